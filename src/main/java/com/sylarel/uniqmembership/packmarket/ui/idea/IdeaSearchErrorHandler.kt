/*
 * Handles a failed idea search. The loading flag is cleared and republished before the error is
 * shown, so the loading state ends even though no results arrive.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea

import timber.log.Timber

internal class IdeaSearchErrorHandler(private val viewModel: IdeaViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.loading.isLoadIdea = false
        viewModel._states.value = viewModel.loading
        viewModel.showErrorMessage("Error ${throwable.message}")
        Timber.e("Error message : ${throwable.message}")
    }
}
