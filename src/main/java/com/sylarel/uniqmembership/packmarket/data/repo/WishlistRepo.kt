/*
 * Passes each wishlist request straight to WishlistService: the two listing methods return RxJava
 * Observables, while the other three return Retrofit Calls that send nothing until the caller
 * executes or enqueues them.
 */
package com.sylarel.uniqmembership.packmarket.data.repo

import com.sylarel.uniqmembership.packmarket.data.model.ServerResponse
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList
import com.sylarel.uniqmembership.packmarket.data.model.Wishlist
import com.sylarel.uniqmembership.packmarket.data.network.WishlistService
import io.reactivex.Observable
import retrofit2.Call

class WishlistRepo(private val service: WishlistService) {
    fun getWishlist(): Observable<ServerResponseList<Wishlist>> {
        return service.getWishlist()
    }

    fun getTopWishlist(): Observable<ServerResponseList<Wishlist>> {
        return service.getTopWishlist()
    }

    /**
     * Delegates to the service's wishlist() call, giving a Call rather than an Observable.
     */
    fun getCountWIshlist(): Call<ServerResponseList<Wishlist>> {
        return service.wishlist()
    }

    fun addWshlist(id: Int): Call<ServerResponse<Any>> {
        return service.addWishlist(id)
    }

    fun deleteWishlist(id: Int): Call<ServerResponse<Any>> {
        return service.deleteWishlist(id)
    }
}
