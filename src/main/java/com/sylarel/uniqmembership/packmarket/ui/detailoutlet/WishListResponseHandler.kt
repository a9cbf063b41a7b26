/*
 * Applies a wishlist response to the view model. An explicit true status publishes the data into
 * listWishList, while false or null shows the server message.
 */
package com.sylarel.uniqmembership.packmarket.ui.detailoutlet

import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList
import com.sylarel.uniqmembership.packmarket.data.model.Wishlist
import timber.log.Timber

internal class WishListResponseHandler(
    private val viewModel: DetailOutletViewModel
) : (ServerResponseList<Wishlist>) -> Unit {

    override fun invoke(list: ServerResponseList<Wishlist>) {
        if (list.status == true) {
            viewModel.showLoading(false)
            // The data is published as it is, so observers may receive null.
            viewModel.listWishList.value = list.data
            Timber.i("Data WishList ~ ${viewModel.listWishList.value}")
        } else {
            viewModel.showLoading(false)
            viewModel.showErrorMessage(list.message)
        }
    }
}
