/*
 * Singleton string callback whose invoke ignores its argument and does nothing.
 */
package com.sylarel.uniqmembership.packmarket.ui.detailoutlet

object DetailOutletActivityIgnoreString : (String) -> Unit {
    override fun invoke(it: String) {

    }
}
