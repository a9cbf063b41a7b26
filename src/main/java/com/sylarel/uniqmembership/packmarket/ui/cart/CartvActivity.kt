/*
 * Shows the logged-in user's cart as one list grouped by outlet. From that list the user can
 * delete items, expand an outlet's items, open a sheet of other outlets or variants for an item,
 * and check out one outlet's order. Startup goes through checkLoginStatus. Without a login it
 * shows only a prompt to log in; with one it reads the saved outlet list, starts loading products
 * and cart, builds the list and then subscribes to the view model. Cart, order and product data
 * arrive through LiveData and are copied into the activity's own lists, which adapters and click
 * handlers read later. A shared stat flag resets the view-more buttons after a successful delete.
 */
package com.sylarel.uniqmembership.packmarket.ui.cart

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Cart
import com.sylarel.uniqmembership.packmarket.data.model.Order
import com.sylarel.uniqmembership.packmarket.data.model.Outlet
import com.sylarel.uniqmembership.packmarket.data.model.Product
import com.sylarel.uniqmembership.packmarket.data.model.PromotionCrm
import com.sylarel.uniqmembership.packmarket.data.model.Variant
import com.sylarel.uniqmembership.packmarket.databinding.ActivityIdeaCartvBinding
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetIdeaProductDetailBinding
import com.sylarel.uniqmembership.packmarket.databinding.ItemIdeaDetailOutletBinding
import com.sylarel.uniqmembership.packmarket.databinding.ItemOutletOrderDetailBinding
import com.sylarel.uniqmembership.packmarket.databinding.ItemOutletOrderFooterBinding
import com.sylarel.uniqmembership.packmarket.databinding.ItemOutletOrderViewmoreBinding
import com.sylarel.uniqmembership.packmarket.databinding.ItemVariantBinding
import com.sylarel.uniqmembership.packmarket.ui.detailoutlet.detailorder.OrderSummaryActivity
import com.sylarel.uniqmembership.packmarket.ui.login.LoginActivity
import com.sylarel.uniqmembership.packmarket.util.gone
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.toCurrency
import com.sylarel.uniqmembership.packmarket.util.visible
import com.sylarel.uniqmembership.packmarket.util.view.BaseActivity
import com.sylarel.uniqmembership.packmarket.util.view.BottomSheetDialogExpnded
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.view.GlobalViewHolder
import com.sylarel.uniqmembership.packmarket.util.view.ImageSlideAdapter
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.INTENT_CONTACT
import com.valdesekamdem.library.mdtoast.MDToast
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class CartvActivity : BaseActivity() {

    private lateinit var binding: ActivityIdeaCartvBinding
    /**
     * Rebuilt on every call to setupBottomSheetDetail and shown only after that call has set it,
     * as the alternative button does.
     */
    lateinit var bottomSheetDialogDetail: BottomSheetDialog
    lateinit var sheetViewDetail: View
    /**
     * Outlets parsed from saved JSON in checkLoginStatus; searched by outlet id when rows are
     * bound and when checking out.
     */
    private var listOutlet: List<Outlet>? = null

    private val viewModel: CartViewModel by viewModel()
    private val sharedPref: SharedPref by inject()

    /**
     * Backing list of the cart adapter; it is cleared and refilled in place, because the adapter
     * code reads this same instance.
     */
    private val listCart = arrayListOf<Cart>()
    /**
     * Orders from the view model; checkout picks the one whose outletId matches the footer's
     * outlet.
     */
    private val listOrder = arrayListOf<Order>()

    /**
     * Every product from the view model, searched by product id when the detail sheet is built.
     */
    private val allProduct = arrayListOf<Product>()

    /**
     * Set while binding to the outlet of the row just bound, so it holds whichever row was bound
     * last.
     */
    private var outletId: String? = null

    private var outletPhone: String? = null
    var index = 0

    /**
     * While true, each bind of a view-more row resets its label and collapsed state; a click sets
     * it false and a successful delete sets it true again.
     */
    var stat = true
    var deletePosition = 0

    private var contact: String? = null
    /**
     * Taken from the launching intent and forwarded unchanged to the order summary.
     */
    private var orderId:String? = null

    private val specialPromoDiscount = ArrayList<PromotionCrm>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_idea_cartv)
        setSupportActionBar(binding.toolbarLay)
        // All further setup, including the observers, depends on this login check.
        checkLoginStatus()
    }

    /**
     * Subscribes to the four LiveData streams; called after setupView so the cart adapter exists
     * when the first cart list arrives.
     */
    private fun observeViewModel() {
        viewModel.states.observe(this, Observer {
            // A Success can carry an add result and a delete result; the two checks are
            // independent, and a null in either skips its branch.
            when (it) {
                is CartViewModel.Success -> {
                    if (it.addStatus == true) {
                        showToast(
                            this@CartvActivity,
                            "Success Add To Cart",
                            MDToast.LENGTH_LONG,
                            MDToast.TYPE_SUCCESS
                        )
                        // Reload so the newly added line appears in the grouped list.
                        viewModel.loadAllCart()
                    } else if (it.addStatus == false) {
                        showToast(
                            this@CartvActivity,
                            "Item already saved in Cart",
                            MDToast.LENGTH_LONG,
                            MDToast.TYPE_ERROR
                        )
                    }
                    if (it.status == true) {
                        viewModel.loadAllCart()
                        showToast(this@CartvActivity, "Product Deleted", MDToast.LENGTH_LONG, MDToast.TYPE_SUCCESS)
                        // Re-arm the view-more reset so the buttons collapse again after the
                        // reload.
                        stat = true
                    } else if (it.status == false) {
                        showToast(
                            this@CartvActivity,
                            "Product Failed to delete",
                            MDToast.LENGTH_LONG,
                            MDToast.TYPE_ERROR
                        )
                        // The cart is reloaded on a failed delete too.
                        viewModel.loadAllCart()
                    }
                }
                is Failed -> showToast(this, it.error, style = MDToast.TYPE_ERROR)
            }
        })
        viewModel.cart.observe(this, Observer {
            this.listCart.clear()
            this.listCart.addAll(it)
            binding.recyclerViewCartOrder.adapter?.notifyDataSetChanged()

            // An empty list shows the no-data view with its button hidden and an empty-cart
            // message.
            if (it.size > 0) {
                binding.layNoView.root.gone()
            } else {
                binding.layNoView.root.visible()
                binding.layNoView.btnTryAgain.gone()
                binding.layNoView.txtMessage.text = "Your cart is still empty"
            }
        })
        // Only stored here; read when a footer's checkout button is pressed.
        viewModel.listOder.observe(this, Observer {
            this.listOrder.clear()
            this.listOrder.addAll(it)
        })
        viewModel.allProduct.observe(this, Observer {
            this.allProduct.clear()
            this.allProduct.addAll(it)
        })
    }

    /**
     * Reads the contact and order id extras and builds the grouped cart list; listOutlet must
     * already be set because row binding searches it.
     */
    private fun setupView() {
        contact =  intent.getStringExtra(INTENT_CONTACT)
        orderId = intent.getStringExtra("intent_order_id")
        binding.toolbarLay.setNavigationIcon(R.drawable.ic_arrow_back_white)
        binding.toolbarLay.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.recyclerViewCartOrder.layoutManager = LinearLayoutManager(this)
        // Each Cart entry is one row whose dataType picks its layout and binding.
        binding.recyclerViewCartOrder.adapter = object :
            GlobalAdapter<Cart>(R.layout.item_outlet_order_detail, listCart) {

            // View types of the grouped cart rows
            private val header = 0
            private val item = 1
            private val viewMore = 2
            private val footer = 3


            // Header, view-more and footer rows get their own layouts; item rows fall back to
            // GlobalAdapter, which was built with item_outlet_order_detail.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GlobalViewHolder {
                return if (viewType == header) GlobalViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_outlet_order_header, parent, false
                    )
                )
                else if (viewType == viewMore) GlobalViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_outlet_order_viewmore, parent, false
                    )
                )
                else if (viewType == footer) GlobalViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_outlet_order_footer, parent, false
                    )
                )
                else super.onCreateViewHolder(parent, viewType)
            }


            // Any dataType other than the three listed, null included, is treated as a footer.
            override fun getItemViewType(position: Int): Int {
                return when (listCart[position].dataType) {
                    "header" -> header
                    "item" -> item
                    "viewMore" -> viewMore
                    else -> footer
                }
            }

            @SuppressLint("SetTextI18n")
            override fun onBindViewHolder(holder: GlobalViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val data = listCart[position]
                // Records the phone and id of the outlet this row belongs to; if several outlets
                // share the id, the last match wins.
                listOutlet?.forEach {
                    if (it.outletId == data.outletFKId) {
                        outletPhone = it.phone
                        outletId = it.outletId
                    }
                }
                // Header rows need nothing beyond their layout, so binding stops here.
                when (data.dataType) {
                    "header" -> return
                    "viewMore" -> {
                        val binding = DataBindingUtil.bind<ItemOutletOrderViewmoreBinding>(holder.itemView)
                        // Starts from the row's own visible flag, but while stat is true it is
                        // forced to false, so the first click toggles it to true and asks to show
                        // more.
                        var isShowMore = data.visible
                        binding?.apply {
                            if (stat) {
                                btnViewmoreCart.text = "View More"
                                isShowMore = false
                            }
                            btnViewmoreCart.setOnClickListener {
                                isShowMore = !isShowMore
                                // Asks the view model to expand or collapse this outlet by id; a
                                // null outlet id skips the request.
                                data.outletFKId?.let { it1 -> viewModel.doViewMore(it1, isShowMore) }
                                this@CartvActivity.binding.recyclerViewCartOrder.adapter?.notifyDataSetChanged()
                                // From now on rebinds keep the row's visible flag instead of
                                // resetting it.
                                stat = false
                            }
                        }
                    }
                    "footer" -> {
                        val binding = DataBindingUtil.bind<ItemOutletOrderFooterBinding>(holder.itemView)
                        binding?.apply {
                            // This outlet's total, formatted as currency from its string form.
                            txtOrderTotal.text = data.totalPriceSell.toString().toCurrency()
                            btnCheckoutCart.setOnClickListener {
                                // Starts as a blank Order and is replaced by the last order in
                                // listOrder whose outletId equals this footer's outlet; with no
                                // match the blank order is sent.
                                var orderId = Order()
                                Timber.i("orderId $orderId")
                                listOrder.forEach {
                                    if (it.outletId == data.outletFKId) {
                                        orderId = it
                                    }
                                }
                                Timber.i(">><<>> ${data.outletFKId} | $orderId")
                                // A total of zero or less, e.g. when every item is out of stock,
                                // blocks checkout with an info toast.
                                if (data.totalPriceSell!! > 0) {
                                    navigateToOrderSummary(orderId)
                                } else {
                                    showToast(
                                        this@CartvActivity,
                                        "all products in cart are out of stock, can't checkout",
                                        MDToast.LENGTH_LONG,
                                        MDToast.TYPE_INFO
                                    )
                                }
                            }
                        }
                    }
                    else -> {
                        // Item rows, and any other dataType reaching this branch, get the
                        // alternative and delete buttons.
                        val binding = DataBindingUtil.bind<ItemOutletOrderDetailBinding>(holder.itemView)
                        binding?.btnAlternative?.setOnClickListener {
                            setupBottomSheetDetail(data)
                            bottomSheetDialogDetail.show()
                        }
                        binding?.btnDelete?.setOnClickListener {
                            // The delete result comes back later through states as status.
                            deletePosition = position
                            // Deletion is by product detail id; a null id sends nothing.
                            data.productDetailFKID?.let { it1 -> viewModel.doDeleteCart(it1) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds and assigns a fresh bottom sheet listing where else the item can be ordered. The
     * product is found in allProduct by productFKId, and the last match wins. With variants, the
     * outlet list starts empty and is filled when the variant list binds the selected variant.
     * Without variants, it holds the product's outlets other than the cart's own whose stockStatus
     * is "available". The caller shows the dialog after this returns.
     */
    @SuppressLint("SetTextI18n")
    fun setupBottomSheetDetail(data: Cart) {
        val listOutletReq = arrayListOf<Outlet>()
        val listVariant = arrayListOf<Variant>()

        var choosenProd: Product? = null
        allProduct.forEach {
            if(data.productFKId == it.productId)
                choosenProd = it
        }

        choosenProd?.listVariant?.apply {
            listVariant.addAll(this)
        }

        // When the product has variants a toast asks for a choice, and the outlets come from the
        // selected variant instead.
        if (!listVariant.isNullOrEmpty()) {
            showToast(this, "please choose the variant")
        } else {
            listOutletReq.clear()
            choosenProd?.listOutlet?.apply {
                filter { it.outletId != data.outletFKId }.filter { it.stockStatus == "available" }
                    .let { listOutletReq.addAll(it) }
            }
        }
        // Captured by both adapters; 0 preselects the first variant so its outlets load on the
        // first bind.
        var selectedVariant = 0

        bottomSheetDialogDetail = BottomSheetDialogExpnded(this)
        val bottomSheet = BottomSheetIdeaProductDetailBinding.inflate(layoutInflater)
        sheetViewDetail = bottomSheet.root
        bottomSheetDialogDetail.setContentView(sheetViewDetail)
        bottomSheet.recyclerView.layoutManager = LinearLayoutManager(this)
        bottomSheet.recyclerView.adapter = object :
            GlobalAdapter<Outlet>(R.layout.item_idea_detail_outlet, listOutletReq) {
            override fun onBindViewHolder(holder: GlobalViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val detail = listOutletReq[position]
                DataBindingUtil.bind<ItemIdeaDetailOutletBinding>(holder.itemView)!!.apply {
                    tvOutletName.text = detail.name
                    // Add-to-cart is offered only to logged-in users.
                    if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {
                        btnAddCart.visible()
                    } else {
                        btnAddCart.gone()
                    }
                    btnAddCart.setOnClickListener {
                        // Only outlets whose enableOrder status is "enable" accept the add; the
                        // result comes back through states as addStatus.
                        if (detail.enableOrder?.status == "enable")
                            viewModel.addCart(detail.productDetailId)
                        else
                            showToast(
                                this@CartvActivity,
                                "Outlet is closed",
                                MDToast.LENGTH_LONG,
                                MDToast.TYPE_INFO
                            )
                    }
                }
            }
        }

        if (listVariant.isEmpty()) {
            bottomSheet.recyclerViewVariant.gone()
            bottomSheet.lineVariantBottom.gone()
        } else {
            bottomSheet.recyclerViewVariant.visible()
            bottomSheet.lineVariantBottom.visible()
        }
        // The slider always gets exactly one entry, from the cart product's photo.
        val images = arrayListOf(data.cartProduct?.photo ?: "")
        bottomSheet.viewPager.adapter =
            ImageSlideAdapter(
                images,
                this@CartvActivity
            )
        bottomSheet.indicator.setViewPager(bottomSheet.viewPager)

        bottomSheet.tvProductName.text = data.cartProduct?.name

        bottomSheet.tvProductUnit.text = "Satuan: ${data.cartProduct?.unit}"
        bottomSheet.tvProductDesc.text = data.cartProduct?.unitDesc

        bottomSheet.recyclerViewVariant.adapter = object :
            GlobalAdapter<Variant>(R.layout.item_variant, listVariant) {
            override fun onBindViewHolder(holder: GlobalViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                DataBindingUtil.bind<ItemVariantBinding>(holder.itemView)!!.apply {
                    // The selected variant gets white text on the clicked background; the others
                    // get black text on the unclicked one.
                    val (textColor, backgroundRes) = if (position == selectedVariant) {
                        Pair(Color.WHITE, R.drawable.btn_varian_click)
                    } else {
                        Pair(Color.BLACK, R.drawable.btn_varian_non_click)
                    }

                    tvVariant.setTextColor(textColor)
                    tvVariant.background = ResourcesCompat.getDrawable(resources, backgroundRes, null)

                    // Binding the selected row replaces the outlet list with that variant's
                    // outlets. For example, after position 2 is clicked, every row rebinds and
                    // only row 2 reloads the outlets.
                    if (position == selectedVariant) {
                        listOutletReq.clear()
                        listOutletReq.addAll(listVariant[position].listOutletVariant!!)
                        bottomSheet.recyclerView.adapter?.notifyDataSetChanged()
                    }
                }
                // Clicking stores the position and rebinds every variant, so colours and outlets
                // follow the new choice.
                holder.itemView.setOnClickListener {
                    selectedVariant = position
                    bottomSheet.recyclerViewVariant.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The outlet list is parsed before setupView, whose row binding reads it, and loading starts
     * before the observers attach.
     */
    private fun checkLoginStatus() {
        if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {
            val type = object : TypeToken<List<Outlet>>() {}.type
            listOutlet = Gson().fromJson(sharedPref.getString(SharedPref.LIST_OUTLET), type)
            viewModel.loadAllProduct()
            viewModel.loadAllCart()
            setupView()
            observeViewModel()
            binding.layNoView.root.gone()
            binding.recyclerViewCartOrder.visible()
        } else {
            binding.recyclerViewCartOrder.gone()
            binding.layNoView.btnTryAgain.text = "Login"
            binding.layNoView.txtMessage.text = "Please login to use this feature"
            binding.layNoView.root.visible()
            binding.layNoView.btnTryAgain.visible()
            binding.layNoView.btnTryAgain.setOnClickListener {
                startActivity(Intent(this@CartvActivity, LoginActivity::class.java))
            }
        }
    }

    /**
     * Passes the chosen order to OrderSummaryActivity as JSON, with the contact and order id this
     * activity received and the order's outlet id under "id_outlet".
     */
    private fun navigateToOrderSummary(order: Order) {
        Intent(this@CartvActivity, OrderSummaryActivity::class.java).apply {
            putExtra("detail order", Gson().toJson(order))
            putExtra(INTENT_CONTACT, contact)
            // The "id outlet" extra carries the phone of the outlet being checked out.
            putExtra("id outlet", listOutlet?.firstOrNull { it.outletId == order.outletId }?.phone)
            putExtra("intent_order_id", orderId)
            putExtra("id_outlet", order.outletId)
            // ArrayList implements Serializable, so the list goes in as a Serializable extra.
            putExtra("special promo discount", specialPromoDiscount)
            startActivity(this)
        }
    }
}
