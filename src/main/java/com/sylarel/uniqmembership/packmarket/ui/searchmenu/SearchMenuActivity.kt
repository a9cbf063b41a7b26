/*
 * Lets the user search products, shows the matches in one list and past search terms in another
 * when the field is empty, and opens a bottom sheet for a tapped product with its variants and the
 * outlets that sell them. Each change to the search text goes to SearchMenuViewModel.doSearch, and
 * each listSearchProduct emission replaces listProduct. Tapping a product (itemClick) records the
 * query, refills listVariant and productOutletList, and shows the reused sheet. Binding the
 * selected variant row refills productOutletList, so the outlet list follows the chosen variant.
 * Wishlist, notify-me and share actions start from the sheet, and wishlist results return through
 * viewModel.states.
 */
package com.sylarel.uniqmembership.packmarket.ui.searchmenu

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Outlet
import com.sylarel.uniqmembership.packmarket.data.model.Product
import com.sylarel.uniqmembership.packmarket.data.model.Search
import com.sylarel.uniqmembership.packmarket.data.model.SearchHistory
import com.sylarel.uniqmembership.packmarket.data.model.Variant
import com.sylarel.uniqmembership.packmarket.databinding.ActivitySearchMenuBinding
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetMenuBinding
import com.sylarel.uniqmembership.packmarket.ui.detailoutlet.DetailOutletActivity
import com.sylarel.uniqmembership.packmarket.util.createDynamicLinkShort
import com.sylarel.uniqmembership.packmarket.util.gone
import com.sylarel.uniqmembership.packmarket.util.getSafe
import com.sylarel.uniqmembership.packmarket.util.loadWithGlide
import com.sylarel.uniqmembership.packmarket.util.readableError
import com.sylarel.uniqmembership.packmarket.util.safe
import com.sylarel.uniqmembership.packmarket.util.setTextFromHtml
import com.sylarel.uniqmembership.packmarket.util.setVisible
import com.sylarel.uniqmembership.packmarket.util.showMessage
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.visible
import com.sylarel.uniqmembership.packmarket.util.mvvm.setupLoginWarning
import com.sylarel.uniqmembership.packmarket.util.mvvm.setupToast
import com.sylarel.uniqmembership.packmarket.util.view.BottomSheetDialogExpnded
import com.sylarel.uniqmembership.packmarket.util.view.CustomAlertImageZoom
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.view.GlobalViewHolder
import com.sylarel.uniqmembership.packmarket.util.view.ImageSlideAdapter
import com.sylarel.uniqmembership.packmarket.util.view.showQtyNotifyProduct
import com.sylarel.uniqmembership.util.INTENT_CONTACT
import com.sylarel.uniqmembership.util.INTENT_LAT
import com.sylarel.uniqmembership.util.INTENT_LONG
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.mvvm.Loading
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Receives product row taps through GlobalAdapter.OnItemClick and image taps through
 * ImageSlideAdapter.OnItemImageSlideClick. Its list fields are the backing lists of several
 * adapters, so the adapters see these lists change in place.
 */
class SearchMenuActivity : AppCompatActivity(), GlobalAdapter.OnItemClick, ImageSlideAdapter.OnItemImageSlideClick {
    lateinit var binding: ActivitySearchMenuBinding
    /**
     * URI of the last image file written for sharing, set in getBitmapUri.
     */
    private var bmpUri: Uri? = null
    /**
     * Product last tapped in the results. The sheet's wishlist and share listeners read it when
     * clicked, so they act on the product that is current at that moment.
     */
    private var product: Product? = null
    val viewModel by viewModel<SearchMenuViewModel>()
    val sharedPref: SharedPref by inject()
    lateinit var sheetView: BottomSheetMenuBinding
    lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Backing list of the history RecyclerView. Saved searches from the view model fill it, and
     * addSearch adds to it.
     */
    val searchHistoryList: ArrayList<SearchHistory> = arrayListOf()
    private var search: ArrayList<Search> = arrayListOf()
    /**
     * Index into listVariant of the highlighted variant. The dismiss listener resets it to 0, so
     * each opened product starts on its first variant.
     */
    var selectedVariant = 0
    /**
     * Backing list of the sheet's outlet adapter. It is replaced on each product tap and again
     * whenever the selected variant row binds.
     */
    val productOutletList = ArrayList<Outlet>()
    var selectedProduct: Product? = null
    private val listProduct = ArrayList<Product>()
    var listVariant = ArrayList<Variant>()
    /**
     * Outlets parsed from SharedPref in observeViewModel. They are used only to look up contact
     * and coordinates by outletId.
     */
    var outlet: List<Outlet>? = null

