/*
 * Loads the signed-in user's transaction history for display, either as a paged list or, through a
 * deprecated path, as one complete list. On the paged path, historyLiveData pulls pages through
 * dataFactory. The data source from loadTransaction fetches each requested page in a coroutine,
 * rewrites the status of online orders, hands the items to the paging callback and reports
 * progress through networkState. reloadTransaction invalidates the latest source, which restarts
 * paging. The older doGetTransaction subscribes to an Rx call and puts the whole list into
 * listHistory, showing loading and error messages as it goes.
 */
package com.sylarel.uniqmembership.packmarket.ui.transaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.History
import com.sylarel.uniqmembership.packmarket.data.repo.TransactionRepo
import com.sylarel.uniqmembership.packmarket.ui.detaionlinetransaction.DetailOnlineTransactionViewModel
import com.sylarel.uniqmembership.packmarket.util.paging.NetworkCall
import com.sylarel.uniqmembership.packmarket.util.paging.NetworkState
import com.sylarel.uniqmembership.packmarket.util.paging.PagingDataSourceFactory
import com.sylarel.uniqmembership.packmarket.util.paging.ViewModelDataSource
import com.sylarel.uniqmembership.packmarket.util.readableError
import com.sylarel.uniqmembership.util.mvvm.RxViewModel
import com.sylarel.uniqmembership.util.mvvm.ViewModelState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.await
import timber.log.Timber
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class TransactionViewModel (val repo: TransactionRepo, private val sharedPref: SharedPref) : RxViewModel() {
    override val TAG: String = "TransactionViewModel"
    val listHistory = MutableLiveData<List<History>>()

    //Paging Part
    // Idle threads end by themselves, so nothing leaks; it is not shut down, as the paged list can
    // still hand it work after onCleared.
    private val executor: ExecutorService = Executors.newCachedThreadPool()
    /**
     * The anonymous source touches _networkState, which is declared further down, only inside
     * createCall, not while the factory is being built.
     */
    private val dataFactory: PagingDataSourceFactory<History> = PagingDataSourceFactory(loadTransaction())
    /**
     * Pages hold 15 items and the first load hints at 10. With placeholders off, the list grows
     * only by items that have actually loaded.
     */
    val pageConfig = PagedList.Config.Builder()
            .setPageSize(15)
            .setInitialLoadSizeHint(10)
            .setEnablePlaceholders(false)
            .build()
    /**
     * Lazy, so the paged list is built and its first load starts only when the UI first reads this
     * property.
     */
    val historyLiveData: LiveData<PagedList<History>> by lazy {
        LivePagedListBuilder<Int, History>(dataFactory, pageConfig)
                .setFetchExecutor(executor)
                .build()
    }

    private val _networkState = MutableLiveData<NetworkState>()
    val networkState : LiveData<NetworkState>
        get() = _networkState

    /**
     * If no source has been created yet, latestSource is null, so nothing is invalidated and the
     * call returns null.
     */
    fun reloadTransaction() = dataFactory.latestSource?.invalidate()

    private fun loadTransaction(): ViewModelDataSource<History> {
        return object : ViewModelDataSource<History>() {
            override fun createCall(page: Int, callInterface: NetworkCall<History>) {
                // For a logged-out user the callback is never called and networkState stays
                // unchanged, so the page simply stays empty.
                if(!sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) return

                // viewModelScope is cancelled when the view model is cleared, which stops any load
                // still in flight. Values here are set on the main thread.
                viewModelScope.launch {
                    _networkState.value = NetworkState.LOADING

                    try {
                        // await suspends until the Retrofit call finishes. Network and HTTP
                        // failures are thrown and land in the catch below.
                        val responseList = repo.getTransactionPaging(page).await()

                        // A false or null status reports an error through networkState.
                        if(responseList.status == true) {
                            val listData = responseList.data
                            for (item in listData) {
                                // Only "order_online" items are rewritten. Every other type keeps
                                // its status, and a null status is translated from an empty
                                // string.
                                when(item.type) {
                                    "order_online" -> {
                                        item.status = DetailOnlineTransactionViewModel.statusTranslation(item.status ?: "")
                                    }
                                }
                            }

                            callInterface.onSuccess(listData)

                            // The items are already delivered, but networkState stays LOADING for
                            // another 500 ms before it switches to LOADED.
                            delay(500)
                            _networkState.value = NetworkState.LOADED
                            println("[PAGING] load response >>>")
                        } else {
                            // A null message produces an error state with an empty string.
                            _networkState.value = NetworkState.error(responseList.message ?: "")
                        }
                    } catch (e: Exception) {
                        println("[PAGING] load from sever error... ${e.message}")
                        _networkState.value = NetworkState.error(e.readableError())
                    }
                }
            }
        }
    }

    @Deprecated(message = "use paging instead")
    fun doGetTransaction() {
        showLoading(true)
        
        launch {
              repo.getTransactionHistory()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it.status == true) {
                            showLoading(false)

                            // Unlike the paged path, every item that is not an online order has
                            // its status overwritten with a fixed value.
                            for (item in it.data) {
                                when(item.type) {
                                    "order_online" -> {
                                        item.status = DetailOnlineTransactionViewModel.statusTranslation(item.status ?: "")
                                    }
                                    else -> {
                                        item.status = "ZZZZ"
                                    }
                                }
                            }

                            listHistory.value = it.data
                            Timber.i("Transaction History >> ${listHistory.value}")
                        } else {
                            showLoading(false)
                            showErrorMessage(it.message)
                        }
                    }, {
                        showLoading(false)
                        showErrorMessage(it.message)
                    })
        }
    }

    /**
     * A view state carrying an optional transaction list and a loading flag that can be changed
     * after creation.
     */
    data class Success(val transaction: List<History>? = null, var loading: Boolean = false
    ) : ViewModelState()

}
