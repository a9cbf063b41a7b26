/*
 * Declares the Retrofit endpoints for history and orders: history lists and details, feedback on a
 * sale, placing, reading and updating an order, changing its status with an optional file, payment
 * details and an outlet's transaction settings. Orders travel as a converted OrderSales body,
 * status changes as multipart, and feedback as form fields. Observable methods need an RxJava call
 * adapter on the Retrofit instance.
 */
package com.sylarel.uniqmembership.packmarket.data.network

import com.sylarel.uniqmembership.packmarket.data.model.DetailHistory
import com.sylarel.uniqmembership.packmarket.data.model.History
import com.sylarel.uniqmembership.packmarket.data.model.OrderSales
import com.sylarel.uniqmembership.packmarket.data.model.PaymentData
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponse
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList
import com.sylarel.uniqmembership.packmarket.data.model.TransactionSetting

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface TransactionService {

    @GET("v1/transaction")
    fun transactionHistory(): Observable<ServerResponseList<History>>

    /**
     * Looks up a detail by id alone, while transactionHistoryDetail also puts the history type in
     * the path.
     */
    @GET("v1/transaction/{id}")
    fun detailTransactionHistory(
        @Path("id") id: String): Observable<ServerResponse<DetailHistory>>

    /**
     * type is the history type, e.g. "sales" or "buy_deals".
     */
    @GET("v1/transaction/{type}/{id}")
    fun transactionHistoryDetail(
        @Path("type") type: String,
        @Path("id") id: String): Call<ServerResponse<DetailHistory>>

    /**
     * Null values are dropped from the form body, so a null rating sends no stars field. A rating
     * of 4 is written as "4.0".
     */
    @FormUrlEncoded
    @POST("v1/transaction/feedback")
    fun submitFeedback(
        @Field("sales_id") salesId: String?,
        @Field("stars") rating: Float?,
        @Field("comment") comment: String?): Call<ServerResponse<Any>>

    /**
     * id is the page number.
     */
    @GET("v1/transaction")
    fun transactionPaging(
        @Query("page") id: Int): Call<ServerResponseList<History>>

    @POST("v1/order")
    fun submitOrder(
        @Body sale: OrderSales): Call<ServerResponse<OrderSales>>

    /**
     * The whole OrderSales is sent again under the path id, and the updated order comes back.
     */
    @PUT("v1/order/{id}")
    fun updateOrderItem(
        @Path("id") id: String,
        @Body sale: OrderSales): Call<ServerResponse<OrderSales>>

    @GET("v1/order/{id}")
    fun getOrderById(
        @Path("id") id: String): Call<ServerResponse<OrderSales>>

    /**
     * status is cancel, payment_verification or received; the proof of payment comes as the part
     * "attachment", built by the caller.
     */
    @Multipart
    @PUT("v1/order/{id}/status")
    fun updateOrder(
        @Path("id") orderId: String,
        @Part("status") status: RequestBody,
        @Part file: MultipartBody.Part?): Call<ServerResponse<Any>>

    /**
     * The order id goes in the path, while the payment type and payment detail id go as the type
     * and id query parameters, so two different ids travel in one request.
     */
    @GET("v1/order/{id}/payment")
    fun getPaymentDetail(
        @Path("id") orderId: String,
        @Query("type") paymentType: String,
        @Query("id") paymentDetailId: String): Call<ServerResponse<PaymentData>>

    @GET("v1/outlet/{id}/transaction-setting")
    fun getTransactionSettingObs(
        @Path("id") outletId: Int): Observable<ServerResponse<TransactionSetting>>
}
