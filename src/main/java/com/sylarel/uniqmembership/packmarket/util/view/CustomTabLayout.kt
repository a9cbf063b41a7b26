package com.sylarel.uniqmembership.packmarket.util.view

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.databinding.CustomTabBinding

/**
 * Two-tab bar (product, outlet) over a ViewPager.
 */
class CustomTabLayout(tab: CustomTabBinding, private val viewPager: ViewPager) {

    private val tabs = listOf(tab.btnTabProduct to tab.txtTabProduct, tab.btnTabOutlet to tab.txtTabOutlet)

    init {
        selectTab(tabs, viewPager.currentItem)
    }

    /**
     * Marks tab position as the selected one, shows its page and runs onClick.
     */
    fun setOnClickItem(position: Int, onClick: () -> Unit) {
        selectTab(tabs, position)
        viewPager.currentItem = position
        onClick()
    }
}

/**
 * The selected tab gets the clicked background and primary text colour, the others the plain
 * background and secondary text colour.
 */
internal fun selectTab(tabs: List<Pair<View, TextView>>, position: Int) {
    tabs.forEachIndexed { index, (button, text) ->
        val selected = index == position
        button.setBackgroundResource(if (selected) R.drawable.back_tab_clicked else R.drawable.back_tab)
        text.setTextColor(ContextCompat.getColor(text.context, if (selected) R.color.primaryTextColor else R.color.secondaryTextColor))
    }
}
