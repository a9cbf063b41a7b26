/*
 * Turns a failed cart load into UI feedback: hides the loading indicator, logs the error twice,
 * then shows its message through the view model.
 */
package com.sylarel.uniqmembership.packmarket.ui.detailoutlet

import com.sylarel.uniqmembership.packmarket.util.logE
import timber.log.Timber

internal class CartErrorHandler(private val viewModel: DetailOutletViewModel) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.run {
            showLoading(false)
            logE(TAG, e.message)
            Timber.i("load outlet err: $e")
            showErrorMessage(throwable = e)
        }
    }
}
