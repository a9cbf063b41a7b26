/*
 * Runs an idea gallery screen that loads ideas from IdeaRepo in two ways. The paged path goes from
 * LivePagedListBuilder to PagingDataSourceFactory to the ViewModelDataSource built in loadIdea.
 * Its createCall awaits the Retrofit call in viewModelScope, hands each page to the paging
 * callback and publishes a NetworkState. doGetIdea instead fetches the whole gallery through an Rx
 * chain and reports progress by reposting one shared Loading object to get_states(). reloadIdea
 * invalidates the current source so the factory can create a fresh one.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Bookmark
import com.sylarel.uniqmembership.packmarket.data.model.Idea
import com.sylarel.uniqmembership.packmarket.data.model.Product
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList
import com.sylarel.uniqmembership.packmarket.data.repo.BookmarkRepo
import com.sylarel.uniqmembership.packmarket.data.repo.IdeaRepo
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

class GalleryViewModel(
    private val repo: IdeaRepo,
    private val bookmarkRepo: BookmarkRepo,
    val sharedPref: SharedPref
) : RxViewModel() {

    override val TAG: String = "IdeaFragment"

    var selectProduct: MutableLiveData<Product> = MutableLiveData<Product>()

    val allProduct = ArrayList<Product>()

    val listProduct = MutableLiveData<List<Product>>()
    /**
     * This one instance is mutated and posted again on every change, so observers always receive
     * the same object and must read isLoadBookmark when each emission arrives.
     */
    private val loading = Loading()
    /**
     * isLoadBookmark stays null until doGetIdea first runs. It is true while that request is in
     * flight and false once it ends, whether it succeeds, reports a failure status or throws.
     */
    data class Loading(var isLoadBookmark: Boolean? = null): ViewModelState()
    data class Success(val listIdea: List<Idea>?, val listBookmark: List<Bookmark>?,val bookmarkDetail: Idea): ViewModelState()
    class ShareIdeaSuccess: ViewModelState()
    class ShareIdeaFailed: ViewModelState()


    private val listIdea = MutableLiveData<List<Idea>>()
    private val listBookmark = MutableLiveData<List<Bookmark>>()
    private val bookmarkDetail = MutableLiveData<Idea>()

    // Idle threads end by themselves, so nothing leaks; it is not shut down, as the paged list can
    // still hand it work after onCleared.
    private val executor: ExecutorService = Executors.newCachedThreadPool()
    /**
     * loadIdea() runs during construction, before _networkState is initialised. The data source
     * only reads that field inside createCall, which runs after construction has finished.
     */
    private val dataFactory = PagingDataSourceFactory(loadIdea())
    /**
     * Pages hold 10 items with an initial hint of 5. With placeholders off, the list contains only
     * items that have actually loaded.
     */
    private val pagedConfig = PagedList.Config.Builder()
        .setPageSize(10)
        .setInitialLoadSizeHint(5)
        .setEnablePlaceholders(false)
        .build()

    /**
     * Being lazy, no paged list exists and no load starts until the UI first reads this property.
     * The coroutine that createCall launches runs on viewModelScope's main dispatcher, which is
     * why _networkState is set through value rather than postValue.
     */
    val ideaLiveData: LiveData<PagedList<Idea>> by lazy {
        LivePagedListBuilder(dataFactory, pagedConfig).setFetchExecutor(executor).build()
    }

    private val _networkState = MutableLiveData<NetworkState>()
    val networkState: LiveData<NetworkState> get() = _networkState

    /**
     * If ideaLiveData has not been read yet, no source exists, and the safe call does nothing and
     * returns null.
     */
    fun reloadIdea() = dataFactory.latestSource?.invalidate()

    private fun loadIdea() = object : ViewModelDataSource<Idea>() {
        // The page number from the data source is passed unchanged to getGalleryPaging.
        override fun createCall(page: Int, callInterface: NetworkCall<Idea>) {
            viewModelScope.launch{
                _networkState.value = NetworkState.LOADING
                try {
                    val list = repo.getGalleryPaging(page).await()
                    // Only a response with status true is passed to the paging callback; any other
                    // status sets the network state to an error.
                    if (list.status == true) {
                        callInterface.onSuccess(list.data)
                        // short pause before reporting the page as loaded
                        delay(500)
                        _networkState.value = NetworkState.LOADED
                        println("paging response data >>> ")
                    } else {
                        // A null message becomes an empty error text.
                        _networkState.value = NetworkState.error(list.message ?: "")
                    }
                } catch (e: Exception) {
                    println("[[PAGING]] load from server error: $e")
                    // Exceptions thrown by await, whether network or HTTP failures, end here. On
                    // this path, callInterface is not called.
                    _networkState.value = NetworkState.error(e.readableError())
                }
            }
        }
    }

    /**
     * Sets isLoadBookmark to true before subscribing. The request runs on the io scheduler, and
     * results are observed on the main thread so the LiveData values can be set directly.
     */
    fun doGetIdea() {
        loading.isLoadBookmark=true
        get_states().value = loading
        launch{
            repo.getGallery()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { list: ServerResponseList<Idea> ->
                        if (list.status == true) {
                            loading.isLoadBookmark=false
                            get_states().value = loading
                            listIdea.value = list.data
                        } else {
                            loading.isLoadBookmark=false
                            get_states().value = loading
                            showErrorMessage(list.message)
                            Timber.e("Error Status : ${list.status} message : ${list.message}")
                        }
                    }, { t: Throwable ->
                        loading.isLoadBookmark=false
                        get_states().value = loading
                        showErrorMessage("Error ${t.message}")
                        Timber.e("Error message : ${t.message}")
                    }
                )
        }
    }

    var image: String? = null
}
