/*
 * Lets a logged-in user build a gallery post of up to five square-cropped photos, tag products at
 * touched spots on each photo, choose category tags and a caption, and hand everything to
 * IdeaViewModel for upload. Per-photo state lives in lists indexed by the ViewPager page.
 * listImage and listImagePath hold the crop results, listTag holds each page's product tags, and
 * tooltipList holds the tooltips drawn for those tags. posView tracks the current page, and
 * productList mirrors listTag[posView].tags for the list below the pager. A touch on a photo
 * records coordinates and shows a temporary tooltip, and showing that tooltip opens the product
 * sheet; choosing a product in itemClick appends both a tag and a lasting tooltip for that page.
 * The caption and product sheets are built in onCreate, but the tags sheet is rebuilt each time
 * the category list arrives, so code that touches it checks whether it is initialized.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.addgallery

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Display
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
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
import com.sylarel.uniqmembership.packmarket.databinding.ActivityAddIdeaVBinding
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetCaptionBinding
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetIdeaAddProductBinding
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetTagsBinding
import com.sylarel.uniqmembership.packmarket.ui.idea.IdeaViewModel
import com.sylarel.uniqmembership.packmarket.ui.login.LoginActivity
import com.sylarel.uniqmembership.packmarket.ui.searchmenu.SearchMenuViewModel
import com.sylarel.uniqmembership.packmarket.util.*
import com.sylarel.uniqmembership.packmarket.util.view.BaseActivity
import com.sylarel.uniqmembership.packmarket.util.view.BottomSheetDialogExpnded
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.view.GlobalViewHolder
import com.sylarel.uniqmembership.packmarket.util.view.ImageSlideAdapter
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.mvvm.Loading
import com.valdesekamdem.library.mdtoast.MDToast
import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Also serves as the product sheet's click target: the sheet's GlobalAdapter receives this
 * activity as itemClick, so selections arrive in itemClick.
 */
class AddGalleryActivity : BaseActivity(), GlobalAdapter.OnItemClick {
    val viewModel: IdeaViewModel by viewModel()
    val searchViewModel by viewModel<SearchMenuViewModel>()
    val sharedPref by inject<SharedPref>()

    /**
     * Nullable backing fields for the view bindings; the non-null getters below use !! and throw
     * if read before inflation or after onDestroy clears them.
     */
    private var _binding: ActivityAddIdeaVBinding? = null
    private var _sheetViewCaptionBinding: BottomSheetCaptionBinding? = null
    private var _sheetViewTagsBinding: BottomSheetTagsBinding? = null
    private var _sheetViewMenuBinding: BottomSheetIdeaAddProductBinding? = null

    /**
     * The caption and product dialogs are assigned in onCreate; the tags dialog is assigned only
     * after viewModel.listCategories emits, hence the isInitialized checks on it.
     */
    private lateinit var bottomSheetDialogCaption: BottomSheetDialog
    private lateinit var bottomSheetDialogTags: BottomSheetDialog
    lateinit var bottomSheetMenu: BottomSheetDialog

    /**
     * Products offered in the product sheet, replaced in place on each emission of
     * searchViewModel.listSearchProduct.
     */
    private val listProduct = arrayListOf<Product>()
    /**
     * One DetailIdea per photo page, index-aligned with listImage; entries are padded with empty
     * DetailIdea values when a page is touched, selected or tagged before it has one.
     */
    internal val listTag = arrayListOf<DetailIdea>()
    private var listCategories: List<Idea>? = null

    private var caption = ""

    private var isTooltipShowing = false
    private var isPageScrolling = false
    /**
     * Anchor of the last touch in pixels (newX, newY) and as percentages of the touched view's
     * size (newXPres, newYPres); set on ACTION_UP and consumed by itemClick when a product is
     * picked.
     */
    private var newX = 0f
    private var newY = 0.0
    private var newXPres = 0f
    private var newYPres = 0f
    /**
     * Temporary "Add New Item" tooltip for the last touch; showing it opens the product sheet, and
     * itemClick hides it.
     */
    private var tooltip: Tooltip? = null
    private var product: Product? = null
    private lateinit var imageAdapter: ImageSlideAdapter

