package com.sylarel.uniqmembership.packmarket.ui.idea.detailgallery

import android.view.MotionEvent
import android.view.View

internal object DetailIdeaActivityTouchHandler : (Int, View, MotionEvent) -> Unit {
    /**
     * Accepts every touch event and does nothing with it.
     */
    override fun invoke(position: Int, view: View, motionEvent: MotionEvent) {
    }
}
