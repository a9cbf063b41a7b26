/*
 * Handles a failed idea load by clearing isLoadIdea, republishing the loading state, and showing
 * and logging the throwable's message.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea

import timber.log.Timber

internal class IdeaErrorHandler(private val viewModel: IdeaViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.loading.isLoadIdea = false
        viewModel._states.value = viewModel.loading
        viewModel.showErrorMessage("Error ${throwable.message}")
        Timber.e("Error message : ${throwable.message}")
    }
}
