/*
 * Logs a product load failure at info level and changes no state.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea

import timber.log.Timber

internal object ProductLoadErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.i("load product error - $throwable")
    }
}
