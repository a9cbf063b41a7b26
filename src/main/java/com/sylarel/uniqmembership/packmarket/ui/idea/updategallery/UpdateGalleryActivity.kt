/*
 * Lets the user edit an existing gallery idea passed in the launching intent under the extra
 * "detail idea": its image carousel, the product tags on each image (shown as tooltips), its
 * category chips and its caption, and then saves it through IdeaViewModel.updateIdea. onCreate
 * starts the view-model loads, builds the screen from the idea in setupView and creates three
 * bottom sheets (product search, caption, tags), then starts the observers, which fill those
 * sheets and rebuild the screen when a new idea detail arrives. The current page index posView is
 * shared by listImage, idea.detailIdea and listTooltip, which are kept parallel, one entry per
 * image. A tap on an image records its position in percent, and a product picked in the search
 * sheet then becomes a tag at that spot on the current page.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.updategallery

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.options
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.chip.setOnCheckedStateChangeListener
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.DetailIdea
import com.sylarel.uniqmembership.packmarket.data.model.Idea
import com.sylarel.uniqmembership.packmarket.data.model.Product
import com.sylarel.uniqmembership.packmarket.data.model.TagsIdea
import com.sylarel.uniqmembership.packmarket.data.model.TooltipArea
import com.sylarel.uniqmembership.packmarket.data.model.ValueDetailTagIdea
import com.sylarel.uniqmembership.packmarket.databinding.ActivityUpdateGalleryBinding
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetCaptionBinding
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetIdeaAddProductBinding
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetTagsBinding
import com.sylarel.uniqmembership.packmarket.databinding.ItemAddIdeaProductBinding
import com.sylarel.uniqmembership.packmarket.databinding.ItemMenusAddIdeaProductBinding
import com.sylarel.uniqmembership.packmarket.ui.idea.IdeaViewModel
import com.sylarel.uniqmembership.packmarket.ui.searchmenu.SearchMenuViewModel
import com.sylarel.uniqmembership.packmarket.util.TimeAgoFromTimeMillis
import com.sylarel.uniqmembership.packmarket.util.getSafe
import com.sylarel.uniqmembership.packmarket.util.gone
import com.sylarel.uniqmembership.packmarket.util.safe
import com.sylarel.uniqmembership.packmarket.util.setVisible
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.visibility
import com.sylarel.uniqmembership.packmarket.util.visible
import com.sylarel.uniqmembership.packmarket.util.view.BaseActivity
import com.sylarel.uniqmembership.packmarket.util.view.BottomSheetDialogExpnded
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.view.ImageSlideAdapter
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.mvvm.Loading
import com.valdesekamdem.library.mdtoast.MDToast
import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class UpdateGalleryActivity : BaseActivity(), GlobalAdapter.OnItemClick {
    lateinit var binding: ActivityUpdateGalleryBinding
    val viewModel: IdeaViewModel by viewModel()
    val searchViewModel: SearchMenuViewModel by viewModel()
    val sharedPref: SharedPref by inject()
    lateinit var bottomSheetMenu: BottomSheetDialog
    private lateinit var bottomSheetDialogTags: BottomSheetDialog
    private lateinit var bottomSheetMenuBinding: BottomSheetIdeaAddProductBinding
    private lateinit var bottomSheetTagsBinding: BottomSheetTagsBinding
    private lateinit var bottomSheetDialogCaption: BottomSheetDialog
    private lateinit var bottomSheetCaptionBinding: BottomSheetCaptionBinding
    private lateinit var imageSlideAdapter: ImageSlideAdapter
    /**
     * Image URLs shown by the carousel, in the same order as idea.detailIdea; the add button
     * allows at most five entries.
     */
    private var listImage: ArrayList<String> = arrayListOf()
    private var allProduct: ArrayList<Product> = arrayListOf()
    private var listProduct: ArrayList<Product> = arrayListOf()
    /**
     * One inner list of tooltips per carousel page, indexed like listImage; addToolTip always
     * appends to the list at posView, so that index must exist first.
     */
    var listTooltip: ArrayList<ArrayList<Tooltip>> = arrayListOf()
    /**
     * Tags of the page now shown; the tags RecyclerView adapter holds this same list, so it is
     * refilled in place and then notified, never replaced.
     */
    var listTags: ArrayList<TagsIdea> = arrayListOf()
    private var listCategoriesName: List<String> = arrayListOf()
    private var listCategory: List<Idea> = arrayListOf()
    private var ideaId = 0
    var idea: Idea = Idea()
    /**
     * Image view of the last tap, reused by itemClick to show the page's tooltips again after a
     * product is picked.
     */
    private var vieww: View? = null
    /**
     * Index of the current carousel page, kept by onPageSelected and reset to 0 after a delete.
     */
    var posView = 0
    private var newX = 0F
    private var newY = 0F
    /**
     * Last tap position as a percentage of the image view's width and height, e.g. a tap at x=270
     * on a 1080-px-wide view gives 25; itemClick stores these in the new tag.
     */
    private var newXPres = 0F
    private var newYPres = 0F
    private var isTooltipShowing = false
    /**
     * True while a swipe is between pages, so a finger lifted mid-swipe adds no tag.
     */
    private var isPageScrolling = false
    /**
     * Box worked out from each non-scroll tap and the size of the temporary tooltip; it is only
     * written here.
     */
    private var tooltipAreas: TooltipArea? = null
    private var caption = ""

    /**
     * Filled with the display size in onCreate; the field initialisers below run before that and
     * read 0.
     */
    val size = Point()
    private val location = IntArray(2)
    /**
     * Both dimensions are set from the screen width, so tag positions map onto a square the width
     * of the screen.
     */
    private var viewWidth = size.x
    private var viewHeight = size.x

    /**
     * setupView must run after idea is read from the intent; observerViewModel runs last because
     * its observers use the sheet bindings made by the setup calls before it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupData()

        windowManager.defaultDisplay?.getSize(size)
        binding.appbarToolbar.getLocationInWindow(location)
        viewWidth = size.x
        viewHeight = size.x

        // The non-null assertion throws if the activity is started without this extra.
        idea = intent.getParcelableExtra<Idea>("detail idea")!!

        setupView()
        setupBottomSheetMenu()
        setupBottomSheetDialogCaption()
        setupBottomSheetDialogTags()

        observerViewModel()
    }

    /** Rebuilds the tooltips of the page at posView from [tags], its tags. */
    private fun showTooltipsOfPage(tags: List<TagsIdea>) {
        // Pads listTooltip with empty pages so that listTooltip[posView], used by addToolTip,
        // exists.
        while (listTooltip.size <= posView) {
            listTooltip.add(ArrayList())
        }
        listTooltip[posView].clear()
        for (tag in tags) {
            addToolTip(tag)
        }
    }

    override fun onDestroy() {
        // All tooltips and sheets are dismissed before destruction so that none of their windows
        // outlives the activity.
        listTooltip.forEach { page -> page.forEach { it.dismiss() } }
        bottomSheetMenu.dismiss()
        bottomSheetDialogCaption.dismiss()
        bottomSheetDialogTags.dismiss()
        super.onDestroy()
    }

    private fun setupData() {
        viewModel.getUser()
        viewModel.loadAllProduct()
        viewModel.doGetGalleryCategories(false)
        // Takes the view model's list reference right after the load call.
        allProduct = viewModel.allProduct
    }

    /**
     * Also rerun whenever ideaDetail emits, so every list is cleared and old tooltips are
     * dismissed before the new idea is read.
     */
    private fun setupView() {
        listImage.clear()
        listTags.clear()
        listTooltip.forEach { page -> page.forEach { it.dismiss() } }
        listTooltip.clear()
        idea.detailIdea?.forEachIndexed { _, idea ->
            listImage.add(idea.imageurl)
        }
        // Needs detailIdea non-null with at least one entry; first() throws on an empty list.
        listTags.addAll(idea.detailIdea?.first()?.tags!!)
        if (listTags.isEmpty()) binding.LLList.gone() else binding.LLList.visible()
        // The counter starts at "1/n" and is hidden for a single image.
        if ((idea.detailIdea?.size ?: 0) > 1) {
            binding.TVImageCount.visible()
            binding.TVImageCount.text =
                "1/${idea.detailIdea?.size}"
        } else binding.TVImageCount.gone()
        // The tooltips are only created here; they appear when showTooltip runs on a tap.
        idea.detailIdea!!.first().tags.let { tags ->
            while (listTooltip.size <= posView) {
                listTooltip.add(ArrayList())
            }
            for (tag in tags) {
                addToolTip(tag)
            }
        }

        binding.chipGroupMain.chipSpacingHorizontal = 8
        // The placeholder chip appears only when categories is null; an empty list adds no chip.
        idea.categories?.forEach { category ->
            addToChipGroup(binding.chipGroupMain, true, false, category)
        } ?: addToChipGroup(binding.chipGroupMain, true, false, "Add Tags")

        binding.toolbarLay.setNavigationIcon(R.drawable.ic_arrow_back_white)
        binding.toolbarLay.setNavigationOnClickListener {
            onBackPressed()
        }

        // carousel image
        imageSlideAdapter = ImageSlideAdapter(listImage, this) { position, view: View, event: MotionEvent ->
            vieww = view
            view.getLocationInWindow(location)
            // Only ACTION_UP does work; any other masked action that is not listed falls through
            // to the activity's own onTouchEvent.
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                }

                MotionEvent.ACTION_UP -> {
                    // While isPageScrolling is set the tap is ignored, but performClick still runs
                    // below.
                    if (!isPageScrolling) {
                        windowManager.defaultDisplay.getSize(Point())
                        // Position of the view within the window.
                        val location2 = IntArray(2)
                        view.getLocationInWindow(location2)

                        // Existing tooltips of this page are shown before the temporary one is
                        // built.
                        showTooltip(view, position)
                        newX = event.x
                        // The anchor's y is the touch y plus half of the view's top offset in the
                        // window.
                        newY = event.y + (location2[1] / 2)
                        // Stored as percent so a tag keeps its spot at any view size, e.g. a tap
                        // at y=300 on a 600-px-tall view gives 50.
                        newXPres = event.x / view.measuredWidth * 100
                        newYPres = event.y / view.measuredHeight * 100
                        // Temporary "Add New Item" tooltip whose shown callback goes to
                        // TooltipShowBottomSheetListener; it is measured and then dismissed below.
                        val tooltip =
                            Tooltip.Builder(this)
                                .anchor(
                                    newX.toInt(),
                                    newY.toInt()
                                )
                                .arrow(true)
                                .text("Add New Item")
                                .customView(R.layout.layout_tooltip, R.id.txt_product_name)
                                .overlay(false)
                                .closePolicy(ClosePolicy.TOUCH_ANYWHERE_CONSUME)
                                .create()
                        tooltip.doOnShown(TooltipShowBottomSheetListener(this))
                        tooltip.show(view, Tooltip.Gravity.BOTTOM, false)
                        val ttHeight =
                            tooltip.contentView?.height.safe()
                        val ttWidth =
                            tooltip.contentView?.width.safe()
                        // The box is the tooltip's width centred on the tap, offset by 5 px, with
                        // fixed vertical offsets of 750 and 850 px from newY.
                        tooltipAreas = TooltipArea(
                            newX - ttWidth / 2 + 5,
                            newX + ttWidth / 2 + 5,
                            newY + 750 - ttHeight + 5,
                            newY + 850 + 5
                        )
                        // Dismissed right after it is shown and measured.
                        tooltip.dismiss()
                    }
                    view.performClick()
                }

                MotionEvent.ACTION_MOVE -> {
                }

                MotionEvent.ACTION_CANCEL -> {
                }

                MotionEvent.ACTION_OUTSIDE -> {
                }

                else -> super.onTouchEvent(event)
            }
        }

        binding.viewPagerImage.adapter = imageSlideAdapter
        // Listeners are cleared first because setupView runs again on each ideaDetail emission and
        // would otherwise add a second listener.
        binding.viewPagerImage.clearOnPageChangeListeners()
        binding.viewPagerImage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Any non-zero offset means the pager is between pages.
                isPageScrolling = positionOffset != 0F
            }

            override fun onPageSelected(position: Int) {
                // Hides the tooltips of the page being left before posView moves.
                dismissTooltip(posView)
                posView = position
                binding.TVImageCount.text = "${position + 1}/${idea.detailIdea!!.size}"
                val tags = idea.detailIdea!![position].tags
                listTags.clear()
                listTags.addAll(tags)
                // The run block only runs when the RecyclerView has no adapter yet.
                binding.recyclerViewAddIdea.adapter?.notifyDataSetChanged() ?: run {
                    listTags.clear()
                    binding.recyclerViewAddIdea.adapter?.notifyDataSetChanged()
                }
                // Rebuilds this page's tooltips from its tags without showing them; the next tap
                // shows them.
                idea.detailIdea?.get(posView)?.tags?.let { showTooltipsOfPage(it) }
                if (listTags.isEmpty()) binding.LLList.gone() else binding.LLList.visible()
                dismissTooltip(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        binding.profilename.text = idea.name ?: ""
        binding.tvTimeago.text = idea.timeDataCreated?.let {
            TimeAgoFromTimeMillis(
                it,
                idea.timeDataCreated!!
            )
        } ?: ""

        binding.edtCaption.setText(idea.caption ?: "Caption masih kosong, coba tambahkan caption")
        binding.edtCaption.setOnClickListener {
            bottomSheetDialogCaption.show()
        }

        binding.recyclerViewAddIdea.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerViewAddIdea.adapter = UpdateGalleryTagsAdapter(this, R.layout.item_add_idea_product, listTags)

        binding.btnAddimage.setOnClickListener {
            // A size of 4 or less lets one more image in, so the carousel holds at most five.
            if (listImage.size <= 4) {
                addImageFromGallery()
            } else {
                showInfo("can only add a maximum of 5 photos")
            }
        }

        if (listImage.size > 0) binding.btnDelete.visible() else binding.btnDelete.gone()
        binding.btnDelete.setOnClickListener {
            // Guard on posView against the detail list size before the removals below.
            if (idea.detailIdea!!.size < posView) {
                showInfo("can not delete this photo")
                onBackPressed()
                return@setOnClickListener
            }
            // The same index is removed from listImage, detailIdea and listTooltip so the three
            // stay parallel.
            listImage.removeAt(posView)
            idea.detailIdea!!.removeAt(posView)
            if (listTooltip.size > posView) {
                dismissTooltip(posView)
                listTooltip.removeAt(posView)
            }
            // After a deletion the view returns to the first page.
            posView = 0
            val tags = idea.detailIdea!!.getSafe(posView)?.tags.orEmpty()
            // The first page's tooltips are rebuilt from its tags, as onPageSelected does.
            showTooltipsOfPage(tags)
            listTags.clear()
            listTags.addAll(tags)
            binding.recyclerViewAddIdea.adapter?.notifyDataSetChanged()
            // Setting the adapter again makes the pager reload its pages and go back to page 0,
            // matching posView.
            binding.viewPagerImage.adapter = imageSlideAdapter
            if (listImage.size > 1) binding.btnDelete.visible() else binding.btnDelete.gone()
            if (listImage.size > 1) binding.TVImageCount.visible() else binding.TVImageCount.gone()
            binding.TVImageCount.text = "${posView + 1}/${listImage.size}"
            binding.recyclerViewAddIdea.adapter?.notifyDataSetChanged()
        }

        binding.btnSaveIdea.setOnClickListener {
            val categories: ArrayList<String> = arrayListOf()
            // The placeholder chip is skipped so only real categories are saved.
            for (i in 0 until binding.chipGroupMain.childCount) {
                if ((binding.chipGroupMain.getChildAt(i) as Chip).text.toString() != "Add Tags") {
                    categories.add((binding.chipGroupMain.getChildAt(i) as Chip).text.toString())
                }
            }
            // The caption is read from the caption sheet's field, not from the caption view on the
            // main screen.
            idea.caption = bottomSheetCaptionBinding.edtIdeaCaption.text.toString()
            idea.categories = categories
            viewModel.updateIdea(idea)
        }
    }

    private fun setupBottomSheetMenu() {
        // Starts the product search data that fills listProduct through the listSearchProduct
        // observer.
        searchViewModel.loadAllProduct()
        searchViewModel.getSearch()
        bottomSheetMenu = BottomSheetDialogExpnded(this)
        bottomSheetMenuBinding = BottomSheetIdeaAddProductBinding.inflate(layoutInflater)
        bottomSheetMenu.setContentView(bottomSheetMenuBinding.root)
        // Expands the sheet fully each time it is shown.
        bottomSheetMenu.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheetInternal: FrameLayout? =
                d.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheetInternal != null) {
                BottomSheetBehavior.from(bottomSheetInternal).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // The adapter shares listProduct, which the search observer refills in place; a click
        // passes that list and the row index to itemClick.
        bottomSheetMenuBinding.recyclerView.adapter =
            object : GlobalAdapter<Product>(R.layout.item_menus_add_idea_product, listProduct) {
                override fun bindView(view: View, data: Product, position: Int) {
                    val itemBinding = DataBindingUtil.getBinding<ItemMenusAddIdeaProductBinding>(view) ?: ItemMenusAddIdeaProductBinding.bind(view)
                    itemBinding.textView9.text = data.name
                    view.setOnClickListener {
                        this@UpdateGalleryActivity.itemClick(position, listProduct)
                    }
                }
            }
        bottomSheetMenuBinding.edtSearch.requestFocus()

        // The search keyboard action and every text change both run the search and refresh the
        // list.
        bottomSheetMenuBinding.edtSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchViewModel.doSearch(bottomSheetMenuBinding.edtSearch.text.toString())
                bottomSheetMenuBinding.recyclerView.adapter?.notifyDataSetChanged()
                true
            } else false
        }

        bottomSheetMenuBinding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                searchViewModel.doSearch(s.toString())
                bottomSheetMenuBinding.recyclerView.adapter?.notifyDataSetChanged()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun setupBottomSheetDialogCaption() {
        bottomSheetDialogCaption = BottomSheetDialogExpnded(this)
        bottomSheetCaptionBinding = BottomSheetCaptionBinding.inflate(layoutInflater)
        bottomSheetDialogCaption.setContentView(bottomSheetCaptionBinding.root)
        // Pre-filled once, with the caption the idea had when the sheet was built.
        bottomSheetCaptionBinding.edtIdeaCaption.setText(idea.caption)
        bottomSheetCaptionBinding.inputLayoutCaption.requestFocus()
        // Copies the edited caption onto the main screen; the idea itself is updated only on save.
        bottomSheetCaptionBinding.btnSaveCaption.setOnClickListener {
            caption = bottomSheetCaptionBinding.edtIdeaCaption.text.toString()
            binding.edtCaption.setText(caption)
            bottomSheetDialogCaption.dismiss()
        }
    }

    private fun setupBottomSheetDialogTags() {
        bottomSheetDialogTags = BottomSheetDialogExpnded(this)
        bottomSheetTagsBinding = BottomSheetTagsBinding.inflate(layoutInflater)
        bottomSheetDialogTags.setContentView(bottomSheetTagsBinding.root)

        // Each checked-state change rebuilds the main chip group from the chips now checked in
        // this sheet, keeping the sheet's order.
        bottomSheetTagsBinding.chipGroup.setOnCheckedStateChangeListener { _, checkedId ->
            binding.chipGroupMain.removeAllViews()
            for (i in 0 until bottomSheetTagsBinding.chipGroup.childCount) {
                if (checkedId.contains(bottomSheetTagsBinding.chipGroup.getChildAt(i).id)) {
                    addToChipGroup(
                        binding.chipGroupMain,
                        true,
                        true,
                        (bottomSheetTagsBinding.chipGroup.getChildAt(i) as Chip).text.toString()
                    )
                }
            }
            // With nothing checked, the placeholder chip is put back so the group can still open
            // this sheet.
            if (binding.chipGroupMain.childCount < 1) {
                addToChipGroup(binding.chipGroupMain, true, false, "Add Tags")
            }
        }

        bottomSheetTagsBinding.edtIdeaTag.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // A blank entry is rejected, and so is one of two characters or fewer, e.g. "ab";
                // "abc" is added as a new checked chip and the field is cleared.
                if (bottomSheetTagsBinding.edtIdeaTag.text.toString().isBlank()) {
                    showToast("the field cannot be empty.", mType = MDToast.TYPE_ERROR)
                } else if ((bottomSheetTagsBinding.edtIdeaTag.text.toString().length) <= 2) {
                    showToast("please fill in a new name tag of at least 3 letters.", mType = MDToast.TYPE_ERROR)
                } else {
                    addToChipGroup(
                        bottomSheetTagsBinding.chipGroup,
                        false,
                        true,
                        bottomSheetTagsBinding.edtIdeaTag.text.toString()
                    )
                    bottomSheetTagsBinding.edtIdeaTag.setText("")
                }
                true
            } else false
        }
    }

    private fun observerViewModel() {
        // On update success a toast is shown and the screen closes; Loading drives the overlay and
        // Failed shows its error.
        viewModel.states.observe(this) { state ->
            when (state) {
                is IdeaViewModel.UpdateGallerySuccess -> {
                    showSuccess("update gallery success")
                    onBackPressed()
                }

                is Loading -> {
                    isLoading(state.isLoading)
                }

                is Failed -> {
                    showError(state.error)
                }

                is IdeaViewModel.Success -> {

                }
            }
        }

        // A new idea replaces the current one and the whole screen is rebuilt from it.
        viewModel.ideaDetail.observe(this)
            { idea ->
                this.idea = idea
                setupView()
            }

        // Adds every gallery category except "All" to the tags sheet as an unchecked chip, then
        // checks the idea's own categories.
        viewModel.listCategories.observe(this) {
            listCategory = it
            listCategoriesName = it.map { gallery -> gallery.name.toString() }
            listCategoriesName.filter { it != "All" }.forEach { category ->
                addToChipGroup(bottomSheetTagsBinding.chipGroup, false, false, category)
            }
            // The idea's own categories start checked, so the first change in the sheet keeps them.
            // Those not in the gallery list go first, so they are checked before any rebuild.
            idea.categories?.sortedBy { it in listCategoriesName }?.forEach { addToChipGroup(bottomSheetTagsBinding.chipGroup, false, true, it) }
        }

        // Refills the shared product list in place and refreshes the search sheet.
        searchViewModel.listSearchProduct.observe(this) {
            listProduct.clear()
            listProduct.addAll(it)
            bottomSheetMenuBinding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    private fun showErrorMessage(message: String) {
        Toast.makeText(this, "Crop failed: $message", Toast.LENGTH_SHORT).show()
    }

    private fun showInfo(message: String) {
        showToast(
            message = message,
            duration = MDToast.LENGTH_SHORT,
            mType = MDToast.TYPE_INFO
        )
    }

    private fun showSuccess(message: String) {
        showToast(
            message = message,
            duration = MDToast.LENGTH_SHORT,
            mType = MDToast.TYPE_SUCCESS
        )
    }

    /**
     * A null message falls back to the app's unknown-error string.
     */
    private fun showError(message: String?) {
        showToast(
            message = message ?: getString(R.string.error_unknown),
            duration = MDToast.LENGTH_SHORT,
            mType = MDToast.TYPE_ERROR
        )
    }

    private fun isLoading(isLoading: Boolean) {
        // Shows the overlay and plays its animation while loading, and hides it and stops the
        // animation otherwise.
        binding.layLoading.root.visibility(isLoading)
        if (isLoading) binding.layLoading.loadingImg.playAnimation()
        else binding.layLoading.loadingImg.cancelAnimation()
    }

    private fun addImageFromGallery() {
        // Camera permission is asked for first; the crop screen opens right away only when it is
        // already granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissionLauncher.launch(Manifest.permission.CAMERA)
        } else {
            cropImage.launch(options(builder = AddImageCropOptions))
        }
    }

    /**
     * Shows every tooltip of the given page anchored to the tapped view; does nothing when getSafe
     * yields null.
     */
    private fun showTooltip(view: View, position: Int) {
        listTooltip.getSafe(position)?.forEach {
            it.show(view, Tooltip.Gravity.BOTTOM, false)
        }
    }

    /**
     * Hides the given page's tooltips and clears isTooltipShowing.
     */
    private fun dismissTooltip(position: Int) {
        listTooltip.getSafe(position)?.forEach {
            it.dismiss()
        }
        isTooltipShowing = false
    }

    /**
     * Dismisses a single tooltip by page and index, doing nothing when getSafe yields null at
     * either level.
     */
    fun dismissTooltipIndex(position: Int, index: Int) {
        listTooltip.getSafe(position)?.let { tooltipTags ->
            tooltipTags.getSafe(index)?.dismiss()
        }
    }

    /**
     * Turns the product picked in the search sheet into a tag at the last tapped spot on the
     * current page.
     */
    override fun itemClick(position: Int, listData: List<*>?) {
        // product is null when listData is null.
        val product = listData?.get(position) as Product?
        val tags = idea.detailIdea!!
        // valueTag is null when the product or its productId is null; parseInt throws
        // NumberFormatException on a non-numeric id.
        val valueTag = product?.let { selected ->
            selected.productId?.let { productId ->
                ValueDetailTagIdea(
                    selected.unitDesc,
                    selected.name,
                    selected.photo,
                    Integer.parseInt(productId)
                )
            }
        }
        // Adds an empty detail entry when the current page has none yet.
        if (tags.size <= posView) {
            tags.add(DetailIdea("", "", arrayListOf()))
        }
        // The id is the product id as text, or "null" when there is no product; it takes the
        // percentages from the last tap, y first and then x.
        tags[posView].tags.add(
            TagsIdea(
                product?.productId.toString(),
                "product",
                newYPres,
                newXPres,
                valueTag
            )
        )

        // Creates the tooltip for the new tag at the current page's index in listTooltip.
        addToolTip(tags[posView].tags.last())

        //set tags adapter
        val countTag = tags[posView].tags
        listTags.clear()
        countTag.forEach { tag ->
            listTags.add(tag)
        }

        // Assigns back the same list object; the tag was already added to it in place.
        idea.detailIdea = tags
        bottomSheetMenu.dismiss()
        // Shows the page's tooltips again on the last tapped image, now with the new one.
        vieww?.let { showTooltip(it, posView) }

        Timber.i(
            "tags: ${listTags.size} | ${binding.recyclerViewAddIdea.adapter} | ${
                binding.recyclerViewAddIdea.adapter?.itemCount
            }"
        )
        binding.LLList.setVisible(listTags.isNotEmpty())
        // The notify is posted so it runs after the current frame instead of during it.
        binding.recyclerViewAddIdea.post {
            binding.recyclerViewAddIdea.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Builds, without showing, a tooltip for a tag and appends it to the current page's list.
     */
    private fun addToolTip(tag: TagsIdea) {
        // Worked example: with a 1080 px wide screen and position_x 50, x is 540.
        val x = (viewWidth * (tag.position_x / 100)) + 0
        // With position_y 50, a 1080 px width and a 2400 px tall screen, y is 540 + 144 = 684; the
        // extra 6% of screen height is added to every y.
        val y = (viewHeight * (tag.position_y / 100)) + size.y * 0.06
        val tags = Tooltip.Builder(this)
            .anchor(x.toInt(), y.toInt())
            .arrow(true)
            .text(tag.valueDetail?.name ?: "")
            .customView(R.layout.layout_tooltip, R.id.txt_product_name)
            .overlay(false)
            .closePolicy(ClosePolicy.TOUCH_NONE)
            .create()
        // Needs listTooltip to already have an entry at posView.
        listTooltip[posView].add(tags)
    }

    /**
     * Adds a chip with the given text to the main group (isMain) or to the tags sheet, unless one
     * with the same text is already there; isNew chips get a close icon.
     */
    private fun addToChipGroup(view: ChipGroup, isMain: Boolean, isNew: Boolean, text: String) {
        val chip =
            LayoutInflater.from(this)
                .inflate(R.layout.item_chip_entry, view, false) as Chip
        // In the main group a duplicate text is skipped and nothing changes.
        if (isMain) {
            for (i in 0 until view.childCount) {
                if ((view.getChildAt(i) as Chip).text.toString() == text) {
                    return
                }
            }
        } else {
            // In the sheet a duplicate text is not added again; the existing chip is checked
            // instead.
            for (i in 0 until view.childCount) {
                if ((view.getChildAt(i) as Chip).text.toString() == text) {
                    (view.getChildAt(i) as Chip).isChecked = true
                    return
                }
            }
        }

        chip.text = text
        chip.isCloseIconVisible = false
        // New chips get a close icon; others are plain chips that open the tags sheet.
        if (isNew) {
            chip.isCloseIconVisible = true

            // A main-group chip cannot be checked; closing it unchecks the matching sheet chip and
            // removes the chip itself.
            if (isMain) {
                chip.isCheckable = false
                // Unchecking the sheet chip fires the sheet's checked-state listener, which
                // rebuilds the main group.
                chip.setOnCloseIconClickListener {
                    for (i in 0 until bottomSheetTagsBinding.chipGroup.childCount) {
                        if ((bottomSheetTagsBinding.chipGroup.getChildAt(i) as Chip).text.toString() == text) {
                            (bottomSheetTagsBinding.chipGroup.getChildAt(i) as Chip).isChecked = false
                        }
                    }
                    view.removeView(chip)
                }

                chip.setOnClickListener {
                    bottomSheetDialogTags.show()
                    chip.isChecked = false
                }
            } else {
                // A chip added to the sheet starts checked, and closing it removes it from the
                // sheet.
                chip.isCheckable = true
                chip.isChecked = true
                chip.setOnCloseIconClickListener {
                    view.removeView(chip)
                }
            }

            view.addView(chip)
        } else {
            // The placeholder stays unchecked and opens the tags sheet when tapped.
            if (text == "Add Tags") {
                chip.isChecked = false
                chip.setOnClickListener {
                    bottomSheetDialogTags.show()
                    chip.isChecked = false
                }

                view.addView(chip)
            } else {
                // An existing category chip also opens the tags sheet when tapped.
                chip.setOnClickListener {
                    bottomSheetDialogTags.show()
                }

                view.addView(chip)
            }
        }
    }

    /**
     * Must be registered as a field, before the activity starts; when permission is granted it
     * opens the crop screen.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                cropImage.launch(options(builder = RequestPermissionCropOptions))
            } else {
                showInfo("to add a product, access to the camera is required")
            }
        }

    /**
     * On success the cropped image is added as a new page; a cancel and a failure each get their
     * own toast.
     */
    private val cropImage =
        registerForActivityResult(
            CropImageContract()
        ) { result ->
            if (result.isSuccessful) {
                // use the returned uri
                val uriContent: Uri? = result.uriContent
                // The file path is stored on the new detail entry beside its content URI.
                val uriFilePath = result.getUriFilePath(this, true)
                this.imageUri = uriContent
                listImage.add(uriContent.toString())
                // The new entry starts with no tags and is marked isNew.
                idea.detailIdea?.add(DetailIdea(tags = arrayListOf(), imageurl = uriContent.toString(), newImagePath = uriFilePath.toString(), isNew = true))
                binding.viewPagerImage.adapter?.notifyDataSetChanged()
                // The counter keeps posView, since the pager stays on the current page.
                if (listImage.size > 1) binding.TVImageCount.visible()
                binding.TVImageCount.text = "${posView + 1}/${listImage.size}"
                if (listImage.size > 0) binding.btnDelete.visible() else binding.btnDelete.gone()
            } else {
                // an error occurred
                if (result is CropImage.CancelledResult) {
                    showErrorMessage("cropping image was cancelled by the user")
                } else {
                    showErrorMessage("cropping image failed")
                }
            }
        }

    /**
     * Written by the crop callback; the field is declared after the launchers but is only read or
     * written when a crop result arrives.
     */
    private var imageUri: Uri? = null

}
