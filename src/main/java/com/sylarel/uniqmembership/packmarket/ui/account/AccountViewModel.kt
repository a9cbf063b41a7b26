/*
 * Fetches and updates the signed-in user's account data: points, user details, a secret code,
 * provinces, districts, profile edits and email verification. The first three loaders use RxJava
 * chains that work on the IO scheduler, deliver on the main thread and write results into the
 * LiveData fields below. The others run in viewModelScope and await Retrofit calls, and most
 * report through the inherited _states stream using the state classes declared here. The USER_DATA
 * entry in sharedPref links them: doGetUserDetail stores it, and updateUserProfile compares
 * against it and overwrites it when a phone or email change is accepted. Running doGetUserDetail
 * before updateUserProfile gives that comparison a stored copy to work from.
 */
package com.sylarel.uniqmembership.packmarket.ui.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.District
import com.sylarel.uniqmembership.packmarket.data.model.EmailVerifyCode
import com.sylarel.uniqmembership.packmarket.data.model.Login
import com.sylarel.uniqmembership.packmarket.data.model.Province
import com.sylarel.uniqmembership.packmarket.data.model.SecretCode
import com.sylarel.uniqmembership.packmarket.data.model.User
import com.sylarel.uniqmembership.packmarket.data.repo.AuthRepo
import com.sylarel.uniqmembership.packmarket.data.repo.DealsRepo
import com.sylarel.uniqmembership.packmarket.util.logD
import com.sylarel.uniqmembership.packmarket.util.logE
import com.sylarel.uniqmembership.packmarket.util.readableError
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
 * Results reach the view by two routes: the plain LiveData fields for fetched data, and the
 * inherited _states stream for the outcomes of profile and email actions.
 */
