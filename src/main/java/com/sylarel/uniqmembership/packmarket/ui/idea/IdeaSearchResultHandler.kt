/*
 * Applies search results to the view model. listIdea receives the returned ideas on success, and
 * the server message is shown and logged on failure.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea

import com.sylarel.uniqmembership.packmarket.data.model.Idea
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList

import timber.log.Timber

internal class IdeaSearchResultHandler(private val viewModel: IdeaViewModel) : (ServerResponseList<Idea>) -> Unit {
    override fun invoke(response: ServerResponseList<Idea>) {
        if (response.status == true) {
            // Cleared in both branches, so the loading state does not stay set after any response.
            viewModel.loading.isLoadIdea = false
            viewModel._states.value = viewModel.loading
            viewModel.listIdea.value = response.data
        } else {
            viewModel.loading.isLoadIdea = false
            viewModel._states.value = viewModel.loading
            viewModel.showErrorMessage(response.message)
            Timber.e("Error Status : ${response.status} message : ${response.message}")
        }
    }
}
