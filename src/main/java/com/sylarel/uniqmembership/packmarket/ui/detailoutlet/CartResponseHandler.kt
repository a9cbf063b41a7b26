/*
 * Applies a cart-list server response to the view model. An explicit true status publishes the
 * data into listCart, and any other status shows the server message.
 */
package com.sylarel.uniqmembership.packmarket.ui.detailoutlet

import com.sylarel.uniqmembership.packmarket.data.model.Cart
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList
import timber.log.Timber

private class CartListResponseHandler(
    private val viewModel: DetailOutletViewModel
) : (ServerResponseList<Cart>) -> Unit {

    override fun invoke(list: ServerResponseList<Cart>) {
        // A null status counts as failure, because only an exact true takes this branch.
        if (list.status == true) {
            viewModel.showLoading(false)
            viewModel.listCart.value = list.data
            Timber.i("Data cart ~ ${viewModel.listCart.value}")
        } else {
            viewModel.showLoading(false)
            viewModel.showErrorMessage(list.message)
        }
    }
}
