/*
 * Declares the Retrofit outlet endpoints, both returning RxJava Observables: the outlet list,
 * optionally sent with a location, and one outlet's detail.
 */
package com.sylarel.uniqmembership.packmarket.data.network

import com.sylarel.uniqmembership.packmarket.data.model.Outlet
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponse
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface OutletService {

    /**
     * latlng as "lat,lng"; with it the nearest outlets come first.
     */
    @GET("v1/outlet")
    fun getOutlet(
        @Query("latlng") latLng: String?): Observable<ServerResponseList<Outlet>>

    /**
     * The id is typed as a String, and Retrofit URL-encodes it before placing it in the path.
     */
    @GET("v1/outlet/{id}")
    fun getDetailOutlet(
        @Path("id") id: String): Observable<ServerResponse<Outlet>>
}
