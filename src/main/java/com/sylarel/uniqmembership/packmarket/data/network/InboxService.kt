/*
 * Declares the Retrofit inbox endpoints: the notification list as an Observable, one page of it as
 * a Call, and a status update for a single notification addressed by a String id.
 */
package com.sylarel.uniqmembership.packmarket.data.network

import com.sylarel.uniqmembership.packmarket.data.model.Inbox
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponse
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface InboxService {

    /**
     * No page query is sent here, unlike inboxPaging on the same path.
     */
    @GET("v1/inbox")
    fun inbox(): Observable<ServerResponseList<Inbox>>

    /**
     * Marks the notification as read.
     */
    @PUT("v1/inbox/{id}")
    fun inboxStatus(
        @Path("id") notifId: String): Observable<ServerResponse<Any>>

    /**
     * id is the page number.
     */
    @GET("v1/inbox")
    fun inboxPaging(
        @Query("page") id: Int): Call<ServerResponseList<Inbox>>
}
