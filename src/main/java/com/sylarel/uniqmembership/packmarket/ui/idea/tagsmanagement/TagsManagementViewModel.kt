/*
 * Loads, adds, renames and deletes idea categories for a management screen, reporting progress
 * through showLoading and failures through showErrorMessage from the base view model. Fetching
 * runs on an RxJava stream that publishes the list through listTags and caches it in SharedPref.
 * The three edits run in viewModelScope coroutines that await Retrofit calls and report their
 * outcome as a Success state. None of the edit methods refreshes listTags.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.tagsmanagement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Idea
import com.sylarel.uniqmembership.packmarket.data.repo.IdeaRepo
import com.sylarel.uniqmembership.util.mvvm.RxViewModel
import com.sylarel.uniqmembership.util.mvvm.ViewModelState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import retrofit2.await
import timber.log.Timber

class TagsManagementViewModel(
    private val repo: IdeaRepo,
    val sharedPref: SharedPref
) : RxViewModel() {

    /**
     * Each emission sets only one field (add, update or delete) to the server's status, so a false
     * status still arrives as a Success and observers must check the value.
     */
    data class Success(
        val add: Boolean?,
        val update: Boolean?,
        val delete: Boolean?
    ) : ViewModelState()

    override val TAG: String = "TagsManagementActivity"

    var listTags: MutableLiveData<List<Idea>> = MutableLiveData()


    fun getTags() {
        showLoading(true)
        launch {
            // Work subscribes on the io scheduler and results arrive on the main thread, where
            // showLoading and postValue run.
            repo.getGalleryCategory(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.status == true) {
                        showLoading(false)

                        // Prepend an "All" entry before publishing and caching the categories
                        val list = it.data.toMutableList().apply {
                            // Index 0 gets id 0, so a three-item response becomes four items with
                            // "All" first.
                            add(
                                0,
                                Idea(
                                    name = "All",
                                    id = 0
                                )
                            )
                        }
                        listTags.postValue(list)
                        sharedPref.saveJson(SharedPref.LIST_CATEGORIES_IDEA, list)

                    } else {
                        showLoading(false)
                        showErrorMessage(it.message)
                    }
                }, {
                    showLoading(false)
                    showErrorMessage(throwable = it)
                    Timber.e("Message : ${it.message}")
                })
        }
    }

    fun updateCategory(id: Int, name: String) {
        showLoading(true)
        viewModelScope.launch {
            try {
                // await suspends until the call completes and throws on failure, which lands in
                // the catch below.
                val response = repo.updateGalleryCategory(id, name).await()
                // Setting value directly works because viewModelScope resumes on the main thread.
                _states.value = Success(null, response.status, null)
                showLoading(false)

            } catch (e: Exception) {
                showLoading(false)
                showErrorMessage(throwable = e)
                Timber.e("Message : ${e.message}")
            }
        }
    }

    fun deleteCategory(id: Int) {
        showLoading(true)
        viewModelScope.launch {
            try {
                val response = repo.deleteGalleryCategory(id).await()
                _states.value = Success(null, null, response.status)
                showLoading(false)

            } catch (e: Exception) {
                showLoading(false)
                showErrorMessage(throwable = e)
                Timber.e("Message : ${e.message}")
            }
        }
    }

    fun addCategory(name: String) {
        showLoading(true)
        viewModelScope.launch {
            try {
                val response = repo.addGalleryCategory(name).await()
                _states.value = Success(response.status, null, null)
                showLoading(false)

            } catch (e: Exception) {
                showLoading(false)
                showErrorMessage(throwable = e)
                Timber.e("Message : ${e.message}")
            }
        }
    }
}
