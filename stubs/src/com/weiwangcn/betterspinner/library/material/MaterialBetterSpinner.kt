// Stand-in for BetterSpinner's MaterialBetterSpinner (the served AAR extends a support-library
// view that is not served): a non-editable AutoCompleteTextView that opens its whole list on a
// tap, like the library's spinner.
package com.weiwangcn.betterspinner.library.material

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.AutoCompleteTextView

open class MaterialBetterSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.autoCompleteTextViewStyle
) : AutoCompleteTextView(context, attrs, defStyleAttr) {

    init {
        keyListener = null
    }

    override fun enoughToFilter() = true

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isEnabled && event.action == MotionEvent.ACTION_UP) {
            if (isPopupShowing) dismissDropDown() else {
                requestFocus()
                showDropDown()
            }
        }
        return super.onTouchEvent(event)
    }
}
