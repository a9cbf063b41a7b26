/*
 * Shows the "Belum ada produk" message in the activity's empty-state layout.
 */
package com.sylarel.uniqmembership.packmarket.ui.detailoutlet

class DetailOutletActivityEmptyProducts(
    private val activity: DetailOutletActivity
) : () -> Unit {
    override fun invoke() {
        activity.binding.layNoView
            .txtMessage.setText("Belum ada produk")
    }
}
