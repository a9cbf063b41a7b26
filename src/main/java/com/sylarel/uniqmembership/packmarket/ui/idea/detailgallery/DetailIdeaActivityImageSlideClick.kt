/*
 * Click listener for image slide items whose handler ignores the tapped URL and position, so a tap
 * does nothing.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.detailgallery

import com.sylarel.uniqmembership.packmarket.util.view.ImageSlideAdapter

class DetailIdeaActivityImageSlideClick : ImageSlideAdapter.OnItemImageSlideClick {
    override fun itemImageSliderClick(imageUrl: String, position: Int) {
    }
}
