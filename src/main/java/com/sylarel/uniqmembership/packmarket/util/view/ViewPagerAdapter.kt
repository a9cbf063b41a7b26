/*
 * Supplies pager pages from two parallel lists, one of fragments and one of titles, so a position
 * indexes both. addFragment and clearFragments are the only writers and change both lists
 * together, which keeps them the same length.
 */
package com.sylarel.uniqmembership.packmarket.util.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ViewPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {
    private val fragmentList = ArrayList<Fragment>()
    private val titleList = ArrayList<String>()

   /**
    * The empty default title still adds an entry, so titleList stays aligned with fragmentList.
    */
   fun addFragment(fragment: Fragment, title: String = "") {
        fragmentList.add(fragment)
        titleList.add(title)
    }

    fun clearFragments() {
        fragmentList.clear()
        titleList.clear()
    }

    override fun getPageTitle(position: Int): String {
        return titleList[position]
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }
}
