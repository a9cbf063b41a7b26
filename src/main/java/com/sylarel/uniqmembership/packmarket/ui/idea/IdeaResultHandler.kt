/*
 * Handles an idea list response. Both branches first clear isLoadIdea and republish the loading
 * object. Success then publishes the data to listIdea, and failure shows and logs the message.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea

import com.sylarel.uniqmembership.packmarket.data.model.Idea
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList

import timber.log.Timber

internal class IdeaResultHandler(private val viewModel: IdeaViewModel) : (ServerResponseList<Idea>) -> Unit {
    override fun invoke(response: ServerResponseList<Idea>) {
        // Only status exactly true counts as success; null goes to the else branch.
        if (response.status == true) {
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
