/*
 * Retrofit call for GET v1/banner, returning an unstarted Call whose body parses as a Banner list.
 */
package com.sylarel.uniqmembership.packmarket.data.network

import com.sylarel.uniqmembership.packmarket.data.model.Banner
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList

import retrofit2.Call
import retrofit2.http.GET

interface AppService {

    @GET("v1/banner")
    fun banner(): Call<ServerResponseList<Banner>>
}
