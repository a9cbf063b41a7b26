/*
 * Backs the registration screen: it registers users, authenticates phone ID tokens, updates the
 * FCM token, loads provinces, districts and a geocoded address, and runs the OTP send and verify
 * steps. Rx calls are subscribed on the IO scheduler and observed on the main thread, and
 * coroutine calls run in viewModelScope, so their results are written from the main thread. The
 * only exception is addressGeo, which uses postValue. Outcomes reach the UI as ViewModelState
 * values through _states or through the three LiveData fields. sendOtp has to succeed before
 * verifyOtpCode, because it stores the otpToken that verification sends back.
 */
package com.sylarel.uniqmembership.packmarket.ui.registration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bugsnag.android.Bugsnag
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Address
import com.sylarel.uniqmembership.packmarket.data.model.District
import com.sylarel.uniqmembership.packmarket.data.model.Login
import com.sylarel.uniqmembership.packmarket.data.model.Province
import com.sylarel.uniqmembership.packmarket.data.model.User
import com.sylarel.uniqmembership.packmarket.data.repo.AuthRepo
import com.sylarel.uniqmembership.packmarket.util.logD
import com.sylarel.uniqmembership.packmarket.util.logE
import com.sylarel.uniqmembership.packmarket.util.safe
import com.sylarel.uniqmembership.packmarket.util.toJsonElement
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.mvvm.Loading
import com.sylarel.uniqmembership.util.mvvm.RxViewModel
import com.sylarel.uniqmembership.util.mvvm.ViewModelState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import retrofit2.await
import timber.log.Timber

/**
 * repo serves every network call, and sp holds the cached registration draft.
 */
class RegisterViewModel(val repo: AuthRepo, private val sp: SharedPref) : RxViewModel() {

    /**
     * The log tag comes from RegistrationActivity's class name, not from this class.
     */
    override val TAG: String = RegistrationActivity::class.java.simpleName

    val listProvince: MutableLiveData<List<Province>> = MutableLiveData()
    val listDistrict: MutableLiveData<List<District>> = MutableLiveData()
    val addressGeo: MutableLiveData<Address> = MutableLiveData()

    /**
     * sendOtp writes this only on a success status, and a success without data sets it to null. A
     * failed send leaves any earlier token in place. verifyOtpCode reads it.
     */
    var otpToken: String? = null

    /**
     * Of the code shown, only doUpdateFcmToken emits this state, and it fills only
     * messageSuccessLogin.
     */
    data class Success(
        val message: String? = null,
        val login: Login? = null,
        val messageSuccessLogin: String? = null,
    ) : ViewModelState()

    /**
     * This state carries no payload, and register emits a new instance on each success.
     */
    class SuccessRegister : ViewModelState()
    data class SuccessAuth(val login: Login? = null) : ViewModelState()
    /**
     * This holds the token returned by OTP validation, or an empty string when the response has no
     * token.
     */
    data class AuthCustomToken(val token: String) : ViewModelState()

