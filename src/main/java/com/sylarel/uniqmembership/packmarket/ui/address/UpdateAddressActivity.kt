/*
 * Android screen for adding a new address or editing an existing one. onCreate reads an optional
 * Address extra, setupView fills the form, and the save button picks one of three saves:
 * updateAddress, updateUserProfile or addAddress. observeView reacts to the LiveData of both view
 * models, closing the screen on success and filling the province and city lists. Each of the two
 * bottom sheets shows a String list that its observer changes in place. Picking a province asks
 * for its districts, which then fill the city sheet.
 */
package com.sylarel.uniqmembership.packmarket.ui.address

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Address
import com.sylarel.uniqmembership.packmarket.data.model.District
import com.sylarel.uniqmembership.packmarket.data.model.Province
import com.sylarel.uniqmembership.packmarket.data.model.User
import com.sylarel.uniqmembership.packmarket.databinding.ActivityUpdateAddressBinding
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetEditCityBinding
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetEditProvinceBinding
import com.sylarel.uniqmembership.packmarket.ui.account.AccountViewModel
import com.sylarel.uniqmembership.packmarket.util.gone
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.visible
import com.sylarel.uniqmembership.packmarket.util.view.BottomSheetDialogExpnded
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.mvvm.Loading
import com.valdesekamdem.library.mdtoast.MDToast
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class UpdateAddressActivity : AppCompatActivity() {

    private lateinit var binding: ActivityUpdateAddressBinding

    private lateinit var bottomSheetProvince: BottomSheetDialog
    private lateinit var sheetViewProvince: View
    private lateinit var bottomSheetCity: BottomSheetDialog
    private lateinit var sheetViewCity: View

    private val viewModel: EditAddressViewModel by viewModel()
    private val accountViewModel: AccountViewModel by viewModel()
    private val sharedPref: SharedPref by inject()
    /**
     * Set by the userDetail observer; until that arrives, the profile update sends null name,
     * dateOfBirth and gender.
     */
    private var user: User? = null
    private var data: Address? = null
    private var adapterProv: ArrayAdapter<String>? = null
    private var adapterCity: ArrayAdapter<String>? = null
    var province: String = ""
    var city: String = ""
    /**
     * Nullable and starts at 0; the province click handler only ever assigns it an Int taken from
     * the chosen Province.
     */
    var idProvince: Int? = 0
    /**
     * Kept in the same order as listProv, so a row position in the province sheet indexes straight
     * into this list.
     */
    val dataProvince = arrayListOf<Province>()
    var dataCity = arrayListOf<District>()
    private var listAddress = arrayListOf<Address>()
    /**
     * ArrayAdapter keeps a reference to the List it is given, so observers must clear and refill
     * these same instances rather than replace them, then call notifyDataSetChanged.
     */
    var listProv = arrayListOf<String>()
    var listCity = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_address)
        binding.layTab.setNavigationIcon(R.drawable.ic_arrow_back_white)
        binding.layTab.setNavigationOnClickListener { onBackPressed() }

        // A missing "detail address" extra leaves data null, which puts the screen in add mode.
        data = intent?.getParcelableExtra("detail address")
        if (data != null){
            setupView(data)
        } else setupView(null)
        observeView()
        setupBottomSheetProvince()
        setupBottomSheetCity()
    }

    private fun setupView(data: Address?) {
        // These three loads run in both modes; their results come back through the observers
        // registered afterwards in observeView.
        viewModel.getAddressList()
        accountViewModel.getProvince()
        accountViewModel.doGetUserDetail()
        if (data != null){
            // A non-null member_fkid marks an address from the address list, saved through
            // updateAddress; without it the address is the profile address, and the phone field is
            // disabled.
            if (data.member_fkid?.toInt() != null) {
                binding.tilPhoneAddress.isEnabled = true
            } else binding.tilPhoneAddress.isEnabled = false
            binding.tilCityAddress.visible()
            binding.etPhoneAddress.setText(data.phone)
            binding.etLabelAddress.setText(data.label)
            binding.etProvince.setText(data.province)
            binding.etCity.setText(data.city)
            binding.etAddress.setText(data.address)
            binding.etLabelAddress.setText(data.label)
        } else binding.tilCityAddress.gone()

        // The bottom sheets are lateinit and only assigned later in onCreate; these lambdas read
        // them only when clicked, by which time both exist.
        binding.etProvince.setOnClickListener { bottomSheetProvince.show() }
        binding.etCity.setOnClickListener { bottomSheetCity.show() }

        binding.btnSaveAddress.setOnClickListener {
            // The button is hidden before validation, so every branch where checkAllField fails
            // must call loadingUi(false) to bring it back.
            loadingUi(true)
            if (data != null){
                if (data.member_fkid?.toInt() != null) {
                    if (checkAllField()) {
                        val address = Address(
                            address = binding.etAddress.text.toString(),
                            city = binding.etCity.text.toString(),
                            label = binding.etLabelAddress.text.toString(),
                            phone = binding.etPhoneAddress.text.toString(),
                            province = binding.etProvince.text.toString()
                        )
                        // Keeps the existing addressId and replaces every other field with the
                        // current form values.
                        viewModel.updateAddress(data.addressId, address)
                    } else loadingUi(false)
                }else{
                    if (checkAllField()) {
                        val address = Address(
                            address = binding.etAddress.text.toString(),
                            city = binding.etCity.text.toString(),
                            label = binding.etLabelAddress.text.toString(),
                            phone = binding.etPhoneAddress.text.toString(),
                            province = binding.etProvince.text.toString(),
                        )
                        // The profile is saved as a User that copies name, dateOfBirth and gender
                        // from the loaded user and takes the address fields from the form.
                        accountViewModel.updateUserProfile(
                            User(
                                name = user?.name,
                                dateOfBirth = user?.dateOfBirth,
                                gender = user?.gender,
                                address = binding.etAddress.text.toString(),
                                city = binding.etCity.text.toString(),
                                label = binding.etLabelAddress.text.toString(),
                                province = binding.etProvince.text.toString()
                            )
                        )
                    } else loadingUi(false)
                }
            } else {
                if (checkAllField()) {
                    val address = Address(
                        address = binding.etAddress.text.toString(),
                        city = binding.etCity.text.toString(),
                        label = binding.etLabelAddress.text.toString(),
                        phone = binding.etPhoneAddress.text.toString(),
                        province = binding.etProvince.text.toString()
                    )
                    // Add mode: a new Address with no id is sent to addAddress.
                    viewModel.addAddress(address)
                } else loadingUi(false)
            }
        }
    }

    private fun observeView() {
        // The two profile-success states only show a toast; it is the Success state that hides the
        // progress bar and leaves the screen.
        viewModel.states.observe(this, {
            when (it) {
                is EditAddressViewModel.UpdateProfileSuccess -> {
                    showToast("Update Profile Success", type = MDToast.TYPE_SUCCESS)
                }
                is EditAddressViewModel.AddProfileSuccess -> {
                    showToast("Add Profile Success", type = MDToast.TYPE_SUCCESS)
                }
                is EditAddressViewModel.Success -> {
                    loadingUi(false)
                    // Handler() with no argument posts to the main looper here, and the back
                    // navigation runs 1000 ms later.
                    Handler().postDelayed({
                        onBackPressed()
                    }, 1000)
                }
                is Loading -> {
                    // This only shows the spinner and does not hide the save button, unlike
                    // loadingUi(true).
                    binding.progressCircular.visible()
                }
                is Failed -> {
                    loadingUi(false)
                    showToast(it.error, type = MDToast.TYPE_ERROR)
                }
            }
        })

        // The profile address is saved through the account view model (member_fkid null).
        accountViewModel.states.observe(this, {
            // Here a profile save closes the screen at once, with no delay.
            when (it) {
                is AccountViewModel.UpdateProfileSuccess -> {
                    loadingUi(false)
                    showToast("Update Profile Success", type = MDToast.TYPE_SUCCESS)
                    onBackPressed()
                }
                is Failed -> {
                    loadingUi(false)
                    showToast(it.error, type = MDToast.TYPE_ERROR)
                }
            }
        })

        accountViewModel.userDetail.observe(this, {
            user = it
        })

        // Rebuilds both province lists in the same order. When a name equals the province already
        // in etProvince (edit mode), its districts are requested so the city sheet is filled
        // without a new pick. Example: editing an address whose province text matches item 3
        // fetches districts for item 3's id.
        accountViewModel.listProvince.observe(this, { list ->
            dataProvince.clear()
            listProv.clear()
            dataProvince.addAll(list)
            list.forEach {
                listProv.add(it.nama)

                if (it.nama == binding.etProvince.text.toString()){
                    accountViewModel.getDistrict(it.id.toInt())
                }
            }
            adapterProv?.notifyDataSetChanged()
        })
        // Replaces the city names with the new district names and makes the city field visible,
        // which is how add mode reveals it after a province is chosen.
        accountViewModel.listDistrict.observe(this, {
            listCity.clear()
            listCity.addAll(it.map{it.nama})
            adapterCity?.notifyDataSetChanged()
            binding.tilCityAddress.visible()
        })
    }

    private fun setupBottomSheetProvince() {
        bottomSheetProvince = BottomSheetDialogExpnded(this)

        // on below line we are inflating our layout file which we have created.
        val sheetBinding =
            BottomSheetEditProvinceBinding.inflate(layoutInflater)
        sheetViewProvince = sheetBinding.root

        bottomSheetProvince.setContentView(sheetViewProvince)
        // Wraps listProv itself, so the province observer's in-place changes appear after
        // notifyDataSetChanged.
        adapterProv = ArrayAdapter(this, android.R.layout.simple_list_item_1, listProv)
        sheetBinding.listProvince.adapter = adapterProv

        sheetBinding.listProvince.setOnItemClickListener { adapterView, _, pos, _ ->
            if (idProvince != null) {
                // pos is valid for dataProvince because the observer appends to dataProvince and
                // listProv in the same order.
                idProvince = dataProvince[pos].id.toInt()
                province = dataProvince[pos].nama
                // A different province clears the city, since the old city was chosen from the
                // previous province's districts. Re-picking the same province keeps the city text
                // but still reloads the districts.
                if(binding.etProvince.text.toString() != province. toString()){
                    binding.etProvince.setText(province)
                    binding.etCity.setText("")
                    accountViewModel.getDistrict(idProvince)
                }else{
                    binding.etProvince.setText(province)
                    accountViewModel.getDistrict(idProvince)
                    binding.etProvince.visibility = View.VISIBLE
                }
            }else{
                binding.etCity.visibility = View.GONE
            }
            bottomSheetProvince.dismiss()
        }
    }

    private fun setupBottomSheetCity() {
        bottomSheetCity = BottomSheetDialogExpnded(this)

        // on below line we are inflating our layout file which we have created.
        val View =
            BottomSheetEditCityBinding.inflate(layoutInflater)
        sheetViewCity = View.root

        bottomSheetCity.setContentView(sheetViewCity)
        adapterCity = ArrayAdapter(this, android.R.layout.simple_list_item_1, listCity)
        View.listCity.adapter = adapterCity

        // Only the city name is written to the form; no district id is kept.
        View.listCity.setOnItemClickListener { adapterView, _, pos, _ ->
            binding.etCity.setText(listCity[pos])
            Timber.i("click ${listCity[pos]}")
            bottomSheetCity.dismiss()
        }
    }

    /**
     * The spinner and the save button are never shown together: one is visible while the other is
     * gone.
     */
    private fun loadingUi(isLoading: Boolean) {
        if (isLoading) {
            binding.progressCircular.visible()
            binding.btnSaveAddress.gone()
        } else {
            binding.progressCircular.gone()
            binding.btnSaveAddress.visible()
        }
    }

    /**
     * Checks phone, label, province, address and city in that order and stops at the first empty
     * field, setting an error on it. Fields that pass have their errors cleared, while fields
     * after the failing one keep any earlier error. Example: phone filled and label empty clears
     * the phone error, sets the label error and returns false. isEmpty lets a value made only of
     * spaces pass.
     */
    private fun checkAllField(): Boolean {
        if (binding.etPhoneAddress.text.toString().isEmpty()) {
            binding.tilPhoneAddress.error = "Phone is required"
            return false
        }
        binding.tilPhoneAddress.isErrorEnabled = false

        if (binding.etLabelAddress.text.toString().isEmpty()) {
            binding.tilLabelAddress.error = "Label address is required"
            return false
        }
        binding.tilLabelAddress.isErrorEnabled = false

        if (binding.etProvince.text.toString().isEmpty()) {
            binding.tilProvinceAddress.error = "Province is required"
            return false
        }
        binding.tilProvinceAddress.isErrorEnabled = false

        if (binding.etAddress.text.toString().isEmpty()) {
            binding.tilAddress.error = "Address is required"
            return false
        }
        binding.tilAddress.isErrorEnabled = false

        if (binding.etCity.text.toString().isEmpty()) {
            binding.tilCityAddress.error = "City is required"
            return false
        }
        binding.tilCityAddress.isErrorEnabled = false

        // Reached only when all five fields are non-empty, so every error state has been cleared.
        return true
    }


}
