/*
 * Shows the signed-in member's profile for editing and sends the changes through AccountViewModel.
 * Fields are filled first from the User and main Address cached as JSON in SharedPref, then
 * overwritten by the userDetail LiveData. Each field is edited in its own bottom sheet that writes
 * straight into the screen's text views, so the save path reads every value back from those views.
 * The menu's save action compares the shown phone with the cached one: an unchanged phone goes
 * through next to updateUserProfile, and a changed one first goes through VerifyPhoneActivity and
 * is saved in onActivityResult with the returned id token. Results come back as states on
 * viewModel.states, which finish the screen with a result, open email verification or show a
 * toast.
 */
package com.sylarel.uniqmembership.packmarket.ui.account.edit

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.AddData
import com.sylarel.uniqmembership.packmarket.data.model.Address
import com.sylarel.uniqmembership.packmarket.data.model.District
import com.sylarel.uniqmembership.packmarket.data.model.Province
import com.sylarel.uniqmembership.packmarket.data.model.User
import com.sylarel.uniqmembership.packmarket.databinding.ActivityEditAccountBinding
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetEditCityBinding
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetEditIndustryBinding
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetEditOtherIndustryBinding
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetEditPhoneNumberBinding
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetEditProfileEmailBinding
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetEditProfileGenderBinding
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetEditProfileNameBinding
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetEditProvinceBinding
import com.sylarel.uniqmembership.packmarket.ui.account.AccountViewModel
import com.sylarel.uniqmembership.packmarket.ui.address.AddressActivity
import com.sylarel.uniqmembership.packmarket.ui.login.VerifyPhoneActivity
import com.sylarel.uniqmembership.packmarket.util.convertPhoneNumber
import com.sylarel.uniqmembership.packmarket.util.isValidEmailFormat
import com.sylarel.uniqmembership.packmarket.util.isValidField
import com.sylarel.uniqmembership.packmarket.util.safe
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.timeMillisToDate
import com.sylarel.uniqmembership.packmarket.util.value
import com.sylarel.uniqmembership.packmarket.util.view.BaseActivity
import com.sylarel.uniqmembership.packmarket.util.view.BottomSheetDialogExpnded
import com.sylarel.uniqmembership.packmarket.util.view.CustomAlert
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.mvvm.Loading
import com.valdesekamdem.library.mdtoast.MDToast
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The suppression covers the deprecated ProgressDialog, startActivityForResult and
 * onActivityResult APIs used below.
 */
@Suppress("DEPRECATION")
class EditAccountActivity : BaseActivity() {

    private lateinit var binding: ActivityEditAccountBinding
    private val viewModel: AccountViewModel by viewModel()
    private val sharedPref: SharedPref by inject()
    private lateinit var bottomSheetName: BottomSheetDialog
    private lateinit var bottomSheetEmail: BottomSheetDialog
    private lateinit var bottomSheetPhone: BottomSheetDialog
    private lateinit var bottomSheetGender: BottomSheetDialog
    private lateinit var bottomSheetProvince: BottomSheetDialog
    private lateinit var bottomSheetCity: BottomSheetDialog
    private lateinit var bottomSheetIndustry: BottomSheetDialog
    private lateinit var bottomSheetOtherIndustry: BottomSheetDialog
    private lateinit var bottomSheetMainAddress: BottomSheetDialog
    /**
     * Starts at the current date and is written only by the date picker, so the picker opens at
     * the last picked date, or today on first open.
     */
    private val myCalendar = Calendar.getInstance()
    /**
     * Built in onCreate and reused for the phone-change confirmation in checkUserPhoneUpdate.
     */
    var dialog: CustomAlert? = null
    /**
     * These edit values are filled by next or onActivityResult just before a save; the
     * UpdateProfileSuccess branch reads editName, editNewMillis and editGender into the result
     * intent.
     */
    var editName = ""
    var editNewMillis: Long? = null
    var editPhone = ""
    var editEmail: String? = ""
    var editGender = ""
    var province = ""
    var city = ""
    var industry = ""
    /**
     * Set from the picked province's id and passed to getDistrict.
     */
    var idProvince: Int? = 0

    /**
     * dataProvince and listProv are kept index-aligned: listProv[i] is dataProvince[i].nama, so a
     * click position in the name list also indexes the model list.
     */
    val dataProvince = ArrayList<Province>()
    /**
     * dataCity and listCity are kept index-aligned in the same way as the province lists.
     */
    var dataCity = ArrayList<District>()
    var listProv = ArrayList<String>()

