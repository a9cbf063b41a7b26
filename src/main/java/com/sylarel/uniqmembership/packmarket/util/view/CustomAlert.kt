/*
 * Builds a chainable alert dialog from one inflated custom_alert layout, where each setter reveals
 * its own section (header, message, content, buttons) and returns the same instance. The view
 * lookups run in declaration order during construction, and the first one forces the lazy
 * inflation, so the init block already has a ready view to install. Button lambdas receive this
 * alert, so callers close it or toggle loading themselves. dismiss empties the content area before
 * closing, while cancel does not.
 */
package com.sylarel.uniqmembership.packmarket.util.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.sylarel.uniqmembership.packmarket.R

class CustomAlert(private val context: Context) {

    private val dialog: Dialog = Dialog(context)

    private val view: View by lazy {
        // A throwaway RelativeLayout with attachToRoot false lets the root's layout params resolve
        // without attaching the view anywhere.
        LayoutInflater.from(context).inflate(R.layout.custom_alert, RelativeLayout(context), false)
    }

    private val alertHeader: RelativeLayout = view.findViewById(R.id.alertHeader)
    private val tvTitle: TextView = view.findViewById(R.id.alertTitle)
    private val txtMessage: TextView = view.findViewById(R.id.alertMessage)
    private val alertContent: LinearLayout = view.findViewById(R.id.alertContent)
    private val alertButton: LinearLayout = view.findViewById(R.id.alertButton)
    private val btnPositive: Button = view.findViewById(R.id.alertBtnPositive)
    private val btnNegative: Button = view.findViewById(R.id.alertBtnNegative)
    private val progressCircular: ProgressBar = view.findViewById(R.id.progress_circular)


    init {
        // The no-title feature must be requested before setContentView, because Android rejects
        // feature requests once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout's own shape and margins show instead of
        // the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.setContentView(view)
    }

    fun setCancelable(isCancelable: Boolean): CustomAlert {
        dialog.setCancelable(isCancelable)
        return this
    }

    fun setTitle(title: String): CustomAlert {
        alertHeader.visibility = View.VISIBLE
        tvTitle.text = title
        return this
    }

    fun setMessage(message: String): CustomAlert {
        txtMessage.visibility = View.VISIBLE
        txtMessage.text = message
        return this
    }

    /**
     * Existing children are removed first, so repeated calls replace the content rather than
     * stacking views.
     */
    fun setContent(content: View?): CustomAlert {
        alertContent.visibility = View.VISIBLE
        if (alertContent.childCount > 0) {
            alertContent.removeAllViews()
            alertContent.removeViews(0, alertContent.childCount)
        } else {
            alertContent.removeAllViews()
        }
        alertContent.addView(content)
        return this
    }

    fun setSuccessMessage(message: String): CustomAlert {
        // A fresh success layout is inflated on each call and passed through setContent, so it
        // replaces any earlier content.
        val successView = LayoutInflater.from(context).inflate(R.layout.alert_success, RelativeLayout(context), false)
        successView.findViewById<TextView>(R.id.txt_message).text = message
        setContent(successView)
        return this
    }


    /** SETUP BUTTON LISTENER **/
    fun setPositiveButton(text: String, alertClickListener: (CustomAlert) -> Unit): CustomAlert {
        alertButton.visibility = View.VISIBLE
        btnPositive.visibility = View.VISIBLE
        btnPositive.text = text

        // A click does not close the dialog; the lambda gets this alert and decides whether to
        // dismiss.
        btnPositive.setOnClickListener { alertClickListener.invoke(this) }
        return this
    }

    fun setNegativeButton(text: String, alertClickListener: (CustomAlert) -> Unit): CustomAlert {
        alertButton.visibility = View.VISIBLE
        btnNegative.visibility = View.VISIBLE
        btnNegative.text = text

        btnNegative.setOnClickListener { alertClickListener.invoke(this) }
        return this
    }


    /** FUNCTION TO SHOW ALERT **/

    fun show() {
        dialog.show()
    }

    /**
     * Clearing the content detaches the caller's view, so it can be added to another parent after
     * the dialog closes.
     */
    fun dismiss() {
        if (alertContent.childCount > 0) {
            alertContent.removeAllViews()
            alertContent.removeViews(0, alertContent.childCount)
        }
        dialog.dismiss()
    }

    fun cancel() {
        dialog.cancel()
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space, so the row does not jump when loading
     * toggles; the negative button is left as it is.
     */
    fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            progressCircular.visibility = View.VISIBLE
            btnPositive.visibility = View.INVISIBLE
        } else {
            btnPositive.visibility = View.VISIBLE
            progressCircular.visibility = View.INVISIBLE
        }
    }
}
