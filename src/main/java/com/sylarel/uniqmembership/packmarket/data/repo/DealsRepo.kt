/*
 * Gives screens one entry point for deal data: listings, detail, paging, purchase, owned deals and
 * secret codes from DealsService, plus the member's point balance from AuthService. Each method
 * forwards its arguments to one service call and returns that call unchanged, with no caching or
 * mapping, so Call results run only when executed or enqueued and Observable results only when
 * subscribed.
 */
package com.sylarel.uniqmembership.packmarket.data.repo

import com.sylarel.uniqmembership.packmarket.data.model.Deals
import com.sylarel.uniqmembership.packmarket.data.model.MyDeals
import com.sylarel.uniqmembership.packmarket.data.model.SecretCode
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponse
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList
import com.sylarel.uniqmembership.packmarket.data.network.AuthService
import com.sylarel.uniqmembership.packmarket.data.network.DealsService

import io.reactivex.Observable

import retrofit2.Call

class DealsRepo(private val service: DealsService, private val authService: AuthService) {

    fun deals(): Observable<ServerResponseList<Deals>> {
        return service.getDeals()
    }

    fun allAvailableDeals(): Call<ServerResponseList<Deals>> {
        return service.getAvailableDeals()
    }

    fun dealsDetail(dealId: Int): Call<ServerResponse<Deals>> {
        return service.detailDeals(dealId)
    }

    /**
     * transactionId is nullable and is passed through unchanged, null included.
     */
    fun buy(idDeals: Int, transactionId: String?): Call<ServerResponse<Any>> {
        return service.buyDeals(idDeals, transactionId)
    }

    fun myDeals(): Observable<ServerResponseList<MyDeals>> {
        return service.getMyDeals()
    }

    fun totalMyDeals(): Call<ServerResponse<Int>> {
        return service.getTotalMyDeals()
    }

    /**
     * This reads from AuthService rather than DealsService, which is why this repo takes both
     * services.
     */
    fun myPoint(): Observable<ServerResponse<Int>> {
        return authService.point()
    }

    fun pagingDeals(id: Int): Call<ServerResponseList<Deals>> {
        return service.dealPaging(id)
    }

    fun getSecretCode(id: Int): Observable<ServerResponse<SecretCode>> {
        return service.getSecretCode(id)
    }
}
