/*
 * Holds the deals screen's state: a paged deal list, and single requests for all deals, the user's
 * points, the count of owned deals and a secret code. For paging, dealLiveData builds PagedLists
 * from dataFactory. Its data source calls createCall for each page, which fetches that page in
 * viewModelScope and passes the rows to callInterface. The single requests either run Rx chains
 * (work on the io scheduler, results on the main thread) inside RxViewModel's launch, or await
 * Retrofit calls in coroutines. Results go into the MutableLiveData fields, and paging and
 * doTotalMyDeals both write _networkState, so whichever finishes last sets it.
 */
package com.sylarel.uniqmembership.packmarket.ui.deals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.sylarel.uniqmembership.packmarket.data.model.Deals
import com.sylarel.uniqmembership.packmarket.data.model.MyDeals
import com.sylarel.uniqmembership.packmarket.data.model.SecretCode
import com.sylarel.uniqmembership.packmarket.data.repo.DealsRepo
import com.sylarel.uniqmembership.packmarket.util.logD
import com.sylarel.uniqmembership.packmarket.util.logE
import com.sylarel.uniqmembership.packmarket.util.paging.NetworkCall
import com.sylarel.uniqmembership.packmarket.util.paging.NetworkState
import com.sylarel.uniqmembership.packmarket.util.paging.PagingDataSourceFactory
import com.sylarel.uniqmembership.packmarket.util.paging.ViewModelDataSource
import com.sylarel.uniqmembership.packmarket.util.toJsonElement
import com.sylarel.uniqmembership.util.mvvm.RxViewModel
import com.sylarel.uniqmembership.util.mvvm.ViewModelState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.await
import timber.log.Timber

class DealsViewModel(private val repo : DealsRepo): RxViewModel() {
    override val TAG: String = DealsFragment::class.java.simpleName

    data class Success(
        val deals: List<Deals>? = null,
        val myDeals: List<MyDeals>? = null,
        val myPoint: String? = null
    ): ViewModelState()

    val listDeal = MutableLiveData<List<Deals>>()
    val myPoint = MutableLiveData<Int>()
    val totalMyDeals = MutableLiveData<Int>()
    /**
     * Kept apart from showLoading, so fetching a secret code has its own progress flag.
     */
    val isLoadingSecretCode = MutableLiveData<Boolean>()
    val secretCode = MutableLiveData<SecretCode>()

    // Idle threads end by themselves, so nothing leaks; it is not shut down, as the paged list can
    // still hand it work after onCleared.
    private val executor = Executors.newCachedThreadPool()

    /**
     * loadDeal() only creates the source object here; _networkState, declared further down, is
     * read only when createCall runs after construction has finished, so the order of property
     * initialisers is not a problem.
     */
    private val dataFactory = PagingDataSourceFactory(loadDeal())

    /**
     * With placeholders off, the list only grows as pages arrive: 5 rows are hinted for the first
     * load, then 10 per page.
     */
    val pagedConfig : PagedList.Config = PagedList.Config.Builder()
        .setInitialLoadSizeHint(5)
        .setPageSize(10)
        .setEnablePlaceholders(false)
        .build()

    /**
     * Built lazily on first access and reused afterwards; each invalidation makes the builder ask
     * dataFactory for a new source and post a new PagedList to this same LiveData, fetching on the
     * cached pool.
     */
    val dealLiveData: LiveData<PagedList<Deals>> by lazy {
        return@lazy LivePagedListBuilder<Int, Deals>(
            dataFactory,
            pagedConfig
        ).setFetchExecutor(executor).build()
    }

    /**
     * When getLatestSource gives null, nothing is invalidated and the result is null; otherwise
     * the list reloads from its first page.
     */
    fun reloadDeals(): Unit? = dataFactory.getLatestSource()?.invalidate()

