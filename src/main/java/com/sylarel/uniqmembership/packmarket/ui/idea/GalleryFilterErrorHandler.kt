/*
 * Handles a failed filter request by clearing isLoadIdea and reassigning the shared loading object
 * so observers see the change, then shows and logs the error.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea

import timber.log.Timber

internal class GalleryFilterErrorHandler(private val viewModel: IdeaViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.loading.isLoadIdea = false
        viewModel._states.value = viewModel.loading
        viewModel.showErrorMessage("Error ${throwable.message}")
        Timber.e("Error message : ${throwable.message}")
    }
}
