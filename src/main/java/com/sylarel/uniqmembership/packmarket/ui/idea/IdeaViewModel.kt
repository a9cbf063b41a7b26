/*
 * Backs the idea gallery screen: a paged idea list, filtered and searched idea lists, idea detail,
 * sharing a new idea, bookmarks, cart and wishlist calls. The paged list comes from
 * PagingDataSourceFactory, whose data source starts a coroutine per page that calls loadIdeaPage
 * with this view model. One-shot requests either run an RxJava chain inside launch, working on the
 * io scheduler and delivering on the main thread to handler objects built with this view model, or
 * await a Retrofit call in viewModelScope. Outcomes reach observers as ViewModelState values in
 * _states. Sharing an idea needs listDataUpload, listTags, categoryIdea and captionIdea filled
 * before addIdea runs.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Cart
import com.sylarel.uniqmembership.packmarket.data.model.DetailIdea
import com.sylarel.uniqmembership.packmarket.data.model.Idea
import com.sylarel.uniqmembership.packmarket.data.model.ImageUploadIdea
import com.sylarel.uniqmembership.packmarket.data.model.Product
import com.sylarel.uniqmembership.packmarket.data.model.TagsIdea
import com.sylarel.uniqmembership.packmarket.data.model.ToastMsg
import com.sylarel.uniqmembership.packmarket.data.model.User
import com.sylarel.uniqmembership.packmarket.data.repo.AuthRepo
import com.sylarel.uniqmembership.packmarket.data.repo.BookmarkRepo
import com.sylarel.uniqmembership.packmarket.data.repo.CartRepo
import com.sylarel.uniqmembership.packmarket.data.repo.IdeaRepo
import com.sylarel.uniqmembership.packmarket.data.repo.ProductRepo
import com.sylarel.uniqmembership.packmarket.data.repo.WishlistRepo
import com.sylarel.uniqmembership.packmarket.util.Event
import com.sylarel.uniqmembership.packmarket.util.paging.NetworkCall
import com.sylarel.uniqmembership.packmarket.util.paging.NetworkState
import com.sylarel.uniqmembership.packmarket.util.paging.PagingDataSourceFactory
import com.sylarel.uniqmembership.packmarket.util.paging.ViewModelDataSource
import com.sylarel.uniqmembership.packmarket.util.readableError
import com.sylarel.uniqmembership.util.mvvm.RxViewModel
import com.sylarel.uniqmembership.util.mvvm.ViewModelState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.launch
import retrofit2.await
import timber.log.Timber

class IdeaViewModel (
        internal val repo: IdeaRepo,
        private val productRepo: ProductRepo,
        val authRepo: AuthRepo,
        private val bookmarkRepo: BookmarkRepo,
        private val cartRepo: CartRepo,
        private val wishlistRepo: WishlistRepo,
        val sharedPref: SharedPref,
        internal val context: Context
) : RxViewModel() {
    /**
     * Logs from this view model carry the fragment's class name as their tag.
     */
    override val TAG: String = IdeaFragment::class.java.simpleName

    var dataUser: User? = null
    var listImage: ArrayList<String>? = null
    var listImagePath: ArrayList<String>? = null
    var listDataUpload: List<ImageUploadIdea>? = null
    var listTags: ArrayList<DetailIdea>? = null
    var image: String? = null
    var imagePath: String? = null
    var captionIdea: String? = null
    var categoryIdea: ArrayList<String> = ArrayList()
    var tags: ArrayList<TagsIdea>? = null
    val numCart = MutableLiveData<Cart>()
    val ideaDetail = MutableLiveData<Idea>()
    var selectProduct : MutableLiveData<Product> = MutableLiveData()
    val allProduct = ArrayList<Product>()
    val listProduct = MutableLiveData<List<Product>>()
    val listCategories = MutableLiveData<List<Idea>>()

    /**
     * One shared instance is changed in place and posted again, so every observer sees the same
     * object with its latest flags.
     */
    internal val loading = Loading()
    val listIdea = MutableLiveData<List<Idea>>()

    /**
     * A null field means that flag was never set, which is different from false.
     */
    data class Loading(var isLoadIdea: Boolean? = null,
                       var isUploadIdea: Boolean? = null): ViewModelState()

    /**
     * Each operation fills only its own field and leaves the rest null, so observers must look for
     * the non-null field: addBookmark sets status, deleteBookmark sets status2, and both wishlist
     * calls set wishlistStatus.
     */
    data class Success(val listIdea: List<Idea>? = null,
                       val status: Boolean? = null,
                       val status2: Boolean? = null,
                       val statusAddCart: Boolean? = null,
                       val statusDeleteIdea: Boolean? = null,
                       val statusUpdateIdea: Boolean? = null,
                       val wishlistStatus: Boolean? = null,
                       val cat : Boolean? = null): ViewModelState()

    class ShareIdeaSuccess : ViewModelState()
    class ShareIdeaFailed : ViewModelState()
    class UpdateGallerySuccess : ViewModelState()

    /**
     * reloadIdea invalidates the factory's latest source, which makes the paged list ask the
     * factory for a fresh source that starts again from the first page.
     */
    private var dataFactory = PagingDataSourceFactory(loadIdea())

    /**
     * Fetch executor for the paged list. Idle threads end by themselves, so nothing leaks; it is
     * not shut down, as the paged list can still hand it work after onCleared.
     */
    private val executor: ExecutorService = Executors.newCachedThreadPool()

    /**
     * Pages hold 10 items and the first load hints at 4. With placeholders off, the list grows
     * only by items that have actually loaded.
     */
    private val pagedConfig = PagedList.Config.Builder()
            .setPageSize(10)
            .setInitialLoadSizeHint(4)
            .setEnablePlaceholders(false)
            .build()

    /**
     * Built lazily on first access, so dataFactory, pagedConfig and executor are all set by then.
     */
    val ideaLiveData : LiveData<PagedList<Idea>> by lazy {
        LivePagedListBuilder<Int, Idea>(dataFactory, pagedConfig)
                .setFetchExecutor(executor)
                .build()
    }

    /**
     * Every source made from this object runs each page request as its own coroutine in
     * viewModelScope, so requests stop when the view model is cleared.
     */
    private fun loadIdea() = object : ViewModelDataSource<Idea>(){
        override fun createCall(page: Int, callInterface: NetworkCall<Idea>) {
            viewModelScope.launch {
                loadIdeaPage(this@IdeaViewModel, page, callInterface)
            }
        }
    }

    /**
     * A non-null category runs the filter request, and its results come back through states rather
     * than the paged list. A null category reloads the paged list, and caption is then ignored.
     */
    fun reloadIdea(category: List<Int>?, caption: String?){
        if(category != null){
            doGetGalleryFilter(category, caption)
        }else {
            // Until the paged list has made its first source, latestSource is null and this does
            // nothing.
            dataFactory.latestSource?.invalidate()
        }
    }

    fun doGetUserDetail(){
        // When the user is not logged in, no request is made and no loading state is shown.
        if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {
            showLoading(true)
            launch {
                authRepo.userDetail()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(UserDetailResultHandler(this), UserDetailErrorHandler(this))
            }
        }
    }

    internal val _networkState = MutableLiveData<NetworkState>()
    val networkState: LiveData<NetworkState> get() = _networkState

    fun doGetGalleryCategories(active:Boolean){
        showLoading(true)
        launch {
            repo.getGalleryCategory(active)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(GalleryCategoriesResultHandler(this), GalleryCategoriesErrorHandler(this))
        }
    }

    //Start Share Idea

    fun getUser(){
        // The TypeToken gives Gson the full target type to parse the stored JSON into.
        val type = object : TypeToken<User>() {}.type
        val getData = sharedPref.getString(SharedPref.USER_DATA)
        // dataUser is replaced by whatever Gson parses. Malformed JSON makes fromJson throw out of
        // getUser.
        dataUser = Gson().fromJson(getData, type)
    }

    fun uploadPhoto(listImagePath : ArrayList<String>){
        showLoading(true)
        viewModelScope.launch {
            uploadPhotoCoroutine(listImagePath)
        }
    }

    fun updateIdea(idea:Idea){
        showLoading(true)
        viewModelScope.launch {
            updateIdeaCoroutine(idea)
        }
    }

    fun addIdea(){
        // Pads listTags so every uploaded image has a DetailIdea at its index, then stamps the
        // image id on it. With 3 uploads and 1 tag entry, indexes 1 and 2 each append an empty
        // DetailIdea, then all three get ids. When listDataUpload has entries, listTags must be
        // non-null because its size is read with !!.
        listDataUpload?.forEachIndexed { index, idea ->
            val size = listTags?.size!!
            if (size <= index){
                listTags!!.add(DetailIdea("", "", ArrayList()))
            }
            listTags?.get(index)?.image_id = idea.id
        }

        // Only the draft fields are sent; listImage, image and tags play no part in the request.
        val gallery = Idea(categories = categoryIdea, caption = captionIdea, detailIdea = listTags)
        viewModelScope.launch {
            try {
                val addIdea = repo.addGallery(gallery)
                val response = addIdea.await()
                // Both branches post the server's status flag, so the observer decides between
                // success and failure.
                if (response.status == true) {
                    showLoading(false)
                    _states.value = Success(status = response.status)
                }else{
                    showLoading(false)
                    _states.value = Success(status = response.status)
                }

            }catch (e : Exception){
                showLoading(false)
                showErrorMessage(e.readableError())
                Timber.i("Error add idea data : "+e)
            }
        }
    }

    /**
     * ideaDetail is set only when status is true. Any exception, including null data hitting !!,
     * is reported as "Product Not Found".
     */
    fun getIdeaDetail(ideaId: Int) {
        Timber.i("View Mode get param : "+ideaId)
        viewModelScope.launch {
            try {
                val getDetailData = repo.ideaDetail(ideaId)
                val response = getDetailData.await()
                Timber.i("Data result on resp : "+response.data)
                if (response.status == true) {
                    ideaDetail.value = response.data!!
                }

            }catch (e : Exception){
                showErrorMessage("Product Not Found", e)
            }
        }
    }

    fun doGetIdea() {
        // Marks only the load flag; clearing it is left to whatever handles the result.
        loading.isLoadIdea = true
        _states.value = loading
        launch {
            repo.getGallery()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(IdeaResultHandler(this), IdeaErrorHandler(this))
        }

    }

    //filter idea

    fun doGetGalleryFilter(category: List<Int>?, caption: String?){
        loading.isLoadIdea = true
        _states.value = loading
        launch {
            // Always asks for the first page, so the filter results replace the whole list rather
            // than adding a page to it.
            repo.getGalleryFilter(1,category,caption)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(GalleryFilterResultHandler(this), GalleryFilterErrorHandler(this))
        }
    }

    // Search Idea
    fun doGetIdeaSearch(caption: String){
        loading.isLoadIdea = true
        _states.value = loading
        launch {
            // Like the filter, search always requests page 1.
            repo.getSearchGallery(1,caption)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(IdeaSearchResultHandler(this), IdeaSearchErrorHandler(this))
        }
    }

    fun getProductbyId (id: String){
        viewModelScope.launch {
            // Every match is assigned, so when several products share an id the last one wins.
            // With no match, selectProduct keeps its previous value. This only searches
            // allProduct, which nothing in this view model fills.
            for (data in allProduct){
                if (data.productId == id){
                    selectProduct.value = data
                }
            }

        }
    }



    fun loadAllProduct(){
        launch {
            // onErrorReturn turns a failed load into a value, so ProductListResultHandler also receives
            // the failure case.
            productRepo.loadProduct()
                    .map(ProductListMapper)
                    .onErrorReturn(ProductErrorMapper)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe ( ProductListResultHandler(this), ProductLoadErrorLogger )
        }
    }

    fun addBookmark(ideaId: Int) {
        showLoading(true)
        viewModelScope.launch {
            try {
                val task = bookmarkRepo.addBookmark(ideaId)
                val response = task.await()
                showLoading(false)
                // Both false and null from the server show the toast, yet Success is still posted
                // with that status.
                if (response.status != true) {
                    _toastText.postValue(Event(ToastMsg("failed: ",3)))
                }
                _states.value = Success(status = response.status)
            }catch (e : Exception){
                showLoading(false)
                showErrorMessage(e.readableError())
                Timber.i("Error add to bookmark : "+e)
            }
        }
    }

    fun deleteBookmark(ideaId: Int) {
        showLoading(true)
        viewModelScope.launch {
            try {
                val task = bookmarkRepo.deleteBookmark(ideaId)
                val response = task.await()
                showLoading(false)
                // Reported as status2 so observers can tell a removal from an addition.
                _states.value = Success(status2 = response.status)
            }catch (e : Exception){
                showLoading(false)
                showErrorMessage(e.readableError())
                Timber.i("Error remove to bookmark : "+e)
            }
        }
    }

    fun deleteIdea(ideaId: Int) {
        showLoading(true)
        viewModelScope.launch {
            try {
                val data = repo.deleteDetail(ideaId)
                val response = data.await()
                showLoading(false)
                _states.value = Success(statusDeleteIdea = response.status)
            }catch (e : Exception){
                showLoading(false)
                // On failure the observer gets an explicit false as well as the error message.
                _states.value = Success(statusDeleteIdea = false)
                showErrorMessage(e.readableError())
            }
        }
    }

    fun addCart(productId: Int){
        showLoading(true)
        viewModelScope.launch {
            try {
                val addCart = cartRepo.addCart(productId)
                val response = addCart.await()
                // Success is posted before loading is hidden. Failures post false and are only
                // logged, with no message shown to the user.
                _states.value = Success(statusAddCart = response.status)
                showLoading(false)
                Timber.i("Respon server add to cart ~ "+response)
            }catch (e : Exception){
                showLoading(false)
                _states.value = Success(statusAddCart = false)
                Timber.i("Respon server ~ "+e.message)
            }
        }
    }
    /**
     * Runs without a loading state. numCart changes only when the count call succeeds.
     */
    fun doGetCartSize() {

        viewModelScope.launch {

            try {

                val cartCount = cartRepo.getCountCart()
                val response = cartCount.await()
                // The cast throws when data is null or not a Cart, so the catch block handles it
                // and numCart keeps its old value.
                val cart = response.data as Cart
                numCart.value = cart


            } catch (e: Exception) {

                Log.e(TAG, "Load Unread Error Count Size ${e.readableError()} | ${e.message}")


            }

        }

    }

    /**
     * Adding and removing both report through wishlistStatus, so the state alone does not say
     * which call finished. Failure posts false without showing an error message.
     */
    fun addWishlist(productId: Int) {
        showLoading(true)
        viewModelScope.launch {
            try {
                val task = wishlistRepo.addWshlist(productId)
                val response = task.await()
                showLoading(false)
                _states.value = Success(wishlistStatus = response.status)
           }catch (e : Exception){
            showLoading(false)
                _states.value = Success(wishlistStatus = false)
        }
        }
    }

    /**
     * Same outcome handling as addWishlist, which keeps the observer's wishlist logic the same for
     * both directions.
     */
    fun removeWishlist(productId: Int) {
        showLoading(true)
        viewModelScope.launch {
            try {
                val task = wishlistRepo.deleteWishlist(productId)
                val response = task.await()
                showLoading(false)
                _states.value = Success(wishlistStatus = response.status)
            }catch (e : Exception){
                showLoading(false)
                _states.value = Success(wishlistStatus = false)
            }
        }
    }

}
