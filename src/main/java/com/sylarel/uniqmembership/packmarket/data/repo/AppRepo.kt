/*
 * Gathers app-level data access: banners are read from the local DAO and refreshed from the
 * network, while purchase-order and pre-order requests are handed straight to ProductService as
 * unstarted Retrofit calls. In the banner flow, the UI only ever sees the DAO stream. A network
 * response reaches it only by being written into the database. Callers must enqueue or execute the
 * returned purchase and pre-order calls themselves.
 */
package com.sylarel.uniqmembership.packmarket.data.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.sylarel.uniqmembership.packmarket.data.local.dao.AppDao
import com.sylarel.uniqmembership.packmarket.data.model.Banner
import com.sylarel.uniqmembership.packmarket.data.model.PurchaseOrder
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponse
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList
import com.sylarel.uniqmembership.packmarket.data.network.AppService
import com.sylarel.uniqmembership.packmarket.data.network.ProductService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AppRepo (
    private val service: AppService,
    private val appDao: AppDao,
    private val productService: ProductService
) {

    var id : Int? = null
    var text : String? = null

    /**
     * Returns a mediator that mirrors the DAO's banner LiveData, and as a MediatorLiveData it
     * forwards values only while it has an active observer.
     */
    fun banner(): LiveData<List<Banner>> {
        val dataDummy = MutableLiveData<List<Banner>>()

        val bannerLive = MediatorLiveData<List<Banner>>()

        val banner = appDao.getBanner()

        bannerLive.addSource(banner) {
            bannerLive.value = it
        }


        // The request is enqueued on every call, so each caller of banner triggers its own
        // refresh.
        service.banner().enqueue(object : Callback<ServerResponseList<Banner>> {

            override fun onFailure(call: Call<ServerResponseList<Banner>>, t: Throwable) {
                println("load error - $t")
            }

            override fun onResponse(
                call: Call<ServerResponseList<Banner>>,
                response: Response<ServerResponseList<Banner>>
            ) {
                // A non-successful response, a missing body or null data leaves the stored banners
                // untouched, and a failure is only printed.
                if (response.isSuccessful) {
                    response.body()?.let {
                        val dt = it.data
                        dt?.let { item ->
                            dataDummy.value = item
                            // Clearing before inserting leaves the table holding exactly the
                            // fetched list, and this runs on the IO dispatcher rather than the
                            // main thread.
                            GlobalScope.launch(Dispatchers.IO) {
                                appDao.removeAllBanner()
                                appDao.addBanner(item)
                            }
                        }
                    }
                }
            }
        })

        return bannerLive
    }


    fun getPurchaseOrder(id: Int?): Call<ServerResponseList<PurchaseOrder>> {
        return productService.purchaseOrderPaging(id)
    }

    fun sendPurchaseOrder(description:String?,quantity:String?,image:String?): Call<ServerResponse<Any>> {
        return productService.purchaseOrder(description = description, quantity = quantity, image = image)
    }

    fun sendPreOrder(
        description: RequestBody,
        quantity: RequestBody,image: MultipartBody.Part?): Call<ServerResponse<Any>> {
        return productService.preOrder(description = description, quantity = quantity, image = image)
    }

    /**
     * Builds the same paging request as getPurchaseOrder.
     */
    fun pagingPurchaseOrder(id: Int?): Call<ServerResponseList<PurchaseOrder>> {
        return productService.purchaseOrderPaging(id)
    }
}
