/*
 * Backs the menu screen. It loads products and inserts a header row wherever the subcategory
 * changes, with a jump entry for each header. It also resolves a deep-linked product, requests
 * restock notifications, and adds, removes, counts and lists wishlist entries. Product loading
 * runs an Rx chain in loadProductRemoteAndLocal that hands successful data to groupBySubcategory,
 * which fills products and mergeListAlertMenu together. Results reach the UI through the LiveData
 * fields and the inherited states LiveData, with showLoading toggled around each request.
 */
package com.sylarel.uniqmembership.packmarket.ui.home.menu

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.CategoryProduct
import com.sylarel.uniqmembership.packmarket.data.model.Product
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList
import com.sylarel.uniqmembership.packmarket.data.model.ToastMsg
import com.sylarel.uniqmembership.packmarket.data.model.Wishlist
import com.sylarel.uniqmembership.packmarket.data.repo.ProductRepo
import com.sylarel.uniqmembership.packmarket.data.repo.WishlistRepo
import com.sylarel.uniqmembership.packmarket.util.Event
import com.sylarel.uniqmembership.packmarket.util.awaitCall
import com.sylarel.uniqmembership.packmarket.util.getSafe
import com.sylarel.uniqmembership.packmarket.util.readableError
import com.sylarel.uniqmembership.packmarket.util.timeElapsed
import com.sylarel.uniqmembership.util.mvvm.Loading
import com.sylarel.uniqmembership.util.mvvm.RxViewModel
import com.sylarel.uniqmembership.util.mvvm.ViewModelState
import com.sylarel.uniqmembership.util.view.AlertMenu

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.launch

import retrofit2.await

import timber.log.Timber

