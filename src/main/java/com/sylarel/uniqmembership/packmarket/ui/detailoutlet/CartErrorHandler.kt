/*
 * Turns a failed cart-list request into hidden loading and an error message prefixed with "Error".
 */
package com.sylarel.uniqmembership.packmarket.ui.detailoutlet

private class CartListErrorHandler(
    private val viewModel: DetailOutletViewModel
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        viewModel.showLoading(false)
        viewModel.showErrorMessage("Error ${e.message}")
    }
}
