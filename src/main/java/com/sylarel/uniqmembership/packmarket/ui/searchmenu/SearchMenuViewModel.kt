/*
 * Keeps the view state for product search: a product catalogue cached in memory, search history,
 * back-in-stock notify requests and wishlist toggles. loadAllProduct fills the in-memory list
 * through an Rx chain, and doSearch then filters that list in a coroutine and publishes the
 * matches to listSearchProduct. Search history comes from and goes to two places, chosen by
 * SharedPref.LOGIN_STATUS: a JSON string array in shared preferences when logged out, and the
 * repository's server calls when logged in. Wishlist and notify results are reported through the
 * base class's state, toast and loading LiveData.
 */
package com.sylarel.uniqmembership.packmarket.ui.searchmenu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bugsnag.android.Bugsnag
import com.google.gson.Gson
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Product
import com.sylarel.uniqmembership.packmarket.data.model.Search
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList
import com.sylarel.uniqmembership.packmarket.data.model.ToastMsg
import com.sylarel.uniqmembership.packmarket.data.repo.ProductRepo
import com.sylarel.uniqmembership.packmarket.data.repo.WishlistRepo
import com.sylarel.uniqmembership.packmarket.util.Event
import com.sylarel.uniqmembership.packmarket.util.readableError
import com.sylarel.uniqmembership.packmarket.util.safe
import com.sylarel.uniqmembership.util.mvvm.RxViewModel
import com.sylarel.uniqmembership.util.mvvm.ViewModelState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import retrofit2.await
import timber.log.Timber
import java.util.Locale

