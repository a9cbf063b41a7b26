/*
 * Lets the user edit a province, city, postal code and street address that arrive as intent
 * extras, then sends them back both as a profile update and as the activity result. Tapping a
 * field opens a bottom sheet: a pick list for province and city, filled from EditAddressViewModel,
 * or a text input for postal code and address. The signed-in user's details are fetched through
 * AccountViewModel and cached in user, so the update carries over name, phone, email, gender and
 * birth date unchanged. The screen finishes only after AccountViewModel reports
 * UpdateProfileSuccess.
 */
package com.sylarel.uniqmembership.packmarket.ui.address

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.User
import com.sylarel.uniqmembership.packmarket.databinding.ActivityEditAddressBinding
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetEditProfileNameBinding
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetEditProvinceBinding
import com.sylarel.uniqmembership.packmarket.ui.account.AccountViewModel
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.toIntSafe
import com.sylarel.uniqmembership.packmarket.util.view.BottomSheetDialogExpnded
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditAddressActivity : AppCompatActivity() {
    private lateinit var binding: ActivityEditAddressBinding

    private var user: User? = null
    private val viewModel: EditAddressViewModel by viewModel()
    private val accountviewModel: AccountViewModel by viewModel()
    private val sharedPref: SharedPref by inject()
    /**
     * Holds the GlobalScope poll that waits for cities; GlobalScope is not tied to this activity's
     * lifecycle, so the job has to be cancelled by hand.
     */
    private var cityWaitJob: Job? = null

    override fun onDestroy() {
        // Cancelling before super.onDestroy makes the poll's isActive check fail, so it returns
        // without dismissing a dialog or opening a sheet on a destroyed activity.
        cityWaitJob?.cancel()
        super.onDestroy()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_address)

        // Details are fetched only when logged in; otherwise user stays null and the update sends
        // null name, phone, email, gender and birth date.
        if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {
            accountviewModel.doGetUserDetail()
        }

        observeViewModel()

        // A missing extra gives null, which TextView shows as empty text.
        binding.txtProvince.setText(intent.getStringExtra("province"))
        binding.txtCity.setText(intent.getStringExtra("city"))
        binding.txtPostalCode.setText(intent.getStringExtra("postal_code"))
        binding.txtAddress.setText(intent.getStringExtra("address"))

        for (view in listOf(
            binding.txtProvince,
            binding.txtCity,
            binding.txtPostalCode,
            binding.txtAddress
        )) {
            // Every field goes through handleClick, which branches on the view id.
            view.setOnClickListener { handleClick(view) }
        }

        binding.btnUpdate.setOnClickListener {
            val dataIntent = Intent().apply {
                putExtra("province", binding.txtProvince.text.toString())
                putExtra("city", binding.txtCity.text.toString())
                putExtra("postal_code", binding.txtPostalCode.text.toString())
                putExtra("address", binding.txtAddress.text.toString())
            }

            // These come from whatever the userDetail observer last stored; if the detail request
            // has not answered yet, they are all null.
            val name = user?.name
            val dob = user?.dateOfBirth
            val gender = user?.gender
            val province = binding.txtProvince.text.toString()
            val city = binding.txtCity.text.toString()
            val pos = binding.txtPostalCode.text.toString()
            val address = binding.txtAddress.text.toString()

            accountviewModel.updateUserProfile(
                User(
                    name = name,
                    phoneNumber = user?.phoneNumber,
                    email = user?.email,
                    gender = gender,
                    dateOfBirth = dob,
                    postalCode = pos,
                    province = province,
                    city = city,
                    address = address,
                    label = "Profile"
                )
            )

            // The result is set now; the screen closes once the update has succeeded.
            setResult(RESULT_OK, dataIntent)
        }

        // If provinceList is still empty when the province field is tapped, the picker sheet opens
        // with no entries.
        viewModel.loadAllProvinces(binding.txtProvince.text.toString())
    }

    private fun observeViewModel() {
        accountviewModel.states.observe(this) {
            when (it) {
                is AccountViewModel.UpdateProfileSuccess -> {
                    showToast("Update Address Success", Toast.LENGTH_LONG)
                    finish()
                }
            }
        }

        accountviewModel.userDetail.observe(this) {
            this.user = it
        }
    }


    private fun handleClick(view: TextView) {
        // Built on every click, but shown only in the city branch when cities must be fetched
        // first.
        val progress = ProgressDialog(this)
        progress.setMessage("loading")

        when (view.id) {
            R.id.txt_province -> {
                showBottomDialogList(
                    viewModel.provinceList.map { element -> element.nama },
                    "select province"
                ) { index ->
                    if (binding.txtProvince.text.toString() != viewModel.provinceList[index].nama) {
                        binding.txtCity.setText("")
                    }
                    binding.txtProvince.setText(viewModel.provinceList[index].nama)
                    viewModel.loadCity(viewModel.provinceList[index].id.toIntSafe())
                }
            }

            R.id.txt_city -> {
                // An empty list means no province has been picked here yet, as when the province
                // came from the extras, so cities are requested by name with id 0 and polled for.
                if (viewModel.cityList.isEmpty()) {
                    progress.show()
                    viewModel.loadCity(0, binding.txtProvince.text.toString())

                    cityWaitJob = GlobalScope.launch(Dispatchers.Main) {
                        try {
                            // Checks every 500 ms for up to 10000 ms, about 20 checks; on timeout
                            // the exception is caught below and the flow continues.
                            withTimeout(10000) {
                                while (viewModel.cityList.isEmpty()) {
                                    delay(500)
                                }
                            }
                        } catch (e: Exception) {
                            // cities did not arrive in time
                        }

                        // False once onDestroy has cancelled the job, so nothing below touches the
                        // finished activity.
                        if (!isActive) return@launch

                        progress.dismiss()

                        // Re-entering handleClick now takes the else branch and opens the city
                        // sheet; if the timeout passed with no cities, only the progress dialog
                        // closes.
                        if (viewModel.cityList.isNotEmpty()) {
                            handleClick(view)
                        }
                    }

                } else {
                    showBottomDialogList(
                        viewModel.cityList.map { element -> element.nama },
                        "select city"
                    ) { index ->
                        binding.txtCity.setText(viewModel.cityList[index].nama)
                    }
                }
            }

            R.id.txt_postal_code -> {
                // Digits only, capped at 5 characters; the text is not otherwise checked before
                // saving.
                showBottomDialogInput(
                    InputType.TYPE_CLASS_NUMBER,
                    "masukan kode pos",
                    view.text.toString(),
                    5
                ) {
                    binding.txtPostalCode.setText(it)
                }
            }

            R.id.txt_address -> {
                showBottomDialogInput(
                    hint = "masukan alamat lengkap",
                    defaultValue = view.text.toString(),
                    maxLength = 200
                ) {
                    binding.txtAddress.setText(it)
                }
            }
        }
    }


    /**
     * The sheet is shown before the filter, input type, hint and text are set, all on the same
     * inflated binding.
     */
    private fun showBottomDialogInput(
        inputType: Int = InputType.TYPE_CLASS_TEXT,
        hint: String = "type here...",
        defaultValue: String = "",
        maxLength: Int = 0,
        onSave: (text: String) -> Unit
    ) {
        val bottomSheetDialog = BottomSheetDialogExpnded(this)
        val viewBottomDialog = BottomSheetEditProfileNameBinding.inflate(layoutInflater).apply {
            bottomSheetDialog.setContentView(this.root)
            bottomSheetDialog.show()
        }

        // A maxLength of 0 or less leaves the input without a length limit, as for any caller
        // using the default.
        if (maxLength > 0) {
            viewBottomDialog.edtProfileName.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        }

        viewBottomDialog.edtProfileName.inputType = inputType
        viewBottomDialog.inputLayoutName.hint = hint
        viewBottomDialog.edtProfileName.setText(defaultValue)
        // onSave gets the raw text, which may be empty, and the sheet closes only after the
        // callback returns.
        viewBottomDialog.btnSaveProfileName.setOnClickListener {
            onSave(viewBottomDialog.edtProfileName.text.toString())
            bottomSheetDialog.dismiss()
        }
    }

    private fun showBottomDialogList(
        listData: List<String>,
        title: String = "select your data",
        onItemSelected: (index: Int) -> Unit
    ) {
        val bottomSheetDialog = BottomSheetDialogExpnded(this)
        val viewBottomDialog = BottomSheetEditProvinceBinding.inflate(layoutInflater).apply {
            bottomSheetDialog.setContentView(this.root)
            bottomSheetDialog.show()
        }

        viewBottomDialog.txtTitle.text = title

        // ArrayAdapter keeps the list order, so a tapped position is also the index into listData
        // and into the view model list it was mapped from.
        val adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, listData)
        viewBottomDialog.listProvince.apply {
            setAdapter(adapter)
            onItemClickListener =
                AdapterView.OnItemClickListener { _, _, position, _ ->
                    onItemSelected(position)
                    bottomSheetDialog.dismiss()
                }
        }
    }
}
