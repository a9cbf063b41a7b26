/*
 * Drives a deal detail screen. getDealDetail loads one deal into dealDetail and posts a share
 * state, and buyDeals purchases a deal and reports Success or Failed through the base class's
 * _states. Both run in viewModelScope with Retrofit's await, so network and HTTP failures arrive
 * as exceptions. Those only trigger an error message and emit no state. The nested classes are the
 * state values this class pushes.
 */
package com.sylarel.uniqmembership.packmarket.ui.detaildeals

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sylarel.uniqmembership.packmarket.data.model.Deals
import com.sylarel.uniqmembership.packmarket.data.repo.DealsRepo
import com.sylarel.uniqmembership.packmarket.util.errorMessage
import com.sylarel.uniqmembership.packmarket.util.readableError
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.mvvm.RxViewModel
import com.sylarel.uniqmembership.util.mvvm.ViewModelState
import kotlinx.coroutines.launch
import retrofit2.await
import timber.log.Timber

class DetailDealsViewModel(val repo: DealsRepo) : RxViewModel() {

    override val TAG: String = "DetailDealsActivity"
    val dealDetail = MutableLiveData<Deals>()

    /**
     * transactionId defaults to an empty string and is passed to the repo unchanged.
     */
    fun buyDeals(idDeals: Int, transactionId: String = "") {
        showLoading(true)
        // viewModelScope resumes on the main dispatcher, so _states.value can be assigned directly
        // after await returns.
        viewModelScope.launch {
            try {
                val res = repo.buy(idDeals, transactionId).await()
                if (res.status == true) {
                    showLoading(false)
                    // The server message, which may be null, is handed to the observer inside
                    // Success.
                    _states.value = Success(res.message)
                    Timber.d("Buy Deals Message : ${res.message}")
                } else {
                    showLoading(false)
                    // Failed gets both a readable text built by errorMessage and the raw code as a
                    // string for the observer to inspect.
                    _states.value = Failed(errorMessage(res.code, res.message), res.code.toString())
                    Timber.e("Failed Buy Deals Message: ${res.message}")
                }
            } catch (err: Exception) {
                // An exception hides the spinner and shows an error but leaves _states unchanged,
                // so observers receive no Failed state here.
                showLoading(false)
                showErrorMessage(err.readableError())
                Timber.e("Error Message : ${err.readableError()}")
            }
        }
    }

    /**
     * Unlike buyDeals, this request shows no loading indicator.
     */
    fun getDealDetail(dealsId: Int) {
        viewModelScope.launch {
            try {
                val res = repo.dealsDetail(dealsId).await()
                if (res.status == true) {
                    // A true status with null data makes the !! throw a NullPointerException. The
                    // catch below turns it into an error message, and no share state is posted.
                    dealDetail.value = res.data!!
                    // dealDetail is assigned before the success state is posted, so an observer
                    // reacting to ShareDealPromoSuccess can already read it.
                    _states.postValue(ShareDealPromoSuccess())
                    Timber.d("deal detail response >> $dealDetail")
                } else {
                    // A false or null status posts the failed state and leaves dealDetail as it
                    // was.
                    _states.postValue(ShareDealPromoFailed())
                    Timber.e("Error Status : ${res.status} message : ${res.message}")
                }
            } catch (err: Exception) {
                showErrorMessage(err.readableError())
                Timber.e("Error Status message : ${err.readableError()}")
            }
        }
    }

    /**
     * Emitted only by buyDeals when the purchase response has a true status.
     */
    data class Success(
        val message: String?
    ) : ViewModelState()

    /**
     * Carries no data and is posted by getDealDetail only after a response with a true status
     * arrives.
     */
    class ShareDealPromoSuccess : ViewModelState()

    class ShareDealPromoFailed : ViewModelState()
}
