/*
 * Handles a failed product-list load by hiding loading, passing the throwable to the view model's
 * error display, and logging its message.
 */
package com.sylarel.uniqmembership.packmarket.ui.detailoutlet

import com.sylarel.uniqmembership.packmarket.util.logE

internal class ProductListErrorHandler(
    private val viewModel: DetailOutletViewModel
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        viewModel.showLoading(false)
        viewModel.showErrorMessage(throwable = e)
        logE(
            tag = viewModel.TAG,
            msg = e.message
        )
    }
}
