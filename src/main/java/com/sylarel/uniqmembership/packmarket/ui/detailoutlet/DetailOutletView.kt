/*
 * Screen contract with two callbacks: showing an alert-menu list, and auto-adding a product at a
 * position.
 */
package com.sylarel.uniqmembership.packmarket.ui.detailoutlet

import com.sylarel.uniqmembership.packmarket.data.model.Product
import com.sylarel.uniqmembership.util.view.AlertMenu

interface DetailOutletView {
    fun showListAlertMenu(listAlertMenu: List<AlertMenu>)
    fun autoAddCart(position: Int, product: Product)
}
