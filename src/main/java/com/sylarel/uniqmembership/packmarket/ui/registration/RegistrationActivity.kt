/*
 * Runs a two-step registration in a ViewPager and reacts to RegisterViewModel states. Step one
 * collects the member's details, and step two verifies the phone number. addUser stores the ID
 * token and calls register. On SuccessRegister the activity calls authPhone with that token, or
 * with a refreshed one. On SuccessAuth it saves the login state and user, sends the FCM token and
 * opens MainActivity as a fresh task. On Failed it clears the login flag, signs out of Firebase
 * and shows an error; code "33" offers a login through VerifyPhoneActivity instead.
 */
package com.sylarel.uniqmembership.packmarket.ui.registration

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.User
import com.sylarel.uniqmembership.packmarket.data.network.TokenManager
import com.sylarel.uniqmembership.packmarket.databinding.ActivityRegistrationBinding
import com.sylarel.uniqmembership.packmarket.ui.login.VerifyPhoneActivity
import com.sylarel.uniqmembership.packmarket.ui.main.MainActivity
import com.sylarel.uniqmembership.packmarket.util.convertPhoneNumber
import com.sylarel.uniqmembership.packmarket.util.errorMessageReg
import com.sylarel.uniqmembership.packmarket.util.showMessage
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.toIntSafe
import com.sylarel.uniqmembership.packmarket.util.view.BaseActivity
import com.sylarel.uniqmembership.packmarket.util.view.CustomAlert
import com.sylarel.uniqmembership.packmarket.util.view.ViewPagerAdapter
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.mvvm.Loading
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class RegistrationActivity : BaseActivity() {

    internal val viewModel: RegisterViewModel by viewModel()
    private val sharedPref: SharedPref by inject()
    private val tokenManager: TokenManager by inject()
    /**
     * Gives the inherited abstract property the same Koin-provided RegisterViewModel instance that
     * this activity observes.
     */
    override val baseViewModel: RegisterViewModel
        get() = viewModel
    lateinit var binding: ActivityRegistrationBinding
    var dialog: CustomAlert? = null
    /**
     * The fragments are created as fields so the pager adapter and this activity work on the same
     * instances. That lets the activity call next, showLoading and signInWithCustomToken on them
     * directly.
     */
    internal val registerStepOneFragment = RegisterStepOneFragment()
    internal val registerStepTwoFragment = RegisterStepTwoFragment()
    /**
     * Zero-based pager index, set only in onPageSelected. btnNext and onBackPressed branch on it.
     */
    var selectedPage = 0
    /**
     * Details accepted in step one. addUser does nothing while this is null.
     */
    var user: User? = null

    /**
     * ID token saved by addUser. The SuccessRegister branch reuses it and asks TokenManager for a
     * fresh token only when it is null.
     */
    private var userToken: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration)

        dialog = CustomAlert(this)

        setupView()
        // Observing with the activity as lifecycle owner means states arrive only while the
        // activity is started.
        viewModel.states.observe(this, { state ->
            if (state is RegisterViewModel.SuccessRegister) {
                userToken?.let {
                    viewModel.authPhone(it)
                } ?: run {
                    tokenManager.refreshTokenFirebase {
                        if (it != null) {
                            viewModel.authPhone(it)
                        } else {
                            showMessage("failed to get login state! please try again")
                        }
                    }
                }
            } else if (state is RegisterViewModel.SuccessAuth) {
                // Login status and the user from the auth response are persisted before moving on,
                // so MainActivity can read them.
                sharedPref.putData(SharedPref.LOGIN_STATUS, true)
                sharedPref.saveJson(SharedPref.USER_DATA, state.login?.user)

                // The FCM token is fetched asynchronously and doUpdateFcmToken runs only on
                // success. MainActivity is started without waiting for that callback.
                val token = FirebaseMessaging.getInstance().token

                token.addOnSuccessListener { fcmToken ->
                    viewModel.doUpdateFcmToken(fcmToken)
                }

                showToast("Login Success")
                var intent = Intent(this, MainActivity::class.java)
                // Clearing the task removes registration from the back stack, so Back in
                // MainActivity cannot return here.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            } else if (state is RegisterViewModel.Success) {
                showToast("success")
            } else if (state is Loading) {
                // Hiding the button while a request runs keeps it from being pressed again, and
                // step two shows its own loading state.
                binding.btnNext.visibility = if (state.isLoading) View.INVISIBLE else View.VISIBLE
                registerStepTwoFragment.showLoading(state.isLoading)
            } else if (state is RegisterViewModel.AuthCustomToken) {
                registerStepTwoFragment.signInWithCustomToken(state.token)
            } else if (state is Failed) {
                // Every failure first resets the stored login flag and the Firebase session,
                // whatever its code. Only after that is the message chosen.
                sharedPref.putData(SharedPref.LOGIN_STATUS, false)
                FirebaseAuth.getInstance().signOut()

                Timber.i("Error Code : ${state.code}}")
                // Codes "30", "31" and "32" show the reusable alert with the errorMessageReg text
                // for the code as an int. Any other code shows the raw error as a toast.
                when (state.code) {
                    "30" -> {
                        dialog?.setMessage(errorMessageReg(state.code.toIntSafe(), context = this))?.show()
                    }
                    "31" -> {
                        dialog?.setMessage(errorMessageReg(state.code.toIntSafe(), context = this))?.show()
                    }
                    "32" -> {
                        dialog?.setMessage(errorMessageReg(state.code.toIntSafe(), context = this))?.show()
                    }
                    "33" -> {
                        // Code "33" offers to log in instead of registering: Cancel closes
                        // registration, and Login opens phone verification with the step-one
                        // number converted by convertPhoneNumber; its ID token logs the member in
                        // (onActivityResult). The phone extra is null when step one holds no input.
                        dialog?.setTitle("Warning")?.setMessage(errorMessageReg(state.code.toIntSafe(), context = this))
                                ?.setNegativeButton("Cancel") {
                                    finish()
                                }
                                ?.setPositiveButton("Login") {
                                    var intent = Intent(this, VerifyPhoneActivity::class.java)

                                    var phone =
                                            registerStepOneFragment.getUserInput()?.phoneNumber?.let { convertPhoneNumber(it) }

                                    intent.putExtra("phone", phone)
                                    // Request code 20 must match the check in onActivityResult.
                                    startActivityForResult(intent, 20)
                                }?.show()
                    }
                    else -> showToast(state.error)
                }


            }
        })


    }

    private fun setupView() {

        // Pages are added in a fixed order: index 0 is step one and index 1 is step two.
        // selectedPage and changePage(page - 1) depend on that order.
        val adapter = ViewPagerAdapter(supportFragmentManager)

        adapter.addFragment(registerStepOneFragment)
        adapter.addFragment(registerStepTwoFragment)

        binding.viewPager.adapter = adapter
        binding.btnNext.setOnClickListener {
            if (selectedPage == 0) {
                // The callback receives the step-one User and caches it in the view model. It then
                // moves the pager to index 1 and starts verification with the phone number and
                // e-mail. Finally it keeps the User for addUser.
                registerStepOneFragment.next {
                    viewModel.cacheUserRegistration(it)
                    changePage(2)
                    registerStepTwoFragment.beginVerificationProcess(it.phoneNumber, it.email)
                    user = it
                }
            } else {
                // On the second page the same button submits the entered verification code
                // instead.
                registerStepTwoFragment.verifyPhoneNumberWithCode()
            }
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Keeps selectedPage in step with swipes as well as with changePage calls.
                selectedPage = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 20 carrying an "id token" extra leads to authPhone. A
        // cancelled result or a missing extra is ignored.
        if (requestCode == 20 && resultCode == RESULT_OK) data?.getStringExtra("id token")?.let { viewModel.authPhone(it) }
    }

    override fun onBackPressed() {
        // On step two, Back returns to step one and resets the label and button by hand, as
        // changePage(1) would, but takes the text from the string resource. On step one it closes
        // the activity.
        if (selectedPage == 1) {
            binding.viewPager.currentItem = 0
            binding.btnNext.text = resources.getString(R.string.next)
            binding.txtStep.text = "1"
        } else {
            finish()
        }
    }

    /**
     * Registers the cached step-one user with the given ID token. The token is stored on the User
     * and in userToken, so the later SuccessRegister state can authenticate without refreshing.
     */
    fun addUser(idToken: String?) {
        user?.let {

            userToken = idToken
            it.idToken = idToken

            val currentUser = Firebase.auth.currentUser
            val email = currentUser?.email


            // Ask before registering when the signed-in Firebase account uses a different e-mail
            if (email != null && email != it.email) {
                // The prompt asks whether to register with the Firebase account's e-mail.
                // Confirming registers the cached user unchanged; declining only signs out of
                // Firebase, and nothing is registered.
                showMessage("gunakan email '$email' untuk mendaftar?",
                        positiveListener = { dialog, which ->
                            viewModel.register(user)
                        },
                        negativeListener = { dialog, which ->
                            Firebase.auth.signOut()
                        })
            } else {
                viewModel.register(user = user)
            }
        }
    }


    /**
     * page is 1-based: changePage(2) selects pager index 1, sets the step label to "2" and the
     * button to "VERIFY". Any page other than 1 gets "VERIFY".
     */
    fun changePage(page: Int) {
        binding.viewPager.currentItem = page - 1
        binding.txtStep.text = page.toString()
        binding.btnNext.text = if (page == 1) "NEXT" else "VERIFY"
    }
}
