/*
 * Drives the user-management screen. It loads admin, member and type-filtered user lists into
 * LiveData, keeps a locally filtered search list, caches the signed-in user's details in
 * SharedPref, and changes or removes a member's access. List loads run as RxJava streams on the io
 * scheduler, with results handled on the main thread. The two access changes run as coroutines
 * that await Retrofit calls and report through the Success state. Every request turns the loading
 * indicator on first and off again in each result and error branch. doSearchUser only filters what
 * doGetAllUser last put in listUser, and getUser only reads what doGetUserDetail saved.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.usermanagement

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
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import retrofit2.await
import timber.log.Timber
import java.util.Locale

class UserManagementViewModel(private val repo: UserManagementRepo, val sharedPref: SharedPref, val authRepo: AuthRepo) : RxViewModel() {

    /**
     * Uses the activity's simple name, so this view model's logs appear under the activity's tag.
     */
    override val TAG: String = UserManagementActivity::class.java.simpleName
    val listAdmin = MutableLiveData<List<User>>()
    val listMember = MutableLiveData<List<User>>()
    val listUser = MutableLiveData<List<User>>()
    val searchListUser = MutableLiveData<List<User>>()
    var dataUser: User? = null

    /**
     * State emitted by the access calls. In the shown code listAdmin and listMember are always
     * null, status is set only by doUpdateAuthority and statusremove only by doRemoveAuthority, so
     * an observer can tell which call finished by which flag is non-null.
     */
    data class Success(
            val listAdmin: List<User>?,
            val listMember: List<User>?,
            val status: Boolean?,
            val statusremove: Boolean?,
    ) : ViewModelState()

    fun doGetAllAdmin() {
        showLoading(true)
        launch {
            repo.getAllAdminUser()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // A null status counts as failure, the same as false, because the check is
                        // against true.
                        if (it.status == true) {
                            showLoading(false)
                            listAdmin.value = it.data
                        } else {
                            showLoading(false)
                            showErrorMessage(it.message)
                            Timber.e("Error Status : ${it.status} message : ${it.message}")
                        }
                    }, {
                        showLoading(false)
                        showErrorMessage("Error " + it.message)
                        Timber.e("Error message : ${it.message}")
                    })
        }

    }

    fun doGetAllMember() {
        showLoading(true)
        launch {
            repo.getAllMemberUser()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it.status == true) {
                            showLoading(false)
                            listMember.value = it.data
                        } else {
                            showLoading(false)
                            showErrorMessage(it.message)
                            Timber.e("Error Status : ${it.status} message : ${it.message}")
                        }
                    }, {
                        showLoading(false)
                        showErrorMessage("Error " + it.message)
                        Timber.e("Error message : ${it.message}")
                    })
        }

    }
fun doGetUserDetail(){
        showLoading(true)
     launch {
         authRepo.userDetail()
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe({ response ->
             if (response.status == true) {
                 showLoading(false)
                 // The stored JSON is what getUser later parses, so getUser sees fresh data only
                 // after this success branch has run.
                 sharedPref.saveJson(SharedPref.USER_DATA, response.data)
                 logD(TAG, "User Detail: ${response.data?.toJsonElement()}")
             } else {
                 showLoading(false)
                 showErrorMessage(response.message)
             }
         }, {
            showLoading(false)
             showErrorMessage(throwable = it)
             Timber.e("Message : ${it.message}")
         })
     }
}

    fun getUser(){
        val type = object : TypeToken<User>() {}.type
        val json = sharedPref.getString(SharedPref.USER_DATA)
        // dataUser is not refreshed when doGetUserDetail finishes; getUser must be called again to
        // pick up newer saved data.
        dataUser = Gson().fromJson(json, type)
    }

    fun doGetAllUser(type: List<String>) {
        showLoading(true)
        launch {
            // Types are sent as one comma-separated parameter: for example, ["admin", "member"]
            // becomes "admin,member", and an empty list sends an empty string.
            repo.getAllUsers(type.joinToString(","))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it.status == true) {
                            showLoading(false)
                            // postValue queues the update for the main thread, unlike the direct
                            // value assignment in the other loaders. The same list is also cached
                            // under MEMBER_DATA.
                            listUser.postValue(it.data)
                            sharedPref.saveJson(SharedPref.MEMBER_DATA, it.data)
                        } else {
                            showLoading(false)
                            showErrorMessage(it.message)
                            Timber.e("Error Status : ${it.status} message : ${it.message}")
                        }
                    }, {
                        showLoading(false)
                        showErrorMessage("Error " + it.message)
                        Timber.e("Error message : ${it.message}")
                    })
        }
    }


    // Filters the loaded users by name, e-mail or phone number; a null or empty query restores the full list.
    fun doSearchUser(query: String?) {
        query?.takeIf {
            it.isNotEmpty()
        }?.let {
            // Matching is case-insensitive under Locale.ROOT, so the query "ann" matches the name
            // "JoAnna". Null fields count as no match, and if listUser has never been loaded the
            // result is null.
            val list = listUser.value?.filter { data ->
                data.name?.lowercase(Locale.ROOT)?.contains(it.lowercase(Locale.ROOT)) ?: false ||
                        data.email?.lowercase(Locale.ROOT)?.contains(it.lowercase(Locale.ROOT)) ?: false ||
                        data.phoneNumber?.lowercase(Locale.ROOT)?.contains(it.lowercase(Locale.ROOT)) ?: false
            }
            searchListUser.value = list
        } ?: listUser.value?.let { searchListUser.postValue(it) }
    }

    fun doUpdateAuthority(memberId: Int, access: String) {
        showLoading(true)
        viewModelScope.launch {
            try {
                val call = repo.putUserAccess(memberId, access)
                // await suspends until the response arrives and throws on a network failure or a
                // non-2xx HTTP status, which lands in the catch below.
                val response = call.await()
                showLoading(false)
                // status is passed on as returned, so a null status reaches observers as null
                // while the next line still shows the error message.
                _states.value = UserManagementViewModel.Success(listAdmin = null, listMember = null, status = response.status, statusremove = null)
                if (response.status != true) showErrorMessage(response.message)
            } catch (e: Exception) {
                // On an exception, observers still get a Success state with status false, so the
                // screen can treat it like a rejected request.
                _states.value = UserManagementViewModel.Success(listAdmin = null, listMember = null, status = false, statusremove = null)
                showLoading(false)
                showErrorMessage(e.readableError())
                Timber.i("Error change authority: $e")
            }
        }
    }

    fun doRemoveAuthority(memberId: Int) {
        showLoading(true)
        viewModelScope.launch {
            try {
                val call = repo.deleteUserAccess(memberId)
                val response = call.await()
                showLoading(false)
             // Same flow as doUpdateAuthority, but the result goes in statusremove and status
             // stays null.
             _states.value = UserManagementViewModel.Success(listAdmin = null, listMember = null, status = null, statusremove = response.status)
                if (response.status != true) showErrorMessage(response.message)
            } catch (e: Exception) {
                _states.value = UserManagementViewModel.Success(listAdmin = null, listMember = null, status = null, statusremove = false)
                showLoading(false)
                showErrorMessage(e.readableError())
                Timber.i("Error change authority: $e")
            }
        }
    }
}
