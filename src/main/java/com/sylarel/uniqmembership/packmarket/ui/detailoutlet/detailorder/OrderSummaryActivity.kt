/*
 * Shows an order received as JSON for review before placing it: the user edits quantities, chooses
 * delivery or pickup, a pickup time, an address and a voucher, then confirms. The activity only
 * draws the UI and writes each choice into OrderSummaryViewModel, then reads back its order,
 * promotion lists, address and transaction settings to show totals. onCreate must parse the order
 * and copy the special promo list into the view model before the view setup, observers and first
 * calculations run. Every quantity change goes through changeQty, which recalculates promotions
 * and totals and revalidates the voucher. Confirming either saves the order through the view model
 * or sends a text order through WhatsApp, and Back returns the edited order to the caller.
 */
package com.sylarel.uniqmembership.packmarket.ui.detailoutlet.detailorder

import android.app.Activity
import android.app.ProgressDialog
import android.app.TimePickerDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaredrummler.materialspinner.MaterialSpinner
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.IncompleteAddressException
import com.sylarel.uniqmembership.packmarket.data.model.MyDeals
import com.sylarel.uniqmembership.packmarket.data.model.Order
import com.sylarel.uniqmembership.packmarket.data.model.Product
import com.sylarel.uniqmembership.packmarket.data.model.PromotionCrm
import com.sylarel.uniqmembership.packmarket.data.model.User
import com.sylarel.uniqmembership.packmarket.data.model.getPromoValue
import com.sylarel.uniqmembership.packmarket.databinding.ActivityDetailOrderBinding
import com.sylarel.uniqmembership.packmarket.databinding.DialogAddressListBinding
import com.sylarel.uniqmembership.packmarket.databinding.DialogInfoVoucherBinding
import com.sylarel.uniqmembership.packmarket.ui.address.AddressActivity
import com.sylarel.uniqmembership.packmarket.ui.deals.mydeals.MyDealsActivity
import com.sylarel.uniqmembership.packmarket.ui.detaionlinetransaction.DetailOnlineTransactionActivity
import com.sylarel.uniqmembership.packmarket.util.fromCurrency
import com.sylarel.uniqmembership.packmarket.util.getSafe
import com.sylarel.uniqmembership.packmarket.util.liveToCurrencyAndWatch
import com.sylarel.uniqmembership.packmarket.util.numberWithCountry
import com.sylarel.uniqmembership.packmarket.util.readableError
import com.sylarel.uniqmembership.packmarket.util.safe
import com.sylarel.uniqmembership.packmarket.util.setVisible
import com.sylarel.uniqmembership.packmarket.util.showMessage
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.toCurrency
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.view.GlobalViewHolder
import com.sylarel.uniqmembership.util.setTextCurrency
import com.sylarel.uniqmembership.util.setTextStrikeThrough
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.mvvm.Loading
import com.sylarel.uniqmembership.util.toCurrency
import com.sylarel.uniqmembership.util.INTENT_CONTACT
import com.valdesekamdem.library.mdtoast.MDToast
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.net.URLEncoder
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

class OrderSummaryActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDetailOrderBinding
    private var bindingDialogAddress : DialogAddressListBinding?= null
    private var bottomDialogAddress : BottomSheetDialog?= null
    /**
     * Passed to viewModel.saveOrder on confirmation; null when the launching intent has no
     * "intent_order_id" extra.
     */
    var orderId : String? = null
    var orderString : String? = null
    /**
     * sendOrderToWa uses phNumber first and falls back to phone.
     */
    var phNumber : String? = null
    var phone : String? = null
    /**
     * Returned as JSON in onBackPressed; it is pointed at viewModel.order, so it reflects quantity
     * edits made through the view model.
     */
    var newOrder = Order()
    val sharedPref: SharedPref by inject()
    internal val viewModel: OrderSummaryViewModel by viewModel()

    /**
     * Filled from a required intent extra and copied into viewModel.promoCrmList in onCreate.
     */
    var specialPromoDiscountProd = ArrayList<PromotionCrm>()
    var specialPromoDiscountApplied = ArrayList<PromotionCrm>()
    /**
     * Request codes that route results in onActivityResult: RC_VOUCHER for the deals picker,
     * RC_ADDRESS for the address editor.
     */
    private val RC_VOUCHER = 1
    private val RC_ADDRESS = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_order)
        // Layout binding expressions read from this view model.
        binding.viewModel = viewModel

        orderString = intent.getStringExtra("detail order")
        // The view model's order is the one object the whole screen edits; the adapter, totals,
        // validation and the WhatsApp message all read it.
        viewModel.order = Gson().fromJson(orderString, Order::class.java)
        newOrder = viewModel.order
        phNumber = intent.getStringExtra(INTENT_CONTACT)
        phone = intent.getStringExtra("id outlet")
        orderId = intent.getStringExtra("intent_order_id")
        // The `!!` makes this extra mandatory: launching without "special promo discount" throws a
        // NullPointerException here.
        specialPromoDiscountProd = intent.getParcelableArrayListExtra<PromotionCrm>("special promo discount")!!
        viewModel.outletId = intent.getStringExtra("id_outlet")

        // The Koin view model can outlive a recreated activity, so the list is cleared before the
        // copy to avoid duplicate promotions.
        viewModel.promoCrmList.clear()
        viewModel.promoCrmList.addAll(specialPromoDiscountProd)
        Timber.i("intent special promo discount product: $specialPromoDiscountProd")

        Timber.i("order --> $orderString")
        // setupView runs before observeData because the observers notify
        // binding.recyclerView.adapter, which setupView creates; promotions are recalculated
        // before the first total is shown.
        setupView()
        observeData()
        viewModel.launchTotalVoucher()
        viewModel.loadTransactionSetting()
        recalculatePromotion()
        calculateGrandTotal()
    }



    private fun observeData() {
        // One progress dialog is reused for every Loading state and is shown or dismissed
        // according to isLoading.
        val dialog = ProgressDialog(this)
        dialog.setMessage("processing...")

        viewModel.states.observe(this){
            Timber.d("state --> $it")
            when(it){
                is Loading -> {
                    if (it.isLoading) dialog.show() else dialog.dismiss()
                }
                is Failed -> {
                    Timber.i("state: $it")
                    if (dialog.isShowing) dialog.dismiss()
                    // A Failed state with a throwable shows its readable text; without one, the
                    // plain error string is shown with a long duration.
                    it.throwable?.let {
                        showToast(it.readableError(this), format = MDToast.TYPE_ERROR)
                    } ?: run {
                        showToast(it.error, Toast.LENGTH_LONG, MDToast.TYPE_ERROR)
                    }
                }
                is OrderSummaryViewModel.Success -> {
                    // On success the transaction detail opens with the new order id; this activity
                    // is not finished here, and CLEAR_TOP only removes activities above an
                    // existing instance of the target in the task.
                    val intent = Intent(this, DetailOnlineTransactionActivity::class.java)
                    intent.putExtra("intent_order_id", it.orderId)
                    intent.putExtra("restart_activity_on_back", true)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                }
            }
        }

        // With no voucher applied, the card shows the count, for example 3 gives "kamu punya 3
        // voucher", while null or 0 gives the savings hint. With vouchers applied, only the first
        // one's name and info are shown.
        viewModel.totalVoucher.observe(this, Observer {
            if (viewModel.promoApplied.isEmpty()){
                binding.txtVoucherTitle.text = "Gunakan Voucher"
                binding.txtTotalVoucher.text = if ((it ?: 0) > 0) "kamu punya $it voucher" else "gunakan voucher agar lebih hemat"
            }
            else {
                val item = viewModel.promoApplied.first()
                item.apply {
                    binding.txtTotalVoucher.text = viewModel.getDealsInfo(this)
                    binding.txtVoucherTitle.text = name
                }
            }
        })

        // Any emission recomputes the totals and redraws every row, so promotion prices and error
        // texts follow the view model.
        viewModel.refreshTotal.observe(this, Observer {
            calculateGrandTotal()
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })

        // Rows read their error text in onBindViewHolder, so a full redraw is what makes new
        // errors visible.
        viewModel.errItems.observe(this){
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }

        // Each order-type button is shown only when its flag equals "on", and the card is hidden
        // when both are off. The default type is applied again each time the settings arrive.
        viewModel.transactionSetting.observe(this){
            binding.btnDelivery.setVisible(it?.orderType?.delivery == "on")
            binding.btnPickup.setVisible(it?.orderType?.pickup == "on")
            changeOrderTypeUi(viewModel.getDefaultOrderType())
            binding.layCardPickup.setVisible(it?.orderType?.delivery == "on"
                    || it?.orderType?.pickup == "on")
        }
    }

    /**
     * Runs once from onCreate and wires the pickup-time spinner, the order-type buttons, the
     * address card, the product list, and the order and voucher buttons to the view model.
     */
    private fun setupView() {
        val item = arrayListOf(
            "Saat ini",
            "Atur waktu"
        )

        with(binding) {
            val viewModel = this@OrderSummaryActivity.viewModel
            spinPickuptime.setAdapter(ArrayAdapter(this@OrderSummaryActivity, android.R.layout.simple_spinner_item, item))
            spinPickuptime.setOnItemSelectedListener(MaterialSpinner.OnItemSelectedListener<Any> { _, position, _, selected ->
                val toast = Toast.makeText(this@OrderSummaryActivity, selected.toString(), Toast.LENGTH_SHORT)
                toast.show()
                // "Saat ini" picks up now; "Atur waktu" asks for a time today.
                val time = Calendar.getInstance()
                // If the picker is cancelled, the previous pickupTime stays. The chosen time keeps
                // today's date and the current seconds: choosing 14:00 at 10:15:30 gives today at
                // 14:00:30.
                if (position == 0) viewModel.order.pickupTime = time.timeInMillis
                else TimePickerDialog(this@OrderSummaryActivity, { _, hour, minute ->
                    time.set(Calendar.HOUR_OF_DAY, hour)
                    time.set(Calendar.MINUTE, minute)
                    viewModel.order.pickupTime = time.timeInMillis
                }, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), true).show()
            })

            binding.btnDelivery.setOnClickListener {
                changeOrderTypeUi("delivery")
            }

            binding.btnPickup.setOnClickListener {
                changeOrderTypeUi("pickup")
            }

            // Applied here before the settings load, and again in the transactionSetting observer
            // once they arrive.
            changeOrderTypeUi(viewModel.getDefaultOrderType())

            setUserAddress()

            binding.layoutAddressSummary.root.setOnClickListener {
                showAddressChoice()
            }

            // Each product's price is reset to priceSell before the list binds, because
            // calculateGrandTotal multiplies qty by price.
            viewModel.order.listProduct?.forEach {
                it.price = it.priceSell
            }

            recyclerView.layoutManager = LinearLayoutManager(this@OrderSummaryActivity)
            // The adapter is given the view model's own listProduct, so removing an item in
            // changeQty and calling notifyItemRemoved act on the same list.
            recyclerView.adapter = object : GlobalAdapter<Product>(
                layoutId = R.layout.item_menus,
                items = viewModel.order.listProduct
            ){
                override fun onBindViewHolder(holder: GlobalViewHolder, position: Int) {
                    super.onBindViewHolder(holder, position)
                    // The listeners read bindingAdapterPosition when clicked rather than the bind
                    // position, so they still point at the right row after earlier rows are
                    // removed.
                    holder.itemView.findViewById<View>(R.id.txt_plus).setOnClickListener {
                        changeQty( 1, holder.bindingAdapterPosition, vi = holder.itemView)
                    }
                    holder.itemView.findViewById<View>(R.id.txt_minus).setOnClickListener {
                        changeQty( -1, holder.bindingAdapterPosition, vi = holder.itemView)
                    }
                    holder.itemView.findViewById<EditText>(R.id.edt_qty).apply {
                        // Typed text equal to the stored qty means the text was written by code,
                        // for example when the plus button turns 2 into 3 and writes "3". That
                        // case is ignored so the watcher does not feed changeQty a second time.
                        liveToCurrencyAndWatch {
                            if (it != (viewModel.order.listProduct?.getSafe(holder.bindingAdapterPosition)?.qty?.toString()).safe()){
                                changeQty(it.fromCurrency(), holder.bindingAdapterPosition, isInputManual = true,
                                    product = viewModel.order.listProduct?.getSafe(holder.bindingAdapterPosition))
                            }
                        }
                    }

                    val item = viewModel.order.listProduct?.get(holder.bindingAdapterPosition)

                    // A product with a promotion shows its sell price struck through and the promo
                    // price beside it; otherwise the promo price view is hidden.
                    viewModel.getPromoProduct(item?.productDetailId).let {
                        if (it != null) {
                            holder.itemView.findViewById<TextView>(R.id.txt_price_menu)
                                .setTextStrikeThrough(it.priceSell.safe().toCurrency())
                            holder.itemView.findViewById<View>(R.id.txt_price_real).setVisible(value = true)
                            holder.itemView.findViewById<TextView>(R.id.txt_price_real).setTextCurrency(it.pricePromo, "Rp")
                        }
                        else {
                            holder.itemView.findViewById<View>(R.id.txt_price_real).setVisible(value = false)
                        }
                    }

                    // The back result sends the view model's order.
                    newOrder = viewModel.order

                    // The error text is looked up by the position this row was bound at.
                    holder.itemView.findViewById<TextView>(R.id.txt_error).apply {
                        text = viewModel.errItems.value?.get(position)
                    }
                }
            }


// ORDER BUTTON
            btnOrder.setOnClickListener {
                // The analytics event is logged on every tap, before any validation.
                Firebase.analytics.logEvent("select_content") {
                    param("content", "Detail Order")
                }
                // Validation runs first, but its result is used only after the empty-cart check. A
                // total quantity of 0 stops the order, while a null product list skips that check.
                val validate = viewModel.validateOrder()
                viewModel.order.listProduct?.sumBy { it.qty.safe() }?.let {
                    if (it == 0) {
                        showMessage("pilih item terlebih dahulu", title = "Order Failed")
                        return@setOnClickListener
                    }
                }

                // Custom dialog
                if (validate is IncompleteAddressException){
                    // A missing address offers the address dialog. Any other error with a
                    // non-empty message blocks the order, and a null result or empty message lets
                    // it through.
                    showMessage(validate.message, title = "INCOMPLETE ADDRESS", yesText = "UPDATE ADDRESS",
                        yesListener = { _, _ ->
                            showAddressChoice()
                        })
                    return@setOnClickListener
                }
                else if (validate != null && validate.message != ""){
                    showMessage(validate.message, title = "INVALID ORDER")
                    return@setOnClickListener
                }
                // After confirmation, the order is saved through the view model when pickup or
                // delivery is "on". When the settings are not loaded or both are off, the order
                // goes to WhatsApp instead.
                showMessage("pastikan item yang kamu pesan sudah benar", title = "KONFIRMASI", yesListener = { _, _ ->
                    if (viewModel.transactionSetting.value?.orderType?.let { it.pickup == "on" || it.delivery ==
                            "on" } == true) {
                        viewModel.saveOrder(orderId)
                    }
                    else {
                        sendOrderToWa()
                    }
                })
            }

            // action to choose available vouchers or show selected voucher
            viewVoucher.setOnClickListener {
                // The deals picker opens only when no voucher is applied; the chosen deal comes
                // back through onActivityResult under RC_VOUCHER.
                if (viewModel.promoApplied.isEmpty()){
                    Intent(this@OrderSummaryActivity, MyDealsActivity::class.java).apply {
                        putExtra("state", "show_and_choose_only")
                        startActivityForResult(this, RC_VOUCHER)
                    }
                }
                else {
                    showVoucherInfo()
                }
            }
        }
    }


    /**
     * The view model recomputes promoCrmApplied. Only the first applied promotion's name and
     * calculated total are displayed, and both labels are hidden when none apply.
     */
    private fun recalculatePromotion(){
        viewModel.calculatePromoApplied()

        binding.txtSpecialPromoDiscountNominal.setVisible(viewModel.promoCrmApplied.isNotEmpty())
        binding.txtSpecialPromoDiscountNominalTotal.setVisible(viewModel.promoCrmApplied.isNotEmpty())
        viewModel.promoCrmApplied.firstOrNull()?.let {
            binding.txtSpecialPromoDiscountNominal.text = it.name
            binding.txtSpecialPromoDiscountNominalTotal.text = it.totalPromoCalculated.toCurrency()
        }
    }


    override fun onResume() {
        super.onResume()

        // refresh the summary card and the primary address shown in the address dialog
        setUserAddress()
        // bindingDialogAddress stays null until showAddressChoice first runs, so this update does
        // nothing before then.
        viewModel.getUserAddress(forceUsePrimary = true).apply {
            bindingDialogAddress?.txtPrimaryAddress?.text = "${first}\n${second}"
        }
    }



    /**
     * For the plus and minus buttons, qty is a delta added to the current quantity; for manual
     * input it is the new absolute value. Manual input passes the row's product directly. After
     * any change, promotions and totals are recalculated and the voucher is revalidated, even when
     * the quantity was rejected.
     */
    private fun changeQty( qty: Int, position: Int, isInputManual: Boolean = false, vi : View? = null, product: Product? = null) {
        Timber.d("changeQty at position: $position -> $qty | manual: $isInputManual | ${product?.name}")

        val item = product ?: viewModel.order.listProduct?.getSafe(position)
        item?.also {
            var newQty = if (isInputManual) qty else qty + it.qty.safe()
            Timber.i("changeQty new qty --> $newQty")
            // below the minimum order: manual input keeps its value, buttons drop the item
            it.minQtyOrder?.takeIf { min -> min > 1 }?.let { min ->
                if (newQty < min) {
                    Toast.makeText(this, "minimal order ${it.name}: $min", Toast.LENGTH_SHORT).show()
                    // Example with a minimum of 3: pressing minus at 2 gives 1, shows the toast
                    // and becomes 0, so the item is removed. Typing 1 shows the toast but stores
                    // 1.
                    newQty = if (isInputManual) newQty else 0
                }
            }

            // Values above 99999 are not stored. A negative manual value matches no branch, so it
            // is ignored as well.
            if (newQty <= 99999) {
                when {
                    newQty > 0 -> {
                        it.qty = newQty
                        // Only button changes write the text back; manual input already shows what
                        // was typed.
                        if (!isInputManual) vi?.findViewById<TextView>(R.id.edt_qty)?.text = newQty.toCurrency()
                    }
                    newQty <= 0 && !isInputManual -> {
                        // Removal happens only on the button path, and the snackbar names the
                        // removed product.
                        viewModel.order.listProduct?.remove(it)
                        binding.recyclerView.adapter?.notifyItemRemoved(position)
                        showSnackBarItemRemoved(it.copy(), position)
                    }
                    // A manual 0 keeps the row with qty 0 so the user can keep typing; the order
                    // button rejects a total of 0.
                    newQty == 0 -> it.qty = newQty
                }
            }

            // calculate promotion
            recalculatePromotion()
            calculateGrandTotal()
            viewModel.revalidateVoucher()
        }
    }

    /**
     * The summary card shows the pair from getUserAddress as address and detail. While the address
     * dialog is open, its primary address is refreshed as well.
     */
    private fun setUserAddress() {
        viewModel.getUserAddress().apply {
            binding.layoutAddressSummary.txtAddress.text = first
            binding.layoutAddressSummary.txtAddressDetail.text = second
        }

        if (bottomDialogAddress?.isShowing.safe()){
            viewModel.getUserAddress(forceUsePrimary = true).apply {
                bindingDialogAddress?.txtPrimaryAddress?.text = "${first}\n${second}"
            }
        }
    }

    /**
     * The type is stored in the view model as given. Only "delivery" shows the address section;
     * any other value, including null, gets the pickup layout.
     */
    private fun changeOrderTypeUi(type: String?){
        viewModel.orderType = type
        with (binding) {
            when (type) {
                "delivery" -> {
                    txtInfoOrderType.text = getString(R.string.destination_address)
                    layoutAddressSummary.root.setVisible(true)
                    imgArrowAddress.setVisible(true)
                    txtInfoTotal.setVisible(true)
                    btnDelivery.changeButtonSwitch(btnPickup)
                }
                else -> {
                    txtInfoOrderType.text = getString(R.string.pick_up_info)

                    layoutAddressSummary.root.setVisible(false)
                    imgArrowAddress.setVisible(false)
                    txtInfoTotal.setVisible(false)
                    btnPickup.changeButtonSwitch(btnDelivery)
                }
            }
        }
    }

    /**
     * The receiver button becomes the highlighted one, and buttonGray gets grey text and no
     * background.
     */
    private fun Button.changeButtonSwitch(buttonGray: Button){
        this.setTextColor(Color.WHITE)
        this.background = ContextCompat.getDrawable(this@OrderSummaryActivity, R.drawable.back_counter)

        buttonGray.setTextColor(ContextCompat.getColor(this@OrderSummaryActivity, R.color.grey_disable_text))
        buttonGray.background = null
    }

    private fun showSnackBarItemRemoved(product: Product, position: Int = 0){
        // Locale.ROOT keeps the uppercased name independent of the device locale.
        Snackbar.make(binding.root, "${product.name?.uppercase(Locale.ROOT)} has been removed",
            Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Subtotal is the sum of qty × price: two items at 10000 plus one at 5000 show "Subtotal (3
     * item)" and 25000. Each applied promo's value is computed from that same subtotal and summed
     * for the voucher line, while the shown total comes from viewModel.getGrandTotal.
     */
    private fun calculateGrandTotal() {
        val qty = viewModel.order.listProduct?.sumBy { it.qty.safe() }
        val subTotal = viewModel.order.listProduct?.sumBy { it.qty.safe() * it.price.safe(1) }
        var grandTotal = subTotal.safe()
        var promoValue = 0

       // calculate promotion for all deals
       viewModel.promoApplied.forEach {
           promoValue += it.getPromoValue(grandTotal)
       }

        binding.txtSubtotal.text = "Subtotal (${qty} item)"
        binding.txtSubtotalPrice.toCurrency(grandTotal, "Rp")
        binding.txtTotalPrice.toCurrency(viewModel.getGrandTotal(), "Rp")
        binding.txtVoucherTotal.toCurrency(promoValue, "Rp")
    }

    /**
     * Shows the first applied voucher in a bottom sheet; removing it goes through
     * viewModel.removeVoucher and closes the sheet.
     */
    private fun showVoucherInfo(){
        if (viewModel.promoApplied.isEmpty()) return
        val v = DataBindingUtil.inflate<DialogInfoVoucherBinding>(layoutInflater, R.layout.dialog_info_voucher,
            null, false)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(v.root)
        v.txtTitle.text = viewModel.promoApplied.first().name
        v.txtSubtitle.text = viewModel.getDealsInfo(viewModel.promoApplied.first())
        v.btnRemove.setOnClickListener {
            viewModel.removeVoucher()
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun sendOrderToWa(){
        // The message is URL-encoded as UTF-8 for the query string. The number is phNumber or else
        // phone, converted by numberWithCountry, with a fixed fallback when that returns null.
        val text = URLEncoder.encode(generateOrderMessage(), "UTF-8")
        val link: String = "whatsapp://send/?text=$text&phone=${(phNumber ?: phone).numberWithCountry() ?: "6280000000000"}"
        try {
            // Without an app that handles the whatsapp scheme, startActivity throws
            // ActivityNotFoundException, which is turned into a toast.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: ActivityNotFoundException) {
            showToast("aplikasi WhatsApp tidak ditemukan")
        }
        Timber.i("intent order contact >> ${(phNumber ?: phone).numberWithCountry()}")
    }

    /**
     * A logged-in user gets a "Member:" line built from the stored user JSON. Then there is one
     * numbered line per product, for example "1. 2x Name", including rows whose qty is 0.
     */
    private fun generateOrderMessage(): String {
        var msg = ""
        if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {
            val user = Gson().fromJson<User>(sharedPref.getString(SharedPref.USER_DATA),
                object : TypeToken<User>() {}.type)
            msg = msg.plus("Member: ${user.name}\n\n")
        }
        msg = msg.plus("Saya ingin memesan item berikut : \n")
        viewModel.order.listProduct?.forEachIndexed { index, product ->
            msg = "$msg${index+1}. ${product.qty}x ${product.name} \n"
        }
        return msg
    }

    /**
     * The dialog and its binding are built on first use and reused, so their listeners are
     * attached only once. The primary address text is refreshed on every call.
     */
    private fun showAddressChoice(){
        if (bottomDialogAddress == null) {
            bottomDialogAddress = BottomSheetDialog(this)
            bindingDialogAddress = DialogAddressListBinding.inflate(layoutInflater)
            bottomDialogAddress!!.setContentView(bindingDialogAddress!!.root)

            bindingDialogAddress?.txtEditPrimaryAddress?.setOnClickListener {
                this@OrderSummaryActivity.startActivityForResult(Intent(this@OrderSummaryActivity, AddressActivity::class.java), RC_ADDRESS)
            }

            // The two radio buttons are made exclusive by hand: checking one unchecks the other.
            // The other-address field is enabled only while "other" is checked.
            bindingDialogAddress?.rbPrimaryAddress?.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    bindingDialogAddress?.rbOtherAddress?.isChecked = false
                }
            }

            bindingDialogAddress?.rbOtherAddress?.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    bindingDialogAddress?.rbPrimaryAddress?.isChecked = false
                }
                bindingDialogAddress?.edtOtherAddress?.isEnabled = isChecked
            }

            // Choosing "other" requires non-blank text. usePrimaryAddress is false when neither
            // radio is checked, and the typed text is cached even when the primary address is
            // chosen, as an empty string when the field is null.
            bindingDialogAddress?.btnUseAddress?.setOnClickListener {
                val newAddress: String? = bindingDialogAddress?.edtOtherAddress?.text?.toString()
                if (bindingDialogAddress?.rbOtherAddress?.isChecked.safe()){
                    if (newAddress.isNullOrBlank()){
                        showToast("silahkan masukan alamat terlebih dahulu")
                        return@setOnClickListener
                    }
                }
                viewModel.usePrimaryAddress = bindingDialogAddress?.rbPrimaryAddress?.isChecked.safe()
                viewModel.cachingOtherAdress(newAddress.orEmpty())
                bottomDialogAddress?.dismiss()
                setUserAddress()
            }
        }

        viewModel.getUserAddress(forceUsePrimary = true).apply {
            bindingDialogAddress?.txtPrimaryAddress?.text = "${first}\n${second}"
        }

        bottomDialogAddress?.show()
    }

    /**
     * Returns the current order as JSON under "data order back" with RESULT_OK, so the caller
     * receives the edited quantities.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("data order back", Gson().toJson(newOrder))
        setResult(Activity.RESULT_OK, intent)
        Timber.i("data result >> $newOrder")
        super.onBackPressed()
    }

    /**
     * Only RESULT_OK results are handled. A voucher result hands its MyDeals "data" extra to
     * useDeals and is skipped when that extra is missing. An address result passes its four string
     * extras to updateUserAddress and then refreshes the summary.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK){
            Timber.i("RESULT_OK : $requestCode")
            when(requestCode){
                RC_VOUCHER -> {
                    val item = data?.getParcelableExtra<MyDeals>("data")
                    item?.let {
                        viewModel.useDeals(it)
                    }
                }
                RC_ADDRESS -> {
                    viewModel.updateUserAddress(data?.getStringExtra("province"), data?.getStringExtra("city"),
                        data?.getStringExtra("postal_code"), data?.getStringExtra("address"))
                    setUserAddress()
                }
            }
        }

    }

    private fun setupMidTrans() {
    }
}
