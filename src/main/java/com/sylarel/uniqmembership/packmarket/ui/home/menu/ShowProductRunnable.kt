/*
 * A Runnable that subscribes a ShowProductLambda for the stored id to the view model's
 * productItem, tied to the fragment's view lifecycle.
 */
package com.sylarel.uniqmembership.packmarket.ui.home.menu

import androidx.lifecycle.Observer

class ShowProductRunnable(
    private val fragment: MenuFragment,
    private val id: String
) : Runnable {
    override fun run() {
        // If productItem is null nothing is observed; each run registers a new observer.
        fragment.viewModel.productItem?.observe(fragment.viewLifecycleOwner, Observer(ShowProductLambda(fragment, id)))
    }
}
