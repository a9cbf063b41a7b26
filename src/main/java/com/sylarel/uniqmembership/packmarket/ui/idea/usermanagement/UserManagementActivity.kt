/*
 * Lists users in two tabs by access type and lets a user whose view model data has access "admin"
 * change another user's access through two bottom sheets. onCreate requests all "admin" and
 * "member" users and the user detail, builds the tabs, the search listener and the search list,
 * then observes the view model. Typing in the toolbar search calls doSearchUser and swaps the tabs
 * for a recycler view over listUser, which the searchListUser observer refills. Tapping a result
 * builds a detail sheet and an access sheet. Confirming a different access calls
 * doUpdateAuthority, and a Success state with status true reloads the users and closes the sheet.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.usermanagement

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.User
import com.sylarel.uniqmembership.packmarket.databinding.ActivityUserManagementBinding
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetEditUsermanagementAccessBinding
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetUserManagementDetailBinding
import com.sylarel.uniqmembership.packmarket.ui.idea.usermanagement.searchuser.SearchUserActivity
import com.sylarel.uniqmembership.packmarket.util.gone
import com.sylarel.uniqmembership.packmarket.util.safe
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.visibility
import com.sylarel.uniqmembership.packmarket.util.visible
import com.sylarel.uniqmembership.packmarket.util.view.BaseActivity
import com.sylarel.uniqmembership.packmarket.util.view.BottomSheetDialogExpnded
import com.sylarel.uniqmembership.packmarket.util.view.CustomAlert
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.view.GlobalViewHolder
import com.sylarel.uniqmembership.packmarket.util.view.ViewPagerAdapter
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.valdesekamdem.library.mdtoast.MDToast
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserManagementActivity : BaseActivity(), GlobalAdapter.OnItemClick {
    private lateinit var binding: ActivityUserManagementBinding
    /**
     * Assigned in setupView, which onCreate runs, and attached to the search view in
     * onCreateOptionsMenu, so it must be set before the menu is built or the search view gets
     * null.
     */
    private var searchListener: androidx.appcompat.widget.SearchView.OnQueryTextListener? = null
    internal val viewModel: UserManagementViewModel by viewModel()
    /**
     * Both fragments are kept as fields so onPageSelected can call refresh on the same instances
     * the pager shows.
     */
    private var activeFragment: UserActiveFragment = UserActiveFragment()
    private var pendingFragment: UserPendingFragment = UserPendingFragment()
    private var searchView: SearchView? = null
    private var dialog: CustomAlert? = null

    /**
     * Rebuilt on every item tap by setupBottomSheet; the Success observer dismisses whichever
     * sheet was built last.
     */
    internal lateinit var bottomSheetDialog: BottomSheetDialog
    internal lateinit var bottomSheetDetailBinding: BottomSheetUserManagementDetailBinding
    private lateinit var bottomSheetAccess: BottomSheetDialog
    private lateinit var bottomSheetAccessBinding: BottomSheetEditUsermanagementAccessBinding
    /**
     * The same list instance is handed to the search adapter, so it is refilled in place and never
     * reassigned.
     */
    internal var listUser: ArrayList<User> = arrayListOf()
    val sharedPref: SharedPref by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserManagementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        dialog = CustomAlert(this)
        setSupportActionBar(binding.toolbarLay)
        // Requests both access types that the two tabs show; the Success observer repeats this
        // exact call to reload.
        viewModel.doGetAllUser(listOf("admin", "member"))
        viewModel.doGetUserDetail()
        setupView()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.searchListUser.observe(this) {
            if (it != null) {
                // Clearing and refilling keeps the instance the adapter holds, and
                // notifyDataSetChanged redraws every row from it.
                listUser.clear()
                listUser.addAll(it)
                binding.recyclerViewUser.adapter?.notifyDataSetChanged()
            }
        }
        viewModel.states.observe(this) {
            when (it) {
                is UserManagementViewModel.Success -> if (it.status == true) {
                    showToast("Update authority is successfully", type = MDToast.TYPE_SUCCESS)
                    viewModel.doGetAllUser(listOf("admin", "member"))
                    bottomSheetDialog.dismiss()
                }

                is Failed -> {
                    val message = it.error
                    showToast(message, type = MDToast.TYPE_ERROR)
                    // Failed can also come from the initial loads before any sheet exists, so the
                    // binding is touched only once it is initialized; this restores the confirm
                    // button that a pending update hid.
                    if (::bottomSheetDetailBinding.isInitialized) {
                        bottomSheetDetailBinding.progressCircular.gone()
                        bottomSheetDetailBinding.btnConfirm.visible()
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_users_management, menu)
        menu?.let {
            it.findItem(R.id.action_search)?.let {
                val item: MenuItem = it
                searchView = item.actionView as SearchView
                searchView?.setOnQueryTextListener(searchListener)

                // Registers this activity's searchable info so a submitted query can start a
                // search.
                val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
                searchView?.setSearchableInfo(
                    searchManager
                        .getSearchableInfo(componentName)
                )
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    private fun setupView() {
        binding.toolbarLay.setNavigationIcon(R.drawable.ic_arrow_back_white)
        binding.toolbarLay.setNavigationOnClickListener {
            this.onBackPressed()
        }
        // Page order sets the positions used below: 0 is the "Admin" tab, 1 the "Member" tab.
        val adapter = ViewPagerAdapter(supportFragmentManager)
        adapter.addFragment(activeFragment, "Admin")
        adapter.addFragment(pendingFragment, "Member")
        binding.viewPagerUser.adapter = adapter
        binding.tabs.setupWithViewPager(binding.viewPagerUser)
        binding.viewPagerUser.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Each page reloads its data when it becomes selected.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        activeFragment.refresh()
                    }

                    1 -> {
                        pendingFragment.refresh()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        searchListener = object : androidx.appcompat.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // The submit action of a searchable SearchView: the search screen with the query.
                startActivity(Intent(this@UserManagementActivity, SearchUserActivity::class.java).putExtra(SearchManager.QUERY, query))
                return true
            }

            // Every change is sent to the view model, even empty text; for example "a" shows the
            // search list, while clearing back to "" brings the tabs back.
            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.doSearchUser(newText)
                updateUi(newText != null && newText.isNotEmpty())
                return true
            }
        }
        binding.recyclerViewUser.layoutManager = LinearLayoutManager(this)
        // Passing this as the click target routes row taps to itemClick with the adapter's list.
        binding.recyclerViewUser.adapter = object : GlobalAdapter<User>(
            R.layout.item_user_management,
            listUser,
            null,
            this
        ) {
            override fun onBindViewHolder(holder: GlobalViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                // Shows all access types joined by commas, e.g. ["admin", "member"] gives
                // "admin,member"; a null list goes through safe().
                with(listUser[position]) {
                    holder.itemView.findViewById<TextView>(R.id.produk_detail_title).text =
                        accessTypes?.joinToString(",").safe()
                }
            }
        }
    }

    /**
     * The search list and the tabs are never visible together.
     */
    private fun updateUi(isSearch: Boolean) {
        binding.viewPagerUser.visibility(!isSearch)
        binding.recyclerViewUser.visibility(isSearch)
        binding.tabs.visibility(!isSearch)
    }

    /**
     * The row is cast to User; a null entry opens no sheet.
     */
    override fun itemClick(position: Int, listData: List<*>?) {
        listData?.let { listUser ->
            val user = listUser[position] as User?
            user?.let {
                setupBottomSheet(it)
                bottomSheetDialog.show()
            }
        }
    }

    /**
     * Each call creates a new dialog and new bindings, replacing the previous ones, so later
     * handlers and the Failed observer act on the newest sheet.
     */
    private fun setupBottomSheet(data: User) {
        viewModel.getUser()
        bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDetailBinding = BottomSheetUserManagementDetailBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(bottomSheetDetailBinding.root)
        // Only the first access type is shown and later compared with the choice; a user with none
        // gets null here.
        val access = data.accessTypes?.firstOrNull()
        bottomSheetDetailBinding.TVNameCard.text = data.name.safe()
        bottomSheetDetailBinding.TVAccessCard.text = access.safe()
        bottomSheetDetailBinding.TVEmailCard.text = data.email.safe()
        bottomSheetDetailBinding.TVNumberCard.text = data.phoneNumber.safe()
        bottomSheetDetailBinding.TVCityCard.text = data.city.safe()
        // Builds the access sheet and its binding, which the access row and the confirm handler
        // below read.
        setupBottomSheetAccess()
        bottomSheetDetailBinding.LLSelAccess.setOnClickListener {
            bottomSheetAccess.show()
        }
        bottomSheetDetailBinding.btnConfirm.setOnClickListener {
            // With nothing checked the chosen access is "", and nothing is sent.
            val chooseAccess = when (bottomSheetAccessBinding.radioGroup.checkedRadioButtonId) {
                R.id.radioBtn_admin -> "admin"
                R.id.radioBtn_member -> "member"
                else -> ""
            }
            // toString turns a missing dataUser or access into "null", which fails the check and
            // leads to the error dialog.
            val admin = viewModel.dataUser?.access.toString()
            if (admin == "admin") {
                // For example, a stored "member" with "member" chosen gives an info toast and no
                // request; the comparison is case-sensitive.
                if (access == chooseAccess) {
                    showToast("No authority change on ${data.name.safe()}", type = MDToast.TYPE_INFO)
                    bottomSheetDialog.dismiss()
                } else if (chooseAccess.isNotEmpty()) {
                    dialog?.setTitle("Change Confirm")
                        ?.setPositiveButton("Confirm") {
                            // Without a memberId nothing is sent, but the confirm dialog still
                            // closes.
                            data.memberId?.let { memberId ->
                                viewModel.doUpdateAuthority(memberId, chooseAccess.lowercase())
                                // Shows progress and hides the button until Failed restores it or
                                // Success dismisses the sheet.
                                bottomSheetDetailBinding.progressCircular.visible()
                                bottomSheetDetailBinding.btnConfirm.gone()
                            }
                            it.dismiss()
                        }
                        ?.setNegativeButton("Cancel") {
                            it.dismiss()
                        }
                        ?.setCancelable(false)
                        ?.setMessage("Change '${data.name}' authority to ${if (bottomSheetAccessBinding.radioGroup.checkedRadioButtonId == R.id.radioBtn_admin) "Admin" else if (bottomSheetAccessBinding.radioGroup.checkedRadioButtonId == R.id.radioBtn_member) "Member" else ""}?")
                        ?.show()
                } else {
                    showToast("Please select access level", type = MDToast.TYPE_INFO)
                    bottomSheetDialog.dismiss()
                }
            } else {
                // Any other access in the view model data reaches this dialog, which closes both
                // itself and the detail sheet.
                dialog?.setTitle("Error")
                    ?.setPositiveButton("Ok") {
                        it.dismiss()
                        bottomSheetDialog.dismiss()
                    }
                    ?.setNegativeButton("") {
                    }
                    ?.setCancelable(false)
                    ?.setMessage("You do not have sufficient level of authority to change the authority level of someone else's account")
                    ?.show()
            }
        }
    }

    /**
     * Holds the radio group whose checked id the confirm handler reads when confirm is pressed.
     */
    private fun setupBottomSheetAccess() {
        bottomSheetAccess = BottomSheetDialogExpnded(this)
        bottomSheetAccessBinding =
            BottomSheetEditUsermanagementAccessBinding.inflate(layoutInflater)
        bottomSheetAccess.setContentView(bottomSheetAccessBinding.root)
        bottomSheetAccessBinding.btnSaveUsermanagementAccess.setOnClickListener {
            // RadioGroup reports -1 when no button is checked.
            if (bottomSheetAccessBinding.radioGroup.checkedRadioButtonId == -1) {
                Toast.makeText(
                    bottomSheetAccessBinding.root.context,
                    "Please select the level of authority!",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Only the displayed label changes here; the access actually sent is read again
                // from the radio group on confirm.
                bottomSheetDetailBinding.TVAccessCard.text =
                    if (bottomSheetAccessBinding.radioGroup.checkedRadioButtonId == R.id.radioBtn_admin) "Admin"
                    else if (bottomSheetAccessBinding.radioGroup.checkedRadioButtonId == R.id.radioBtn_member) "Member"
                    else ""
                // The checked radio button stays set after this sheet closes, so it is still there
                // when confirm reads it.
                bottomSheetAccess.dismiss()
            }
        }
    }

}
