/*
 * A function object that dismisses whatever CustomAlert it is given.
 */
package com.sylarel.uniqmembership.packmarket.ui.account.edit

import com.sylarel.uniqmembership.packmarket.util.view.CustomAlert

internal object DismissCustomAlert : (CustomAlert) -> Unit {
    override operator fun invoke(it: CustomAlert) = it.dismiss()
}