    /**
     * The sheet must be built before observeViewModel runs, because the observers use the lateinit
     * bottomSheetDialog and sheetView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_menu)
        viewModel.loadAllProduct()
        viewModel.getSearch()
        setupView()
        setupBottomSheetMenu()
        observeViewModel()
        setupToast(this, this, viewModel.toastText)
        setupLoginWarning(this, this, viewModel.loginWarning)
        binding.edtSearch.requestFocus()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the outlet detail screen logs the event again.
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
            param("content", "Search Product")
        }
    }

    private fun setupView() {
        // Result rows bind from listProduct, which is mutated in place by the listSearchProduct
        // observer. Taps go to this activity's itemClick.
        binding.recyclerView.adapter =
                object : GlobalAdapter<Product>(R.layout.item_menus, listProduct, listener = this@SearchMenuActivity) {
                    override fun onBindViewHolder(holder: GlobalViewHolder, position: Int) {
                        super.onBindViewHolder(holder, position)
                        // HIDE PRICE IF NOT LOGIN
                        if (!sharedPref.getBoolean(SharedPref.LOGIN_STATUS))
                            // Alpha 0.03 leaves the price almost invisible but keeps its space in
                            // the row.
                            holder.itemView.findViewById<TextView>(R.id.txt_price_menu).alpha =
                                    0.03f
                        // The quantity button in item_menus is hidden on every row of this screen.
                        val btnNotify = holder.itemView.findViewById<View>(R.id.btn_qty)
                        btnNotify.gone()
                    }
                }
        // The keyboard's search action runs the same search as typing. Returning true marks the
        // action as handled; any other action returns false.
        binding.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.doSearch(binding.edtSearch.text.toString())
                return@setOnEditorActionListener true
            }
            false
        }

        // The history list starts hidden even though the field is empty. The watcher only fires on
        // a change, so history appears only after the field has been emptied once.
        binding.recyclerSearchHistory.gone()
        // Every change runs a search, including one with empty text. Empty text then swaps the
        // results list for the history list and hides the clear icon.
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.doSearch(s.toString())
                if (binding.edtSearch.text.isNotEmpty()) {
                    binding.imgClear.visible()
                    binding.recyclerSearchHistory.gone()
                    binding.recyclerView.visible()
                } else {
                    binding.imgClear.gone()
                    binding.recyclerSearchHistory.visible()
                    binding.recyclerView.gone()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.imgClear.setOnClickListener {
            // Clearing the text fires afterTextChanged with empty text, which shows history
            // instead of results.
            binding.edtSearch.text = null
        }

        binding.imgBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Builds the dialog and both of its adapters once; every product tap reuses them. The adapters
     * point at productOutletList and listVariant, which itemClick and the variant binding refill.
     */
    private fun setupBottomSheetMenu() {
        bottomSheetDialog = BottomSheetDialogExpnded(this)
        sheetView = BottomSheetMenuBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(sheetView.root)
        sheetView.recyclerView.layoutManager = LinearLayoutManager(this)

        bottomSheetDialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheetInternal: View? =
                    d.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            // Forces the sheet fully expanded each time it is shown. The !! expects the material
            // dialog layout to contain design_bottom_sheet.
            BottomSheetBehavior.from(bottomSheetInternal!!).state =
                    BottomSheetBehavior.STATE_EXPANDED
        }

