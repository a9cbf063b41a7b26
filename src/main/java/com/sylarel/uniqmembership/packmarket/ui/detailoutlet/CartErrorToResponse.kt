/*
 * Maps a thrown error to a failed cart response that keeps only its message, so errors share the
 * success path's type.
 */
package com.sylarel.uniqmembership.packmarket.ui.detailoutlet

import com.sylarel.uniqmembership.packmarket.data.model.Cart
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponse

internal object CartErrorToResponse : (Throwable) -> ServerResponse<List<Cart>> {
    override fun invoke(it: Throwable) = ServerResponse<List<Cart>>(message = it.message, status = false)
}