    /**
     * Per-page tag tooltips: the outer index is the page and the inner index is the tag position;
     * addToolTip appends after each tag is added, so the inner order follows listTag[page].tags.
     */
    internal val tooltipList = arrayListOf<ArrayList<Tooltip>>()
    private var tooltipAreas: TooltipArea? = null

    /**
     * Index of the page being worked on; updated by touches, page selection and photo deletion.
     */
    internal var posView = 0

    private var viewImage: View? = null
    /**
     * Adapter data for recyclerViewAddIdea, refilled from listTag[posView].tags on page change,
     * deletion and product pick.
     */
    internal val productList = arrayListOf<TagsIdea>()
    /**
     * Content URI strings shown by ImageSlideAdapter; listImagePath holds the matching file paths
     * sent to uploadPhoto. Both are added to and removed from together, so an index means the same
     * photo in each.
     */
    private val listImage = arrayListOf<String>()
    private val listImagePath = arrayListOf<String>()
    private var imageUri: Uri? = null

    private val binding: ActivityAddIdeaVBinding
        get() = _binding!!

    private val sheetViewCaptionBinding: BottomSheetCaptionBinding
        get() = _sheetViewCaptionBinding!!

    private val sheetViewTagsBinding: BottomSheetTagsBinding
        get() = _sheetViewTagsBinding!!

    private val sheetViewMenuBinding: BottomSheetIdeaAddProductBinding
        get() = _sheetViewMenuBinding!!

    /**
     * Camera permission callback: on grant it launches the same crop request as
     * addImageFromGallery; on denial it only shows a toast.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            // A 1:1 rectangle with guidelines and up to 4x zoom, so every added photo is square.
            cropImage.launch(options {
                setGuidelines(CropImageView.Guidelines.ON)
                setCropShape(CropImageView.CropShape.RECTANGLE)
                setAspectRatio(1, 1)
                setMaxZoom(4)
                setAutoZoomEnabled(true)
                setShowCropOverlay(true)
                setActivityTitle("Select Photo and Crop")
                setActivityMenuIconColor(R.color.primaryColor)
            })
        } else {
            showToast(
                "to add a product, access to the camera is required",
                toastStyle = MDToast.TYPE_INFO
            )
        }
    }

    /**
     * Crop result handler: on success the new photo is appended to the end of both image lists,
     * both lists are assigned to the view model, and the pager is refreshed.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            // use the cropped image
            val uriContent = result.uriContent
            val uriFilePath = result.getUriFilePath(this, true)
            imageUri = uriContent
            listImage.add(uriContent.toString())
            listImagePath.add(uriFilePath.toString())
            viewModel.listImage = listImage
            viewModel.listImagePath = listImagePath
            binding.viewPagerImage.adapter?.notifyDataSetChanged()
            // The counter becomes visible once there are two photos. Its text uses posView, so
            // adding a third photo while on the first page gives 1/3.
            if (listImage.size > 1) {
                binding.TVImageCount.visible()
            }
            binding.TVImageCount.text = "${posView + 1}/${listImage.size}"
            if (listImage.size > 0) {
                binding.btnDelete.visible()
            } else {
                binding.btnDelete.gone()
            }

        } else {
            // cropping was cancelled or failed
            if (result is CropImage.CancelledResult) {
                // Both failure paths end in a toast prefixed with "Crop failed: " by
                // showErrorMessage, and no list is changed.
                showErrorMessage("cropping image was cancelled by the user")
            } else {
                showErrorMessage("cropping image failed")
            }
        }
    }

    /**
     * The binding must be inflated and set before setupView touches any views. The sheet bindings
     * that the observers use are created right after observeViewModel, still within onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityAddIdeaVBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()
        observeViewModel()
        setupBottomSheetMenu()
        setupBottomSheetCaption()
    }

    /**
     * Tooltips and dialogs are dismissed before super.onDestroy, and the bindings are cleared
     * afterwards. The tags dialog is guarded because it is never created if categories never
     * arrive.
     */
    override fun onDestroy() {
        tooltip?.dismiss()
        tooltipList.forEach { page -> page.forEach { it.dismiss() } }
        bottomSheetMenu.dismiss()
        bottomSheetDialogCaption.dismiss()
        if (::bottomSheetDialogTags.isInitialized) {
            bottomSheetDialogTags.dismiss()
        }
        super.onDestroy()
        _binding = null
        _sheetViewCaptionBinding = null
        _sheetViewTagsBinding = null
        _sheetViewMenuBinding = null
    }

