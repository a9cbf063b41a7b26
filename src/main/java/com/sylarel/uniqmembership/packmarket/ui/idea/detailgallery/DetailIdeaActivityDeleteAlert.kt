/*
 * Alert callback that closes the dialog, requests deletion of the idea, then puts the activity
 * into its loading state.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.detailgallery

import com.sylarel.uniqmembership.packmarket.data.model.Idea
import com.sylarel.uniqmembership.packmarket.util.view.CustomAlert

internal class DetailIdeaActivityDeleteAlert(private val idea: Idea, private val activity: DetailIdeaActivity) : (CustomAlert) -> Unit {
    override fun invoke(alert: CustomAlert) {
        alert.dismiss()
        // A null id skips the delete request, yet loading still turns on.
        idea.id?.let { activity.viewModel.deleteIdea(it) }
        activity.loadingUi(true)
    }
}
