/*
 * Shows a two-column grid of ideas found by a caption search and opens the detail screen for a
 * tapped one. onCreate wires the grid and search field before subscribing to the view model. A
 * keyboard search action asks the view model for matching ideas. Each result list is copied into
 * listIdea, the same list the adapter reads, and then the grid is redrawn. A failure reported
 * through states shows an error toast.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.searchgallery

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.model.Idea
import com.sylarel.uniqmembership.packmarket.databinding.ActivitySearchGalleryBinding
import com.sylarel.uniqmembership.packmarket.ui.idea.IdeaViewModel
import com.sylarel.uniqmembership.packmarket.ui.idea.detailgallery.DetailIdeaActivity
import com.sylarel.uniqmembership.packmarket.util.gone
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.view.GlobalViewHolder
import com.sylarel.uniqmembership.packmarket.util.view.ItemDecorationGalleryColumns
import com.sylarel.uniqmembership.packmarket.util.visible
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.valdesekamdem.library.mdtoast.MDToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchGalleryActivity : AppCompatActivity() {
	private lateinit var binding: ActivitySearchGalleryBinding
	private val viewModel: IdeaViewModel by viewModel()

	/**
	 * The adapter holds this exact list instance, so results must be copied in place with clear
	 * and addAll rather than by assigning a new list.
	 */
	var listIdea = arrayListOf<Idea>()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivitySearchGalleryBinding.inflate(layoutInflater)
		setContentView(binding.root)

		setupView()

		observeViewModel()

		binding.edtSearch.requestFocus()
	}

	private fun observeViewModel() {
		// Success and Loading have no handling here; only Failed produces visible feedback.
		viewModel.states.observe(this) {
			when (it) {
				is IdeaViewModel.Success -> {

				}
				is IdeaViewModel.Loading -> {

				}
				is Failed -> {
					showToast("Unable Connect To Server, Please Try Again Later", type = MDToast.TYPE_ERROR)
				}
			}
		}

		viewModel.listIdea.observe(this) {
			listIdea.clear()
			listIdea.addAll(it)

			// With no matches, for example a search for "abc", the empty view reads: there is no
			// gallery with the caption "abc", and its retry button is hidden.
			if (listIdea.size > 0) {
				binding.layNoView.root.gone()
			} else {
				binding.layNoView.root.visible()
				binding.layNoView.txtMessage.text = "there is no gallery with the caption \"${binding.edtSearch.text}\""
				binding.layNoView.btnTryAgain.gone()
			}

			binding.recyclerView.adapter?.notifyDataSetChanged()
		}
	}

	override fun onResume() {
		super.onResume()
		// This runs on every return to the foreground, so the analytics event and getUser repeat
		// each time, not once per creation.
		Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
			param("content", "Search Gallery")
		}

		viewModel.getUser()
	}

	private fun setupView() {
		binding.imgBack.setBackgroundResource(R.drawable.ic_arrow_back_black)
		binding.imgBack.setOnClickListener {
			onBackPressed()
		}

		binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
		// The second argument matches the span count of 2 set on the layout manager above.
		binding.recyclerView.addItemDecoration(ItemDecorationGalleryColumns(15, 2))

		binding.recyclerView.adapter = object : GlobalAdapter<Idea>(R.layout.item_idea, listIdea) {
			override fun onBindViewHolder(holder: GlobalViewHolder, position: Int) {
				super.onBindViewHolder(holder, position)

				// The idea is read from the shared list at bind time, so each cell's click opens
				// the idea currently shown at that position.
				val idea = listIdea[position]
				holder.itemView.setOnClickListener {
					val intent = Intent(this@SearchGalleryActivity, DetailIdeaActivity::class.java)
					intent.putExtra("detail idea", idea)
					startActivity(intent)
				}
			}
		}

		// Only the search action starts a query and consumes the event. Any other action redraws
		// the current list and returns false, so the default editor handling still runs.
		binding.edtSearch.setOnEditorActionListener { _, i, _ ->
			if (i == EditorInfo.IME_ACTION_SEARCH) {
				viewModel.doGetIdeaSearch(binding.edtSearch.text.toString())

				return@setOnEditorActionListener true
			} else {
				binding.recyclerView.adapter?.notifyDataSetChanged()
			}

			false
		}
	}
}
