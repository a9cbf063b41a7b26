// Stand-in for MDToast (com.valdesekamdem.library.mdtoast, not served): a real text Toast. The
// type (info, success, warning, error) picked the library's colour and icon; a text toast is
// drawn by the system from Android 11 on, so the type is kept but not drawn.
package com.valdesekamdem.library.mdtoast

import android.content.Context
import android.widget.Toast

class MDToast private constructor(context: Context, val type: Int) : Toast(context) {

    companion object {
        const val LENGTH_SHORT = Toast.LENGTH_SHORT
        const val LENGTH_LONG = Toast.LENGTH_LONG
        const val TYPE_INFO = 0
        const val TYPE_SUCCESS = 1
        const val TYPE_WARNING = 2
        const val TYPE_ERROR = 3

        @JvmStatic
        fun makeText(context: Context, message: String?, duration: Int, type: Int) =
            MDToast(context, type).apply {
                setText(message)
                this.duration = duration
            }
    }
}
