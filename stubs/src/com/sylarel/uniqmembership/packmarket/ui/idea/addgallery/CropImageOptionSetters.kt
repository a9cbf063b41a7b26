// Bridge for the CanHub cropper's CropImageContractOptions setters (android-image-cropper up to
// 4.4), dropped by the served 4.5.0: they set the served CropImageOptions fields. Declared in the
// package of the code that calls them, so that code needs no new imports.
package com.sylarel.uniqmembership.packmarket.ui.idea.addgallery

import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView

internal fun CropImageContractOptions.setGuidelines(guidelines: CropImageView.Guidelines) = apply { cropImageOptions.guidelines = guidelines }
internal fun CropImageContractOptions.setCropShape(cropShape: CropImageView.CropShape) = apply { cropImageOptions.cropShape = cropShape }
internal fun CropImageContractOptions.setAspectRatio(x: Int, y: Int) = apply {
    cropImageOptions.aspectRatioX = x
    cropImageOptions.aspectRatioY = y
    cropImageOptions.fixAspectRatio = true
}
internal fun CropImageContractOptions.setMaxZoom(maxZoom: Int) = apply { cropImageOptions.maxZoom = maxZoom }
internal fun CropImageContractOptions.setAutoZoomEnabled(enabled: Boolean) = apply { cropImageOptions.autoZoomEnabled = enabled }
internal fun CropImageContractOptions.setShowCropOverlay(show: Boolean) = apply { cropImageOptions.showCropOverlay = show }
internal fun CropImageContractOptions.setActivityTitle(title: CharSequence) = apply { cropImageOptions.activityTitle = title }
internal fun CropImageContractOptions.setActivityMenuIconColor(color: Int) = apply { cropImageOptions.activityMenuIconColor = color }
