/*
 * Verifies a phone number during registration by a one-time code, sent either over WhatsApp
 * through the activity's view model or by SMS through Firebase phone auth, with Google sign-in as
 * a fallback. beginVerificationProcess stores the phone and email and sends the first code over
 * WhatsApp. The resend links pick the channel, and verifyPhoneNumberWithCode sends the typed code
 * to the verifier for the last channel used. A successful Firebase sign-in produces an ID token
 * that goes to RegistrationActivity.addUser. onViewCreated must run before any send or verify
 * call, because it sets up mAuth, mCallbacks and the progress dialog.
 */
package com.sylarel.uniqmembership.packmarket.ui.registration

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.bugsnag.android.Bugsnag
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.network.TokenManager
import com.sylarel.uniqmembership.packmarket.databinding.FragmentRegisterStepTwoBinding
import com.sylarel.uniqmembership.packmarket.util.safe
import com.sylarel.uniqmembership.packmarket.util.showMessage
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.value
import org.koin.android.ext.android.inject
import timber.log.Timber
import java.util.concurrent.TimeUnit

class RegisterStepTwoFragment : Fragment() {

	private lateinit var mAuth: FirebaseAuth

	private var _binding: FragmentRegisterStepTwoBinding? = null

	/**
	 * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
	 */
	private val binding get() = _binding!!
	private var resendCount = 0

	private val tokenManager by inject<TokenManager>()

	private lateinit var mCallbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks
	/**
	 * Set by onCodeSent and null until the first SMS code goes out; verifyPhoneNumberFromSMS
	 * refuses to build a credential without it.
	 */
	private var mVerificationId: String? = null

	private val sendViaSMS = "SMS"
	private val sendViaWa = "WhatsApp"

	private var phone: String = ""
	private var email: String? = null

	/**
	 * Records the channel of the last send so that verifyPhoneNumberWithCode routes the code to
	 * the matching verifier; beginVerificationProcess switches it to WhatsApp straight away.
	 */
	private var sendVia = sendViaSMS

	/**
	 * Stored from onCodeSent and passed on an SMS resend so Firebase sends a fresh SMS instead of
	 * starting a new session.
	 */
	private var mResendToken: PhoneAuthProvider.ForceResendingToken? = null
	private var pDialogSendingSMS: ProgressDialog? = null

	private var counter: CountDownTimer? = null

	/**
	 * Request code that onActivityResult matches to recognise the Google sign-in result.
	 */
	private val RC_SIGN_IN = 1

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = FragmentRegisterStepTwoBinding.inflate(inflater, container, false)
		val root: View = binding.root
		return root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// One non-cancelable dialog is shared by both send paths, the countdown and showLoading.
		pDialogSendingSMS = ProgressDialog(requireContext()).apply {
			setMessage("processing...")
		}
		pDialogSendingSMS?.setCancelable(false)
		mAuth = FirebaseAuth.getInstance()
		mAuth.useAppLanguage()
		// These callbacks are built here because they use binding; sendVerificationCode passes
		// them to every SMS request.
		mCallbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
			override fun onVerificationCompleted(pc: PhoneAuthCredential) {
				Bugsnag.leaveBreadcrumb("phone auto verified")
				// With automatic verification, the received code fills the field and sign-in
				// starts without any user input.
				binding.edtCode.setText(pc.smsCode)
				signInWithPhoneAuthCredential(pc)
			}

