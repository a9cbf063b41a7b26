// Stand-in for PhotoView 2.x (com.github.chrisbanes:PhotoView, not served): the zoomable image
// view of the served PhotoView 1.2.4 (com.github.chrisbanes.photoview:library, package
// uk.co.senab.photoview) under the 2.x class name the app's layout uses.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet

open class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : uk.co.senab.photoview.PhotoView(context, attrs, defStyle)
