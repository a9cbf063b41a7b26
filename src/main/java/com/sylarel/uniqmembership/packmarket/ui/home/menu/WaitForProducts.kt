package com.sylarel.uniqmembership.packmarket.ui.home.menu

import kotlinx.coroutines.delay
import timber.log.Timber

// Polls every 500 ms until the fragment's product list has been filled.
suspend fun waitForProducts(fragment: MenuFragment) {
    // Always waits at least 500 ms, even when the list is already filled.
    delay(500)
    while (true) {
        Timber.d("[WAIT] loop check list product...")
        if (fragment.listProduct.isNotEmpty()) {
            break
        }
        delay(500)
    }

}
