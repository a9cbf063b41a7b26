/*
 * Backs the wishlist screen: it fetches the user's wishlist and the top wishlist, removes entries,
 * adds products to the cart, reads the cart count and looks up products by id. Wishlist fetches
 * and product loading use RxJava chains that run on the io scheduler, are observed on the main
 * thread and are passed to the inherited launch. Removal, add-to-cart and cart count await
 * Retrofit calls inside viewModelScope coroutines. Results go to the UI through the LiveData
 * fields and through _states, which carries Loading and Success. getProductById searches only the
 * allProduct cache, so loadAllProduct must have completed first.
 */
package com.sylarel.uniqmembership.packmarket.ui.wishlist

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Product
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList
import com.sylarel.uniqmembership.packmarket.data.model.User
import com.sylarel.uniqmembership.packmarket.data.model.Wishlist
import com.sylarel.uniqmembership.packmarket.data.repo.CartRepo
import com.sylarel.uniqmembership.packmarket.data.repo.ProductRepo
import com.sylarel.uniqmembership.packmarket.data.repo.WishlistRepo
import com.sylarel.uniqmembership.packmarket.util.readableError
import com.sylarel.uniqmembership.util.mvvm.RxViewModel
import com.sylarel.uniqmembership.util.mvvm.ViewModelState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type
import kotlinx.coroutines.launch
import retrofit2.await
import timber.log.Timber

class WishListViewModel(
    private val repo: WishlistRepo,
    private val productRepo: ProductRepo,
    private val cartRepo: CartRepo,
    val sharedPref: SharedPref
) : RxViewModel() {

    var dataUser: User? = null
    fun getUser() {
        val type: Type = object : TypeToken<User?>() {}.type
        // Parses the user from the JSON stored under USER_DATA. Gson returns null for null input,
        // so dataUser can end up null and the log line prints null.
        dataUser = Gson().fromJson(sharedPref.getString(SharedPref.USER_DATA), type)
        Timber.i("Data user is : ${dataUser?.memberType}")
    }

    /**
     * Set to true when a wishlist fetch starts. It is set back to false on every outcome: success,
     * a false status, or an error.
     */
    data class Loading(
        var isLoadWishlist: Boolean = false
    ) : ViewModelState()

    /**
     * Each call sets only the field it reports: removeWishlist sets status and addCart sets
     * addStatus, and every other field keeps its default.
     */
    data class Success(
        val listWishlist: List<Wishlist>? = null,
        val message: String? = null,
        var loading: Boolean = false,
        var status: Boolean? = null,
        var addStatus: Boolean? = null
    ) : ViewModelState()

    override val TAG: String
        get() = "WishListActivity"
    val listWishList = MutableLiveData<List<Wishlist>>()
    val listTopWishList = MutableLiveData<List<Wishlist>>()
    val allProduct = arrayListOf<Product>()
    var selectProduct = MutableLiveData<Product>()

    fun doGetWishList() {
        // Both wishlist fetches emit the same Loading state. If they overlap, the first one to
        // finish clears Loading while the other is still running.
        _states.value = Loading(true)
        showLoading(true)
        launch {
            repo.getWishlist()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The comparison is with true, so a null status takes the error branch just as
                    // false does.
                    if (it.status == true) {
                        showLoading(false)
                        _states.value = Loading(false)
                        listWishList.value = it.data
                    } else {
                        showLoading(false)
                        showErrorMessage(it.message)
                        _states.value = Loading(false)
                    }
                }, {
                    showLoading(false)
                    // This branch runs for transport or parsing failures. Server-side failures
                    // arrive through the status check above.
                    showErrorMessage("Error " + it.message)
                    _states.value = Loading(false)
                })
        }
    }
    fun doGetTopWishList() {
        _states.value = Loading(true)
        showLoading(true)
        launch {
            repo.getTopWishlist()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.status == true) {
                        showLoading(false)
                        _states.value = Loading(false)
                        listTopWishList.value = it.data
                    } else {
                        showLoading(false)
                        showErrorMessage(it.message)
                        _states.value = Loading(false)
                    }
                }, {
                    showLoading(false)
                    showErrorMessage("Error " + it.message)
                    _states.value = Loading(false)
                })
        }
    }

    fun removeWishlist(wishlistid: Int) {
        showLoading(true)
        viewModelScope.launch {
            try {
                // await suspends until the call finishes. It throws for non-2xx responses and
                // network errors, and the catch below handles both.
                repo.deleteWishlist(wishlistid).await().let {
                    showLoading(false)
                    _states.value = Success(status = it.status)
                }
            } catch (t: Exception) {
                showLoading(false)
                showErrorMessage(t.readableError())
            }
        }
    }

    fun getProductById(id: String) {
        viewModelScope.launch {
            // This is a linear scan with no break, so when ids repeat the last match wins. If the
            // cache is empty or has no match, selectProduct keeps its old value.
            for (i in allProduct) {
                if (i.productId == id) {
                    selectProduct.value = i

                }
            }
        }
    }
    fun loadAllProduct() {
        launch {
            productRepo.loadProduct()
                .map { ServerResponseList(status = true, data = it) }
                .onErrorReturn { ServerResponseList(message = it.message, status = false) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.status == true) {
                        val data = it.data
                        // Clearing before addAll replaces the whole cache, so products from an
                        // earlier load do not remain.
                        allProduct.clear()
                        allProduct.addAll(data!!)
                    } else
                        Timber.e("status code : ${it.code} message : ${it.message}")
                }, {
                    Timber.i("load product error - $it")
                })
        }
    }

    fun addCart(productId: Int) {
        showLoading(true)
        viewModelScope.launch {
            try {
                cartRepo.addCart(productId).await().let {
                    _states.value = Success(addStatus = it.status)
                    showLoading(false)
                }
            } catch (t: Exception) {
                showLoading(false)
                // Here a failure is reported as addStatus false with no error message, unlike
                // removeWishlist, which shows a message.
                _states.value = Success(addStatus = false)
            }
        }
    }

    val numCart = MutableLiveData<Int?>()
    fun doGetCartSize() {
        viewModelScope.launch {
            try {
                cartRepo.getCountCart().await().let {
                    // A missing data field sets numCart to null rather than 0.
                    numCart.value = it.data?.count
                }
            } catch (t: Exception) {
                // A failure is only logged, and numCart keeps whatever value it had before.
                Log.e(TAG, "Load Unread Error Count Size ${t.readableError()} | ${t.message}")
            }
        }
    }
}
