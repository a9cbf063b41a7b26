/*
 * Declares the Retrofit endpoints for the gallery of ideas and its categories: listing, filtering,
 * searching and paging ideas, uploading images, and creating, reading, updating and deleting both
 * ideas and categories. Images go as multipart, ideas as a body run through the configured
 * converter, and category names as form fields. Observable methods need an RxJava call adapter on
 * the Retrofit instance, and Call methods send nothing until they are executed or enqueued.
 */
package com.sylarel.uniqmembership.packmarket.data.network

import com.sylarel.uniqmembership.packmarket.data.model.Idea
import com.sylarel.uniqmembership.packmarket.data.model.ImageUploadIdea
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponse
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface IdeaService {

    @GET("v1/gallery")
    fun getGallery(): Observable<ServerResponseList<Idea>>

    /**
     * Each category id goes as its own "category" query value.
     */
    @GET("v1/gallery")
    fun getGalleryFilter(
        @Query("page") page: Int,
        @Query("category") category: List<Int>?,
        @Query("caption") caption: String?): Observable<ServerResponseList<Idea>>

    /**
     * This is the same request as getGallerySearch, returned as an Observable instead of a Call.
     */
    @GET("v1/gallery/search")
    fun getGallerySearch2(
        @Query("page") id: Int,
        @Query("caption") caption: String): Observable<ServerResponseList<Idea>>

    @GET("v1/gallery/search")
    fun getGallerySearch(
        @Query("page") id: Int,
        @Query("caption") caption: String): Call<ServerResponseList<Idea>>

    /**
     * id is the page number.
     */
    @GET("v1/gallery")
    fun getGalleryPaging(
        @Query("page") id: Int): Call<ServerResponseList<Idea>>

    /**
     * One part per file, built by the caller under the name "image"; the ids come back in the
     * same order.
     */
    @Multipart
    @POST("v1/gallery/image")
    fun postImage(
        @Part image: List<MultipartBody.Part>): Call<ServerResponseList<ImageUploadIdea>>

    /**
     * The whole Idea goes through the configured converter as the request body, and the created
     * Idea comes back in the response.
     */
    @POST("v1/gallery")
    fun addGallery(
        @Body gallery: Idea): Call<ServerResponse<Idea>>

    /**
     * Sends the whole Idea again under the path id, and the updated Idea comes back.
     */
    @PUT("v1/gallery/{id}")
    fun updateGallery(
        @Path("id") id: Int,
        @Body gallery: Idea): Call<ServerResponse<Idea>>

    @GET("v1/gallery/{id}")
    fun detailIdea(
        @Path("id") ideaId: Int): Call<ServerResponse<Idea>>

    @DELETE("v1/gallery/{id}")
    fun deleteIdea(
        @Path("id") ideaId: Int): Call<ServerResponse<Idea>>

    /**
     * The flag is written as active=true or active=false. Categories come back typed as Idea.
     */
    @GET("v1/gallery/category")
    fun getGalleryCategory(
        @Query("active") isActive: Boolean): Observable<ServerResponseList<Idea>>

    @FormUrlEncoded
    @PUT("v1/gallery/category/{id}")
    fun updateGalleryCategory(
        @Path("id") id: Int,
        @Field("name") name: String): Call<ServerResponse<Idea>>

    @FormUrlEncoded
    @POST("v1/gallery/category")
    fun addGalleryCategory(
        @Field("name") name: String): Call<ServerResponse<Idea>>

    @DELETE("v1/gallery/category/{id}")
    fun deleteGalleryCategory(
        @Path("id") id: Int): Call<ServerResponse<Idea>>
}
