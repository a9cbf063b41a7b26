/*
 * Loads the user's deals for a screen and exposes them as LiveData. doGetMyDeals fetches the list
 * through an RxJava chain and uses the base class's loading indicator and error message.
 * loadAllDeals separately counts all available deals in a coroutine. The two calls share no state
 * and can run in any order.
 */
package com.sylarel.uniqmembership.packmarket.ui.deals.mydeals

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sylarel.uniqmembership.packmarket.data.model.MyDeals
import com.sylarel.uniqmembership.packmarket.data.repo.DealsRepo
import com.sylarel.uniqmembership.packmarket.util.logD
import com.sylarel.uniqmembership.packmarket.util.logE
import com.sylarel.uniqmembership.packmarket.util.readableError
import com.sylarel.uniqmembership.packmarket.util.toJsonElement
import com.sylarel.uniqmembership.util.mvvm.RxViewModel
import com.sylarel.uniqmembership.util.mvvm.ViewModelState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import retrofit2.await

class MyDealsViewModel(private val repo: DealsRepo) : RxViewModel() {

    override val TAG: String = "MyDealsActivity"
    val listMyDeal = MutableLiveData<List<MyDeals>>()
    val totalAvailableDeals = MutableLiveData<Int>()

    fun doGetMyDeals() {
        // The indicator is turned off again in every branch below: a true status, a false or null
        // status, and a thrown error.
        showLoading(true)
        launch {
            // The request runs on the io scheduler and results come back on the main thread. That
            // matters because listMyDeal is set with value, not postValue.
            repo.myDeals()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Comparing with true means a null status is handled the same as false and
                    // goes to the error branch.
                    if (it.status == true) {
                        showLoading(false)
                        listMyDeal.value = it.data
                        logD(TAG, "List My Deals : ${it.data.toJsonElement()}")
                    } else {
                        showLoading(false)
                        showErrorMessage(it.message)
                        logE(TAG, "Error Status : ${it.status} message : ${it.message}")
                    }
                }, { response ->
                    showLoading(false)
                    // Transport and parsing errors land here, and the text shown comes from
                    // readableError, not from the response body.
                    showErrorMessage(response.readableError())
                    logE(TAG, "Message : ${response.readableError()}")
                })
        }
    }

    /**
     * No loading indicator or error message is shown for this request.
     */
    fun loadAllDeals() {
        viewModelScope.launch {
            try {
                // Retrofit's await suspends until the call completes and throws on a failed or
                // bodiless response, so those cases go to the catch.
                val res = repo.allAvailableDeals().await()
                if (res.status == true) {
                    // Only the count is kept; for example, a response with 4 deals posts 4. A
                    // false or null status leaves the earlier value untouched.
                    totalAvailableDeals.postValue(res.data.size)
                }
            } catch (err: Exception) {
                // Failures are ignored; the total simply stays unset.
            }
        }
    }

    /**
     * Carries an optional deal list that defaults to null.
     */
    data class Success(
        val myDeals: List<MyDeals>? = null
    ) : ViewModelState()

}
