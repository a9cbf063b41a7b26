/*
 * Exposes the order, payment, feedback and transaction-history calls of TransactionService, mostly
 * as the service's own Call or Observable. Only the transaction setting combines sources:
 * TransactionDao supplies a cached value first, then the server result follows and is saved when
 * valid. A server failure arrives as a response with status false rather than as a stream error.
 */
package com.sylarel.uniqmembership.packmarket.data.repo

import com.sylarel.uniqmembership.packmarket.data.local.dao.TransactionDao
import com.sylarel.uniqmembership.packmarket.data.model.DetailHistory
import com.sylarel.uniqmembership.packmarket.data.model.History
import com.sylarel.uniqmembership.packmarket.data.model.OrderSales
import com.sylarel.uniqmembership.packmarket.data.model.PaymentData
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponse
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList
import com.sylarel.uniqmembership.packmarket.data.model.TransactionSetting
import com.sylarel.uniqmembership.packmarket.data.network.TransactionService
import com.sylarel.uniqmembership.packmarket.util.readableError
import com.sylarel.uniqmembership.packmarket.util.safe
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call

class TransactionRepo(
    private val service: TransactionService,
    private val dao: TransactionDao
) {

    fun getTransactionHistory(): Observable<ServerResponseList<History>> {
        return service.transactionHistory()
    }

    fun getDetailTransactionHistory(id: String): Observable<ServerResponse<DetailHistory>> {
        return service.detailTransactionHistory(id)
    }

    fun getTranasctionHistoryDetail(type: String, id: String) : Call<ServerResponse<DetailHistory>>{
        return service.transactionHistoryDetail(type, id)
    }

    fun saveFeedbackToServer(salesId: String?, comment: String?, rating: Float?): Call<ServerResponse<Any>> {
        // The service takes rating before comment, so the arguments are passed in a different
        // order than they are received.
        return service.submitFeedback(salesId, rating, comment)
    }

    fun getTransactionPaging(id: Int): Call<ServerResponseList<History>> {
        return service.transactionPaging(id)
    }

    fun saveOrder(sale: OrderSales): Call<ServerResponse<OrderSales>> {
        return service.submitOrder(sale)
    }

    fun updateOrderItem(id: String, sale: OrderSales): Call<ServerResponse<OrderSales>> {
        return service.updateOrderItem(id, sale)
    }

    fun loadOrderById(id: String): Call<ServerResponse<OrderSales>>{
        return service.getOrderById(id)
    }

    fun updateOrderStatus(
        orderId: String,
        status: RequestBody,
        file: MultipartBody.Part? = null,
    ): Call<ServerResponse<Any>>{
        // file defaults to null, so a caller can send only the status without an attachment.
        return service.updateOrder(orderId, status, file)
    }

    fun getPaymentDetail(orderId: String, paymentType: String, paymentDetailId: String): Call<ServerResponse<PaymentData>>{
        return service.getPaymentDetail(orderId, paymentType, paymentDetailId)
    }

    fun getTransactionSettingObs(outletId: Int): Observable<ServerResponse<TransactionSetting>> {
       // concat subscribes to the server only after the cached setting completes. The cached value
       // is wrapped with status true so both sources emit the same type.
       return Observable.concat(
           dao.getTransactionSettingObs(outletId).toObservable().map {
               ServerResponse(
                   data = it,
                   status = true
               )
           },
           service.getTransactionSettingObs(outletId)
               .doOnNext {
                   // Saving only non-null data with a true status keeps error or empty responses
                   // from overwriting the cached setting.
                   it.data?.let { s ->
                       if (it.status.safe()) dao.saveTransactionSetting(s)
                   }
               }
               .onErrorReturn {
                   // A network error becomes a status-false response with readableError's message,
                   // so subscribers get a value instead of onError; errors from the DAO source are
                   // not caught.
                   ServerResponse(
                       message = it.readableError(),
                       status = false
                   )
               }
       )
    }
}
