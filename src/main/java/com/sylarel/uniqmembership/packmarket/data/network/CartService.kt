/*
 * Declares the Retrofit cart endpoints: adding a product detail, reading the cart, changing a
 * line's quantity, counting lines and deleting several lines at once. getCart returns an RxJava
 * Observable, so the Retrofit instance needs an RxJava call adapter. The rest return a Call that
 * sends nothing until it is executed or enqueued.
 */
package com.sylarel.uniqmembership.packmarket.data.network

import com.sylarel.uniqmembership.packmarket.data.model.Cart
import com.sylarel.uniqmembership.packmarket.data.model.CartDelete
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponse
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT

interface CartService {

    /**
     * Callers pass a product detail id.
     */
    @FormUrlEncoded
    @POST("v1/cart")
    fun addCart(
        @Field("product_detail_id") idProduct: Int): Call<ServerResponse<Any>>

    @GET("v1/cart")
    fun getCart(): Observable<ServerResponseList<Cart>>

    /**
     * Both values go form-encoded in the PUT body, and the line is named by product_detail_id, as
     * in addCart.
     */
    @FormUrlEncoded
    @PUT("v1/cart")
    fun updateCart(
        @Field("product_detail_id") productDetailId: Int,
        @Field("qty") qty: Int): Call<ServerResponse<Any>>

    /**
     * The number of lines comes in Cart.count.
     */
    @GET("v1/cart/count")
    fun countCart(): Call<ServerResponse<Cart>>

    /**
     * A DELETE carrying the lines as a JSON array.
     */
    @HTTP(method = "DELETE", path = "v1/cart", hasBody = true)
    fun deleteCart(
        @Body cart: ArrayList<CartDelete>): Call<ServerResponse<Any>>
}
