// Stand-in for xTooltip (it.sephiroth.android.library.xtooltip, not served): a PopupWindow that
// shows the custom layout with the text at an anchor point (window coordinates), below it
// (Gravity.BOTTOM) or centred on it (Gravity.CENTER); TOUCH_ANYWHERE_* policies close it on a
// touch, showDuration hides it after that many milliseconds. Only the members the app calls.
package it.sephiroth.android.library.xtooltip

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

class ClosePolicy private constructor(internal val closeOnTouch: Boolean) {
    companion object {
        @JvmField val TOUCH_NONE = ClosePolicy(false)
        @JvmField val TOUCH_ANYWHERE_CONSUME = ClosePolicy(true)
    }
}

class Tooltip private constructor(private val context: Context, private val builder: Builder) {

    enum class Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    private var popup: PopupWindow? = null
    private var onShown: ((Tooltip) -> Unit)? = null
    private val hideRunnable = Runnable { hide() }

    var contentView: View? = null
        private set

    val isShowing: Boolean get() = popup?.isShowing == true

    fun doOnShown(func: ((tooltip: Tooltip) -> Unit)?) = apply { onShown = func }

    fun show(parent: View, gravity: Gravity, fitToScreen: Boolean = false) {
        if (isShowing) return
        val view = LayoutInflater.from(context).inflate(builder.layoutId, null, false)
        (view.findViewById<View>(builder.textId) as? TextView ?: view as? TextView)?.text = builder.text
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val window = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        window.isOutsideTouchable = builder.closePolicy.closeOnTouch
        if (builder.closePolicy.closeOnTouch) window.setTouchInterceptor { _, _ -> hide(); true }
        val x = builder.anchorX - view.measuredWidth / 2
        // Any gravity but CENTER puts the top edge at the anchor, so TOP, LEFT and RIGHT also show
        // below it, unlike xTooltip.
        val y = if (gravity == Gravity.CENTER) builder.anchorY - view.measuredHeight / 2 else builder.anchorY
        contentView = view
        popup = window
        window.showAtLocation(parent, android.view.Gravity.NO_GRAVITY, x, y)
        if (builder.showDuration > 0) view.postDelayed(hideRunnable, builder.showDuration)
        onShown?.invoke(this)
    }

    fun hide() = dismiss()

    fun dismiss() {
        contentView?.removeCallbacks(hideRunnable)
        popup?.dismiss()
        popup = null
    }

    class Builder(private val context: Context) {
        internal var anchorX = 0
        internal var anchorY = 0
        internal var text: CharSequence? = null
        internal var layoutId = android.R.layout.simple_list_item_1
        internal var textId = android.R.id.text1
        internal var closePolicy = ClosePolicy.TOUCH_ANYWHERE_CONSUME
        internal var showDuration = 0L

        fun anchor(x: Int, y: Int) = apply { anchorX = x; anchorY = y }
        /**
         * Ignored here, so no arrow is drawn; xTooltip draws one toward the anchor when true.
         */
        fun arrow(value: Boolean) = this
        fun text(text: CharSequence) = apply { this.text = text }
        fun customView(layoutId: Int, textId: Int) = apply { this.layoutId = layoutId; this.textId = textId }
        /**
         * Ignored here, so no overlay is drawn; xTooltip draws one at the anchor when true.
         */
        fun overlay(value: Boolean) = this
        fun closePolicy(policy: ClosePolicy) = apply { closePolicy = policy }
        fun showDuration(duration: Long) = apply { showDuration = duration }
        fun create() = Tooltip(context, this)
    }
}
