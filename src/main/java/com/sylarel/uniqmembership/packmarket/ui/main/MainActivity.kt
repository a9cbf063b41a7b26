/*
 * Hosts the app's five main tabs in a view pager driven by a bottom navigation bar. It also turns
 * an incoming Firebase dynamic link into a tab switch or a detail screen, and starts a flexible
 * Play in-app update. onCreate builds the views and the profile bottom sheet before observe()
 * subscribes, because the user detail observer shows that sheet. It then stores a refreshed
 * Firebase ID token and asks MainViewModel for user detail and gallery categories. The install
 * listener registered after the update check is unregistered on destroy, or when the update flow
 * is cancelled or fails.
 */
package com.sylarel.uniqmembership.packmarket.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.ktx.messaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Outlet
import com.sylarel.uniqmembership.packmarket.databinding.ActivityMainBinding
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetNeedUpdateProfileBinding
import com.sylarel.uniqmembership.packmarket.ui.account.AccountFragment
import com.sylarel.uniqmembership.packmarket.ui.account.edit.EditAccountActivity
import com.sylarel.uniqmembership.packmarket.ui.deals.DealsFragment
import com.sylarel.uniqmembership.packmarket.ui.detaildeals.DetailDealsActivity
import com.sylarel.uniqmembership.packmarket.ui.detailtransaction.DetailTransactionActivity
import com.sylarel.uniqmembership.packmarket.ui.home.HomeFragment
import com.sylarel.uniqmembership.packmarket.ui.idea.IdeaFragment
import com.sylarel.uniqmembership.packmarket.ui.idea.detailgallery.DetailIdeaActivity
import com.sylarel.uniqmembership.packmarket.ui.transaction.TransactionFragment
import com.sylarel.uniqmembership.packmarket.util.getSafe
import com.sylarel.uniqmembership.packmarket.util.gone
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.view.BaseActivity
import com.sylarel.uniqmembership.packmarket.util.view.BottomSheetDialogExpnded
import com.sylarel.uniqmembership.packmarket.util.view.CustomAlert
import com.sylarel.uniqmembership.packmarket.util.view.CustomAlertContact
import com.sylarel.uniqmembership.packmarket.util.view.ViewPagerAdapter
import com.sylarel.uniqmembership.packmarket.util.visible
import com.valdesekamdem.library.mdtoast.MDToast
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class MainActivity : BaseActivity() {
    private var dialog: CustomAlert? = null
    /**
     * Set by the first back press and cleared 2000 ms later by a posted handler; a second press
     * while it is still true leaves the screen.
     */
    private var doubleBackToExitPressedOnce: Boolean = false
    private lateinit var binding: ActivityMainBinding
    /**
     * Both sheet fields are lateinit and are created in setupBottomSheetNeedUpdateProfile, which
     * setupView runs before observe() attaches the observer that shows the sheet.
     */
    private lateinit var bottomSheetUpdateProfileBinding: BottomSheetNeedUpdateProfileBinding
    private lateinit var bottomSheetNeedUpdateProfile: BottomSheetDialog
    private val viewModel: MainViewModel by viewModel()
    private val sharedPref by inject<SharedPref>()
    /**
     * These ids come from the second path segment of a resolved dynamic link and stay empty until
     * a link of the matching type arrives.
     */
    private var productId: String = ""
    private var dealId: String = ""
    private var salesId: String = ""
    private var ideaId: String = ""
    /**
     * Kept as a property so a product link can reach its menuFragment directly.
     */
    val homeFragment: HomeFragment = HomeFragment()
    var deepLink: Uri? = null

    /**
     * Null until checkAppUpdate runs, hence the safe calls in the listener and lifecycle methods.
     */
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * True once the link has been requested, so it is resolved at most once per activity instance.
     */
    private var dynamicLinkHandled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved state means this is a recreation, so the link counts as already handled and no
        // detail screen is reopened.
        dynamicLinkHandled = savedInstanceState != null
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        checkAppUpdate()

        dialog = CustomAlert(this)
        FirebaseApp.initializeApp(this)
        intent.getBooleanExtra("fcm", false)
        setupView()
        observe()

        // The true argument forces a fresh ID token rather than a cached one, and only a
        // successful result is stored under TOKEN_DATA_FIREBASE. With no signed-in user, the safe
        // calls skip the whole chain.
        FirebaseAuth.getInstance().currentUser?.getIdToken(true)?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                sharedPref.putData(SharedPref.TOKEN_DATA_FIREBASE, task.result?.token)
                Timber.d("your token : received")
            } else
                Timber.i("getting token failed... reason : '${task.exception}'")
        }

        Firebase.messaging.token.addOnCompleteListener { }

        // User detail is fetched only when logged in; its result decides through observe() whether
        // the profile sheet shows.
        if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {
            viewModel.doGetUserDetail()
        }

        // Gallery categories are requested whether or not the user is logged in.
        viewModel.doGetGalleryCategories()
        viewModel.doGetGalleryCategoriesNotActive()

        val smallestWidth: Int? = resources.configuration.smallestScreenWidthDp
        Timber.i("Screen Size: $smallestWidth")

    }

    /**
     * Update info is fetched asynchronously; a flexible update starts only when one is available
     * and the flexible type is allowed.
     */
    private fun checkAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo

        // The install listener is registered inside the success callback, whether or not an update
        // was started, so a failed info request registers nothing.
        appUpdateInfoTask.addOnSuccessListener { result ->
            if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && result.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                try {
                    // The result of this flow comes back to onActivityResult under
                    // MY_REQUEST_CODE; an exception from starting it is only logged.
                    appUpdateManager!!.startUpdateFlowForResult(
                        result,
                        AppUpdateType.FLEXIBLE,
                        this@MainActivity,
                        MY_REQUEST_CODE
                    )
                } catch (e: Exception) {
                    Timber.i("error : $e" )
                }
            }
            appUpdateManager?.registerListener(listener)
        }
    }

    /**
     * Follows the flexible download: DOWNLOADED and INSTALLED call completeUpdate, cancelled and
     * failed states show a toast, and the other states are only logged.
     */
    private val listener = InstallStateUpdatedListener { state ->
        when (state.installStatus()) {
            InstallStatus.DOWNLOADED -> {
                Timber.i("InstallStatus : Downloaded")
                appUpdateManager?.completeUpdate()
            }
            InstallStatus.CANCELED -> {
                Timber.i("InstallStatus : Cancelled")
                showToast(this, "Update canceled", type = MDToast.TYPE_INFO)
            }
            InstallStatus.FAILED -> {
                Timber.i("InstallStatus : Failed")
                showToast(this, "Install update failed", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR)
            }
            InstallStatus.PENDING -> Timber.i("InstallStatus : Pending")
            InstallStatus.DOWNLOADING -> {
                // Progress is logged as downloaded over total bytes, for example 524288/2097152 at
                // one quarter done.
                val bytesDownloaded: Long = state.bytesDownloaded()
                val totalBytes: Long = state.totalBytesToDownload()
                Timber.i("InstallStatus : Downloading $bytesDownloaded/$totalBytes")
            }
            InstallStatus.INSTALLING -> Timber.i("InstallStatus : Installing")
            InstallStatus.INSTALLED -> {
                Timber.i("InstallStatus : Installed")
                appUpdateManager?.completeUpdate()
            }
            else -> {
                // Any other status is logged together with its install error code.
                Timber.i("InstallStatus.${state.installStatus()} | ${state.installErrorCode()}")
            }
        }
    }

    /**
     * The dynamic link is resolved on the first start only, not again on restart or recreation.
     * On a fresh launch while logged in, user detail is requested from onCreate, onStart and
     * onResume.
     */
    override fun onStart() {
        super.onStart()
        if (intent != null) {
            // The flag is set before the async request starts, so a later onStart of the same
            // instance skips the link.
            if (!dynamicLinkHandled) {
                dynamicLinkHandled = true
                productDynamicLink()
            }
            Timber.i("intent dynamic link not null -> ${intent}")
        } else {
            // When intent is null, this branch calls onResume directly, which again requests user
            // detail and the FCM token for a logged-in user.
            onResume()
            Timber.i("intent dynamic link null -> ${intent}")
        }
        if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) viewModel.doGetUserDetail()
    }

    override fun onResume() {
        super.onResume()

        if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {
            viewModel.doGetUserDetail()
            // Each resume of a logged-in user passes the current FCM token to doUpdateFcmToken, so
            // a rotated token is sent on the next resume.
            FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                Timber.d("fcm token: received")
                viewModel.doUpdateFcmToken(token)
            }
        }
    }

    private fun observe() {
        viewModel.states.observe(this, Observer { })
        // Each user detail emission decides the sheet: a null or empty province shows it, and any
        // other province hides it. As the sheet cannot be cancelled, it stays until a detail with
        // a province arrives.
        viewModel.userDetail.observe(this) {
            if (it.province.isNullOrEmpty()) {
                bottomSheetNeedUpdateProfile.show()
            } else {
                bottomSheetNeedUpdateProfile.dismiss()
            }
        }
    }

    /**
     * Must run before observe(), because it creates the bottom sheet that the user detail observer
     * shows and hides.
     */
    private fun setupView() {
        setSupportActionBar(binding.layTab.toolbar)
        // Pages follow the order of the addFragment calls: home 0, deals 1, transaction 2, idea 3,
        // account 4. The setCurrentItem indices below and in productDynamicLink rely on this
        // order.
        val viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)
        viewPagerAdapter.addFragment(homeFragment, getString(R.string.home))
        viewPagerAdapter.addFragment(DealsFragment(), getString(R.string.deals))
        viewPagerAdapter.addFragment(TransactionFragment(), getString(R.string.transaction))
        viewPagerAdapter.addFragment(IdeaFragment(), getString(R.string.idea))
        viewPagerAdapter.addFragment(AccountFragment(), getString(R.string.account))
        setupBottomSheetNeedUpdateProfile()

        binding.viewPager.adapter = viewPagerAdapter
        // Each item jumps to its page without animation and sets the toolbar views. Home and deals
        // hide the tab layout root, the other three show it, and only home shows the contact
        // button. Returning true marks the item as selected; an unmatched id falls through to
        // false.
        binding.bottomNav.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.menu_home -> {
                    binding.viewPager.setCurrentItem(0, false)
                    gone(binding.layTab.imgSearch)
                    visible(binding.layTab.actionNotification)
                    gone(binding.layTab.root)
                    visible(binding.fabContact)

                    return@setOnNavigationItemSelectedListener true
                }

                R.id.menu_deals -> {
                    binding.viewPager.setCurrentItem(1, false)
                    gone(binding.layTab.imgSearch)
                    visible(binding.layTab.actionNotification)
                    gone(binding.layTab.root)
                    gone(binding.fabContact)

                    return@setOnNavigationItemSelectedListener true

                }

                R.id.menu_transaction -> {
                    binding.viewPager.setCurrentItem(2, false)
                    gone(binding.layTab.imgSearch)
                    gone(binding.layTab.actionNotification)
                    visible(binding.layTab.root)
                    gone(binding.fabContact)

                    return@setOnNavigationItemSelectedListener true
                }

                // Unlike the other branches, this one leaves imgSearch unchanged, so it keeps the
                // visibility the previous tab set.
                R.id.menu_idea -> {
                    binding.viewPager.setCurrentItem(3, false)
                    gone(binding.layTab.actionNotification)
                    visible(binding.layTab.root)
                    gone(binding.fabContact)

                    return@setOnNavigationItemSelectedListener true
                }

                R.id.menu_account -> {
                    binding.viewPager.setCurrentItem(4, false)
                    gone(binding.layTab.imgSearch)
                    gone(binding.layTab.actionNotification)
                    visible(binding.layTab.root)
                    gone(binding.fabContact)

                    return@setOnNavigationItemSelectedListener true
                }
            }
            false
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // A TypeToken keeps the ArrayList<Outlet> element type, which a plain class
        // literal would lose. The list is read on each tap, as the home tab saves LIST_OUTLET
        // only after this screen is set up.
        val type = object : TypeToken<ArrayList<Outlet>>() {}.type
        // If the stored outlet string is null or empty, Gson returns null and that null list is
        // passed to CustomAlertContact as it is.
        binding.fabContact.setOnClickListener {
            val contactMerchant: ArrayList<Outlet>? = Gson().fromJson(sharedPref.getString(
                SharedPref.LIST_OUTLET), type)
            Timber.i("contact --> $contactMerchant")
            CustomAlertContact(this, contactMerchant).show()
        }
    }

    /**
     * Resolves the pending dynamic link of the launching intent. Both callbacks are bound to this
     * activity, so they are dropped once it stops.
     */
    private fun productDynamicLink() {
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData: PendingDynamicLinkData? ->
                if (pendingDynamicLinkData != null) {
                    deepLink = pendingDynamicLinkData.link
                    Timber.d("get dynamic link success 1 $deepLink")
                    var deepLinkPath: MutableList<String>? = null
                    deepLink?.let {
                        deepLinkPath = deepLink?.pathSegments
                    }.run {
                        Timber.d("get dynamic link success 2 $deepLinkPath")
                        // Segment 0 picks the target and segment 1 is the id: for a path /deal/42
                        // the type is "deal" and dealId becomes "42". A null path gives a null
                        // type, which toString turns into "null", so no branch matches.
                        var getPathId = deepLinkPath?.getSafe(1)
                        var getTypePath = deepLinkPath?.getSafe(0)
                        when (getTypePath.toString()) {
                            "deal" -> {
                                dealId = getPathId.toString()
                                Timber.d("get dynamic link success deal $dealId")
                                // For a deal, the pager moves to the deals page and its menu item
                                // is selected before the detail screen opens with the dealsId
                                // extra.
                                binding.viewPager.setCurrentItem(1, false)
                                binding.bottomNav.selectedItemId = R.id.menu_deals
                                val intent =
                                    Intent(this@MainActivity, DetailDealsActivity::class.java)
                                intent.putExtra("dealsId", dealId)
                                startActivity(intent)
                            }
                            "product" -> {
                                productId = getPathId.toString()
                                Timber.d("get dynamic link success product $productId")
                                // For a product, the id is handed to the home tab's menu fragment
                                // and no screen is opened here.
                                homeFragment.menuFragment.shareProductDynamicLink(productId)
                            }
                            "feedback" -> {
                                salesId = getPathId.toString()
                                Timber.d("dynamic link feedback.. $salesId")
                                // Setting selectedItemId runs the navigation listener above, which
                                // moves the pager to page 2 before the transaction detail opens
                                // with the "sales id" extra.
                                binding.bottomNav.selectedItemId = R.id.menu_transaction
                                val intent =
                                    Intent(this@MainActivity, DetailTransactionActivity::class.java)
                                intent.putExtra("sales id", salesId)
                                Timber.d("intent link history feedback.. $salesId")
                                startActivity(intent)
                            }
                            "idea" -> {
                                // For an idea, the detail screen opens without changing the
                                // current tab. Any other type is ignored.
                                ideaId = getPathId.toString()
                                Timber.i("Data get link $ideaId")
                                val intent =
                                    Intent(this@MainActivity, DetailIdeaActivity::class.java)
                                intent.putExtra("ideaId", ideaId)
                                startActivity(intent)
                            }
                        }
                    }
                }
            }
            .addOnFailureListener(this) { e ->
                Timber.e("get dynamic link failure ${e.message}")
            }
    }

    override fun onBackPressed() {
        // A second press within the window finishes this activity and brings up the launcher home
        // screen in a new task.
        if (doubleBackToExitPressedOnce) {
            finish()
            val i = Intent(Intent.ACTION_MAIN)
            i.addCategory(Intent.CATEGORY_HOME)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(i)
            return
        }
        doubleBackToExitPressedOnce = true
        showToast(this, "Ketuk lagi untuk keluar")
        // The 2000 ms delay sets the window. Presses at 0 ms and 1500 ms exit; presses at 0 ms and
        // 2500 ms only show the toast again.
        Handler().postDelayed({
            doubleBackToExitPressedOnce = false
        }, 2000)
    }

    override fun onDestroy() {
        // Removes the listener that checkAppUpdate registered before the activity is destroyed.
        appUpdateManager?.unregisterListener(listener)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the update flow's result is handled here; the edit profile request with code 3 goes
        // to super alone.
        if (requestCode == MY_REQUEST_CODE) {
            Timber.i("result code "+resultCode)
            when (resultCode) {
                // On OK the listener stays registered, so the download is still tracked and
                // completeUpdate still runs once it is done.
                RESULT_OK -> {
                    // do nothing
                }
                RESULT_CANCELED -> {
                    Timber.d("Update cancelled")
                    showToast(this, "Update Cancelled", type = MDToast.TYPE_ERROR)
                    // A cancelled or failed flow stops tracking install states until the next
                    // checkAppUpdate.
                    appUpdateManager?.unregisterListener(listener)
                }
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                    showToast(this, "Update failed", type = MDToast.TYPE_ERROR)
                    appUpdateManager?.unregisterListener(listener)
                }
            }
        }
    }

    private fun setupBottomSheetNeedUpdateProfile() {
        bottomSheetNeedUpdateProfile = BottomSheetDialogExpnded(this)
        bottomSheetUpdateProfileBinding = BottomSheetNeedUpdateProfileBinding.inflate(layoutInflater)
        bottomSheetNeedUpdateProfile.setContentView(bottomSheetUpdateProfileBinding.root)
        // Not cancelable, so neither back nor a tap outside dismisses it; only a user detail with
        // a province hides it through observe().
        bottomSheetNeedUpdateProfile.setCancelable(false)

        bottomSheetUpdateProfileBinding.apply {
            btnOk.setOnClickListener {
                editProfile()
            }
        }

    }

    private fun editProfile() {
        // Code 3 has no branch in onActivityResult. The sheet closes only when a later user
        // detail, requested again in onStart and onResume, carries a province.
        startActivityForResult(Intent(this, EditAccountActivity::class.java), 3)
    }

    companion object {
        /**
         * Links the flow started by startUpdateFlowForResult to its result in onActivityResult.
         */
        const val MY_REQUEST_CODE = 1
    }
}
