/*
 * Configures the image cropper for adding a photo. It turns guidelines on, uses a rectangular crop
 * with a 1:1 ratio, allows zoom up to 4 with auto-zoom, shows the overlay, and sets a fixed title
 * and menu icon colour.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.updategallery

import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView
import com.sylarel.uniqmembership.packmarket.R

object AddImageCropOptions : (CropImageContractOptions) -> Unit {
    override fun invoke(options: CropImageContractOptions) {
        options.setGuidelines(CropImageView.Guidelines.ON)
        options.setCropShape(CropImageView.CropShape.RECTANGLE)
        options.setAspectRatio(1, 1)
        options.setMaxZoom(4)
        options.setAutoZoomEnabled(true)
        options.setShowCropOverlay(true)
        options.setActivityTitle("Select Photo and Crop")
        options.setActivityMenuIconColor(R.color.primaryColor)
    }
}
