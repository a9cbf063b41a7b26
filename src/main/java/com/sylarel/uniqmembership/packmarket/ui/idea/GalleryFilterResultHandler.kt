/*
 * Applies a filtered idea response to the view model. On success listIdea receives the returned
 * data; otherwise the server message is shown and logged.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea

import com.sylarel.uniqmembership.packmarket.data.model.Idea
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList

import timber.log.Timber

internal class GalleryFilterResultHandler(private val viewModel: IdeaViewModel) : (ServerResponseList<Idea>) -> Unit {
    override fun invoke(response: ServerResponseList<Idea>) {
        // Only an explicit true counts as success; false or null falls to the error branch.
        if (response.status == true) {
            // Both branches clear isLoadIdea and republish the shared loading object, so observers
            // see the idea load ended.
            viewModel.loading.isLoadIdea = false
            viewModel._states.value = viewModel.loading
            viewModel.listIdea.value = response.data
        } else {
            viewModel.loading.isLoadIdea = false
            viewModel._states.value = viewModel.loading
            viewModel.showErrorMessage(response.message)
            // Logging the status shows whether it was false or null.
            Timber.e("Error Status : ${response.status} message : ${response.message}")
        }
    }
}
