/*
 * Lists pending members in a swipe-to-refresh list and, for a signed-in admin, lets a member be
 * promoted to admin through a detail bottom sheet. Member data comes from the view model's
 * listMember LiveData and is copied into a local list that the adapter reads directly. Tapping a
 * row builds the detail sheet and the nested access picker sheet; the picker's radio selection is
 * shared state that the confirm button reads later. The update is sent through doUpdateAuthority,
 * and the states LiveData then either refreshes all data and closes the sheet or restores the
 * confirm button.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.usermanagement

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.User
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetEditUsermanagementAccessBinding
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetUserManagementDetailBinding
import com.sylarel.uniqmembership.packmarket.databinding.FragmentManagementActiveBinding
import com.sylarel.uniqmembership.packmarket.ui.login.LoginActivity
import com.sylarel.uniqmembership.packmarket.util.gone
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.visible
import com.sylarel.uniqmembership.packmarket.util.visibility
import com.sylarel.uniqmembership.packmarket.util.view.BottomSheetDialogExpnded
import com.sylarel.uniqmembership.packmarket.util.view.CustomAlert
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.mvvm.Loading
import com.valdesekamdem.library.mdtoast.MDToast
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class UserPendingFragment : Fragment(), GlobalAdapter.OnItemClick {

    private var _binding: FragmentManagementActiveBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is only set
     * between those two calls.
     */
    private val binding get() = _binding!!

    private var _bottomSheetAccessBinding: BottomSheetEditUsermanagementAccessBinding? = null
    /**
     * Exposes the detail sheet binding; like the access binding, it is null until a row has been
     * tapped.
     */
    internal val bottomSheetBinding get() = _bottomSheetBinding!!
    private var _bottomSheetBinding: BottomSheetUserManagementDetailBinding? = null
    private val bottomSheetAccessBinding get() = _bottomSheetAccessBinding!!
    lateinit var bottomSheetDialog: BottomSheetDialog

    internal val viewModel by viewModel<UserManagementViewModel>()
    val sharedPref: SharedPref by inject()

    private lateinit var bottomSheetAccess: BottomSheetDialog
    private var dialog: CustomAlert? = null
    /**
     * The member whose row was tapped last; the sheet texts, confirm messages and update call all
     * read it.
     */
    var selMember: User? = null
    /**
     * The adapter holds this same list instance, so the observer refills it in place instead of
     * replacing it.
     */
    private val listMember = arrayListOf<User>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentManagementActiveBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        dialog = CustomAlert(requireContext())

        // A first member load; onStart and onResume also reload members, admins and user detail
        // each time the fragment becomes visible.
        viewModel.doGetAllMember()
        setupView()
        observerViewModel()

    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Bindings are dropped with the view so they do not hold on to it; the observers use safe
        // calls on the sheet binding for this reason.
        _binding = null
        _bottomSheetBinding = null
        _bottomSheetAccessBinding = null
    }

    fun refresh(){
        viewModel.doGetAllMember()
    }


    private fun setupView() {

        checkLoginStatus()

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.doGetAllMember()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The fragment is the click listener, so a row tap reaches itemClick with the row's
        // position in listMember.
        binding.recyclerView.adapter = object : GlobalAdapter<User>(R.layout.item_user_management, listMember, null, this){

        }
    }

    override fun itemClick(position: Int, listData: List<*>?) {
        // Position indexes the local list, which matches what the adapter shows because both use
        // the same instance.
        selMember = listMember[position]
        // A fresh sheet and binding are built on every tap, so the fields always reflect the
        // current selMember.
        setupBottomSheet()
        bottomSheetDialog.show()
    }

    private fun observerViewModel() {

        // Replaces the whole list contents and redraws every row; an empty result clears the list.
        viewModel.listMember.observe(viewLifecycleOwner){
            listMember.clear()
            listMember.addAll(it)
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }


        viewModel.states.observe(viewLifecycleOwner){
            when(it){
                is Loading -> { binding.swipeRefresh.isRefreshing = it.isLoading}
                is UserManagementViewModel.Success -> if (it.status == true) {
                    context?.let { context ->
                        context.showToast("Change authority on ${selMember?.name} is successfully", type = MDToast.TYPE_SUCCESS)
                    }
                    viewModel.doGetAllMember()
                    viewModel.doGetAllAdmin()
                    bottomSheetDialog.dismiss()
                    viewModel.doGetUserDetail()
                } else {
                    // A success with a false status brings back the confirm button that was hidden
                    // while the request was running.
                    _bottomSheetBinding?.progressCircular?.gone()
                    _bottomSheetBinding?.btnConfirm?.visible()
                }
                is Failed -> {
                    _bottomSheetBinding?.progressCircular?.gone()
                    _bottomSheetBinding?.btnConfirm?.visible()
                    // The fallback panel is shown only when an error message exists, but the error
                    // toast is shown either way.
                    if (it.error != null) {
                        updateUi(success = false, "an error occurred, please try again")
                    }
                    context?.let { context ->
                        context.showToast(it.error, type = MDToast.TYPE_ERROR)
                    }
                }
            }
        }

    }

    override fun onStart() {
        super.onStart()
        viewModel.doGetUserDetail()
        viewModel.doGetAllAdmin()
        viewModel.doGetAllMember()
    }

    override fun onResume() {
        super.onResume()
        viewModel.doGetUserDetail()
        viewModel.doGetAllAdmin()
        viewModel.doGetAllMember()
    }

    private fun checkLoginStatus() {
        val isLoggedIn = sharedPref.getBoolean(SharedPref.LOGIN_STATUS)
        // Logged-out users see the message panel with a login button in place of the list.
        if (isLoggedIn) {
            binding.layNoView.root.gone()
            binding.swipeRefresh.visible()
        } else {
            binding.layNoView.root.visible()
            binding.swipeRefresh.gone()

            binding.layNoView.btnTryAgain.text = getString(R.string.login)
            binding.layNoView.txtMessage.text = "Please login to use this feature"
            binding.layNoView.btnTryAgain.setOnClickListener {
                val intent = Intent(context, LoginActivity::class.java)
                Timber.i("Start activity on bookmark fragment : ${startActivity(intent)}")
            }
        }
    }

    private fun setupBottomSheet(){

        // Called before the sheet is built; the confirm handler later checks viewModel.dataUser
        // for admin access.
        viewModel.getUser()

        bottomSheetDialog = BottomSheetDialog(requireContext())
        _bottomSheetBinding = BottomSheetUserManagementDetailBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(bottomSheetBinding.root)

        // Every row here is shown and compared as "Member", whatever the selected user's own data
        // holds.
        val access = "Member"

        bottomSheetBinding.TVNameCard.text = selMember?.name
        bottomSheetBinding.TVAccessCard.text = access
        bottomSheetBinding.TVEmailCard.text = selMember?.email
        bottomSheetBinding.TVNumberCard.text = selMember?.phoneNumber
        bottomSheetBinding.TVCityCard.text = selMember?.city

        setupBottomSheetAccess()

        // Tapping the access row opens the picker sheet; the picker writes its choice back into
        // TVAccessCard.
        bottomSheetBinding.LLSelAccess.setOnClickListener {
            bottomSheetAccess.show()
        }

        bottomSheetBinding.btnConfirm.setOnClickListener {

            // Maps the picker's checked button to a label; with nothing checked the id is -1,
            // which gives "".
            val newAccess: String = when (bottomSheetAccessBinding.radioGroup.checkedRadioButtonId) {
                R.id.radioBtn_admin -> "Admin"
                R.id.radioBtn_member -> "Member"
                else -> ""
            }

            // Only a signed-in user whose access string is exactly "admin" may change roles; a
            // null access becomes "null" and falls to the error dialog.
            if (viewModel.dataUser?.access.toString() == "admin"){
                // For example, choosing Member gives "Member" == "Member", so nothing is sent and
                // the sheet closes.
                if (access == newAccess){
                    context?.let { context ->
                        context.showToast("No authority change on ${selMember?.name}", type = MDToast.TYPE_INFO)
                    }
                    bottomSheetDialog.dismiss()
                }else if (newAccess == "Admin"){

                    // Promotion needs a second confirmation; on Confirm it sends "admin" for the
                    // member's id and swaps the button for a spinner until the states observer
                    // reacts.
                    dialog?.setTitle("Change Confirm")?.setPositiveButton("Confirm"){
                        selMember?.let {  member ->
                            member.memberId?.let { id ->
                                viewModel.doUpdateAuthority(id, newAccess.lowercase())
                                bottomSheetBinding.progressCircular.visible()
                                bottomSheetBinding.btnConfirm.gone()
                            }
                        }
                        it.dismiss()
                    }?.setNegativeButton("Cancel"){
                        it.dismiss()
                    }?.setCancelable(false)?.setMessage("Change '${selMember?.name}' authority to ${
                        when (bottomSheetAccessBinding.radioGroup.checkedRadioButtonId) {
                            R.id.radioBtn_admin -> "Admin"
                            R.id.radioBtn_member -> "Member"
                            else -> ""
                        }
                    }?")?.show()
                }else {
                    // Reached when newAccess is "", meaning no level was picked.
                    context?.let { context ->
                        context.showToast("No authority change on ${selMember?.name}", type = MDToast.TYPE_INFO)
                    }
                    bottomSheetDialog.dismiss()
                }
            }else {
                // Non-admins get a blocking dialog; Ok closes both the dialog and the detail
                // sheet.
                dialog?.setTitle("Error")?.setPositiveButton("Ok"){
                    it.dismiss()
                    bottomSheetDialog.dismiss()
                }?.setNegativeButton(""){

                }?.setCancelable(false)?.setMessage("You do not have sufficient level of authority to change the authority level of someone else's account")?.show()
            }

        }

    }

    private fun setupBottomSheetAccess(){
        // Rebuilt together with each detail sheet, so the radio selection starts empty for every
        // member.
        bottomSheetAccess = BottomSheetDialogExpnded(requireContext())
        _bottomSheetAccessBinding = BottomSheetEditUsermanagementAccessBinding.inflate(layoutInflater)
        bottomSheetAccess.setContentView(bottomSheetAccessBinding.root)

        bottomSheetAccessBinding.btnSaveUsermanagementAccess.setOnClickListener {
            // A RadioGroup returns -1 when no button is checked, so saving with no choice only
            // shows a toast.
            if (bottomSheetAccessBinding.radioGroup.checkedRadioButtonId == -1) {
                Toast.makeText(requireContext(), "Please select the level of authority!", Toast.LENGTH_SHORT).show()
            }else{
                // Updates only the shown label; the change is sent later, when btnConfirm reads
                // the same radio group again.
                bottomSheetBinding.TVAccessCard.text = when (bottomSheetAccessBinding.radioGroup.checkedRadioButtonId) {
                    R.id.radioBtn_admin -> "Admin"
                    R.id.radioBtn_member -> "Member"
                    else -> ""
                }
                bottomSheetAccess.dismiss()
            }
        }

    }

    private fun updateUi(success: Boolean, msg: String) {
        // Shows the message panel when success is false and hides it when success is true; its
        // button reloads members and hides the panel again.
        binding.layNoView.root.visibility(!success)
        binding.layNoView.txtMessage.text = msg
        binding.layNoView.btnTryAgain.setOnClickListener {
            refresh()
            binding.layNoView.root.gone()
        }
    }

}
