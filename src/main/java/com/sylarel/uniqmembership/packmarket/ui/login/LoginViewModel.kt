/*
 * Runs the login screen's phone, Google and OTP flows against AuthRepo and reports each outcome
 * only by setting the states LiveData returned by get_states(). Calls work one of two ways:
 * suspend awaits of Retrofit calls inside viewModelScope, or Rx streams passed to launch that
 * subscribe on the io scheduler and observe on the main thread. Two pieces of shared state link
 * the calls: the phone LiveData feeds the phone checks, and otpToken carries sendCodeWa's result
 * into verifyOtp, so sendCodeWa must succeed first. After a successful login the code saves the
 * login flag and user JSON in SharedPref, sets the Bugsnag user, then fetches the FCM token and
 * sends it through doUpdateFcmToken.
 */
package com.sylarel.uniqmembership.packmarket.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bugsnag.android.Bugsnag
import com.google.firebase.messaging.FirebaseMessaging
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Login
import com.sylarel.uniqmembership.packmarket.data.model.LostPhone
import com.sylarel.uniqmembership.packmarket.data.repo.AuthRepo
import com.sylarel.uniqmembership.packmarket.util.logD
import com.sylarel.uniqmembership.packmarket.util.logE
import com.sylarel.uniqmembership.packmarket.util.readableError
import com.sylarel.uniqmembership.packmarket.util.toJsonElement
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.mvvm.GoogleFailed
import com.sylarel.uniqmembership.util.mvvm.GoogleLoading
import com.sylarel.uniqmembership.util.mvvm.Loading
import com.sylarel.uniqmembership.util.mvvm.RxViewModel
import com.sylarel.uniqmembership.util.mvvm.ViewModelState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import retrofit2.await
import timber.log.Timber

class LoginViewModel(val repo: AuthRepo, private val sharedPref: SharedPref) : RxViewModel() {
    /**
     * Input for the phone number; doSendCodeSms and doCheckExistingPhone read it once before
     * launching, so edits made afterwards do not change a request already in flight.
     */
    val phone = MutableLiveData<String>()
    /**
     * Written by every sendCodeWa that does not fail; it becomes null when the response has no
     * data, and verifyOtp refuses to run while it is null or blank.
     */
    private var otpToken: String? = null
    /**
     * Log tag used by the logD and logE calls in doUpdateFcmToken and doJoinOtherBusiness.
     */
    override val TAG: String = "LoginActivity"

    /**
     * The only network call is checkExistingPhone; sentVia is passed unchanged into PhoneVerified
     * so the screen knows which channel to use next, e.g. doSendCodeSms("wa") yields
     * PhoneVerified(via = "wa").
     */
    fun doSendCodeSms(sentVia: String = "sms") {
        // Null or blank input fails at once with no Loading states, so no Loading(false) follows
        // either.
        if (phone.value.isNullOrBlank()) {
            this.get_states().value = Failed("phone number can not be blank")
            return
        }

        // The value is captured before the coroutine starts; the !! below holds because the blank
        // check has already passed.
        val phoneNumber = phone.value

        viewModelScope.launch {
            try {
                Timber.i("phone number ${phoneNumber}")
                this@LoginViewModel.get_states().value = Loading(true)
                val response = repo.checkExistingPhone(phoneNumber!!).await()
                // status is a nullable Boolean, so null counts as failure; the code goes through a
                // string template, so a null code reaches Failed as the text "null".
                if (response.status == true) {
                    this@LoginViewModel.get_states().value = PhoneVerified(sentVia)
                    Timber.d("do existing phone : ${response.message}")
                } else {
                    this@LoginViewModel.get_states().value = Failed(response.message, "${response.code}")
                    Timber.e("do existing phone : ${response.message}")
                }
            } catch (e: Exception) {
                this@LoginViewModel.get_states().value = Failed(e.readableError())
                Timber.e("do existing phone 3 : ${e.readableError()}")
            } finally {
                this@LoginViewModel.get_states().value = Loading(false)
            }
        }
    }

