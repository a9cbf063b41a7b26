/*
 * Sets up the inbox screen. The toolbar's back arrow finishes the activity, InboxFragment goes
 * into main_container, and HomeViewModel's numInbox is mirrored into the toolbar subtitle.
 */
package com.sylarel.uniqmembership.packmarket.ui.inbox

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.databinding.ActivityInboxBinding
import com.sylarel.uniqmembership.packmarket.ui.home.HomeViewModel
import com.sylarel.uniqmembership.packmarket.util.view.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts [InboxFragment] (opened from the home screen's inbox icon) and shows the unread count,
 * which the fragment refreshes after an item is marked read.
 */
class InboxActivity : BaseActivity() {

    private val homeViewModel: HomeViewModel by viewModel()
    private lateinit var binding: ActivityInboxBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inbox)
        binding.toolbarLay.title = getString(R.string.inbox)
        binding.toolbarLay.setNavigationIcon(R.drawable.ic_arrow_back_black)
        binding.toolbarLay.setNavigationOnClickListener { finish() }
        // A null count clears the subtitle, because null?.toString() gives null.
        homeViewModel.numInbox.observe(this) { unread -> binding.toolbarLay.subtitle = unread?.toString() }
        // After recreation the fragment manager restores the fragment itself, so replacing it
        // again would rebuild it and lose its restored state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.main_container, InboxFragment()).commit()
        }
        // Fetches the unread count on every creation, including after rotation.
        refreshUnreadInbox()
    }

    fun refreshUnreadInbox() = homeViewModel.doGetUnreadInbox()
}
