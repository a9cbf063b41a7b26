/*
 * Passes inbox requests through to InboxService: the inbox list and the update for one notifId
 * come back as Observables, and page fetches by id as a Call, none of which run until subscribed
 * or executed.
 */
package com.sylarel.uniqmembership.packmarket.data.repo

import com.sylarel.uniqmembership.packmarket.data.model.Inbox
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponse
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList
import com.sylarel.uniqmembership.packmarket.data.network.InboxService

import io.reactivex.Observable

import retrofit2.Call

class InboxRepo(private val service: InboxService) {

    fun getInbox(): Observable<ServerResponseList<Inbox>> {
        return service.inbox()
    }

    fun updateInbox(notifId: String): Observable<ServerResponse<Any>> {
        return service.inboxStatus(notifId)
    }

    fun pagingInbox(id: Int):  Call<ServerResponseList<Inbox>> {
        return service.inboxPaging(id)
    }

}
