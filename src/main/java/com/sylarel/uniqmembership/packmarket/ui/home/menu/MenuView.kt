/*
 * Declares one callback that hands a list of AlertMenu items to its implementer.
 */
package com.sylarel.uniqmembership.packmarket.ui.home.menu

import com.sylarel.uniqmembership.util.view.AlertMenu

interface MenuView {
    fun showListAlertMenu(listAlertMenu: List<AlertMenu>)
}
