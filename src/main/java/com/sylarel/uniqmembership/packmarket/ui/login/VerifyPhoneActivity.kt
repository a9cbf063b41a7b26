/*
 * Verifies a phone number so the caller gets back the signed-in Firebase user and a fresh token.
 * When the "sent_code_via" extra is exactly "sms", Firebase phone auth sends the code; otherwise
 * the view model's sendCodeWa and verifyOtp handle it. onCodeSent stores the verification id and
 * resend token that later code checks and resends read. Both paths reach saveUserToken: the SMS
 * path through signInWithPhoneAuthCredential, the other through an AuthCustomToken state and
 * signInWithCustomToken. saveUserToken then refreshes the token through TokenManager, sets
 * RESULT_OK with both values and finishes.
 */
package com.sylarel.uniqmembership.packmarket.ui.login

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.bugsnag.android.Bugsnag
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken
import com.google.firebase.messaging.FirebaseMessaging
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.SharedPref.Companion.LOGIN_STATUS
import com.sylarel.uniqmembership.packmarket.data.SharedPref.Companion.USER_DATA
import com.sylarel.uniqmembership.packmarket.data.network.TokenManager
import com.sylarel.uniqmembership.packmarket.databinding.ActivityLoginStepTwoBinding
import com.sylarel.uniqmembership.packmarket.ui.main.MainActivity
import com.sylarel.uniqmembership.packmarket.util.logE
import com.sylarel.uniqmembership.packmarket.util.showMessage
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.view.BaseActivity
import com.sylarel.uniqmembership.packmarket.util.view.CustomAlert
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.mvvm.Loading

