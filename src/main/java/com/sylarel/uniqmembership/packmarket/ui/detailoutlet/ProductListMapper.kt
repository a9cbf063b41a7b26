/*
 * Wraps a plain product list in a response with status true, matching the shape
 * ProductListResponseHandler takes.
 */
package com.sylarel.uniqmembership.packmarket.ui.detailoutlet

import com.sylarel.uniqmembership.packmarket.data.model.Product
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList

internal object ProductListMapper : (List<Product>) -> ServerResponseList<Product> {

    override fun invoke(res: List<Product>): ServerResponseList<Product> {
        return ServerResponseList(data = res, status = true)
    }
}
