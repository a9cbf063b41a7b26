/*
 * Loads data for the main screen (user details, unread-inbox, wishlist and cart counts, idea
 * categories) and sends the FCM token. The results are exposed through LiveData fields, the
 * inherited _states stream, or SharedPref. Rx-based calls are wrapped in RxViewModel's launch.
 * They subscribe on the io scheduler and observe on the main thread, so LiveData and state writes
 * happen on the UI thread. Those calls also toggle showLoading and send failures to
 * showErrorMessage. The count calls instead run as coroutines in viewModelScope through
 * awaitCall(_states), and their catch blocks only log.
 */
package com.sylarel.uniqmembership.packmarket.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Cart
import com.sylarel.uniqmembership.packmarket.data.model.Idea
import com.sylarel.uniqmembership.packmarket.data.model.User
import com.sylarel.uniqmembership.packmarket.data.repo.AuthRepo
import com.sylarel.uniqmembership.packmarket.data.repo.CartRepo
import com.sylarel.uniqmembership.packmarket.data.repo.IdeaRepo
import com.sylarel.uniqmembership.packmarket.util.awaitCall
import com.sylarel.uniqmembership.packmarket.util.logD
import com.sylarel.uniqmembership.packmarket.util.logE
import com.sylarel.uniqmembership.packmarket.util.toJsonElement
import com.sylarel.uniqmembership.util.mvvm.RxViewModel
import com.sylarel.uniqmembership.util.mvvm.ViewModelState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import timber.log.Timber

class MainViewModel constructor(
    private val repo: AuthRepo,
    val sharedPref: SharedPref,
    private val cartRepo: CartRepo,
    private val idearepo: IdeaRepo
) : RxViewModel() {

    override val TAG: String = "MainActivity"

    /**
     * Shows loading before subscribing and clears it in both the success and error callbacks, so
     * the indicator never stays on after a response.
     */
    fun doUpdateFcmToken(token: String) {
        showLoading(true)
        launch {
            repo.updateFirebaseTokenFcm(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showLoading(false)

                    // Comparing with true treats a null status the same as false, so both go to
                    // the error branch.
                    if (it.status == true) {
                        logD(TAG, "Load Token FCM Success")
                        // If the server reports success but sends a null message, no Success state
                        // is emitted; only the loading flag changes.
                        it.message?.let { message -> _states.value = Success(message) }
                    } else {
                        logE(TAG, "Load Token FCM Failed ${it.message}")
                        showErrorMessage(it.message)
                    }
                }, {
                    showLoading(false)
                    logE(TAG, "Load Token FCM Failed ${it.message}")
                    showErrorMessage(it.message)
                })
        }
    }

    /**
     * This state is emitted only by doUpdateFcmToken and carries the server's message text.
     */
    data class Success(val message: String) : ViewModelState()

    /**
     * These three fields are written only by the coroutine loaders below. numCart holds the whole
     * Cart object, not a number.
     */
    val numInbox = MutableLiveData<Int>()
    val numWishlist = MutableLiveData<Int>()
    val numCart = MutableLiveData<Cart>()
    fun doGetUnreadInbox() {
        viewModelScope.launch {
            try {
                // Any exception from the call lands in the catch, which only logs, so numInbox
                // keeps its previous value.
                val res = repo.getUnreadInbox().awaitCall(_states)
                Timber.i(TAG, "Load Unread Inbox : $res")
                numInbox.value = res.data
            } catch (e: Exception) {
                Timber.e(TAG, "Load Unread Error")
            }
        }
    }

    fun doGetCountWishlist() {
        viewModelScope.launch {
            try {
                val res = repo.getCountWIshlist().awaitCall(_states)
                // The wishlist count is the size of the returned data list, not a number sent by
                // the server.
                numWishlist.value = res.data.size
            } catch (e: Exception) {
                Timber.e(TAG, "Load Unread Error")
            }
        }
    }

    fun doGetCountCart() {
        viewModelScope.launch {
            try {
                val res = cartRepo.getCountCart().awaitCall(_states)
                numCart.value = res.data
            } catch (e: Exception) {
                Timber.e(TAG, "Load Unread Error")
            }
        }
    }

    /**
     * Fetches active categories (argument true) and stores them in SharedPref under
     * LIST_CATEGORIES_IDEA_ACTIVE; nothing is posted to LiveData.
     */
    fun doGetGalleryCategories() {
        showLoading(true)
        launch {
            idearepo.getGalleryCategory(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.status == true) {
                        showLoading(false)
                        // An "All" entry with id 0 is put first. For example, three categories
                        // from the server become four saved entries with "All" at index 0.
                        val className = mutableListOf(Idea(name = "All", id = 0))
                        className.addAll(it.data)
                        sharedPref.saveJson(SharedPref.LIST_CATEGORIES_IDEA_ACTIVE, className)
                    } else {
                        showLoading(false)
                        showErrorMessage(it.message)
                    }
                }, {
                    showLoading(false)
                    // Network or parsing failures pass the Throwable itself, while a false status
                    // passes only the server message.
                    showErrorMessage(null, it)
                    Timber.e("Message : ${it.message}")
                })
        }
    }

    /**
     * Same flow as doGetGalleryCategories, but requests inactive categories (argument false) and
     * saves them under LIST_CATEGORIES_IDEA.
     */
    fun doGetGalleryCategoriesNotActive() {
        showLoading(true)
        launch {
            idearepo.getGalleryCategory(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.status == true) {
                        showLoading(false)
                        val className = mutableListOf(Idea(name = "All", id = 0))
                        className.addAll(it.data)
                        sharedPref.saveJson(SharedPref.LIST_CATEGORIES_IDEA, className)
                    } else {
                        showLoading(false)
                        showErrorMessage(it.message)
                    }
                }, {
                    showLoading(false)
                    showErrorMessage(null, it)
                    Timber.e("Message : ${it.message}")
                })
        }
    }

    val userDetail = MutableLiveData<User>()
    fun doGetUserDetail() {
        showLoading(true)
        launch {
            // On success, the user is saved to SharedPref under USER_DATA before userDetail is
            // set.
            repo.userDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.status == true) {
                        showLoading(false)
                        sharedPref.saveJson(SharedPref.USER_DATA, it.data)
                        // The non-null assertion means a successful response must carry data for
                        // userDetail to be updated.
                        userDetail.value = it.data!!
                        logD(TAG, "User Detail: ${it.data?.toJsonElement()}")
                    } else {
                        showLoading(false)
                        showErrorMessage(it.message)
                    }
                }, {
                    showLoading(false)
                    showErrorMessage(null, it)
                    Timber.e("Message : ${it.message}")
                })
        }
    }

}