class MenuViewModel(private val repo: ProductRepo, private val wishlistRepo: WishlistRepo, val sharedPref: SharedPref)
    : RxViewModel() {

    override val TAG: String = "MenuFragment"

    val products = MutableLiveData<List<Product>>()
    val categories = MutableLiveData<List<CategoryProduct>>()
    /**
     * Cleared and refilled on each groupBySubcategory run; each entry pairs a subcategory name
     * with the position of its header row in the list posted to products.
     */
    val mergeListAlertMenu: ArrayList<AlertMenu> = ArrayList()
    /**
     * Filled only by getProductDeepLink; the ?. call there skips the post if this field has been
     * set to null.
     */
    var productItem: MutableLiveData<Product>? = MutableLiveData<Product>()
    val listWishList = MutableLiveData<List<Wishlist>>()
    val numWishlist = MutableLiveData<Int>()
    val notifyLoading = MutableLiveData(false)

    /**
     * Every call refetches the whole product list and rebuilds the header rows and jump entries
     * from scratch.
     */
    fun doGetProductComplete() {
        loadProductRemoteAndLocal()
    }

    /**
     * Kept apart from the shared states LiveData so the notify request's Loading(true) and
     * Loading(false) pair does not mix with product or wishlist states.
     */
    private val _notifyStates = MutableLiveData<Event<ViewModelState>>()
    val notifyStates : LiveData<Event<ViewModelState>> get() = _notifyStates

    /**
     * A response with status true gives the success toast and anything else shows the server
     * message. Any exception shows readableError instead; Loading(false) is posted after the
     * try/catch, so it follows both outcomes.
     */
    fun requestNotifyProduct(productDetailId : Int, qty : Int = 1) {
        viewModelScope.launch {
            _notifyStates.postValue(Event(Loading(true)))
            try {
                Timber.i("request notify for $productDetailId")
                val resp = repo.requestNotifyProduct(productDetailId, qty).await()
                if (resp.status == true) {
                    get_toastText().postValue(Event(ToastMsg("berhasil, anda akan mendapatkan notifikasi jika barang telah tersedia")))
                } else {
                    get_toastText().postValue(Event(ToastMsg("failed: ${resp.message}", 3)))
                }
            } catch (e : Exception) {
                Timber.i("request error $e")
                get_toastText().postValue(Event(ToastMsg(e.readableError(), 3)))
            }
            _notifyStates.postValue(Event(Loading(false)))
        }
    }

    private fun loadProductRemoteAndLocal() {
        // setValue is used here rather than postValue, so this must be called on the main thread.
        get_states().value = Loading(true)
        showLoading(true)
        launch {
            repo.loadProduct()
                    .map {
                        ServerResponseList(data = it, status = true)
                    }
                    .onErrorReturn {
                        ServerResponseList(message = it.message, status = false)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        val msg = "load product status ${it.status} | ${it.message} | data size: ${it.data.size}"
                        Timber.d(">> $msg")
                        if (it.status == true) {
                            // Loading is not hidden on this branch; groupBySubcategory turns it
                            // off once the grouped list is posted.
                            groupBySubcategory(ArrayList(it.data))
                        } else {
                            showLoading(false)
                            showErrorMessage(it.message)
                        }
                        get_states().value = Loading(false)
                    }, {
                        showLoading(false)
                        showErrorMessage(throwable = it)
                        Timber.d(">> load product err: $it")
                        get_states().value = Loading(false)
                    })
        }

    }

    /**
     * Assumes the input is ordered by subcategory; non-adjacent items of the same subcategory get
     * separate headers. Example: [A(X), B(X), C(Y)] becomes [header X, A, B, header Y, C], with
     * jump entries (X, 0) and (Y, 3).
     */
    private fun groupBySubcategory(listProduct: ArrayList<Product>) {
        val durBefore = System.nanoTime()
        mergeListAlertMenu.clear()
        val productListResult: ArrayList<Product> = ArrayList()
        showLoading(true)
       viewModelScope.launch {
            var index = 0
            for (item in listProduct) {
                // insert a header item whenever the subcategory changes
                val submenu = listProduct.getSafe(index - 1)
                // For the first item, whether a header is added depends on what getSafe returns
                // for index -1.
                if (item.subCategoryName != submenu?.subCategoryName) {
                    productListResult.add(item.copy(isHeader = true))
                    // mergeListAlertMenu.size is read before this add, so it counts the headers
                    // already inserted; adding it to index gives the new header's position in
                    // productListResult. For C at index 2, with one earlier header, that is 3.
                    mergeListAlertMenu.add(AlertMenu(item.subCategoryName, index + mergeListAlertMenu.size))
                }
                productListResult.add(item)
                index++
            }
            products.postValue(productListResult)

            Timber.d("total product " + productListResult.size)
            showLoading(false)
            timeElapsed(durBefore, "groupBySubcategory")
        }
    }


    /**
     * ShowProductAvailable is posted only when the status is true and data is non-null. A null
     * data throws at !!, and that exception, like a failed call, is caught and reported as
     * ShowProductNotFound.
     */
    fun getProductDeepLink(idProduct: Int) {
        viewModelScope.launch {
            try {
                val response = repo.getByIdProduct(idProduct).await()
                if (response.status == true) {
                    productItem?.postValue(response.data!!)
                    get_states().postValue(ShowProductAvailable())
                    Timber.d("data response deeplink >> ${response.data}")
                } else {
                    get_states().postValue(ShowProductUnavailable())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                get_states().postValue(ShowProductNotFound())
            }
        }
    }

    /**
     * removeStatus stays null so observers of Success can tell an add result from a remove result.
     */
    fun addWishlist(productId: Int) {
        showLoading(true)
        viewModelScope.launch {
            try {
                val response = wishlistRepo.addWshlist(productId).await()
                showLoading(false)
                // addStatus and wishlistStatus carry the server's verdict, and a thrown call sets
                // both to false.
                get_states().value = Success(response.status, null, response.status)
            } catch (e: Exception) {
                showLoading(false)
                get_states().value = Success(false, null, false)
            }
        }
    }

    /**
     * Only removeStatus is filled; an exception reports it as false, the same as a server refusal.
     */
    fun removeWishlist(productId: Int) {
        showLoading(true)
        viewModelScope.launch {
            try {
                val response = wishlistRepo.deleteWishlist(productId).await()
                showLoading(false)
                get_states().value = Success(null, response.status, null)
            } catch (e: Exception) {
                showLoading(false)
                get_states().value = Success(null, false, null)
            }
        }
    }

    /**
     * Does nothing when not logged in, leaving numWishlist unchanged. The count is the size of the
     * returned data list, and failures are only logged.
     */
    fun doGetCountWishlist() {
        if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {
            viewModelScope.launch {
                try {
                    val response = wishlistRepo.getCountWIshlist().awaitCall(get_states())
                    numWishlist.value = response.data.size
                } catch (e: Exception) {
                    Log.e(TAG, "Load Unread Error")
                }
            }
        }
    }

    /**
     * Unlike the product load there is no onErrorReturn, so request failures reach the error
     * lambda and are shown with an "Error " prefix. Nothing is requested and no loading is shown
     * when not logged in.
     */
    fun doGetWishList() {
        if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {
            showLoading(true)
            launch {
                wishlistRepo
                        .getWishlist()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            if (it.status == true) {
                                showLoading(false)
                                listWishList.value = it.data
                                Timber.i("Data WishList ~ ${listWishList.value}")
                            } else {
                                showLoading(false)
                                showErrorMessage(it.message)
                            }

                        }, {
                            showLoading(false)
                            showErrorMessage("Error ${it.message}")
                        })
            }
        }
    }

    /**
     * These three marker states are posted by getProductDeepLink, one for each outcome: found,
     * refused by the server, or failed.
     */
    class ShowProductAvailable : ViewModelState()
    class ShowProductUnavailable : ViewModelState()
    class ShowProductNotFound : ViewModelState()

    /**
     * Each wishlist call fills only its own fields and leaves the rest null, meaning not
     * applicable to that result.
     */
    data class Success(val addStatus: Boolean?, val removeStatus: Boolean?, val wishlistStatus: Boolean?) : ViewModelState()
}
