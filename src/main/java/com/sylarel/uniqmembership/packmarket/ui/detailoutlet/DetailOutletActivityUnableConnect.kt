/*
 * On a connection failure, shows an unable-to-connect message in the empty-state layout and hides
 * the second floating menu button.
 */
package com.sylarel.uniqmembership.packmarket.ui.detailoutlet

import com.sylarel.uniqmembership.packmarket.util.gone

class DetailOutletActivityUnableConnect(
    private val activity: DetailOutletActivity
) : () -> Unit {
    override fun invoke() {
        activity.binding.layNoView
            .txtMessage.setText("Unable Connect To Server, Please Try Again Later")
        activity.binding.fabMenu2.gone()
    }
}
