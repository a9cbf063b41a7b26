/*
 * Loads users from the user-management service, caches them in shared preferences and publishes
 * them through LiveData so a search screen can filter them locally. doGetAllUser and
 * doGetUserDetail fetch on the IO scheduler and handle results on the main thread, clearing the
 * loading indicator in every branch. doSearchUser sees users only after doGetAllUser has posted
 * them, and getUser reads only what doGetUserDetail has saved. doUpdateAuthority reports its
 * outcome as a Success state.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.usermanagement.searchuser

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.User
import com.sylarel.uniqmembership.packmarket.data.repo.AuthRepo
import com.sylarel.uniqmembership.packmarket.data.repo.UserManagementRepo
import com.sylarel.uniqmembership.packmarket.util.logD
import com.sylarel.uniqmembership.packmarket.util.readableError
import com.sylarel.uniqmembership.packmarket.util.toJsonElement
import com.sylarel.uniqmembership.util.mvvm.RxViewModel
import com.sylarel.uniqmembership.util.mvvm.ViewModelState
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.reflect.Type
import kotlinx.coroutines.launch
import retrofit2.await
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class SearchUserViewModel(
    private val repo: UserManagementRepo,
    val sharedPref: SharedPref,
    val authRepo: AuthRepo
): RxViewModel() {

    override val TAG: String = "SearchUserActivity"

    val listUser = MutableLiveData<List<User>>()
    val listSearchUser = MutableLiveData<List<User>>()

    var dataUser: User? = null

    val type: Type = object : TypeToken<User>() {}.type
    /**
     * Read once when the view model is built, so later saves to MEMBER_DATA by doGetAllUser do not
     * change it.
     */
    val member = sharedPref.getString(SharedPref.MEMBER_DATA)

    /**
     * The type names are sent as one comma-separated string, so listOf("a", "b") becomes "a,b".
     * This parameter hides the type field.
     */
    fun doGetAllUser(type: List<String>){
        showLoading(true)
        launch {
            repo.getAllUsers(type.joinToString (",") )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({ list ->
                    if (list.status == true){
                        showLoading(false)
                        sharedPref.saveJson(SharedPref.MEMBER_DATA, list.data)
                        // postValue delivers asynchronously, so listUser.value may still hold the
                        // old list right after this call.
                        listUser.postValue(list.data)
                    }else{
                        showLoading(false)
                        showErrorMessage(list.message)
                        Timber.e("Error Status : ${list.status} message : ${list.message}")
                    }
                }, { e ->
                    showLoading(false)
                    showErrorMessage("Error ${e.message}")
                    Timber.e("Error message : ${e.message}")
                })
        }
    }

    fun doGetUserDetail() {
        showLoading(true)
        launch {
            authRepo.userDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({ response->
                    if (response.status == true){
                        showLoading(false)
                        // Stored as JSON so getUser can later rebuild it into dataUser.
                        sharedPref.saveJson(SharedPref.USER_DATA, response.data)
                        logD(TAG, "User Detail: ${response.data?.let {
                            toJsonElement(
                                it
                            )
                        }}")
                    }else{
                        showLoading(false)
                        showErrorMessage(response.message)
                    }
                }, { e ->
                    showLoading(false)
                    showErrorMessage(throwable = e)
                    Timber.e("Message : ${e.message}")
                })
        }
    }

    fun getUser(){
        val type: Type = object : TypeToken<User>() {}.type
        val s = sharedPref.getString(SharedPref.USER_DATA)
         // Gson returns null for a null string, so dataUser stays null until user details have
         // been saved.
         dataUser =  Gson().fromJson(s, type)
    }

    // Filters the loaded users by name, e-mail or phone number; an empty query shows them all.
    fun doSearchUser(query: String) {
        // Uses setValue, so this must run on the main thread. A user whose name, e-mail and phone
        // are all null never matches, not even an empty query.
        listSearchUser.value = listUser.value.orEmpty().filter { user ->
            listOfNotNull(user.name, user.email, user.phoneNumber).any { it.contains(query, ignoreCase = true) }
        }
    }

    fun doUpdateAuthority(memberId: Int, access: String) {
        showLoading(true)
        viewModelScope.launch {
            try {
                // await suspends until the call finishes and throws on failure, which sends
                // control to the catch block.
                val response = repo.putUserAccess(memberId, access).await()
                showLoading(false)
                // A null status counts as failure here and shows the server message, yet it is
                // still posted as Success(null).
                _states.value = Success(response.status)
                if (response.status != true) showErrorMessage(response.message)
            }catch (e: Exception){
                _states.value = Success(false)
                showLoading(false)
                showErrorMessage(e.readableError())
                Timber.i("Error change authority: $e")
            }
        }
    }

    /**
     * Posted to observers after each authority update. Its status is false when the request threw.
     */
    data class Success(val status: Boolean?): ViewModelState()

}
