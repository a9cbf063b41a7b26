/*
 * Drives the outlet screen, the cart screen, the order summary and the summary's view model under
 * Robolectric, then checks both the views and the rows in Store. Each test first calls logIn,
 * which writes the preferences a login would, because the screens read the member, the address and
 * the outlets from them. openOutlet, row, lines and cartQty carry most tests: they open an outlet,
 * find a product row and read back order lines and cart quantities. Async work is awaited with
 * waitUntil polls rather than fixed sleeps, and some polls tap again inside the condition so that
 * a tap made before data arrived is repeated. The summary tests chain outlet screen, summary and a
 * faked My Deals result; the voucher tests call OrderSummaryViewModel from Koin directly with a
 * hand-built order.
 */
package com.sylarel.uniqmembership.packmarket.ui.detailoutlet

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.allViews
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import backend.i
import backend.obj
import backend.s
import com.google.gson.Gson
import com.jaredrummler.materialspinner.MaterialSpinner
import com.google.gson.JsonParser
import backend.o
import com.sylarel.uniqmembership.packmarket.AppRule
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Address
import com.sylarel.uniqmembership.packmarket.data.model.MyDeals
import com.sylarel.uniqmembership.packmarket.data.model.Order
import com.sylarel.uniqmembership.packmarket.data.model.Outlet
import com.sylarel.uniqmembership.packmarket.data.model.Product
import com.sylarel.uniqmembership.packmarket.data.model.User
import com.sylarel.uniqmembership.packmarket.data.model.Variant
import com.sylarel.uniqmembership.packmarket.data.repo.DealsRepo
import com.sylarel.uniqmembership.packmarket.ui.Screens
import com.sylarel.uniqmembership.packmarket.ui.Screens.positive
import com.sylarel.uniqmembership.packmarket.ui.Screens.row
import com.sylarel.uniqmembership.packmarket.ui.Screens.tap
import com.sylarel.uniqmembership.packmarket.ui.Screens.type
import com.sylarel.uniqmembership.packmarket.ui.cart.CartvActivity
import com.sylarel.uniqmembership.packmarket.ui.deals.mydeals.MyDealsActivity
import com.sylarel.uniqmembership.packmarket.ui.detailoutlet.detailorder.OrderSummaryActivity
import com.sylarel.uniqmembership.packmarket.ui.detailoutlet.detailorder.OrderSummaryViewModel
import com.sylarel.uniqmembership.packmarket.ui.detailoutlet.outletmap.DetailOutletMapsActivity
import com.sylarel.uniqmembership.packmarket.ui.detaionlinetransaction.DetailOnlineTransactionActivity
import com.sylarel.uniqmembership.packmarket.waitUntil
import com.sylarel.uniqmembership.util.INTENT_VARIANT
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.mvvm.Loading
import com.sylarel.uniqmembership.util.mvvm.ViewModelState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Outlet menu, cart and order summary, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class OutletOrderTest {
    @get:Rule val app = AppRule()

    /**
     * Resolved through GlobalContext on every access, so it reaches whichever Koin container is
     * running at that moment, not one captured when the test class was built.
     */
    private val koin get() = GlobalContext.get().koin

    /** The writes the login path makes: ID token, login flag, the member and the main address. */
    private fun logIn(memberId: Int = 2) = Screens.prefs.run {
        // The token carries the member id. The member and its address come from that member's
        // Store rows, turned into the app's models with Gson, so the preferences and the backend
        // agree on who is logged in.
        putData(SharedPref.TOKEN_DATA_FIREBASE, "sandbox.uid.$memberId")
        putData(SharedPref.LOGIN_STATUS, true)
        saveJson(SharedPref.USER_DATA, Gson().fromJson(Store.member(memberId).toString(), User::class.java))
        saveJson(SharedPref.MAIN_ADDRESS, Gson().fromJson(Store.find("addresses", "member_fkid", memberId).toString(), Address::class.java))
        // Caches every outlet row as the outlet list in the preferences.
        saveJson(SharedPref.LIST_OUTLET, Store.all("outlets").map { Gson().fromJson(it, Outlet::class.java) })
    }

    /**
     * Runs all the work queued on the paused main looper, so posted UI updates have happened
     * before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Builds the Outlet model from the store row with this outlet_id; the tests hand it to screens
     * as a parcelable extra.
     */
    private fun outletOf(id: String) = Gson().fromJson(Store.find("outlets", "outlet_id", id), Outlet::class.java)

    private fun openOutlet(id: String, extras: Intent.() -> Unit = {}): DetailOutletActivity {
        // The outlet goes in under "id outlet" before extras runs, so a caller's block can
        // overwrite that extra, as the typed-quantity test does with a productDetailId set.
        val intent = Intent(Screens.app, DetailOutletActivity::class.java).putExtra("id outlet", outletOf(id)).apply(extras)
        val a = Robolectric.buildActivity(DetailOutletActivity::class.java, intent).setup().get()
        // Waits for both the product list and the outlet detail, because row lookups need the
        // first and the hours and order settings need the second.
        waitUntil { a.listProduct.isNotEmpty() && a.viewModel.detailOutletById.value != null }
        return a
    }

    /**
     * Looks up the adapter position of the named product while skipping header rows, which share
     * the same list and can carry the same name field.
     */
    private fun DetailOutletActivity.row(name: String) =
        binding.recyclerVieww.row(listProduct.indexOfFirst { it.name == name && !it.isHeader })

    /**
     * Turns each order line into one string, for example "Food Box (Large) (202) x2", so whole
     * orders can be compared as lists.
     */
    private fun DetailOutletActivity.lines() = viewModel.order.listProduct!!.map { "${it.name} (${it.productDetailId}) x${it.qty}" }

    /**
     * Gives null when no cart row matches the member and the product detail, which is how the
     * tests see that a line was removed.
     */
    private fun cartQty(detailId: Int, member: Int = 2) =
        Store.all("carts").firstOrNull { it.i("member_fkid") == member && it.i("product_detail_fkid") == detailId }?.i("qty")

    /**
     * Puts a cart row for member 2 straight into Store, taking the outlet and product ids from the
     * detail lookup, so the cart screens start with content without going through the UI.
     */
    private fun putCart(detailId: Int, qty: Int) {
        val (p, d) = backend.ShopApi.detail(detailId)
        Store.list("carts").add(obj("crm_cart_id" to Store.id().toString(), "admin_fkid" to Store.adminId.toString(), "member_fkid" to "2",
            "outlet_fkid" to d.s("outlet_id"), "product_fkid" to p.s("product_id"), "product_detail_fkid" to detailId, "qty" to qty, "time_created" to Store.now()))
    }

    @Test
    fun outletMenuIsGroupedWithHoursCategoryJumpAndSearch() {
        logIn()
        val a = openOutlet("1")
        // Headers show as "#" plus the subcategory name. Each subcategory is a header followed by
        // its products, in this order.
        assertEquals(listOf("#Packaging", "Kraft Paper Bag", "Food Box", "#Cups", "Paper Cup 8oz", "Plastic Straw"),
            a.listProduct.map { if (it.isHeader) "#${it.subCategoryName}" else it.name })

        // today's hours: open between 08:00:00 and 21:00:00, else "Closed"; the info icon opens the week
        val now = SimpleDateFormat("HH:mm:ss").format(Date())
        // Zero-padded HH:mm:ss strings sort the same way as times, so a string comparison tells
        // whether now falls inside 08:00–21:00. The test checks whichever branch the clock picks.
        if (now > "08:00:00" && now < "21:00:00") assertEquals("08:00 - 21:00", a.binding.txtOpenOutlet.text.toString())
        else assertEquals("Closed", a.binding.txtOutletStatus.text.toString())
        a.binding.imgInfoDetailOutlet.tap()
        val week = a.sheetViewOpenOutlet.findViewById<RecyclerView>(R.id.recyclerview)
        // The week sheet has one row per weekday; row 0 shows the same 08:00 - 21:00 hours.
        assertEquals(7, week.adapter!!.itemCount)
        assertEquals("08:00 - 21:00", week.row(0).findViewById<TextView>(R.id.txt_work_hour).text.toString())

        // the FAB menu jumps to the chosen subcategory's header
        a.binding.fabMenu2.tap()
        // Row 1 of the jump menu is the second subcategory, the one whose header the check below
        // expects at position 3.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view_alert_menu).row(1).tap()
        a.binding.recyclerVieww.run {
            // Gives the list a fixed size and a layout pass, so the layout manager can report
            // which positions are visible after the jump.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 300)
        }
        // Position 3 is the #Cups header in the list checked above: #Packaging 0, Kraft Paper Bag
        // 1, Food Box 2, #Cups 3.
        assertEquals(3, (a.binding.recyclerVieww.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())

        // search by name, or by #tag in the description
        a.viewModel.doSearch("CUP")
        // Upper-case "CUP" still matches "Paper Cup 8oz". The result is two rows: a header, then
        // that product at index 1.
        waitUntil { a.listProduct.size == 2 }
        assertEquals("Paper Cup 8oz", a.listProduct[1].name)
        // Edits the description in the view model's own product list, so the next search can match
        // a #tag that the store data does not hold.
        a.viewModel.products.first { it.name == "Food Box" }.unitDesc = "Box for #takeaway"
        a.viewModel.doSearch("takeaway")
        // Food Box is found through the tag alone, because its name does not contain "takeaway".
        waitUntil { a.listProduct.size == 2 && a.listProduct[1].name == "Food Box" }
    }

    @Test
    fun addToCartKeepsMinimumsStockOutletStatusAndVariantLinesApart() {
        logIn()
        val a = openOutlet("1")
        // minimum order: the first "+" raises Kraft Paper Bag to its minimum, locally and in the cart
        a.row("Kraft Paper Bag").findViewById<View>(R.id.txt_plus).tap()
        assertEquals("minimal order Kraft Paper Bag: 10", ShadowToast.getTextOfLatestToast())
        waitUntil { cartQty(101) == 10 }
        // Keeps the text before "|", then adds the digits of the whole text minus the first two,
        // which are the count 10. A text holding "10 Item" and a price of 15000 gives "10 Item |
        // 15000".
        assertEquals("10 Item | 15000", a.binding.txtPriceQty.text.toString().let { it.substringBefore("|") + "| " + it.filter(Char::isDigit).drop(2) })
        // "−" under the minimum drops the product from the order and the cart
        a.row("Kraft Paper Bag").findViewById<View>(R.id.txt_minus).tap()
        // The cart row is deleted on the backend, so the poll waits for the lookup to turn null
        // rather than reach 0.
        waitUntil { cartQty(101) == null }
        assertEquals(listOf<String>(), a.lines())

        // out of stock here: no "+", "notify me" instead
        assertFalse(a.row("Plastic Straw").findViewById<View>(R.id.txt_plus).isShown)
        assertTrue(a.row("Plastic Straw").findViewById<View>(R.id.layout_notify_product).isShown)

        // variants: "+" on the row opens the sheet; each variant gets its own order and cart line
        a.row("Food Box").findViewById<View>(R.id.txt_plus).tap()
        // The variant sheet lists Small (201) as row 0 and Large (202) as row 1, as the cart
        // quantities below confirm.
        val variants = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view)
        // (each tap once the cart holds the one before, as a user taps on seeing the count)
        variants.row(1).findViewById<View>(R.id.txt_plus_variant).tap()
        // Each tap waits for the cart to hold the previous count, so the next tap starts from a
        // stored quantity.
        waitUntil { cartQty(202) == 1 }
        variants.row(1).findViewById<View>(R.id.txt_plus_variant).tap()
        waitUntil { cartQty(202) == 2 }
        variants.row(0).findViewById<View>(R.id.txt_plus_variant).tap()
        waitUntil { cartQty(202) == 2 && cartQty(201) == 1 }
        // Each variant is its own order line, listed in the order it was added, so Large comes
        // first.
        assertEquals(listOf("Food Box (Large) (202) x2", "Food Box (Small) (201) x1"), a.lines())
        // The catalogue row for Food Box shows the sum over its variants: 2 + 1 = 3.
        assertEquals(3, a.listProduct.first { it.name == "Food Box" }.qty)

        // an outlet that takes no orders hides the quantity controls
        val closed = openOutlet("3")
        // Runs the queued binding work so the closed outlet's rows are drawn before their
        // visibility is read.
        idle()
        assertEquals(View.GONE, closed.row("Kraft Paper Bag").findViewById<View>(R.id.btn_qty).visibility)
    }

    /** Types [qty] for [name] in its product sheet and presses the sheet's update button. */
    private fun DetailOutletActivity.typeQty(name: String, qty: String) {
        // A tap on the row body, not on "+", opens the product sheet that holds the quantity
        // field.
        row(name).tap()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edt_qty).type(qty)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_update_cart).tap()
    }

    @Test
    fun typedQuantityIsStoredAndRestoredWithTheCatalogueProduct() {
        logIn()
        // a quantity typed for a product not yet in the cart is stored as typed
        openOutlet("1").typeQty("Paper Cup 8oz", "7")
        // The typed 7 is stored as it is. It is not raised to a minimum or changed by any earlier
        // value.
        waitUntil { cartQty(301) == 7 }
        // A Variant with only its id and name set.
        val large = Gson().fromJson("""{"variant_id": 2, "name": "Large"}""", Variant::class.java)
        // Reopens outlet 1 the way the catalogue does: the outlet carries productDetailId 202, and
        // the extras name product 2 and the Large variant.
        val a = openOutlet("1") {
            putExtra("id outlet", outletOf("1").apply { productDetailId = 202 })
            putExtra("product id", "2")
            putExtra(INTENT_VARIANT, large)
        }
        // Waits for both order lines and for the new variant line to be written to the cart with
        // qty 1.
        waitUntil { a.viewModel.order.listProduct!!.size == 2 && cartQty(202) == 1 }
        // the product from the catalogue is added as its chosen variant (202), the saved cart with its quantity
        assertEquals(setOf(301 to 7, 202 to 1), a.viewModel.order.listProduct!!.map { it.productDetailId to it.qty }.toSet())
        // 7 cups plus 1 Large box gives 8.
        assertEquals(8, a.viewModel.order.totalQty)
    }

    @Test
    fun wishlistNotifyMeShareChatAndMap() {
        logIn()
        val a = openOutlet("1")
        a.binding.btnCallUs2.tap()
        // The call button starts a view intent on a chat link that carries the outlet's contact
        // number.
        assertEquals("http://api.whatsapp.com/send?phone=6227400001", shadowOf(a).nextStartedActivity.dataString)
        a.binding.fabLocation.tap()
        val map = Screens.started(DetailOutletMapsActivity::class.java)
        // The map screen gets the whole Outlet parcel under "map outlet"; its toolbar shows that
        // outlet's name.
        assertEquals("1", map.getParcelableExtra<Outlet>("map outlet")!!.outletId)
        assertEquals("Pack Market Seturan", Screens.open<DetailOutletMapsActivity>(map).findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbarLay).title)

        a.row("Paper Cup 8oz").findViewById<View>(R.id.btn_wishlist).tap()
        // Product id 3 is Paper Cup 8oz, so the wishlist row is written for its product, not for a
        // detail id.
        waitUntil { Store.all("wishlist").any { it.i("member_fkid") == 2 && it.s("product_fkid") == "3" } }

        a.row("Plastic Straw").findViewById<View>(R.id.layout_notify_product).tap()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        (ask.window!!.decorView as ViewGroup).allViews.filterIsInstance<EditText>().first().type("2")
        ask.getButton(AlertDialog.BUTTON_POSITIVE).tap()
        // The notify request stores the straw's detail id 401 for member 2.
        waitUntil { Store.all("notify_requests").any { it.i("member_id") == 2 && it.i("product_detail_id") == 401 } }

        // share: the product's picture as a content URI, its name and link
        a.row("Paper Cup 8oz").tap()
        // The share icon sits in the product sheet opened by the row tap above.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.img_share).tap()
        val send = Screens.shared()
        // The text starts with a fixed sentence that names the product; the product link follows
        // after it.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Temukan produk Paper Cup 8oz. Dapatkan sekarang juga hanya di Pack Market. "))
        // The picture goes out as a content URI whose authority is the app's provider_id string,
        // not as a file path.
        assertEquals(a.getString(R.string.provider_id), send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)
    }

    @Test
    fun cartByOutletViewMoreRemoveCheckoutAndAlternative() {
        logIn()
        // Three cart lines: 101 x10, 301 x2 and 302 x1. Outlet 1 holds two of them and outlet 2
        // holds one.
        putCart(101, 10); putCart(301, 2); putCart(302, 1)
        // Setting the stock to 0 makes the paper cup line at outlet 1 unavailable, which is what
        // brings up its alternative button.
        backend.ShopApi.detail(301).second.addProperty("stock_qty", 0)
        val c = Robolectric.buildActivity(CartvActivity::class.java).setup().get()
        val rv = c.findViewById<RecyclerView>(R.id.recycler_view_cart_order)
        waitUntil { rv.adapter!!.itemCount == 7 }   // outlet 2: header, item, footer; outlet 1: header, item, view more, footer
        // Finds the view-more row by looking for its button in each row, rather than assuming
        // where outlet 1's group begins.
        val more = (0 until 7).first { rv.row(it).findViewById<View>(R.id.btn_viewmore_cart) != null }
        rv.row(more).findViewById<View>(R.id.btn_viewmore_cart).tap()
        // Expanding shows outlet 1's hidden second item, so the count goes from 7 to 8.
        waitUntil { rv.adapter!!.itemCount == 8 }

        // checkout of outlet 2 sends that outlet's order and phone
        val footer2 = (0 until 8).first { rv.row(it).findViewById<View>(R.id.btn_checkout_cart) != null }
        // The first checkout footer found belongs to outlet 2, which comes first in the list.
        rv.row(footer2).findViewById<View>(R.id.btn_checkout_cart).tap()
        val summary = Screens.started(OrderSummaryActivity::class.java)
        // The "id outlet" extra of the summary carries the outlet's contact number, not its outlet
        // id.
        assertEquals("6227400002", summary.getStringExtra("id outlet"))
        // Only outlet 2's line, 302, goes into the order.
        assertEquals(listOf(302), Gson().fromJson(summary.getStringExtra("detail order"), Order::class.java).listProduct!!.map { it.productDetailId })

        // the paper cup, out of stock at outlet 1, is offered at another outlet; then it is removed
        val item = (0 until 8).first { rv.row(it).findViewById<View>(R.id.btn_alternative)?.visibility == View.VISIBLE }
        // Taps the alternative button again on each poll until the outlets list in the sheet has
        // rows, since the list loads after the sheet opens.
        waitUntil { c.run { rv.row(item).findViewById<View>(R.id.btn_alternative).tap(); ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount > 0 } }
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view).row(0).findViewById<View>(R.id.btn_add_cart).tap()
        // Accepts either cart line growing by one, because the test does not fix which alternative
        // outlet comes first.
        waitUntil { cartQty(301) == 3 || cartQty(302) == 2 }
        rv.row(item).findViewById<View>(R.id.btn_delete).tap()
        // One of the lines is deleted, leaving two cart rows.
        waitUntil { Store.all("carts").size == 2 }
    }

    @Test
    fun alternativeForAVariantOffersTheChosenVariantsOutlets() {
        logIn()
        // Food Box (Large), detail 202, x2 in the cart, made unavailable by setting its stock to
        // 0.
        putCart(202, 2)
        backend.ShopApi.detail(202).second.addProperty("stock_qty", 0)
        val c = Robolectric.buildActivity(CartvActivity::class.java).setup().get()
        val rv = c.findViewById<RecyclerView>(R.id.recycler_view_cart_order)
        // One outlet group: header, item and footer.
        waitUntil { rv.adapter!!.itemCount == 3 }
        val item = (0 until 3).first { rv.row(it).findViewById<View>(R.id.btn_alternative)?.visibility == View.VISIBLE }
        // the sheet shows Food Box's variants once the catalogue is in, and the outlets of the one chosen
        waitUntil { rv.row(item).findViewById<View>(R.id.btn_alternative).tap(); ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView_Variant).adapter!!.itemCount == 2 }
        val outlets = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view)
        // The outlets of the chosen variant load after the variant list, so they are awaited on
        // their own.
        waitUntil { outlets.adapter!!.itemCount > 0 }
        outlets.row(0).findViewById<View>(R.id.btn_add_cart).tap()
        // Accepts a new line for either of the other details, depending on which outlet and
        // variant come first.
        waitUntil { cartQty(201) == 1 || cartQty(203) == 1 }
    }

    /** Opens the summary the outlet screen starts, with Kraft Paper Bag x10 and Paper Cup x[cups]. */
    private fun summaryFor(outlet: String, cups: String = "10"): OrderSummaryActivity {
        val a = openOutlet(outlet)
        // Promotions must have loaded before the order is placed, since the summary is judged with
        // them.
        waitUntil { a.viewModel.promotionList.value != null }
        // One "+" raises Kraft Paper Bag to its minimum of 10.
        a.row("Kraft Paper Bag").findViewById<View>(R.id.txt_plus).tap()
        // Only outlet 1 adds the cups, so other outlets get an order of bags only.
        if (outlet == "1") a.typeQty("Paper Cup 8oz", cups)
        a.binding.btnDetailOrder.tap()
        val s = Screens.open<OrderSummaryActivity>(Screens.started(OrderSummaryActivity::class.java))
        // Waits for the transaction settings, which the summary needs before its totals and order
        // buttons are used.
        waitUntil { s.viewModel.transactionSetting.value != null }
        return s
    }

    /** Buys [deal], then picks its voucher on the summary as My Deals hands it back; returns the voucher. */
    private fun pickVoucher(s: OrderSummaryActivity, deal: Int) = koin.get<DealsRepo>().run {
        // Buys the deal through the repository, then takes the first entry of My Deals as the
        // voucher, which relies on it being the one just bought.
        buy(deal, "").execute()
        myDeals().blockingFirst().data.first()
    }.also { voucher ->
        s.findViewById<View>(R.id.view_voucher).tap()
        // Answers the started My Deals activity with RESULT_OK and the voucher under "data", as if
        // the user had picked it there.
        shadowOf(s).receiveResult(Screens.started(MyDealsActivity::class.java), Activity.RESULT_OK, Intent().putExtra("data", voucher))
        waitUntil { s.viewModel.promoApplied.isNotEmpty() }
    }

    @Test
    fun orderSummaryWithVoucherPlacesTheOrderAndOpensItsStatus() {
        logIn()
        val s = summaryFor("1")
        // 10 bags at 1500 plus 10 cups at 800: 15000 + 8000 = 23000.
        assertEquals(23000, s.viewModel.getGrandTotal())
        s.findViewById<View>(R.id.btn_pickup).tap()
        s.findViewById<MaterialSpinner>(R.id.spin_pickuptime).listView.performItemClick(null, 0, 0)  // "Atur waktu"
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(14, 30) }.getButton(TimePickerDialog.BUTTON_POSITIVE).tap()
        // The chosen time is stored as epoch millis in the order's pickupTime, so it is read back
        // as a local Calendar.
        val pickup = Calendar.getInstance().apply { timeInMillis = s.viewModel.order.pickupTime!! }
        assertEquals(14 to 30, pickup.get(Calendar.HOUR_OF_DAY) to pickup.get(Calendar.MINUTE))
        s.findViewById<View>(R.id.btn_delivery).tap()
        // Switching to delivery after the pickup time has been set changes the order type.
        assertEquals("delivery", s.viewModel.orderType)
        s.findViewById<EditText>(R.id.edt_note).type("no plastic")

        val voucher = pickVoucher(s, 1)
        // 23000 minus the deal's 5000 leaves 18000.
        assertEquals("18000", s.findViewById<TextView>(R.id.txt_total_price).text.filter { it.isDigit() }.toString())

        s.findViewById<View>(R.id.btn_order).tap()
        // Placing the order asks for confirmation first; the positive button sends it.
        Screens.dialog().positive()
        val status = Screens.started(DetailOnlineTransactionActivity::class.java)
        // The status screen gets the order's id, which is used to look up the order row in Store.
        val order = Store.find("orders", "order_sales_id", status.getStringExtra("intent_order_id"))!!
        val sent = JsonParser.parseString(order.s("items")).asJsonObject
        assertEquals(23000, sent.i("grandTotal"))   // the lines; the voucher is the order's promotion
        assertEquals("no plastic", order.s("order_note"))
        // Delivery sends the logged-in member's main address as the shipment.
        assertTrue(order.s("shipment")!!.contains("Jl. Magelang 20"))
        // Placing the order also marks the voucher used in my_deals.
        assertEquals("used", Store.find("my_deals", "promotion_buy_id", voucher.promotionBuyId)!!.s("status"))
        // the order's status bills the summary's total: the voucher taken off once
        val bill = Screens.open<DetailOnlineTransactionActivity>(status).findViewById<TextView>(R.id.txt_total_billed)
        waitUntil { bill.text.filter { it.isDigit() }.toString() == "18000" }
    }

    @Test
    fun specialPriceVoucherOrderBillsTheSummaryTotalAndUsesTheVoucher() {
        logIn()
        putCart(201, 4)
        // 15000 + 8000 + 10000 is 33000 before the voucher.
        val s = summaryFor("1")   // 10 bags 15000, 10 cups 8000, 4 small food boxes 10000 (2000 each with the voucher)
        val voucher = pickVoucher(s, 6)
        // With the boxes at 2000 the order comes to 15000 + 8000 + 8000 = 31000.
        assertEquals("31000", s.findViewById<TextView>(R.id.txt_total_price).text.filter { it.isDigit() }.toString())

        s.findViewById<View>(R.id.btn_order).tap()
        Screens.dialog().positive()
        val status = Screens.open<DetailOnlineTransactionActivity>(Screens.started(DetailOnlineTransactionActivity::class.java))
        val bill = status.findViewById<TextView>(R.id.txt_total_billed)
        waitUntil { bill.text.filter { it.isDigit() }.toString() == "31000" }
        // The voucher line shows the 2000 saved on the boxes: 10000 - 8000.
        assertEquals("2000", status.findViewById<TextView>(R.id.txt_total_voucher).text.filter { it.isDigit() }.toString())
        assertEquals("used", Store.find("my_deals", "promotion_buy_id", voucher.promotionBuyId)!!.s("status"))
    }

    @Test
    fun memberPromoAppliesToAnOrderAboveItsMinimum() {
        logIn()
        // 10 bags (15000) and 70 cups (56000): 71000, over the member promo's 50000, takes its 5% off
        val s = summaryFor("1", cups = "70")
        assertEquals("Member day 5%", s.viewModel.promoCrmApplied.single().name)
        // 71000 less 5% (3550) is 67450.
        assertEquals("67450", s.findViewById<TextView>(R.id.txt_total_price).text.filter { it.isDigit() }.toString())
    }

    @Test
    fun outletWithoutOrderTypesSendsTheOrderByChat() {
        logIn()
        // Turns pickup off in outlet 2's order types, which hides the pickup card and sends the
        // order by chat instead of placing it.
        Store.find("outlets", "outlet_id", "2")!!.o("order_type")!!.addProperty("pickup", "off")
        val s = summaryFor("2")
        assertEquals(View.GONE, s.findViewById<View>(R.id.lay_card_pickup).visibility)
        s.findViewById<View>(R.id.btn_order).tap()
        Screens.dialog().positive()
        // The chat intent is started from posted work, so the looper is run before reading it.
        idle()
        val chat = shadowOf(s).nextStartedActivity.dataString!!
        // The order text goes in the link's text parameter and the outlet's contact number goes at
        // its end.
        assertTrue(chat, chat.startsWith("whatsapp://send/?text=") && chat.endsWith("&phone=6227400002"))
    }

    @Test
    fun voucherIsCheckedForOutletDatesWeekdayTimeAndMinimum() {
        logIn()
        // Takes the summary's view model straight from Koin, with no activity, and sets its outlet
        // and order by hand.
        val vm = koin.get<OrderSummaryViewModel>()
        vm.outletId = "1"
        // 10 paper cups at 2500 is a 25000 order.
        vm.order = Order().apply { listProduct!!.add(Product(productId = "3", productDetailId = 301, name = "Paper Cup 8oz", priceSell = 2500, price = 2500, qty = 10, listVariant = null)) }
        val states = mutableListOf<ViewModelState>()
        // Observes forever because there is no lifecycle owner here; every state posted is kept
        // for use to inspect.
        vm.states.observeForever { states += it }
        // Applies deal 1 made valid for outlet 1, today, all day and from 20000, with one
        // condition changed by change. Returns the first failure message, "ok" when a promo got
        // applied, or null when neither happened.
        fun use(change: MyDeals.() -> Unit): String? {
            states.clear()
            vm.promoApplied.clear()
            vm.useDeals(Gson().fromJson(Store.find("deals", "promotion_id", 1).toString(), MyDeals::class.java).apply {
                listOutlet = listOf(outletOf("1")); startPromotionDate = Date().time; endPromotionDate = Date().time
                startPromotionTime = "00:00:00"; endPromotionTime = "23:59:59"; min_order = 20000; change()
            })
            // A Loading state with isLoading false marks the end of the check, whether it passed
            // or failed.
            waitUntil { states.any { it is Loading && !it.isLoading } }
            return states.filterIsInstance<Failed>().firstOrNull()?.error ?: "ok".takeIf { vm.promoApplied.isNotEmpty() }
        }
        // One day in milliseconds: 86,400,000.
        val day = 24 * 3600_000L
        val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        assertEquals("ok", use {})
        assertEquals("voucher tidak dapat digunakan di outlet ini", use { listOutlet = listOf(outletOf("2")) })
        assertEquals("voucher belum dapat digunakan", use { startPromotionDate = Date().time + day })
        assertEquals("voucher sudah kadaluarsa", use { endPromotionDate = Date().time - day })
        assertEquals("voucher tidak dapat digunakan pada hari ini", use {
            // Every weekday flag is set to 1 except today's, which is 0, so the voucher is valid
            // on every day but this one.
            sunday = if (today == Calendar.SUNDAY) 0 else 1; monday = if (today == Calendar.MONDAY) 0 else 1
            tuesday = if (today == Calendar.TUESDAY) 0 else 1; wednesday = if (today == Calendar.WEDNESDAY) 0 else 1
            thursday = if (today == Calendar.THURSDAY) 0 else 1; friday = if (today == Calendar.FRIDAY) 0 else 1
            saturday = if (today == Calendar.SATURDAY) 0 else 1
        })
        val later = SimpleDateFormat("HH:mm:ss").format(Date(Date().time + 3600_000L))
        // Skipped when an hour from now wraps past midnight to before 01:00:00, since a start time
        // that early would not be later than now.
        if (later > "01:00:00") assertEquals("voucher tidak berlaku pada jam saat ini", use { startPromotionTime = later })
        // 25000 is below the 30000 minimum.
        assertTrue(use { min_order = 30000 }!!.startsWith("syarat minimum transaksi belum terpenuhi"))

        // a special price lowers the item's price; its nominal is not taken off the total again
        vm.order.listProduct!![0].apply { productDetailId = 201; price = 2500 }
        // The special price takes the line's price down and needs no minimum order.
        assertEquals("ok", use { promoType = "special_price"; promotionFkid = 6; min_order = 0 })
        // 10 × 2000 = 20000. The grand total drops only through the lowered price, with nothing
        // more taken off.
        assertEquals(20000, vm.getGrandTotal())
    }

    /** The view model of a summary of 10 paper cups and 4 small food boxes (35000), and a use of deal 1 as changed. */
    private fun summaryOfCupsAndBoxes(): Pair<OrderSummaryViewModel, (MyDeals.() -> Unit) -> List<Failed>> {
        val vm = koin.get<OrderSummaryViewModel>()
        vm.outletId = "1"
        vm.order = Order().apply {
            listProduct!!.add(Product(productId = "3", productDetailId = 301, name = "Paper Cup 8oz", priceSell = 2500, price = 2500, qty = 10, listVariant = null))
            // 10 cups at 2500 (25000) plus 4 small boxes at 2500 (10000) makes 35000.
            listProduct!!.add(Product(productId = "2", productDetailId = 201, name = "Food Box (Small)", priceSell = 2500, price = 2500, qty = 4, listVariant = null))
        }
        val states = mutableListOf<ViewModelState>()
        vm.states.observeForever { states += it }
        // Unlike use in the voucher-rule test, this one leaves promoApplied as it is, so each call
        // applies a voucher over the one already applied. It returns the failures of that call
        // only.
        return vm to { change ->
            states.clear()
            vm.useDeals(Gson().fromJson(Store.find("deals", "promotion_id", 1).toString(), MyDeals::class.java).apply {
                listOutlet = listOf(outletOf("1")); startPromotionDate = Date().time; endPromotionDate = Date().time
                startPromotionTime = "00:00:00"; endPromotionTime = "23:59:59"; change()
            })
            waitUntil { states.any { it is Loading && !it.isLoading } }
            states.filterIsInstance<Failed>()
        }
    }

    @Test
    fun voucherReplacingASpecialPriceBillsTheBoxesAtTheirPriceAgain() {
        logIn()
        val (vm, use) = summaryOfCupsAndBoxes()
        use { promoType = "special_price"; promotionFkid = 6; min_order = 0 }
        // The special price puts the 4 boxes at 2000 each: 25000 + 8000 = 33000.
        assertEquals(33000, vm.getGrandTotal())   // the boxes at 2000
        assertEquals(listOf<Failed>(), use {})     // Rp5.000 off instead: 35000 - 5000
        // The special price is undone, so the total is 35000 less the deal's 5000.
        assertEquals(30000, vm.getGrandTotal())
        // Both lines are back at their list price of 2500.
        assertEquals(listOf(2500, 2500), vm.order.listProduct!!.map { it.price })
    }

    @Test
    fun replacingVoucherIsCheckedAgainstTheOrderWithoutTheOldOne() {
        logIn()
        val (vm, use) = summaryOfCupsAndBoxes()
        assertEquals(listOf<Failed>(), use {})
        // 35000 less 5000.
        assertEquals(30000, vm.getGrandTotal())
        // 35000 reaches a minimum of 32000; the Rp5.000 off of the voucher it replaces doesn't count
        assertEquals(listOf<Failed>(), use { name = "Rp5.000 off from 32000"; min_order = 32000 })
        // The new voucher replaces the old one rather than being added to it.
        assertEquals("Rp5.000 off from 32000", vm.promoApplied.single().name)
    }
}
