/*
 * Stateless alert callback that only closes the CustomAlert it receives, with no other effect.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.detailgallery

import com.sylarel.uniqmembership.packmarket.util.view.CustomAlert

internal object DetailIdeaActivityDismissAlert : (CustomAlert) -> Unit {
    override fun invoke(alert: CustomAlert) {
        alert.dismiss()
    }
}