    /**
     * Same flow as doSendCodeSms, except that PhoneVerified keeps its default via of "sms".
     */
    fun doCheckExistingPhone() {
        if (phone.value.isNullOrBlank()) {
            this.get_states().value = Failed("phone number can not be blank")
            return
        }

        val phoneNumber = phone.value

        viewModelScope.launch {
            try {
                Timber.i("phone number ${phoneNumber}")
                this@LoginViewModel.get_states().value = Loading(true)
                val response = repo.checkExistingPhone(phoneNumber!!).await()
                if (response.status == true) {
                    this@LoginViewModel.get_states().value = PhoneVerified()
                    Timber.d("do existing phone : ${response.message}")
                } else {
                    this@LoginViewModel.get_states().value = Failed(response.message, "${response.code}")
                    Timber.e("do existing phone : ${response.message}")
                }
            } catch (e: Exception) {
                this@LoginViewModel.get_states().value = Failed(e.readableError())
                Timber.e("do existing phone 3 : ${e.readableError()}")
            } finally {
                this@LoginViewModel.get_states().value = Loading(false)
            }
        }
    }

    /**
     * Takes the number as a parameter, which shadows the phone LiveData. Loading(true) is set
     * before launching, and each branch clears Loading before posting its outcome, the reverse of
     * the order in the two methods above. Success carries the server message.
     */
    fun doCheckExistingPhoneDialog(phone: String) {
        if (phone.isBlank()) {
            this.get_states().value = Failed("phone number can not be blank")
            return
        }

        val phoneNumber = phone
        this.get_states().value = Loading(true)

        viewModelScope.launch {
            try {
                Timber.i("phone number ${phoneNumber}")
                val response = repo.checkExistingPhone(phoneNumber).await()
                if (response.status == true) {
                    this@LoginViewModel.get_states().value = Loading(false)
                    this@LoginViewModel.get_states().value = Success(response.message)
                    Timber.d("do existing phone 1 : ${response.message}")
                } else {
                    this@LoginViewModel.get_states().value = Loading(false)
                    this@LoginViewModel.get_states().value = Failed(response.message, "${response.code}")
                    Timber.e("do existing phone 2 : ${response.message}")
                }
            } catch (e: Exception) {
                this@LoginViewModel.get_states().value = Loading(false)
                this@LoginViewModel.get_states().value = Failed(e.readableError())
                Timber.e("do existing phone 3 : ${e.readableError()}")
            }
        }
    }

