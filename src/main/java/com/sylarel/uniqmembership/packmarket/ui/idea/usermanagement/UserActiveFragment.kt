/*
 * Shows the admin users in a swipe-refreshable list and lets the signed-in user open a user's
 * details, change that user's access level, or remove their authority with a long press. Loads go
 * through UserManagementViewModel. Its listAdmin LiveData is copied into the local list behind the
 * adapter, and its states LiveData drives the refresh spinner, success toasts with reloads, and
 * error handling. selAdmin holds the user last tapped or long-pressed and is shared by the sheets,
 * the dialogs and the success toasts. bottomSheetDialog is only assigned once an item has been
 * tapped, and the success handler dismisses it.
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
import com.sylarel.uniqmembership.packmarket.util.view.BottomSheetDialogExpnded
import com.sylarel.uniqmembership.packmarket.util.view.CustomAlert
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.view.GlobalViewHolder
import com.sylarel.uniqmembership.packmarket.util.visible
import com.sylarel.uniqmembership.packmarket.util.visibility
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.mvvm.Loading
import com.valdesekamdem.library.mdtoast.MDToast
import org.jetbrains.anko.sdk27.coroutines.onLongClick
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class UserActiveFragment : Fragment(), GlobalAdapter.OnItemClick{
    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding getter throws if it is used
     * outside the view lifecycle.
     */
    private var _binding: FragmentManagementActiveBinding? = null
    private val binding get() = _binding!!
    private val viewModel: UserManagementViewModel by viewModel()
    /**
     * Both sheet bindings are re-inflated on every item tap and cleared in onDestroyView.
     */
    private var _sheetViewBinding: BottomSheetUserManagementDetailBinding? = null
    private val sheetViewBinding get() = _sheetViewBinding!!
    private var _sheetViewAccessBinding: BottomSheetEditUsermanagementAccessBinding? = null
    private val sheetViewAccessBinding get() = _sheetViewAccessBinding!!
    /**
     * Lateinit and assigned only by setupBottomSheet, so it must not be used before the first item
     * tap.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog
    val sharedPref: SharedPref by inject()
    /**
     * The adapter holds this same instance, so the observer refills it in place rather than
     * replacing it.
     */
    private val listAdmin = ArrayList<User>()
    private lateinit var bottomSheetAccess: BottomSheetDialog
    /**
     * The toasts in the state observer read this after a request returns, so it must be set before
     * any change or removal is sent.
     */
    private var selAdmin: User? = null
    private var dialog: CustomAlert? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentManagementActiveBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog = CustomAlert(requireContext())
        // These loads are issued again by onStart and onResume, so on first display doGetAllAdmin
        // is called five times: once here and twice in each callback.
        viewModel.doGetUserDetail()
        viewModel.doGetAllAdmin()
        viewModel.getUser()
        setupView()
        observerViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        _sheetViewBinding = null
        _sheetViewAccessBinding = null
    }

    fun refresh(){
        viewModel.doGetAllAdmin()
    }

    private fun setupView(){
        // Decides whether the list or the login prompt is visible before the list is wired up.
        checkLoginStatus()
        binding.swipeRefresh.setOnRefreshListener{
            viewModel.doGetAllAdmin()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Passing this fragment as the click listener routes row taps to itemClick.
        binding.recyclerView.adapter = object : GlobalAdapter<User>(R.layout.item_user_management,listAdmin,null,this@UserActiveFragment){
            override fun onBindViewHolder(holder: GlobalViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val user = listAdmin[position]
                // Long press asks to remove the user's authority
                holder.itemView.onLongClick{
                    // Stored so the success toast can name the user whose authority was removed.
                    selAdmin = user
                    dialog?.setTitle("Remove authority Confirm")
                        ?.setPositiveButton("Confirm"){ listener ->
                            viewModel.doRemoveAuthority(user.memberId!!)
                            listener.dismiss()
                        }
                        ?.setNegativeButton("Cancel"){ listener ->
                            listener.dismiss()
                        }
                        ?.setCancelable(false)
                        ?.setMessage("Remove '"+user.name+"' authority?")
                        ?.show()
                }
            }
        }
    }

    override fun itemClick(position: Int, listData: List<*>?) {
        // Indexes the local list, which holds the same data the adapter shows.
        selAdmin = listAdmin[position]
        setupBottomSheet()
        bottomSheetDialog.show()
    }

    private fun observerViewModel() {
        // notifyDataSetChanged redraws every row, because the whole list is replaced.
        viewModel.listAdmin.observe(viewLifecycleOwner){
            listAdmin.clear()
            listAdmin.addAll(it)
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
        viewModel.states.observe(viewLifecycleOwner){ state ->
            when(state){
                is Loading -> {
                    binding.swipeRefresh.isRefreshing = state.isLoading
                }
                is UserManagementViewModel.Success -> {
                    // The two flags are checked independently, so both branches run if both are
                    // true.
                    if (state.status==true){
                        context?.let { showToast(it,"Change authority on "+selAdmin?.name+" is successfully",null,MDToast.TYPE_SUCCESS) }
                        viewModel.doGetAllAdmin()
                        viewModel.doGetAllMember()
                        // Closes the detail sheet only after a successful access change; a removal
                        // has no sheet open.
                        bottomSheetDialog.dismiss()
                        viewModel.doGetUserDetail()
                    }
                    if (state.statusremove==true){
                        context?.let { showToast(it,"Remove authority on "+selAdmin?.name+" is successfully",null,MDToast.TYPE_SUCCESS) }
                        viewModel.doGetAllAdmin()
                        viewModel.doGetAllMember()
                        viewModel.doGetUserDetail()
                    }
                }
                is Failed -> {
                    if (state.error != null) {
                        // Shows the no-data panel with a retry button, on top of the error toast
                        // below.
                        updateUi(false, "an error occurred, please try again")
                    }
                    context?.let { showToast(it, state.error,null,MDToast.TYPE_ERROR) }
                    // Safe calls are used because the detail sheet may never have been built. They
                    // restore the confirm button that was hidden when the request was sent.
                    _sheetViewBinding?.progressCircular?.gone()
                    _sheetViewBinding?.btnConfirm?.visible()
                }
            }
        }
    }

    override fun onStart() {
        viewModel.doGetUserDetail()
        viewModel.doGetAllAdmin()
        super.onStart()
        viewModel.doGetUserDetail()
        viewModel.doGetAllAdmin()
        Timber.i("User Management On Start")
    }

    override fun onResume() {
        viewModel.doGetUserDetail()
        viewModel.doGetAllAdmin()
        super.onResume()
        viewModel.doGetUserDetail()
        viewModel.doGetAllAdmin()
        Timber.i("User Management On Resume")
    }

    private fun checkLoginStatus(){
        // When logged out, the list is hidden and the panel offers a login button instead.
        if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)){
            binding.layNoView.root.gone()
            binding.swipeRefresh.visible()
        }else{
            binding.layNoView.root.visible()
            binding.swipeRefresh.gone()
            binding.layNoView.btnTryAgain.text = getString(R.string.login)
            binding.layNoView.txtMessage.text = "Please login to use this feature"
            binding.layNoView.btnTryAgain.setOnClickListener {
                // The activity is started while the log message is being built: startActivity runs
                // inside the string template and the logged value is Unit.
                Timber.i("Start activity on bookmark fragment : ${
                    Intent(context,LoginActivity::class.java)
                        .run { startActivity(this) } }")
            }
        }
    }

    private fun setupBottomSheet(){
        viewModel.getUser()
        bottomSheetDialog = BottomSheetDialog(requireContext())
        _sheetViewBinding = BottomSheetUserManagementDetailBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(sheetViewBinding.root)
        var currentAccess = selAdmin?.access
        // Normalises the access value to the radio labels. For example, "admin" becomes "Admin",
        // while null or any other value becomes "Member", so it can be compared with the choice at
        // the confirm step.
        currentAccess = if (currentAccess=="admin") "Admin" else "Member"
        sheetViewBinding.TVNameCard.text = selAdmin?.name
        sheetViewBinding.TVAccessCard.text = currentAccess
        sheetViewBinding.TVEmailCard.text = selAdmin?.email
        sheetViewBinding.TVNumberCard.text = selAdmin?.phoneNumber
        sheetViewBinding.TVCityCard.text = selAdmin?.city
        // Rebuilt for each detail sheet, so a radio selection does not carry over to the next
        // user.
        setupBottomSheetAccess()
        sheetViewBinding.LLSelAccess.setOnClickListener {
            bottomSheetAccess.show()
        }

        sheetViewBinding.btnConfirm.setOnClickListener {
            // If nothing is checked, access is "". That never equals currentAccess and is not
            // "Member", so it ends in the "No authority change" toast.
            val access = when(sheetViewAccessBinding.radioGroup.checkedRadioButtonId){
                R.id.radioBtn_admin -> "Admin"
                R.id.radioBtn_member -> "Member"
                else -> ""
            }
            // Only a signed-in user whose own access is lowercase "admin" may change others.
            if (viewModel.dataUser?.access == "admin"){
                if (access == currentAccess){
                    context?.let { showToast(it,"No authority change on "+selAdmin?.name,null,MDToast.TYPE_INFO) }
                    bottomSheetDialog.dismiss()
                } else{
                    // Only a change to Member sends a request. For example, a Member user with
                    // Admin selected gives "Admin" ≠ "Member", which leads to the else branch, a
                    // toast and nothing sent.
                    if (access=="Member"){
                        dialog?.setTitle("Change Confirm")
                            ?.setPositiveButton("Confirm"){ listener ->
                                selAdmin?.memberId?.toInt()?.let {
                                    // Sends the lowercase form, e.g. "member", matching the form
                                    // compared at 213.
                                    viewModel.doUpdateAuthority(it, access.lowercase())
                                    // The spinner stands in for the button until states reports
                                    // success or failure.
                                    sheetViewBinding.progressCircular.visible()
                                    sheetViewBinding.btnConfirm.gone()
                                }
                                listener.dismiss()
                            }
                            ?.setNegativeButton("Cancel"){ listener ->
                                listener.dismiss()
                            }
                            ?.setCancelable(false)
                            ?.setMessage("Change '"+selAdmin?.name+"' authority to "+when(sheetViewAccessBinding.radioGroup.checkedRadioButtonId){
                                R.id.radioBtn_admin -> "Admin"
                                R.id.radioBtn_member -> "Member"
                                else -> ""
                            } +"?")
                            ?.show()
                    }else{
                        context?.let { showToast(it,"No authority change on "+selAdmin?.name,null,MDToast.TYPE_INFO) }
                        bottomSheetDialog.dismiss()
                    }
                }
            } else{
                // This dialog only gives an acknowledgement; the blank negative button has no
                // action.
                dialog?.setTitle("Error")
                    ?.setPositiveButton("Ok"){ listener ->
                        listener.dismiss()
                        bottomSheetDialog.dismiss()
                    }
                    ?.setNegativeButton(""){ }
                    ?.setCancelable(false)
                    ?.setMessage("You do not have sufficient level of authority to change the authority level of someone else's account")
                    ?.show()
            }
        }
    }

    private fun setupBottomSheetAccess(){
        bottomSheetAccess = BottomSheetDialogExpnded(requireContext())
        _sheetViewAccessBinding = BottomSheetEditUsermanagementAccessBinding.inflate(layoutInflater)
        bottomSheetAccess.setContentView(sheetViewAccessBinding.root)

        sheetViewAccessBinding.btnSaveUsermanagementAccess.setOnClickListener {
            // RadioGroup reports -1 when no button is checked.
            if (sheetViewAccessBinding.radioGroup.checkedRadioButtonId == -1) {
                Toast.makeText(requireContext(), "Please select the level of authority!", Toast.LENGTH_SHORT).show()
            } else {
                // Only updates the label on the detail sheet; nothing is sent until btnConfirm is
                // pressed.
                sheetViewBinding.TVAccessCard.text = when (sheetViewAccessBinding.radioGroup.checkedRadioButtonId) {
                    R.id.radioBtn_admin -> "Admin"
                    R.id.radioBtn_member -> "Member"
                    else -> ""
                }
                bottomSheetAccess.dismiss()
            }
        }
    }

    private fun updateUi(hasData: Boolean, msg: String){
        // With hasData false, the panel is shown. Its retry button reloads the admins and hides
        // the panel again.
        binding.layNoView.root.visibility(!hasData)
        binding.layNoView.txtMessage.text = msg
        binding.layNoView.btnTryAgain.setOnClickListener{
            refresh()
            binding.layNoView.root.gone()
        }
    }

}
