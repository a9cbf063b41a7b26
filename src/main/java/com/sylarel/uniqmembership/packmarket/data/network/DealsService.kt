/*
 * Declares the Retrofit deals endpoints: the deal list in full, available only or page by page,
 * one deal's detail, buying a deal, and the user's own deals with their total and each one's
 * secret code. Some methods return RxJava Observables and others Retrofit Calls, so the Retrofit
 * instance needs an RxJava call adapter for the former.
 */
package com.sylarel.uniqmembership.packmarket.data.network

import com.sylarel.uniqmembership.packmarket.data.model.Deals
import com.sylarel.uniqmembership.packmarket.data.model.MyDeals
import com.sylarel.uniqmembership.packmarket.data.model.SecretCode
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponse
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DealsService {

    @GET("v1/deals")
    fun getDeals(): Observable<ServerResponseList<Deals>>

    /**
     * The format query is fixed in the path string, and this method adds no other parameters.
     */
    @GET("v1/deals?format=available")
    fun getAvailableDeals(): Call<ServerResponseList<Deals>>

    @GET("v1/deals/{id}")
    fun detailDeals(
        @Path("id") dealId: Int): Call<ServerResponse<Deals>>

    /**
     * Refusals come back with status false and codes 70-75.
     */
    @FormUrlEncoded
    @POST("v1/deals/{id}/buy")
    fun buyDeals(
        @Path("id") idDeals: Int,
        @Field("transaction_id") transactionId: String?): Call<ServerResponse<Any>>

    @GET("v1/deals/my")
    fun getMyDeals(): Observable<ServerResponseList<MyDeals>>

    /**
     * The total comes back as a bare Int in the response data, not as a list.
     */
    @GET("v1/deals/my/total")
    fun getTotalMyDeals(): Call<ServerResponse<Int>>

    /**
     * id is the page number.
     */
    @GET("v1/deals")
    fun dealPaging(
        @Query("page") id: Int): Call<ServerResponseList<Deals>>

    @GET("v1/deals/my/{id}/secret-code")
    fun getSecretCode(
        @Path("id") id: Int): Observable<ServerResponse<SecretCode>>
}
