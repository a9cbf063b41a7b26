/*
 * A tooltip callback that ignores the tooltip it receives and opens the activity's bottom sheet
 * menu.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.updategallery

import it.sephiroth.android.library.xtooltip.Tooltip

class TooltipShowBottomSheetListener(private val activity: UpdateGalleryActivity) : (Tooltip) -> Unit {
    override fun invoke(tooltip: Tooltip) {
        activity.bottomSheetMenu.show()
    }
}