    /**
     * Loading(true) is set synchronously, so the screen shows progress before the Rx call starts;
     * both the success and error callbacks clear it before they post an outcome.
     */
    fun authPhone(idToken: String) {
        this.get_states().value = Loading(true)
        launch {
            repo.authPhone(idToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it.status == true) {
                            // Login data is saved before AuthSuccess is emitted, so a screen that
                            // reacts to AuthSuccess can already read it from SharedPref.
                            sharedPref.putData(SharedPref.LOGIN_STATUS, true)
                            sharedPref.saveJson(SharedPref.USER_DATA, it.data?.user)

                            it.data?.user?.apply {
                                Bugsnag.setUser(phoneNumber, email, name)
                            }

                            // The token is fetched asynchronously, and its success listener fires
                            // later on the main thread, after AuthSuccess has been posted; any
                            // states that doUpdateFcmToken produces therefore arrive after
                            // AuthSuccess.
                            val tokenFirebase = FirebaseMessaging.getInstance().token
                            tokenFirebase.addOnSuccessListener {
                                doUpdateFcmToken(it)
                            }

                            this@LoginViewModel.get_states().value = Loading(false)
                            this@LoginViewModel.get_states().value = AuthSuccess(it.data)
                            Timber.d("authPhone : ${it.data.toString().toJsonElement()}")
                        } else {
                            this@LoginViewModel.get_states().value = Loading(false)
                            // The message combines code and text, e.g. code 401 with message "x"
                            // gives "Login gagal error: 401 ,x", and "401" is passed as the second
                            // argument.
                            this@LoginViewModel.get_states().value =
                                Failed(
                                    "Login gagal error: ${it.code} ," +
                                        "${it.message}",
                                    "${it.code}"
                                )
                            Timber.e("authPhone : ${it.code} ${it.message}")
                        }
                    },
                    {
                        // Transport or parsing errors carry no server code, so only the
                        // throwable's message goes into Failed.
                        this@LoginViewModel.get_states().value = Loading(false)
                        this@LoginViewModel.get_states().value =
                            Failed("Login gagal error: ${it.message}")
                        Timber.e("authPhone : ${it.message}")
                    }
                )
        }
    }

    /**
     * Same flow as authPhone, and it also sends the token to repo.authPhone. Progress and failure
     * use GoogleLoading and GoogleFailed so the screen can tell the Google path from the phone
     * path, while success still emits the shared AuthSuccess.
     */
    fun authGoogle(idToken: String) {
        this.get_states().value = GoogleLoading(true)
        launch {
            repo.authPhone(idToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it.status == true) {
                            sharedPref.putData(SharedPref.LOGIN_STATUS, true)
                            sharedPref.saveJson(SharedPref.USER_DATA, it.data?.user)

                            it.data?.user?.apply {
                                Bugsnag.setUser(phoneNumber, email, name)
                            }

                            val tokenFirebase = FirebaseMessaging.getInstance().token
                            tokenFirebase.addOnSuccessListener {
                                doUpdateFcmToken(it)
                            }

                            this@LoginViewModel.get_states().value = GoogleLoading(false)
                            this@LoginViewModel.get_states().value = AuthSuccess(it.data)
                            Timber.d("authPhone : ${it.data.toString().toJsonElement()}")
                        } else {
                            this@LoginViewModel.get_states().value = GoogleLoading(false)
                            this@LoginViewModel.get_states().value =
                                GoogleFailed(
                                    "Login gagal error: ${it.code} ," +
                                        "${it.message}",
                                    "${it.code}"
                                )
                            Timber.e("authPhone : ${it.code} ${it.message}")
                        }
                    },
                    {
                        this@LoginViewModel.get_states().value = GoogleLoading(false)
                        this@LoginViewModel.get_states().value =
                            GoogleFailed("Login gagal error: ${it.message}")
                        Timber.e("authPhone : ${it.message}")
                    }
                )
        }
    }

    /**
     * Called from the FCM token listeners after a login. showLoading(true) is called here, and
     * neither callback below calls showLoading again.
     */
    fun doUpdateFcmToken(token: String) {
        showLoading(true)
        launch {
            repo.updateFirebaseTokenFcm(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it.status == true) {
                            logD(TAG, "Load Token FCM Success")
                            // Success is posted only when the server sends a message; a successful
                            // response with a null message changes no state.
                            it.message?.let {
                                get_states().value = Success(message = it)
                            }
                        } else {
                            logE(TAG, "Load Token FCM Failed ${it.message}")
                            showErrorMessage(it.message)
                        }
                    },
                    {
                        logE(TAG, "Load Token FCM Failed ${it.message}")
                        showErrorMessage(it.message)
                    }
                )
        }
    }

    /**
     * On success the call chains into authPhone with the same token, and a null idToken is passed
     * on as "". The error callback passes the throwable itself, while the failure branch passes
     * only the server message.
     */
    fun doJoinOtherBusiness(idToken: String?) {
        showLoading(true)
        launch {
            repo.joinOtherBusiness(idToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it.status == true) {
                            logD(TAG, "Join Other Business Success")
                            authPhone(idToken ?: "")
                        } else {
                            logE(TAG, "Join Other Business Failed ${it.code} ${it.message}")
                            showErrorMessage(it.message)
                        }
                    },
                    {
                        logE(TAG, "Join Other Business Failed ${it.message}")
                        showErrorMessage(throwable = it)
                    }
                )
        }
    }

    /**
     * Set only when lostPhone returns status true with non-null data; it is written before Success
     * is posted, so observers of that Success can read it.
     */
    val lostPhoneVerify = MutableLiveData<LostPhone>()

    /**
     * Sets no Loading states. A response with status true but null data falls into the Failed
     * branch, using the server message.
     */
    fun verificationNewPhone(email: String, phone: String) {
        Timber.d("verification lost phone ${email} ${phone}")
        viewModelScope.launch {
            try {
                val response = repo.lostPhone(email, phone).await()
                if (response.status == true && response.data != null) {
                    lostPhoneVerify.value = response.data
                    this@LoginViewModel.get_states().value = Success(response.message)
                    Timber.d("Lost phone success ${lostPhoneVerify.value}")
                } else {
                    this@LoginViewModel.get_states().value = Failed(response.message)
                    Timber.d("Lost phone failed ${response.message}")
                }
            } catch (e: Exception) {
                // Exceptions are logged here and reported through Failed.
                this@LoginViewModel.get_states().value = Failed(e.readableError())
                Timber.e("Error lost phone ${e.message}")
            }
        }
    }

    /**
     * Sets no Loading states, logs the server message on both branches, and reports exceptions
     * with e.message rather than readableError.
     */
    fun validateChangePhone(key: String, code: String) {
        Timber.d("validation lost phone ${key} ${code}")
        viewModelScope.launch {
            try {
                val response = repo.changePhoneNumber(key, code).await()
                if (response.status == true) {
                    this@LoginViewModel.get_states().value = Success(response.message)
                } else {
                    this@LoginViewModel.get_states().value = Failed(response.message)
                }
                Timber.d("Validation lost phone ${response.message}")
            } catch (e: Exception) {
                this@LoginViewModel.get_states().value = Failed(e.message)
                Timber.e("Error validation lost phone ${e.message}")
            }
        }
    }

    // Requests an OTP for the phone and keeps its token for verifyOtp
    fun sendCodeWa(phone: String) {
        // A successful send posts only Loading(true) and Loading(false); the caller gets no
        // success state and learns of a failure only through Failed.
        viewModelScope.launch {
            this@LoginViewModel.get_states().value = Loading(true)
            try {
                val response = repo.sendOtp(phone).await()
                // Only an explicit false counts as failure, so a null status is treated as success
                // and stores data?.token, unlike the status == true checks elsewhere.
                if (response.status == false) {
                    this@LoginViewModel.get_states().value = Failed(response.message)
                } else {
                    otpToken = response.data?.token
                }
            } catch (e: Exception) {
                this@LoginViewModel.get_states().value = Failed(e.readableError())
            }
            // Placed after try/catch rather than in finally; it is reached on both the success
            // path and the caught-exception path.
            this@LoginViewModel.get_states().value = Loading(false)
        }
    }

    fun verifyOtp(code: String) {
        // The guard reads otpToken once; the coroutine reads it again, so the ?: "" below covers a
        // value replaced between the check and the call.
        if (!otpToken.isNullOrBlank()) {
            viewModelScope.launch {
                this@LoginViewModel.get_states().value = Loading(true)
                try {
                    val response = repo.validateOtp(code, otpToken ?: "").await()
                    if (response.status == false) {
                        this@LoginViewModel.get_states().value = Failed(response.message)
                    } else {
                        // A success response without a token still emits AuthCustomToken with an
                        // empty string.
                        val token = response.data?.token ?: ""
                        this@LoginViewModel.get_states().value = AuthCustomToken(token)
                    }
                } catch (e: Exception) {
                    this@LoginViewModel.get_states().value = Failed(e.readableError())
                }
                this@LoginViewModel.get_states().value = Loading(false)
            }
        } else {
            // Reported without any Loading states, since no request is made.
            this.get_states().value = Failed("empty token...")
        }

    }

    /**
     * The success state used by the dialog phone check, FCM update, lost-phone and change-phone
     * flows; in this class only message is ever set.
     */
    data class Success(
        val message: String? = null,
        val login: Login? = null,
        val messageLoginAgain: String? = null
    ) : ViewModelState()

    /**
     * Posted by authPhone and authGoogle with the response data, which may be null.
     */
    data class AuthSuccess(
        val login: Login? = null
    ) : ViewModelState()

    /**
     * via holds the sentVia passed to doSendCodeSms, or "sms" from doCheckExistingPhone.
     */
    class PhoneVerified(val via: String = "sms") : ViewModelState()
    class JoinSuccess : ViewModelState()
    /**
     * Posted by verifyOtp with the token from validateOtp, possibly empty.
     */
    data class AuthCustomToken(val token: String) : ViewModelState()
}