			override fun onVerificationFailed(er: FirebaseException) {
                 pDialogSendingSMS?.dismiss()
				// Show a message and update the UI
				if(er is FirebaseTooManyRequestsException){
					// When there are too many requests, the dialog offers either to wait, which
					// returns to page 1, or to use Google sign-in; dismissing it also returns to
					// page 1.
					context?.showMessage("Nomor ini terlalu sering digunakan Login. \nAnda bisa mencoba lagi nanti, atau coba login menggunakan akun Google",
					positiveText = "Coba Nanti",
					negativeText = "Login Google",
					positiveClick = {_,_ ->
						(activity as? RegistrationActivity)?.changePage(1)
					},
					negative = {_,_ ->
						signInWithGoogle()
					},
					neutralClick = {_->
						(activity as? RegistrationActivity)?.changePage(1)
					})
				}else{
					context?.showToast("Kami tidak dapat memverifikasi nomor anda, silahkan coba lagi nanti!", length = 3)
					Bugsnag.notify(Exception(er))
				}
			}

			override fun onCodeSent(
				verificationId: String,
				token: PhoneAuthProvider.ForceResendingToken
			) {
				super.onCodeSent(verificationId, token)
				Toast.makeText(requireActivity(), "code sent to your number", Toast.LENGTH_SHORT)
					.show()
				// Kept for the manual verify in verifyPhoneNumberFromSMS and for forced resends.
				mVerificationId = verificationId
				mResendToken = token
				pDialogSendingSMS?.dismiss()
				// On the SMS path the countdown restarts only once the code is actually sent.
				startCountDown()
				Bugsnag.leaveBreadcrumb("code sent")
			}
		}

		binding.txtResendWa.setOnClickListener {
			Bugsnag.leaveBreadcrumb("resend code wa")
			resendCount++
			sendVerificationCodeWhatsApp()
		}

		binding.txtResend.setOnClickListener {
			Bugsnag.leaveBreadcrumb("resend code")
			sendVerificationCode(mResendToken)
			resendCount++
			val isGmail = email.safe().contains("@gmail.com")
			// Only one SMS resend is needed before a Gmail user is offered Google verification.
			if(resendCount >= 1 && isGmail){
				context?.showMessage("Mengalami kendala untuk verifikasi SMS? coba untuk verifikasi via akun Google",
					positiveText = "Tutup",
					negativeText = "Verifikasi Via Google",
					positiveClick = {_, _ ->
						(activity as? RegistrationActivity)?.changePage(1)
					},
					negative = {_, _ ->
						signInWithGoogle()
					},
					neutralClick = {_->
						(activity as? RegistrationActivity)?.changePage(1)
					})

			}
		}
	}


	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
		// Cancelling here stops onFinish from running later and dereferencing the now-null
		// binding.
		counter?.cancel()
		counter = null
	}

	fun signInWithGoogle(){
		Bugsnag.leaveBreadcrumb("sign in with google")
		// Configure Google Sign In
		val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
			.requestIdToken(getString(R.string.default_web_client_id))
			.requestEmail()
			.build()

		val googleSignInClient = GoogleSignIn.getClient(requireContext(), gso)
		val signInIntent = googleSignInClient.signInIntent
		// The chosen account comes back through onActivityResult with RC_SIGN_IN.
		startActivityForResult(signInIntent, RC_SIGN_IN)
	}

	fun beginVerificationProcess(phoneNumber: String?, email: String?) {

		// The number is expected without its plus sign, so "12345" becomes "+12345", the form that
		// the SMS options and the display use.
		phone = "+$phoneNumber"
		this.email = email

		Bugsnag.leaveBreadcrumb("begin verification: $phone")
		binding.txtPhone.text = phone
		binding.edtCode.setText("")
		// The first attempt always goes over WhatsApp; SMS is used only from the resend link.
		sendVerificationCodeWhatsApp()
	}

	private fun sendVerificationCodeWhatsApp(){
		sendVia = sendViaWa
		pDialogSendingSMS?.show()
		(activity as RegistrationActivity).baseViewModel.sendOtp(phone)
		// Unlike the SMS path, the countdown starts as soon as the request is made.
		startCountDown()
	}

	private fun sendVerificationCode(token: PhoneAuthProvider.ForceResendingToken? = null) {
		sendVia = sendViaSMS
		// The 30-second Firebase timeout matches the length of the resend countdown.
		val options = PhoneAuthOptions.newBuilder(mAuth)
			.setPhoneNumber(phone)
			.setTimeout(30L, TimeUnit.SECONDS)
			.setActivity(requireActivity())
			.setCallbacks(mCallbacks).let {
				// The token is added only on a resend; the first request goes out without one.
				if (token != null)
					it.setForceResendingToken(token)
				else it
			}
			.build()
		PhoneAuthProvider.verifyPhoneNumber(options)
		pDialogSendingSMS?.show()
	}

	fun verifyPhoneNumberWithCode(
		){
		// A blank code stops here with two toasts, and nothing is sent to either verifier.
		if(binding.edtCode.value().isBlank()){

			context?.showToast(getString(
				R.string.type_the_code),
				length = 3
			)
			context?.showToast("invalid code '${binding.edtCode.value()}'")
			return
		}

		// Compares against the channel recorded by the last send, so a WhatsApp code typed after
		// an SMS resend is checked as an SMS code.
		if(sendVia == sendViaSMS){
			verifyPhoneNumberFromSMS()
		}else{
			verifyPhoneNumberFromWhatsApp()
		}
	}

	private fun verifyPhoneNumberFromWhatsApp(){
		(activity as RegistrationActivity).baseViewModel.verifyOtpCode(binding.edtCode.text?.toString().safe())
	}

	fun verifyPhoneNumberFromSMS() {
		val code = binding.edtCode.text?.toString().safe()
		val verificationId = mVerificationId
		// Both the session id from onCodeSent and a non-empty code are required; otherwise only a
		// prompt is shown.
		if (verificationId != null && code.isNotEmpty()) {
			Bugsnag.leaveBreadcrumb("verify manual with code")
			val credential = PhoneAuthProvider.getCredential(verificationId, code)
			signInWithPhoneAuthCredential(credential)
		} else {
			context?.showToast(getString(
				R.string
				.type_the_code)
				, length = 3)
		}


	}

	fun signInWithCustomToken(token: String){
		// On success the Firebase user goes to saveUserToken; a failure is only shown and logged.
		mAuth.signInWithCustomToken(token)
			.addOnSuccessListener { authResult ->
                saveUserToken(authResult.user)
			}
			.addOnFailureListener { err ->
                context?.showToast("err: $err")
                Timber.i("signInWithCustomToken err: $err")
			}
	}

    /**
     * Hides Next while the token is fetched and shows it again only on failure.
     */
    private fun saveUserToken(user: FirebaseUser?){
		(activity as? RegistrationActivity)?.binding?.btnNext?.visibility = View.INVISIBLE
        // A null token opens a retry dialog whose positive button calls this method again; the
        // negative button does nothing.
        tokenManager.refreshTokenFirebase{
            it?.also {
                (activity as RegistrationActivity).addUser(it.safe())
            } ?: run {
				(activity as? RegistrationActivity)?.binding?.btnNext?.visibility = View.VISIBLE
                context?.showMessage("failed getting your login state, try again?",
                    positiveClick = { _, _ ->
                        saveUserToken(user)
                    },
                    negative = { _, _ ->
                    }
                )
            }
        }
    }

	private fun signInWithPhoneAuthCredential(credential: AuthCredential) {
		(activity as? RegistrationActivity)?.binding?.btnNext?.visibility = View.INVISIBLE
		// Used for phone credentials and for Google credentials alike; Next stays hidden unless a
		// step fails.
		mAuth.signInWithCredential(credential)
			.addOnCompleteListener(requireActivity()) { task ->
				if (task.isComplete && task.isSuccessful) {
					Bugsnag.leaveBreadcrumb("get id token")
					// getIdToken(true) forces a refresh, so addUser receives a current token, not
					// a cached one.
					task.result.user?.getIdToken(true)?.addOnCompleteListener { tokenTask ->
						if (tokenTask.isSuccessful) {
							Timber.d("sign finish")
							(activity as RegistrationActivity).addUser(tokenTask.result?.token)

						} else {
							context?.showToast("ERROR : " + tokenTask.exception, length = 3)
							tokenTask.exception?.also { Bugsnag.notify(it) }
							(activity as? RegistrationActivity)?.binding?.btnNext?.visibility = View.VISIBLE
						}
					}
				} else {
					(activity as? RegistrationActivity)?.binding?.btnNext?.visibility = View.VISIBLE
					// Invalid or expired codes point the user to Resend Code and are reported;
					// rate limiting only shows a message; any other error becomes a toast.
					if (task.exception is FirebaseAuthInvalidCredentialsException) {
						context?.showMessage("Kode verifikasi tidak valid atau sudah kadaluarsa\n\nKlik Resend Code untuk mengirimkan kembali kode SMS!")

						Bugsnag.notify(
							task.exception!!)
					} else if(task.exception is FirebaseTooManyRequestsException){
						context?.showMessage("Nomor ini terlalu sering digunakan untuk verifikasi. Coba lagi nanti!")
					}else{
						context?.showToast(
							"ERROR : " + task.exception, length = 3
						)
						task.exception?.also { Bugsnag.notify(it) }
					}
				}
			}
	}

	/**
	 * Hides both resend links for 30 seconds and cancels any running timer first, so repeated
	 * sends never leave two timers updating the label.
	 */
	private fun startCountDown(){
		binding.txtResend.visibility = View.GONE
		binding.txtResendWa.visibility = View.GONE
		counter?.cancel()
		counter = object : CountDownTimer(30000,1000){
			override fun onTick(millisUntilFinished: Long) {
				_binding?.txtTimer?.let {
					// Whole seconds are padded to two digits; 9500 ms left gives 9 and the label "
					// Resend Code in 00:09".
					val second = String.format("%02d",millisUntilFinished/1000)
					it.text = " Resend Code in 00:$second"
				}
			}

			override fun onFinish() {
				binding.txtTimer?.text = "Don't Receive SMS?"
				binding.txtResend.visibility = View.VISIBLE
				binding.txtResendWa.visibility = View.VISIBLE
				// If a send is still pending when the timer ends, the dialog is closed so the
				// resend links can be used.
				if(pDialogSendingSMS?.isShowing.safe()){
					pDialogSendingSMS?.dismiss()
				}
			}
		}.start()
	}



	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		// Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
		if (requestCode == RC_SIGN_IN) {
			// The Task returned from this call is always completed, no need to attach
			// a listener.
			val task = GoogleSignIn.getSignedInAccountFromIntent(data)
			try {
				// Google Sign In was successful, authenticate with Firebase
				val account = task.getResult(ApiException::class.java)
				Timber.i("account Id : ${account.id}")
				Timber.i("email : ${account.email}")
				Timber.i("id token present: ${account.idToken != null}")
				// Without an ID token no Firebase credential can be built, so the user is signed
				// out and asked to retry.
				account.idToken?.also {
					val credential = GoogleAuthProvider.getCredential(it, null)
					signInWithPhoneAuthCredential(credential)
				} ?: run {
					Firebase.auth.signOut()
					context?.showToast("Failed, please try again...", length = 3)
				}
			} catch (e: Exception) {
				// Google Sign In failed, update UI appropriately
				Timber.i("google signing err: $e")

				context?.showToast("signing with Google error: $e", length = 3)
			}
		}
	}


	fun showLoading(isShow: Boolean) {
		// Acts only when the requested state differs from the current one, so repeated calls
		// neither show the dialog twice nor dismiss it when it is already hidden.
		if(pDialogSendingSMS?.isShowing.safe().not() && isShow){
			pDialogSendingSMS?.show()
		}else if(pDialogSendingSMS?.isShowing.safe() && isShow.not()){
			pDialogSendingSMS?.dismiss()

		}
	}
}
