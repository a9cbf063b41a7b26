/*
 * Declares the Retrofit endpoints for managing user access: listing admins, members or any mix of
 * access levels, changing one user's access and removing it. Lists come back as Observables, and
 * changes return Calls.
 */
package com.sylarel.uniqmembership.packmarket.data.network

import com.sylarel.uniqmembership.packmarket.data.model.ServerResponse
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList
import com.sylarel.uniqmembership.packmarket.data.model.User

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserManagementService {

    /**
     * The access query is fixed in the path string here, while getAllUsers takes its value as a
     * parameter.
     */
    @GET("v1/user-management?access=admin")
    fun getUserAdmin(): Observable<ServerResponseList<User>>

    @GET("v1/user-management?access=member")
    fun getAllMember(): Observable<ServerResponseList<User>>

    /**
     * access is a comma-separated list, e.g. "admin,member".
     */
    @GET("v1/user-management")
    fun getAllUsers(
        @Query("access") access: String): Observable<ServerResponseList<User>>

    /**
     * The new access value goes form-encoded in the PUT body, and the member is chosen by the path
     * id.
     */
    @FormUrlEncoded
    @PUT("v1/user-management/{id}")
    fun putUserAccess(
        @Path("id") memberId: Int,
        @Field("access") access: String): Call<ServerResponse<Any>>

    @DELETE("v1/user-management/{id}")
    fun deleteUserAccess(
        @Path("id") memberId: Int): Call<ServerResponse<Any>>
}
