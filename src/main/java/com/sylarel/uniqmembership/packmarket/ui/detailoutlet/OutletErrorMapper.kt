/*
 * Converts a thrown error into an outlet response with status false whose message is the
 * exception's message. No data is passed.
 */
package com.sylarel.uniqmembership.packmarket.ui.detailoutlet

import com.sylarel.uniqmembership.packmarket.data.model.Outlet
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponse

internal object OutletErrorMapper : (Throwable) -> ServerResponse<Outlet> {

    override fun invoke(throwable: Throwable): ServerResponse<Outlet> {
        return ServerResponse(message = throwable.message, status = false)
    }
}
