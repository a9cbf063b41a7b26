/*
 * Shows a bottom sheet that logs a member in either by phone number or by Google account, and
 * reacts to the states the login view model emits. The phone path goes from the login button to
 * the view model. On success it opens phone verification with request code 20, and the ID token
 * that comes back is passed to the view model. The Google path launches a sign-in intent with
 * request code RC_SIGN_IN and exchanges the Google ID token for a Firebase sign-in. It then hands
 * a refreshed token to the view model. Failure states choose dialogs or toasts by numeric code and
 * by error text, and several of them call signOut, which clears the stored login status and both
 * the Firebase and Google sessions.
 */
package com.sylarel.uniqmembership.packmarket.ui.util

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.bugsnag.android.Bugsnag
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.network.TokenManager
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetLoginBinding
import com.sylarel.uniqmembership.packmarket.ui.login.LoginViewModel
import com.sylarel.uniqmembership.packmarket.ui.login.VerifyPhoneActivity
import com.sylarel.uniqmembership.packmarket.ui.login.newphone.NewPhoneRegActivity
import com.sylarel.uniqmembership.packmarket.ui.registration.RegistrationActivity
import com.sylarel.uniqmembership.packmarket.util.convertPhoneNumber
import com.sylarel.uniqmembership.packmarket.util.hideKeyboard
import com.sylarel.uniqmembership.packmarket.util.readableError
import com.sylarel.uniqmembership.packmarket.util.toIntSafe
import com.sylarel.uniqmembership.packmarket.util.value
import com.sylarel.uniqmembership.packmarket.util.visibility
import com.sylarel.uniqmembership.packmarket.util.view.CustomAlert
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.mvvm.GoogleFailed
import com.sylarel.uniqmembership.util.mvvm.GoogleLoading
import com.sylarel.uniqmembership.util.mvvm.Loading
import com.valdesekamdem.library.mdtoast.MDToast
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Keeps one CustomAlert for the whole fragment, so the code 51, 52 and 53 dialogs all reuse the
 * same alert object rather than building new ones.
 */
