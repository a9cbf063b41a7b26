/*
 * Shows one outlet's product list and lets the user build an order from it, keeping the view
 * model's order, the cart and the visible rows in step. onCreate reads the outlet and the optional
 * product, variant and order extras, then asks DetailOutletViewModel to load products, outlet
 * detail and promotions, plus the wishlist and cart when logged in. LiveData observers copy the
 * results into lists that are mutated in place and handed to DetailOutletListAdapter. Quantity
 * changes go through updateOrderDetail or updateCartWithVariant, which write the new quantity to
 * product rows, outlet cart lines and viewModel.order and then recompute totals. The product sheet
 * and the working-hours sheet are built only when outlet detail arrives, so item clicks before
 * that open no sheet; a round trip to OrderSummaryActivity returns the order as JSON, from which
 * onActivityResult rebuilds quantities.
 */
package com.sylarel.uniqmembership.packmarket.ui.detailoutlet

import android.app.SearchManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Cart
import com.sylarel.uniqmembership.packmarket.data.model.Order
import com.sylarel.uniqmembership.packmarket.data.model.Outlet
import com.sylarel.uniqmembership.packmarket.data.model.Product
import com.sylarel.uniqmembership.packmarket.data.model.PromotionCrm
import com.sylarel.uniqmembership.packmarket.data.model.Variant
import com.sylarel.uniqmembership.packmarket.data.model.Wishlist
import com.sylarel.uniqmembership.packmarket.data.model.WorkHour
import com.sylarel.uniqmembership.packmarket.databinding.ActivityDetailOutletBinding
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetMenuBinding
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetOutletOpenBinding
import com.sylarel.uniqmembership.packmarket.ui.detailoutlet.adapter.DetailOutletListAdapter
import com.sylarel.uniqmembership.packmarket.ui.detailoutlet.adapter.IDetailOutletListAdapter
import com.sylarel.uniqmembership.packmarket.ui.detailoutlet.detailorder.OrderSummaryActivity
import com.sylarel.uniqmembership.packmarket.ui.detailoutlet.outletmap.DetailOutletMapsActivity
import com.sylarel.uniqmembership.packmarket.ui.login.LoginActivity
import com.sylarel.uniqmembership.packmarket.ui.main.MainActivity
import com.sylarel.uniqmembership.packmarket.util.createDynamicLinkShort
import com.sylarel.uniqmembership.packmarket.util.fromCurrency
import com.sylarel.uniqmembership.packmarket.util.getSafe
import com.sylarel.uniqmembership.packmarket.util.gone
import com.sylarel.uniqmembership.packmarket.util.hideKeyboard
import com.sylarel.uniqmembership.packmarket.util.liveToCurrencyAndWatch
import com.sylarel.uniqmembership.packmarket.util.loadWithGlide
import com.sylarel.uniqmembership.packmarket.util.numberWithCountry
import com.sylarel.uniqmembership.packmarket.util.readableError
import com.sylarel.uniqmembership.packmarket.util.safe
import com.sylarel.uniqmembership.packmarket.util.setTextFromHtml
import com.sylarel.uniqmembership.packmarket.util.setVisible
import com.sylarel.uniqmembership.packmarket.util.showMessage
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.toCurrency
import com.sylarel.uniqmembership.packmarket.util.visibility
import com.sylarel.uniqmembership.packmarket.util.visible
import com.sylarel.uniqmembership.packmarket.util.mvvm.setupLoginWarning
import com.sylarel.uniqmembership.packmarket.util.mvvm.setupToast
import com.sylarel.uniqmembership.packmarket.util.view.BaseActivity
import com.sylarel.uniqmembership.packmarket.util.view.BottomSheetDialogExpnded
import com.sylarel.uniqmembership.packmarket.util.view.CustomAlertImageZoom
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.view.GlobalViewHolder
import com.sylarel.uniqmembership.packmarket.util.view.ImageSlideAdapter
import com.sylarel.uniqmembership.packmarket.util.view.showQtyNotifyProduct
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.mvvm.Loading
import com.sylarel.uniqmembership.util.view.AlertMenu
import com.sylarel.uniqmembership.util.view.CustomAlertMenu
import com.sylarel.uniqmembership.util.INTENT_CONTACT
import com.sylarel.uniqmembership.util.INTENT_LAT
import com.sylarel.uniqmembership.util.INTENT_LONG
import com.valdesekamdem.library.mdtoast.MDToast
import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Serves as the list adapter's click and callback target (item clicks, auto-add, quantity changes,
 * alert menu, image slides) and as the view the view model reports to after setView.
 */
