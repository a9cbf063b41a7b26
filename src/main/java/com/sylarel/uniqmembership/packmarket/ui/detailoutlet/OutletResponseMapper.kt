/*
 * Wraps a fetched outlet in a response with status true, giving it the same shape the outlet
 * response handler takes.
 */
package com.sylarel.uniqmembership.packmarket.ui.detailoutlet

import com.sylarel.uniqmembership.packmarket.data.model.Outlet
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponse

internal object OutletResponseMapper : (Outlet) -> ServerResponse<Outlet> {

    override fun invoke(resp: Outlet): ServerResponse<Outlet> {
        return ServerResponse(data = resp, status = true)
    }
}
