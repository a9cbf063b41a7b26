/*
 * Shows a searchable list of users and lets the signed-in user change another user's access level
 * through two stacked bottom sheets. onCreate asks the view model for every user with access
 * "admin" or "member" and for the current user's details. setupView then wires the search field
 * and list, while observeViewModel copies each list result into the shared listUser that the
 * adapter reads. Tapping a row builds a detail sheet plus an access picker sheet. The detail
 * sheet's confirm button reads the picker's radio group and calls doUpdateAuthority only after the
 * current user passes the "admin" check and a confirmation dialog. The states observer closes the
 * detail sheet on success and restores its confirm button on failure.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.usermanagement.searchuser

import android.app.SearchManager
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.User
import com.sylarel.uniqmembership.packmarket.databinding.ActivitySearchUserBinding
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetEditUsermanagementAccessBinding
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetUserManagementDetailBinding
import com.sylarel.uniqmembership.packmarket.databinding.ItemUserManagementBinding
import com.sylarel.uniqmembership.packmarket.util.gone
import com.sylarel.uniqmembership.packmarket.util.safe
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.visible
import com.sylarel.uniqmembership.packmarket.util.view.BottomSheetDialogExpnded
import com.sylarel.uniqmembership.packmarket.util.view.CustomAlert
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.view.GlobalViewHolder
import com.sylarel.uniqmembership.util.mvvm.Failed
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class SearchUserActivity : AppCompatActivity() {
    private var _binding: ActivitySearchUserBinding? = null
    /**
     * Throws if read before onCreate inflates the layout or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    private var _sheetViewBinding: BottomSheetUserManagementDetailBinding? = null
    /**
     * Non-null only after setupBottomSheet has run at least once, so code outside a tapped row
     * must use _sheetViewBinding with safe calls.
     */
    internal val sheetViewBinding get() = _sheetViewBinding!!

    private var _sheetViewAccessBinding: BottomSheetEditUsermanagementAccessBinding? = null
    private val sheetViewAccessBinding get() = _sheetViewAccessBinding!!

    /**
     * Assigned only in setupBottomSheet, so every dismiss call, including the one in the states
     * observer, depends on a row having been tapped first.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var bottomSheetAccess: BottomSheetDialog

    private var selUser: User? = null

    val viewModel: SearchUserViewModel by viewModel()
    val sharedPref: SharedPref by inject()
    /**
     * The adapter holds this same list instance, so both observers replace its contents in place
     * rather than assigning a new list.
     */
    val listUser = ArrayList<User>()

    private var dialog: CustomAlert? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySearchUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        dialog = CustomAlert(this@SearchUserActivity)
        // Only users with one of these two access values are requested for the list.
        val listAccess: List<String> = listOf("admin", "member")
        viewModel.doGetAllUser(listAccess)
        viewModel.doGetUserDetail()

        setupView()
        observeViewModel()

        binding.edtSearch.requestFocus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the bindings drops references to destroyed views, and the getters above throw
        // if used after this point.
        _binding = null
        _sheetViewBinding = null
        _sheetViewAccessBinding = null
    }

    private fun observeViewModel() {
        viewModel.listUser.observe(this) {
            listUser.clear()
            listUser.addAll(it)
            binding.recyclerView.adapter?.notifyDataSetChanged()
            // The full list arrives before any filtering, so the current search text is applied
            // again; listSearchUser then replaces listUser with the filtered result.
            viewModel.doSearchUser(binding.edtSearch.text.toString())
        }
        viewModel.listSearchUser.observe(this) {
            listUser.clear()
            listUser.addAll(it)
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
        viewModel.states.observe(this) {
            when(it){
                is SearchUserViewModel.Success -> if (it.status == true) {
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                    bottomSheetDialog.dismiss()
                    showToast("Change authority is updated", duration = Toast.LENGTH_LONG)
                }
                is Failed->{
                    showToast(it.error)
                    // Safe calls are used because a failure can arrive when no detail sheet has
                    // been built yet.
                    _sheetViewBinding?.progressCircular?.gone()
                    _sheetViewBinding?.btnConfirm?.visible()
                }
            }
        }
    }

    private fun setupView() {
        binding.imgBack.setBackgroundResource(R.drawable.ic_arrow_back_black)
        binding.imgBack.setOnClickListener { onBackPressed() }

        // The intent's query is set before the text listener is attached, so this prefill starts
        // no search by itself; the search runs once the full list is observed.
        binding.edtSearch.setText(intent.getStringExtra(SearchManager.QUERY))
        binding.edtSearch.doAfterTextChanged { viewModel.doSearchUser(it.toString()) }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = object :
            GlobalAdapter<User>(R.layout.item_user_management, listUser) {
            override fun onBindViewHolder(holder: GlobalViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                // bind returns null when the item view has no data binding, and then the row gets
                // neither text nor a click handler.
                val binding = DataBindingUtil.bind<ItemUserManagementBinding>(holder.itemView)
                if (binding != null) {
                    val user = listUser[position]
                    // All access types are joined with commas, for example ["admin","member"]
                    // becomes "admin,member".
                    binding.produkDetailTitle.text = user.accessTypes?.joinToString(",").safe()
                    holder.itemView.setOnClickListener {
                        // Each tap builds a fresh sheet for that row's user before showing it.
                        setupBottomSheet(user)
                        bottomSheetDialog.show()
                    }
                }
            }
        }
    }

    internal fun setupBottomSheet(data: User){
        viewModel.getUser()

        // A new dialog and binding replace the previous ones on each call, so the click handlers
        // below always refer to the latest user passed in.
        bottomSheetDialog = BottomSheetDialog(this)
        _sheetViewBinding = BottomSheetUserManagementDetailBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(sheetViewBinding.root)

        sheetViewBinding.TVNameCard.text = data.name.safe()
        // Only the first access type is shown.
        sheetViewBinding.TVAccessCard.text = data.accessTypes?.firstOrNull().toString().safe()
        sheetViewBinding.TVEmailCard.text = data.email.safe()
        sheetViewBinding.TVNumberCard.text = data.phoneNumber.safe()
        sheetViewBinding.TVCityCard.text = data.city.safe()

        // The access sheet is built after the detail sheet because its save handler writes into
        // sheetViewBinding.TVAccessCard.
        setupBottomSheetAccess()

        sheetViewBinding.LLSelAccess.setOnClickListener {
            bottomSheetAccess.show()
        }
        sheetViewBinding.btnConfirm.setOnClickListener {
            var selectedAccess = ""
            // selectedAccess stays empty when no radio button is checked, which leads to the "No authority
            // change" branch.
            when (sheetViewAccessBinding.radioGroup.checkedRadioButtonId) {
                sheetViewAccessBinding.radioBtnAdmin.id -> {
                    selectedAccess = "admin"
                }
                sheetViewAccessBinding.radioBtnMember.id -> {
                    selectedAccess = "member"
                }
            }

            // The check is made on the signed-in user's access, not the tapped user's access. If
            // dataUser is null, toString yields "null", which fails the "admin" test and leads to
            // the error dialog.
            val currentAuthUserSelect = viewModel.dataUser?.access.toString()
            Timber.i("User select access : $selectedAccess | ${data.accessTypes?.firstOrNull()} | ${data.accessTypes?.firstOrNull()}")
            if (currentAuthUserSelect=="admin"){
                // The "admin" and "member" branches differ only in the value sent. Each dialog
                // message reads the radio group again to label the choice as "Admin" or "Member".
                if (selectedAccess=="admin"){
                    dialog?.apply {
                        this.setTitle("Change Confirm")
                            ?.setPositiveButton("Confirm") { it ->
                                val id = data.memberId?.toInt()
                                // A null memberId sends no request.
                                if (id != null) {
                                    viewModel.doUpdateAuthority(
                                        id, selectedAccess.lowercase()
                                    )
                                    // Progress stays visible and the button stays hidden until
                                    // states reports back; only the Failed branch restores them.
                                    sheetViewBinding.progressCircular.visible()
                                    sheetViewBinding.btnConfirm.gone()
                                }
                                // The confirmation dialog closes whether or not a request was
                                // sent.
                                it.dismiss()
                            }
                            ?.setNegativeButton("Cancel") { it.dismiss() }
                            ?.setCancelable(false)
                            ?.setMessage("Change '${data.name}' authority to ${when (sheetViewAccessBinding.radioGroup.checkedRadioButtonId) {
                                sheetViewAccessBinding.radioBtnAdmin.id -> {
                                    "Admin"
                                }
                                sheetViewAccessBinding.radioBtnMember.id -> {
                                    "Member"
                                }
                                else -> {
                                    ""
                                }
                            }
                            }?")?.show()
                    }
                }else if (selectedAccess=="member"){
                    dialog?.apply {
                        this.setTitle("Change Confirm")
                            ?.setPositiveButton("Confirm") { it ->
                                val id = data.memberId?.toInt()
                                if (id != null) {
                                    // Same flow as the admin branch, sending "member" as the new
                                    // access value.
                                    viewModel.doUpdateAuthority(
                                        id, selectedAccess.lowercase()
                                    )
                                    sheetViewBinding.progressCircular.visible()
                                    sheetViewBinding.btnConfirm.gone()
                                }
                                it.dismiss()
                            }
                            ?.setNegativeButton("Cancel") { it.dismiss() }
                            ?.setCancelable(false)
                            ?.setMessage("Change '${data.name}' authority to ${when (sheetViewAccessBinding.radioGroup.checkedRadioButtonId) {
                                sheetViewAccessBinding.radioBtnAdmin.id -> {
                                    "Admin"
                                }
                                sheetViewAccessBinding.radioBtnMember.id -> {
                                    "Member"
                                }
                                else -> {
                                    ""
                                }
                            }
                            }?")?.show()
                    }
                }else{
                    // Reached when no radio button is checked, so the sheet closes without any
                    // request.
                    showToast("No authority change on ${data.name}", duration = Toast.LENGTH_SHORT)
                    bottomSheetDialog.dismiss()
                }
            }else{
                // A non-admin user gets this dialog, and pressing Ok also closes the detail sheet.
                dialog?.apply {
                    this.setTitle("Error")
                        ?.setPositiveButton("Ok") { it ->
                            it.dismiss()
                            bottomSheetDialog.dismiss()
                        }
                        ?.setNegativeButton("") { }
                        ?.setCancelable(false)
                        ?.setMessage("You do not have sufficient level of authority to change the authority level of someone else's account")?.show()
                }
            }
        }
    }

    private fun setupBottomSheetAccess() {
        // The picker's radio group persists across openings of this sheet until the next row tap
        // rebuilds it.
        bottomSheetAccess = BottomSheetDialogExpnded(this)
        _sheetViewAccessBinding =
            BottomSheetEditUsermanagementAccessBinding.inflate(layoutInflater)
        bottomSheetAccess.setContentView(sheetViewAccessBinding.root)

        sheetViewAccessBinding.btnSaveUsermanagementAccess.setOnClickListener {
            // A checked button id of -1 means no button in the RadioGroup is selected, so saving
            // is refused.
            if (sheetViewAccessBinding.radioGroup.checkedRadioButtonId == -1) {
                val toast = Toast.makeText(
                    sheetViewAccessBinding.root.context,
                    "Please select the level of authority!",
                    Toast.LENGTH_SHORT
                )
                toast.show()
            } else {
                // Only the displayed label changes here. The value sent on confirm is read again
                // from the radio group, not from this text.
                sheetViewBinding.TVAccessCard.text =
                    when (sheetViewAccessBinding.radioGroup.checkedRadioButtonId) {
                        sheetViewAccessBinding.radioBtnAdmin.id -> {
                            "Admin"
                        }
                        sheetViewAccessBinding.radioBtnMember.id -> {
                            "Member"
                        }
                        else -> {
                            ""
                        }
                    }
                // The picker closes only after a valid choice, leaving the detail sheet open for
                // confirmation.
                bottomSheetAccess.dismiss()
            }
        }
    }
}
