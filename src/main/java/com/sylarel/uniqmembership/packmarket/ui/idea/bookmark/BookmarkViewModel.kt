/*
 * Loads bookmark lists and a single idea's detail from the repositories and publishes them through
 * LiveData for the bookmark screen. Each public fetch calls showLoading(true), then launches a
 * coroutine in viewModelScope, awaits the Retrofit call, and branches on the response's status
 * flag. On success the payload goes into a LiveData field. On a non-true status or a thrown
 * exception, it reports the message through showErrorMessage and calls showLoading(false). Both
 * list fetches write the same listBookmark, so whichever response arrives last is what observers
 * see.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.bookmark

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Bookmark
import com.sylarel.uniqmembership.packmarket.data.model.Idea
import com.sylarel.uniqmembership.packmarket.data.repo.BookmarkRepo
import com.sylarel.uniqmembership.packmarket.data.repo.IdeaRepo
import com.sylarel.uniqmembership.util.mvvm.RxViewModel
import com.sylarel.uniqmembership.util.mvvm.ViewModelState
import kotlinx.coroutines.launch
import retrofit2.await
import timber.log.Timber

class BookmarkViewModel(private val repo: BookmarkRepo,
                        private val ideaRepo: IdeaRepo,
                        val sharedPrefs: SharedPref,
                        private val context: Context) : RxViewModel() {

    override val TAG: String = "BookmarkFragment"
    /**
     * Shared by doGetBookmarks and doGetIdeaByTopBookmark; observers cannot tell which request
     * produced the current list.
     */
    val listBookmark = MutableLiveData<List<Bookmark>>()
    val bookmarkDetail = MutableLiveData<Idea>()

    /**
     * The id is passed to ideaRepo.ideaDetail, not to the bookmark repo, and the result lands in
     * bookmarkDetail.
     */
    fun doGetBookmarksById(id: Int) {
        showLoading(true)
        // viewModelScope runs on the main dispatcher, which is why setting .value directly is
        // allowed, and it cancels the request when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                val response = ideaRepo.ideaDetail(id).await()
                when (response.status) {
                    true -> {
                        showLoading(false)
                        // A true status with null data throws here and is handled by the catch
                        // below.
                        bookmarkDetail.value = response.data!!
                    }
                    else -> {
                        showLoading(false)
                        showErrorMessage(response.message)
                    }
                }
            } catch (e: Exception) {
                showErrorMessage(e.message)
                showLoading(false)
            }
        }

    }


    fun doGetBookmarks() {
        showLoading(true)
        viewModelScope.launch {
            try {
                val list = repo.getBookmarks().await()
                when (list.status) {
                    true -> {
                        showLoading(false)
                        listBookmark.value = list.data
                    }
                    else -> {
                        showLoading(false)
                        val status = list.status
                        val message = list.message
                        Timber.e("Error Status: $status message : $message")
                        showErrorMessage(list.message)
                    }
                }
            } catch (e: Exception) {
                showErrorMessage(e.message)
                showLoading(false)
            }
        }
    }


    fun doGetIdeaByTopBookmark() {
        showLoading(true)
        viewModelScope.launch {
            try {
                // Same flow as doGetBookmarks, but the source is getIdeaByTopItem.
                val list = repo.getIdeaByTopItem().await()
                when (list.status) {
                    true -> {
                        showLoading(false)
                        listBookmark.value = list.data
                    }
                    else -> {
                        showLoading(false)
                        val status = list.status
                        val message = list.message
                        Timber.e("Error Status: $status message : $message")
                        showErrorMessage(list.message)
                    }
                }
            } catch (e: Exception) {
                showErrorMessage(e.message)
                showLoading(false)
            }
        }
    }

    /**
     * State types derived from ViewModelState; Success bundles a nullable list, an idea detail and
     * a nullable status flag.
     */
    data class Loading(var isLoadBookmark: Boolean? = null) : ViewModelState()
    data class Success(val listBookmark: List<Bookmark>?, val  bookmarkDetail: Idea, val status : Boolean? )  : ViewModelState()

    class ShareIdeaSuccess : ViewModelState()
    class ShareIdeaFailed : ViewModelState()

}