    fun register(user: User?) {
        Timber.d("register user: $user")
        Bugsnag.leaveBreadcrumb("send registration to api")

        /**
         * Loading(true) is set on the calling thread before the request is subscribed.
         */
        _states.value = Loading(true)

        launch {
            repo.register(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // status is a nullable Boolean, so only an explicit true counts as success.
                    // Both false and null take the failure branch, which passes the server message
                    // and its code as a string.
                    if (it.status == true) {
                        _states.value = Loading(false)
                        _states.value = SuccessRegister()
                    } else {
                        _states.value = Loading(false)
                        _states.value = Failed(it.message, it.code?.toString())
                    }
                }, {
                    // The error callback covers thrown errors such as network failures, so Failed
                    // gets only the throwable's message and no code.
                    _states.value = Loading(false)
                    _states.value = Failed(it.message)
                })
        }
    }

    fun authPhone(idToken: String) {
        Bugsnag.leaveBreadcrumb("auth phone")

        _states.value = Loading(true)
        launch {
            repo.authPhone(idToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.status == true) {
                        // As in register, Loading(false) is emitted before the result state.
                        _states.value = Loading(false)
                        _states.value = SuccessAuth(it.data)
                        logD(TAG, "authPhone : ${it.data.toString().toJsonElement()}")
                    } else {
                        _states.value = Loading(false)
                        _states.value = Failed("Login gagal error: ${it.code} ,${it.message}")
                        logE(TAG, "authPhone : ${it.message}")
                    }
                }, {
                    _states.value = Loading(false)
                    _states.value = Failed("Login gagal error: ${it.message}")
                    logE(TAG, "authPhone : ${it.message}")
                })
        }

    }

    fun doUpdateFcmToken(token: String) {
        showLoading(true)
        launch {
            repo.updateFirebaseTokenFcm(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.status == true) {
                        logD(TAG, "Load Token FCM Success $token")
                        // A success with a null message emits no state at all, so the UI learns of
                        // success only when the server sends a message.
                        it.message?.let { messageSuccessLogin ->
                            _states.value = Success(messageSuccessLogin = messageSuccessLogin)
                        }
                    } else {
                        logE(TAG, "Load Token FCM Failed ${it.message}")
                        showErrorMessage(it.message)
                    }
                }, {
                    logE(TAG, "Load Token FCM Failed ${it.message}")
                    showErrorMessage(it.message)
                })
        }
    }


    fun getProvince() {
        viewModelScope.launch {
            try {
                val response = repo.regionProvince().await()
                // A false or null status shows the error and leaves listProvince unchanged. An
                // exception from await lands in the catch below.
                if (response.status == true) {
                    listProvince.value = response.data
                } else {
                    showErrorMessage(response.message)
                    logE(
                        TAG,
                        "Error Status : ${response.status} message : ${response.message}"
                    )
                }

            } catch (ex: Exception) {
                showErrorMessage(ex.message)
                logE(TAG, "Error Status: ${ex.message}")
            }
        }
    }

    fun getDistrict(id: Int?) {
        viewModelScope.launch {
            try {
                // id is passed through unchanged, null included.
                val response = repo.regionDistrict(id).await()
                if (response.status == true) {
                    listDistrict.value = response.data
                    Timber.i("data district : ${listDistrict.value}")
                } else {
                    showErrorMessage(response.message)
                    logE(
                        TAG,
                        "Error Status : ${response.status} message : ${response.message}"
                    )
                }
            } catch (e: Exception) {
                showErrorMessage(e.message)
                logE(TAG, "Error Status: ${e.message}")
            }
        }
    }

    fun getAddressByGeo(latlng: String?) {
        viewModelScope.launch {
            try {
                val response = repo.getAddressGeo(latlng).await()
                // A non-success status is ignored without any message to the user.
                if (response.status == true) {
                    // postValue delivers asynchronously. If data is null, !! throws inside the
                    // try, and the exception is only logged.
                    addressGeo.postValue(response.data!!)
                }
            } catch (e: Exception) {
                logE(TAG, "Error Status: ${e.message}")
            }
        }
    }

    fun sendOtp(phoneNumber: String) {
        viewModelScope.launch {
            try {
                // normalise the number to the "62..." country-code form
                var phone = phoneNumber
                // replace removes every '+', not only the leading one. For example, "+6281234"
                // becomes "6281234".
                if (phone.startsWith("+")) {
                    phone = phone.replace("+", "")
                }
                // startsWith guarantees that the first '0' is the leading one. For example,
                // "081234" becomes "81234".
                if (phone.startsWith("0")) {
                    phone = phone.replaceFirst("0", "")
                }

                // "81234" becomes "6281234", and "6281234" is kept as it is.
                val sendTo = if (phone.startsWith("62")) phone else "62$phone"

                Timber.i("phone : $sendTo")

                // Loading(true) is set only after normalising, inside the try. Loading(false)
                // below runs after success, after a failure status and after a caught exception.
                _states.value = Loading(true)
                val response = repo.sendOtp(sendTo).await()
                if (response.status.safe()) {
                    otpToken = response.data?.token
                } else {
                    showErrorMessage(response.message)
                }
            } catch (e: Exception) {
                showErrorMessage(e.message)
            }
            _states.value = Loading(false)
        }
    }

    fun verifyOtpCode(code: String) {
        viewModelScope.launch {
            try {
                _states.value = Loading(true)
                // This sends the token from the last successful sendOtp together with the user's
                // code.
                val response = repo.validateOtp(code, otpToken.safe()).await()
                // Only an explicit false is treated as failure. A null status falls through to
                // AuthCustomToken.
                if (response.status == false) {
                    _states.value = Failed(response.message)
                } else {
                    _states.value = AuthCustomToken(response.data?.token ?: "")
                }
            } catch (e: Exception) {
                showErrorMessage(e.message)
            }
            // Unlike register and authPhone, Loading(false) is emitted after the result state
            // here.
            _states.value = Loading(false)
        }
    }

    fun cacheUserRegistration(user: User) {
        viewModelScope.launch {
            // The user is stored as JSON under USER_REGISTRATION, the same key
            // getCacheUserRegistration reads.
            sp.saveJson(SharedPref.USER_REGISTRATION, user)
        }
    }

    /**
     * This reads synchronously on the caller's thread and deserializes the stored JSON as User.
     */
    fun getCacheUserRegistration() = sp.getJson(SharedPref.USER_REGISTRATION, User::class.java)
}
