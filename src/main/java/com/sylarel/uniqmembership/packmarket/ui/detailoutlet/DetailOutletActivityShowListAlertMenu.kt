/*
 * Handles an alert-menu pick: it closes the custom dialog, then scrolls the activity's list to the
 * chosen position.
 */
package com.sylarel.uniqmembership.packmarket.ui.detailoutlet

import com.sylarel.uniqmembership.util.view.AlertMenu
import com.sylarel.uniqmembership.util.view.CustomAlertMenu

class DetailOutletActivityShowListAlertMenu(
    private val dialogCustom: CustomAlertMenu,
    private val activity: DetailOutletActivity
) : (List<AlertMenu>?, Int?) -> Unit {
    override fun invoke(
        data: List<AlertMenu>?,
        position: Int?
    ) {
        dialogCustom.dismis()
        // position must not be null. An offset of 0 puts the item's top edge at the list's top.
        activity.layoutManager
            .scrollToPositionWithOffset(position!!, 0)
    }
}
