/*
 * Passes each user-management request straight to UserManagementService and returns its result
 * unchanged, so the repo holds no state and does no mapping.
 */
package com.sylarel.uniqmembership.packmarket.data.repo

import com.sylarel.uniqmembership.packmarket.data.model.ServerResponse
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList
import com.sylarel.uniqmembership.packmarket.data.model.User
import com.sylarel.uniqmembership.packmarket.data.network.UserManagementService
import io.reactivex.Observable
import retrofit2.Call

class UserManagementRepo(private val service: UserManagementService) {
    fun getAllAdminUser(): Observable<ServerResponseList<User>> {
        return service.getUserAdmin()
    }

    fun getAllMemberUser(): Observable<ServerResponseList<User>> {
        return service.getAllMember()
    }

    /**
     * The access string goes to the service as given, and no check on its value happens here.
     */
    fun getAllUsers(access: String): Observable<ServerResponseList<User>> {
        return service.getAllUsers(access)
    }

    /**
     * Returns an unsent Retrofit Call, so no request happens until the caller executes or enqueues
     * it.
     */
    fun putUserAccess(memberId: Int, access: String): Call<ServerResponse<Any>> {
        return service.putUserAccess(memberId, access)
    }

    fun deleteUserAccess(memberId: Int): Call<ServerResponse<Any>> {
        return service.deleteUserAccess(memberId)
    }

}
