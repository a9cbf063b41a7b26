/*
 * A callback that wraps each received Product in a one-element list and passes it, with the stored
 * id, to the fragment's showDynamicLink, then logs both.
 */
package com.sylarel.uniqmembership.packmarket.ui.home.menu

import com.sylarel.uniqmembership.packmarket.data.model.Product
import timber.log.Timber

class ShowProductLambda(
    private val fragment: MenuFragment,
    private val id: String
) : (Product) -> Unit {
    override fun invoke(item: Product) {
        fragment.showDynamicLink(id, arrayListOf(item))
        // The logged list is a new list built only for the message.
        Timber.d("[WAIT] show 2..." + id + " || " + arrayListOf(item).toString())
    }
}
