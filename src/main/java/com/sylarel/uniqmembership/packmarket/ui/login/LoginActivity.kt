/*
 * Runs the login screen through two routes, phone verification and Google sign-in, each ending in
 * a token passed to LoginViewModel's authPhone or authGoogle. Click handlers start the flows.
 * onActivityResult collects results from VerifyPhoneActivity (request 20) and from the Google
 * chooser (RC_SIGN_IN). One observer on viewModel.states turns each state it recognises into UI
 * changes, dialogs or navigation. userToken is shared between onActivityResult and the observer,
 * so the join-business retry can reuse the phone token, and signOut drops the stored login flag
 * plus the Google and Firebase sessions whenever a failure means the user cannot go on.
 */
package com.sylarel.uniqmembership.packmarket.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.bugsnag.android.Bugsnag
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.gson.Gson
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.network.TokenManager
import com.sylarel.uniqmembership.packmarket.databinding.ActivityLoginBinding
import com.sylarel.uniqmembership.packmarket.ui.login.newphone.NewPhoneRegActivity
import com.sylarel.uniqmembership.packmarket.ui.main.MainActivity
import com.sylarel.uniqmembership.packmarket.ui.registration.RegistrationActivity
import com.sylarel.uniqmembership.packmarket.util.convertPhoneNumber
import com.sylarel.uniqmembership.packmarket.util.hideKeyboard
import com.sylarel.uniqmembership.packmarket.util.readableError
import com.sylarel.uniqmembership.packmarket.util.setVisible
import com.sylarel.uniqmembership.packmarket.util.showMessage
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.toIntSafe
import com.sylarel.uniqmembership.packmarket.util.view.BaseActivity
import com.sylarel.uniqmembership.packmarket.util.view.CustomAlert
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.mvvm.GoogleFailed
import com.sylarel.uniqmembership.util.mvvm.GoogleLoading
import com.sylarel.uniqmembership.util.mvvm.Loading
import com.valdesekamdem.library.mdtoast.MDToast
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class LoginActivity : BaseActivity() {

  companion object {
    /**
     * Request code for the Google account chooser, matched in onActivityResult so the returned
     * intent goes to Firebase credential sign-in.
     */
    const val RC_SIGN_IN = 1
    /**
     * Boolean extra: when true, a successful login returns RESULT_OK to the caller and finishes
     * instead of opening MainActivity.
     */
    const val INTENT_LOGIN_HANDLED = "is_login_handled"
  }

  private lateinit var binding: ActivityLoginBinding
  val viewModel: LoginViewModel by viewModel()
  private lateinit var mAuth: FirebaseAuth

  /**
   * One CustomAlert is reused by the failure-code branches, so each branch sets its own title,
   * message and buttons before show().
   */
  private var dialog: CustomAlert? = null
  private var isAfterLoginHandled = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = DataBindingUtil.setContentView(this@LoginActivity, R.layout.activity_login)
    binding.model = this@LoginActivity.viewModel
    // Initialize Firebase Auth
    mAuth = FirebaseAuth.getInstance()

    // Read once in onCreate; the default of false sends a successful login to MainActivity.
    isAfterLoginHandled =
      intent.getBooleanExtra(INTENT_LOGIN_HANDLED, false)

    dialog = CustomAlert(this)

    // setAutofillHints exists only from API 26, so older devices skip the phone hint.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      binding.edtPhone.setAutofillHints(View.AUTOFILL_HINT_PHONE)
    }

    binding.viLoginGoogle.isClickable = false

    binding.viLoginGoogle.setOnClickListener {
      signInWithGoogle()
    }

    binding.txtRegister.setOnClickListener {
      startActivity(Intent(this, RegistrationActivity::class.java))
    }

    binding.txtPhoneNumberGone.setOnClickListener {
      startActivity(Intent(this, NewPhoneRegActivity::class.java))
    }

    // Only makes the phone-login views visible; nothing in this handler hides them again.
    binding.btnLoginWithPhone.setOnClickListener {
      listOf(
        binding.edtLayEmail,
        binding.layBtn,
        binding.textOr,
        binding.txtViaSms
      ).forEach { view ->
        view.setVisible(true)
      }
    }

    // States that this when does not list are ignored.
    viewModel.states.observe(this@LoginActivity) {
      when (it) {
        is LoginViewModel.PhoneVerified -> {
          // Tags crash reports with the converted phone number before the user leaves for
          // verification.
          Bugsnag.setUser(convertPhoneNumber(binding.edtPhone.text.toString()), null, null)
          binding.edtPhone.hideKeyboard(this@LoginActivity)
          val intent = Intent(this, VerifyPhoneActivity::class.java)
          intent.putExtra(
            "phone",
            convertPhoneNumber(binding.edtPhone.text.toString())
          )
          intent.putExtra(
            "sent_code_via",
            it.via
          )

          // Request code 20 is matched in onActivityResult, which reads the verified token and
          // calls authPhone.
          startActivityForResult(intent, 20)
        }

        is Loading -> {
          // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
          // while the request runs.
          binding.btnLogin.visibility = if (it.isLoading) View.INVISIBLE else View.VISIBLE
        }

        is GoogleLoading -> {
          updateUiLoginGoogle(it.isLoading)
        }

        is Failed -> {
          Timber.d("failed existing >> ${it.error}")

          showToast(it.error, type = MDToast.TYPE_ERROR)

          // Codes other than 50, 51, 52 and 53 fall through with only the toast above.
          when (it.code.toIntSafe()) {
            50 -> { // phone number not registered
              dialog?.setTitle("Message")
                ?.setPositiveButton("Daftar") {
                  it.dismiss()
                  startActivity(Intent(this, RegistrationActivity::class.java))
                  finish()
                }?.setNegativeButton("Batal") {
                  it.dismiss()
                  finish()
                }?.setMessage(getString(R.string.phone_number_not_registered))
                ?.show()

              // Signing out right after showing the dialog leaves no stale Firebase or Google
              // session for the next attempt.
              signOut()
            }


            51 -> { // member not active
              dialog?.showLoading(false)
              dialog?.setTitle("MEMBER NOT ACTIVE")?.setMessage(
                "Maaf, akun anda untuk sementara tidak aktif. Untuk informasi lebih lanjut, silahkan hubungi CS Packmarket"
              )?.setNegativeButton("") {
              }?.setPositiveButton("CLOSE") {
                finish()
              }?.show()

              signOut()
            }

            52 -> { // account banned
              dialog?.showLoading(false)
              dialog?.setTitle("ACCOUNT BANNED")?.setMessage(
                "Maaf, akun anda telah di banned. Untuk informasi lebih lanjut, silahkan hubungi CS Packmarket"
              )?.setNegativeButton("") {
              }?.setPositiveButton("CLOSE") {
                finish()
              }?.show()

              signOut()
            }

            53 -> { // handle phone not member for btn login with phone
              dialog?.setTitle("Message")
                ?.setPositiveButton("Register") {
                  it.dismiss()
                  // userToken is set only by the VerifyPhoneActivity result; when it is null, a
                  // fresh token is fetched before joining.
                  if (userToken != null) {
                    viewModel.doJoinOtherBusiness(userToken!!)

                    return@setPositiveButton
                  }

                  tokenManager.refreshTokenFirebase { t ->
                    if (t != null) {
                      viewModel.doJoinOtherBusiness(t)
                    } else {
                      showMessage("failed to get you sign in status! please try again later")
                    }
                  }
                }
                ?.setNegativeButton("Cancel") {
                  it.dismiss()
                  signOut()
                  // Relaunching LoginActivity and finishing this one resets the screen's state,
                  // including userToken.
                  startActivity(Intent(this@LoginActivity, LoginActivity::class.java))
                  finish()
                }?.setCancelable(false)?.setMessage(
                  "Akun kamu tidak terdaftar sebagai member ${getString(R.string.app_name)}. Silahkan klik tombol Register"
                )?.show()
            }


          }

          Timber.i("phone reg > ${binding.edtPhone.text}")

          // Restores the login button that Loading hid, whatever the failure code was.
          binding.btnLogin.visibility = View.VISIBLE
        }

        is GoogleFailed -> {
          // Code and message are checked in two separate whens, so one GoogleFailed can trigger
          // both a code dialog and a message toast or dialog.
          when (it.code.toIntSafe()) {
            50 -> { // handles member not registered
              showMessage(
                msg = getString(R.string.email_not_register),
                title = "LOGIN FAILED",
                onButtonPositive = { _, _ ->
                  startActivity(Intent(this@LoginActivity, RegistrationActivity::class.java))
                },
                positiveText = "REGISTER"
              )

              signOut()
            }
            53 -> {
              dialog?.setTitle("Message")
                ?.setPositiveButton("Daftar") {
                  it.dismiss()
                  tokenManager.refreshTokenFirebase { t ->
                    viewModel.doJoinOtherBusiness(t)
                  }
                }
                ?.setNegativeButton("Batal") {
                  it.dismiss()
                  signOut()
                }?.setCancelable(false)?.setMessage(
                  "Email kamu tidak terdaftar sebagai member ${getString(R.string.app_name)}. \nKlik Daftar untuk mendaftar"
                )?.show()
            }
          }

          when (it.error) {
            "No Internet Access" -> {
              showToast("Please check your internet connection", type = MDToast.TYPE_ERROR)
            }
            "User not found!" -> {
              showMessage(
                msg = getString(R.string.email_not_register),
                title = "LOGIN FAILED",
                onButtonPositive = { _, _ ->
                  startActivity(Intent(this@LoginActivity, RegistrationActivity::class.java))
                },
                positiveText = "REGISTER"
              )

              signOut()
            }
          }
        }

        is LoginViewModel.Success -> Toast.makeText(this@LoginActivity, "success...", Toast.LENGTH_SHORT).show()
        is LoginViewModel.JoinSuccess -> {
          // After joining, login is retried with the stored phone token; an empty string is sent
          // when none was stored.
          viewModel.authPhone(userToken ?: "")
        }

        is LoginViewModel.AuthSuccess -> {
          Timber.i("user data --> ${Gson().toJson(it.login?.user)}")
          showToast("Login Success", type = MDToast.TYPE_SUCCESS)


          // A caller that set INTENT_LOGIN_HANDLED gets RESULT_OK back; otherwise MainActivity
          // starts.
          if (isAfterLoginHandled) {
            setResult(Activity.RESULT_OK)
            finish()
          } else {
            Intent(this@LoginActivity, MainActivity::class.java).apply {
              // CLEAR_TASK together with NEW_TASK wipes the back stack, so Back from MainActivity
              // cannot return to this screen.
              flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }.also { startActivity(it) }
          }
        }
      }
    }

  }

  /**
   * Koin resolves these lazily on first use, which comes from click, result and observer callbacks
   * after onCreate.
   */
  private val sharedPref by inject<SharedPref>()
  private val tokenManager by inject<TokenManager>()

  /**
   * Token returned by VerifyPhoneActivity; it is read by the JoinSuccess branch and by the code-53
   * retry.
   */
  var userToken: String? = null


  /**
   * Signs out any existing Firebase user first, so the previous session is not reused, then
   * launches the Google sign-in intent.
   */
  private fun signInWithGoogle() {

    if (mAuth.currentUser != null) {
      signOut()
    }

    // Requesting an ID token with the web client ID lets the returned account carry the token
    // Firebase needs; when idToken comes back null, the result handler signs out.
    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
      .requestIdToken(getString(R.string.default_web_client_id))
      .requestEmail()
      .build()

    val googleApiClient = GoogleSignIn.getClient(this, gso)
    val signInIntent = googleApiClient.signInIntent
    startActivityForResult(signInIntent, RC_SIGN_IN)
  }

  /**
   * Swaps the Google button's logo and label for a progress spinner while loading, and back again
   * when loading ends.
   */
  private fun updateUiLoginGoogle(isLoading: Boolean) {
    binding.apply {
      imgLogoGoogle.setVisible(!isLoading)
      txtLoginGoogle.setVisible(!isLoading)
      progressCircularGoogle.setVisible(isLoading)
    }
  }

  /**
   * Clears the stored login flag, the Google client session and the Firebase user; the Google
   * options repeat those used at sign-in.
   */
  internal fun signOut() {
    sharedPref.putData(SharedPref.LOGIN_STATUS, false)

    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
      .requestIdToken(getString(R.string.default_web_client_id))
      .requestEmail()
      .build()

    val client = GoogleSignIn.getClient(this, gso)
    client.signOut()

    mAuth.signOut()
  }

  /**
   * Only RESULT_OK results are handled; a cancelled verification or chooser is ignored with no
   * message.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    if (resultCode == Activity.RESULT_OK && requestCode == 20) {
      // Stored so the JoinSuccess and code-53 paths can reuse it later.
      userToken = data?.getStringExtra("id token")

      data?.getStringExtra("id verification").also {
        Timber.i("user update... $it")
      }

      viewModel.authPhone(userToken ?: "")
    } else if (resultCode == Activity.RESULT_OK && requestCode == RC_SIGN_IN) {
      // getResult throws ApiException when Google sign-in failed, and the outer catch turns that
      // into a toast.
      val task = GoogleSignIn.getSignedInAccountFromIntent(data)
      try {
        val account = task.getResult(ApiException::class.java)
        // Firebase sign-in is asynchronous, so the completion listener runs after this method has
        // returned.
        account.idToken?.let {

          val credential = GoogleAuthProvider.getCredential(it, null)
          mAuth.signInWithCredential(credential)
            .addOnCompleteListener { task2 ->
              try {
                // task2.result throws if Firebase sign-in failed, which the inner catch reports.
                // The Firebase token, not the Google one, is stored for later requests (as the
                // phone path does) and sent to authGoogle.
                task2.result.user?.let {
                  tokenManager.refreshTokenFirebase { t ->
                    viewModel.authGoogle(t ?: "")
                  }
                }

                showToast("sign as ${account.email}")
              } catch (e: Exception) {
                showToast(e.readableError(this), type = MDToast.TYPE_ERROR)
              }

            }
        }

        // With no ID token, no Firebase credential can be built, so the session is dropped and the
        // user is asked to retry.
        if (account.idToken == null) {
          signOut()
          showToast("Failed, please try again...", type = MDToast.TYPE_ERROR)
        }
      } catch (e: Exception) {
        Timber.i("google signing err: $e")
        showToast("signing with Google error: $e", type = MDToast.TYPE_ERROR)
      }
    }
  }
}