class AccountViewModel(
    val dealsRepo: DealsRepo,
    val authRepo: AuthRepo,
    val sharedPref: SharedPref
) : RxViewModel() {

    override val TAG: String = "AccountViewModel"

    /**
     * Holds response.data.toString(), so a null data value becomes the text "null" rather than
     * clearing the field.
     */
    val myPoint = MutableLiveData<String>()

    val userDetail = MutableLiveData<User>()

    val secretCode = MutableLiveData<SecretCode>()

    /**
     * Tracks only the secret-code request, apart from the general loading indicator.
     * doGetSecretCode sets it true, and each of its outcomes resets it to false.
     */
    val isLoadingSecretCode = MutableLiveData<Boolean>()

    val listProvince = MutableLiveData<List<Province>>()

    val listDistrict = MutableLiveData<List<District>>()

    /** Verify email
     *
     * */
    val verifyEmail = MutableLiveData<EmailVerifyCode>()

    /**
     * Turns the shared loading indicator on first, and each of the three outcomes turns it off
     * before updating myPoint or showing the error.
     */
    fun doGetPoint() {
        showLoading(true)

        launch {
            dealsRepo.myPoint()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.status == true) {
                            showLoading(false)
                            myPoint.value = response.data.toString()
                            logD(TAG, "My Point : ${response.data?.toJsonElement()}")
                        } else {
                            showLoading(false)
                            showErrorMessage(response.message)
                            logE(
                                TAG,
                                "Error Status : ${response.status} message : ${response.message}"
                            )
                        }
                    },
                    {
                        showLoading(false)
                        showErrorMessage(it.message)
                        logE(TAG, "Message : ${it.message}")
                    }
                )
        }
    }

    fun doGetUserDetail() {
        showLoading(true)

        launch {
            authRepo.userDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.status == true) {
                            showLoading(false)
                            // The profile is saved to preferences before it is published, so a
                            // later updateUserProfile compares against this copy.
                            sharedPref.saveJson(SharedPref.USER_DATA, response.data)
                            userDetail.value = response.data!!
                            logD(TAG, "User Detail: ${response.data?.toJsonElement()}")
                        } else {
                            showLoading(false)
                            isLoadingSecretCode.value = false
                            showErrorMessage(response.message)
                        }
                    },
                    {
                        showLoading(false)
                        // Passes the whole throwable rather than only its message, unlike
                        // doGetPoint.
                        showErrorMessage(throwable = it)
                        Timber.e("Message : ${it.message}")
                    }
                )
        }
    }

    /**
     * Uses its own flag instead of showLoading(true), though the error path below still calls
     * showLoading(false).
     */
    fun doGetSecretCode() {
        isLoadingSecretCode.value = true

        launch {
            authRepo.getSecretCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.status == true) {
                            isLoadingSecretCode.value = false
                            secretCode.value = response.data!!
                            Timber.d("Secret Code: ${response.data?.toJsonElement()}")
                        } else {
                            isLoadingSecretCode.value = false
                            showErrorMessage(response.message)
                        }
                    },
                    {
                        showLoading(false)
                        isLoadingSecretCode.value = false
                        showErrorMessage(throwable = it)
                        Timber.e("Message : ${it.message}")
                    }
                )
        }
    }

    /** States posted by this view model
     *
     * */
    data class Success(
        val message: String? = null,
        val login: Login? = null,
        val messageSuccessLogin: String? = null,

        ) : ViewModelState()


    /**
     * These marker states carry no data, so observers tell them apart by type alone. Each post
     * creates a new instance.
     */
    class UpdateProfileSuccess : ViewModelState()

    class EmailVerifySuccess : ViewModelState()

    class EmailVerifyFail : ViewModelState()

    class VerifyEmail : ViewModelState()

    class UpdatePhoneProfileSuccess : ViewModelState()

    /**
     * Posted only when the phone number changed and the server returned code 33. It ends the
     * update early.
     */
    class PhoneVerifyFailed(
    ) : ViewModelState()

    class VerifyPhone : ViewModelState()

    /**
     * Sends the edited user, then compares it with the stored profile to decide which states to
     * post. For example, a changed phone with result code 33 posts Loading(false) and then
     * PhoneVerifyFailed, and it returns before the email check, leaving preferences untouched. An
     * unchanged phone with a changed email and code 32 posts UpdatePhoneProfileSuccess and then
     * EmailVerifyFail.
     */
    fun updateUserProfile(user: User?) {
        Timber.i("User update>> $user")
        viewModelScope.launch {
            try {
                _states.postValue(Loading(true))
                Timber.i("update user to : $user")
                val result = authRepo.userUpdate(user).await()
                _states.value = Loading(false)
                Timber.i("update response : $result")

                // Read after the network call but before any save in this method, so it is still
                // the copy from before the update. If it is null, every field comparison below is
                // made against null.
                val userOld = sharedPref.getJson(SharedPref.USER_DATA, User::class.java)


                Timber.i(
                    "old email : ${userOld?.email} | new email : ${user?.email} || " +
                            "old phone : ${userOld?.phoneNumber} | new phone : ${user?.phoneNumber}"
                )

                // The phone and email checks are independent, so one run posts two states. For
                // example, an unchanged phone and email posts UpdatePhoneProfileSuccess and then
                // UpdateProfileSuccess. A changed phone that is not refused falls into the second
                // else branch too. Both are set on the main thread, so an observer receives each
                // of them.
                if (user?.phoneNumber != userOld?.phoneNumber) {
                    // Code 33 is the only result treated as refusing the phone change. Any other
                    // code counts as accepted, and the new user is saved.
                    if (result.code != 33) {
                        Timber.d("verify phone success")
                        _states.value = VerifyPhone()
                        sharedPref.saveJson(SharedPref.USER_DATA, user)
                    } else {
                        Timber.d("verify phone failed")
                        _states.value = PhoneVerifyFailed()
                        return@launch
                    }
                } else {
                    _states.value = UpdatePhoneProfileSuccess()
                }
                if (userOld?.email != user?.email &&
                    user?.phoneNumber == userOld?.phoneNumber) {
                    // Code 32 is the only refusal here. EmailVerifyFail neither returns nor saves,
                    // so preferences keep the old email.
                    if (result.code != 32) {
                        _states.value = VerifyEmail()
                        sharedPref.saveJson(SharedPref.USER_DATA, user)
                    } else {
                        _states.value = EmailVerifyFail()
                    }
                } else {
                    _states.value = UpdateProfileSuccess()
                }

            } catch (e: Exception) {
                // Both states are posted with postValue. LiveData delivers only the latest posted
                // value if several are queued before the main thread runs, so an observer may see
                // only Failed.
                _states.postValue(Loading(false))
                _states.postValue(Failed(e.readableError()))
            }

        }
    }

    /** Get All Province
     * */
    fun getProvince() {
        // A false status shows the server message. An exception is only logged, so the user sees
        // nothing and listProvince keeps its previous value. No loading state is posted.
        viewModelScope.launch {
            try {
                val result = authRepo.regionProvince().await()

                if (result.status == true) {
                    listProvince.value = result.data
                } else {
                    showErrorMessage(result.message)
                    logE(TAG, "Error Status : ${result.status} message : ${result.message}")
                }

            } catch (e: Exception) {
                logE(TAG, "Error Status: ${e.message}")
            }
        }
    }

    /** Get All Districts of a Province
     * */
    fun getDistrict(id: Int?) {
        // The id is passed to the repository as given, null included. Failures are handled the
        // same way as in getProvince.
        viewModelScope.launch {
            try {
                val result= authRepo.regionDistrict(id).await()

                if (result.status == true) {
                    listDistrict.value = result.data
                    Timber.i("data district : ${listDistrict.value}")
                } else {
                    showErrorMessage(result.message)
                    logE(TAG, "Error Status : ${result.status} message : ${result.message}")
                }

            } catch (e: Exception) {
                logE(TAG, "Error Status: ${e.message}")
            }
        }
    }

    /** Verify
     *
     * */
    fun emailCodeVerify() {
        // Loading is posted before the coroutine starts, and the matching Loading(false) comes
        // after the try/catch, so it runs after both a result and an exception.
        _states.postValue(com.sylarel.uniqmembership.util.mvvm.Loading(true))
        viewModelScope.launch {
            try {
                val result = authRepo.getEmailCodeVerify().await()

                // Both branches publish result.data to verifyEmail, so observers receive it
                // whatever the status, and only the log differs. If data is null, the !! throws a
                // NullPointerException, which the catch below turns into an error message.
                if (result.status == true) {
                    verifyEmail.value = result.data!!
                    Timber.d("code verify result : ${result.data}")
                }else{
                    verifyEmail.value = result.data!!
                    Timber.d("code verify failed : ${result.data}")
                }
            } catch (e: Exception) {
                showErrorMessage(e.message)
                Timber.e("error code verify result : ${e.message}")
            }
            _states.postValue(com.sylarel.uniqmembership.util.mvvm.Loading(false))
        }
    }

    /**
     * Posts no loading state. A true status posts EmailVerifySuccess, and a false one posts Failed
     * with the server's message.
     */
    fun sendEmailVerification(code: String?, key: String?) {
        Timber.d("code key >> $code, $key")
        viewModelScope.launch {
            try {
                val result = authRepo.verificationEmail(code, key).await()
                if (result.status == true) {
                    // Assigning value directly is allowed because viewModelScope runs on the main
                    // dispatcher.
                    _states.value = EmailVerifySuccess()
                    Timber.d("verification email >>> ${result.message}")
                } else {
                    _states.value = Failed(result.message)
                }
            } catch (e: Exception) {
                // A thrown exception becomes Failed with readableError's text instead of the
                // server message.
                _states.postValue(Failed(e.readableError()))
            }
        }
    }
}
