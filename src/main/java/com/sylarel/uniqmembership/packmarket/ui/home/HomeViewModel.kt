/*
 * Drives a home screen: it loads unread-inbox, wishlist and cart counts, rotates a banner carousel
 * on a timer, submits a pre-order with an optional photo and pages through purchase orders. The UI
 * fills description, quantity and imagePath, then calls purchaseOrder, which reports through
 * _statesEvent as PurchaseOrderStart, then PurchaseOrderSuccess or Failed. The banner loop and
 * setCurrentBannerPosition share bannerPosition and isBannerPositionChanged. Paged loading runs
 * from dataFactory through the source made by loadPurchaseOrder, which reports each request in
 * networkState.
 */
package com.sylarel.uniqmembership.packmarket.ui.home

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.sylarel.uniqmembership.packmarket.data.model.Banner
import com.sylarel.uniqmembership.packmarket.data.model.PurchaseOrder
import com.sylarel.uniqmembership.packmarket.data.repo.AppRepo
import com.sylarel.uniqmembership.packmarket.data.repo.AuthRepo
import com.sylarel.uniqmembership.packmarket.data.repo.CartRepo
import com.sylarel.uniqmembership.packmarket.util.awaitCall
import com.sylarel.uniqmembership.packmarket.util.readableError
import com.sylarel.uniqmembership.packmarket.util.toReqBody
import com.sylarel.uniqmembership.packmarket.util.Event
import com.sylarel.uniqmembership.packmarket.util.paging.NetworkCall
import com.sylarel.uniqmembership.packmarket.util.paging.NetworkState
import com.sylarel.uniqmembership.packmarket.util.paging.PagingDataSourceFactory
import com.sylarel.uniqmembership.packmarket.util.paging.ViewModelDataSource
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.mvvm.RxViewModel
import com.sylarel.uniqmembership.util.mvvm.ViewModelState

import id.zelory.compressor.Compressor

import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.await

import timber.log.Timber