    private fun showErrorMessage(message: String) {
        Toast.makeText(this, "Crop failed: $message", Toast.LENGTH_SHORT).show()
    }

    /**
     * Wires every main-screen widget; called once from onCreate.
     */
    fun setupView() {
        checkLoginStatus()
        //default
        binding.progressCircular.gone()
        binding.textView2.visible()
        binding.recyclerViewAddIdea.visible()
        // Request category list
        viewModel.doGetGalleryCategories(false)

        binding.TVImageCount.gone()
        // Starts hidden with the text 1/0 because no photo exists yet; cropImage and the delete
        // handler update it.
        binding.TVImageCount.text = "1/${listImage.size}"

        binding.chipGroupMain.chipSpacingHorizontal = 8
        // Placeholder chip; the save handler leaves it out by its text when collecting categories.
        addToChipGroup(binding.chipGroupMain, "Add Tags", false, true)

        binding.toolbarLay.setNavigationIcon(R.drawable.ic_arrow_back_white)
        binding.toolbarLay.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.recyclerViewAddIdea.layoutManager = LinearLayoutManager(this)
        // Each row shows one tag's product. The row's delete button removes that tag at the same
        // index from the page's tooltips, listTag, tooltipList and productList, which keeps them
        // aligned.
        binding.recyclerViewAddIdea.adapter = object :
            GlobalAdapter<TagsIdea>(R.layout.item_add_idea_product, productList) {
            override fun onBindViewHolder(holder: GlobalViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val item = productList[position].valueDetail
                item?.let { product ->
                    holder.itemView.findViewById<ImageView>(R.id.img_produk)
                        .loadWithGlide(product.photo, holder.itemView.context)
                    holder.itemView.findViewById<TextView>(R.id.produk_detail_title).text =
                        product.name
                    holder.itemView.findViewById<AppCompatButton>(R.id.btn_delete).setOnClickListener {
                        // Dismissed before any removal, because hideTag looks the tooltip up by
                        // this same index.
                        hideTag(position)
                        listTag[posView].tags.removeAt(position)
                        tooltipList.getSafe(posView)?.removeAt(position)
                        productList.removeAt(position)
                        notifyDataSetChanged()
                    }
                }
            }
        }

        // Touch callback per photo: position and v identify the touched page, and the event's
        // action decides whether to show existing tags or start a new one.
        imageAdapter =
            ImageSlideAdapter(listImage, this) { position, v, event ->
                posView = position
                viewImage = v
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        // DOWN redisplays the page's saved tooltips and makes sure listTag has an
                        // entry here; with listTag of size 2, a first touch on page 2 appends one
                        // empty DetailIdea.
                        showNewTag(viewImage!!)
                        if (listTag.size <= position) {
                            listTag.add(DetailIdea("", "", arrayListOf()))
                        }
                    }
                    MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                        //do nothing
                    }
                    MotionEvent.ACTION_UP -> {
                        // Skipped while the pager is mid-swipe, so a drag does not place a tag.
                        if (!isPageScrolling) {
                            // Get the screen size
                            val display: Display = windowManager.defaultDisplay
                            val size = Point()
                            display.getSize(size)
                            // Diagnostic text only; it is logged through Timber below.
                            var s = "screen width: ${size.x}, height: ${size.y}\n"

                            size.x = v.measuredWidth
                            size.y = v.measuredHeight
                            s += "screen View width: ${size.x}, height: ${size.y}\n"

                            s += "Tags Presentage: ${(event.x / size.x) * 100}, ${(event.y / size.y) * 100}\n"

                            val eventX = event.x
                            val eventY = event.y
                            s += "Event res: ${eventX}, ${eventY}\n"
                            s += "Event res: ${eventX.toInt()}, ${eventY.toInt()}\n"

                            val location = IntArray(2)
                            v.getLocationInWindow(location)
                            Timber.i("\nInfo : \n$s")

                            isTooltipShowing = true
                            // newY adds half of the view's top offset in the window. location is
                            // an IntArray, so the halving is integer division: 301 becomes 150.
                            newX = event.x * 1.0f
                            newY = event.y * 1.0 + location[1] / 2
                            // The percentages are what is stored with the tag; a tap at x=270 on a
                            // view 540 px wide gives newXPres 50.
                            newXPres = (event.x / v.measuredWidth) * 100 * 1.0f
                            newYPres = (event.y / v.measuredHeight) * 100 * 1.0f
                            // Any touch closes this tooltip (TOUCH_ANYWHERE_CONSUME), unlike the
                            // TOUCH_NONE tooltips kept for each tag.
                            tooltip = Tooltip.Builder(this)
                                .anchor(newX.toInt(), newY.toInt())
                                .arrow(true)
                                .text("Add New Item")
                                .customView(R.layout.layout_tooltip, R.id.txt_product_name)
                                .overlay(false)
                                .closePolicy(ClosePolicy.TOUCH_ANYWHERE_CONSUME)
                                .create()
                            // Registered before show so that the product sheet opens as soon as
                            // the tooltip appears.
                            tooltip!!.doOnShown {
                                bottomSheetMenu.show()
                            }
                            tooltip!!.show(v, Tooltip.Gravity.BOTTOM, false)

                            val toolTipHeight = tooltip!!.contentView?.height.safe()
                            val toolTipWidth = tooltip!!.contentView?.width.safe() / 2
                            val region = TooltipArea(
                                newX - toolTipWidth + 5f,
                                newX + toolTipWidth + 5f,
                                (newY + 750 - toolTipHeight + 5).toFloat(),
                                (newY + 850 + 5).toFloat()
                            )
                            tooltipAreas = region
                        }

                        // Reports a click for the UP event, as Android expects from touch handlers
                        // that consume input.
                        v.performClick()
                    }
                    else -> {
                        // Any other action is handed to the activity's own onTouchEvent.
                        super.onTouchEvent(event)
                    }
                }
            }

        // Keeps posView, productList and the visible tooltips in step with the current page.
        binding.viewPagerImage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                // True for any nonzero offset, which means a swipe is in progress; reset in
                // onPageSelected.
                isPageScrolling = positionOffset != 0.0f
            }

            override fun onPageSelected(position: Int) {
                // Runs before posView changes, so it dismisses the tooltips of the page being
                // left.
                hideTagWhenScroll()
                posView = position
                if (listTag.size <= position) {
                    listTag.add(DetailIdea("", "", arrayListOf()))
                }
                productList.clear()
                productList.addAll(listTag[position].tags)
                binding.recyclerViewAddIdea.adapter?.notifyDataSetChanged()
                isPageScrolling = false
                // Reuses the last touched photo view as the anchor for the new page's tooltips;
                // nothing is shown until a photo has been touched.
                viewImage?.let {
                    showNewTag(it)
                }
                binding.TVImageCount.text = "${position + 1}/${listImage.size}"
            }

        })
        binding.viewPagerImage.adapter = imageAdapter

        binding.btnAddimage.setOnClickListener {
            // Adding is allowed while there are at most four photos, so five is the maximum; with
            // five, 5 <= 4 is false and the toast is shown.
            if (listImage.size <= 4) {
                addImageFromGallery()
            } else {
                showToast("can only add a maximum of 5 photos", toastStyle = MDToast.TYPE_INFO)
            }
        }

        // listImage is still empty here, so the delete button starts hidden.
        if (listImage.size > 0) {
            binding.btnDelete.visible()
        } else {
            binding.btnDelete.gone()
        }

        // Deletes the current page's photo together with its tags and tooltips. The lists are
        // padded first so that removeAt(posView) finds an entry in each of them.
        binding.btnDelete.setOnClickListener {
            hideTagWhenScroll()
            while (tooltipList.size <= posView) {
                tooltipList.add(arrayListOf())
            }
            while (listTag.size <= posView) {
                listTag.add(DetailIdea("", "", arrayListOf()))
            }
            listImage.removeAt(posView)
            listImagePath.removeAt(posView)
            listTag.removeAt(posView)
            tooltipList.removeAt(posView)
            Timber.i("listTag: ${listTag.size} | $posView")
            // When other photos remain, the view goes back to page 0. Deleting page 1 of 3 leaves
            // listTag with size 2; 2 < 1 is false, so posView becomes 0 and productList shows the
            // first page's tags.
            if (listTag.size == 0) {
                productList.clear()
            } else if (listTag.size < posView) {
                productList.clear()
            } else {
                posView = 0
                productList.clear()
                productList.addAll(listTag[0].tags)
                binding.recyclerViewAddIdea.adapter?.notifyDataSetChanged()
            }
            // Reassigning the adapter makes the ViewPager rebuild its pages from the shortened
            // listImage.
            binding.viewPagerImage.adapter = imageAdapter
            binding.TVImageCount.text = "1/${listImage.size}"
            if (listImage.size > 0) {
                binding.btnDelete.visible()
            } else {
                binding.btnDelete.gone()
            }
            if (listImage.size > 1) {
                binding.TVImageCount.visible()
            } else {
                binding.TVImageCount.gone()
            }
            binding.recyclerViewAddIdea.adapter?.notifyDataSetChanged()
        }

        // Tapping the caption field opens the caption sheet rather than editing the field in
        // place.
        binding.edtCaption.setOnClickListener {
            bottomSheetDialogCaption.show()
        }

        // Save needs at least one photo. It collects the main chip texts, except All and Add Tags,
        // as categories, passes the caption and per-page tags to the view model, then starts
        // uploadPhoto with the file paths; the result arrives through viewModel.states.
        binding.btnSaveIdea.setOnClickListener {
            if (listImage.isEmpty()) {
                showToast("Please add at least 1 photo", toastStyle = MDToast.TYPE_ERROR)
                return@setOnClickListener
            }
            viewModel.categoryIdea.clear()
            for (l in 0 until binding.chipGroupMain.childCount) {
                if ((binding.chipGroupMain.getChildAt(l) as Chip).text.toString() != "All" && (binding.chipGroupMain.getChildAt(
                        l
                    ) as Chip).text.toString() != "Add Tags"
                ) {
                    viewModel.categoryIdea.add(
                        (binding.chipGroupMain.getChildAt(l) as Chip).text.toString()
                    )
                }
            }
            viewModel.captionIdea = caption
            viewModel.listTags = listTag
            viewModel.uploadPhoto(listImagePath)
        }
    }

    /**
     * Dismisses one tag tooltip on the current page; both indexes go through getSafe instead of
     * direct indexing.
     */
    internal fun hideTag(index: Int) {
        tooltipList.getSafe(posView)?.getSafe(index)?.dismiss()
    }

    /**
     * Dismisses every tooltip of the page at posView; returns without action when getSafe yields
     * null for that page.
     */
    private fun hideTagWhenScroll() {
        for (i in tooltipList.getSafe(posView) ?: return) {
            i.dismiss()
        }
    }

    /**
     * All observers are bound to this activity's lifecycle.
     */
    fun observeViewModel() {
        viewModel.states.observe(this) { state ->
            when (state) {
                is IdeaViewModel.Success -> {
                    // Only a true status closes the screen with RESULT_OK; any Success also hides
                    // the spinner and restores the save button.
                    if (state.status == true) {
                        showToast(
                            "Success Add Idea",
                            duration = MDToast.LENGTH_LONG,
                            toastStyle = MDToast.TYPE_SUCCESS
                        )
                        setResult(Activity.RESULT_OK)
                        onBackPressed()
                    }
                    binding.progressCircular.gone()
                    binding.btnSaveIdea.visible()
                }
                is Loading -> {
                    // The spinner and the save button show in turn, never together, so save cannot
                    // be tapped again during an upload.
                    binding.progressCircular.visibility(state.isLoading)
                    binding.btnSaveIdea.visibility(!state.isLoading)
                }
                is Failed -> {
                    showToast(state.error, toastStyle = MDToast.TYPE_ERROR)
                    binding.progressCircular.gone()
                    binding.btnSaveIdea.visible()
                }
            }
        }

        // Results are copied into listProduct because the sheet's adapter was built on that list.
        searchViewModel.listSearchProduct.observe(this) {
            listProduct.clear()
            listProduct.addAll(it)
            sheetViewMenuBinding.recyclerView.adapter?.notifyDataSetChanged()
        }

        // Each category emission rebuilds the tags sheet with a new dialog and a new binding.
        viewModel.listCategories.observe(this) {
            listCategories = it
            setupBottomSheetTags()
        }
    }

    /**
     * Adds a chip with the given text unless the group already holds one. With first=true a
     * duplicate is silently skipped; with first=false the existing chip is checked instead. edit
     * chips get a close icon, "Add Tags" becomes the placeholder that opens the tags sheet, and
     * any other chip opens the tags sheet on click.
     */
    private fun addToChipGroup(chip: ChipGroup, text: String, edit: Boolean, first: Boolean) {
        val chipsEntry: Chip =
            LayoutInflater.from(this).inflate(R.layout.item_chip_entry, chip, false) as Chip

        if (first) {
            for (j in 0 until chip.childCount) {
                if ((chip.getChildAt(j) as Chip).text.toString() == text) {
                    return
                }
            }
        } else {
            // Used for the tags sheet: re-adding a known tag checks it, which fires the sheet's
            // check listener.
            for (j in 0 until chip.childCount) {
                if ((chip.getChildAt(j) as Chip).text.toString() == text) {
                    (chip.getChildAt(j) as Chip).isChecked = true
                    return
                }
            }
        }
        chipsEntry.text = text
        chipsEntry.isCloseIconVisible = false
        if (edit) {
            chipsEntry.isCloseIconVisible = true
            // Main-group copy of a selected tag. It is not checkable, and closing it unchecks the
            // matching sheet chip before removing itself.
            if (first) {
                chipsEntry.isCheckable = false
                chipsEntry.setOnCloseIconClickListener {
                    for (n in 0 until sheetViewTagsBinding.chipGroup.childCount) {
                        if ((sheetViewTagsBinding.chipGroup.getChildAt(n) as Chip).text.toString() == text) {
                            (sheetViewTagsBinding.chipGroup.getChildAt(n) as Chip).isChecked =
                                false

                        }
                    }
                    chip.removeView(chipsEntry)
                }
            } else {
                // A custom tag typed into the sheet; closing it removes it from the sheet group
                // only.
                chipsEntry.setOnCloseIconClickListener { chip.removeView(chipsEntry) }
            }
            chip.addView(chipsEntry)

        } else if (text == "Add Tags") {
            chipsEntry.isChecked = false
            // Opens the tags sheet once categories have arrived and keeps the placeholder
            // unchecked.
            chipsEntry.setOnClickListener {
                if (::bottomSheetDialogTags.isInitialized) {
                    bottomSheetDialogTags.show()
                }
                chipsEntry.isChecked = false
            }
            chip.addView(chipsEntry)

        } else {
            // Category chips in the sheet; bottomSheetDialogTags is assigned before these are
            // added, so the click can show it.
            chipsEntry.setOnClickListener { bottomSheetDialogTags.show() }
            chip.addView(chipsEntry)
        }
    }

    /**
     * Checks the camera permission first; without it the request launcher runs, and its callback
     * starts the crop only if permission is granted.
     */
    private fun addImageFromGallery() {
        when {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> {
                cropImage.launch(options {
                    setGuidelines(CropImageView.Guidelines.ON)
                    setCropShape(CropImageView.CropShape.RECTANGLE)
                    setAspectRatio(1, 1)
                    setMaxZoom(4)
                    setAutoZoomEnabled(true)
                    setShowCropOverlay(true)
                    setActivityTitle("Select Photo and Crop")
                    setActivityMenuIconColor(R.color.primaryColor)
                })
            }
            else -> {
                requestPermissionLauncher.launch(
                    Manifest.permission.CAMERA
                )
            }
        }
    }

    /**
     * Builds the product picker; product loading starts here so that results can be ready when the
     * sheet first opens.
     */
    private fun setupBottomSheetMenu() {
        searchViewModel.loadAllProduct()
        searchViewModel.getSearch()
        bottomSheetMenu = BottomSheetDialogExpnded(this)
        _sheetViewMenuBinding = BottomSheetIdeaAddProductBinding.inflate(layoutInflater)
        bottomSheetMenu.setContentView(sheetViewMenuBinding.root)
        // Forces the sheet fully expanded each time it is shown.
        bottomSheetMenu.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheetInternal =
                d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheetInternal?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // itemClick = this routes row taps to this activity's itemClick.
        sheetViewMenuBinding.recyclerView.adapter =
            object : GlobalAdapter<Product>(
                R.layout.item_menus_add_idea_product,
                listProduct,
                itemClick = this
            ) {}

        sheetViewMenuBinding.edtSearch.requestFocus()
        // A search runs both on the keyboard search action and after every text change.
        sheetViewMenuBinding.edtSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchViewModel.doSearch(sheetViewMenuBinding.edtSearch.text.toString())
                sheetViewMenuBinding.recyclerView.adapter?.notifyDataSetChanged()
                return@setOnEditorActionListener true
            }
            false
        }
        sheetViewMenuBinding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                searchViewModel.doSearch(p0.toString())
                sheetViewMenuBinding.recyclerView.adapter?.notifyDataSetChanged()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
    }

    /**
     * Builds the tags sheet from listCategories, skipping "All" and entries with a null name. The
     * main chip group is kept as a mirror of the sheet's checked chips.
     */
    private fun setupBottomSheetTags() {
        bottomSheetDialogTags = BottomSheetDialogExpnded(this)
        _sheetViewTagsBinding = BottomSheetTagsBinding.inflate(layoutInflater)
        bottomSheetDialogTags.setContentView(sheetViewTagsBinding.root)
        listCategories?.filter { it.name != "All" }?.forEach {
            it.name?.let { name ->
                addToChipGroup(sheetViewTagsBinding.chipGroup, name, false, false)
            }
        }

        // On any change the main group is rebuilt from the sheet's checked chips in sheet order;
        // if none are checked, the Add Tags placeholder is restored.
        sheetViewTagsBinding.chipGroup.setOnCheckedStateChangeListener { group, checkedIds ->
            binding.chipGroupMain.removeAllViews()
            for (k in 0 until sheetViewTagsBinding.chipGroup.childCount) {
                if (checkedIds.contains(sheetViewTagsBinding.chipGroup.getChildAt(k).id)) {
                    addToChipGroup(
                        binding.chipGroupMain,
                        (sheetViewTagsBinding.chipGroup.getChildAt(k) as Chip).text.toString(),
                        true,
                        true
                    )
                }
            }
            if (binding.chipGroupMain.childCount < 1) {
                addToChipGroup(binding.chipGroupMain, "Add Tags", false, true)
            }
        }

        sheetViewTagsBinding.edtIdeaTag.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // A new tag must not be blank and must be longer than two characters, so "ab" is
                // refused and "abc" is added.
                if (sheetViewTagsBinding.edtIdeaTag.text.toString().isBlank()) {
                    showToast("the field cannot be empty.", toastStyle = MDToast.TYPE_ERROR)
                } else if (sheetViewTagsBinding.edtIdeaTag.text.toString().length <= 2) {
                    showToast(
                        "please fill in a new name tag of at least 3 letters.",
                        toastStyle = MDToast.TYPE_ERROR
                    )
                } else {
                    // Added with first=false, so typing an existing tag name checks that chip
                    // instead of adding a copy.
                    addToChipGroup(
                        sheetViewTagsBinding.chipGroup,
                        sheetViewTagsBinding.edtIdeaTag.text.toString(),
                        true, false
                    )
                    sheetViewTagsBinding.edtIdeaTag.setText("")
                }
                true
            } else {
                false
            }
        }
    }

    /**
     * Caption sheet: saving copies the text to the caption field, the view model and the main
     * caption view, then closes the sheet.
     */
    private fun setupBottomSheetCaption() {
        bottomSheetDialogCaption = BottomSheetDialogExpnded(this)
        _sheetViewCaptionBinding = BottomSheetCaptionBinding.inflate(layoutInflater)
        bottomSheetDialogCaption.setContentView(sheetViewCaptionBinding.root)

        sheetViewCaptionBinding.inputLayoutCaption.requestFocus()
        sheetViewCaptionBinding.btnSaveCaption.setOnClickListener {
            caption = sheetViewCaptionBinding.edtIdeaCaption.text.toString()
            viewModel.captionIdea = caption
            binding.edtCaption.setText(caption)
            bottomSheetDialogCaption.dismiss()
        }
    }

    /**
     * Creates a tag tooltip that no touch closes (TOUCH_NONE); it is only stored in the page's
     * list here and is shown later by showNewTag.
     */
    private fun addToolTip(title: String, x: Float, y: Float) {
        val tooltip = Tooltip.Builder(this).anchor(x.toInt(), y.toInt())
            .arrow(true)
            .text(title)
            .customView(R.layout.layout_tooltip, R.id.txt_product_name)
            .overlay(false)
            .closePolicy(ClosePolicy.TOUCH_NONE)
            .create()
        while(tooltipList.size <= posView) {
            tooltipList.add(arrayListOf())
        }
        tooltipList[posView].add(tooltip)
    }

    /**
     * Shows either the add form or a login prompt, based on the stored login flag; this check runs
     * only from setupView.
     */
    private fun checkLoginStatus() {
        if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {
            binding.layNoView.root.gone()
            binding.layAddIdea.visible()
        } else {
            binding.layNoView.root.visible()
            binding.layAddIdea.gone()

            binding.layNoView.btnTryAgain.text = getString(R.string.login)
            binding.layNoView.txtMessage.text = "Please login to use this feature"
            binding.layNoView.btnTryAgain.setOnClickListener {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }
    }

    /**
     * Shows every stored tooltip of the current page anchored to v; nothing happens when the page
     * has no list yet.
     */
    private fun showNewTag(v: View) {
        tooltipList.getSafe(posView)?.let {
            tooltipList[posView].forEach { tt ->
                tt.show(v, Tooltip.Gravity.BOTTOM, false)
            }
        }
    }

    /**
     * Handles a product chosen in the picker: hides the temporary tooltip, adds a TagsIdea at the
     * last touch percentages to the current page, and appends its tooltip at the last touch
     * pixels.
     */
    override fun itemClick(position: Int, listData: List<*>?) {
        tooltip?.hide()
        product = listData?.get(position) as Product?
        product?.let { product ->
            val valueDetail =
                ValueDetailTagIdea(
                    product.unitDesc,
                    product.name,
                    product.photo,
                    product.productId.toInt()
                )
            if (listTag.size <= posView) {
                listTag.add(DetailIdea("", "", arrayListOf()))
            }
            // TagsIdea receives newYPres before newXPres, in that argument order.
            listTag[posView].tags.add(
                TagsIdea(product.productId, "product", newYPres, newXPres, valueDetail)
            )
            productList.clear()
            productList.addAll(listTag[posView].tags)
        }
        // Appended after the tag so that tooltipList[posView] stays in the same order as
        // listTag[posView].tags.
        addToolTip(product?.name.toString(), newX, newY.toFloat())
        binding.recyclerViewAddIdea.adapter?.notifyDataSetChanged()
        bottomSheetMenu.dismiss()
        // Redisplays the page's tooltips, now including the new one.
        viewImage?.let { showNewTag(it) }
    }
}
