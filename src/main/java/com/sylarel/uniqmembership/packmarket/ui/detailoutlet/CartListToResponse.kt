/*
 * Wraps a loaded cart list in a response with status true, the same shape CartErrorToResponse
 * builds for errors.
 */
package com.sylarel.uniqmembership.packmarket.ui.detailoutlet

import com.sylarel.uniqmembership.packmarket.data.model.Cart
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponse

internal object CartListToResponse : (List<Cart>) -> ServerResponse<List<Cart>> {
    override fun invoke(resp: List<Cart>) = ServerResponse(data = resp, status = true)
}
