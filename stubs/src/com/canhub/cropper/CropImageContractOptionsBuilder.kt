// Bridge for the CanHub cropper's options {} builder (android-image-cropper up to 4.4), which the
// served com.vanniktech:android-image-cropper 4.5.0 dropped: options {} makes the served
// CropImageContractOptions; the setters it ran (setGuidelines, setAspectRatio, ...) are in the
// callers' packages (CropImageOptionSetters.kt) and write the served CropImageOptions fields.
package com.canhub.cropper

import android.net.Uri

fun options(uri: Uri? = null, builder: CropImageContractOptions.() -> Unit = {}) =
    CropImageContractOptions(uri, CropImageOptions()).apply(builder)