import java.util.concurrent.TimeUnit

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class VerifyPhoneActivity : BaseActivity() {
    private lateinit var  mAuth: FirebaseAuth
    val viewModel: LoginViewModel by viewModel()
    private val tokenManager: TokenManager by inject()
    private val sharedPref: SharedPref by inject()
    var dialog:CustomAlert?=null
    private lateinit var binding: ActivityLoginStepTwoBinding
    /**
     * Stays null until onCodeSent runs. In SMS mode a submitted code with no id here ends the
     * activity instead of signing in.
     */
    private var mVerificationId: String? = null
    /**
     * Also set only by onCodeSent. The SMS resend link passes it to sendVerificationCode, which
     * forces a new SMS only when it is non-null.
     */
    private var mResendToken: ForceResendingToken? = null
    private var phone:String=""
    /**
     * Compared against the exact string "sms" everywhere; any other value takes the view-model
     * path.
     */
    private var sentVia:String="sms"
    /**
     * Not cancelable. It is shown after each verifyPhoneNumber request, and each of the three
     * Firebase callbacks dismisses it.
     */
    private var pDialogSendingSMS: ProgressDialog? = null
    private lateinit var mCallbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_step_two)
        pDialogSendingSMS = ProgressDialog(this).apply {
            setMessage("sending code via SMS...")
        }
        pDialogSendingSMS?.setCancelable(false)
        mAuth = FirebaseAuth.getInstance()
        mAuth.useAppLanguage();
        dialog = CustomAlert(this)
        // A "+" is always prepended, so the extra is expected without it: "123" becomes "+123",
        // and a missing extra becomes "+null".
        phone = "+${intent.getStringExtra("phone")}"
        // A missing extra falls back to the SMS path.
        sentVia = intent.getStringExtra("sent_code_via") ?: "sms"

        Toast.makeText(this,"sending code via $sentVia",Toast.LENGTH_SHORT).show()

        // Must be assigned before beginVerifyPhoneNumber or sendVerificationCode runs, since both
        // pass this lateinit field to Firebase.
        mCallbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            // Runs when Firebase verifies the number without the user typing the code, so it signs
            // in straight from the supplied credential.
            override fun onVerificationCompleted(pc: PhoneAuthCredential) {
                pDialogSendingSMS?.dismiss()
                signInWithPhoneAuthCredential(pc)
                binding.btnNext.visibility = View.VISIBLE
                Toast.makeText(this@VerifyPhoneActivity,"verified... please wait!",Toast.LENGTH_SHORT).show()
            }
            // Too many requests shows a message and finishes when it is dismissed. Any other
            // FirebaseAuthException is reported and finishes at once. Everything else is reported
            // but keeps the screen open so the user can resend.
            override fun onVerificationFailed(er: FirebaseException) {
                binding.btnNext.visibility=View.VISIBLE
                pDialogSendingSMS?.dismiss()
                when (er) {
                    is FirebaseTooManyRequestsException -> {
                        this@VerifyPhoneActivity.showMessage("Nomor ini terlalu sering digunakan Login. Coba beberapa saat lagi!",
                            onblock = {
                                finish()
                            })
                    }
                    is FirebaseAuthException -> {
                        Bugsnag.notify(er)
                        Toast.makeText(this@VerifyPhoneActivity,"error : $er",Toast.LENGTH_SHORT).show()
                        finish()
                    }
                    else -> {
                        Bugsnag.notify(er)
                        Timber.i("onVerificationFailed: $er")
                        Toast.makeText(this@VerifyPhoneActivity,"error : $er",Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // Saves the id and token that later code checks and resends depend on, then starts the
            // 30-second resend countdown.
            override fun onCodeSent(

                verificationId: String,
                token: ForceResendingToken
            ) {
                super.onCodeSent(verificationId, token)
                mVerificationId = verificationId
                mResendToken = token
                binding.btnNext.visibility=View.VISIBLE
                Timber.d("token >>> $token")
                Toast.makeText(this@VerifyPhoneActivity,"verification code sent successfully",Toast.LENGTH_SHORT).show()
                pDialogSendingSMS?.dismiss()
                startCountDown()
            }
        }
        binding.txtPhone.text = phone
        binding.txtSentVia.text = "($sentVia)"
        binding.btnNext.setOnClickListener {
            verifyPhoneNumberWithCode()
        }
        // The resend link is hidden until startCountDown finishes. SMS resends reuse the stored
        // token; the other path asks the view model again and restarts the countdown itself.
        binding.txtResend.setOnClickListener {
            if(sentVia=="sms") sendVerificationCode(mResendToken) else {
                viewModel.sendCodeWa(phone)
                startCountDown()
            }
        }
        binding.edtCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Submits automatically once exactly six characters are present; other lengths need
            // the button.
            override fun afterTextChanged(s: Editable?) {
                if(s?.length==6){
                    verifyPhoneNumberWithCode()
                }
            }
        })
        // Registered before the first code request below, so states produced by sendCodeWa reach
        // this observer.
        observeViewModel()
        if (sentVia == "sms"){
            beginVerifyPhoneNumber(phone)
        }else{
            viewModel.sendCodeWa(phone)
            startCountDown()
        }

    }

    /**
     * Turns view-model states into UI actions; a Success is checked for each of its three fields
     * independently.
     */
    private fun observeViewModel() {
        viewModel.states.observe(this) {
            when (it) {
                is Loading -> {
                    // The next button is hidden while loading, so the code cannot be submitted a
                    // second time until loading ends.
                    when (it.isLoading) {
                        true -> {
                            binding.btnNext.visibility = View.INVISIBLE
                            dialog?.showLoading(it.isLoading)
                        }
                        false ->{
                            binding.btnNext.visibility = View.VISIBLE
                            dialog?.showLoading(it.isLoading)
                        }
                    }
                }
                is LoginViewModel.Success -> {
                    // A non-empty message means login finished and opens MainActivity.
                    it.message?.let { message ->
                        if (message.isNotEmpty()) {
                            startActivity(
                                Intent(
                                    this,
                                    MainActivity::class.java
                                ).apply {
                                    // Clearing the task makes MainActivity the new root, so back
                                    // does not return to the login screens.
                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                }
                            )
                            showToast("Login Success", duration = Toast.LENGTH_LONG)
                        }
                    }

                    // Marks the user logged in and stores the user JSON, then fetches the FCM
                    // token asynchronously and sends it to the view model.
                    it.login?.let { login ->
                        sharedPref.putData(LOGIN_STATUS, true)
                        sharedPref.saveJson(USER_DATA, login.user)
                        Timber.i("user save login : ${login.user}")

                        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                            System.out.println("Token FCM received")
                            task.result?.let { token ->
                                viewModel.doUpdateFcmToken(token)
                            }
                        }
                    }

                    // A non-empty messageLoginAgain triggers a fresh Firebase token and a new
                    // authPhone call; a null token only shows a message.
                    it.messageLoginAgain?.let { messageLoginAgain ->
                        if (messageLoginAgain.isNotEmpty()) {
                            tokenManager.refreshTokenFirebase { token ->
                                if(token!=null)
                                    viewModel.authPhone(token)
                                else
                                    this.showMessage("failed to get login state! please try again")
                            }

                        }
                    }
                }
                is Failed -> {
                    Toast.makeText(
                        this,
                        it.error ?: "Login Failed Try Again!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                is LoginViewModel.AuthCustomToken -> {
                    // The other path's verification ends with a custom token, which joins the
                    // shared saveUserToken step.
                    signInWithCustomToken(it.token)
                }
            }
        }
    }


    private fun signOut() {
        sharedPref.putData(LOGIN_STATUS, false)
        mAuth.signOut()
    }
    /**
     * Requests an SMS with a 60-second timeout. The next button stays hidden until one of the
     * callbacks shows it again.
     */
    private fun beginVerifyPhoneNumber(phoneNumber: String) {
        binding.btnNext.visibility = View.INVISIBLE
            PhoneAuthProvider.verifyPhoneNumber(
                PhoneAuthOptions.newBuilder(mAuth)
                    .setPhoneNumber(phone) // Phone number to verify
                    .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                    .setActivity(this) // Activity (for callback binding)
                    .setCallbacks(mCallbacks) // OnVerificationStateChangedCallbacks
                    .build()
            )
        pDialogSendingSMS?.show()
    }
    /**
     * Shared by typed codes and automatic verification.
     */
    private fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {
        binding.btnNext.visibility = View.INVISIBLE
        mAuth.signInWithCredential(credential)
            .addOnCompleteListener((this
            )) { task ->
                binding.btnNext.visibility = View.VISIBLE
                    // Success hands the signed-in user to saveUserToken, which ends the activity.
                    if (task.isComplete && task.isSuccessful) {

                        Toast.makeText(this,"phone verified, please wait...",Toast.LENGTH_SHORT).show()
                        Timber.i("intent phone 2 >> $phone")
                        saveUserToken(task.result.user
                        )
                    } else if (task.exception is FirebaseAuthInvalidCredentialsException) {
                        // A wrong code keeps the activity open so the user can correct it and
                        // resubmit.
                        this@VerifyPhoneActivity.showMessage("kode verifikasi yang anda masukan tidak sesuai",title = "INVALID CODE")  // The verification code entered was invalid
                    }else{
                        logE(VerifyPhoneActivity::class.java.simpleName, task.exception?.message)
                        task.exception?.let { it1 -> Bugsnag.notify(it1) }
                        Toast.makeText(
                            this,
                            "Try Again!",
                            Toast.LENGTH_SHORT
                        ).show()
                        // Any other failure is logged, reported, and leaves this screen.
                        onBackPressed()
                        finish()
                    }
                

            }
    }


    /**
     * Success joins saveUserToken like the SMS path. Failure only shows a toast and leaves the
     * button state alone.
     */
    private fun signInWithCustomToken(token: String) {
        mAuth.signInWithCustomToken(token)
            .addOnSuccessListener { result ->
                saveUserToken(
                    result?.user
                )
            }
            .addOnFailureListener{
                Toast.makeText(this,"err: $it",Toast.LENGTH_SHORT).show()
                Timber.i("signInWithCustomToken err: $it")
            }
    }

    /**
     * Needs a refreshed Firebase token before finishing. With a token, both values go back as
     * extras under keys containing spaces, which callers must match exactly. With null, the user
     * can retry, which calls this method again, or cancel, which finishes without RESULT_OK.
     */
    private fun saveUserToken(user: FirebaseUser?
    ) {
        binding.btnNext.visibility = View.INVISIBLE
        tokenManager.refreshTokenFirebase{
            if(it!=null){
                this.setResult(Activity.RESULT_OK, Intent().apply {
                    this.putExtra("id verification", user)
                    this.putExtra("id token", it)
                    Timber.i("intent token received")

                })
                this.finish()
            }else{
                binding.btnNext.visibility = View.VISIBLE
                this.showMessage("failed getting your login state, try again?",
                positiveFun = { _, _ ->
                    saveUserToken(user)
                }, negativeFun = { _, _ ->
                    this.finish()
                })
            }
        }
    }
    /**
     * Mirrors beginVerifyPhoneNumber but can attach a resend token, which makes Firebase send a
     * new SMS for the same number.
     */
    private fun sendVerificationCode(token: ForceResendingToken? = null) {
        val optionsBuilder = PhoneAuthOptions.newBuilder(mAuth)
            .setPhoneNumber(phone) // Phone number to verify
            .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
            .setActivity(this) // Activity (for callback binding)
            .setCallbacks(mCallbacks) // OnVerificationStateChangedCallbacks
        if (token != null) {
            optionsBuilder.setForceResendingToken(token) // callback's ForceResendingToken
        }
        PhoneAuthProvider.verifyPhoneNumber(optionsBuilder.build())
        pDialogSendingSMS?.show()
    }
    /**
     * Hides the resend link for 30 seconds, ticking once a second. Seconds are whole-second
     * truncations: 29400 ms left shows "00:29". onFinish restores the prompt and the link.
     */
    private fun startCountDown(){
        binding.txtResend.visibility = View.GONE
        object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.txtTimer.text = "Resend Code in \n00:${"%02d".format(millisUntilFinished / 1000)}"

            }
            override fun onFinish() {
                binding.txtTimer.text = "Don't Receive Code?"
                binding.txtResend.visibility = View.VISIBLE

            }
        }.start()

    }
    /**
     * Reached from the button and from the six-character auto-submit. Empty input only shows a
     * toast.
     */
    private fun verifyPhoneNumberWithCode() {
        val verificationCode = binding.edtCode.text.toString()
        if (TextUtils.isEmpty(verificationCode)) {
            Toast.makeText(this, "Please input verification code! $verificationCode", Toast.LENGTH_LONG).show()
            return
        }

        if (sentVia=="sms"){
            if (mVerificationId!=null){
                // Pairs the id from onCodeSent with the typed code; Firebase decides whether they
                // match when signing in.
                val credential = PhoneAuthProvider.getCredential(mVerificationId!!, verificationCode)
                signInWithPhoneAuthCredential(credential)
            }else{
                Toast.makeText(this, "Please start over!", Toast.LENGTH_LONG).show()
                finish()
            }
        }else{
            // The other path sends the raw code to the view model; its result arrives through
            // observeViewModel.
            viewModel.verifyOtp(verificationCode)
        }
    }
}
