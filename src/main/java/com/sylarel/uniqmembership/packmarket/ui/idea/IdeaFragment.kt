/*
 * Shows a list of ideas with a row of category chips that filter it. The fragment switches between
 * two grids. `recyclerView` is a paged grid for the unfiltered list. `recyclerViewCat` is a plain
 * grid backed by `listIdea` and holds results for one category. The view model's LiveData streams
 * feed everything: categories become chips, paged data and network state drive the paged grid and
 * empty view, and `listIdea` fills the category grid. Tapping a chip records `selectedId` and
 * `selectedName`, calls `reloadIdea` and picks which grid is visible through `updateRecUI`. The
 * options menu and the add button depend on login status and the user's access value.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.chip.setOnCheckedStateChangeListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Idea
import com.sylarel.uniqmembership.packmarket.databinding.FragmentIdeaBinding
import com.sylarel.uniqmembership.packmarket.ui.idea.addgallery.AddGalleryActivity
import com.sylarel.uniqmembership.packmarket.ui.idea.detailgallery.DetailIdeaActivity
import com.sylarel.uniqmembership.packmarket.ui.idea.mybookmark.BookmarkActivity
import com.sylarel.uniqmembership.packmarket.ui.idea.searchgallery.SearchGalleryActivity
import com.sylarel.uniqmembership.packmarket.ui.idea.tagsmanagement.TagsManagementActivity
import com.sylarel.uniqmembership.packmarket.ui.idea.usermanagement.UserManagementActivity
import com.sylarel.uniqmembership.packmarket.util.gone
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.visible
import com.sylarel.uniqmembership.packmarket.util.visibility
import com.sylarel.uniqmembership.packmarket.util.paging.Comparators
import com.sylarel.uniqmembership.packmarket.util.paging.PagingAdapter
import com.sylarel.uniqmembership.packmarket.util.paging.Status
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.view.GlobalViewHolder
import com.sylarel.uniqmembership.packmarket.util.view.ItemDecorationGalleryColumns
import com.sylarel.uniqmembership.util.mvvm.Failed

import com.google.gson.reflect.TypeToken
import com.valdesekamdem.library.mdtoast.MDToast

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class IdeaFragment : Fragment() {
    private var _binding: FragmentIdeaBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because `_binding` is null.
     */
    val binding get() = _binding!!
    private val viewModel by viewModel<IdeaViewModel>()
    private var listCategories: List<Idea>? = null
    internal val listIdea: ArrayList<Idea> = ArrayList()
    private var listData: List<Idea>? = null
    val sharedPref by inject<SharedPref>()
    /**
     * 0 means no category filter. onViewCreated and onResume use it to decide which grid to show,
     * and onStop resets it to 0.
     */
    var selectedId: Int? = 0
    var selectedName: String? = "ALL"
    /**
     * The anonymous TypeToken subclass keeps the generic `List<Idea>` type at runtime, which a
     * plain class literal would erase.
     */
    val type = object : TypeToken<List<Idea>>() {}.type

    override fun onCreate(savedInstanceState: Bundle?) {
        // Without this flag the host never calls onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentIdeaBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.doGetGalleryCategories(true)
        viewModel.getUser()

        // Restores the grid matching the last filter: a non-zero id shows the category grid, and 0
        // shows the paged grid.
        if (selectedId != 0){
            updateRecUI(true)
        }else{
            updateRecUI(false)
        }

        observeViewModel()
        setupView()
        binding.fabAdd.setOnClickListener {
            startActivity(Intent(context, AddGalleryActivity::class.java))
        }

        checkUserAccessStatus()

    }

    private fun observeViewModel(){
        viewModel.states.observe(viewLifecycleOwner, Observer {gd->
            when(gd){
                is IdeaViewModel.Success ->{

                }
                is IdeaViewModel.Loading ->{
                    // The refresh spinner changes only when the loading state carries a non-null
                    // flag.
                    gd.isLoadIdea?.let {
                        binding.swipeRefresh.isRefreshing = it
                    }
                }
                is Failed ->{
                    context?.showToast(gd.error, null, MDToast.TYPE_ERROR)
                    // A failure shows a toast and also replaces the list with the empty view
                    // showing the error text.
                    gd.error?.let { updateUi(hasData = false, msg = it) }
                }
                else -> {
                }
            }
        })


        // Clears the chips before rebuilding them so repeated emissions don't stack duplicates.
        viewModel.listCategories.observe(viewLifecycleOwner, Observer { c ->
            binding.chipGroupMain.removeAllViews()
            listCategories = c
            listCategories?.forEach {
                addToChipGroup(binding.chipGroupMain, it)
            }
        })

        // Each paged item opens the detail screen, passing the idea under the extra key "detail
        // idea".
        val pagingAdapter = PagingAdapter(R.layout.item_idea, Comparators.IDEA_COMPARATOR, { v, idea, i ->
            v.setOnClickListener {
                val intent = Intent(context, DetailIdeaActivity::class.java)
                intent.putExtra("detail idea", idea)
                startActivity( intent)
            }
        })

        binding.recyclerView.adapter = pagingAdapter
        viewModel.ideaLiveData.observe(viewLifecycleOwner, { data ->
            listData = data
            pagingAdapter.submitList(data)
        })

        viewModel.networkState.observe(viewLifecycleOwner, {
            pagingAdapter.setNetworkState(it)
            // This first `updateUi` call is always overridden by one of the calls below in the
            // same callback.
            updateUi(pagingAdapter.itemCount > 0)
            binding.swipeRefresh.isRefreshing =  it.status == Status.RUNNING
            // Example outcomes: FAILED with a message shows the empty view with that message.
            // RUNNING with 0 items keeps the list visible behind the spinner. Any other status
            // with 0 items shows the default "No Ideas Yet".
            if (it.status == Status.FAILED && it.msg != null) {
                updateUi(hasData = false, msg = it.msg)
            }else{
                val hasData = if (it.status == Status.RUNNING || pagingAdapter.itemCount > 0){
                    true
                }else{
                    false
                }
                updateUi(hasData = hasData)
            }

        })

        // The list is updated in place rather than reassigned because the category adapter was
        // built around this exact ArrayList instance.
        viewModel.listIdea.observe(viewLifecycleOwner, { li ->
            listIdea.clear()
            listIdea.addAll(li)

            if (listIdea.size > 0) {
                binding.layNoView.root.gone()
            } else {
                binding.layNoView.root.visible()
                // Names the category from the chip last tapped, so the message matches the active
                // filter.
                binding.layNoView.txtMessage.text = "there is no gallery with the categories \"${selectedName}\""
                binding.layNoView.btnTryAgain.gone()
            }

            binding.recyclerViewCat.adapter?.notifyDataSetChanged()
        })
    }

    override fun onResume() {
        super.onResume()
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
            param(FirebaseAnalytics.Param.CONTENT, "List Ideas")
        }
        // Refetches categories, user data and ideas on every resume, then requests the unfiltered
        // paged list. `selectedId` is left as is, so the visible grid still follows it.
        viewModel.doGetGalleryCategories(true)
        viewModel.doGetUserDetail()
        viewModel.doGetIdea()
        viewModel.getUser()
        viewModel.reloadIdea(null, null)
        if (selectedId != 0){
            updateRecUI(true)
        }else{
            updateRecUI(false)
        }
        // The `?.` call does nothing while this view has no adapter attached.
        binding.recyclerIdeaPills.adapter?.notifyDataSetChanged()
        (activity as AppCompatActivity).supportActionBar!!.show()
    }

    override fun onStart() {
        super.onStart()
        (activity as AppCompatActivity).supportActionBar!!.show()
    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity).supportActionBar!!.show()
        // Clearing the filter here makes the next start show the unfiltered grid.
        selectedId = 0
    }

    @SuppressLint("SetTextI18n")
    internal fun updateUi(hasData: Boolean, msg: String? = "No Ideas Yet") {
        binding.swipeRefresh.visibility(hasData)
        binding.layNoView.root.visibility(!hasData)
        binding.layNoView.txtMessage.text = msg
    }

    private fun setupView(){
        viewModel.doGetGalleryCategories(true)
        binding.chipGroupMain.setOnCheckedStateChangeListener { group, checkedIds ->
            Timber.i("><>>> "+group.toString() +" | "+checkedIds.toString())
        }

        // Both grids use 2 columns with a spacing value of 15 passed to the decoration.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.addItemDecoration(ItemDecorationGalleryColumns(15, 2))

        binding.recyclerViewCat.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerViewCat.addItemDecoration(ItemDecorationGalleryColumns(15, 2))
        // The adapter reads `listIdea` by reference, so the observer's `clear`/`addAll` plus
        // `notifyDataSetChanged` is what refreshes this grid.
        binding.recyclerViewCat.adapter = object : GlobalAdapter<Idea>(R.layout.item_idea, listIdea){
            override fun onBindViewHolder(holder: GlobalViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val idea = listIdea[position]
                holder.itemView.setOnClickListener {
                    val intent = Intent(context, DetailIdeaActivity::class.java)
                    intent.putExtra("detail idea", idea)
                    startActivity(intent)
                }
            }
        }

        // Pull-to-refresh drops any filter. It reloads unfiltered data, shows the paged grid and
        // checks the first chip, if one exists.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.doGetIdea()
            viewModel.reloadIdea(null, null)
            Timber.i("Selected Id : ${selectedId}")
            selectedId = 0
            updateRecUI(false)
            binding.chipGroupMain.getChildAt(0)?.let { binding.chipGroupMain.check(it.id) }
        }

        // Hides the empty view at once and shows the list while the unfiltered reload runs.
        binding.layNoView.btnTryAgain.setOnClickListener {
            viewModel.reloadIdea(null, null)
            binding.swipeRefresh.visible()
            binding.layNoView.root.gone()

        }

        viewModel.doGetIdea()
    }

    /**
     * Exactly one of the two grids is visible: the category grid when filtering, the paged grid
     * otherwise.
     */
    private fun updateRecUI(isFilter: Boolean){
        binding.recyclerView.visibility(!isFilter)
        binding.recyclerViewCat.visibility(isFilter)
    }

    /**
     * Guests lose the add button here. onCreateOptionsMenu may show it again for an admin.
     */
    private fun checkUserAccessStatus(){
        if (!sharedPref.getBoolean(SharedPref.LOGIN_STATUS)){
            binding.fabAdd.gone()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)){
            // If `dataUser` is null, `toString` yields "null", so the member menu is used.
            val userRole = viewModel.dataUser?.access.toString()
            Timber.i("user access : $userRole")
            if (userRole == "admin"){
                inflater.inflate(R.menu.menu_idea, menu)
                binding.fabAdd.visible()
            }else{
                inflater.inflate(R.menu.menu_idea_member, menu)
                binding.fabAdd.gone()
            }
        }else{
            inflater.inflate(R.menu.menu_idea_guest, menu)
            binding.fabAdd.gone()
        }


        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Returns true for the four handled items and defers every other item to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.menu_search -> {
                startActivity(Intent(context, SearchGalleryActivity::class.java))
            }
            R.id.menu_bookmark -> {
                startActivity(Intent(context, BookmarkActivity::class.java))
            }
            R.id.menu_user_management -> {
                startActivity(Intent(context, UserManagementActivity::class.java))
            }
            R.id.menu_tags_management -> {
                startActivity(Intent(context, TagsManagementActivity::class.java))
            }
            else ->{
                return super.onOptionsItemSelected(item)
            }
        }

        return true
    }

    private fun addToChipGroup(view: ChipGroup, categoryIdea: Idea){
        val chip = LayoutInflater.from(context).inflate(R.layout.item_chip_filter, view, false) as Chip
        // Shadows the fragment's `selectedId` field. This list lives as long as the chip's click
        // listener and gains one entry per tap.
        val selectedId = arrayListOf<Int>()

        // skip categories that already have a chip
        for (j in 0 until view.childCount){
            val viewChip = view.getChildAt(j)
            if ((viewChip as Chip).text.toString() == categoryIdea.name){
                return
            }
        }
        // The category named "All" starts checked as the default selection.
        if (categoryIdea.name == "All"){
            chip.isChecked = true
        }
        chip.text = categoryIdea.name
        chip.isCloseIconVisible = false
        chip.setOnClickListener {
            selectedName = categoryIdea.name
            // Throws if the category has no id.
            selectedId.add(categoryIdea.id!!)
            // `this.` is needed to reach the field past the local list of the same name.
            this.selectedId = categoryIdea.id
            // `first()` is always this chip's own id. Example: a chip with id 0 requests the
            // unfiltered list. A chip with id 3 calls `reloadIdea([3], null)` on the first tap and
            // `[3, 3]` on the second.
            if (selectedId.first() == 0){
                viewModel.reloadIdea(null, null)
                updateRecUI(false)
            }else{
                viewModel.reloadIdea(selectedId, null)
                updateRecUI(true)
            }
        }

        view.addView(chip)
    }
}
