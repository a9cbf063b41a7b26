/*
 * Shows ideas in a three-column paging grid. Three view-model streams are observed with the view
 * lifecycle: a state stream drives the refresh spinner and the error toast, the idea list feeds a
 * paging adapter, and the network state decides whether the grid or the empty-message layout is
 * shown. Tapping an item opens the detail activity with that idea. Setup, resume, pull-to-refresh
 * and the detail activity's return each ask the view model to fetch ideas again.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.gallery

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.model.Idea
import com.sylarel.uniqmembership.packmarket.databinding.FragmentGalleryBinding
import com.sylarel.uniqmembership.packmarket.ui.idea.IdeaFragment
import com.sylarel.uniqmembership.packmarket.ui.idea.detailgallery.DetailIdeaActivity
import com.sylarel.uniqmembership.packmarket.util.gone
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.visibility
import com.sylarel.uniqmembership.packmarket.util.visible
import com.sylarel.uniqmembership.packmarket.util.paging.Comparators
import com.sylarel.uniqmembership.packmarket.util.paging.PagingAdapter
import com.sylarel.uniqmembership.packmarket.util.paging.Status
import com.sylarel.uniqmembership.packmarket.util.view.ItemDecorationGalleryColumns
import com.sylarel.uniqmembership.util.mvvm.Failed
import org.koin.androidx.viewmodel.ext.android.viewModel

class GalleryFragment : Fragment() {

    private var _binding: FragmentGalleryBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!
    private val viewModel by viewModel<GalleryViewModel>()
    val TAG = "IdeaFragment"
    /**
     * Holds the most recent list delivered by ideaLiveData.
     */
    private var listData : List<Idea>? = null



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentGalleryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment stops referencing the destroyed view hierarchy while it lives
        // on.
        _binding = null
    }

    private fun observeViewModel() {
        viewModel.states.observe(viewLifecycleOwner) {
            when (it) {
                is GalleryViewModel.Success -> {
                }
                is GalleryViewModel.Loading -> {
                    // Only a non-null flag changes the spinner; null leaves it as it was.
                    it.isLoadBookmark?.let { load ->
                        binding.swipeRefresh.isRefreshing = load
                    }
                }
                is Failed -> {
                    context?.showToast("Unable Connect To Server, Please Try Again Later", duration = 3)
                }

            }
        }


        val adapterIdea = PagingAdapter<Idea>(
            layoutResId = R.layout.item_idea,
            diffUtil = Comparators.IDEA_COMPARATOR,
            bind = { view, item, pos ->
                view.setOnClickListener {
                    val intent = Intent(context, DetailIdeaActivity::class.java)
                    // The whole item is sent under the key "detail idea". onActivityResult
                    // refetches whatever request or result code comes back.
                    intent.putExtra("detail idea", item)
                    startActivityForResult(intent, 1)
                }
            })
        binding.recyclerView.adapter = adapterIdea

        viewModel.ideaLiveData.observe(viewLifecycleOwner) {
            listData = it
            adapterIdea.submitList(it)
        }
        viewModel.networkState.observe(viewLifecycleOwner) {
            adapterIdea.setNetworkState(it)
            val count = adapterIdea.itemCount
            // This provisional call is always followed by the updateUi call in the when below,
            // which sets the final state.
            updateUi(count > 0)
            binding.swipeRefresh.isRefreshing = it.status == Status.RUNNING
            when {
                // A failure with a message shows the empty layout with that message. Otherwise the
                // grid shows while loading or when it has items: RUNNING with 0 items keeps the
                // grid, while any other status with 0 items shows the default message.
                it.status == Status.FAILED && it.msg != null -> updateUi(false, it.msg)
                else -> updateUi(it.status == Status.RUNNING || adapterIdea.itemCount > 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Firebase.analytics.logEvent("select_content"){
            param("content", "List Ideas")
        }
        // Runs on every resume, so returning to this screen logs the event and refetches.
        viewModel.doGetIdea()
    }

    /**
     * hasData shows the swipe layout and hides the empty layout, or the reverse. The message text
     * is set even when the empty layout stays hidden.
     */
    internal fun updateUi(hasData: Boolean, msg: String = "Belum Ada Idea") {
        binding.swipeRefresh visibility hasData
        binding.layNoView.root visibility hasData.not()
        binding.layNoView.txtMessage.text = msg
    }

    private fun setupView() {
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        // The decoration's second argument matches the grid's span count of 3.
        binding.recyclerView.addItemDecoration(ItemDecorationGalleryColumns(5, 3))

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.doGetIdea()
            viewModel.reloadIdea()
        }
        binding.layNoView.btnTryAgain.setOnClickListener{
            viewModel.reloadIdea()
            // The parent's swipe layout is shown only when the parent is an IdeaFragment; any
            // other parent is left unchanged.
            val fragment = this.parentFragment as? IdeaFragment
            fragment?.binding?.swipeRefresh?.visible()
            binding.layNoView.root.gone()
        }


        viewModel.doGetIdea()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.doGetIdea()
    }



}
