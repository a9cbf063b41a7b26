/*
 * Runs the first registration step, collecting name, email, phone, address, gender, birth date,
 * province, city and industry, and hands them as a User to the callback given to next.
 * onViewCreated asks RegisterViewModel for provinces and for an address from the device location,
 * wires the dropdowns, date picker and industry bottom sheet, then prefills fields from cached
 * registration data and the activity intent. Observers refill the lists behind the province and
 * city adapters, and picking a province requests its districts. Choices are kept in fields
 * (gender, prov, city, dataSpin, myCalendar) that getUserInput reads, and the binding is usable
 * only between onCreateView and onDestroyView.
 */
package com.sylarel.uniqmembership.packmarket.ui.registration

import android.app.DatePickerDialog
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.bugsnag.android.Bugsnag
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.AddData
import com.sylarel.uniqmembership.packmarket.data.model.District
import com.sylarel.uniqmembership.packmarket.data.model.Province
import com.sylarel.uniqmembership.packmarket.data.model.User
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetIndustryBinding
import com.sylarel.uniqmembership.packmarket.databinding.FragmentRegisterStepOneBinding
import com.sylarel.uniqmembership.packmarket.util.convertPhoneNumber
import com.sylarel.uniqmembership.packmarket.util.isValidEmailFormat
import com.sylarel.uniqmembership.packmarket.util.isValidField
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.value
import com.sylarel.uniqmembership.packmarket.util.view.BottomSheetDialogExpnded
import com.sylarel.uniqmembership.util.INTENT_PHONE_REG
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.valdesekamdem.library.mdtoast.MDToast
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RegisterStepOneFragment : Fragment() {

    val viewModel by viewModel<RegisterViewModel>()
    private var _binding: FragmentRegisterStepOneBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; getUserInput checks _binding
     * instead, to avoid that.
     */
    private val binding get() = _binding!!
    val sharedPref : SharedPref by inject()
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var bottomSheetBinding: BottomSheetIndustryBinding

    /**
     * Holds the chosen birth date, and its millis become dateOfBirth; until a date is picked it
     * holds the time the fragment was created.
     */
    private val myCalendar: Calendar = Calendar.getInstance()
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    var gender = 0
    /**
     * Id of the last chosen province, passed to getDistrict.
     */
    var idProvince: Int? = 0
    /**
     * Industry text sent as AddData: either a list entry or the text typed in the bottom sheet.
     */
    var dataSpin = ""
    var industryList: ArrayList<String> = ArrayList()
    private lateinit var arrayAdapter: ArrayAdapter<String>

    val dataProvince = ArrayList<Province>()
    var dataCity = ArrayList<District>()
    var listProv = ArrayList<String>()
    var listCity = ArrayList<String>()
    var prov: String = ""
    var city: String = ""
    private lateinit var sheetView: View

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRegisterStepOneBinding.inflate(inflater, container, false)
        return binding.root

    }

    /**
     * Email format is checked first, so a bad email sets only its error and skips the
     * required-field check; nextStep runs only when both pass.
     */
    fun next(nextStep: (User) -> Unit) {
        if (!isValidEmailFormat(binding.edtEmail)) {
            binding.edtEmail.error = "Invalid Email Format"
        } else {
            val validFields = listOf(
                binding.edtName,
                binding.edtEmail,
                binding.edtPhone,
                binding.spinProvince,
                binding.spinCityDistrict,
                binding.spinGender,
                binding.edtDob,
                binding.spinIndustry
            )
            if (isValidField(validFields)) {
                // The binding was just read above, so getUserInput cannot return null here.
                val data = getUserInput()!!
                Bugsnag.setUser(data.phoneNumber,data.email,data.name)
                nextStep(data)
                Timber.i("data -> $data")
            }
        }
    }

    /**
     * Returns null once the view is gone; otherwise it reads the text fields directly and takes
     * gender, city, province, industry and birth date from the fields the listeners keep up to
     * date.
     */
    fun getUserInput(): User? {
        if (_binding == null) {
            return null
        }
        return User(
            name = binding.edtName.value(),
            email = binding.edtEmail.value(),
            phoneNumber = convertPhoneNumber(binding.edtPhone.value()),
            address = binding.edtAddress.value(),
            gender = gender,
            dateOfBirth = myCalendar.timeInMillis,
            additionalData = AddData(dataSpin),
            city = city,
            province = prov
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The district observer uses arrayAdapter, which setupSpinner creates, so setup must be
        // done before any district list is delivered.
        viewModel.getProvince()
        // Both branches pass the value straight through, so a missing location still reaches
        // getAddressByGeo as null.
        getDeviceLocation { locator ->
            if (locator != null) {
                viewModel.getAddressByGeo(locator)
            } else {
                viewModel.getAddressByGeo(null)
            }
        }
        observeViewModel()
        setupSpinner()
        setupDatePicker()
        setupBottomSheet()


        // The first entry (men) gives 1 and the second (woman) gives 0, as the profile screens code it.
        binding.spinGender.setOnItemClickListener { parent, arg1, position, arg3 ->
            gender = if (position == 0) 1 else 0
            Timber.i("data spin1 -> $gender")
        }

        binding.spinProvince.setOnClickListener {
            // Tapping the province field before any provinces have arrived shows a wait toast and
            // asks for the list again.
            if (listProv.isEmpty()){
                val text = "please wait...."
                val duration = Toast.LENGTH_SHORT

                val toast = Toast.makeText(requireActivity(), text, duration)
                toast.show()
                viewModel.getProvince()
            }
        }
        binding.spinProvince.setOnItemClickListener { parent, arg1, position, arg3 ->
            if (idProvince == null){
                binding.progressRegister.visibility = View.GONE
            }else{
                // The old city belonged to the previous province, so its text is cleared before
                // the new districts load.
                binding.spinCityDistrict.text.clear()
                // Position indexes dataProvince, which lines up with listProv because the observer
                // builds both in the same order.
                idProvince = dataProvince[position].id.toInt()
                prov = dataProvince[position].nama
            Timber.i("choose data province id >>> $idProvince")

                viewModel.getDistrict(idProvince)

                // The spinner stays up until the district observer, a city pick or a Failed state
                // hides it.
                binding.progressRegister.visibility = View.VISIBLE
            }
        }

        binding.spinCityDistrict.setOnItemClickListener { parent, arg1, position, arg3 ->
            binding.progressRegister.visibility = View.GONE
            // dataCity and arrayAdapter are filled in the same order, so the clicked position
            // picks the matching district.
            city = dataCity[position].nama
        Timber.i("choose data city >> $city")
        }
        binding.spinIndustry.setOnItemClickListener { parent, arg1, position, arg3 ->
            val isOtherIndustry = industryList[position] == industryList[6]
            if (!isOtherIndustry){
                dataSpin = industryList[position]
                bottomSheetDialog.dismiss()


            }else{
                dataSpin = industryList[6]
                // For that choice the sheet opens, and its save button later replaces dataSpin
                // with the typed text.
                bottomSheetDialog.show()
                Timber.i("data spin2 >> $dataSpin")
            }
            // Stores the list entry that was tapped, not text typed later in the sheet.
            sharedPref.saveJson(SharedPref.INDUSTRY,industryList[position])
        }

        // Restores fields from an earlier, unfinished registration; the phone from the intent
        // below is applied afterwards, so it takes precedence.
        viewModel.getCacheUserRegistration()?.apply {
            binding.edtName.setText(name)
            binding.edtAddress.setText(address)
            binding.edtEmail.setText(email)
            binding.edtPhone.setText(phoneNumber)
        }
        // The number typed on the login sheet, when registration was offered from there.
        activity?.intent?.getStringExtra(INTENT_PHONE_REG)?.let { binding.edtPhone.setText(it) }
    }

    private fun observeViewModel() {
        // listProv, the list backing the province adapter, is refilled from each delivery.
        viewModel.listProvince.observe(viewLifecycleOwner) {
            dataProvince.clear()
            listProv.clear()
            dataProvince.addAll(it)
            for (province in dataProvince) {
                listProv.add(province.nama)
           Timber.i("data province : $listProv")
            }
        }
        // Clearing arrayAdapter and adding each name refreshes the city dropdown itself, which was
        // created with its own list rather than listCity.
        viewModel.listDistrict.observe(viewLifecycleOwner) {
            dataCity.clear()
            listCity.clear()
            arrayAdapter.clear()
            dataCity.addAll(it)
            Timber.i("data city 1>> $dataCity")
            binding.progressRegister.visibility = View.GONE
            for (districts in dataCity) {
                listCity.add(districts.nama)
                arrayAdapter.add(districts.nama)
                Timber.i("data city 2>> $listCity")
            }
        }

        // A failed province or district request shows its message and stops the spinner.
        viewModel.states.observe(viewLifecycleOwner) {
            if (it is Failed) {
                binding.progressRegister.visibility = View.GONE
                context?.showToast(it.error, type = MDToast.TYPE_ERROR)
            }
        }

        // Sets prov and city directly, so they are sent even if the user never opens either
        // dropdown.
        viewModel.addressGeo.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.spinProvince.setText(it.province)
                binding.spinCityDistrict.setText(it.district)
                binding.edtAddress.setText(it.address)
                city = "${it.district}"
                prov = "${it.province}"
            }
        }
    }

    private fun setupBottomSheet() {
        // Built once per view; the industry listener shows and dismisses this same instance.
        bottomSheetDialog = BottomSheetDialogExpnded(requireContext())
        bottomSheetBinding = BottomSheetIndustryBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(bottomSheetBinding.root)

        val dialog = bottomSheetDialog
        // Forces the sheet open to full height each time it is shown; design_bottom_sheet is the
        // container Material puts the content in.
        dialog.setOnShowListener {
            val bottomSheet =
                (it as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
        }

        bottomSheetBinding.btnSaveOtherIndustry.setOnClickListener {
            // The typed text replaces the dropdown text, so dataSpin and the visible field agree;
            // the input is cleared for the next use.
            binding.spinIndustry.setText(bottomSheetBinding.editIndustry.text)
            dataSpin = binding.spinIndustry.text.toString()
            bottomSheetBinding.editIndustry.text?.clear()
            bottomSheetDialog.dismiss()
        }
    }

    private fun setupDatePicker() {
        // Month arrives zero-based and is stored as is, since Calendar uses the same range;
        // picking 5 March 1990 gives year 1990, month 2, day 5.
        val dataPicker =
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                myCalendar.set(Calendar.YEAR, year)
                myCalendar.set(Calendar.MONTH, month)
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                updateLabel()
            }

        binding.edtDob.setOnClickListener {
            // Opens on the stored date, so reopening shows the last choice, or today before any
            // choice.
            DatePickerDialog(
                requireContext(),
                dataPicker,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }

    private fun updateLabel() {

        val myFormat = "dd MMM yyyy"
        // With the example above the field shows "05 Mar 1990"; Locale.US keeps month names in
        // English whatever the device language.
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        binding.edtDob.setText(sdf.format(myCalendar.time))

    }

    private fun setupSpinner() {
        // Order matters: position 0 is men and position 1 is woman, which the gender listener maps
        // to 1 and 0.
        val arrayAdapterGender = ArrayAdapter<String>(this.requireContext(),
            android.R.layout.simple_list_item_1,
            listOf(resources.getString(R.string.men), resources.getString(R.string.woman))
        )
        binding.spinGender.setAdapter(arrayAdapterGender)

        // Backed by listProv itself, so the observer's changes to that list feed this adapter.
        val arrayAdapterProv = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            listProv
        )
        binding.spinProvince.setAdapter(arrayAdapterProv)

        arrayAdapter = ArrayAdapter<String>(this.requireContext(),
            android.R.layout.simple_spinner_dropdown_item, ArrayList<String>()
        )
        binding.spinCityDistrict.setAdapter(arrayAdapter)

        // Cleared first so a recreated view does not add the resource entries twice.
        industryList.clear()
        val arrayIndustry = resources.getStringArray(R.array.industry_list)
        industryList.addAll(arrayIndustry)

        val arrayAdapterIndustry = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item, industryList
        )
        binding.spinIndustry.setAdapter(arrayAdapterIndustry)
    }

    /**
     * Calls doSomething with "latitude,longitude" (for example "1.5,103.25") when a last location
     * is found, or null when the stored permission flag is false or the task fails; if the task
     * succeeds with no location, doSomething is not called.
     */
    private fun getDeviceLocation(doSomething: (String?) -> Unit) {
        fusedLocationProviderClient = context?.let {
            LocationServices.getFusedLocationProviderClient(it)
        }
        try {
            // The stored flag, not a runtime check, decides whether the location is requested.
            val locationPermission = sharedPref.getBoolean(SharedPref.LOCATION_PERMISSION)
            if (locationPermission) {
                val locationResult = fusedLocationProviderClient?.lastLocation
                locationResult?.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val lastKnownLocation: Location? = task.result
                        lastKnownLocation?.let {
                            try{
                                val geocoder = context?.let { ctx -> Geocoder(ctx) }
                                // Returns at most one address for the coordinates.
                                geocoder?.getFromLocation(it.latitude, it.longitude, 1)

                            }catch (e: IOException){
                                context?.showToast("Unable to get current location",
                                    duration = 3)
                            }
                            // Runs even when the geocoder threw, so the coordinates still reach
                            // the caller.
                            doSomething("${it.latitude},${it.longitude}")
                        }
                    } else {
                        doSomething(null)
                        context?.showToast("unable to get current location", duration = 3)

                    }
                }
            }else{
                doSomething(null)
            }

        } catch (e: SecurityException) {
        }
    }

    override fun onDestroyView() {
        // Released so the fragment holds no views once its view is destroyed; getUserInput then
        // returns null.
        _binding = null
        super.onDestroyView()
    }


}
