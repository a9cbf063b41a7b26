/*
 * Shows two pages in a ViewPager, with BookmarkFragment at index 0 and TopItemFragment at index 1,
 * and keeps a custom tab strip in step with them. Tab taps set the pager's current item, and page
 * changes report the selected index to CustomTabLayoutIdea. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.mybookmark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.databinding.FragmentMainIdeaBinding
import com.sylarel.uniqmembership.packmarket.ui.idea.bookmark.BookmarkFragment
import com.sylarel.uniqmembership.packmarket.ui.idea.bookmark.TopItemFragment
import com.sylarel.uniqmembership.packmarket.util.view.CustomTabLayoutIdea
import com.sylarel.uniqmembership.packmarket.util.view.ViewPagerAdapter
import org.koin.android.ext.android.inject

class MainBookmarkFragment : Fragment() {

    private var _binding: FragmentMainIdeaBinding? = null
    val TAG = "MainIdeaFragment"
    /**
     * Both page fragments are created once with this fragment and handed to each adapter that
     * setupView builds.
     */
    private var topItemFragment = TopItemFragment()
    private var bookmarkFragment = BookmarkFragment()

    /**
     * Throws if read outside the onCreateView to onDestroyView span, because _binding is null
     * then.
     */
    private val binding get() = _binding!!

    val sharedPref: SharedPref by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainIdeaBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupView() {
        // childFragmentManager ties the pages to this fragment. The order of addFragment calls
        // sets the page indices that the tab listeners below rely on.
        val adapter = ViewPagerAdapter(childFragmentManager)
        adapter.addFragment(bookmarkFragment, "Bookmark")
        adapter.addFragment(topItemFragment, "Top Item")
        binding.viewPagerIdea.adapter = adapter

        val tab = CustomTabLayoutIdea(binding.tabLayoutIdea, binding.viewPagerIdea)
        binding.viewPagerIdea.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Passes the newly shown page index to the tab strip with an empty callback, so swipes
            // update the tabs and nothing else happens.
            override fun onPageSelected(position: Int) {
                tab.setOnClickItem(position) {}
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        // The gallery tab's text and button both jump to page 0 (BookmarkFragment), and the
        // bookmark tab's jump to page 1 (TopItemFragment).
        binding.tabLayoutIdea.txtTabGallery.setOnClickListener {
            binding.viewPagerIdea.currentItem = 0
        }
        binding.tabLayoutIdea.btnTabGallery.setOnClickListener {
            binding.viewPagerIdea.currentItem = 0
        }
        binding.tabLayoutIdea.txtTabBookmark.setOnClickListener {
            binding.viewPagerIdea.currentItem = 1
        }
        binding.tabLayoutIdea.btnTabBookmark.setOnClickListener {
            binding.viewPagerIdea.currentItem = 1
        }
    }
}
