/*
 * Loads outlets for an optional location from OutletRepo and publishes them through a LiveData.
 * getOutletOnlineOffline turns the repo stream into a success or failure response, does the
 * loading on the IO scheduler and delivers the result on the main thread. On the main thread it
 * hides the loading indicator and then either sets the list or shows an error.
 */
package com.sylarel.uniqmembership.packmarket.ui.home.outlet

import androidx.lifecycle.MutableLiveData
import com.sylarel.uniqmembership.packmarket.data.model.Outlet
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList
import com.sylarel.uniqmembership.packmarket.data.repo.OutletRepo
import com.sylarel.uniqmembership.packmarket.util.logE
import com.sylarel.uniqmembership.util.mvvm.RxViewModel
import com.sylarel.uniqmembership.util.mvvm.ViewModelState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class OutletViewModel(
    private val repo: OutletRepo
) : RxViewModel() {

    override val TAG: String = "OutletFragment"

    /**
     * Updated only on a successful load, so after a failure observers keep the previous list.
     */
    val listOutlet = MutableLiveData<List<Outlet>>()

    fun doGetOutlet(latlng : String?) {
        getOutletOnlineOffline(latlng)
    }

    fun getOutletOnlineOffline(latlng : String?) {

        // Shown before the request starts, and every subscribe path below hides it again so the
        // indicator cannot stay visible.
        showLoading(true)

        launch {
            // Wrap both the loaded list and a load failure into a ServerResponseList
            repo.loadOutlet(latlng)
                .map {
                    ServerResponseList<Outlet>(data = it, status = true)
                }
                .onErrorReturn {
                    // Setting status false sends load failures to the else branch below rather
                    // than the subscribe error callback, and the exception message is kept.
                    ServerResponseList(message = it.message, status = false)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d(">> load outlet status ${it.status} | data size ${it.data!!.size}")

                    when (it.status) {
                        true -> {
                            showLoading(false)
                            // Assigning value directly needs the main thread, which observeOn
                            // provides.
                            listOutlet.value = it.data
                            Timber.i("data outlet : ${listOutlet.value}")
                        }
                        else -> {
                            showLoading(false)
                            showErrorMessage(it.message)
                            logE(TAG, "status code : ${it.code?.toString()} " +
                                    "message : ${it.message}")
                        }
                    }
                }, {
                    // Reached only for errors that onErrorReturn has not already turned into a
                    // response, such as an exception thrown inside the success callback.
                    showLoading(false)
                    showErrorMessage(throwable = it)
                    Timber.d(">> load outlet err $it" )
                })
        }
    }

    data class Success(val listOutlet: List<Outlet>?) : ViewModelState()

}