    /**
     * adapterCity wraps this exact instance, so the district observer clears and refills it rather
     * than assigning a new list.
     */
    var listCity = ArrayList<String>()

    /**
     * Replaced in observeViewModel before setupBottomSheetIndustry builds its adapter over it.
     */
    var listIndustry = ArrayList<String>()
    /**
     * Created at the end of setupView; the Loading state shows and dismisses it.
     */
    private lateinit var pDialog: ProgressDialog

    /**
     * Each adapter wraps the list instance it was built with and is refreshed with
     * notifyDataSetChanged after that list is refilled.
     */
    private var adapterProv: ArrayAdapter<String>? = null
    private var adapterCity: ArrayAdapter<String>? = null
    private var adapterIndustry: ArrayAdapter<String>? = null
    private lateinit var bindingName: BottomSheetEditProfileNameBinding
    private lateinit var bindingPhone: BottomSheetEditPhoneNumberBinding
    private lateinit var bindingEmail: BottomSheetEditProfileEmailBinding
    private lateinit var bindingGender: BottomSheetEditProfileGenderBinding
    private lateinit var bindingProvince: BottomSheetEditProvinceBinding
    private lateinit var bindingCity: BottomSheetEditCityBinding
    private lateinit var bindingIndustry: BottomSheetEditIndustryBinding
    private lateinit var bindingOtherIndustry: BottomSheetEditOtherIndustryBinding


    private val REQUEST_CODE_PHONE = 10
    private val REQUEST_CODE_EMAIL = 20