        // Per-position caches that the outlet rows fill when bound and read when Order is clicked.
        // They live across products and variants, and each bind overwrites its own index.
        var contact = ArrayList<String?>()
        var latitude = ArrayList<String?>()
        var longitude = ArrayList<String?>()
        sheetView.recyclerView.adapter =
                object : GlobalAdapter<Outlet>(R.layout.item_bottom_sheet, productOutletList) {
                    override fun onBindViewHolder(holder: GlobalViewHolder, position: Int) {
                        super.onBindViewHolder(holder, position)
                        val outlets = productOutletList[holder.bindingAdapterPosition]
                        val enableOrder = outlets.enableOrder
                        // Kotlin's nullable equals returns false when enableOrder or its status is
                        // null, so such outlets get a disabled button.
                        val isEnable = enableOrder?.status.equals("enable")
                        holder.itemView.findViewById<Button>(R.id.btn_order).isEnabled = isEnable
                        holder.itemView.findViewById<Button>(R.id.btn_order).backgroundTintList =
                                ColorStateList.valueOf(
                                        ContextCompat.getColor(this@SearchMenuActivity, if (isEnable) R.color.secondaryColor else R.color.white)
                                )
                        // A disabled button shows the outlet's reason text, in red on a white
                        // tint, instead of "Order".
                        holder.itemView.findViewById<Button>(R.id.btn_order).text =
                                if (isEnable) "Order" else outlets.enableOrder?.reason.safe()
                        holder.itemView.findViewById<Button>(R.id.btn_order).setTextColor(Color.parseColor(if (isEnable) "#FFFFFF" else "#FF0000"))

                        holder.itemView.findViewById<View>(R.id.txt_price)
                                .setVisible(sharedPref.getBoolean(SharedPref.LOGIN_STATUS))

                        // Contact and coordinates come from the outlet list cached in SharedPref,
                        // matched by outletId, kept at the row's position (null when not cached).
                        // The product's own outlet entries do not carry them.
                        val out = outlet?.firstOrNull { it.outletId == outlets.outletId }
                        // Pads all three lists with nulls up to the bound position. For example, a
                        // first bind at position 2 on empty lists adds three nulls, so index 2 can
                        // be assigned.
                        while (contact.size <= position) { contact.add(null); latitude.add(null); longitude.add(null) }
                        contact[position] = out?.phone
                        latitude[position] = out?.latitude?.toString()
                        longitude[position] = out?.longitude?.toString()
                        // The click reads the cached contact and coordinates at the bound
                        // position, takes the outlet at the current bindingAdapterPosition, and
                        // passes along the variant highlighted at click time.
                        holder.itemView.findViewById<Button>(R.id.btn_order).setOnClickListener {
                            val contacts = contact[position]
                            val latitudes = latitude[position]
                            val longitudes = longitude[position]
                            Intent(this@SearchMenuActivity, DetailOutletActivity::class.java).apply {
                                putExtra("id outlet", productOutletList[holder.bindingAdapterPosition])
                                putExtra("product id", selectedProduct?.productId)
                                putExtra(INTENT_CONTACT, contacts)
                                putExtra(INTENT_LAT, latitudes)
                                putExtra(INTENT_LONG, longitudes)
                                putExtra("intent_selected_variant", listVariant.getSafe(selectedVariant))
                            }.run { startActivity(this) }
                        }

                        holder.itemView.findViewById<ConstraintLayout>(R.id.layout_notify)
                            .setOnClickListener {
                                // Passes the row position so the notifyOnProgress observer can
                                // update this same row.
                                requestNotifyProduct(
                                    outlets.productDetailId, holder.bindingAdapterPosition
                                )
                            }
                    }
                }

