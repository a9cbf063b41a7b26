/*
 * Runnable that shows the exception's readable message through the fragment's context. It does
 * nothing when that context is null.
 */
package com.sylarel.uniqmembership.packmarket.ui.home.menu

import com.sylarel.uniqmembership.packmarket.util.readableError
import com.sylarel.uniqmembership.packmarket.util.showMessage

class ShowReadableErrorRunnable(private val fragment: MenuFragment, private val error: Exception) : Runnable {
    override fun run() {
        fragment.context?.let {
            it.showMessage(error.readableError(fragment.context))
        }
    }
}
