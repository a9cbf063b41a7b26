/*
 * Declares the Retrofit endpoints for a user's wishlist: adding and removing a product by id, and
 * fetching the list either whole or in the top-item format. The list comes either as an RxJava
 * stream or as a plain call.
 */
package com.sylarel.uniqmembership.packmarket.data.network

import com.sylarel.uniqmembership.packmarket.data.model.ServerResponse
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList
import com.sylarel.uniqmembership.packmarket.data.model.Wishlist

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface WishlistService {

    /**
     * The product id goes in a form-encoded body, whereas deleteWishlist puts it in the URL path.
     */
    @FormUrlEncoded
    @POST("v1/wishlist")
    fun addWishlist(
        @Field("product_id")
    productdetailid:Int):Call<ServerResponse<Any>>

    @DELETE("v1/wishlist/{id}")
    fun deleteWishlist(
        @Path("id")productId:Int):Call<ServerResponse<Any>>

    @GET("v1/wishlist?format=top-item")
    fun getTopWishlist(): Observable<ServerResponseList<Wishlist>>

    @GET("v1/wishlist")
    fun getWishlist(): Observable<ServerResponseList<Wishlist>>

    @GET("v1/wishlist")
    fun wishlist():Call<ServerResponseList<Wishlist>>
}