        // Variant chips bind from listVariant. Tapping a chip changes selectedVariant and rebinds
        // every chip.
        sheetView.recyclerViewVariant.adapter =
                object : GlobalAdapter<Variant>(R.layout.item_variant, listVariant) {
                    override fun onBindViewHolder(holder: GlobalViewHolder, position: Int) {
                        super.onBindViewHolder(holder, position)
                        // Only the selected chip gets white text on the clicked drawable; the
                        // others get black text on the plain one.
                        val (textColor, backgroundRes) = if (position == selectedVariant) {
                            Color.WHITE to R.drawable.btn_varian_click
                        } else {
                            Color.BLACK to R.drawable.btn_varian_non_click
                        }

                        holder.itemView.findViewById<TextView>(R.id.tv_variant)
                            .setTextColor(textColor)
                        holder.itemView.findViewById<TextView>(R.id.tv_variant).background =
                                ResourcesCompat.getDrawable(resources, backgroundRes, null)

                        val variantName = listVariant[position].name.toString()
                        val price = listVariant[position].priceSell
                        // Binding the selected chip replaces the outlet list with that variant's
                        // outlets. For example, with two variants, tapping the second sets
                        // selectedVariant to 1, rebinds both chips, and chip 1 loads its outlets
                        // into the sheet.
                        if (position == selectedVariant) {
                            productOutletList.clear()
                            productOutletList.addAll(listVariant[position].listOutletVariant!!)
                            sheetView.recyclerView.adapter?.notifyDataSetChanged()
                        }
                        holder.itemView.setOnClickListener {
                            selectedVariant = position
                            sheetView.recyclerViewVariant.adapter?.notifyDataSetChanged()
                        }

                    }
                }
        // Resets the selection here rather than in itemClick, so a reopened product highlights
        // variant 0.
        bottomSheetDialog.setOnDismissListener {
            selectedVariant = 0
        }
    }

    private fun observeViewModel() {
        // Each emission is appended to search. Then every Search in it is converted to a
        // SearchHistory, with lastTimeSearch parsed as a Long, and added to searchHistoryList. A
        // new adapter is attached each time.
        viewModel.searchData().observe(this, Observer { addResult ->
            addResult.map {
                it.searchText
            }
            search.addAll(addResult)
            binding.recyclerSearchHistory.adapter?.notifyDataSetChanged()
            Timber.i("Save Search History Search : $search")
            for (result in search) {
                var searchText = result.searchText
                val searchTime = result.lastTimeSearch.toLong()
                val outletSearch = SearchHistory(
                    searchText, searchTime
                )
                searchHistoryList.add(outletSearch)
                Timber.i("result text >> $searchHistoryList")
            }
            if (searchHistoryList.size > 1) {
                // Sorts newest first by timeMillis. Lists of zero or one item are already in
                // order.
                searchHistoryList.sortByDescending { it.timeMillis }
            }
            Timber.i("searchHistory : $searchHistoryList")
            binding.recyclerSearchHistory.layoutManager = LinearLayoutManager(this)
            val adapter = object :
                GlobalAdapter<SearchHistory>(R.layout.item_search_history, searchHistoryList) {
                override fun onBindViewHolder(holder: GlobalViewHolder, position: Int) {
                    super.onBindViewHolder(holder, position)
                    holder.itemView.apply {
                        setOnClickListener {
                            // Putting the saved term into the field fires the text watcher, which
                            // runs the search and shows results.
                            binding.edtSearch.setText(searchHistoryList[position].textSearch)
                        }
                    }
                }
            }
            binding.recyclerSearchHistory.adapter = adapter
        })

        viewModel.states.observe(this) {
            when (it) {
                is SearchMenuViewModel.Success -> {
                    if (it.wishlistStatus == true) {
                        showToast("Item successfully saved in wishlist", duration = Toast.LENGTH_LONG)
                        listProduct.filter { productResult ->
                            productResult.productId == product?.productId

                        }.forEach { product ->
                            product.isWishlist = true
                        }
                        bottomSheetDialog.dismiss()
                    } else if (it.wishlistStatus == false) {
                        showToast("Item already saved in wishlist", duration = DURATION_LONG_3)
                    }
                    if (it.wishlistStatus2 == true) {
                        showToast(
                            "Successfully removed item from wishlist",
                            duration = Toast.LENGTH_LONG
                        )
                        listProduct.filter { productResult ->
                            productResult.productId == product?.productId

                        }.forEach { product ->
                            product.isWishlist = false
                        }
                        bottomSheetDialog.dismiss()
                    } else if (it.wishlistStatus2 == false) {
                        showToast(
                            "Failed to remove item from wishlist",
                            duration = DURATION_LONG_3
                        )
                    }
                }

                is Failed -> {
                    // Every Failed state shows the same generic message.
                    showToast("Unable Connect To Server, Please Try Again Later", duration = DURATION_LONG_3)
                }
                is Loading -> {
                    it.isLoading
                }
            }
        }

        viewModel.listSearchProduct.observe(this) {
            // Results replace the list wholesale rather than being merged.
            listProduct.clear()
            listProduct.addAll(it)
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }

        // Parsed once when observers are set up. If parsing yields null, outlet stays null and the
        // sheet's contact and coordinates stay null.
        val type = object: TypeToken<List<Outlet>>() {}.type
        val list: List<Outlet>? = Gson().fromJson(sharedPref.getString(SharedPref.LIST_OUTLET), type)
        outlet = list
        // The pair's first value is the progress flag stored on the outlet, and the second is the
        // row position passed from requestNotifyProduct. Updates arrive only while the sheet is
        // showing.
        viewModel.notifyOnProgress.observe(this) {
            if (bottomSheetDialog.isShowing) {
                productOutletList.getSafe(it.second)?.notifyOnProgress = it.first
                sheetView.recyclerView.adapter?.notifyItemChanged(it.second)
            }
        }
    }

    override fun itemClick(position: Int, listData: List<*>?) {
        // Casts the tapped item to Product. addSearch then records whatever text is currently in
        // the search field.
        product = listData?.get(position) as Product?
        addSearch()
        selectedProduct = product
        productOutletList.clear()
        // Starts with the product-level outlets. When the product has variants, binding variant 0
        // replaces them with that variant's outlets.
        product?.listOutlet?.let { productOutletList.addAll(it) }
        bottomSheetDialog.show()
        sheetView.ivWishlist.setVisible(sharedPref.getBoolean(SharedPref.LOGIN_STATUS))
        if (product?.isWishlist == true) {
            sheetView.ivWishlist.setImageDrawable(getDrawable(R.drawable.ic_heart_fill))
        } else {
            sheetView.ivWishlist.setImageDrawable(getDrawable(R.drawable.ic_heart))
        }
        // Reads the product at click time and toggles: a wishlisted product is removed, any other
        // is added.
        sheetView.ivWishlist.setOnClickListener {
            if (product?.isWishlist == true) {
                viewModel.removeWishlist(product!!.productId.toInt())
            } else {
                viewModel.addWishlist(product!!.productId.toInt())
            }
        }
        sheetView.txtMenu.text = product?.name
        sheetView.txtDesc.text = setTextFromHtml(product?.unitDesc)
        sheetView.txtUnit.text = "Satuan Unit:" + (product?.unit)
        // A null photo loads an empty string, and the zoom dialog below gets the same.
        sheetView.imgSlider.loadWithGlide(product?.photo ?: "", this)
        sheetView.imgSlider.setOnClickListener {
            itemImageSliderClick((product?.photo ?: ""), 0)
        }
        sheetView.imgShare.setOnClickListener {
            getBitmapFromImage(product?.photo)
            Timber.d("Product photo search >> ${product?.photo}")
        }
        // Refills the variants and refreshes both adapters. Binding the selected chip then loads
        // its outlets into the sheet.
        listVariant.clear()
        product?.listVariant?.let { listVariant.addAll(it) }
        sheetView.recyclerView.adapter?.notifyDataSetChanged()
        sheetView.recyclerViewVariant.adapter?.notifyDataSetChanged()
    }

    /**
     * Turns the product photo into a Bitmap for sharing. A URL is fetched through Glide; a null
     * URL falls back to the bundled default image. Both paths continue in getBitmapUri, and a
     * failed Glide load never reaches it because onLoadFailed is not overridden.
     */
    private fun getBitmapFromImage(imageUrl: String?) {
        if (imageUrl != null) {
            Glide.with(this).asBitmap().load(imageUrl).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    Timber.d("image bitmap >> $resource")
                    getBitmapUri(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        } else {
            val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.default_image)
            getBitmapUri(bitmap)
        }
    }

    /**
     * In a coroutine: builds a short dynamic link for the product, writes the bitmap as a JPEG at
     * quality 90 under the app's external Pictures directory with a timestamped name, wraps the
     * file in a URI, and opens a share chooser with text and image.
     */
    private fun getBitmapUri(bmp: Bitmap) {
        GlobalScope.launch {
            try {
                val pid = product?.productId
                val dynamicLink = createDynamicLinkShort("product", pid)

                val file = File(
                    getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "share_image_${System.currentTimeMillis()}.jpeg"
                )
                val out = FileOutputStream(file)
                bmp.compress(Bitmap.CompressFormat.JPEG, 90, out)
                out.close()

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    bmpUri = FileProvider.getUriForFile(
                        this@SearchMenuActivity,
                        getString(R.string.provider_id),
                        file
                    )
                    Timber.d("Image file uri >24 -->>> $bmpUri")
                } else {
                    bmpUri = Uri.fromFile(file)
                    Timber.d("Image file uri <24 -->>> $bmpUri")
                }

                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Temukan produk ${product?.name}. Dapatkan sekarang juga hanya di ${getString(R.string.app_name)}. $dynamicLink"
                )
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_STREAM, bmpUri)
                intent.type = "image/*"
                startActivity(Intent.createChooser(intent, "Please select app : "))

                Timber.d("Share product $intent")
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e("Share product failed ${e.message}")
                // The coroutine may run off the main thread, so the error message is posted to the
                // UI thread.
                runOnUiThread {
                    this@SearchMenuActivity.showMessage(e.readableError(this@SearchMenuActivity))
                }
            }
        }
    }


    override fun itemImageSliderClick(imageUrl: String, position: Int) {
        // Opens a zoom dialog on the given image. The position argument is not used.
        val customAlertDialog =
            CustomAlertImageZoom(this, imageUrl)
        customAlertDialog.show()
    }

    companion object {
        /**
         * Passed as the duration to showToast on the failure toasts.
         */
        private const val DURATION_LONG_3 = 3
    }

    /**
     * Moves the current query to the end of the history. filter builds a separate list first, so
     * removing from searchHistoryList inside forEach does not touch the list being iterated. For
     * example, ["tea","milk"] with query "tea" becomes ["milk","tea"]. The result is saved to
     * SharedPref and sent to the view model.
     */
    private fun addSearch() {
        val searchText = binding.edtSearch.text.toString()
        searchHistoryList.filter {
            it.textSearch == searchText
        }.forEach {
            searchHistoryList.remove(it)
        }
        searchHistoryList.add(SearchHistory(binding.edtSearch.text.toString()))
        sharedPref.saveJson(SharedPref.SEARCH_HISTORY, searchHistoryList)
        viewModel.saveSearchList(searchText)
        Timber.i("searchHistoryList : $searchHistoryList")
    }

    /**
     * Asks for a quantity first. A null quantity from the dialog is sent as 1, and the position
     * lets the progress observer update the matching outlet row.
     */
    fun requestNotifyProduct(productDetailId: Int, position: Int) {
        showQtyNotifyProduct {
            viewModel.requestNotifyProduct(productDetailId, position, it ?: 1)
        }
    }

}
