/*
 * Declares the Retrofit endpoints for the user's bookmarks: two list shapes, adding one by gallery
 * id and deleting one. Every method returns a Call, so nothing is sent until the caller runs
 * execute or enqueue.
 */
package com.sylarel.uniqmembership.packmarket.data.network

import com.sylarel.uniqmembership.packmarket.data.model.Bookmark
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponse
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList

import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface BookmarkService {

    @GET("v1/bookmark")
    fun getBookmark(): Call<ServerResponseList<Bookmark>>

    /**
     * The format query is fixed in the path string, so this request always carries format=top-item
     * on the same path as getBookmark.
     */
    @GET("v1/bookmark?format=top-item")
    fun getBookmarkByTopBookmark(): Call<ServerResponseList<Bookmark>>

    @FormUrlEncoded
    @POST("v1/bookmark")
    fun addBookmark(
        @Field("gallery_id") id: Int): Call<ServerResponse<Any>>

    /**
     * Removes by path id, which is the gallery (idea) id.
     */
    @DELETE("v1/bookmark/{id}")
    fun deleteBookmark(
        @Path("id") id: Int): Call<ServerResponse<Any>>
}
