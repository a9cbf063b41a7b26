/*
 * Backs the inbox screen in two ways: a paged list whose pages are fetched by coroutines that
 * report progress through networkState, and one-shot Rx calls that either load the whole inbox
 * into listInbox or send an update for one notification id. A single Loading object is changed and
 * re-posted to _states around each Rx call, so observers can read both flags at once. The paged
 * LiveData is only built on first access, and reloadInbox invalidates the newest data source to
 * start loading again from the first page.
 */
package com.sylarel.uniqmembership.packmarket.ui.inbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Inbox
import com.sylarel.uniqmembership.packmarket.data.repo.InboxRepo
import com.sylarel.uniqmembership.packmarket.util.logE
import com.sylarel.uniqmembership.packmarket.util.paging.NetworkCall
import com.sylarel.uniqmembership.packmarket.util.paging.NetworkState
import com.sylarel.uniqmembership.packmarket.util.paging.PagingDataSourceFactory
import com.sylarel.uniqmembership.packmarket.util.paging.ViewModelDataSource
import com.sylarel.uniqmembership.packmarket.util.readableError
import com.sylarel.uniqmembership.util.mvvm.RxViewModel
import com.sylarel.uniqmembership.util.mvvm.ViewModelState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Executors

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.await

import timber.log.Timber

class InboxViewModel(
        private val repo:InboxRepo,
        private val sharedPref: SharedPref
) :RxViewModel(){
    /**
     * Tag passed to logE in the update error path; it is the fragment's class name, so those log
     * lines are filed under the fragment.
     */
    override val TAG: String = InboxFragment::class.java.simpleName

    data class Loading(var isLoadInbox:Boolean?=null,var isLoadUpdateInbox:Boolean?=null):ViewModelState()
    /**
     * Both flags start as null and become true or false only after the matching call runs; the
     * same instance is posted each time, with only its fields changed.
     */
    internal val loading = Loading()
    data class Success(val listInbox:List<Inbox>? = null,val message:String? = null,var loading:Boolean = false ):ViewModelState()
    val listInbox = MutableLiveData<List<Inbox>>()
    val messageUpdate = MutableLiveData<String>()

    // Idle threads end by themselves, so nothing leaks; it is not shut down, as the paged list can
    // still hand it work after onCleared.
    private val executor = Executors.newCachedThreadPool()
    //paging
    private val dataFactory = PagingDataSourceFactory<Inbox>(loadInbox())

    /**
     * Pages hold 15 items and the first load asks for 10; with placeholders off, the list only
     * grows as pages arrive.
     */
    val pagedConfig = PagedList.Config.Builder()
            .setPageSize(15)
            .setInitialLoadSizeHint(10)
            .setEnablePlaceholders(false)
            .build()
    /**
     * The page loads of this list are run on the cached pool above.
     */
    val inboxLiveData: LiveData<PagedList<Inbox>> by lazy {
        LivePagedListBuilder(dataFactory,pagedConfig)
                .setFetchExecutor(executor)
                .build()
    }

    /**
     * Only set inside viewModelScope coroutines, which run on the main thread, so .value is used
     * rather than postValue.
     */
    internal val _networkState = MutableLiveData<NetworkState>()
    val networkState: LiveData<NetworkState>
        get() = _networkState
    //end Pagimg

    fun reloadInbox() = dataFactory.latestSource?.invalidate()

    //datafactory load Inbox
    private fun loadInbox() = object: ViewModelDataSource<Inbox>(){
        // Returns at once and calls callInterface later from the coroutine; when the user is not
        // logged in, it starts no request and calls nothing, so networkState keeps its last value.
        override fun createCall(page: Int, callInterface: NetworkCall<Inbox>) {
            if (!sharedPref.getBoolean(SharedPref.LOGIN_STATUS))return
            viewModelScope.launch {
                _networkState.value = NetworkState.LOADING
                try {
                    // Suspends until the Retrofit call completes; a failed request throws and goes
                    // to the catch below.
                    val response = repo.pagingInbox(page).await()
                    // Any status other than true, including null, ends the load here as a failure,
                    // without calling callInterface.
                    if (response.status != true) {
                        _networkState.value = NetworkState.error(response.message)
                        return@launch
                    }
                    val list = response.data
                    callInterface.onSuccess(list)
                    // LOADED is posted 500 ms after the page is handed to the list, so the loading
                    // state stays visible that long.
                    delay(500L)
                    _networkState.value = NetworkState.LOADED
                    println("paging response data >>> ")
                }catch (e:Exception){
                    println("[[PAGING]] load from server error: $e")
                    // callInterface gets no callback here, so this page delivers no items.
                    _networkState.value = NetworkState.error(e.readableError())
                }
            }
        }
    }

    /**
     * Raises isLoadInbox, fetches on the io scheduler and handles the result on the main thread;
     * each outcome clears the flag before it sets data or shows an error.
     */
    fun doGetInbox(){
        loading.isLoadInbox = true
        _states.value = loading
        launch {
            repo.getInbox()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // true puts the data in listInbox; false and null both show the server's
                        // message instead.
                        when (it.status) {
                            true -> {
                                loading.isLoadInbox = false
                                _states.value = loading
                                listInbox.value = it.data
                                Timber.d("Inbox : ${listInbox.value}")
                            }
                            else -> {
                                loading.isLoadInbox = false
                                _states.value = loading
                                showErrorMessage(it.message)
                                Timber.e("Error Status : ${it.status} message : ${it.message}")
                            }
                        }
                    }, {
                        // Errors thrown by the call, such as network failures, are shown with
                        // "Error " in front of the message.
                        loading.isLoadInbox = false
                        _states.value = loading
                        showErrorMessage("Error ${it.message}")
                        Timber.e("Error message : ${it.message}")
                    })
        }
    }

    /**
     * Works like doGetInbox for one notification id, but a successful result goes to messageUpdate
     * as the server's message.
     */
    fun doUpdateInbox(notifId:String){
        loading.isLoadUpdateInbox = true
        _states.value = loading
        launch {
            repo.updateInbox(notifId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        when(it.status){
                            true ->{
                                loading.isLoadUpdateInbox = false
                                _states.value = loading
                                messageUpdate.value = it.message!!
                                Timber.d("Inbox Update : ${messageUpdate.value}")
                            }
                            else ->{
                                loading.isLoadUpdateInbox = false
                                _states.value = loading
                                Timber.e("Error Status: ${it.status} message : ${it.message}")
                                showErrorMessage(it.message)
                            }
                        }
                    },{
                        // Unlike the other paths, this one shows the message before clearing
                        // isLoadUpdateInbox.
                        logE(TAG,"Error Message : ${it.message}")
                        showErrorMessage(it.message)
                        loading.isLoadUpdateInbox = false
                        _states.value = loading
                    })
        }
    }
}
