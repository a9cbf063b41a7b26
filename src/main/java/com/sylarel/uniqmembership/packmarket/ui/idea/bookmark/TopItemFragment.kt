/*
 * Shows a three-column grid of top bookmarked items, each with its count, and opens a detail
 * screen when one is tapped. Data comes from BookmarkViewModel, and the fragment loads it from
 * three places: view setup, onResume and pull-to-refresh. The adapter reads the fragment's
 * listData directly, so the listBookmark observer refills that same list and then notifies the
 * adapter. The login flag in SharedPref decides whether the grid or a login prompt is shown.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.bookmark

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Bookmark
import com.sylarel.uniqmembership.packmarket.databinding.FragmentGalleryBinding
import com.sylarel.uniqmembership.packmarket.databinding.ItemGalleryBinding
import com.sylarel.uniqmembership.packmarket.ui.idea.detailgallery.DetailIdeaActivity
import com.sylarel.uniqmembership.packmarket.ui.idea.gallery.GalleryViewModel
import com.sylarel.uniqmembership.packmarket.ui.login.LoginActivity
import com.sylarel.uniqmembership.packmarket.util.gone
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.visible
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.view.GlobalViewHolder
import com.sylarel.uniqmembership.packmarket.util.view.ItemDecorationGalleryColumns
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.valdesekamdem.library.mdtoast.MDToast
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class TopItemFragment : Fragment(), GlobalAdapter.OnItemClick {

    private var _binding: FragmentGalleryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val viewModel: BookmarkViewModel by viewModel()
    /**
     * The adapter keeps this exact list reference, so it must be changed in place and never
     * reassigned, or the grid would stop seeing updates.
     */
    var listData = arrayListOf<Bookmark>()
    val sharedPref: SharedPref by inject()
    val TAG = "BookmarkFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGalleryBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops these callbacks once the view is destroyed,
        // which keeps them from touching a null binding. A Loading state changes the spinner only
        // when isLoadBookmark is non-null.
        viewModel.states.observe(viewLifecycleOwner) {
            when (it) {
                is GalleryViewModel.Success -> binding.recyclerView.adapter?.notifyDataSetChanged()
                is Failed -> context?.showToast(it.error, type = MDToast.TYPE_ERROR)
                is GalleryViewModel.Loading -> it.isLoadBookmark?.let { load ->
                    binding.swipeRefresh.isRefreshing = load
                }
            }
        }

        viewModel.listBookmark.observe(viewLifecycleOwner) {
            if (it != null) {
                // Clearing and then adding keeps the instance the adapter holds.
                listData.clear()
                listData.addAll(it)

                Timber.i("Data detail idea : ${listData}")
                binding.recyclerView.adapter?.notifyDataSetChanged()
                binding.swipeRefresh.isRefreshing = false
            }

            // A null result leaves listData untouched but still shows the empty message. Non-empty
            // data reveals the grid only when logged in, so a logged-out user keeps the prompt set
            // by checkLoginStatus.
            if (it.isNullOrEmpty()) {
                binding.layNoView.root.visible()
                binding.swipeRefresh.gone()
                binding.layNoView.btnTryAgain.gone()
                binding.recyclerView.adapter?.notifyDataSetChanged()
                binding.layNoView.txtMessage.text = "Top Item is Empty"
            } else if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {
                binding.layNoView.root.gone()
                binding.swipeRefresh.visible()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Firebase.analytics.logEvent("select_content") {
            param("content", "List Ideas")
        }
        viewModel.doGetIdeaByTopBookmark()
    }

    private fun setupView() {
        checkLoginStatus()

        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.addItemDecoration(ItemDecorationGalleryColumns(5, 3))
        binding.recyclerView.adapter =
            object : GlobalAdapter<Bookmark>(R.layout.item_gallery, listData, onItemClick = this) {
                override fun onBindViewHolder(holder: GlobalViewHolder, position: Int) {
                    super.onBindViewHolder(holder, position)
                    // Rebinds the recycled item view to reach productTopCount, which shows the
                    // total for the item at this position.
                    val adapterBinding = DataBindingUtil.bind<ItemGalleryBinding>(holder.itemView)
                    Timber.i("Data list data select bookmark ~ ${listData}")

                    adapterBinding?.run {
                        productTopCount.text = listData[position].total.toString()
                        productTopCount.visible()
                    }
                }
            }

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.doGetIdeaByTopBookmark()
        }

        // checkLoginStatus runs first and has already given this button a login action when logged
        // out. This listener is attached only when logged in, so that login action is not
        // replaced.
        if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) binding.layNoView.btnTryAgain.setOnClickListener {
            // Binds the parent fragment's root view as a FragmentGalleryBinding, which assumes the
            // parent uses that layout, and reveals the parent's refresh container.
            parentFragment?.let { FragmentGalleryBinding.bind(it.requireView()).swipeRefresh.visible() }
            binding.layNoView.root.gone()
        }

        viewModel.doGetIdeaByTopBookmark()
    }

    override fun itemClick(position: Int, listData: List<*>?) {
        // The !! throws if the entry or its crmGalleryId is null. The id goes to
        // DetailIdeaActivity as a string extra.
        val bookmarkId = (listData?.get(position) as Bookmark?)?.crmGalleryId!!.toString()
        Timber.i("CRM GALLERY ID ~ $bookmarkId")
        Intent(context, DetailIdeaActivity::class.java).run {
            putExtra("bookmarkId",bookmarkId)
            startActivity(this)
        }
    }

    /**
     * Switches between the grid and the login prompt. When logged out, the shared button is
     * relabelled and opens LoginActivity.
     */
    private fun checkLoginStatus() {
        if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {
            binding.layNoView.root.gone()
            binding.swipeRefresh.visible()
        } else {
            binding.layNoView.root.visible()
            binding.swipeRefresh.gone()
            binding.layNoView.btnTryAgain.text = getString(R.string.login)
            binding.layNoView.txtMessage.text = "Please login to use this feature"
            binding.layNoView.btnTryAgain.setOnClickListener {
                Intent(context, LoginActivity::class.java).run {
                    startActivity(this)
                    Timber.i("Start activity on bookmark fragment : $Unit")
                }
            }
        }
    }
}
