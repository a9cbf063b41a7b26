/*
 * Alert button action that only dismisses the alert, kept as a single shared object.
 */
package com.sylarel.uniqmembership.packmarket.ui.detaionlinetransaction

import com.sylarel.uniqmembership.packmarket.util.view.CustomAlert

internal object DismissAlertAction : (CustomAlert) -> Unit {
    override fun invoke(vi: CustomAlert) {
        vi.dismiss()
    }

}