class HomeViewModel(
    private val repo: AppRepo,
    private val authRepo: AuthRepo,
    private val cartRepo: CartRepo,
    private val context: Context
) : RxViewModel() {

    override val TAG = HomeViewModel::class.java.simpleName
    val numInbox = MutableLiveData<Int>()
    val numWishlist = MutableLiveData<Int>()
    val numCart = MutableLiveData<Int>()

    /**
     * Filled from outside; the banner loop reads its size on every tick, and while it is empty the
     * position never advances.
     */
    val bannerList: ArrayList<Banner> = ArrayList()

    private  var jobBanner: Job? = null
    private var isBannerRunning: Boolean = false

    var bannerPosition: Int = 0
    private val bannerDuration = 5

    private val _refreshBanner = MutableLiveData<Event<Int>>()
    val refreshBanner: LiveData<Event<Int>> = _refreshBanner


    var description: MutableLiveData<String> = MutableLiveData()
    var quantity: MutableLiveData<String> = MutableLiveData()
    var requestState = MutableLiveData<Boolean>()

    var imagePath: String? = null

    var id: Int? = null
    var image: String? = null


    val networkState: LiveData<NetworkState>
        get() = _networkState

    val banner: LiveData<List<Banner>> get() = repo.banner()


    fun setCurrentBannerPosition(position: Int) {
        // Only a real change counts as a swipe: with position 1, a call with 1 leaves the flag
        // alone and the next tick still advances.
        if (position != bannerPosition) {
            isBannerPositionChanged = true
            bannerPosition = position
        }
    }

    /**
     * Starting as true makes the first tick after runAutoSlideBanner only clear the flag, so the
     * first automatic slide comes after two 5-second periods, 10 seconds.
     */
    private  var isBannerPositionChanged = true

    fun runAutoSlideBanner() {

        // Guards against a second loop; the flag is set inside the coroutine and stays true while
        // the loop runs.
        if (isBannerRunning)
            return

        jobBanner = viewModelScope.launch {

            if (!isActive) {
                isBannerRunning = false
                return@launch
            }

            isBannerRunning = true
            delay(bannerDuration * 1000L)

            while (true) {

                // A manual swipe skips one automatic step
                if (bannerList.isNotEmpty())
                    if (isBannerPositionChanged)
                        isBannerPositionChanged = false
                    else {
                        // Wraps to the first banner: with 3 banners, position 2 becomes 3, is
                        // reset to 0, and 0 is sent.
                        bannerPosition++
                        if (bannerPosition >= bannerList.size) bannerPosition = 0
                        _refreshBanner.value = Event(bannerPosition)
                    }

                if (!isActive) {
                    isBannerRunning = false
                    return@launch
                }
                isBannerRunning = true
                delay(bannerDuration * 1000L)
            }
        }
    }

    override fun onCleared() {
        // Cancelling the job makes the pending delay throw, which ends the loop; the scope's own
        // cancellation on clear would stop it as well.
        jobBanner?.cancel()
        super.onCleared()
    }


    data class Success(
        val listPurchaseOrder: List<PurchaseOrder>? = null,
        val message: String? = null,
        var loading: Boolean = false
    ) : ViewModelState()

    class PurchaseOrderSuccess : ViewModelState()
    class PurchaseOrderStart : ViewModelState()

    fun purchaseOrder() {
        Timber.i("save purchase order.... : ${description.value}")
        /**
         * The blank check runs first, which keeps the !! from meeting null; "abc" fails with 3
         * characters, while any text of 10 or more passes.
         */
        if (description.value.isNullOrBlank() || description.value!!.length < 10) {
            _statesEvent.postValue(Event(Failed(error = "silahkan ketikan minimal 10 karakter")))
            return
        }
        if (quantity.value.isNullOrBlank()) {
            _statesEvent.postValue(Event(Failed(error = "silahkan masukan jumlah kuantiti yang ingin di order")))
            return
        }
        viewModelScope.launch {
            try {
                _statesEvent.value = Event(
                    PurchaseOrderStart()
                )
                // Stays null when imagePath is null, and the request is then sent without a photo.
                var photoPart: MultipartBody.Part? = null
                val descriptionPart = description.value.toReqBody()
                val quantityPart = quantity.value.toReqBody()
                imagePath?.let {
                    val file = File(it)
                    // Size is whole kilobytes by integer division: 921,600 bytes gives 900 and is
                    // sent as is, while 922,624 bytes gives 901 and is compressed first.
                    val size = (file.length() / 1024).toInt()
                    Timber.i("size : $size kb")
                    val compressedImage: File
                    // Images larger than 900 KB are compressed before upload
                    if (size > 900) {
                        compressedImage = Compressor.compress(context, file)
                        val size = (compressedImage.length() / 1024).toInt()
                        Timber.i("after comprise size : $size kb")
                        val requestBody = compressedImage.asRequestBody("image/jpeg".toMediaTypeOrNull())
                        photoPart = MultipartBody.Part.createFormData("photo", compressedImage.name, requestBody)
                    } else {
                        val requestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
                        photoPart = MultipartBody.Part.createFormData("photo", file.name, requestBody)
                    }
                }
                repo.sendPreOrder(descriptionPart, quantityPart, photoPart)
                    .await()

                _statesEvent.value = Event(
                    PurchaseOrderSuccess()
                )
            } catch (e: Exception) {
                // Any exception, from compression or the network, ends here after
                // PurchaseOrderStart has already been sent.
                _statesEvent.postValue(Event(Failed(error = e.readableError())))
            }
        }
    }

    /**
     * Paging fetches run on these threads, not on the main thread. Idle threads end by themselves, so
     * nothing leaks; it is not shut down, as the paged list can still hand it work after onCleared.
     */
    private val executor: ExecutorService = Executors.newCachedThreadPool()

    /**
     * Initialized during construction, before _networkState further down; this works because
     * createCall only touches _networkState later, when a page is requested.
     */
    private val dataFactory =
        PagingDataSourceFactory<PurchaseOrder>(
            loadPurchaseOrder()
        )

    fun loadPurchaseOrder(): ViewModelDataSource<PurchaseOrder> {
        return object : ViewModelDataSource<PurchaseOrder>() {
            override fun createCall(page: Int, callInterface: NetworkCall<PurchaseOrder>) {
                // The fetch executor only starts this call; the request itself runs in
                // viewModelScope, and results reach the pager through callInterface.
                viewModelScope.launch {
                    _networkState.value = NetworkState.LOADING
                    try {
                        val data =
                            repo.pagingPurchaseOrder(
                                page
                            )
                                .await()
                        // Only a true status reaches onSuccess and LOADED; any other status hands
                        // the pager nothing and reports the error.
                        if (data.status == true) {
                            data.let {
                                Timber.i(
                                    "List Purchase >> ${it.data}"
                                )
                                callInterface.onSuccess(
                                    it.data
                                )
                            }
                            _networkState.value = NetworkState.LOADED
                            println("paging response data purchase order>>> ")
                        } else {
                            _networkState.value = NetworkState.error(data.message)
                        }
                    } catch (t: Exception) {
                        // Failures, including a failed await, become an error state carrying the
                        // exception message, which may be null.
                        println("[[PAGING]] load from server error: $t")
                        _networkState.value = NetworkState.error(t.message)
                    }
                }
            }
        }
    }

    private val _networkState = MutableLiveData<NetworkState>()


    /**
     * lazy delays the build until first read, by which time pagedConfig, declared below, is set;
     * an eager initializer here would find it still null.
     */
    val purchaseLiveData: LiveData<PagedList<PurchaseOrder>> by lazy {
        LivePagedListBuilder(
            dataFactory,
            pagedConfig
        ).setFetchExecutor(
            executor
        )
            .build()
    }

    /**
     * Pages of 15 items with a first-load hint of 10 and no placeholders, so the list only holds
     * loaded items.
     */
    val pagedConfig = PagedList.Config.Builder()
        .setPageSize(15)
        .setInitialLoadSizeHint(10)
        .setEnablePlaceholders(false)
        .build()

    /**
     * Does nothing when no source has been created yet; otherwise the invalidated source makes the
     * LiveData from LivePagedListBuilder ask dataFactory for a new one.
     */
    fun reloadPurchaseOrder() = dataFactory.getLatestSource()?.invalidate()

    fun doGetUnreadInbox() {
        viewModelScope.launch {
            try {
                val loadData = authRepo.getUnreadInbox()
                val states = _states
                // awaitCall is handed the view model's _states so it can report on that stream;
                // here the result only feeds numInbox.
                val unreadInbox = loadData.awaitCall(states)
                Timber.i(TAG, "Load Unread Inbox : $unreadInbox")
                val data = unreadInbox.data
                numInbox.value = data
            } catch (e: Exception) {
                Timber.e(TAG, "Load Unread Error")
            }
        }
    }

    fun doGetCountWishlist() {
        viewModelScope.launch {
            try {
                val loadData = authRepo.getCountWIshlist()
                val states = _states
                val countWishlist = loadData.awaitCall(states)
                // The wishlist count is the number of items in the returned list.
                numWishlist.value = countWishlist.data.size
            } catch (e: Exception) {
                Timber.e(TAG, "Load Unread Error")
            }
        }
    }

    fun doGetCartSize(){
        viewModelScope.launch  {
            try {
                val getCount = cartRepo.getCountCart()
                val cart = getCount.await()

                // A reply without data leaves numCart unchanged; this call does not pass _states,
                // so errors only reach the log.
                cart.data?.let {
                    numCart.value = it.count
                }

            }catch (e: Exception){
                Log.e(TAG, "Load Unread Error Count Size ${e.readableError()} | ${e.message}")

            }
        }
    }

}
