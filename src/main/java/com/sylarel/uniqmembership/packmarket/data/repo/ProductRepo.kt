/*
 * Supplies products, search history and restock requests by delegating to ProductService, with
 * ProductDao as a local cache for the full product list. Most methods return the service's Call or
 * Observable unchanged, so the caller decides when the request runs. loadProduct emits cached rows
 * first and the server list afterwards, and a successful response replaces the whole table.
 */
package com.sylarel.uniqmembership.packmarket.data.repo

import com.sylarel.uniqmembership.packmarket.data.local.dao.ProductDao
import com.sylarel.uniqmembership.packmarket.data.model.Product
import com.sylarel.uniqmembership.packmarket.data.model.Search
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponse
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList
import com.sylarel.uniqmembership.packmarket.data.network.ProductService
import com.sylarel.uniqmembership.packmarket.util.safe
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Call

class ProductRepo(
    private val service: ProductService,
    private val productDao: ProductDao
) {

    fun product(): Observable<ServerResponseList<Product>> {
        return service.getProduct()
    }

    fun saveSearchToServer(text: String?): Call<ServerResponse<Any>> {
        return service.saveSearchHistoryList(text)
    }

    fun getSearchFromServer(): Call<ServerResponseList<Search>> {
        return service.getSearchHistory()
    }

    /**
     * A cached product is kept if its own outlet list or any variant's outlet list contains
     * outletId, so a product offered at the outlet only through variants still passes.
     */
    private fun productByOutlet(outletId: String): Single<List<Product>>{
        return productDao.getProducts().toObservable()
            .flatMapIterable { list -> list }
            .filter { product ->
                product.listOutlet?.any { it.outletId == outletId }.safe() ||
                product.listVariant?.any {variant ->
                    variant.listOutletVariant?.any {
                        it.outletId == outletId
                    }.safe()
                }.safe()
            }
            .flatMap{product ->
                val outlet = product.listOutlet?.firstOrNull { it.outletId == outletId }
                product.priceSell = outlet?.priceSell.safe()
                product.stockStatus = outlet?.stockStatus.toString()
                product.productDetailId = outlet?.productDetailId.safe()
                // Each variant gets the detail id of its entry for this outlet, or null if it has
                // none.
                product.listVariant?.forEach { v ->
                    v.productDetailId = v.listOutletVariant?.firstOrNull { it.outletId == outletId }?.productDetailId
                }
                Observable.just(product)
            }.toList()
    }

    fun loadProductByOutlet(outletId: String): Observable<List<Product>> {
        // With a single source, this just emits the server's list for the outlet and leaves the
        // cache alone.
        return Observable.concatArray(
            service.getProductByOutlet(outletId)
                .map { response -> response.data }
        )

    }

    fun loadProduct(): Observable<List<Product>>{
        // concatArray subscribes to the server only after the cached source completes, so cached
        // products arrive before fresh ones.
        return Observable.concatArray(
            productDao.getProducts().toObservable(),
            service.getProductComplete()
                .doOnNext { products ->
                    if (products.status.safe()){
                        // Deleting before inserting drops products the server no longer returns; a
                        // false status leaves the cache untouched, though the map below still
                        // emits its data.
                        productDao.deleteAllProduct()
                        productDao.addProducts(products.data)
                    }
                }
                .map { response ->
                    response.data
                }
        )
    }

    fun requestNotifyProduct(productDetailId: Int, qty: Int): Call<ServerResponse<Any>> {
        return service.notifyProduct(productDetailId, qty)
    }

    fun getByIdProduct(id: Int): Call<ServerResponse<Product>> = service.getProductId(id)

}
