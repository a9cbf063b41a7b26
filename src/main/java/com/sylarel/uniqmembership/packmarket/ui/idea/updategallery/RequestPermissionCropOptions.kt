/*
 * Applies crop settings identical to AddImageCropOptions to the cropper launched after the
 * permission request: guidelines, a rectangular 1:1 crop, zoom capped at 4 with auto-zoom, a
 * visible overlay, a title and a menu icon colour.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.updategallery

import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView
import com.sylarel.uniqmembership.packmarket.R

object RequestPermissionCropOptions : (CropImageContractOptions) -> Unit {
    override fun invoke(options: CropImageContractOptions) {
        options.setGuidelines(CropImageView.Guidelines.ON)
        options.setCropShape(CropImageView.CropShape.RECTANGLE)
        // A 1:1 ratio forces a square crop, e.g. 800 by 800.
        options.setAspectRatio(1, 1)
        options.setMaxZoom(4)
        options.setAutoZoomEnabled(true)
        options.setShowCropOverlay(true)
        options.setActivityTitle("Select Photo and Crop")
        options.setActivityMenuIconColor(R.color.primaryColor)
    }
}
