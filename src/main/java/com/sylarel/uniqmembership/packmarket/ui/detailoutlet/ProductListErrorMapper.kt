/*
 * Turns any error into a product-list response with status false. The exception and its message
 * are dropped, so only the failed status remains.
 */
package com.sylarel.uniqmembership.packmarket.ui.detailoutlet

import com.sylarel.uniqmembership.packmarket.data.model.Product
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList

internal object ProductListErrorMapper : (Throwable) -> ServerResponseList<Product> {

    override fun invoke(throwable: Throwable): ServerResponseList<Product> {
        return ServerResponseList(status = false)
    }
}
