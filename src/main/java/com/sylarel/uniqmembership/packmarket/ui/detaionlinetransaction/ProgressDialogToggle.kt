/*
 * Shows or hides a progress dialog to match a Boolean, checking isShowing first so repeated true
 * or false values leave the dialog as it is.
 */
package com.sylarel.uniqmembership.packmarket.ui.detaionlinetransaction

import android.app.ProgressDialog

internal class ProgressDialogToggle(private val pDialog: ProgressDialog) :
    (Boolean) -> Unit {
    override fun invoke(isShow: Boolean) {
        when {
            isShow && !pDialog.isShowing -> pDialog.show()
            !isShow && pDialog.isShowing -> pDialog.dismiss()
        }
    }
}