    /**
     * Holds the id token returned by VerifyPhoneActivity; it is sent as idToken and stored after
     * the VerifyPhone state.
     */
    var token: String? = ""
    // VerifyPhoneActivity stores the new number's token, which maps to no member until the change
    // is saved, so the change is sent with the token the member signed in with.
    private var signedInToken: String? = null
    /**
     * Set after the first verified phone result, so later results skip adding the phone-state
     * observer again.
     */
    private var phoneStatesObserved = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_account)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white)
        binding.toolbar.setNavigationOnClickListener { this@EditAccountActivity.onBackPressed() }

        dialog = CustomAlert(this)


        // setupView and observeViewModel must run before the sheet setups. observeViewModel
        // replaces listIndustry, which setupBottomSheetIndustry then wraps in its adapter; the
        // other order would leave that adapter on the old empty list. LiveData delivers data only
        // once the activity has started, so the province and city adapters exist before their
        // observers run.
        setupView()
        observeViewModel()

        setupDatePicker()
        setupBottomSheetName()
        setupBottomSheetPhone()
        setupBottomSheetEmail()
        setupBottomSheetGender()
        setupBottomSheetIndustry()
        setupBottomSheetProvince()
        setupBottomSheetCity()
        setupBottomSheetOtherIndustry()

    }

    override fun onResume() {
        super.onResume()
        // Only the cached main address is re-read on every resume, so an address changed in
        // AddressActivity shows on return without replacing the other fields.
        loadMainAddress()
    }

    /**
     * Fills the fields from the User JSON cached under USER_DATA. The null-safe calls leave a
     * field empty when the cache gives no user. Gender 1 shows as men and 0 as woman; any other
     * value leaves the gender text as it was. The birthday is stored in millis and shown as "dd
     * MMM yyyy", the same pattern next parses back.
     */
    private fun loadProfile(){

        //user profile data

        val gson = Gson()
        val type = object : TypeToken<User>() {}.type
        val json = sharedPref.getString(SharedPref.USER_DATA)
        val items = gson.fromJson<User>(json, type )

        Timber.d("load data user profile... $items")

        binding.txtEditFullName.setText(items?.name)
        binding.txtEditEmail.setText(items?.email)
        binding.txtEditPhoneNumber.setText(items?.phoneNumber)
        binding.txtEditBirthday.setText(items?.dateOfBirth?.let { timeMillisToDate(it, "dd MMM yyyy") })
        if (items?.gender == 1){
            binding.txtEditGender.setText(getString(R.string.men))
        }
        if (items?.gender == 0){
            binding.txtEditGender.setText(getString(R.string.woman))
        }
        binding.txtEditProvAddress.setText(items?.province)
        binding.txtEditCityAddress.setText(items?.city)
        binding.txtEditIndustry.setText(items?.additionalData?.industry)

        loadMainAddress()
    }

    /**
     * Builds a single line from the cached main Address. Blank parts are dropped before joining
     * with ", ". For example, address "Street 1", a blank city and province "North" give "Street
     * 1, North".
     */
    private fun loadMainAddress() {
        //user main address data

        val gsons = Gson()
        val types = object : TypeToken<Address>(){}.type
        val jsons = sharedPref.getString(SharedPref.MAIN_ADDRESS)
        val itemAddress = gsons.fromJson<Address>(jsons, types)

        val listAddress = listOf(itemAddress?.address.safe(), itemAddress?.city.safe(), itemAddress?.province.safe())
        binding.txtMainAddress.setText(listAddress.filter { !it.safe().isBlank() }.joinToString())
    }

    /**
     * Registers the observers for profile states and for the province and district lists. It also
     * sets the industry choices.
     */
    private fun observeViewModel() {
        viewModel.states.observe(this, Observer {
            when (it) {


                is AccountViewModel.UpdateProfileSuccess -> {
                    // Returns RESULT_OK with the saved name, the birthday in millis (null when it
                    // could not be parsed) and gender as the string "1" or "0", then closes the
                    // screen.
                    showToast("Update Profile Success", type = MDToast.TYPE_SUCCESS)
                    val intent = Intent()
                    intent.putExtra("nameUpdateProfile", editName)
                    intent.putExtra("dobUpdateProfile",  editNewMillis)
                    intent.putExtra("genderUpdateProfile", editGender)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

                is Failed -> {
                    // Falls back to a fixed message when the failure carries no error text.
                    showToast(it.error ?: "Unable Connect To Server, Please Try Again Later", type = MDToast.TYPE_ERROR)
                }

                is AccountViewModel.VerifyEmail -> {
                    // Passes the email shown on screen under the key "email update" and closes
                    // this screen, so the profile is not re-edited afterwards.
                    val intent = Intent(this, VerifyEmailActivity::class.java)
                    intent.putExtra("email update", binding.txtEditEmail.text.toString())
                    Timber.i("email verify : ${binding.txtEditEmail.text}")
                    startActivity(intent)
                    finish()
                }

                is AccountViewModel.EmailVerifyFail -> {
                    showToast("Email already used", type = MDToast.TYPE_ERROR)
                }

                is Loading -> {
                    // The same progress dialog serves every request that reports Loading.
                    if (it.isLoading) {
                        pDialog.show()
                    } else {
                        pDialog.dismiss()
                    }
                }
            }


        })

        // Rebuilds both province lists in server order, which keeps them index-aligned for the
        // click handler in setupBottomSheetProvince.
        viewModel.listProvince.observe(this, Observer {
            dataProvince.clear()
            listProv.clear()
            dataProvince.addAll(it)
            Timber.i("data province edit 1>> $dataProvince")
            for (i in it){
                listProv.add(i.nama)

                // Fetches districts for the province already shown, so the city sheet is filled
                // without the member picking the province again.
                if(i.nama == binding.txtEditProvAddress.text.toString()){
                    viewModel.getDistrict(i.id.toInt())
                }

            }
            adapterProv?.notifyDataSetChanged()
            Timber.i("adapter prov size : ${adapterProv?.count}" )
        })

        // Replaces the city lists with the districts of the last requested province and hides the
        // progress shown by the province click.
        viewModel.listDistrict.observe(this, Observer {
            listCity.clear()
            dataCity.clear()
            dataCity.addAll(it)
            Timber.i("data city edit 1>> $dataCity")
            binding.progressEditCity.visibility = View.GONE
            for (i in it){
                listCity.add(i.nama)
            }
            adapterCity?.notifyDataSetChanged()
            Timber.i("adapter city size : ${adapterCity?.count}" )
        })

        // The order matters: "other" must stay at index 6 because the industry click handler
        // compares the clicked entry against listIndustry[6].
        listIndustry = arrayListOf(
            getString(R.string.coffee_shop),
            getString(R.string.restaurant),
            getString(R.string.catering),
            getString(R.string.snack_seed_powder),
            getString(R.string.booth_and_bazaar),
            getString(R.string.hotel),
            getString(R.string.other)
        )


    }

    /**
     * Shows cached values at once, then starts the server requests whose results overwrite them,
     * and wires each row to its sheet.
     */
    private fun setupView() {

        loadProfile()

        viewModel.doGetUserDetail()
        viewModel.getProvince()

        // Server data replaces whatever loadProfile or earlier edits put in these fields whenever
        // userDetail emits.
        viewModel.userDetail.observe(this, Observer {
            Timber.i("data model profile 2: $it")
            binding.txtEditFullName.setText(it.name)
            binding.txtEditEmail.setText(it.email)
            binding.txtEditPhoneNumber.setText(it.phoneNumber)
            binding.txtEditBirthday.setText(it.dateOfBirth?.let {time -> timeMillisToDate(time, "dd MMM yyyy") })
            if (it.gender == 1){
                binding.txtEditGender.setText(getString(R.string.men))
            }
            if (it.gender == 0){
                binding.txtEditGender.setText(getString(R.string.woman))
            }
            binding.txtEditProvAddress.setText(it.province)
            binding.txtEditCityAddress.setText(it.city)
            binding.txtEditIndustry.setText(it.additionalData?.industry)
        })

        // The chosen address is not returned here; onResume re-reads it from SharedPref when this
        // screen comes back.
        binding.edtMainAddress.setOnClickListener {
            startActivity(Intent(this, AddressActivity::class.java))
        }

        binding.edtNameCard.setOnClickListener {
            bottomSheetName.show()
        }

        binding.edtGenderCard.setOnClickListener {
            bottomSheetGender.show()
        }

        binding.edtEmailCard.setOnClickListener {
            bottomSheetEmail.show()
        }

        binding.edtPhoneCard.setOnClickListener {
            bottomSheetPhone.show()
        }
        binding.edtProvAddress.setOnClickListener {
            bottomSheetProvince.show()
        }

        binding.edtCityAddress.setOnClickListener {
            // Districts depend on the province, so the city sheet opens only once a province is
            // shown.
            if(binding.txtEditProvAddress.text.isNullOrEmpty()){
                Toast.makeText(bindingCity.root.context, "Please select province first", Toast.LENGTH_SHORT).show()
            }else{
                bottomSheetCity.show()
            }
        }

        binding.edtIndustry.setOnClickListener {
            bottomSheetIndustry.show()
        }


        pDialog = ProgressDialog(this)
        pDialog.setMessage("loading...")
    }

    /**
     * Picking a date stores it in myCalendar and reformats the birthday label; the picker's month
     * is zero-based, as Calendar.MONTH expects.
     */
    private fun setupDatePicker() {
        val date = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = monthOfYear
            myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            updateLabel()
        }

        binding.edtBirthdayCard.setOnClickListener {
            DatePickerDialog(
                this, date, myCalendar[Calendar.YEAR],
                myCalendar[Calendar.MONTH],
                myCalendar[Calendar.DAY_OF_MONTH]
            ).show()
        }
    }

    /**
     * Uses Locale.US, so the label is English whatever the device locale. For example, year 2000,
     * month 0 and day 15 give "15 Jan 2000"; parseBirthday falls back to Locale.US to read this
     * back.
     */
    private fun updateLabel() {
        val myFormat = "dd MMM yyyy"
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        binding.txtEditBirthday.text = sdf.format(myCalendar.time)
    }

    /**
     * Edits the name in a sheet that is forced fully expanded whenever it is shown.
     */
    private fun setupBottomSheetName() {
        bottomSheetName = BottomSheetDialogExpnded(this)
        bindingName = DataBindingUtil.inflate(layoutInflater, R.layout.bottom_sheet_edit_profile_name, null, false)

        bottomSheetName.apply {
            setContentView(bindingName.root)
            setOnShowListener { dialog ->
                val d = dialog as BottomSheetDialog
                val bottomSheet = d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                // Expanding on show keeps the text field and save button in view at once.
                BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        bindingName.btnSaveProfileName.setOnClickListener {
            // Only an empty name is rejected; whitespace alone passes.
            if (bindingName.edtProfileName.text.isNullOrEmpty()) {
                Toast.makeText(bindingName.root.context, "Enter your name!", Toast.LENGTH_SHORT)
                    .show()
            } else {
                binding.txtEditFullName.text = bindingName.edtProfileName.text.toString()
                bottomSheetName.dismiss()
            }

        }
    }

    /**
     * Writes the entered email to the screen only when isValidEmailFormat accepts the field.
     */
    private fun setupBottomSheetEmail() {
        bottomSheetEmail = BottomSheetDialogExpnded(this)
        bindingEmail = DataBindingUtil.inflate(layoutInflater, R.layout.bottom_sheet_edit_profile_email, null, false)

        bottomSheetEmail.apply {
            setContentView(bindingEmail.root)
        }
        bindingEmail.btnSaveProfileEmail.setOnClickListener {
            if (!isValidEmailFormat(bindingEmail.edtProfileEmail)) {
                Toast.makeText(bindingEmail.root.context, "Invalid email address!", Toast.LENGTH_SHORT)
                    .show()
            } else {
                binding.txtEditEmail.text = bindingEmail.edtProfileEmail.text
                bottomSheetEmail.dismiss()
            }
        }
    }

    /**
     * Edits the phone number in a sheet that is forced fully expanded when shown.
     */
    private fun setupBottomSheetPhone() {
        bottomSheetPhone = BottomSheetDialogExpnded(this)
        bindingPhone = DataBindingUtil.inflate(layoutInflater, R.layout.bottom_sheet_edit_phone_number, null, false)

        bottomSheetPhone.apply {
            setContentView(bindingPhone.root)
            setOnShowListener { dialog ->
                val d = dialog as BottomSheetDialog
                val bottomSheet = d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        bindingPhone.btnSaveProfilePhone.setOnClickListener {
            val phone = bindingPhone.edtProfilePhone.value()
            // Rejects empty input or input shorter than 10 characters; for example, "812345678" (9
            // characters) is refused and "0812345678" passes.
            if (phone.isNullOrEmpty() || phone.length < 10) {
                Toast.makeText(bindingPhone.root.context, "Invalid phone number!", Toast.LENGTH_SHORT)
                    .show()
            } else {


                // The shown text is what onOptionsItemSelected compares with the cached
                // phoneNumber, so any difference in this converted text routes the save through
                // verification.
                binding.txtEditPhoneNumber.text = phone.convertPhoneNumber()

                bottomSheetPhone.dismiss()

                }

            }
        }

    /**
     * Writes the chosen gender label to the screen; next and onActivityResult later turn that
     * label into 1 or 0.
     */
    private fun setupBottomSheetGender() {
        bottomSheetGender = BottomSheetDialogExpnded(this)
        bindingGender = DataBindingUtil.inflate(layoutInflater, R.layout.bottom_sheet_edit_profile_gender, null, false)

        bottomSheetGender.apply {
            setContentView(bindingGender.root)
        }
        bindingGender.btnSaveProfileGender.setOnClickListener {
            // A RadioGroup reports -1 when no button is checked.
            if (bindingGender.radioGroup.checkedRadioButtonId == -1) {
                Toast.makeText(bindingGender.root.context, "Please select gender!", Toast.LENGTH_SHORT)
                    .show()
            } else {
                val id = bindingGender.radioGroup.checkedRadioButtonId
                binding.txtEditGender.text = when (id) {
                    R.id.radioBtn_woman -> {
                        getString(R.string.woman)
                    }
                    R.id.radioBtn_man -> {
                        getString(R.string.men)
                    }
                    else -> ""
                }
                bottomSheetGender.dismiss()
            }
        }
    }

    /**
     * Lists province names and, on a pick, stores the province and requests its districts.
     */
    private fun setupBottomSheetProvince(){
        bottomSheetProvince = BottomSheetDialogExpnded(this)
        bindingProvince = DataBindingUtil.inflate(layoutInflater, R.layout.bottom_sheet_edit_province, null, false)
        bottomSheetProvince.apply {
            setContentView(bindingProvince.root)
        }

        adapterProv = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, listProv
        )

        bindingProvince.listProvince.adapter = adapterProv
        bindingProvince.listProvince.setOnItemClickListener { parent, view, position, id ->

            if(idProvince == null) {
                binding.progressEditCity.visibility = View.GONE
            }else{
                // The position also indexes dataProvince because listProv was filled from it in
                // the same order.
                idProvince = dataProvince[position].id.toInt()
                province = dataProvince[position].nama
                // A different province clears the city, since the old city belongs to the previous
                // province. The district request then refills the city list, and the progress
                // stays visible until the district observer hides it.
                if(binding.txtEditProvAddress.text != province){
                    binding.txtEditProvAddress.text = province
                    binding.txtEditCityAddress.text = ""
                    viewModel.getDistrict(idProvince)
                    binding.progressEditCity.visibility = View.VISIBLE
                }else{
                    // Re-picking the same province keeps the chosen city but still refetches its
                    // districts.
                    binding.txtEditProvAddress.text = province
                    Timber.i("choose data province id >>> $idProvince")
                    viewModel.getDistrict(idProvince)
                    binding.progressEditCity.visibility = View.VISIBLE
                }

            }
            // The sheet closes after every pick.
            bottomSheetProvince.dismiss()
        }

    }

    /**
     * Lists the districts of the current province; a pick writes that name to the city field.
     */
    private fun setupBottomSheetCity(){
        bottomSheetCity = BottomSheetDialogExpnded(this)
        bindingCity = DataBindingUtil.inflate(layoutInflater, R.layout.bottom_sheet_edit_city, null, false)
        bottomSheetCity.apply {
            setContentView(bindingCity.root)
        }

        // Hidden at start; only a province pick shows it, and the district observer hides it
        // again.
        binding.progressEditCity.visibility = View.GONE

        adapterCity = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, listCity
        )

        bindingCity.listCity.adapter = adapterCity
        bindingCity.listCity.setOnItemClickListener { parent, view, position, id ->
            binding.txtEditCityAddress.text = listCity[position]
            Timber.i("click ${listCity[position]}")
            bottomSheetCity.dismiss()
        }
    }

    /**
     * Picks an industry from the fixed list, or moves to the free-text sheet for the last entry.
     */
    private fun setupBottomSheetIndustry() {
        bottomSheetIndustry = BottomSheetDialogExpnded(this)
        bindingIndustry = DataBindingUtil.inflate(layoutInflater, R.layout.bottom_sheet_edit_industry, null, false)

        bottomSheetIndustry.apply {
            setContentView(bindingIndustry.root)
        }

        adapterIndustry = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, listIndustry
        )

        bindingIndustry.listIndustry.adapter = adapterIndustry
        bindingIndustry.listIndustry.setOnItemClickListener { parent, view, position, id ->
            // the last entry ("other") opens a free-text sheet
            if (listIndustry[position] == listIndustry[6]){
                bottomSheetIndustry.dismiss()
                bottomSheetOtherIndustry.show()
            }else{
                // Closing the free-text sheet here keeps at most one industry sheet open.
                bottomSheetOtherIndustry.dismiss()
                binding.txtEditIndustry.text = listIndustry[position]
                bottomSheetIndustry.dismiss()
            }

        }
    }

    /**
     * Takes a free-text industry. The text is saved as entered, even when empty, and both industry
     * sheets are closed.
     */
    private fun setupBottomSheetOtherIndustry(){
        bottomSheetOtherIndustry = BottomSheetDialogExpnded(this)
        bindingOtherIndustry = DataBindingUtil.inflate(layoutInflater, R.layout.bottom_sheet_edit_other_industry, null, false)

        bottomSheetOtherIndustry.apply {
            setContentView(bindingOtherIndustry.root)
            setOnShowListener { dialog ->
                val d = dialog as BottomSheetDialog
                val bottomSheet = d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED

            }
        }

        bindingOtherIndustry.btnSaveEditOtherIndustry.setOnClickListener {
            binding.txtEditIndustry.text = bindingOtherIndustry.editOtherIndustry.text.toString()
            bottomSheetOtherIndustry.dismiss()
            bottomSheetIndustry.dismiss()
        }

    }

    private fun setupBottomSheetMainAddress(){
        bottomSheetMainAddress = BottomSheetDialogExpnded(this)
        bindingOtherIndustry = DataBindingUtil.inflate(layoutInflater, R.layout.bottom_sheet_edit_other_industry, null, false)

        bottomSheetMainAddress.apply {
            setContentView(bindingOtherIndustry.root)
            setOnShowListener { dialog ->
                val d = dialog as BottomSheetDialog
                val bottomSheet = d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED

            }
        }

        bindingOtherIndustry.btnSaveEditOtherIndustry.setOnClickListener {
            binding.txtEditIndustry.text = bindingOtherIndustry.editOtherIndustry.text.toString()
            bottomSheetMainAddress.dismiss()
        }

    }

    fun radioBtnClick(view: View){
        if(view is RadioButton){
            val checked = view.isChecked
            when(view.id) {
                R.id.radioBtn_man -> if (checked) {
                    getString(R.string.men)
                }
                R.id.radioBtn_woman -> if (checked) {
                    getString(R.string.woman)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_edit_account, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Save reads the cached User again at this point, so the phone comparison is against the last
     * cached profile, not the server copy shown on screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_edit_account -> {

                val gsons = Gson()
                val types = object : TypeToken<User>() {}.type
                val jsons = sharedPref.getString(SharedPref.USER_DATA)
                val items = gsons.fromJson<User>(jsons, types )

                // A changed phone needs verification first; otherwise the profile is built by next
                // and sent straight to updateUserProfile.
                if(binding.txtEditPhoneNumber.text != items?.phoneNumber){
                    Timber.i(">> edit phone ${binding.txtEditPhoneNumber.text} ${items?.phoneNumber}")
                    checkUserPhoneUpdate()
                }else{
                    Timber.i(">> edit email ${binding.txtEditEmail.text} ${items?.email}")
                    next { viewModel.updateUserProfile(it) }
                }


            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Asks for confirmation before phone verification; Cancel only closes the dialog and leaves
     * the new number shown but unsaved.
     */
    private fun checkUserPhoneUpdate() {
        dialog?.setTitle("Ubah No HP")
            ?.setMessage("Untuk mengubah no HP, lakukan verifikasi terlebih dahulu.")
            ?.setPositiveButton("Ok") {
                // Saved before VerifyPhoneActivity starts, since that activity replaces the stored
                // token; onActivityResult writes this value back.
                signedInToken = sharedPref.getString(SharedPref.TOKEN_DATA_FIREBASE)
                val intent = Intent(this, VerifyPhoneActivity::class.java)
                intent.putExtra("phone", binding.txtEditPhoneNumber.text.toString())
                // Request code 30 is the only one that onActivityResult acts on.
                startActivityForResult(intent, 30)
                it.dismiss()
                showToast("Code sent to your phone", MDToast.LENGTH_SHORT, MDToast.TYPE_INFO)
                Timber.i(">> edit phone ${binding.txtEditPhoneNumber.text}" )
            }
            ?.setNegativeButton("Cancel") { it.dismiss() }
            ?.show()
    }

    @SuppressLint("SimpleDateFormat")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from phone verification is handled; any other result leaves the
        // screen as it is, with nothing saved.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 30) {
                val dateOfBirth = binding.txtEditBirthday.text.toString()
                Timber.i("data millis : $dateOfBirth")
                val formatter = SimpleDateFormat("dd MMM yyyy")
                formatter.isLenient = false
                Timber.i("data millis 1: $dateOfBirth")
                // Non-lenient parsing rejects impossible dates such as 31 Feb. Text that doesn't
                // match the pattern, including an empty birthday, gives null.
                val nextDate: Date? = parseBirthday(formatter, dateOfBirth)
                Timber.i("data millis 2: $nextDate")
                editNewMillis = nextDate?.time
                Timber.i("data millis 3: $editNewMillis")
                editName = binding.txtEditFullName.text.toString()
                editEmail = binding.txtEditEmail.text.toString()
                // Any gender label other than men becomes "0", so editGender.toInt() always gets
                // "1" or "0".
                editGender = if (binding.txtEditGender.text.toString() == getString(R.string.men)) "1" else "0"
                // The phone field is left out of this check because the new number was just
                // verified, not typed here for saving.
                if (isValidField(
                        listOf(
                            binding.txtEditFullName,
                            binding.txtEditEmail,
                            binding.txtEditBirthday,
                            binding.txtEditGender,
                            binding.txtEditProvAddress,
                            binding.txtEditCityAddress,
                            binding.txtEditIndustry
                        )
                    )
                ) {
                    // The token comes from VerifyPhoneActivity's result under the key "id token";
                    // it is null when the key is missing.
                    token = data?.getStringExtra("id token")
                    Timber.d("token received edit phone")


                    val province = binding.txtEditProvAddress.text.toString()
                    val city = binding.txtEditCityAddress.text.toString()
                    val industry = binding.txtEditIndustry.text.toString()
                    // Unlike next, this User leaves phoneNumber unset and sets idToken to the
                    // token from verification.
                    val updatePhone = User(
                        name = editName,
                        gender  = editGender.toInt(),
                        email = editEmail,
                        dateOfBirth = editNewMillis,
                        additionalData = AddData(industry),
                        idToken = token,
                        city = city,
                        province = province
                    )

                    // Restored before the update call so the request goes out under it; the
                    // VerifyPhone state later stores the new token in its place.
                    sharedPref.putData(SharedPref.TOKEN_DATA_FIREBASE, signedInToken)
                    viewModel.updateUserProfile(updatePhone)

                    Timber.d("data update profile : $updatePhone")

                }

                // Phone-specific states are handled here. The observer registered in
                // observeViewModel stays attached as well, so both receive every state. It is
                // registered once; later verifications reuse it.
                if (!phoneStatesObserved) viewModel.states.observe(this, Observer {
                    when (it) {
                        is AccountViewModel.UpdatePhoneProfileSuccess -> {
                            Timber.d("print xxxxx")
                            // Re-reads the cached profile after the phone change succeeds.
                            loadProfile()
                        }
                        is AccountViewModel.VerifyPhone -> {
                            // The stored token becomes the verified number's token only after the
                            // server confirms the change.
                            sharedPref.putData(SharedPref.TOKEN_DATA_FIREBASE, token)
                            println("yyyyy")
                            showToast("Phone number updated successfully", type = MDToast.TYPE_SUCCESS)
                        }

                        is AccountViewModel.PhoneVerifyFailed -> {
                            println("zzzzz")
                            showToast("Phone number already used", type = MDToast.TYPE_ERROR)
                        }

                    }
                })
                phoneStatesObserved = true

                }
            }
        }



    // Tries the formatter's pattern in its own locale, then in Locale.US as written by the date
    // picker label. Returns null for text that matches neither, such as an empty birthday.
    private fun parseBirthday(formatter: SimpleDateFormat, text: String): Date? {
        // A non-lenient copy with the same pattern in Locale.US. For example, under a device
        // locale with other month abbreviations, "15 Jan 2000" fails the first formatter and
        // parses with this one.
        val usFormatter = SimpleDateFormat(formatter.toPattern(), Locale.US)
        usFormatter.isLenient = false
        for (f in listOf(formatter, usFormatter)) {
            try {
                // The first formatter that parses wins; a ParseException just moves on to the next
                // one.
                return f.parse(text)
            } catch (e: ParseException) {
            }
        }
        return null
    }

    /**
     * Reads every field from the screen into a User and calls nextStep only when isValidField
     * accepts all of them.
     */
    @SuppressLint("SimpleDateFormat")
    private fun next(nextStep: (User) -> Unit){

        val dateOfBirth = binding.txtEditBirthday.text.toString()
        Timber.i("data millis : $dateOfBirth")
        val formatter = SimpleDateFormat("dd MMM yyyy")
        formatter.isLenient = false
        Timber.i("data millis 1: $dateOfBirth")
        // A birthday that no formatter can read leaves editNewMillis null, and the User is sent
        // with no date of birth.
        val nextDate: Date? = parseBirthday(formatter, dateOfBirth)
        Timber.i("data millis 2: $nextDate")
        editNewMillis = nextDate?.time
        Timber.i("data millis 3: $editNewMillis")
        editName = binding.txtEditFullName.text.toString()
        editPhone = binding.txtEditPhoneNumber.text.toString()
        editEmail = binding.txtEditEmail.text.toString()
        editGender = if (binding.txtEditGender.text.toString() == getString(R.string.men)) "1" else "0"

        // Unlike the phone path, the phone field is checked here because it is sent as
        // phoneNumber.
        if (isValidField(listOf(binding.txtEditFullName, binding.txtEditPhoneNumber, binding.txtEditEmail, binding.txtEditBirthday, binding.txtEditGender, binding.txtEditProvAddress, binding.txtEditCityAddress, binding.txtEditIndustry))) {
            val province = binding.txtEditProvAddress.text.toString()
            val city = binding.txtEditCityAddress.text.toString()
            val industry = binding.txtEditIndustry.text.toString()
            // No idToken is set here; the request goes out with the token already stored.
            val user = User(
                    name = editName,
                    gender = editGender.toInt(),
                    email = editEmail,
                    phoneNumber = editPhone,
                    dateOfBirth = editNewMillis,
                    province = province,
                    city = city,
                    additionalData = AddData(industry)
            )

            nextStep(user)

            Timber.i("data update profile : $user")

        }
    }



}