class BottomDialogLogin : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreate, so any read before onCreate throws because the property is lateinit.
     */
    private lateinit var mAuth: FirebaseAuth
    val sharedPref : SharedPref by inject()
    private var _binding: BottomSheetLoginBinding? = null
    /**
     * Throws once _binding is null, so it may only be read between onCreateView and onDestroyView,
     * including from observer and result callbacks.
     */
    private val binding get() = _binding!!
    val loginViewModel by viewModel<LoginViewModel>()
    val tokenManager by inject<TokenManager>()
    /**
     * Request code 1 tells the Google sign-in result apart from the phone verification result,
     * which uses 20 in onActivityResult.
     */
    private val RC_SIGN_IN = 1
    private var dialog: CustomAlert? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mAuth = FirebaseAuth.getInstance()
        // Built in onCreate, where requireContext already works because the fragment is attached,
        // and before any view exists.
        val dialog = CustomAlert(requireContext())
        this.dialog = dialog
        // The observer is registered once per fragment instance with the fragment itself as
        // lifecycle owner, so it receives states while the fragment is started.
        observeLoginViewModel(dialog)
    }

    private fun observeLoginViewModel(dialog: CustomAlert) {
        // Each branch of the when matches one state type, and any state type not listed is
        // ignored.
        loginViewModel.states.observe(this) { isLoading ->
            when (isLoading) {
                is Loading -> {
                    // INVISIBLE keeps the button's space in the layout; for example, isLoading
                    // true hides the button without shifting the input field.
                    binding.btnLogin.visibility = if (isLoading.isLoading) View.INVISIBLE else View.VISIBLE
                }
                is GoogleLoading -> {
                    updateUiLoginGoogle(isLoading.isLoading)
                }
                is Failed -> {
                    // Both this code check and the error-string check below always run, so one
                    // failure can open two dialogs. Other codes fall through to the string check
                    // alone.
                    when (isLoading.code.toIntSafe()) {
                        // Offers registration with the typed phone number passed as the extra
                        // "phoneReg".
                        50 -> {
                            showMessage(getString(R.string.number_not_register),
                                "LOGIN FAILED",
                                positiveAction = DialogInterface.OnClickListener { dialog, which ->
                                    startActivity(
                                        Intent(
                                            context,
                                            RegistrationActivity::class.java
                                        ).apply {
                                            // The phone text is read when REGISTER is tapped, not
                                            // when the failure arrived.
                                            putExtra(
                                                "phoneReg", binding.txtPhoneNumber.text.toString()
                                            )
                                        })
                                }, positiveMsg = "REGISTER")
                        }
                        // The dialog cannot be cancelled, so the user must pick one of the two
                        // buttons; the positive one joins another business and the negative one
                        // signs out.
                        53 -> {
                            dialog.setTitle("Message")
                                .setPositiveButton("Daftar") {
                                    it.dismiss()
                                    // The token arrives asynchronously, and doJoinOtherBusiness
                                    // runs only inside the refresh callback with whatever token it
                                    // supplies.
                                    tokenManager.refreshTokenFirebase { token ->
                                        loginViewModel.doJoinOtherBusiness(token)
                                    }
                                }.setNegativeButton("Batal") {
                                    it.dismiss()
                                    signOut()
                                }
                                .setCancelable(false)
                                .setMessage("Nomor kamu tidak terdaftar sebagai member ${getString(R.string.app_name)}. \nKlik Daftar untuk mendaftar")
                                .show()
                        }
                        // Codes 51 and 52 show an information dialog whose only action is CLOSE.
                        51 -> { // member not active
                            dialog.setTitle("MEMBER NOT ACTIVE").setMessage(
                                "Maaf, akun anda untuk sementara tidak aktif. Untuk informasi lebih lanjut, silahkan hubungi CS Packmarket"
                            ).setNegativeButton("") {
                            }.setPositiveButton("CLOSE") { it.dismiss() }.show()

                            // Sign-out runs right after show(), while the dialog is still open,
                            // not when CLOSE is tapped.
                            signOut()
                        }
                        // Follows the same steps as code 51, changing only the title and message.
                        52 -> { // account banned
                            dialog.setTitle("ACCOUNT BANNED").setMessage(
                                "Maaf, akun anda telah di banned. Untuk informasi lebih lanjut, silahkan hubungi CS Packmarket"
                            ).setNegativeButton("") {
                            }.setPositiveButton("CLOSE") { it.dismiss() }.show()

                            signOut()
                        }
                    }

                    // The error text must match exactly; any other text shows nothing beyond what
                    // the code branch above already showed.
                    when (isLoading.error) {
                        "No Internet Access" -> {
                            showToast("Please check your internet connection", type = MDToast.TYPE_ERROR)
                        }
                        "User not found!" -> {
                            showMessage(getString(R.string.number_not_register),
                                "LOGIN FAILED",
                                positiveAction = DialogInterface.OnClickListener { dialog, which ->
                                    startActivity(
                                        Intent(
                                            context,
                                            RegistrationActivity::class.java
                                        ).apply {
                                            putExtra(
                                                "phoneReg", binding.txtPhoneNumber.text.toString()
                                            )
                                        })
                                }, positiveMsg = "REGISTER")
                        }
                    }

                    // Restores the login button that the Loading state hid, so the user can retry.
                    binding.btnLogin.visibility = View.VISIBLE
                }
                is GoogleFailed -> {
                    // For Google failures, code 50 starts registration with no extra because there
                    // is no typed phone, and it signs out at once so no Google session is left
                    // behind.
                    when (isLoading.code.toIntSafe()) {
                        50 -> {
                            showMessage(getString(R.string.email_not_register),
                                "LOGIN FAILED",
                                positiveAction = DialogInterface.OnClickListener { dialog, which ->

                                        startActivity(
                                            Intent(
                                                context,
                                                RegistrationActivity::class.java))

                                }, positiveMsg = "REGISTER")

                            signOut()
                        }
                        // Same flow as the phone code 53 dialog, with a message about the email
                        // instead.
                        53 -> {
                            dialog.setTitle("Message")
                                .setPositiveButton("Daftar") {
                                    it.dismiss()
                                    tokenManager.refreshTokenFirebase { token ->
                                        loginViewModel.doJoinOtherBusiness(token)
                                    }
                                }.setNegativeButton("Batal") {
                                    it.dismiss()
                                    signOut()
                                }
                                .setCancelable(false)
                                .setMessage("Email kamu tidak terdaftar sebagai member ${getString(R.string.app_name)}. \nKlik Daftar untuk mendaftar")
                                .show()
                        }
                    }

                    // Unlike the phone path, the "User not found!" case here also signs out.
                    when (isLoading.error) {
                        "No Internet Access" -> {
                            showToast("Please check your internet connection", type = MDToast.TYPE_ERROR)
                        }
                        "User not found!" -> {
                            showMessage(getString(R.string.email_not_register),
                                "LOGIN FAILED",
                                positiveAction = DialogInterface.OnClickListener { dialog, which ->

                                        startActivity(
                                            Intent(
                                                context,
                                                RegistrationActivity::class.java))

                                }, positiveMsg = "REGISTER")

                            signOut()
                        }
                    }
                }
                is LoginViewModel.Success -> {
                    // Bugsnag's user id becomes the converted phone number, the same value later
                    // sent to verification.
                    Bugsnag.setUser(binding.txtPhoneNumber.text.toString().convertPhoneNumber(), null, null)
                    // Clears any Firebase user before phone verification starts, so the later
                    // authPhone call is not mixed with an earlier session.
                    mAuth.signOut()
                    binding.txtPhoneNumber.hideKeyboard(context)
                    val intent = Intent(context, VerifyPhoneActivity::class.java).apply {
                        putExtra("phone", binding.txtPhoneNumber.text.toString().convertPhoneNumber())
                    }
                    // The result comes back in the request code 20 branch of onActivityResult.
                    startActivityForResult(intent, 20)
                }
                is LoginViewModel.AuthSuccess -> {
                    // Resets the Google spinner before dismissing, which ends the login flow for
                    // both paths.
                    updateUiLoginGoogle(false)
                    dismiss()
                }
            }
        }
    }

    /**
     * Nothing is shown when msg is null. A Cancel-style button is added only when positiveAction
     * is set. For example, the code 50 call gets REGISTER plus Cancel, and Cancel only closes the
     * dialog because its listener is null.
     */
    private fun showMessage(
        msg: String?,
        title: String? = null,
        positiveAction: DialogInterface.OnClickListener? = null,
        negativeAction: DialogInterface.OnClickListener? = null,
        positiveMsg: String = "OK",
        negativeMsg: String = "Cancel",
        onDismissListener: DialogInterface.OnDismissListener? = null
    ) {
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(msg)
            .setOnDismissListener(onDismissListener)
            .setPositiveButton(positiveMsg,positiveAction)
            .setOnDismissListener(onDismissListener)
            if(positiveAction != null) builder.setNegativeButton(negativeMsg, negativeAction)
        if(msg != null) builder.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false so that the inflated root is not attached here; the fragment adds the
        // returned view itself.
        _binding = BottomSheetLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not hold views after they are
        // destroyed.
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.btnLogin.setOnClickListener {
            val phone = binding.txtPhoneNumber.value()
            // Requires at least 10 characters; for example, a 9-character entry only shows the
            // toast and never reaches the view model.
            if (phone.isEmpty() || phone.length < 10) {
                // The toast is skipped when the fragment has no context.
                context?.let {
                    val toast = Toast.makeText(it, "Nomor tidak valid", Toast.LENGTH_SHORT)
                    toast.show()
                }
            } else {
                // The outcome comes back through the states observer, as Loading, Failed or
                // Success.
                loginViewModel.doCheckExistingPhoneDialog(phone)
            }
        }

        binding.viLoginGoogle.setOnClickListener {
            signInWithGoogle()
        }

        binding.txtRegister.setOnClickListener {
            startActivity(Intent(context, RegistrationActivity::class.java))
        }

        binding.txtLostPhone.setOnClickListener {
            startActivity(Intent(context, NewPhoneRegActivity::class.java))
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both branches need RESULT_OK, so a cancelled activity or any other request code is
        // ignored here.
        if (resultCode == Activity.RESULT_OK && requestCode == 20) {
            // phone verification result
            val idToken = data?.getStringExtra("id token")
            val status = data?.getStringExtra("id verification")
            Timber.i("user update... $status")
            // When verification returns no token, nothing is sent to the view model.
            idToken?.let { loginViewModel.authPhone(it) }
        } else if (resultCode == Activity.RESULT_OK && requestCode == RC_SIGN_IN) {
            // google sign in result
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // Google Sign In was successful, authenticate with Firebase
                val account = task.getResult(ApiException::class.java)
                val tokenId = account.idToken
                // A missing Google ID token leaves credential null, so no Firebase sign-in is
                // attempted.
                val credential = tokenId?.let { GoogleAuthProvider.getCredential(it, null) }
                // Holds the Firebase sign-in Task, or null when there was no credential; only the
                // null case is handled at 323.
                val inflaterSuccess =
                    credential?.let {
                        mAuth.signInWithCredential(it)
                            .addOnCompleteListener(OnCompleteListener<AuthResult> { authResultTp ->
                                try {
                                    // Reading result on a failed task throws, which the inner
                                    // catch reports as a readable error toast and a reset spinner.
                                    val currentUser = authResultTp.result.user
                                    // The ID token is stored for later requests, as the phone
                                    // path stores it.
                                    currentUser?.let {
                                        // A null token is sent to authGoogle as an empty string.
                                        tokenManager.refreshTokenFirebase { token ->
                                                loginViewModel.authGoogle(token ?: "")
                                                showToast("Sign as ${account.email}")
                                        }
                                    }
                                } catch (e: Exception) {
                                    updateUiLoginGoogle(false)
                                    showToast(
                                        e.readableError(context),
                                        type = MDToast.TYPE_ERROR
                                    )
                                }
                            })
                    }
                // Runs only when no ID token came back; it clears the partial Google sign-in
                // before reporting failure.
                inflaterSuccess ?: run {
                    signOut()
                    updateUiLoginGoogle(false)
                    showToast("Failed, please try again...", type = MDToast.TYPE_ERROR)
                }
            } catch (e: Exception) {
                // The same exception is both logged and shown to the user in the toast text.
                Timber.i("Google Signing er: ${e}")
                showToast("Signing with Google error: $e", type = MDToast.TYPE_ERROR)
                updateUiLoginGoogle(false)
            }
        }
    }

    /**
     * Uses requireContext, so it must only be called while the fragment is attached.
     */
    private fun showToast(msg: String, duration: Int = MDToast.LENGTH_SHORT, type: Int = MDToast.TYPE_INFO) {
        MDToast.makeText(requireContext(), msg, duration, type).show()
    }

    /**
     * For example, true hides the Google logo and label and shows the progress circle, and false
     * reverses all three.
     */
    private fun updateUiLoginGoogle(isLoading: Boolean) {
        binding.imgLogoGoogle.visibility(!isLoading)
        binding.txtLoginGoogle.visibility(!isLoading)
        binding.progressCircularGoogle.visibility(isLoading)
    }

    private fun signInWithGoogle() {
        // A leftover Firebase user is signed out first, which also resets the stored login status
        // before the new sign-in starts.
        mAuth.currentUser?.let { signOut() }
        // These options must request the ID token with the web client id, or account.idToken at
        // 298 would be empty and the flow would end at 323.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        val gsc = requireContext().let { GoogleSignIn.getClient(it, gso) }
        val signInIntent = gsc.signInIntent
        // The result returns to onActivityResult under RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    internal fun signOut() {
        // The stored login status is set to false first, then Firebase is signed out, then the
        // Google client.
        sharedPref.putData(SharedPref.LOGIN_STATUS, false)
        FirebaseAuth.getInstance().signOut()
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        // Builds a client with the same options as signInWithGoogle so it can sign out that same
        // Google sign-in; requireContext makes this throw when the fragment is detached.
        val gsc = requireContext().let { GoogleSignIn.getClient(it, gso) }
        // The returned task is not awaited, so the Google sign-out can finish after this method
        // returns.
        gsc.signOut()
    }

    companion object {
        const val TAG = "LoginBottomSheetDialogFragment"
    }
}
