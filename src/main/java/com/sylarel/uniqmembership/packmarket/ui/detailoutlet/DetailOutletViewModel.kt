/*
 * Backs the outlet detail screen by loading an outlet, its products, promotions, wishlist and cart
 * from four repositories and exposing the results through LiveData and inherited state. Rx chains
 * run on the io scheduler and deliver on the main thread, mostly to handler objects built with
 * this view model. Coroutine calls in viewModelScope await Retrofit calls and post toasts, loading
 * flags or Success states. Search filters the products list and passes the matches to
 * groupBySubcategory, which clears mergeListAlertMenu before a new grouping task runs.
 */
package com.sylarel.uniqmembership.packmarket.ui.detailoutlet

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Cart
import com.sylarel.uniqmembership.packmarket.data.model.Order
import com.sylarel.uniqmembership.packmarket.data.model.Outlet
import com.sylarel.uniqmembership.packmarket.data.model.Product
import com.sylarel.uniqmembership.packmarket.data.model.PromotionCrm
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponse
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList
import com.sylarel.uniqmembership.packmarket.data.model.ToastMsg
import com.sylarel.uniqmembership.packmarket.data.model.Variant
import com.sylarel.uniqmembership.packmarket.data.model.Wishlist
import com.sylarel.uniqmembership.packmarket.data.repo.CartRepo
import com.sylarel.uniqmembership.packmarket.data.repo.OutletRepo
import com.sylarel.uniqmembership.packmarket.data.repo.ProductRepo
import com.sylarel.uniqmembership.packmarket.data.repo.WishlistRepo
import com.sylarel.uniqmembership.packmarket.util.Event
import com.sylarel.uniqmembership.packmarket.util.awaitCall
import com.sylarel.uniqmembership.packmarket.util.readableError
import com.sylarel.uniqmembership.util.mvvm.RxViewModel
import com.sylarel.uniqmembership.util.mvvm.ViewModelState
import com.sylarel.uniqmembership.util.view.AlertMenu
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import kotlinx.coroutines.launch
import retrofit2.await
import timber.log.Timber

/**
 * repo is public and sharedPref is internal, so other code in the module can reach them through
 * this view model, unlike the other three repositories.
 */
