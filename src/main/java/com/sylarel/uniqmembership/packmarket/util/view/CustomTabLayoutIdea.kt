/*
 * Keeps two tab buttons in step with a ViewPager through the shared selectTab. init highlights the
 * pager's current page; setOnClickItem highlights the given tab, moves the pager to it, then runs
 * onClick.
 */
package com.sylarel.uniqmembership.packmarket.util.view

import androidx.viewpager.widget.ViewPager
import com.sylarel.uniqmembership.packmarket.databinding.CustomTabIdeaBinding

/**
 * Two-tab bar (bookmark, top item) over a ViewPager.
 */
class CustomTabLayoutIdea(tab: CustomTabIdeaBinding, private val viewPager: ViewPager) {

    private val tabs = listOf(tab.btnTabGallery to tab.txtTabGallery, tab.btnTabBookmark to tab.txtTabBookmark)

    init {
        selectTab(tabs, viewPager.currentItem)
    }

    fun setOnClickItem(position: Int, onClick: () -> Unit) {
        selectTab(tabs, position)
        viewPager.currentItem = position
        onClick()
    }
}
