/*
 * Builds the dialog in init: no title bar, the image loaded into imgZoom through loadWithGlide,
 * and a window as wide as its parent and as tall as its content. show only displays it.
 */
package com.sylarel.uniqmembership.packmarket.util.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.sylarel.uniqmembership.packmarket.databinding.ItemImageZoomBinding
import com.sylarel.uniqmembership.packmarket.util.loadWithGlide

/**
 * Dialog showing one image in a zoomable view.
 */
class CustomAlertImageZoom(context: Context, imageUrl: String?) {

    private val dialog = Dialog(context)

    init {
        // Requested before setContentView, as Android requires for window features.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = ItemImageZoomBinding.inflate(LayoutInflater.from(context))
        binding.imgZoom.loadWithGlide(imageUrl, context)
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun show() {
        dialog.show()
    }
}
