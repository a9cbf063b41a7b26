/*
 * Shows the user's bookmarked ideas in a three-column grid and opens the detail screen for a
 * tapped item. Setup builds the adapter over listData and the listeners, then subscribes to the
 * view model. Each bookmark response is copied into that same list, and notifyDataSetChanged
 * redraws the grid. A separate state stream drives the refresh spinner and error toasts. A guest
 * sees a message panel whose button opens the login screen, and bookmarks are requested at setup,
 * on every resume and on swipe.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.bookmark

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Bookmark
import com.sylarel.uniqmembership.packmarket.databinding.FragmentGalleryBinding
import com.sylarel.uniqmembership.packmarket.ui.idea.detailgallery.DetailIdeaActivity
import com.sylarel.uniqmembership.packmarket.ui.idea.gallery.GalleryViewModel
import com.sylarel.uniqmembership.packmarket.ui.login.LoginActivity
import com.sylarel.uniqmembership.packmarket.util.gone
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.view.ItemDecorationGalleryColumns
import com.sylarel.uniqmembership.packmarket.util.visible
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.valdesekamdem.library.mdtoast.MDToast

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class BookmarkFragment : Fragment(), GlobalAdapter.OnItemClick {

    private lateinit var binding: FragmentGalleryBinding

    private val viewModel: BookmarkViewModel by viewModel()

    /**
     * The adapter holds this exact instance, so it is changed in place and never reassigned. A new
     * list would leave the grid showing the old items.
     */
    private var listData: ArrayList<Bookmark> = ArrayList()

    val sharedPref: SharedPref by inject()

    val TAG = "BookmarkFragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGalleryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner drops these callbacks when the view is destroyed, so
        // they never touch a binding from a previous view.
        viewModel.states.observe(viewLifecycleOwner) { state ->
            when (state) {
                is GalleryViewModel.Success -> {
                    binding.recyclerView.adapter?.notifyDataSetChanged()

                }
                is GalleryViewModel.Loading -> {
                    // A null isLoadBookmark leaves the spinner as it is. Only a concrete true or
                    // false changes it.
                    val isLoading = state.isLoadBookmark
                    if (isLoading != null) {
                        binding.swipeRefresh.isRefreshing = isLoading
                    }
                }
                is Failed -> {
                    context?.showToast(state.error, type = MDToast.TYPE_ERROR)
                }
                else -> {}
            }
        }

        viewModel.listBookmark.observe(viewLifecycleOwner) { response ->

            if (response != null) {
                // Clearing and refilling keeps the adapter's reference valid. A null response
                // skips this step, so listData keeps its previous contents.
                listData.clear()
                listData.addAll(response)
                Timber.i("Data detail idea : $listData")

                binding.recyclerView.adapter?.notifyDataSetChanged()
                binding.swipeRefresh.isRefreshing = false
            }

            // No bookmarks
            if (response.isNullOrEmpty()) {
                // A null or empty response hides the list and shows the panel without its retry
                // button, for example when the user has no bookmarks yet.
                binding.layNoView.root.visible()

                binding.swipeRefresh.gone()
                binding.layNoView.btnTryAgain.gone()
                binding.recyclerView.adapter?.notifyDataSetChanged()
                binding.layNoView.txtMessage.text = "Bookmark is Empty"
            } else {
                binding.layNoView.root.gone()
                binding.swipeRefresh.visible()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
            param(FirebaseAnalytics.Param.CONTENT, "List Ideas")
        }

        // The load runs again whenever the fragment resumes. On first display this adds a second
        // request to the one made in setupView.
        viewModel.doGetBookmarks()
    }

    private fun setupView() {

        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.addItemDecoration(ItemDecorationGalleryColumns(5, 3))

        // The anonymous subclass passes this fragment as the click listener, so taps arrive in
        // itemClick with the position and the adapter's list.
        binding.recyclerView.adapter = object :
            GlobalAdapter<Bookmark>(R.layout.item_gallery, listData, listener = this@BookmarkFragment) {
        }

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.doGetBookmarks()
        }

        // This default handler only swaps the panel back for the list. checkLoginStatus replaces
        // it for a guest.
        binding.layNoView.btnTryAgain.setOnClickListener {
            binding.swipeRefresh.visible()
            binding.layNoView.root.gone()
        }
        // After the try-again listener, so a guest's button keeps opening the login screen.
        checkLoginStatus()

        viewModel.doGetBookmarks()
    }

    override fun itemClick(position: Int, listData: List<*>?) {
        // If the list, the item or its crmGalleryId is null, the !! below throws a
        // NullPointerException.
        val data = listData?.get(position) as Bookmark?
        val crmGalleryId = data?.crmGalleryId!!.toString()

        Timber.i("CRM GALLERY ID ~ $crmGalleryId")
        val intent = Intent(context, DetailIdeaActivity::class.java)
        // The gallery id travels as a String under the key "bookmarkId".
        intent.putExtra("bookmarkId", crmGalleryId)
        startActivity(intent)
    }

    private fun checkLoginStatus() {
        // Check Login Status
        sharedPref.getBoolean(SharedPref.LOGIN_STATUS).let { isLogin ->

            // if Login == true
            if (isLogin) {
                binding.layNoView.root.gone()
                binding.swipeRefresh.visible()

                // if Login == False
            } else {
                binding.layNoView.root.visible()
                binding.swipeRefresh.gone()
                binding.layNoView.btnTryAgain.text = getString(R.string.login)
                binding.layNoView.txtMessage.text = "Please login to use this feature"

                // Open the login screen
                binding.layNoView.btnTryAgain.setOnClickListener {
                    val intent = Intent(context, LoginActivity::class.java)

                    // The login screen is launched inside the log template, so the logged value is
                    // Unit.
                    Timber.i("Start activity on bookmark fragment : ${startActivity(intent)}")
                }
            }
        }
    }
}
