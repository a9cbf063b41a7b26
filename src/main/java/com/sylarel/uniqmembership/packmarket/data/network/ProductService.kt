/*
 * Declares the Retrofit endpoints for products and related purchases: product lists in plain,
 * complete and per-outlet form, one product's detail, notify requests, search history, promotions,
 * and purchase orders both paged and submitted. A purchase order can be sent as plain form fields
 * through purchaseOrder or as multipart with a photo through preOrder, both to the same path.
 * Observable methods need an RxJava call adapter.
 */
package com.sylarel.uniqmembership.packmarket.data.network

import com.sylarel.uniqmembership.packmarket.data.model.Product
import com.sylarel.uniqmembership.packmarket.data.model.PromotionCrm
import com.sylarel.uniqmembership.packmarket.data.model.PurchaseOrder
import com.sylarel.uniqmembership.packmarket.data.model.Search
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponse
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductService {

    @GET("v1/product")
    fun getProduct(): Observable<ServerResponseList<Product>>

    /**
     * Products with their outlets and variants.
     */
    @GET("v1/product?format=complete")
    fun getProductComplete(): Observable<ServerResponseList<Product>>

    /**
     * The product list is read under the outlet path, not the product path.
     */
    @GET("v1/outlet/{id}/product")
    fun getProductByOutlet(
        @Path("id") outletId: String): Observable<ServerResponseList<Product>>

    @GET("v1/product/{id}")
    fun getProductId(
        @Path("id") id: Int): Call<ServerResponse<Product>>

    /**
     * Both values go form-encoded, with the same field names as CartService.updateCart.
     */
    @FormUrlEncoded
    @POST("v1/product/notify")
    fun notifyProduct(
        @Field("product_detail_id") productDetailId: Int,
        @Field("qty") qty: Int): Call<ServerResponse<Any>>

    /**
     * A null text leaves the search_text field out of the form body.
     */
    @FormUrlEncoded
    @POST("v1/search-history")
    fun saveSearchHistoryList(
        @Field("search_text") text: String?): Call<ServerResponse<Any>>

    @GET("v1/search-history")
    fun getSearchHistory(): Call<ServerResponseList<Search>>

    /**
     * All three filters are required and sent as query parameters. active is written as true or
     * false.
     */
    @GET("v1/promotion")
    fun getPromoDiscount(
        @Query("outlet_id") idOutlet: String,
        @Query("active") active: Boolean,
        @Query("promotion_type") promotionType: String): Call<ServerResponseList<PromotionCrm>>

    /**
     * id is the page number.
     */
    @GET("v1/purchase-order")
    fun purchaseOrderPaging(
        @Query("page") id: Int?): Call<ServerResponseList<PurchaseOrder>>

    /**
     * Null arguments are dropped from the form body. image is sent as a text field, not as a file.
     */
    @FormUrlEncoded
    @POST("v1/purchase-order")
    fun purchaseOrder(
        @Field("description") description: String?,
        @Field("quantity") quantity: String?,
        @Field("image") image: String?): Call<ServerResponse<Any>>

    /**
     * The photo part is built by the caller under the name "photo".
     */
    @Multipart
    @POST("v1/purchase-order")
    fun preOrder(
        @Part("description") description: RequestBody,
        @Part("quantity") quantity: RequestBody,
        @Part image: MultipartBody.Part?): Call<ServerResponse<Any>>
}
