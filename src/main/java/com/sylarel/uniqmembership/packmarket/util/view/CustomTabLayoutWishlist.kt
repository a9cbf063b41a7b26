package com.sylarel.uniqmembership.packmarket.util.view

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.sylarel.uniqmembership.packmarket.databinding.CustomTabWishlistBinding

/**
 * Two-tab bar (my wishlist, top wishlist) over a ViewPager, from the tab bar's root view.
 */
class CustomTabLayoutWishlist(tabView: View, private val viewPager: ViewPager) {

    private val tab = CustomTabWishlistBinding.bind(tabView)
    private val tabs = listOf(tab.btnTabWishlist to tab.txtTabWishlist, tab.btnTabTopwishlist to tab.txtTabTopwishlist)

    init {
        selectTab(tabs, viewPager.currentItem)
    }

    fun setOnClickItem(position: Int, onClick: () -> Unit) {
        selectTab(tabs, position)
        viewPager.currentItem = position
        onClick()
    }
}
