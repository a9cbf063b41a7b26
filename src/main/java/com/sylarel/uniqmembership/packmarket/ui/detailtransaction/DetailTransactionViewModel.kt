/*
 * Fetches the details of one transaction history entry and sends a customer's feedback for a sale,
 * publishing the results through LiveData. doGetDetailHistory reads the type and id from
 * historyData and puts the fetched detail into detailHistory. saveFeedback sends salesId together
 * with the values held in feedbackComment and feedbackRating. Callers must set historyData or
 * salesId before calling the matching method. Feedback progress and errors go out through
 * get_states() as Loading and Failed, and success sets requestState to true.
 */
package com.sylarel.uniqmembership.packmarket.ui.detailtransaction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sylarel.uniqmembership.packmarket.data.model.DetailHistory
import com.sylarel.uniqmembership.packmarket.data.model.History
import com.sylarel.uniqmembership.packmarket.data.repo.TransactionRepo
import com.sylarel.uniqmembership.packmarket.util.awaitCall
import com.sylarel.uniqmembership.packmarket.util.readableError
import com.sylarel.uniqmembership.packmarket.util.safe
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.mvvm.Loading
import com.sylarel.uniqmembership.util.mvvm.RxViewModel
import kotlinx.coroutines.launch
import retrofit2.await
import timber.log.Timber

class DetailTransactionViewModel(val repo:TransactionRepo):RxViewModel() {
    override val TAG: String = DetailTransactionViewModel::class.java.simpleName
    var historyData: History? = null
    var salesId: String? = null

    var feedbackComment = MutableLiveData<String>()
    var feedbackRating = MutableLiveData<Float>()
    var requestState = MutableLiveData<Boolean>()
    val detailHistory = MutableLiveData<DetailHistory>()
    fun doGetDetailHistory(){
        // Nothing is requested when historyData is null or when its type or id is null.
        historyData?.let {hd ->
            val type = hd.type
            val id = hd.id
            if (type != null && id != null) {
                viewModelScope.launch {
                    try {
                        val call = repo.getTranasctionHistoryDetail(type, id)
                        val resp = call.awaitCall(get_states())

                        // viewModelScope runs on the main thread, so value can be set directly
                        // here.
                        detailHistory.value = resp.data


                        Timber.i("detail history transaction : ${detailHistory.value}")
                    }catch (e: Exception){
                        e.printStackTrace()
                        Timber.e("Failed detail history transaction ${e.message}")
                    }

                }
            }
        }
    }
    fun saveFeedback(){
        Timber.i("save feedback.... sales : ${salesId} | comment : ${feedbackComment.value} | rating : ${feedbackRating.value}")
        viewModelScope.launch {
            try {
                get_states().postValue(Loading(true))
                // salesId, the comment and the rating may each be null at this point, and they are
                // passed on unchanged.
                val call = repo.saveFeedbackToServer(salesId,feedbackComment.value,feedbackRating.value)
                val resp = call.await()
                // If the response status fails the check, its message is reported as Failed, or a
                // default text is used when the message is null.
                if(!resp.status.safe()){
                    get_states().value = Failed(resp.message?:"please try again later!")
                } else {
                    // Only success writes requestState, and this method never posts false.
                    requestState.postValue(true)
                }


            }catch (e: Exception){

                get_states().value = Failed(e.readableError())
            }
            // This runs after both the success path and the catch, so loading ends whether the
            // request failed or succeeded.
            get_states().postValue(Loading(false))
        }

    }
}