class DetailOutletViewModel(
    val repo: OutletRepo,
    private val productRepo: ProductRepo,
    private val wishlistRepo: WishlistRepo,
    private val cartRepo: CartRepo,
    internal val sharedPref: SharedPref
) : RxViewModel() {

    /**
     * setView must be called before anything reads views, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var views: DetailOutletView
    /**
     * A single Order per view model; handleProductList appends to it and nothing here clears it.
     */
    val order = Order()

    override val TAG: String = DetailOutletActivity::class.java.simpleName

    /**
     * Only one field is set per result: addWishlist fills addStatus and leaves removeStatus null,
     * and removeWishlist does the reverse, so observers can tell which call finished.
     */
    data class Success(val addStatus: Boolean?, val removeStatus: Boolean?) :
        ViewModelState()

    fun setView(view: DetailOutletView) {
        views = view
    }

    val listProduct = MutableLiveData<List<Product>>()

    /**
     * Cleared at the start of each groupBySubcategory call, so groups from an earlier search do
     * not pile up.
     */
    internal val mergeListAlertMenu: ArrayList<AlertMenu> = arrayListOf()
    private val numWishlist = MutableLiveData<Int>()
    val listWishList = MutableLiveData<List<Wishlist>>()

    var listCart = MutableLiveData<List<Cart>>()

    private val _navigationSummary = MutableLiveData<Unit>()
    val navigationSummary: LiveData<Unit> = _navigationSummary

    /**
     * Carries an in-progress flag and the list position it belongs to, so only the tapped row
     * shows progress.
     */
    private val _notifyOnProgress = MutableLiveData<Pair<Boolean, Int>>()
    val notifyOnProgress: LiveData<Pair<Boolean, Int>> = _notifyOnProgress

    /**
     * Source list for doSearch; doSearch only reads it.
     */
    internal val products: ArrayList<Product> = arrayListOf()

    val detailOutletById = MutableLiveData<Outlet>()

    var promotionList = MutableLiveData<List<PromotionCrm>>()

    fun doGetProductByOutlet(idOutlet: String) {
        showLoading(true)

        launch {
            // Upstream failures become an empty status=false response, which the handler reports.
            // Products holds the full unfiltered list that doSearch filters, so a search never
            // narrows later searches.
            productRepo.loadProductByOutlet(idOutlet)
                .map(ProductListMapper)
                .onErrorReturn(ProductListErrorMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProductListResponseHandler(this), ProductListErrorHandler(this))
        }
    }

    /**
     * A null list returns at once without launching anything.
     */
    fun doSearchProductWithProductId(productId: String, listProduct: List<Product>?, variant: Variant?) {
        if (listProduct == null)
            return

        Timber.i("[search] variant: ${variant?.name} | id: ${variant?.variantId.toString()}")
        viewModelScope.launch {
            searchProductWithProductId(listProduct, productId, this@DetailOutletViewModel, variant)
        }
    }

    internal fun groupBySubcategory(mProductList: ArrayList<Product>) {

        // Clearing happens synchronously, before the coroutine starts, so the old groups are gone
        // even before the new task runs.
        mergeListAlertMenu.clear()

        showLoading(true)
        viewModelScope.launch {
            GroupBySubcategoryTask(mProductList, ArrayList(), this@DetailOutletViewModel).run()
        }
    }

    /**
     * The default qty of 1 is sent as is. A logged-out user gets a login warning event and no
     * request is made.
     */
    fun notifyProduct(productDetailId: Int, position: Int, qty: Int = 1) {
        if (!sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {
            _loginWarning.postValue(Event(Unit))
            return
        }

        viewModelScope.launch {
            try {
                // The true flag is posted before the request, and the matching false flag below is
                // posted after both the success and the catch branch, so the row's progress state
                // is always reset.
                _notifyOnProgress.postValue(Pair(true, position))
                val response = productRepo.requestNotifyProduct(productDetailId, qty).await()
                // A null or false status counts as failure; the server message is shown if
                // present, otherwise a fixed fallback text.
                if (response.status == true) {
                    _toastText.postValue(
                            Event(
                                    ToastMsg("berhasil, anda akan mendapatkan notifikasi jika produk sudah tersedia")
                            )
                    )
                } else {
                    _toastText.postValue(
                            Event(
                                    ToastMsg(response.message?: "Gagal, silahkan coba lagi nanti", 3)
                            )
                    )
                }
            } catch (e: Exception) {
                Timber.i("sendnotify product error: $e")

                _toastText.postValue(Event(ToastMsg(e.readableError(), 3)))
            }

            _notifyOnProgress.postValue(Pair(false, position))
        }
    }

    /**
     * A null or empty query lists every product. Matching lowercases with Locale.ROOT so results
     * do not depend on the device language. For example, query "Tea" matches a name "Green tea" or
     * a unitDesc containing "#tea".
     */
    fun doSearch(query: String?) {
        val listSearchResult = ArrayList<Product>()
        if (query == null || query.isEmpty()) {
            listSearchResult.addAll(products)
        } else {
            Timber.i("search... $query")
            // match on the product name, or on the query as a "#" tag in the unit description
            listSearchResult.addAll(
                products.filter {
                    it.name?.lowercase(Locale.ROOT)?.contains(query.lowercase(Locale.ROOT)) == true
                            || it.unitDesc?.lowercase(Locale.ROOT)?.contains("#"+query.lowercase(Locale.ROOT)) == true
                }
            )
        }

        groupBySubcategory(listSearchResult)
    }

    /**
     * Each call appends productList to the order; if order.listProduct is null, nothing is added.
     * Only the "direct_summary" action triggers navigation, and any other action, including null,
     * just appends.
     */
    fun handleProductList(productList: ArrayList<Product>, action: String?) {
        order.listProduct?.addAll(productList)


        when (action) {
            "direct_summary" -> {
                _navigationSummary.postValue(Unit)
            }
        }
    }

    /**
     * Same pattern as the product load: errors are mapped into a response before reaching the
     * handlers.
     */
    fun getOutletByIdOnlineOffline(id: String) {
        showLoading(true)

        launch {
            repo.loadOutletById(id)
                .map(OutletResponseMapper)
                .onErrorReturn(OutletErrorMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OutletResponseHandler(this), OutletErrorHandler(this))
        }
    }

    fun itemPromoDiscount(idOutlet: String) {
        viewModelScope.launch {
            try {
                val response =
                    repo.promoDiscount(
                        idOutlet = idOutlet,
                        active = true,
                        promotionType = "specialpromo_discount,memberpromo_discount"
                    ).await()

                // On a false or null status, promotionList keeps its previous value and nothing is
                // shown to the user.
                if (response.status == true) {
                    promotionList.value = response.data
                    Timber.d("promotion names: ${response.data.map { it.name }.toList().joinToString()}")
                    Timber.d("data special promo discount >> ${promotionList.value.toString()}")
                }
            } catch (e: Exception) {
                //tampilkan ui
                showErrorMessage(e.readableError())
                Timber.e("error status message " + e.message)
            }
        }
    }

    fun addWishlist(productId: Int) {
        showLoading(true)
        viewModelScope.launch {
            try {
                val response = wishlistRepo.addWshlist(productId).await()
                // The loader is hidden before the state is set, in both branches, so a failure
                // never leaves it spinning.
                showLoading(false)
                _states.value = Success(response.status, null)
            } catch (e: Exception) {
                showLoading(false)
                showErrorMessage(e.readableError())
            }
        }
    }

    fun removeWishlist(wishlistId: Int) {
        showLoading(true)
        viewModelScope.launch {
            try {
                val response = wishlistRepo.deleteWishlist(wishlistId).await()
                showLoading(false)
                _states.value = Success(null, response.status)
            } catch (e: Exception) {
                showLoading(false)
                showErrorMessage(e.readableError())
            }
        }
    }

    fun doGetCountWishlist() {
        viewModelScope.launch {
            try {
                // The count comes from the size of the returned data list rather than a count
                // field. A failure is only logged and leaves numWishlist unchanged.
                val countWishlist = wishlistRepo.getCountWIshlist().awaitCall(_states)
                numWishlist.value = countWishlist.data.size
            } catch (e: Exception) {
                Log.e(TAG, "Load Unread Error")
            }
        }
    }

    fun doGetWishList() {
        showLoading(true)

        launch {
            wishlistRepo.getWishlist()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(WishListResponseHandler(this), WishListErrorHandler(this))
        }
    }

    fun doGetCart() {
        showLoading(true)

        launch {
            // Unlike loadCart, no error mapping is applied, so a network failure reaches the
            // second lambda and is shown as an error message.
            cartRepo.getCart().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    showLoading(false)
                    // Replaces the whole cart list with the response data.
                    listCart.value = response.data
                }, {
                    showLoading(false)
                    showErrorMessage(it.readableError())
                })
        }
    }

    fun loadCart() {
        showLoading(true)

        launch {
            // The loaded cart is stored in listCart. Errors are turned into a status=false response,
            // so only failures after that reach the error branch.
            cartRepo.loadCart()
                .map(CartListToResponse)
                .onErrorReturn(CartErrorToResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CartResponseHandler(this), CartErrorHandler(this))
        }
    }

    fun addCart(productId: Int) {
        showLoading(true)
        viewModelScope.launch {
            try {
                // On success, the response is only logged and no state or LiveData is updated.
                val response = cartRepo.addCart(productId).await()
                Timber.i(">><>> $response")
                showLoading(false)
            } catch (e: Exception) {
                // A failed add hides the loader and shows the error message.
                showLoading(false)
                showErrorMessage(e.readableError())
            }
        }
    }

    fun updateCart(productDetailId: Int, qty: Int) {
        showLoading(true)
        viewModelScope.launch {
            try {
                // Only the loader is updated on success; the response is not read.
                val response = cartRepo.updateCart(productDetailId, qty).await()
                showLoading(false)
            } catch (e: Exception) {
                // falls back to adding the product when the update fails
                showLoading(false)
                addCart(productDetailId)
            }
        }
    }

}
