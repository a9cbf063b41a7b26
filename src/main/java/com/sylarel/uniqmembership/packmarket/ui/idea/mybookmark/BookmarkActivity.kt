/*
 * Hosts the bookmark screen. After inflating the layout and wiring the toolbar back arrow, it
 * chooses which fragment fills main_container. Logged-in users whose access is "admin" get the
 * tabbed MainBookmarkFragment, and everyone else, including logged-out users, gets a plain
 * BookmarkFragment.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.mybookmark

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.databinding.ActivityBookmarkBinding
import com.sylarel.uniqmembership.packmarket.ui.idea.IdeaViewModel
import com.sylarel.uniqmembership.packmarket.ui.idea.bookmark.BookmarkFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BookmarkActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBookmarkBinding
    private val viewModel: IdeaViewModel by viewModel()
    val sharedPref: SharedPref by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bookmark)

        binding.toolbarLay.setNavigationIcon(R.drawable.ic_arrow_back_black)
        binding.toolbarLay.setNavigationOnClickListener {
            onBackPressed()
        }

        // The login flag decides whether the user record is fetched at all, so logged-out users
        // skip straight to the plain list.
        if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)){
            viewModel.getUser()
            val dataUser = viewModel.dataUser
            // dataUser is read straight after getUser(). If it is null, the safe call yields null
            // and toString() gives the string "null", so the non-admin branch runs.
            if (dataUser?.access.toString() == "admin") {
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.main_container, MainBookmarkFragment())
                    .commit()
            } else {
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.main_container, BookmarkFragment())
                    .commit()
            }
        } else {
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_container, BookmarkFragment())
                .commit()
        }
    }
}
