/*
 * Handles a failed category fetch by hiding the loading indicator, showing the throwable to the
 * user and logging its message.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea

import timber.log.Timber

internal class GalleryCategoriesErrorHandler(private val viewModel: IdeaViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.showLoading(false)
        viewModel.showErrorMessage(throwable = throwable)
        Timber.e("Message : ${throwable.message}")
    }
}
