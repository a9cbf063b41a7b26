/*
 * Serves outlet data from OutletService and a local OutletDao, and outlet products and promotions
 * from ProductService. The load methods join both sources with concatArray, which subscribes to
 * the cached stream first and to the network stream only after it completes, and network data is
 * written to the DAO before it is emitted.
 */
package com.sylarel.uniqmembership.packmarket.data.repo

import com.sylarel.uniqmembership.packmarket.data.local.dao.OutletDao
import com.sylarel.uniqmembership.packmarket.data.model.Outlet
import com.sylarel.uniqmembership.packmarket.data.model.Product
import com.sylarel.uniqmembership.packmarket.data.model.PromotionCrm
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponse
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList
import com.sylarel.uniqmembership.packmarket.data.network.OutletService
import com.sylarel.uniqmembership.packmarket.data.network.ProductService
import com.sylarel.uniqmembership.packmarket.util.safe

import io.reactivex.Observable

import retrofit2.Call

class OutletRepo(
    private val service: OutletService,
    private val productService: ProductService,
    private val outletDao: OutletDao
) {

    fun outlet(latLng: String?): Observable<ServerResponseList<Outlet>> {
        return service.getOutlet(latLng)
    }

    fun detailOutlet(idOutlet: String): Observable<ServerResponseList<Product>> {
        return productService.getProductByOutlet(idOutlet)
    }

    /**
     * This is a synchronous DAO read that returns the row directly instead of a stream, so it runs
     * on the calling thread.
     */
    fun loadOutletByIdLocal(id: String?): Outlet? =
        outletDao.getOutletById(id.safe())

    fun loadOutlet(latLng: String?): Observable<List<Outlet>> {
        val cacheOutlet: Observable<List<Outlet>> =
            outletDao.getOutlets().toObservable()
        val remoteOutlet = service.getOutlet(latLng)
            .doOnNext {
                // Unlike loadCart, stored rows are not cleared first and no status check is made,
                // so it.data is added as received.
                outletDao.addOutlet(it.data)
            }.map {
                it.data
            }
        return Observable.concatArray(cacheOutlet, remoteOutlet)
    }

    /**
     * The stored outlet is emitted first and the fetched one after it, and a local lookup error is
     * replaced by an empty stream so the network request still runs.
     */
    fun loadOutletById(id: String): Observable<Outlet> {
        //ambil dari db local yang bisa nuul
        val cacheOutlet: Observable<Outlet>? =
            outletDao.getOutletByIdRx(id)?.toObservable()?.onErrorResumeNext(Observable.empty())
        //Ambil dari network
        //Retrofit bisa nUll
        val remoteOutlet = service.getDetailOutlet(id)
            .doOnNext {
                it.data?.let { it1 ->
                    outletDao.addOutlet(it1) }
            }.filter { it.data != null }.map {
                it.data!!
            }

        return Observable.concatArray(cacheOutlet, remoteOutlet)
    }

    fun promoDiscount(
        idOutlet: String,
        active: Boolean,
        promotionType: String
    ): Call<ServerResponseList<PromotionCrm>> {
        return productService.getPromoDiscount(idOutlet, active, promotionType)
    }
}
