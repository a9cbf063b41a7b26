/*
 * Shows one idea, a set of images whose tags point at products or links, in a swipeable pager with
 * tag tooltips, a tag list and product sheets. The idea comes either as a parcelable extra or by
 * id from the view model; each ideaDetail emission rebuilds listImage and calls setupView, which
 * rebinds the whole screen and the page listener. A touch on a page goes to onItemImageSlideTouch,
 * which hit-tests tooltipAreas (filled by showNewTag after the tooltips are laid out) and opens a
 * link or a product sheet built from selProduct, which only the selectProduct observer sets. A
 * bookmark tap flips isAddedBookmark before the result arrives, and bookmarkPending lets a Failed
 * state undo that flip.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.detailgallery

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.PopupMenu
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.chip.setOnCheckedStateChangeListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.DetailIdea
import com.sylarel.uniqmembership.packmarket.data.model.Idea
import com.sylarel.uniqmembership.packmarket.data.model.Outlet
import com.sylarel.uniqmembership.packmarket.data.model.Product
import com.sylarel.uniqmembership.packmarket.data.model.TagsIdea
import com.sylarel.uniqmembership.packmarket.data.model.Variant
import com.sylarel.uniqmembership.packmarket.databinding.ActivityDetailIdeaBinding
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetCaptionVBinding
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetIdeaProductDetailBinding
import com.sylarel.uniqmembership.packmarket.ui.cart.CartvActivity
import com.sylarel.uniqmembership.packmarket.ui.idea.IdeaViewModel
import com.sylarel.uniqmembership.packmarket.ui.idea.updategallery.UpdateGalleryActivity
import com.sylarel.uniqmembership.packmarket.ui.util.BottomDialogLogin
import com.sylarel.uniqmembership.packmarket.util.*
import com.sylarel.uniqmembership.packmarket.util.view.BaseActivity
import com.sylarel.uniqmembership.packmarket.util.view.BottomSheetDialogExpnded
import com.sylarel.uniqmembership.packmarket.util.view.CustomAlert
import com.sylarel.uniqmembership.packmarket.util.view.CustomAlertContact
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.view.ImageSlideAdapter
import com.sylarel.uniqmembership.util.INTENT_IDEA_ID
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.mvvm.Loading
import com.valdesekamdem.library.mdtoast.MDToast
import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip
import java.io.File
import java.io.FileOutputStream
import java.io.Serializable
import java.lang.reflect.Type
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DetailIdeaActivity : BaseActivity(),
    GlobalAdapter.OnItemClick {

    /**
     * Supplies idea detail, product lookups, bookmark, wishlist, cart and category calls; results
     * come back only through the LiveData wired up in observeViewModel.
     */
    val viewModel: IdeaViewModel by viewModel()
    val sharedPref: SharedPref by inject()
    private lateinit var dialog: CustomAlert

    lateinit var binding: ActivityDetailIdeaBinding

    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var bottomSheetDialogDetail: BottomSheetDialog
    private lateinit var bottomSheetDialogCaption: BottomSheetDialog

    /**
     * The idea on screen: set from the intent extra, then replaced on every non-null ideaDetail
     * emission; the tooltip builders, caption sheet, chip checks and share text all read it.
     */
    private var data: Idea? = null
    /**
     * Parsed from string extras; a value of 0 is treated as no id, and onCreate only requests a
     * detail for non-zero ids.
     */
    var ideaId = 0
    var bookmarkId = 0
    private var allProduct = ArrayList<Product>()
    private var listOutlet = ArrayList<Outlet>()
    var listVariant = ArrayList<Variant>()
    /**
     * Tags of the page now shown; the tag list adapter is built over this list, and page changes
     * clear and refill it in place and then call notifyDataSetChanged.
     */
    var productList = ArrayList<TagsIdea>()
    private var listCategories: List<Idea>? = null

    /**
     * Arrow tooltips for the current page's tags, in tag order; showNewTag relies on index n here
     * matching tag index n when it fills tooltipAreas.
     */
    private var tooltipList = ArrayList<Tooltip>()
    /**
     * Overlay hint tooltips for the same tags, shown centred with a 3000 ms showDuration by
     * showNewTagHelper.
     */
    private var tooltipHelperList = ArrayList<Tooltip>()
    /**
     * Outlet rows for the product sheet; refilled only for products without variants, and only
     * with outlets whose stockStatus is "available".
     */
    var selectedProductAndOutlet = ArrayList<Outlet>()
    private var listImage = ArrayList<String>()
    /**
     * Touch toggle: while true, an event is hit-tested against tooltipAreas; on ACTION_UP it
     * decides whether the tag tooltips are shown or hidden, and is then flipped.
     */
    private var isShow = true
    var bottomSheetLoginFragment = BottomDialogLogin()
    private var isAddedBookmark = false
    /**
     * Filled with the display size in pixels by getSize in setupView; both coordinates are 0
     * before that.
     */
    val size = Point()
    private val location = IntArray(2)

    /**
     * Both start at 0 because size is still empty here; setupView copies size.x into both, so the
     * image area is treated as a square as wide as the screen, e.g. 1080 px wide gives 1080 by
     * 1080.
     */
    private var viewWidth = size.x
    private var viewHeight = size.x

    /**
     * One tap rectangle per tag of the current page, in window coordinates, indexed like
     * tooltipList; cleared on every page change.
     */
    private var tooltipAreas = ArrayList<TooltipArea>()

    /**
     * Set only by the selectProduct observer; setupBottomSheetDetail and itemClick read whatever
     * product was last delivered.
     */
    private var selProduct: Product? = null

    private var _sheetViewDetailBinding: BottomSheetIdeaProductDetailBinding? = null
    /**
     * The getter throws if used before setupBottomSheetDetail first runs or after onDestroy sets
     * the backing field to null.
     */
    val sheetViewDetailBinding get() = _sheetViewDetailBinding!!

    private var _sheetViewCaptionBinding: BottomSheetCaptionVBinding? = null
    /**
     * Same contract as sheetViewDetailBinding, but for the caption sheet built in
     * setupBottomSheetCaption.
     */
    private val sheetViewCaptionBinding get() = _sheetViewCaptionBinding!!

    private lateinit var imageSlideAdapter: ImageSlideAdapter

    /**
     * Content or file uri of the last image saved for sharing.
     */
    private var bmpUri: Uri? = null
    /**
     * Last touch point: newX in page view coordinates, newY shifted into window coordinates so it
     * can be compared with tooltipAreas.
     */
    private var newX = 0F
    private var newY = 0F
    /**
     * Pager position and page view of the last touch; showNewTag picks its tags by posView.
     */
    private var posView = 0
    private var vieww: View? = null

    var selectedVariant = 0

    /**
     * showDotTags schedules the hint dots only while this is false; every page change resets it to
     * false.
     */
    private var isShowHelpper = false

    /**
     * A single main-thread handler carries all delayed work so onDestroy can cancel every pending
     * callback with one call.
     */
    private val delayHandler = Handler(Looper.getMainLooper())

    /**
     * Kept so setupView can remove the previous listener; setupView reruns on each ideaDetail
     * emission, and without the removal each run would add one more listener.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * True between a bookmark tap and its Success or Failed result; the Failed branch uses it to
     * undo the local flip.
     */
    private var bookmarkPending = false

    /**
     * Order matters: the binding and dialog must exist before any view work, getUser runs before
     * checkLoginStatus reads viewModel.dataUser, and the caption sheet is built before observers
     * can rebuild it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailIdeaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        dialog = CustomAlert(this)

        // Same key the edit menu action uses to hand the idea to UpdateGalleryActivity.
        data = intent?.getParcelableExtra("detail idea")

        viewModel.getUser()
        checkLoginStatus()
        setupBottomSheetCaption()

        // With a parcelable idea the screen is shown at once; image urls are collected first
        // because the pager adapter in setupView is built from listImage.
        if (data != null) {
            Timber.i("data detailIdea : ${data?.detailIdea}")
            data?.detailIdea?.forEach {
                Timber.i("image url : ${it.imageurl}")
                listImage.add(it.imageurl)
            }
            updateUIDetailExist(true)
            setupView(data!!)

        } else {
            // Both id branches run independently: e.g. ideaId 5 and bookmarkId 0 requests detail
            // 5, then the bookmark branch hides the content until the ideaDetail observer calls
            // updateUIDetailExist(true); with both ids 0 the no-view layout stays.
            ideaId = (intent.getStringExtra("ideaId")).toIntSafe()
            bookmarkId = (intent.getStringExtra("bookmarkId")).toIntSafe()
            Timber.i("idea id : $ideaId, bookmark id : $bookmarkId")

            if (ideaId != 0) {
                viewModel.getIdeaDetail(ideaId)
            } else {
                updateUIDetailExist(false)
            }

            if (bookmarkId != 0) {
                viewModel.getIdeaDetail(bookmarkId)
            } else {
                updateUIDetailExist(false)
            }
        }

        // allProduct gets whatever viewModel.allProduct holds right after loadAllProduct returns.
        viewModel.loadAllProduct()
        allProduct.addAll(viewModel.allProduct)

        // LiveData hands its latest value to a new observer once the activity is started, so
        // results of the requests made above still reach these observers.
        observeViewModel()

        // In the no-view layout this button carries the "Back" label set by updateUIDetailExist.
        binding.layNoView.btnTryAgain.setOnClickListener {
            onBackPressed()
        }

        // Hint dots appear 2 s later; the delay runs on delayHandler, so onDestroy can cancel it.
        showDotTags()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels pending sheet and tooltip callbacks, which would otherwise run against views of
        // a destroyed activity.
        delayHandler.removeCallbacksAndMessages(null)
        _sheetViewDetailBinding = null
        _sheetViewCaptionBinding = null
    }

    fun loadingUi(loading: Boolean) {
        if (loading) {
            binding.layLoading.root.visible()
            binding.layLoading.loadingImg.playAnimation()

        } else {
            binding.layLoading.root.gone()
            binding.layLoading.loadingImg.cancelAnimation()
        }
    }

    private fun updateBookmarkUi(isShow: Boolean) {
        if (isShow) {
            binding.btnBookmark.setImageResource(R.drawable.ic_bookmarked)
        } else {
            binding.btnBookmark.setImageResource(R.drawable.ic_bookmark)
        }
    }

    /**
     * With isExist false only the no-view layout shows; with true the image, posting bar and
     * scroll content show and the no-view layout hides.
     */
    private fun updateUIDetailExist(isExist: Boolean) {
        binding.layNoView.btnTryAgain.text = "Back"
        binding.layNoView.root.visibility(!isExist)
        binding.FLImageIdea.visibility(isExist)
        binding.postingBar.visibility(isExist)
        binding.LLNSV.visibility(isExist)
    }

    /**
     * Rebinds the whole screen for ideaData; runs from onCreate and on each ideaDetail emission,
     * so click listeners are replaced and the page listener is swapped. Requires detailIdea to be
     * non-null and its first entry's tags to be non-null, or the !! calls throw.
     */
    private fun setupView(ideaData: Idea) {
        binding.setVariable(1, ideaData)
        // Cleared first because setupView repeats; addToChipGroup also skips a text that is
        // already present.
        binding.chipGroupMain.removeAllViews()
        ideaData.categories?.forEach {
            addToChipGroup(binding.chipGroupMain, it, true)
        }

        // The outlet list is kept as JSON in shared preferences; a null result is handed to
        // CustomAlertContact as is.
        val type: Type = object : TypeToken<List<Outlet>>() {}.type
        val list: List<Outlet>? =
            Gson().fromJson(sharedPref.getString(SharedPref.LIST_OUTLET), type)

        binding.fabContact.setOnClickListener {
            CustomAlertContact(this, list).show()
        }

        // The cart button only shows when logged in; the badge is hidden here in both cases and
        // shown only by the numCart observer when the count is above zero.
        if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {
            binding.ideaDetailCart.visible()
            binding.cartBadge.gone()
        } else {
            binding.ideaDetailCart.gone()
            binding.cartBadge.gone()
        }

        val detailIdea = ideaData.detailIdea!!
        // The counter shows only for more than one image, e.g. 3 images give "1/3"; onPageSelected
        // keeps it current.
        if (detailIdea.size > 1) {
            binding.TVImageCount.visible()
            binding.TVImageCount.text = "1/" + detailIdea.size
        } else {
            binding.TVImageCount.gone()
        }

        binding.btnOptions.setOnClickListener {
            val menu = PopupMenu(this, it)
            menu.inflate(R.menu.menu_detail_idea_options)
            menu.setForceShowIcon(true)
            menu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_edit -> {
                        val intent = Intent(this, UpdateGalleryActivity::class.java)
                        // Passes the whole idea under the same key onCreate reads, so the edit
                        // screen starts with the current data.
                        intent.putExtra("detail idea", ideaData)
                        // The id goes as a Serializable extra under its own key.
                        intent.putExtra(INTENT_IDEA_ID, ideaData.id as Serializable?)
                        startActivity(intent)
                        true
                    }
                    R.id.action_delete -> {
                        // The delete handler gets the idea and this activity; the outcome arrives
                        // as statusDeleteIdea in the states observer, which closes the screen on
                        // success.
                        dialog.setTitle("Delete Confirm")
                            .setPositiveButton("Delete", DetailIdeaActivityDeleteAlert(ideaData, this))
                            .setNegativeButton("Cancel", DetailIdeaActivityDismissAlert)
                            .setCancelable(true)
                            .setMessage("Delete Idea?")
                            .show()

                        true
                    }
                    else -> {
                        false
                    }
                }
            }
            menu.show()
        }

        binding.ideaDetailCart.setOnClickListener {
            startActivity(Intent(this, CartvActivity::class.java))
        }

        binding.layTab.setNavigationIcon(R.drawable.ic_arrow_back_white)
        binding.layTab.setNavigationOnClickListener {
            onBackPressed()
        }

        // getSize fills size with the display width and height in pixels, which the tooltip anchor
        // math below depends on.
        windowManager.defaultDisplay?.getSize(size) //load display
        binding.layTab.getLocationInWindow(location) //Load location of tab

        // Height is taken from the width on purpose of the square-image assumption used by every
        // anchor calculation.
        viewWidth = size.x
        viewHeight = size.x

        // The bookmark icon starts from the server's flag; later taps flip the flag locally and
        // the icon follows the states results.
        isAddedBookmark = ideaData.bookmarked
        updateBookmarkUi(isAddedBookmark)

        productList.clear()
        // First page's tags; a null tag list on that page makes the !! throw.
        productList.addAll(ideaData.detailIdea!!.first().tags!!)

        if (productList.isEmpty()) {
            binding.LLList.gone()
        } else {
            binding.LLList.visible()
        }

        // A new adapter over productList on every setupView, scrolled to its last tag.
        with(binding.recyclerViewDetailIdea) {
            layoutManager = LinearLayoutManager(this@DetailIdeaActivity)
            adapter?.notifyDataSetChanged()
            adapter = DetailIdeaActivityTagAdapter(this@DetailIdeaActivity, R.layout.item_idea_detail, productList)
            scrollToPosition(productList.size - 1)
        }

        // Text is set to null when timeDataCreated is null.
        binding.tvTimeago.text = ideaData.timeDataCreated?.let {
            TimeAgoFromTimeMillis(it, ideaData.timeDataCreated!!)
        }

        // Tooltips for page 0 are only built here; they appear on the first tap through
        // showNewTag.
        addToolTip(0)

        imageSlideAdapter =
            ImageSlideAdapter(listImage, this, DetailIdeaActivityImageSlideClick(), DetailIdeaActivityTouchHandler)

        // Every touch on a page is forwarded with its position, the page view and the event to
        // onItemImageSlideTouch.
        binding.viewPagerImage.adapter = GalleryAdapter(supportFragmentManager, listImage) { position, view, event ->
            onItemImageSlideTouch(position, view, event)
        }

        pageChangeListener?.let { binding.viewPagerImage.removeOnPageChangeListener(it) }
        pageChangeListener = object :
            ViewPager.OnPageChangeListener {
            // Any scroll state change sets isShow false, so the next tap's ACTION_DOWN sets it
            // true again before its ACTION_UP is handled.
            override fun onPageScrollStateChanged(state: Int) {
                isShow = false
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Dismisses the old page's tooltips and hints, resets the tap areas and tag list, then
            // rebuilds both for the newly selected page.
            override fun onPageSelected(position: Int) {
                hideNewTag(); hideNewTagHelper()

                isShow = true
                tooltipAreas.clear()
                productList.clear()

                isShowHelpper = false

                // Pads detailIdea with empty entries so that index position exists before it is
                // read below and in addToolTip.
                while (ideaData.detailIdea!!.size <= position) {
                    ideaData.detailIdea!!.add(DetailIdea())
                }

                // Position 0 and first() are the same entry, so both branches load the selected
                // page's tags.
                if (position > 0) {
                    productList.addAll(ideaData.detailIdea!![position].tags!!)
                } else {
                    productList.addAll(ideaData.detailIdea!!.first().tags!!)
                }

                if (productList.isEmpty()) {
                    binding.LLList.gone()
                } else {
                    binding.LLList.visible()
                }

                addToolTip(position)
                addToolTipHelper(position)
                binding.recyclerViewDetailIdea.adapter?.notifyDataSetChanged()
                // One-based counter, e.g. position 1 of 4 images gives "2/4".
                binding.TVImageCount.text = (position + 1).toString() + "/" + ideaData.detailIdea!!.size

                showDotTags()
            }
        }
        // Non-null here because it was assigned just above.
        binding.viewPagerImage.addOnPageChangeListener(pageChangeListener!!)

        // Hint tooltips for page 0; the scheduled showDotTags call displays them.
        addToolTipHelper(0)

        // The request is picked from the flag before it flips, so a bookmarked idea sends delete
        // and an unbookmarked one sends add; the icon itself only changes when the states observer
        // reports the result.
        binding.btnBookmark.setOnClickListener {
            val id = ideaData.id!!
            when {
                isAddedBookmark -> {
                    viewModel.deleteBookmark(id)
                }
                else -> viewModel.addBookmark(id)
            }
            isAddedBookmark = !isAddedBookmark
            bookmarkPending = true
        }

        // Shares the thumbnail; a null thumbnail falls back to the bundled default image.
        binding.btnShare.setOnClickListener {
            getBitmapFromImage(ideaData.thumbnail)
        }
    }

    /**
     * Each event of a tap passes through the toggle. Trace from isShow true: ACTION_DOWN misses
     * and flips it to false, ACTION_UP flips it back to true, then shows the tags and leaves it
     * false. The next tap's DOWN sets it true; its UP hit-tests, and on a miss flips to false,
     * hides the tags and leaves it true. So taps alternate, and while tags are showing a tag is
     * matched on the tap's ACTION_UP.
     */
    private fun onItemImageSlideTouch(
        position: Int,
        view: View,
        event: MotionEvent,
    ) {
        posView = position

        vieww = view

        val windowLoc = intArrayOf(0, 0)
        binding.viewPagerImage.getLocationInWindow(windowLoc)

        newX = event.x
        // The event's y is relative to the page, so the pager's window top is added to compare
        // with tooltipAreas, which are in window coordinates.
        newY = event.y + windowLoc[1]

        //// tap tooltip product ////
        if (isShow) {
            val area = tooltipAreas.firstOrNull { a ->
                (a.xStart <= newX && newX <= a.xEnd && a.yStart <= newY && newY <= a.yEnd)
            }

            if (area != null) {
                // Every tag whose product_id equals the hit tag's is opened, so two tags with the
                // same product id on one page act twice.
                productList.forEach { idea ->
                    if (idea.valueDetail?.product_id == area.tag.valueDetail?.product_id) {

                        if (idea.type == "url") {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(idea.value)
                                )
                            )
                        } else if (idea.type == "product") {
                            if (idea.valueDetail != null) {

                                // The sheet is built immediately from selProduct, which the
                                // selectProduct observer sets, so it shows whichever product that
                                // observer last delivered.
                                viewModel.getProductbyId(idea.value)

                                setupBottomSheetDetail()
                                sheetViewDetailBinding.recyclerViewVariant.adapter?.notifyDataSetChanged()
                                sheetViewDetailBinding.recyclerViewVariant.visible()
                                sheetViewDetailBinding.lineVariantBottom.visible()

                                // The sheet opens 150 ms later on delayHandler, so onDestroy can
                                // cancel it; the empty if-branch means the login toast shows only
                                // when logged out.
                                delayHandler.postDelayed({
                                    bottomSheetDialogDetail.show()

                                    if (sharedPref.getBoolean(
                                            SharedPref.LOGIN_STATUS
                                        )
                                    ) else {
                                        showToast(
                                            "Want to see a price? Please Login first!",
                                            type = MDToast.TYPE_INFO
                                        )
                                    }
                                }, 150)

                                // Keeps isShow true so this event's ACTION_UP shows the tags again
                                // and then flips the toggle.
                                isShow = true
                            } else {
                                viewModel.getProductbyId(idea.value)

                                setupBottomSheetDetail()
                                sheetViewDetailBinding.recyclerViewVariant.adapter?.notifyDataSetChanged()
                                sheetViewDetailBinding.recyclerViewVariant.visible()
                                sheetViewDetailBinding.lineVariantBottom.visible()

                                delayHandler.postDelayed({
                                    bottomSheetDialogDetail.show()

                                    if (sharedPref.getBoolean(
                                            SharedPref.LOGIN_STATUS
                                        )
                                    ) else {
                                        showToast(
                                            "Want to see a price? Please Login first!",
                                            type = MDToast.TYPE_INFO
                                        )
                                    }
                                }, 150)
                            }
                        }
                    }
                }
            } else {
                // A miss flips the toggle, which the ACTION_UP step below turns into show or hide.
                isShow = !isShow
            }
        } else {
            isShow = true
        }

        // Only the end of a tap shows or hides the tooltips; other events only move the toggle.
        if (event.actionMasked == MotionEvent.ACTION_UP) {

            if (isShow) {
                showNewTag(view)
                isShow = !isShow
            } else {
                hideNewTag()
                isShow = !isShow
            }
        }
    }

    /**
     * Builds a fresh dialog and binding on every call, replacing the previous ones. With variants
     * it only prompts for a choice and leaves selectedProductAndOutlet as it was; without variants
     * it refills the outlets. The variant list and its divider are hidden here, and each caller
     * makes them visible after the call.
     */
    private fun setupBottomSheetDetail() {
        bottomSheetDialogDetail = BottomSheetDialogExpnded(this)
        _sheetViewDetailBinding =
            BottomSheetIdeaProductDetailBinding.inflate(layoutInflater)
        bottomSheetDialogDetail.setContentView(sheetViewDetailBinding.root)

        listVariant.clear()
        if (selProduct?.listVariant != null) {
            listVariant.addAll(selProduct?.listVariant!!)
        }

        if (listVariant.isNotEmpty()) {
            showToast("please choose the variant")
        } else {
            selectedProductAndOutlet.clear()
            // E.g. outlets with statuses "available", "empty", "available" give two rows; a null
            // outlet list leaves the rows empty.
            selProduct?.listOutlet?.filter { it.stockStatus == "available" }?.let {
                selectedProductAndOutlet.addAll(it)
            }
        }

        sheetViewDetailBinding.recyclerView.layoutManager =
            LinearLayoutManager(this)

        sheetViewDetailBinding.recyclerViewVariant.gone()
        sheetViewDetailBinding.lineVariantBottom.gone()

        // A single-photo slider; an empty string is passed when the product has no photo.
        sheetViewDetailBinding.viewPager.adapter =
            ImageSlideAdapter(arrayListOf(selProduct?.photo ?: ""), this)
        sheetViewDetailBinding.indicator.setViewPager(sheetViewDetailBinding.viewPager)

        if (selProduct?.isWishlist == true) {
            sheetViewDetailBinding.imgWishlist.setImageDrawable(getDrawable(R.drawable.ic_heart_fill))
        } else {
            sheetViewDetailBinding.imgWishlist.setImageDrawable(getDrawable(R.drawable.ic_heart))
        }

        // The icon is not changed here; the wishlist result arrives as wishlistStatus in the
        // states observer, which refetches the idea.
        sheetViewDetailBinding.imgWishlist.setOnClickListener {
            if (selProduct?.isWishlist == true) {
                viewModel.removeWishlist(selProduct!!.productId.toInt())
            } else {
                viewModel.addWishlist(selProduct!!.productId.toInt())
            }
        }

        // The sheet's layout binds the name to its model; a text set by hand is cleared on the next frame.
        sheetViewDetailBinding.model = selProduct
        sheetViewDetailBinding.tvProductUnit.text = "Satuan: ${selProduct?.unit}"

        // The unit description is read as HTML before display.
        sheetViewDetailBinding.tvProductDesc.text = selProduct?.unitDesc.setTextFromHtml()

        sheetViewDetailBinding.recyclerView.adapter =
            DetailIdeaActivityOutletAdapter(this, R.layout.item_idea_detail_outlet, selectedProductAndOutlet)

        sheetViewDetailBinding.recyclerViewVariant.adapter =
            DetailIdeaActivityVariantAdapter(this, R.layout.item_variant, listVariant)
    }

    /**
     * Runs in onCreate, when listCategories is still null so no chips are added, and again on each
     * listCategories emission, each time with a new dialog. The caption is prefilled from data as
     * it is at that moment; saving only stores the text in viewModel.captionIdea and closes the
     * sheet.
     */
    private fun setupBottomSheetCaption() {
        var listChips: ArrayList<String> = ArrayList()

        bottomSheetDialogCaption = BottomSheetDialogExpnded(this)
        _sheetViewCaptionBinding = BottomSheetCaptionVBinding.inflate(layoutInflater)
        bottomSheetDialogCaption.setContentView(sheetViewCaptionBinding.root)

        sheetViewCaptionBinding.inputLayoutCaption.requestFocus()

        sheetViewCaptionBinding.edtIdeaCaption.setText(data?.caption)

        sheetViewCaptionBinding.chipGroupBottom.setOnCheckedStateChangeListener { _, checkedIds ->
            listChips.clear()
            for (i in 0 until sheetViewCaptionBinding.chipGroupBottom.childCount) {
                if (checkedIds.contains(
                        sheetViewCaptionBinding.chipGroupBottom.getChildAt(i).id
                    )
                ) {
                    listChips.add(
                        (sheetViewCaptionBinding.chipGroupBottom.getChildAt(i) as Chip).text.toString()
                    )
                }
            }
        }

        sheetViewCaptionBinding.btnSaveCaption.setOnClickListener {
            viewModel.captionIdea = sheetViewCaptionBinding.edtIdeaCaption.text.toString()
            bottomSheetDialogCaption.dismiss()
        }

        // Every category except "All" becomes a chip, pre-checked when the idea already has it.
        listCategories?.filter { it.name != "All" }?.forEach {
            it.name?.let { it1 ->
                addToChipGroup(sheetViewCaptionBinding.chipGroupBottom, it1, false)
            }
        }
    }

    /**
     * Inflates a chip and adds it unless the group already holds one with the same text; main
     * chips are display-only, caption chips are checkable and start checked when data's categories
     * contain the text.
     */
    private fun addToChipGroup(view: ChipGroup, text: String, isMain: Boolean) {
        val item =
            LayoutInflater.from(this).inflate(R.layout.item_chip_entry, view, false) as Chip

        // Each child is cast to Chip, so the group must only hold chips.
        for (i in 0 until view.childCount) {
            if ((view.getChildAt(i) as Chip).text.toString() == text) {
                return
            }
        }

        item.text = text
        item.isCloseIconVisible = false

        if (isMain) {
            item.isCheckable = false
        } else {
            item.isCheckable = true
            data?.categories?.forEach {
                if (it == text) {
                    item.isChecked = true
                }
            }
        }

        view.addView(item)
    }

    /**
     * Handles taps in the tag list. A url tag opens in a viewer; a product tag with valueDetail
     * opens the sheet at once, without the 150 ms delay the image path uses. A product tag without
     * valueDetail needs selProduct already set and with outlets, otherwise "Item not found" is
     * shown.
     */
    override fun itemClick(position: Int, listData: List<*>?) {
        val data: TagsIdea? = listData?.get(position) as TagsIdea?

        if (data != null && data.type == "url") {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(data.value)
                )
            )
        } else if (data != null && data.type == "product") {
            if (data.valueDetail != null) {

                viewModel.getProductbyId(data.value)

                setupBottomSheetDetail()
                sheetViewDetailBinding.recyclerViewVariant.adapter?.notifyDataSetChanged()
                sheetViewDetailBinding.recyclerViewVariant.visible()
                sheetViewDetailBinding.lineVariantBottom.visible()
                bottomSheetDialogDetail.show()

                if (sharedPref.getBoolean(
                        SharedPref.LOGIN_STATUS
                    )
                ) else {
                    showToast("Want to see a price? Please Login first!", type = MDToast.TYPE_INFO)
                }
            } else {
                // The request's result arrives later through the observer, so the check below sees
                // the product delivered before this tap.
                viewModel.getProductbyId(data.value)
                if (selProduct != null) {

                    if (selProduct?.listOutlet.isNullOrEmpty()) {
                        showToast("Item not found", MDToast.LENGTH_LONG, MDToast.TYPE_INFO)
                    } else {
                        try {
                            listOutlet = selProduct?.listOutlet!!
                        } catch (e: Exception) {
                            showToast("Item not found", MDToast.LENGTH_LONG, MDToast.TYPE_INFO)
                        }

                        setupBottomSheetDetail()
                        sheetViewDetailBinding.recyclerViewVariant.adapter?.notifyDataSetChanged()
                        sheetViewDetailBinding.recyclerViewVariant.visible()
                        sheetViewDetailBinding.lineVariantBottom.visible()
                        bottomSheetDialogDetail.show()

                        if (sharedPref.getBoolean(
                                SharedPref.LOGIN_STATUS
                            )
                        ) else {
                            showToast("Want to see a price? Please Login first!", type = MDToast.TYPE_INFO)
                        }

                    }
                } else {
                    showToast("Item not found", MDToast.LENGTH_LONG, MDToast.TYPE_INFO)
                }
            }
        }
    }

    /**
     * The options menu shows only for a logged-in user whose access is "admin"; bookmarking needs
     * a login. Logged-in users also get the cart count and the category list, whose emission
     * rebuilds the caption sheet.
     */
    private fun checkLoginStatus() {
        if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {
            if (viewModel.dataUser?.access.toString() == "admin") {
                binding.btnOptions.visible()
            } else {
                binding.btnOptions.gone()
            }
            binding.btnBookmark.visible()
            viewModel.doGetCartSize()
            viewModel.doGetGalleryCategories(false)
        } else {
            binding.btnOptions.gone()
            binding.btnBookmark.gone()
        }
    }

    /**
     * Loads the image as a bitmap and passes it to getBitmapUri once ready.
     */
    private fun getBitmapFromImage(imageUrl: String?) {
        if (imageUrl != null) {
            Glide.with(this)
                .asBitmap()
                .load(imageUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        Timber.d("image bitmap >> $resource")
                        getBitmapUri(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        } else {
            val bmp: Bitmap =
                BitmapFactory.decodeResource(resources, R.mipmap.default_image)
            getBitmapUri(bmp)
        }
    }

    /**
     * Runs in a coroutine: builds a short link for the idea, writes the bitmap as a JPEG at
     * quality 90 into the app's pictures folder under a timestamped name, and opens a chooser with
     * the caption, app name and link as text and the image as stream. Any failure is shown as a
     * message on the UI thread.
     */
    private fun getBitmapUri(bmp: Bitmap) {
        GlobalScope.launch {
            val uri = createDynamicLinkShort("idea", data?.id)

            try {

                // Use methods on Context to access package-specific directories on external storage.
                // This way, you don't need to request external read/write permission.
                val file =
                    File(
                        getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        "share_image_" + System.currentTimeMillis() + ".jpeg"
                    )
                Timber.d("Image file >>> $file")

                val out = FileOutputStream(file)
                bmp.compress(Bitmap.CompressFormat.JPEG, 90, out)
                out.close()

                // From API 24 a file uri passed to another app throws, so a FileProvider content
                // uri under the provider_id authority is used there.
                bmpUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(
                        this@DetailIdeaActivity,
                        getString(R.string.provider_id),
                        file
                    )
                } else {
                    Uri.fromFile(file)
                }

                Timber.d("Image file uri <24 -->>> $bmpUri")

                // Construct a ShareIntent with link to image
                val intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(
                        Intent.EXTRA_TEXT,
                        "${this@DetailIdeaActivity.data?.caption}. Dapatkan sekarang juga hanya di ${getString(R.string.app_name)}. $uri"
                    )
                    type = "text/plain"
                    putExtra(Intent.EXTRA_STREAM, bmpUri)
                    type = "image/*"
                }

                // Launch sharing dialog for image
                val shareIntent =
                    Intent.createChooser(intent, "Please select app : ")
                startActivity(shareIntent)
            } catch (e: Exception) {
                e.printStackTrace()
                runOnUiThread {
                    this@DetailIdeaActivity.showMessage(e.readableError())
                }
            }
        }
    }

    /**
     * Dismisses the current tooltips and builds new ones for page pos without showing them. Tag
     * positions are percentages: e.g. a 1080 by 2340 screen and a tag at (50, 20) give x = 10.8 *
     * 50 = 540 and y = 2340 * 0.06 + 10.8 * 20 = 356.4, anchored at (540, 356). TOUCH_NONE keeps
     * each tooltip until dismissed.
     */
    private fun addToolTip(pos: Int) {
        hideNewTag()
        tooltipList.clear()
        val gson = Gson()
        // get(pos) throws when pos is past the end; onPageSelected pads the list before calling
        // this.
        val tags = data?.detailIdea?.get(pos)?.tags

        Timber.i("addToolTip, tags: ${gson.toJson(tags)}")

        tags?.forEach {
            val x =
                (viewWidth.toFloat().div(100)) * it.position_x.toFloat()

            val y =
                (size.y.toFloat() * 0.06).plus(
                    (viewHeight.toFloat().div(100)).times(
                        it.position_y.toFloat()
                    )
                )

            /// create tooltiptext
            val tooltip =
                Tooltip.Builder(this)
                    .anchor(
                        x.toInt(),
                        y.toInt()
                    )
                    .arrow(true)
                    .text(it.valueDetail?.name.toString())
                    .customView(R.layout.layout_tooltip, R.id.txt_product_name)
                    .overlay(false)
                    .closePolicy(ClosePolicy.TOUCH_NONE).create()
            tooltipList.add(tooltip)
        }
    }

    /**
     * Same anchor math as addToolTip, but without an arrow, with an overlay and a 3000 ms
     * showDuration. Old hints are not dismissed here; onPageSelected calls hideNewTagHelper first.
     */
    private fun addToolTipHelper(pos: Int) {
        tooltipHelperList.clear()

        val tags = data?.detailIdea?.get(pos)?.tags

        tags?.forEach {
            val x =
                (viewWidth.toFloat().div(100)) * it.position_x.toFloat()

            val y =
                (size.y.toFloat() * 0.06).plus(
                    (viewHeight.toFloat().div(100)).times(
                        it.position_y.toFloat()
                    )
                )

            /// create tooltiptext
            val tooltip =
                Tooltip.Builder(this)
                    .anchor(
                        x.toInt(),
                        y.toInt()
                    )
                    .arrow(false)
                    .text(it.valueDetail?.name.toString())
                    .customView(R.layout.layout_tooltip_helper, R.id.txt_tmp)
                    .showDuration(3000)
                    .overlay(true)
                    .closePolicy(ClosePolicy.TOUCH_NONE).create()
            tooltipHelperList.add(tooltip)
        }
    }

    /**
     * Shows every tooltip, then after each one is laid out computes its tap rectangle from its
     * real size. The y anchor here uses the tab height divided by 1.36 instead of 6% of the
     * screen. E.g. x = 540, width 200, y = 300, height 80 give x 445 to 645 and y 375 to 555.
     */
    private fun showNewTag(view: View) {
        var n = 0

        val offset = 5

        tooltipList.forEach { tool ->

            tool.show(view, Tooltip.Gravity.BOTTOM, false)

            // The index is copied before the posted callback runs, because n has moved on by then.
            val idx = n

            tool.contentView?.post {
                val size = data?.detailIdea?.getSafe(posView)?.tags?.size
                val elem = data?.detailIdea?.getSafe(posView)
                    ?.tags?.getSafe(idx)

                if (elem != null) {
                    val height = tool.contentView?.height.safe()
                    val width = tool.contentView?.width.safe()

                    val x =
                        (viewWidth.toFloat().div(100)) * elem.position_x.toFloat()

                    val y =
                        (viewHeight.toFloat().div(100)) * elem.position_y.toFloat() +
                                (binding.layTab.height.toDouble()).div(1.36)

                    if (size != null) {
                        // The list grows until it holds one area per tag of the page, after which
                        // later shows overwrite slot idx; onPageSelected clears it so a new page
                        // starts growing again.
                        if (tooltipAreas.size < size) {
                            tooltipAreas.add(
                                TooltipArea(
                                    x - (width / 2) + offset,
                                    x + (width / 2) + offset,
                                    (y + 150.minus(height).plus(offset)).toFloat(),
                                    (y + 250 + offset).toFloat(),
                                    elem
                                )
                            )
                        } else {
                            tooltipAreas[idx] = TooltipArea(
                                x - (width / 2) + offset,
                                x + (width / 2) + offset,
                                (y + 150.minus(height).plus(offset)).toFloat(),
                                (y + 250 + offset).toFloat(),
                                elem
                            )
                        }
                    }
                }
            }
            n += 1
        }
    }

    /**
     * Hints are shown centred on the given view.
     */
    private fun showNewTagHelper(view: View) {
        tooltipHelperList.forEach { tool ->
            tool.show(view, Tooltip.Gravity.CENTER, false)
        }
    }

    /**
     * Waits 2 s, then posts to the pager so the hints are placed after its layout pass.
     */
    private fun showDotTags() {
        if (!isShowHelpper) {
            delayHandler.postDelayed({
                binding.viewPagerImage.post {
                    showNewTagHelper(binding.viewPagerImage)
                }
            }, 2000)
        }
    }

    private fun hideNewTag() {
        tooltipList.forEach { tool ->
            tool.dismiss()
        }
    }

    private fun hideNewTagHelper() {
        tooltipHelperList.forEach { tool ->
            tool.dismiss()
        }
    }

    /**
     * Refetches the idea on every resume when one is on screen, and the emission reruns setupView;
     * a screen opened by id has no data on its first resume, so it fetches only once.
     */
    override fun onResume() {
        super.onResume()
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
            param(FirebaseAnalytics.Param.CONTENT, "Detail Idea")
        }

        if (data != null) {
            viewModel.getIdeaDetail(data?.id!!)
        }
    }

    override fun onStart() {
        super.onStart()
        val mHandler = Handler(Looper.getMainLooper())
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * A tap rectangle in window coordinates together with the tag it opens.
     */
    data class TooltipArea(
        var xStart: Float,
        var xEnd: Float,
        var yStart: Float,
        var yEnd: Float,
        var tag: TagsIdea
    )

    /// observe data from viewmodel
    private fun observeViewModel() {
        /**
         * listImage is rebuilt before setupView because the pager adapter is built from it; a null
         * detail shows the no-view layout.
         */
        viewModel.ideaDetail.observe(this) {
            listImage.clear()
            it?.detailIdea?.forEach { image ->
                listImage.add(image.imageurl)
            }
            if (it != null) {
                data = it
                updateUIDetailExist(true)
                setupView(data!!)
            } else {
                updateUIDetailExist(false)
            }

            if (sharedPref.getBoolean(
                    SharedPref.LOGIN_STATUS
                )
            ) {
                viewModel.doGetCartSize()
            }
        }

        /**
         * A Success can carry several optional flags; each is handled on its own and a null flag
         * means that result is not part of this emission.
         */
        viewModel.states.observe(this) { state ->
            when (state) {
                is IdeaViewModel.Success -> {
                    // Any bookmark result, add or delete, ends the pending state.
                    if (state.status != null || state.status2 != null) {
                        bookmarkPending = false
                    }
                    // status is the add-bookmark result; a failure also resets the local flag to
                    // not bookmarked.
                    if (state.status == true) {
                        updateBookmarkUi(true)
                        showToast("Success Add To Bookmark", MDToast.LENGTH_LONG, MDToast.TYPE_SUCCESS)
                    } else if (state.status == false) {
                        isAddedBookmark = false
                        updateBookmarkUi(false)
                        showToast("Failed Add To Bookmark", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR)
                    }

                    // status2 is the delete-bookmark result; the icon follows it.
                    if (state.status2 == true) {
                        updateBookmarkUi(false)
                        showToast("Success Delete Bookmark", MDToast.LENGTH_LONG, MDToast.TYPE_SUCCESS)
                    } else if (state.status2 == false) {
                        updateBookmarkUi(true)
                        showToast("Item already bookmarked", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR)
                    }


                    if (state.statusAddCart == true) {
                        showToast("Success Add To Cart", MDToast.LENGTH_LONG, MDToast.TYPE_SUCCESS)
                        viewModel.doGetCartSize()
                    } else if (state.statusAddCart == false) {
                        showToast("Item already saved in Cart", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR)
                    }

                    // A deleted idea closes the screen.
                    if (state.statusDeleteIdea == true) {
                        showToast("Success Delete Idea", MDToast.LENGTH_LONG, MDToast.TYPE_SUCCESS)
                        onBackPressed()
                    } else if (state.statusDeleteIdea == false) {
                        showToast("Failed Delete Idea", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR)
                    }

                    // An update refetches the idea, which reruns setupView.
                    if (state.statusUpdateIdea == true) {
                        showToast("Success Update Idea", MDToast.LENGTH_LONG, MDToast.TYPE_SUCCESS)
                        if (data?.id != null) {
                            viewModel.getIdeaDetail(data?.id!!)
                        }
                    } else if (state.statusUpdateIdea == false) {
                        showToast("Failed Update Idea", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR)
                    }

                    // The message is chosen from selProduct before the refetch, so it reflects the
                    // product as it was; the idea and categories are then reloaded.
                    if (state.wishlistStatus == true) {
                        if (selProduct != null && selProduct!!.isWishlist) {
                            showToast("Item already saved in wishlist", MDToast.LENGTH_LONG, MDToast.TYPE_INFO)
                        } else {
                            showToast(
                                "Item successfully saved in wishlist",
                                MDToast.LENGTH_LONG, MDToast.TYPE_SUCCESS
                            )
                        }

                        if (data?.id != null) {
                            viewModel.getIdeaDetail(data?.id!!)
                            viewModel.doGetGalleryCategories(false)
                        }
                    } else if (state.wishlistStatus == false) {
                        if (selProduct?.isWishlist == true) {
                            showToast("Item already saved in wishlist", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR)
                        } else {
                            showToast(
                                "Item successfully saved in wishlist",
                                MDToast.LENGTH_LONG, MDToast.TYPE_ERROR
                            )
                        }
                    }

                    // Any Success marks the result OK for the caller.
                    setResult(Activity.RESULT_OK)
                }
                is Loading -> {
                    loadingUi(state.isLoading)
                }
                is Failed -> {
                    // Undoes the flip a bookmark tap made; the icon was never changed on tap, so
                    // only the flag needs restoring.
                    if (bookmarkPending) {
                        isAddedBookmark = !isAddedBookmark
                        bookmarkPending = false
                    }
                    showToast(
                        "Unable Connect To Server, Please Try Again Later",
                        type = MDToast.TYPE_ERROR
                    )
                }
            }
        }

        /**
         * The badge is hidden when the count is zero.
         */
        viewModel.numCart.observe(this) {
            binding.cartBadge.text = it.count.toString()
            if (it.count == 0) {
                binding.cartBadge.gone()
            } else {
                binding.cartBadge.visible()
            }
        }

        /**
         * The only place selProduct changes; both product sheet paths read it.
         */
        viewModel.selectProduct.observe(this) {
            this.selProduct = it
        }

        /**
         * Each category list rebuilds the caption sheet so its chips match.
         */
        viewModel.listCategories.observe(this) {
            this.listCategories = it
            setupBottomSheetCaption()
        }
    }
}
