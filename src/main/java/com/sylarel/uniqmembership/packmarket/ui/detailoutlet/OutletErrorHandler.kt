/*
 * Handles a failed outlet load by hiding loading, logging the exception, and passing the throwable
 * itself to the view model's error display.
 */
package com.sylarel.uniqmembership.packmarket.ui.detailoutlet

import com.sylarel.uniqmembership.packmarket.util.logE
import timber.log.Timber

internal class OutletErrorHandler(
    private val viewModel: DetailOutletViewModel
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        viewModel.showLoading(false)
        logE(viewModel.TAG, e.message)
        Timber.i("load outlet err: $e")
        viewModel.showErrorMessage(throwable = e)
    }
}