    private val _networkState = MutableLiveData<NetworkState>()
    val networkState: LiveData<NetworkState> get() { return _networkState }
    private fun loadDeal(): ViewModelDataSource<Deals> {
        return object: ViewModelDataSource<Deals>() {
            /**
             * Returns at once, and the page arrives later through callInterface; viewModelScope
             * runs on the main thread, so setting .value directly is allowed.
             */
            override fun createCall(page: Int, callInterface: NetworkCall<Deals>) {
                viewModelScope.launch {
                    _networkState.value = NetworkState.LOADING
                    try {
                        val response = repo.pagingDeals(page).await()
                        // When status is not true, onSuccess is not called and the network state
                        // reports the error.
                        if(response.status == true) {
                            val data = response.data

                            callInterface.onSuccess(data)

                            // After the data is handed over, LOADING stays visible for another 500
                            // ms before LOADED is set.
                            delay(500L)
                            _networkState.value = NetworkState.LOADED

                        } else {
                            _networkState.value = NetworkState.error(response.message)
                        }
                    } catch (e: Exception) {
                        println("[[PAGING]] load from server error: ${e}")
                        _networkState.value = NetworkState.error(e.message)
                    }
                }
            }
        }
    }

    /**
     * Every path sets showLoading(false) again, so the true set here never stays on after the
     * response or error.
     */
    fun doGetDeals() {

        showLoading(true)

        launch {
            repo.deals()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if(response.status == true) {
                        showLoading(false)
                        listDeal.value = response.data
                        logD(TAG, "List Deals : ${response.data.toJsonElement()}")
                    } else {
                        showLoading(false)
                        showErrorMessage(response.message)
                        logE(TAG, "Error Status : ${response.status} message : ${response.message}")
                    }
                }, { e->
                    showLoading(false)
                    showErrorMessage(throwable = e)
                    logE(TAG, "Message : ${e.message}")
                })
        }
    }

    fun doGetMyPoint() {

        showLoading(true)

        launch {
            repo.myPoint()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if(response.status == true) {
                        showLoading(false)
                        // If status is true but data is null, !! throws inside the onNext
                        // consumer; Rx then disposes the subscription and runs the error consumer
                        // below, which shows the error after loading was already turned off.
                        myPoint.value = response.data!!
                        logD(TAG, "My Point : ${response.data?.toJsonElement()}")
                    } else {
                        showLoading(false)
                        showErrorMessage(response.message)
                        logE(TAG, "Error Status : ${response.status} message : ${response.message}")
                    }
                }, { e->
                    showLoading(false)
                    showErrorMessage(throwable = e)
                    logE(TAG, "Message : ${e.message}")
                })
        }
    }

    /**
     * Shares _networkState with the paging source, so a paging load and this call can overwrite
     * each other's state.
     */
    fun doTotalMyDeals() {

        viewModelScope.launch {

            _networkState.value = NetworkState.LOADING

            try {

                val response = repo.totalMyDeals().await()
                if(response.status == true) {
                    // A null data value throws here and lands in the catch, which sets the error
                    // state but calls no showErrorMessage.
                    totalMyDeals.value = response.data!!
                    Timber.d("Total My Voucher: ${response.data}")
                    _networkState.value = NetworkState.LOADED
                } else {
                    // Unlike the catch branch, a false status also shows the message to the user.
                    showErrorMessage(response.message)
                    Timber.d("Error Status : ${response.status} message : ${response.message}")
                    _networkState.value = NetworkState.error(response.message)
                }

            } catch (e : Exception) {

                Timber.d("Error Status : ${e.message}")
                _networkState.value = NetworkState.error(e.message)

            }
        }

    }


    fun doGetSecretCode(id : Int) {

        isLoadingSecretCode.value = true

        // isLoadingSecretCode is cleared on success, on a false status and on error, so it never
        // stays true once a response comes back.
        launch {
            repo.getSecretCode(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if(response.status == true) {
                        isLoadingSecretCode.value = false

                        // A null data value leaves the previous secretCode in place, so observers
                        // keep the last code they saw.
                        if(response.data != null) {
                            secretCode.value = response.data
                        }
                        Timber.d("Secret Code : ${response.data?.toJsonElement()}")
                    } else {
                        isLoadingSecretCode.value = false
                        showErrorMessage(response.message)
                    }
                }, { e->
                    isLoadingSecretCode.value = false
                    showErrorMessage(throwable = e)
                    Timber.e("Message : ${e}")
                })
        }

    }
}
