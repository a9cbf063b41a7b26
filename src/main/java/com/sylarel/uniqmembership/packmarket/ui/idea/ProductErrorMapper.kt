/*
 * Turns a throwable into a product response with status false and its message, so failures can
 * follow the result path.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea

import com.sylarel.uniqmembership.packmarket.data.model.Product
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList

internal object ProductErrorMapper : (Throwable) -> ServerResponseList<Product> {
    override fun invoke(response: Throwable): ServerResponseList<Product> {
        return ServerResponseList(status = false, message = response.message)
    }
}
