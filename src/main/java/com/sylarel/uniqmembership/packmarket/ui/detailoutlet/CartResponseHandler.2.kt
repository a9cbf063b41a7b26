/*
 * Applies a cart response to the view model, hiding loading either way: on success it stores the
 * cart list, otherwise it shows and logs the server message.
 */
package com.sylarel.uniqmembership.packmarket.ui.detailoutlet

import com.sylarel.uniqmembership.packmarket.data.model.Cart
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponse
import com.sylarel.uniqmembership.packmarket.util.logD
import com.sylarel.uniqmembership.packmarket.util.logE
import com.sylarel.uniqmembership.packmarket.util.toJsonElement

internal class CartResponseHandler(private val viewModel: DetailOutletViewModel) :
    (ServerResponse<List<Cart>>) -> Unit {
    override fun invoke(response: ServerResponse<List<Cart>>) {
        // A null status counts as failure, since only an exact true takes this branch.
        if (response.status == true) {
            viewModel.run {
                showLoading(false)
                // On success data must be non-null, or the !! throws a NullPointerException.
                listCart.value = response.data!!
                logD(TAG, "data cart: ${response.data?.toJsonElement()}")
            }
        } else {
            viewModel.run {
                showLoading(false)
                showErrorMessage(response.message)
                logE(TAG, "status code : ${response.code} message : ${response.message}")
            }
        }
    }
}