class DetailOutletActivity : BaseActivity(),
    GlobalAdapter.OnItemClick,
    DetailOutletView,
    ImageSlideAdapter.OnItemImageSlideClick,
    IDetailOutletListAdapter {

    /**
     * Set in onCreate before any other view access; internal rather than private, so it is visible
     * within the module.
     */
    internal lateinit var binding: ActivityDetailOutletBinding

    val viewModel: DetailOutletViewModel by viewModel()

    /**
     * Backing reference for the product sheet binding, replaced each time setupBottomSheetMenu
     * runs and cleared in onDestroy. The sheetView getter uses !!, so reading it before the first
     * outlet detail emission or after destruction throws a NullPointerException.
     */
    private var _sheetView: BottomSheetMenuBinding? = null
    private val sheetView get() = _sheetView!!

    private lateinit var bottomSheetDialog: BottomSheetDialog

    val sharedPref: SharedPref by inject()

    /**
     * The outlet passed in under the "id outlet" extra; its id drives every load started in
     * onCreate.
     */
    private var outlet: Outlet? = null
    /**
     * The product most recently opened through itemClick; the sheet buttons, the wishlist result
     * handling and sharing all act on it.
     */
    private var products: Product? = null
    lateinit var bottomSheetOpenOutlet: BottomSheetDialog
    lateinit var sheetViewOpenOutlet: View
    /**
     * Mutated in place and given to the list adapter, so observers clear and refill it rather than
     * reassigning it, then notify the adapter.
     */
    var listProduct = ArrayList<Product>()

    /**
     * Cart lines of this outlet only, rebuilt on each listCart emission and kept in step with
     * quantities by updateOrderDetail.
     */
    var listCartByOutlet = ArrayList<Cart>()
    private var listWishList = ArrayList<Wishlist>()

    /**
     * Product to open once the first product list arrives; cleared after that lookup and whenever
     * the search text changes.
     */
    private var productId: String? = null

    /**
     * Contact and coordinates from the intent, forwarded to the chat link, the map screen and the
     * summary screen.
     */
    private var contact: String? = null
    private var latitude: String? = null
    private var longitude: String? = null
    /**
     * Variant preselected through the intent, passed with productId to the one-time product
     * lookup.
     */
    private var variant: Variant? = null

    lateinit var detailOutletListAdapter: DetailOutletListAdapter
    lateinit var layoutManager: LinearLayoutManager

    private var searchView: SearchView? = null
    private var searchListener: SearchView.OnQueryTextListener? = null
    /**
     * Order id from the intent, passed unchanged to the summary screen.
     */
    private var orderId: String? = null

    /**
     * Variants of the clicked product; the same list is given to the sheet's variant adapter, so
     * itemClick refills it and then notifies that adapter.
     */
    internal var listVariant = ArrayList<Variant>()
    /**
     * Entries for the floating menu button, replaced whenever the view model reports a new list.
     */
    private val mergeListAlertMenu = ArrayList<AlertMenu>()

    /**
     * Promotions received from the view model; specialPromoDiscountApplied holds copies of them
     * whose amount is the discount the current order actually earns.
     */
    private var specialPromoDiscount = arrayListOf<PromotionCrm>()
    private val specialPromoDiscountApplied = arrayListOf<PromotionCrm>()

    /**
     * Set after a login started from the order button succeeds, so back navigation opens
     * MainActivity instead of returning to the previous screen.
     */
    private var newIntentOnBack = false
    /**
     * Content URI of the last shared image file, written from the share coroutine.
     */
    private var bmpUri: Uri? = null

    private val listImage = arrayListOf(
        "https://www.sbs.com.au/food/sites/sbs.com.au.food/files/ep8_okonomiyaki.jpg",
        "https://blog-one.example/images/food.jpg",
        "https://blog-two.example/images/supper.jpg"
    )

    /**
     * Order matters here: setView comes before the loads so the view model can call back, and
     * observers are registered before setupView creates the adapter they use. LiveData delivers
     * only once the activity is started, so no observer runs before setupView has finished.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_outlet)

        setSupportActionBar(binding.toolbarLay)
        outlet = intent.getParcelableExtra("id outlet")
        productId = intent.getStringExtra("product id")
        contact = intent.getStringExtra(INTENT_CONTACT)
        latitude = intent.getStringExtra(INTENT_LAT)
        longitude = intent.getStringExtra(INTENT_LONG)
        orderId = intent.getStringExtra("intent_order_id")
        variant = intent.getParcelableExtra("intent_selected_variant")

        val actionIntent = intent.getStringExtra("intent_action")
        val productList = intent.getParcelableArrayListExtra<Product>("intent_product_list")

        // A positive productDetailId on the incoming outlet is added to the cart straight away;
        // zero or null skips this.
        outlet?.productDetailId?.takeIf { it > 0 }?.let { viewModel.addCart(it) }

        // set view model utils
        viewModel.setView(this)

        layoutManager = LinearLayoutManager(this)
        viewModel.doGetProductByOutlet(outlet?.outletId.toString())

        viewModel.getOutletByIdOnlineOffline(outlet?.outletId.toString())
        viewModel.itemPromoDiscount(outlet?.outletId.toString())

        // Cek login status
        checkLoginStatus()

        observeViewModel()
        setupView()

        // A product list passed through the intent goes to the view model with the requested
        // action, after the observers that receive its results exist.
        if (productList != null) {
            viewModel.handleProductList(productList, actionIntent)
        }


        setupLoginWarning(this, this, viewModel.loginWarning)
        setupToast(this, this, viewModel.toastText)
    }

    /**
     * Wishlist and cart belong to a signed-in user, so they are requested only when the stored
     * login flag is set.
     */
    private fun checkLoginStatus() {
        if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {
            viewModel.doGetWishList()
            viewModel.loadCart()
        }
    }

    /**
     * Registers all LiveData observers; each writes into the shared lists or the order and then
     * refreshes the adapter or the header views.
     */
    private fun observeViewModel() {
        viewModel.states.observe(this) {
            when (it) {
                is DetailOutletViewModel.Success -> {
                    if (it.addStatus == true) {
                        // posAdapter is the row index recorded by the last itemClick, so the
                        // wishlist result applies to that product; every row with the same
                        // productId is flagged.
                        products = listProduct[detailOutletListAdapter.posAdapter]
                        for (i in listProduct) {
                            if (i.productId == products?.productId) {
                                i.isWishlist = true
                            }
                        }
                        binding.recyclerVieww.adapter?.notifyDataSetChanged()
                        showToast("Item successfully saved in wishlist", type = MDToast.TYPE_SUCCESS)
                    } else if (it.addStatus == false) {
                        showToast("Item already saved in wishlist", type = MDToast.TYPE_ERROR)
                    }
                    // Removal is checked separately from addition, so a state carrying both
                    // results shows both toasts.
                    if (it.removeStatus == true) {
                        showToast("Successfully removed item from wishlist", type = MDToast.TYPE_SUCCESS)
                        for (i in listProduct) {
                            if (i.productId == products?.productId) {
                                i.isWishlist = false
                            }
                        }
                        binding.recyclerVieww.adapter?.notifyDataSetChanged()
                    } else if (it.removeStatus == false) {
                        showToast("Failed to remove item from wishlist", type = MDToast.TYPE_ERROR)
                    }

                    binding.fabMenu2.visible()
                }

                is Loading -> {
                    binding.progressCircular.visibility = if (it.isLoading) View.VISIBLE else View.GONE
                }

                is Failed -> {
                    // The empty-state view appears only when no products are loaded yet; a list
                    // already on screen stays visible.
                    checkListDetailOutlet(listProduct, DetailOutletActivityUnableConnect(this))
                    showToast("Unable Connect To Server, Please Try Again Later", type = MDToast.TYPE_ERROR)
                }
            }
        }

        viewModel.listProduct.observe(this) {
            // An empty emission hides the list and runs the empty-products callback.
            checkListDetailOutlet(it, DetailOutletActivityEmptyProducts(this))

            Timber.i("reinit listProduct data.....")
            listProduct.clear()
            listProduct.addAll(it)

            for (item in it) {
                if (item.productId == productId) {
                    Timber.i("Product is :$item")
                }
            }
            // The product from the intent is searched once, on the first emission; later
            // emissions only refresh the adapter.
            if (productId != null) {
                // The current emission is passed in, so the lookup sees the same rows the adapter
                // is about to show.
                viewModel.doSearchProductWithProductId(productId!!, it, variant)
                productId = null
            }
            binding.recyclerVieww.adapter?.notifyDataSetChanged()
        }

        viewModel.listCart.observe(this) { listCart ->
            // Get cart by selected outlet id
            listCartByOutlet.clear()
            // Only lines whose outletFKId matches this outlet are kept; lines of other outlets
            // stay in the view model's list.
            listCart.map {
                if (it.outletFKId == outlet?.outletId) {
                    listCartByOutlet.add(it)
                }
            }

            for (cart in listCartByOutlet) {
                cart.cartProduct?.productId?.length
                // The embedded product takes the cart's productFKId and qty, because autoAddCart
                // restores quantity from product.qty and updateOrderDetail matches rows by
                // productId.
                cart.cartProduct?.productId = cart.productFKId.toString()
                cart.cartProduct?.qty = cart.qty
            }

            // Each available line is replayed into the order. Lines meeting their minimum, or with
            // a null minimum, take the first branch; lines below a set minimum take the second,
            // where updateOrderDetail raises them: qty 3 with minQtyOrder 5 is re-added as 5 with
            // a minimal-order toast. A line with null qty and null minimum is skipped.
            listCartByOutlet.forEachIndexed { index, cart ->
                val checkItem = cart.cartProduct?.takeIf { it.stockStatus == "available" }

                // Kondisi 1: Produk aktif
                if (checkItem != null) {
                    // Kondisi 2: Jumlah di MinimalOrder
                    val itemWithMinimalOrderQty = cart.qty?.takeIf { it >= checkItem.minQtyOrder ?: 0 }
                    itemWithMinimalOrderQty?.let {
                        autoAddCart(index, cart.cartProduct!!)
                    }

                    // Kondisi 3: Jumlah belum memenuhi MinimalOrder
                    if (itemWithMinimalOrderQty == null && checkItem.minQtyOrder != null) {
                        autoAddCart(index, cart.cartProduct!!)
                    }
                }
            }
        }

        // The first value of the pair goes to the row's notifyOnProgress; getSafe skips a position
        // outside the list, but that position is notified either way.
        viewModel.notifyOnProgress.observe(this) { (fromNotify, position) ->
            listProduct.getSafe(position)?.let {
                it.notifyOnProgress = fromNotify
            }
            detailOutletListAdapter.notifyItemChanged(position)
        }

        // The view model can ask for the summary screen itself, which opens it the same way the
        // order button does.
        viewModel.navigationSummary.observe(this) {
            navigateToOrderSummary()
        }

        viewModel.listWishList.observe(this) {
            listWishList.clear()
            listWishList.addAll(it)
        }

        // Each emission rebuilds both bottom sheets from the latest outlet detail and passes the
        // order-enabled flag (status equal to enable) to the adapter.
        viewModel.detailOutletById.observe(this) { detailOutletById ->
            val enableOrder = detailOutletById.enableOrder?.status == "enable"
            println("enable order detail outlet >> ${detailOutletById.enableOrder?.status}")

            // enableOutletWorkingHour
            enableOutletWorkingHour(detailOutletById)

            // setup bottomsheet openOutlet
            setupBottomSheetOpenOutlet(detailOutletById)
            setupBottomSheetMenu(detailOutletById)

            // Set enable order for disable order on adapter
            detailOutletListAdapter.enableOrder = enableOrder
            detailOutletListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Replaces the floating menu's entries; the list is read only when fabMenu2 is tapped.
     */
    override fun showListAlertMenu(listAlertMenu: List<AlertMenu>) {
        // Untuk menampilkan list menu FAB
        mergeListAlertMenu.clear()
        mergeListAlertMenu.addAll(listAlertMenu)
    }

    /**
     * Rebuilds an order line from a stored cart item. updateOrderDetail recomputes the zeroed
     * totals right after. The restored quantity is the product's own (the cart's) or 1, raised to
     * the product's minimum when that is above it.
     */
    override fun autoAddCart(position: Int, product: Product) {
        viewModel.order.totalQty = 0
        viewModel.order.totalPrice = 0
        binding.recyclerVieww.layoutManager?.scrollToPosition(position)
        updateOrderDetail(product, true, product.qty?.takeIf { it > 0 } ?: 1)
        binding.recyclerVieww.adapter?.notifyDataSetChanged()
    }

    /**
     * Applies one quantity change to the product, the matching rows, the outlet's cart lines and
     * viewModel.order, enforcing the product's minimum order. Adding below the minimum raises the
     * quantity to it; lowering below it drops the item to zero. With minQtyOrder 3, adding with
     * newQty 2 stores 3, while decreasing to 2 stores 0 and removes the order line. A minimum of 0
     * or 1 is ignored.
     */
    override fun updateOrderDetail(
        product: Product?,
        isAdd: Boolean,
        newQty: Int,
    ) {
        if (product == null) {
            Timber.i(">> skip, product is null")
            return
        }

        val minQty: Int? = product.minQtyOrder?.takeIf { it > 1 }
        var isMinimalOrderExceeded = false
        var finalQty = newQty

        // validate minimal order if any
        minQty?.let {
            if (isAdd && newQty < it) {
                val min = "minimal order ${product.name}: $it"
                Toast.makeText(this, min, Toast.LENGTH_SHORT).show()
                finalQty = minQty
                isMinimalOrderExceeded = true
            } else if (!isAdd && newQty < it) {
                val min = "minimal order ${product.name}: $it"
                Toast.makeText(this, min, Toast.LENGTH_SHORT).show()
                finalQty = 0
                isMinimalOrderExceeded = true
            }
        }

        product.apply { qty = finalQty }

        // update on list live data
        listProduct.map {
            // Rows and cart lines are matched by productId, so every row of one product gets the
            // same quantity; the order below is matched by productDetailId instead.
            if (it.productId == product.productId) {
                it.qty = finalQty
            }
        }
        listCartByOutlet.map {
            if (it.productFKId == product.productId) {
                it.qty = finalQty
            }
        }

        // update on order
        viewModel.order.listProduct?.firstOrNull { it.productDetailId == product.productDetailId }?.run {
            qty = finalQty

            if (finalQty == 0) {
                viewModel.order.subtract(this)
            }
        } ?: run {
            if (isAdd) viewModel.order.add(product)
        }

        // Totals are recomputed from all order lines rather than adjusted by the change, so prior
        // zeroing does not matter. Two lines at priceSell 15000 with qty 2 and 1 give totalQty 3
        // and totalPrice 45000.
        viewModel.order.totalQty = viewModel.order.listProduct?.sumBy { it.qty.safe() }.safe()
        viewModel.order.totalPrice =
            viewModel.order.listProduct?.sumBy { it.priceSell.safe() * it.qty.safe() }.safe()

        Timber.i("total qty: ${viewModel.order.totalQty}")
        Timber.i("total price: ${viewModel.order.totalPrice}")

        binding.apply {
            // The order button shows only while something is ordered; the price part of the label
            // is shown only to signed-in users.
            btnDetailOrder.visibility = if (viewModel.order.totalQty > 0) View.VISIBLE else View.GONE

            if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {
                txtPriceQty.text =
                    "${viewModel.order.totalQty} Item | ${viewModel.order.totalPrice.toString().toCurrency()}"
            } else {
                txtPriceQty.text = "${viewModel.order.totalQty} Item"
            }
        }

        // A raised or zeroed quantity differs from what the row displays, so the whole list is
        // refreshed to show the corrected value.
        if (isMinimalOrderExceeded) {
            detailOutletListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Builds the toolbar, the list adapter and the click handlers; runs once from onCreate, after
     * observers are registered and before any of them can fire.
     */
    private fun setupView() {
        // Set Up Collapse Toolbar
        binding.toolbarLay.title = outlet?.name
        binding.toolbarLay.setNavigationOnClickListener { onBackPressed() }
        binding.txtDetailOutletName.text = outlet?.name
        binding.btnDetailOrder.gone()

        // The adapter gets the live lists, this activity for two callback parameters, the view
        // model and the shared preferences; its trailing lambda forwards a notify request for a
        // product detail id and row position.
        detailOutletListAdapter =
            DetailOutletListAdapter(
                listProduct,
                listWishList,
                listCartByOutlet,
                this,
                this,
                viewModel,
                sharedPref,
            ) { product, position ->
                requestNotifyProduct(product.productDetailId, position)
            }

        binding.recyclerVieww.layoutManager = layoutManager
        binding.recyclerVieww.adapter = detailOutletListAdapter

        // set image
        if (!outlet?.receiptLogo.isNullOrEmpty()) {
            binding.imgOutlet.loadWithGlide(outlet?.receiptLogo, this)
        }

        // The map screen receives the outlet plus the coordinates that came in with the intent.
        binding.fabLocation.setOnClickListener {
            val intent = Intent(this, DetailOutletMapsActivity::class.java)
            intent.run {
                putExtra("map outlet", outlet)
                putExtra(INTENT_LAT, latitude)
                putExtra(INTENT_LONG, longitude)
                startActivity(this)
            }
        }

        binding.btnCallUs2.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            // A contact passed through the intent takes precedence over the outlet's own phone;
            // the result of numberWithCountry goes into the link's phone parameter.
            val phone = if (contact != null) {
                numberWithCountry(contact)
            } else {
                numberWithCountry(outlet?.phone)
            }
            intent.data = Uri.parse("http://api.whatsapp.com/send?phone=$phone")
            startActivity(intent)
        }

        binding.fabMenu2.setOnClickListener {
            // The dialog is built from the entries last delivered through showListAlertMenu.
            CustomAlertMenu(this, mergeListAlertMenu).apply {
                show()
                setupView(DetailOutletActivityShowListAlertMenu(this, this@DetailOutletActivity))
            }
        }

        // This call also registers the promotion observer; the returned total is only logged here.
        val discount = specialPromoDiscount()
        Timber.d("Spesial promo discount -->> $discount")

        // Signed-in users go straight to the summary; others are sent to LoginActivity, whose OK
        // result opens the summary from onActivityResult.
        binding.btnDetailOrder.setOnClickListener {
            if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {
                navigateToOrderSummary()
            } else {
                showMessage(
                    getString(R.string.please_login_first),
                    "LOGIN REQUIRED",
                    DialogInterface.OnClickListener { _, _ ->
                        val intent = Intent(this, LoginActivity::class.java).apply {
                            putExtra("is_login_handled", true)
                        }
                        startActivityForResult(intent, REQUEST_CODE_LOGIN)
                    },
                    positiveText = "LOGIN",
                )
            }
        }

        // Submitting adds nothing; every text change clears the pending productId and runs a
        // search in the view model, whose result arrives through the listProduct observer.
        searchListener = object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                productId = null
                viewModel.doSearch(newText)
                println("do search >> $newText")

                return true
            }
        }
    }

    /**
     * Sends the order as JSON together with contact, outlet data, order id and promotions; the
     * result comes back under REQUEST_CODE_ACT. The "id outlet" extra here carries the outlet
     * phone, while the outlet id travels as "id_outlet".
     */
    private fun navigateToOrderSummary() {
        val intent = Intent(this, OrderSummaryActivity::class.java).apply {
            putExtra(
                "detail order",
                Gson().toJson(viewModel.order)
            )
            putExtra(INTENT_CONTACT, contact)
            putExtra("id outlet", outlet?.phone)
            putExtra("id_outlet", outlet?.outletId)
            putExtra("intent_order_id", orderId)
            // The ArrayList goes in as a Serializable extra, so its PromotionCrm elements must be
            // serializable at runtime.
            putExtra("special promo discount", specialPromoDiscount)
        }

        startActivityForResult(intent, REQUEST_CODE_ACT)
    }

    /**
     * Rebuilds local quantities from the order the summary screen returns, or continues to the
     * summary after a successful login.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ACT) {
            val dataResultBack = data?.getStringExtra("data order back")
            val orderBackObject = Gson().fromJson(dataResultBack, Order::class.java)
            Timber.i("[SYNC QTY] data result back >> $dataResultBack")

            // Reset qty
            listProduct
                .filter {
                    it.qty == null || it.qty != 0
                }.onEach { it.qty = 0 }

            // The order is emptied and refilled only from returned lines with a positive quantity,
            // so lines removed in the summary disappear here too.
            viewModel.order.totalQty = 0
            viewModel.order.totalPrice = 0
            viewModel.order.listProduct?.clear()

            // Update dengan qty yg diset saat diorder summary
            orderBackObject.listProduct?.filter { it.qty.safe() > 0 }
                ?.onEach { orderHasQty ->
                    Timber.i("[SYNC QTY] loop orderBack ->${orderHasQty.name} (${orderHasQty.qty})")
                    // Rows are matched by productDetailId, so only the exact detail rows receive
                    // the returned quantity.
                    listProduct
                        .filter { it.productDetailId == orderHasQty.productDetailId }
                        .onEach {
                            it.qty = orderHasQty.qty
                            Timber.i("[SYNC QTY] ketemu -> set qty ke ${orderHasQty.qty}")
                        }

                    // The line just added is looked up again and its quantity added to the totals,
                    // which here use price rather than priceSell: qty 2 at price 12000 adds 2 and
                    // 24000.
                    viewModel.order.listProduct?.add(orderHasQty)
                    viewModel.order.listProduct?.firstOrNull {
                        it.productDetailId == orderHasQty.productDetailId
                    }?.apply {
                        qty = orderHasQty.qty
                        this@DetailOutletActivity.viewModel.order.totalQty = this@DetailOutletActivity.viewModel.order.totalQty + (orderHasQty.qty ?: 0)
                        this@DetailOutletActivity.viewModel.order.totalPrice = this@DetailOutletActivity.viewModel.order.totalPrice + (orderHasQty.qty!! * orderHasQty.price!!)
                        Timber.i("[SYNC] update order qty to ${orderHasQty.qty}")
                        Timber.i("[SYNC] update order price to ${orderHasQty.qty!! * orderHasQty.price!!}")
                    }
                }

            detailOutletListAdapter.notifyDataSetChanged()
            // The header is recomputed directly from the returned order; zero-quantity lines add
            // nothing.
            val totalQty = orderBackObject.listProduct?.sumBy { it.qty.safe() }.safe()
            val totalPrice =
                orderBackObject.listProduct?.sumBy { it.qty.safe() * it.price.safe() }.safe()

            binding.txtPriceQty.text = "$totalQty Item | ${totalPrice.toString().toCurrency()}"
            binding.btnDetailOrder.visibility(totalQty > 0)
        } else if (requestCode == REQUEST_CODE_LOGIN && resultCode == RESULT_OK) {
            // From now on back goes to MainActivity, and the summary the user wanted before
            // logging in opens.
            newIntentOnBack = true
            navigateToOrderSummary()
        }
    }

    /**
     * Creates a fresh dialog and binding for the product sheet each time outlet detail arrives;
     * itemClick later fills it for the chosen product. The layout's variant block is hidden, and
     * variants are listed in recyclerView through an adapter over the shared listVariant.
     */
    private fun setupBottomSheetMenu(outlet: Outlet) {
        bottomSheetDialog = BottomSheetDialog(this)
        _sheetView = BottomSheetMenuBinding.inflate(LayoutInflater.from(this), null, false)
        bottomSheetDialog.setContentView(sheetView.root)

        sheetView.apply {
            // gone view variant
            recyclerViewVariant.gone()
            textView14.gone()
            lineVariantBottom.gone()

            val enableOrder = outlet.enableOrder?.status == "enable"
            // enableOrder is fixed when the sheet is built; a later status change takes effect
            // when this method runs again.
            recyclerView.adapter =
                DetailOutletActivityVariantAdapter(this@DetailOutletActivity, enableOrder, R.layout.item_sub_variant, listVariant)

            // Share product
            imgShare.setOnClickListener {
                getBitmapFromImage(products?.photo)
                Timber.d("Product photo >> ${products?.photo}")
            }

            // Set visibility wishlist
            if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {
                btnWishlist.visible()
            } else {
                btnWishlist.gone()
            }

            // The text is parsed back with fromCurrency in btnUpdateCart, matching the toCurrency
            // text itemClick writes.
            edtQty.liveToCurrencyAndWatch { }
            // Tapping the field selects its text, so typing replaces the old quantity.
            edtQty.setOnClickListener {
                sheetView.edtQty.selectAll()
            }

            btnUpdateCart.setOnClickListener {
                // The typed quantity goes through updateOrderDetail first, so the cart receives
                // the value after minimum-order correction rather than the raw input.
                updateOrderDetail(products, true, sheetView.edtQty.text.toString().fromCurrency())
                products?.let { viewModel.updateCart(it.productDetailId, it.qty.safe()) }
                detailOutletListAdapter.notifyDataSetChanged() // refresh withAdapter

                bottomSheetDialog.dismiss()
            }

            btnClose.setOnClickListener {
                bottomSheetDialog.dismiss()
            }

            bottomSheetDialog.run {
                // On dismiss only the first order line with qty 0 is removed, then the list is
                // refreshed.
                setOnDismissListener {
                    val product =
                        viewModel.order.listProduct?.firstOrNull { it.qty == 0 }
                    viewModel.order.listProduct?.remove(product)

                    Timber.i("updated product --> (3) ${Gson().toJson(listProduct.firstOrNull { it.productId == "2599" })}")
                    detailOutletListAdapter.notifyDataSetChanged()
                    Timber.i(
                        "updated product --> (4) ${
                            Gson().toJson(
                                listProduct.firstOrNull { it.productId == "2599" }
                            )
                        }"
                    )

                    Timber.i(">> viewModel.order new ${Gson().toJson(viewModel.order.listProduct)}")
                }
            }

            // Read once when the sheet is built, from the view model's current outlet detail, and
            // used by every later show.
            val statusOutlet = viewModel.detailOutletById.value?.enableOrder?.status == "enable"

            // The quantity row appears only for in-stock products without variants while ordering
            // is enabled; the close button appears only when variants are listed.
            bottomSheetDialog.setOnShowListener {
                sheetView.layoutUpdateCart.visibility(
                    listVariant.isEmpty() && products?.stockStatus == "available" && statusOutlet
                )
                sheetView.btnClose.setVisible(listVariant.isNotEmpty())
            }
        }
    }

    /**
     * Changes one variant's quantity by qtyAdd, updates the cart and the order, then writes the
     * summed quantity of all variants back to the parent product row. Order lines for variants are
     * copies of the open product renamed with the variant name and carrying the variant's detail
     * id and price.
     */
    fun updateCartWithVariant(varProduct: Variant, holder: GlobalViewHolder, qtyAdd: Int) {
        // Mengambil data product lain untuk sementara
        val mProduct = products?.copy()
        if (varProduct.stockStatus == "available") {
            // The new quantity is the variant's current order quantity plus qtyAdd: 2 with qtyAdd
            // -1 gives 1, while 0 with qtyAdd -1 gives -1 and returns without any change.
            var qtyTmp = viewModel.order.listProduct?.sumBy {
                if (it.productDetailId == varProduct.productDetailId) {
                    return@sumBy it.qty.safe()
                } else {
                    0
                }
            }.safe()
            qtyTmp += qtyAdd
            Timber.i(">> qty cart add -- $qtyTmp")
            if (qtyTmp < 0) return
            holder.itemView.findViewById<TextView>(R.id.txt_qty_variant).text = qtyTmp.toString()

            varProduct.productDetailId?.let { viewModel.updateCart(it, qtyTmp) }

            viewModel.order.listProduct?.firstOrNull { it.productDetailId == varProduct.productDetailId }.run {
                if (this != null) {
                    this.qty = qtyTmp.safe()
                } else {
                    // A variant not yet in the order is added as a product copy named "product
                    // (variant)" with quantity 1.
                    mProduct?.name = mProduct?.name + " (" + varProduct.name + ")"
                    mProduct?.productDetailId = varProduct.productDetailId.safe()
                    mProduct?.priceSell = varProduct.priceSell
                    mProduct?.qty = 1
                    mProduct?.let { viewModel.order.listProduct?.add(it) }
                }
            }

            // Add and update total qty and price
            viewModel.order.totalQty =
                viewModel.order.listProduct?.sumBy { it.qty.safe() }.safe()
            viewModel.order.totalPrice =
                viewModel.order.listProduct?.sumBy { it.qty.safe() * it.priceSell.safe() }
                    .safe()
        } else {
            // An unavailable variant leaves the order untouched, but the parent row and the header
            // are still refreshed below.
            showToast("stock is unavailable")
        }


        // Variant copies keep the parent's productId, so summing by productId gives the parent row
        // the total across its variants: variants at 2 and 1 show 3.
        val qtyAddTotal: Int = viewModel.order.listProduct?.sumBy {
            if (it.productId == mProduct?.productId) {
                return@sumBy it.qty.safe()
            } else {
                0
            }
        }.safe()

        // update on list live data general product untuk update pada adapter list_outlet
        listProduct.map {
            if (it.productId == mProduct?.productId) {
                it.qty = qtyAddTotal
                Timber.i("updated product --> ${Gson().toJson(it)}")
            }
        }
        Timber.i(
            "updated product --> (2) ${
                Gson().toJson(
                    listProduct.firstOrNull { it.productId == mProduct?.productId })
            }"
        )

        // update ketika di klik fab
        Timber.i(">> order cart totalQty add $qtyAddTotal ")
        // An order with no quantity left is fully cleared and the order button hidden.
        if (viewModel.order.totalQty <= 0) {
            viewModel.order.listProduct?.clear()
            viewModel.order.totalQty = 0
            viewModel.order.totalPrice = 0

            binding.btnDetailOrder.gone()
        } else {
            binding.btnDetailOrder.visible()
        }

        binding.txtPriceQty.text =
            "${viewModel.order.totalQty} Item | ${viewModel.order.totalPrice.toString().toCurrency()}"
    }


    /**
     * Shows the list for a non-empty list and the empty-state layout otherwise; the callback runs
     * only in the empty case, and a null list counts as empty.
     */
    private fun checkListDetailOutlet(listData: List<Product>? = null, function: () -> Unit) {
        if (listData.isNullOrEmpty().not()) {
            binding.layCollapsToolbar.visible()
            binding.recyclerVieww.visible()
            binding.layNoView.root.gone()
        } else {
            binding.layCollapsToolbar.gone()
            binding.recyclerVieww.gone()
            binding.layNoView.root.visible()
            function.invoke()
        }
    }

    /**
     * Opens the product sheet for a tapped row, storing it as products and its index as
     * posAdapter, and fills the sheet from the product and the current order. For header rows only
     * products and posAdapter are updated before returning.
     */
    override fun itemClick(position: Int, listData: List<*>?) {
        detailOutletListAdapter.posAdapter = position // cek item mana yg diclick list

        products = listData?.get(position) as Product?
        products?.isWishlist
        if (products?.isHeader == true) {
            return
        }
        Timber.i("item click --> ${products?.name} Rp${products?.priceSell} - current qty ${products?.qty}")

        // show bottom sheet dialog
        listVariant.clear()
        // Variants are reloaded on every click, so the sheet never lists another product's
        // variants.
        products?.listVariant?.let {
            listVariant.addAll(it)
            Timber.i("add list variant ->> $listVariant")
        }

        if (listVariant.isNotEmpty()) {
            showToast("please choose the variant")
        }

        // The sheet exists once the outlet detail has loaded.
        if (!this::bottomSheetDialog.isInitialized) return
        bottomSheetDialog.show()
        sheetView.recyclerView.adapter?.notifyDataSetChanged()

        // When click it in bottom sheet
        sheetView.btnWishlist.setOnClickListener {
            if (products!!.isWishlist) {
                for (i in listWishList) {
                    if (products?.productId == i.wishlistProduct?.productId) {
                        viewModel.removeWishlist(i.crmFKId!!.toInt())
                    }
                }
                sheetView.btnWishlist.setImageResource(R.drawable.ic_heart)
            } else {
                viewModel.addWishlist(products?.productId!!.toInt())
                sheetView.btnWishlist.setImageResource(R.drawable.ic_heart_fill)
            }
        }
        if (products?.isWishlist == true) {
            sheetView.btnWishlist.setImageResource(R.drawable.ic_heart_fill)
        } else {
            sheetView.btnWishlist.setImageResource(R.drawable.ic_heart)
        }
        sheetView.txtMenu.text = products?.name
        sheetView.txtDesc.text = products?.unitDesc.setTextFromHtml()
        sheetView.txtUnit.text = "satuan: ${products?.unit}"
        sheetView.viewPager.adapter = ImageSlideAdapter(arrayListOf(products?.photo ?: ""), this, this)
        sheetView.indicator.setViewPager(sheetView.viewPager)
        sheetView.txtDesc.setVisible(products?.unitDesc != null)
        sheetView.viewPager.adapter
        // Set text sheetview with order cart
        sheetView.edtQty.setText(viewModel.order.listProduct?.sumBy {
            if (it.productId == products?.productId) {
                return@sumBy it.qty.safe()
            } else {
                0
            }
        }.safe().toCurrency())
        sheetView.edtQty.hideKeyboard(this)

        // analytics firebase
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
            param("content", "Detail Outlet Act")
        }

        // Each opening of the sheet is logged as add_to_cart with the price as value and IDR as
        // currency.
        Firebase.analytics.logEvent("add_to_cart") {
            param(FirebaseAnalytics.Param.ITEM_NAME, products?.name!!)
            param(
                FirebaseAnalytics.Param.VALUE,
                BigDecimal.valueOf(products?.priceSell?.toDouble() ?: 0.0).toString()
            )
            param(FirebaseAnalytics.Param.CURRENCY, Currency.getInstance("IDR").toString())
            param(FirebaseAnalytics.Param.ITEM_ID, products!!.productId)

        }
    }

    /**
     * Loads the image as a bitmap with Glide, asynchronously, and passes it to getBitmapUri once
     * ready; without a URL the bundled default image is shared instead.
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

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        } else {
            val bmp = BitmapFactory.decodeResource(resources, R.mipmap.default_image)
            getBitmapUri(bmp)
        }
    }

    private fun getBitmapUri(bmp: Bitmap) {
        Timber.d("[DEEP LINK] getBitmapUri...")

        // Runs off the main thread in GlobalScope, so the failure message is posted back with
        // runOnUiThread. The short link is created first so it can go into the share text.
        GlobalScope.launch {
            try {
                val shortLinkUri =
                    createDynamicLinkShort("product", products?.productId)
                // Use a File instead of a URI to store the image
                val file = File(
                    getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "share_image_" + System.currentTimeMillis() + ".jpeg"
                )

                val out = FileOutputStream(file)
                try {
                    bmp.compress(Bitmap.CompressFormat.JPEG, 90, out)
                } finally {
                    out.close()
                }
                // From API level N on, file URIs cannot be handed to other apps, so a FileProvider
                // content URI with the provider_id authority is used; older levels use the plain
                // file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    bmpUri = FileProvider.getUriForFile(
                        this@DetailOutletActivity,
                        getString(R.string.provider_id),
                        file
                    )
                    Timber.d("Image file uri >24 -->>> $bmpUri")
                } else {
                    bmpUri = Uri.fromFile(file)
                    Timber.d("Image file uri <24 -->>> $bmpUri")
                }

                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                val sharedBody =
                    "Temukan produk ${products?.name}. Dapatkan sekarang juga hanya di ${
                        getString(R.string.app_name)
                    }. $shortLinkUri"

                shareIntent.putExtra(Intent.EXTRA_TEXT, sharedBody)
                shareIntent.type = "text/plain"

                shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri)
                shareIntent.type = "image/*"

                startActivity(Intent.createChooser(shareIntent, "Please select app : "))
                Timber.d("Share product $shareIntent")
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e("Share product failed ${e.message}")
                runOnUiThread {
                    showMessage(e.readableError(this@DetailOutletActivity))
                }
            }
        }
    }

    /**
     * Updates the header's open or closed state from the workingHour entry whose day equals
     * today's English weekday name in lower case; with no entry for today nothing changes. Times
     * compare as zero-padded HH:mm:ss strings, so open 08:00:00, close 21:00:00 and now 14:30:00
     * count as open, while exactly 08:00:00 counts as closed.
     */
    private fun enableOutletWorkingHour(workHourOutlet: Outlet) {
        //get time
        val timeToMatch: String =
            SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().time)
        print("time to match >> $timeToMatch")

        //get day
        val dayNow: String =
            SimpleDateFormat("EEEE", Locale.ENGLISH).format(Calendar.getInstance().time)
        val dayNowSmallCase: String = dayNow.lowercase(Locale.ROOT)
        println("day now -> $dayNowSmallCase")

        println("enable outlet workhour -> $workHourOutlet")
        //workHour
        if (workHourOutlet.workingHour.isNullOrEmpty().not()) {
            workHourOutlet.workingHour?.forEachIndexed { i, workHour ->

                if (dayNowSmallCase == workHour.day) {
                    println("outlet open or not now -> ${dayNowSmallCase == workHour.day}")
                    binding.imageView4.visible()
                    binding.txtOutletStatus.visible()
                    binding.txtOpenOutlet.visible()
                    binding.imgInfoDetailOutlet.visible()

                    // open time
                    val timeOpen: String = workHour.timeOpen.take(8)

                    //close time
                    val timeClose: String = workHour.timeClose.take(8)

                    println("time open $timeOpen -- close $timeClose")
                    println("Today in > $i -- ${workHour.day}")

                    //check time
                    val checkTime: Boolean = (timeOpen >= timeToMatch || timeClose <= timeToMatch)
                    println("time close outlet --> $checkTime")
                    if ((timeOpen < timeToMatch) && (timeClose > timeToMatch)) {
                        print("Toko buka -->")

                        // The label shows just hours and minutes, the first five characters of
                        // each time.
                        binding.txtOpenOutlet.text = "${workHour.timeOpen.slice(0..4)} - ${workHour.timeClose.slice(0..4)}"
                        println("work day now -> ${workHour.timeOpen} - ${workHour.timeClose}")

                        listOf(
                            binding.txtOpenOutlet,
                            binding.imgInfoDetailOutlet
                        ).onEach {
                            // bottomSheetOpenOutlet is set by setupBottomSheetOpenOutlet right
                            // after this method in the same observer, and it is read only when a
                            // view is tapped.
                            it.setOnClickListener {
                                bottomSheetOpenOutlet.show()
                            }
                        }

                    } else {
                        print("Toko tutup -->")
                        binding.txtOpenOutlet.gone()
                        binding.imgInfoDetailOutlet.visible()
                        binding.imageView4.setColorFilter(ContextCompat.getColor(this, R.color.red))
                        binding.txtOutletStatus.text = "Closed"
                        binding.txtOutletStatus.setTextColor(Color.parseColor("#FF0000"))

                        listOf(
                            binding.txtOutletStatus,
                            binding.imgInfoDetailOutlet
                        ).onEach {
                            it.setOnClickListener {
                                bottomSheetOpenOutlet.show()
                            }
                        }

                    }
                }
            }
        } else {
            // Without working hours every status view is hidden.
            binding.imageView4.gone()
            binding.txtOutletStatus.gone()
            binding.txtOpenOutlet.gone()
            binding.imgInfoDetailOutlet.gone()
        }
    }

    /**
     * Builds the expanded sheet listing each working-hour entry of the outlet; a null list gives
     * an empty sheet.
     */
    private fun setupBottomSheetOpenOutlet(workHourOutlet: Outlet) {
        bottomSheetOpenOutlet = BottomSheetDialogExpnded(this)
        val bindingOpenOutlet = BottomSheetOutletOpenBinding.inflate(layoutInflater)
        sheetViewOpenOutlet = bindingOpenOutlet.root
        bottomSheetOpenOutlet.setContentView(sheetViewOpenOutlet)
        bindingOpenOutlet.apply {
            recyclerview.layoutManager = LinearLayoutManager(this@DetailOutletActivity)
            recyclerview.adapter = DetailOutletActivityWorkHourAdapter(
                workHourOutlet,
                R.layout.item_outlet_open,
                workHourOutlet.workingHour ?: arrayListOf()
            )
        }


    }


    /**
     * Tapping a slide opens that image in a zoom dialog.
     */
    override fun itemImageSliderClick(imageUrl: String, position: Int) {
        CustomAlertImageZoom(this, imageUrl).show()
    }

    /**
     * Asks for a quantity and forwards it with the row position to the view model, which reports
     * back through notifyOnProgress; a null quantity becomes 1.
     */
    private fun requestNotifyProduct(id: Int, position: Int) {
        showQtyNotifyProduct { qty ->
            viewModel.notifyProduct(id, position, qty ?: 1)
        }
    }

    /**
     * Registers the promotion observer and computes the discount the current order earns from
     * promotions already received. A percent promotion adds priceSell times qty times amount/100
     * for each matching line, truncated per line: two items at 20000 with 10 percent give 4000. A
     * fixed promotion gives its whole amount once if any line matches, whatever the quantity.
     */
    private fun specialPromoDiscount(): Int {
        viewModel.promotionList.observe(this) {
            specialPromoDiscount = it as ArrayList<PromotionCrm>
        }

        // The applied list is rebuilt from scratch so repeated calls do not pile up entries.
        specialPromoDiscountApplied.clear()
        specialPromoDiscount.forEach { promo ->
            val listPromoItemsApplied =
                viewModel.order.listProduct?.filter { promoListProd ->
                    promo.promotionProduct!!.any { promoPro ->
                        promoPro.productDetailFkid == promoListProd.productDetailId
                    }
                }

            var ammountDiscount = 0

            // 1 = percent
            if (promo.isPercent != 0) {
                // calculate detail disc percent
                var ammountByProd = 0
                var totalAmmount = 0

                listPromoItemsApplied?.onEach { promoProdApplied ->
                    ammountByProd =
                        (promoProdApplied.priceSell.safe() *
                                promoProdApplied.qty.safe() *
                                (promo.ammount.safe().toDouble() / 100)).toInt()

                    totalAmmount += ammountByProd
                }

                ammountDiscount = totalAmmount
            } else {
                // calculate with fixed price from to master promo
                // -- to final ammount discount promo active
                var ammountByPromo = 0

                listPromoItemsApplied?.apply {
                    if (isNotEmpty()) ammountByPromo = promo.ammount.safe()
                }

                ammountDiscount = ammountByPromo
            }

            // A promotion matching no line is still kept, with amount 0.
            val specialPromotion = promo.copy(ammount = ammountDiscount)

            specialPromoDiscountApplied.add(specialPromotion)
            Timber.d("Jumlah discount -> ${promo.name} $ammountDiscount")
        }

        var totalSpecialDiscount = 0
        // The returned total is the sum of the applied amounts.
        specialPromoDiscountApplied.forEach {
            totalSpecialDiscount += it.ammount.safe()
        }
        Timber.d("discount --> $specialPromoDiscountApplied")

        viewModel.order.listProduct?.onEach {
            val listPromoItemsApplied = specialPromoDiscount.filter { promo ->
                promo.promotionProduct!!.any { promoPro ->
                    promoPro.productDetailFkid == it.productDetailId
                }
            }

            listPromoItemsApplied.onEach { promo ->
                // 1 = percent
                if (promo.isPercent != 1) {
                    // final discount
                    val totalDiscount = promo.ammount.safe()
                } else {
                    // final discount
                    val totalDiscount =
                        (it.qty.safe() * it.priceSell.safe()) * (promo.ammount.safe() / 100)
                }
            }
        }

        Timber.d("total discount --> $totalSpecialDiscount")

        return totalSpecialDiscount
    }

    /**
     * Connects the search action to the listener built in setupView and to this activity's
     * searchable configuration.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_outlet, menu)
        menu?.findItem(R.id.action_search)?.apply {
            searchView = actionView as SearchView
            searchView?.setOnQueryTextListener(searchListener)

            // Assumes current activity is the searchable activity
            val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager
            searchView?.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Request codes keep the summary result and the login result apart in onActivityResult.
     */
    companion object {
        private const val REQUEST_CODE_ACT = 3
        private const val REQUEST_CODE_LOGIN = 5
    }

    override fun onBackPressed() {
        // After a login started from the order button, MainActivity is opened and this screen
        // closed; otherwise back behaves normally.
        if (newIntentOnBack) {
            // open main activity and close this one
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        } else super.onBackPressed()
    }

    override fun onDestroy() {
        // Dropping the binding reference lets the sheet views be released with the activity;
        // sheetView must not be read after this.
        _sheetView = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // analytics firebase
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
            param("content", "Detail Outlet")
        }
    }
}
