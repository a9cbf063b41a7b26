/*
 * Wraps the cart endpoints of CartService and keeps a local copy of the cart in CartDao. Most
 * methods return the service's Call or Observable unchanged, so nothing is sent until the caller
 * executes or subscribes.
 */
package com.sylarel.uniqmembership.packmarket.data.repo

import com.sylarel.uniqmembership.packmarket.data.local.dao.CartDao
import com.sylarel.uniqmembership.packmarket.data.model.Cart
import com.sylarel.uniqmembership.packmarket.data.model.CartDelete
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponse
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList
import com.sylarel.uniqmembership.packmarket.data.network.CartService
import com.sylarel.uniqmembership.packmarket.util.safe

import io.reactivex.Observable

import retrofit2.Call

class CartRepo(private val service: CartService, private val cartDao: CartDao) {

    fun addCart(idProduct: Int): Call<ServerResponse<Any>> {
        return service.addCart(idProduct)
    }

    fun getCart(): Observable<ServerResponseList<Cart>> {
        return service.getCart()
    }

    fun loadCart(): Observable<List<Cart>> {
        val cacheCart: Observable<List<Cart>> = cartDao.getCarts().toObservable()
        val remoteCart = service.getCart()
            .doOnNext {
                // This runs as a side effect on each network response, and stored rows are
                // replaced only when the status passes safe(), so a failed response leaves the
                // stored cart as it was, though its data is still emitted by the map below.
                if (it.status.safe()) {
                    cartDao.deleteAllCart()
                    cartDao.addCarts(it.data)
                }
            }.map {
                it.data
            }
        // concatArray subscribes to the network stream only after the cached stream completes, so
        // the stored carts reach the subscriber before the fetched ones.
        return Observable.concatArray(cacheCart, remoteCart)
    }

        fun updateCart(productDetailId: Int, qty: Int): Call<ServerResponse<Any>> {
        return service.updateCart(productDetailId, qty)
    }

    fun getCountCart(): Call<ServerResponse<Cart>> {
        return service.countCart()
    }

    fun deleteCart(cart: ArrayList<CartDelete>): Call<ServerResponse<Any>> {
        return service.deleteCart(cart)
    }
}
