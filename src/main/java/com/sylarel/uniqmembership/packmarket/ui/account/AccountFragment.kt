/*
 * Shows the account screen: the cached profile and address, points and user details from the view
 * model, an email-verification prompt, logout, and a bottom sheet that switches between a QR code
 * image and a time-limited secret code. onViewCreated builds the sheet first, then wires the
 * views, then observes the view model, whose updates drive most of the screen. The QR image URL is
 * rebuilt in loadDataProfile from the cached user's barcode and is loaded when the QR image is
 * tapped. The two tab flags and isThereRunningCountdown are shared by click handlers, the timer
 * and lifecycle callbacks: the flags let onResume and the sheet's show listener replay the last
 * chosen tab, and the countdown flag stops a new secret code being fetched while one is still
 * counting down.
 */
package com.sylarel.uniqmembership.packmarket.ui.account

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sylarel.uniqmembership.packmarket.BuildConfig
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Address
import com.sylarel.uniqmembership.packmarket.data.model.User
import com.sylarel.uniqmembership.packmarket.data.network.TokenManager
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetQrCodeBinding
import com.sylarel.uniqmembership.packmarket.databinding.FragmentAccountBinding
import com.sylarel.uniqmembership.packmarket.ui.account.edit.EditAccountActivity
import com.sylarel.uniqmembership.packmarket.ui.account.edit.VerifyEmailActivity
import com.sylarel.uniqmembership.packmarket.ui.login.LoginActivity
import com.sylarel.uniqmembership.packmarket.ui.main.MainActivity
import com.sylarel.uniqmembership.packmarket.util.gone
import com.sylarel.uniqmembership.packmarket.util.invisible
import com.sylarel.uniqmembership.packmarket.util.loadWithGlide
import com.sylarel.uniqmembership.packmarket.util.logD
import com.sylarel.uniqmembership.packmarket.util.safe
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.toDotSeparate
import com.sylarel.uniqmembership.packmarket.util.toIntSafe
import com.sylarel.uniqmembership.packmarket.util.view.BottomSheetDialogExpnded
import com.sylarel.uniqmembership.packmarket.util.visible
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.mvvm.Loading
import com.valdesekamdem.library.mdtoast.MDToast
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class AccountFragment : Fragment() {
    val TAG = AccountFragment::class.java.simpleName
    lateinit var sheetView: View
    private var sheetViewBinding: BottomSheetQrCodeBinding? = null
    lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var binding: FragmentAccountBinding
    lateinit var qrCodeurl: String

    /**
     * Request code for the edit-account screen; onActivityResult reloads the profile only for this
     * code with RESULT_OK.
     */
    private val REQUEST_CODE = 3

    val sharedPref: SharedPref by inject()
    val tokenManager: TokenManager by inject()
    val viewModel: AccountViewModel by viewModel()
    /**
     * Remember which sheet tab was chosen last so setDefaultState can replay that click; both
     * false means no tab has been chosen yet and nothing is replayed.
     */
    var isBtnQrCodeClicked: Boolean = false
    var isBtnSecretCodeClicked: Boolean = false
    /**
     * Assigned only in startCountDown, so onDestroyView checks isInitialized before cancelling.
     */
    lateinit var timer: CountDownTimer
    /**
     * True from the start of a countdown until it finishes or the view is destroyed; while true,
     * secret-code taps and new secretCode emissions do not start another fetch or timer.
     */
    var isThereRunningCountdown: Boolean = false
    var savedSecretCode: String? = null
    var gender: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupBottomSheet must run before setupView, which sets listeners on the lateinit
        // bottomSheetDialog and would throw if it were not yet assigned.
        setupBottomSheet()
        setupView()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Replays the last tab click so the sheet's button colours and code visibility match the
        // remembered tab after returning to the screen.
        setDefaultState()
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
            param(FirebaseAnalytics.Param.CONTENT, "Account")
        }
        // Refreshes user details on every resume while logged in, so changes made elsewhere show
        // up.
        if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)!!)
            viewModel.doGetUserDetail()    }

    private fun setupView() {
        checkLoginStatus()

        binding.btnLogout.setOnClickListener {
            // Logout needs confirmation; the negative button only closes the dialog.
            AlertDialog.Builder(context)
                .setTitle("CONFIRMATION")
                .setMessage("Are you sure?")
                .setNegativeButton("Cancel", null)
                .setPositiveButton(
                    "Yes"
                ) { _, _ ->
                    tokenManager.logoutUser {
                        // Runs once tokenManager.logoutUser invokes its callback: Google sign-out
                        // uses options built with the same web client id, then MainActivity is
                        // started and the hosting activity finished.
                        val moveIntent = Intent(context, MainActivity::class.java)
                        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestIdToken(getString(R.string.default_web_client_id))
                            .requestEmail().build()
                        val mGoogleSignInClient = GoogleSignIn.getClient(requireContext(), gso)
                        mGoogleSignInClient.signOut()
                        context?.startActivity(moveIntent)
                        activity?.finish()
                    }
                }.show()
        }

        binding.imgQrCode.setOnClickListener {
            Timber.d("qr code : $qrCodeurl")
            bottomSheetDialog.show()

            // qrCodeurl is lateinit and set in loadDataProfile, which only assigns it when the
            // user is logged in.
            sheetViewBinding?.imgQrCodeBottom?.loadWithGlide(qrCodeurl, requireContext()) {

            }
        }

        // Each time the sheet opens the screen goes to full brightness (1f) and the last tab state
        // is reapplied.
        bottomSheetDialog.setOnShowListener {
            setScreenBrightnessTo(1f)
            setDefaultState()
        }

        bottomSheetDialog.setOnDismissListener {
            // -1f gives control of brightness back to the system preference for the window.
            setScreenBrightnessTo(-1f)
        }

        // Seeds the sheet's code text from savedSecretCode.
        sheetViewBinding?.txtSecretCode?.text = savedSecretCode
    }

    private fun loadDataProfile() {
        // Logged-out users have no cached profile, so nothing is bound and the QR URL stays
        // unassigned.
        if (!sharedPref.getBoolean(SharedPref.LOGIN_STATUS))
            return

        // User and main address are read back from JSON strings stored in SharedPref; either
        // result may be null.
        val userType = object : TypeToken<User>() {}.type
        val data = sharedPref.getString(SharedPref.USER_DATA)
        val user: User? = Gson().fromJson(data, userType)

        val addressType = object : TypeToken<Address>() {}.type
        val address: Address? =
            Gson().fromJson(sharedPref.getString(SharedPref.MAIN_ADDRESS), addressType)

        binding.user = user
        Timber.d("load data user... $user")

        try {
            // Blank parts are dropped before joining with the default ", " separator, e.g.
            // province "A", city "B", blank postal code and address "C" gives "A, B, C".
            binding.txtAddress.text = listOf(
                address?.province.safe(),
                address?.city.safe(),
                address?.postalCode.safe(),
                address?.address.safe()
            ).filter { it.safe().isNotBlank() }.joinToString()
        } catch (e: Exception) {
            Timber.d("[ERROR] $e")
        }

        // The query carries the user's barcode and a 250x250 size.
        qrCodeurl =
            "${BuildConfig.CHART_URL}chart?chl=${user?.barcode}&chs=250x250&cht=qr&chld=H%7C0"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE)
            loadDataProfile()
    }

    private fun setupBottomSheet() {
        // The sheet and its binding are created once per view; onDestroyView dismisses the dialog
        // and clears the binding.
        bottomSheetDialog = BottomSheetDialogExpnded(requireContext())
        sheetViewBinding = BottomSheetQrCodeBinding.inflate(layoutInflater)
        sheetView = sheetViewBinding!!.root
        bottomSheetDialog.setContentView(sheetView)

        // The selected button gets the secondary colours and the other the primary ones; the QR
        // tab hides the code text and its timer.
        sheetViewBinding?.btnQrCode?.setOnClickListener {
            isBtnQrCodeClicked = true
            isBtnSecretCodeClicked = false

            setStateBtnQrAndSecretCode(
                R.color.secondaryTextColor,
                R.color.secondaryColor,
                sheetViewBinding!!.btnQrCode
            )
            setStateBtnQrAndSecretCode(
                R.color.primaryTextColor,
                R.color.primaryDarkColor,
                sheetViewBinding!!.btnSecretCode
            )

            sheetViewBinding?.txtSecretCode?.gone()
            sheetViewBinding?.txtSecretCodeTime?.gone()
        }

        // Shows the code and its timer, and fetches a new code only when no countdown is running,
        // so switching tabs during a valid period keeps the current code.
        sheetViewBinding?.btnSecretCode?.setOnClickListener {
            isBtnSecretCodeClicked = true
            isBtnQrCodeClicked = false

            setStateBtnQrAndSecretCode(
                R.color.primaryTextColor,
                R.color.primaryDarkColor,
                sheetViewBinding!!.btnQrCode
            )
            setStateBtnQrAndSecretCode(
                R.color.secondaryTextColor,
                R.color.secondaryColor,
                sheetViewBinding!!.btnSecretCode
            )

            sheetViewBinding?.txtSecretCode?.visible()
            sheetViewBinding?.txtSecretCodeTime?.visible()

            if (!isThereRunningCountdown) {
                viewModel.doGetSecretCode()
            }

        }
    }

    private fun observeViewModel() {
        // While loading, level and point text are hidden and the swipe indicator spins; any
        // failure shows an error toast if the fragment still has a context.
        viewModel.states.observe(viewLifecycleOwner) { state ->
            if (state is Loading) {
                binding.txtLevel.isVisible = !state.isLoading
                binding.txtPoint.isVisible = !state.isLoading
                binding.swipeRefresh.isRefreshing = state.isLoading
            } else if (state is Failed) {
                context?.let {
                    it.showToast(
                        "Unable Connect To Server, Please Try Again Later", type = MDToast.TYPE_ERROR
                    )
                }
            }
        }
        // Profile fields are re-read from SharedPref on each user-detail update, and the verify
        // button is shown only when the status equals "unverified".
        viewModel.userDetail.observe(viewLifecycleOwner) { user ->
            loadDataProfile()
            if (user?.emailVerificationStatus == "unverified") {
                binding.btnEmailVerify.visibility = View.VISIBLE
                binding.btnEmailVerify.setOnClickListener {
                    startActivity(Intent(context, VerifyEmailActivity::class.java).apply {
                        // The same email is passed under both extra keys.
                        putExtra("email verify", user?.email)
                        putExtra("email update", user?.email)
                    })
                    Timber.d("email unverified : ${user?.email}")
                }
            } else {
                binding.btnEmailVerify.visibility = View.GONE
            }
        }
        viewModel.myPoint.observe(viewLifecycleOwner) {
            val point = it.toIntSafe().toDotSeparate()
            binding.txtPoint.text = "$point ${resources.getString(R.string.points)}"
        }
        // A repeated emission while a countdown is running leaves the timer and the shown code
        // unchanged; timeMillis and expired must be non-null.
        viewModel.secretCode.observe(viewLifecycleOwner) { secretCode ->
            if (!isThereRunningCountdown) {
                startCountDown(secretCode.timeMillis!!, secretCode.expired!!)
                sheetViewBinding?.txtSecretCode?.text = secretCode.secretId
            }
        }
        // invisible rather than gone keeps the sheet's layout space while the code loads.
        viewModel.isLoadingSecretCode.observe(viewLifecycleOwner) {
            if (it) {
                sheetViewBinding?.txtSecretCode?.invisible()
                sheetViewBinding?.txtSecretCodeTime?.invisible()
            } else {
                sheetViewBinding?.txtSecretCode?.visible()
                sheetViewBinding?.txtSecretCodeTime?.visible()
            }
        }

    }

    private fun setStateBtnQrAndSecretCode(
        textColor: Int,
        btnColor: Int,
        btn: Button
    ) {
        btn.backgroundTintList = ContextCompat.getColorStateList(requireContext(), btnColor)
        btn.setTextColor(ContextCompat.getColorStateList(requireContext(), textColor))
    }

    private fun checkLoginStatus() {
        // When logged in, cached data is shown at once and details and points are fetched;
        // swipe-to-refresh repeats both fetches. Otherwise the empty-state layout becomes a login
        // prompt and the edit menu is turned off.
        if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {
            loadDataProfile()
            viewModel.doGetUserDetail()
            viewModel.doGetPoint()
            binding.swipeRefresh.setOnRefreshListener {
                viewModel.doGetUserDetail()
                viewModel.doGetPoint()
            }

            binding.layNoView.root.gone()
            binding.scrollAccount.visible()

            setHasOptionsMenu(true)
        } else {

            setHasOptionsMenu(false)
            binding.layNoView.root.visible()
            binding.scrollAccount.gone()

            binding.layNoView.btnTryAgain.text = getString(R.string.login)
            binding.layNoView.txtMessage.text = getString(R.string.please_login)
            binding.layNoView.btnTryAgain.setOnClickListener {
                startActivity(Intent(context, LoginActivity::class.java))
            }
        }
    }

    private fun setScreenBrightnessTo(brightness: Float) {
        val lp = activity?.window?.attributes
        // Skips the window update when the brightness already matches; with no activity lp is null
        // and requireActivity throws.
        if (lp?.screenBrightness == brightness) return
        lp?.screenBrightness = brightness
        requireActivity().window.attributes = lp
    }

    private fun startCountDown(start: Long, expired: Long) {
        isThereRunningCountdown = true
        logD(TAG, "Secret Code:Countdown Start")
        // Duration is expired minus start, ticking every second. For 125000 ms a tick gives 125 s,
        // so minutes 2 and seconds 5, shown as "02:05".
        timer = (object : CountDownTimer(expired - start, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val minutes = (millisUntilFinished / 1000) / 60
                val seconds = (millisUntilFinished / 1000) % 60

                // Ticks can arrive after the fragment detaches; getString needs an attached
                // fragment, so text updates are skipped then.
                if ((activity != null)) {
                    sheetViewBinding?.let {
                        it.txtSecretCodeTime?.text =
                            "${getString(R.string.valid_for)} : ${
                                String.format(
                                    "%02d:%02d",
                                    minutes,
                                    seconds
                                )
                            }"
                    }
                }

            }

            // On expiry the QR tab is clicked, which hides the code, then the flag is cleared so
            // the next secret-code tap fetches a fresh code.
            override fun onFinish() {
                context?.let { it.showToast("Secret Code Expired") }
                sheetViewBinding?.btnQrCode?.performClick()
                isThereRunningCountdown = false
            }
        }).start()
    }

    /**
     * performClick runs the same handlers as a user tap, so a remembered secret-code tab may also
     * start a fetch when no countdown is running.
     */
    private fun setDefaultState() {
        logD(TAG, "Secret Code: Set default state on bottom sheet")
        if (isBtnQrCodeClicked)
            sheetViewBinding?.btnQrCode?.performClick()

        if (isBtnSecretCodeClicked)
            sheetViewBinding?.btnSecretCode?.performClick()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        sheetViewBinding?.let {
            // Stores the shown secret code text under "secret_code".
            outState.putString("secret_code", it.txtSecretCode?.text.toString())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_edit -> {
                // The result returns through onActivityResult with REQUEST_CODE.
                startActivityForResult(
                    Intent(
                        activity, EditAccountActivity::class.java
                    ), REQUEST_CODE
                )
            }
        }

        // Returns the superclass result even for the handled edit item.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_account, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        // Cancelling stops ticks from touching a view that is going away; the flag is reset so a
        // new view can fetch a code again.
        if (::timer.isInitialized) timer.cancel()
        isThereRunningCountdown = false
        if (::bottomSheetDialog.isInitialized) {
            // The dismiss listener is removed first so dismissing does not run it, and brightness
            // is restored directly instead.
            bottomSheetDialog.setOnDismissListener(null)
            bottomSheetDialog.dismiss()
            setScreenBrightnessTo(-1f)
        }
        // Nulling the binding makes later safe-call updates from observers or clicks no-ops.
        sheetViewBinding = null
        super.onDestroyView()
    }


}