class SearchMenuViewModel(
    private val repo: ProductRepo,
    private val wishlistRepo: WishlistRepo,
    private val sharedPref: SharedPref
) : RxViewModel() {
    override val TAG: String = "SearchMenuActivity"
    val listSearchProduct = MutableLiveData<List<Product>>()
    var text: String? = null
        private set

    private val requestState = MutableLiveData<Boolean>()

    /**
     * The catalogue that doSearch filters; it stays empty until a loadAllProduct call succeeds,
     * and each success replaces its whole contents.
     */
    private val listProduct = ArrayList<Product>()

    /**
     * Ranks whole-phrase hits before single-word hits. For q "red tea", a product named "Red Tea
     * Pack" is in the first group, and "Green Tea" joins the second group through the word "tea".
     */
    fun doSearch(q: String) {
        if (listProduct.isEmpty()) {
            get_toastText().postValue(Event(ToastMsg("product is not loaded yet!")))
        }
        showLoading(true)
        val q = q.lowercase(Locale.getDefault())
        viewModelScope.launch {
            // Ignoring case, a product is a phrase hit if its name contains q or its unitDesc
            // contains q with "#" in front.
            val listExactNameFirst = listProduct.filter { it.name.safe().contains(q, true) || it.unitDesc.safe().contains("#$q", true) }
            val qspace = q.split(" ").filter { it.isNotBlank() }
            val anotherContains = ArrayList<Product>()
            // Each product is added at most once: the break stops after its first matching word,
            // and phrase hits are skipped so they don't show up twice.
            loop@for (p in listProduct) {
                // A query of only spaces has no words, so only the phrase hits are returned.
                if (qspace.isEmpty()) continue@loop
                for (qt in qspace) {
                    if (p.name.safe().contains(qt, true)) {
                        if (listExactNameFirst.any { it.productId == p.productId }) continue@loop
                        anotherContains.add(p)
                        break
                    }
                }
            }
            val finalList = listExactNameFirst + anotherContains
            finalList.forEach {
                // This writes to the Product objects that are also held in listProduct, not to
                // copies.
                it.stockStatus = "available"
            }
            listSearchProduct.value = finalList
            showLoading(false)
        }
    }

    fun loadAllProduct() {
        Bugsnag.leaveBreadcrumb("load product in search")
        // Errors are turned into a status-false response by onErrorReturn, so the success callback
        // handles both outcomes. The network work runs on the io scheduler and the result arrives
        // on the main thread.
        launch {
            repo.loadProduct()
                .map {
                    ServerResponseList(
                        data = it,
                        status = true
                    )
                }
                .onErrorReturn {
                    ServerResponseList<Product>(
                        message = it.message,
                        status = false
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.status == true) {
                        listProduct.clear()
                        listProduct.addAll(it.data)
                        // A product with no sell price falls back to its base price, e.g.
                        // priceSell 0 and price 15000 become priceSell 15000.
                        listProduct.forEach { d ->
                            if (d.priceSell.safe() == 0 && d.price.safe() > 0) {
                                d.priceSell = d.price
                            }
                        }
                    } else {
                        Timber.e("status code : ${it.code} message : ${it.message}")
                    }
                }, {
                    Timber.i("load product error - $it")
                })
        }
    }

    private val search = MutableLiveData<List<Search>>()


    /**
     * Logged-out users get history from the JSON string array in preferences, wrapped into Search
     * objects; logged-in users get it from the server, and only a status-true reply is published.
     */
    fun getSearch() {
        if (!sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {
            Timber.d("user noy login, get from sharedPref")

            try {
                val search = sharedPref.getString("history_search_text_only")
                Timber.d("search from sharedPref: $search")
                // If the key is missing, the result is an empty list. If the JSON can't be read,
                // the catch logs the error and the LiveData is left as it was.
                val searchList = search?.let {
                    Gson().fromJson<List<String>>(search, SearchTextListType().type)
                } ?: listOf()
                val searchDtoList = mutableListOf<Search>()
                searchList.forEach {
                    // Only the text, the last argument, comes from storage; the other arguments
                    // are fixed values.
                    searchDtoList.add(Search(0, arrayListOf(), "0", it))
                }
                Timber.i("getting search from local get: ${searchDtoList.size}")
                this.search.value = searchDtoList
            } catch (e: Exception) {
                Timber.w("getting search history from sharedPref err: $e")
            }

            return
        }

        viewModelScope.launch {
            try {
                val search = repo.getSearchFromServer().await()
                if (search.status == true) {
                    showLoading(false)
                    this@SearchMenuViewModel.search.value = search.data
                    Timber.i("search from server: ${this@SearchMenuViewModel.search.value}")
                }
            } catch (e: Exception) {
                Timber.d("Search From Server Failed - $e")
            }
        }
    }

    fun searchData() = search

    /**
     * Logged out, the text moves to the front of the stored list and duplicates are removed, e.g.
     * ["tea","milk"] plus "milk" becomes ["milk","tea"]. Logged in, the text goes to the server
     * and requestState records whether the call succeeded.
     */
    fun saveSearchList(text: String) {
        if (!sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {
            try {
                val search = sharedPref.getString("history_search_text_only")
                var searchList = search?.let {
                    Gson().fromJson<ArrayList<String>>(search, SearchTextArrayListType().type)
                } ?: arrayListOf()
                if (searchList.contains(text)) {
                    searchList.remove(text)
                }
                searchList.add(0, text)
                sharedPref.putData("history_search_text_only", Gson().toJson(searchList))
            } catch (e: Exception) {
                Timber.w("saving search to sharedPref err: $e")
            }
            return

        }

        Timber.i("save search history:...$text")
        viewModelScope.launch {
            try {
                repo.saveSearchToServer(text).await()
                requestState.postValue(true)
            } catch (e: Exception) {
                requestState.postValue(false)
            }
        }
    }

    // request product wen empty
    private val _notifyOnProgress = MutableLiveData<Pair<Boolean, Int>>()
    val notifyOnProgress: LiveData<Pair<Boolean, Int>> = _notifyOnProgress

    /**
     * Logged-out users get a login warning and no request is made.
     */
    fun requestNotifyProduct(productDetailId: Int, position: Int, qty: Int = 1) {
        if (!sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {
            get_loginWarning().postValue(Event(Unit))
            return
        }
        viewModelScope.launch {
            try {
                // The Boolean marks a request in progress and the Int is the list position of the
                // row it belongs to. False is posted after both success and failure so the row's
                // progress indicator is cleared.
                _notifyOnProgress.postValue(Pair(true, position))
                val pack =
                    repo.requestNotifyProduct(productDetailId, qty)
                        .await()
                if (pack.status == true) {
                    get_toastText().postValue(Event(ToastMsg("berhasil, anda akan mendapatkan notifikasi jika produk sudah tersedia")))
                } else {
                    // The server message is used when present, otherwise a default one.
                    get_toastText().postValue(Event(ToastMsg(pack.message ?: "gagal, coba lagi nanti!", 3)))
                }
            } catch (e: Exception) {
                Timber.i("request to notfy product err : $e")
                get_toastText().postValue(Event(ToastMsg(e.readableError(), 3)))
            }
            _notifyOnProgress.postValue(Pair(false, position))
        }
    }


    //wishlist
    fun addWishlist(productId: Int) {
        showLoading(true)
        viewModelScope.launch {
            try {
                val pack = wishlistRepo.addWshlist(productId).await()
                showLoading(false)
                get_states().value = SearchMenuViewModel.Success(pack.status, null)
            } catch (e: Exception) {
                showLoading(false)
                get_states().value = SearchMenuViewModel.Success(false, null)
            }
        }
    }

    fun removeWishlist(productId: Int) {
        showLoading(true)
        viewModelScope.launch {
            try {
                val pack = wishlistRepo.deleteWishlist(productId).await()
                showLoading(false)
                get_states().value = SearchMenuViewModel.Success(null, pack.status)
            } catch (e: Exception) {
                showLoading(false)
                get_states().value = SearchMenuViewModel.Success(null, false)
            }
        }
    }

    /**
     * Which field is non-null tells the observer which call ran: the first is set only by
     * addWishlist and the second only by removeWishlist.
     */
    data class Success(val wishlistStatus: Boolean?, val wishlistStatus2: Boolean?) : ViewModelState()
}
