/*
 * Robolectric tests that drive the transaction tab, the sale and deal receipt, the feedback
 * screen, the online order screen and the payment list against a backend whose data the tests read
 * and change through Store. Each test writes login state with logIn and seeds orders or deals into
 * Store lists. It then opens screens with the Screens helpers and polls with waitUntil, since the
 * screens load asynchronously. A hand-off between screens is followed as started(...) to catch the
 * intent, open(...) to build the next activity, and returnResult to bring its answer back. A few
 * tests stop BackendServer or advance the main looper's clock with idleFor to reach the failure
 * and expiry paths.
 */
package com.sylarel.uniqmembership.packmarket.ui.transaction

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.Store
import backend.i
import backend.o
import backend.obj
import backend.put
import backend.s
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.sylarel.uniqmembership.packmarket.AppRule
import com.sylarel.uniqmembership.packmarket.BuildConfig
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.History
import com.sylarel.uniqmembership.packmarket.data.model.Outlet
import com.sylarel.uniqmembership.packmarket.data.model.User
import com.sylarel.uniqmembership.packmarket.ui.Screens
import com.sylarel.uniqmembership.packmarket.ui.Screens.assertToast
import com.sylarel.uniqmembership.packmarket.ui.Screens.dialog
import com.sylarel.uniqmembership.packmarket.ui.Screens.open
import com.sylarel.uniqmembership.packmarket.ui.Screens.positive
import com.sylarel.uniqmembership.packmarket.ui.Screens.returnResult
import com.sylarel.uniqmembership.packmarket.ui.Screens.row
import com.sylarel.uniqmembership.packmarket.ui.Screens.started
import com.sylarel.uniqmembership.packmarket.ui.Screens.tap
import com.sylarel.uniqmembership.packmarket.ui.Screens.type
import com.sylarel.uniqmembership.packmarket.ui.detailoutlet.DetailOutletActivity
import com.sylarel.uniqmembership.packmarket.ui.detailtransaction.DetailTransactionActivity
import com.sylarel.uniqmembership.packmarket.ui.detailtransaction.FeedbackActivity
import com.sylarel.uniqmembership.packmarket.ui.detaionlinetransaction.DetailOnlineTransactionActivity
import com.sylarel.uniqmembership.packmarket.ui.detaionlinetransaction.DetailOnlineTransactionViewModel
import com.sylarel.uniqmembership.packmarket.data.local.dao.OutletDao
import org.koin.core.context.GlobalContext
import com.sylarel.uniqmembership.packmarket.ui.login.LoginActivity
import com.sylarel.uniqmembership.packmarket.ui.main.MainActivity
import com.sylarel.uniqmembership.packmarket.ui.paymentlist.PaymentListActivity
import com.sylarel.uniqmembership.packmarket.waitUntil
import com.google.firebase.messaging.FirebaseMessagingService
import com.sylarel.uniqmembership.packmarket.MessagingService
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import javax.imageio.IIOImage
import javax.imageio.ImageIO
import javax.imageio.ImageWriteParam
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Transaction history, receipt and feedback, online order status, payment list; against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class TransactionTest {
    @get:Rule val rule = AppRule()

    /** Blank the seed's pictures so no screen of this class fetches one (the proofs uploaded by a test stay). */
    @Before
    fun noOutsidePictures() {
        fun scrub(e: JsonElement) {
            when {
                e.isJsonObject -> e.asJsonObject.entrySet().forEach { en ->
                    val v = en.value
                    // Numbers and booleans also answer asString, for example "1500", which never
                    // starts with "http" and so is kept; JSON null is not a primitive and falls
                    // through to scrub, which does nothing with it.
                    if (v.isJsonPrimitive && v.asString.startsWith("http")) en.setValue(JsonPrimitive(""))
                    else scrub(v)
                }
                e.isJsonArray -> e.asJsonArray.forEach { scrub(it) }
            }
        }
        // Store.db is the root of the seed data, so every screen a test opens reads the blanked
        // values.
        scrub(Store.db)
    }

    /** The writes the login path makes (token, flag, member) and the outlet list the outlet tab caches. */
    private fun logIn(memberId: Int = 2) = Screens.prefs.run {
        putData(SharedPref.TOKEN_DATA_FIREBASE, "sandbox.uid.$memberId")
        putData(SharedPref.LOGIN_STATUS, true)
        // The member is serialised to a JSON string and parsed back as User, so USER_DATA holds
        // the same fields the backend returns for that member; `memberId` is 2 unless given.
        saveJson(SharedPref.USER_DATA, Gson().fromJson(Store.member(memberId).toString(), User::class.java))
        // Every outlet in Store is cached, not only the ones a test uses.
        saveJson(SharedPref.LIST_OUTLET, Store.all("outlets").map { Gson().fromJson(it, Outlet::class.java) })
    }

    /** An online order of member 2 at outlet 1 (20 bags, Rp30.000) in [status], as the backend keeps one. */
    private fun order(status: String, expiresIn: Long = 3_600_000): String {
        // Store.id() makes each call's id new, so two orders in one test do not collide in the
        // "orders" list.
        val id = "ORD" + Store.id()
        val outlet = Store.find("outlets", "outlet_id", "1")!!
        // The items are kept as a JSON string value, not a nested object: 20 × 1500 = 30000, which
        // is both the line's subTotal and the grandTotal.
        val items = """{"orderList":[{"qty":20,"price":1500,"subTotal":30000,"product_fkid":1,"product_detail_fkid":101}],"grandTotal":30000,"outletId":1,"promotions":[]}"""
        // Payment and payment_media are copied from outlet 1, so the banks and methods the order
        // screen lists are that outlet's; the expiry is Store.now() + expiresIn, one hour by
        // default.
        Store.list("orders").add(obj("order_sales_id" to id, "member_fkid" to 2, "status" to status, "items" to items,
            "outlet_fkid" to 1, "payment" to outlet.get("payment"), "payment_media" to outlet.get("payment_media"),
            "time_order" to Store.now(), "time_order_expired" to Store.now() + expiresIn))
        return id
    }

    /**
     * Reads the order back from Store, so a test checks what the backend actually wrote rather
     * than what the screen shows.
     */
    private fun stored(id: String) = Store.find("orders", "order_sales_id", id)!!

    /**
     * Returns only after both sales and orderSales have loaded and orderSales is this order, so
     * the view checks that follow see loaded data.
     */
    private fun openOrder(id: String): DetailOnlineTransactionActivity =
        open<DetailOnlineTransactionActivity>(Intent(Screens.app, DetailOnlineTransactionActivity::class.java).putExtra("intent_order_id", id))
            .also { a -> waitUntil { a.viewModel.sales.value != null && a.viewModel.orderSales.value?.orderSalesId == id } }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * isShown is true only when the view and all its ancestors are visible and attached, so a
     * hidden parent counts as not shown.
     */
    private fun Activity.shown(id: Int) = findViewById<View>(id).isShown

    /** Waits with the clock moving, so frames (layout, bindings) and short delays run. */
    private fun settle(condition: () -> Boolean) = waitUntil { idleFor(50); condition() }

    /**
     * Advances the main looper's clock by `ms` and runs every task that falls due, including
     * posted delays and timers.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Picks row [row] of the payment list the order screen opens, and hands the choice back. */
    private fun choosePayment(order: DetailOnlineTransactionActivity, row: Int) {
        order.tap(R.id.txt_choose_payment)
        val request = started(PaymentListActivity::class.java)
        val list = open<PaymentListActivity>(request)
        // The pay button stays disabled until a row is chosen; that is checked before the pick.
        assertFalse(list.findViewById<View>(R.id.btn_pay).isEnabled)
        // `row` is the adapter position in the payment list, as in choosePayment(screen, 1) for
        // the second row.
        list.findViewById<RecyclerView>(R.id.recview_payment).row(row).tap()
        list.tap(R.id.btn_pay)
        // Delivers the list screen's result to the order screen, which then saves the chosen
        // payment.
        returnResult(order, request, list)
    }

    /** Rates and comments on the feedback screen [request] opens, and sends it. */
    private fun giveFeedback(request: Intent, stars: Float, comment: String): FeedbackActivity {
        val feedback = open<FeedbackActivity>(request)
        // The submit area is hidden before any rating is set, which is asserted before rating.
        assertFalse(feedback.shown(R.id.lay_btn_submit))
        feedback.findViewById<RatingBar>(R.id.ratingBar).rating = stars
        feedback.type(R.id.edt_feedback, comment)
        feedback.tap(R.id.btn_submit_feedback)
        // The activity is returned so the caller can either hand its result back or check that it
        // stayed open after a refusal.
        return feedback
    }

    @Test
    fun guestIsAskedToLogInOnTheTransactionTab() {
        // setup() runs the activity through create, start and resume, so the bottom navigation is
        // ready to switch tabs.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // No logIn here, so the tab opens as a guest.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.menu_transaction
        // single() fails the test unless exactly one TransactionFragment is attached.
        val tab = main.supportFragmentManager.fragments.filterIsInstance<TransactionFragment>().single().requireView()
        waitUntil { tab.findViewById<View>(R.id.lay_no_view).isShown }
        assertEquals(main.getString(R.string.please_login), tab.findViewById<TextView>(R.id.txt_message).text.toString())
        tab.findViewById<View>(R.id.btn_try_again).tap()
        // The try-again button on the guest message leads to LoginActivity.
        started(LoginActivity::class.java)
    }

    /** Sales, online orders and bought deals, newest first; each kind opens its screen; a changed order reloads the list. */
    @Test
    fun historyListsEveryKindAndOpensItsDetail() {
        logIn()
        // The order is created at Store.now(), which makes it the newest entry in the list.
        val orderId = order("pending")
        // The deal's time_created is a fixed past epoch in milliseconds, which puts it last in the
        // newest-first list.
        Store.list("my_deals").add(obj("promotion_buy_id" to "77", "member_fkid" to 2, "name" to "Voucher 10%", "price" to 50,
            "price_type" to "point", "status" to "available", "time_created" to 1_750_000_000_000))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.menu_transaction
        val tab = main.supportFragmentManager.fragments.filterIsInstance<TransactionFragment>().single()
        // Four entries: this order, two sales from the seed and the deal.
        waitUntil { tab.listHistory?.size == 4 }
        assertEquals(listOf("order_online", "sales", "sales", "buy_deals"), tab.listHistory!!.map { it.type })
        // Status "pending" is shown as "Menunggu Konfirmasi".
        assertEquals("Menunggu Konfirmasi", tab.listHistory!![0].status)
        val list = tab.requireView().findViewById<RecyclerView>(R.id.recycler_view)

        list.row(1).tap()
        // Row 1 is the newer of the two seeded sales; the receipt gets a History parcelable under
        // "detail transaction" carrying its id and type.
        assertEquals("S1002" to "sales", started(DetailTransactionActivity::class.java)
            .getParcelableExtra<History>("detail transaction")!!.let { it.id to it.type })
        list.row(3).tap()
        assertEquals("buy_deals", started(DetailTransactionActivity::class.java).getParcelableExtra<History>("detail transaction")!!.type)

        // Row 0 is the online order, and it opens the order screen rather than the receipt.
        list.row(0).tap()
        val request = started(DetailOnlineTransactionActivity::class.java)
        assertEquals(orderId, request.getStringExtra("intent_order_id"))
        val detail = open<DetailOnlineTransactionActivity>(request)
        waitUntil { detail.viewModel.orderSales.value != null }
        detail.tap(R.id.btn_cancel_order)
        dialog().positive()
        // isDataUpdated is set once the cancel has succeeded, and that flag is what makes the list
        // reload.
        waitUntil { detail.viewModel.isDataUpdated }
        detail.onBackPressed()
        // The back press sets the detail screen's result, and returnResult delivers it to
        // MainActivity so the tab fetches its list again.
        returnResult(main, request, detail)
        waitUntil { tab.listHistory?.firstOrNull()?.status == "Dibatalkan" }
    }

    /** The receipt of an in-store sale, feedback on it, and the button gone after. */
    @Test
    fun receiptTakesFeedbackOnce() {
        logIn()
        val receipt = open<DetailTransactionActivity>(Intent(Screens.app, DetailTransactionActivity::class.java)
            .putExtra("detail transaction", History("S1001", "sales")))
        // settle is used because the button appears only after a frame has run the layout and
        // bindings.
        settle { receipt.shown(R.id.btn_send_feedback) }
        assertTrue(receipt.shown(R.id.txt_sub_total))
        receipt.tap(R.id.btn_send_feedback)
        val request = started(FeedbackActivity::class.java)
        // The feedback screen receives the sale's id under the "send" extra.
        assertEquals("S1001", request.getStringExtra("send"))

        val feedback = giveFeedback(request, 4f, "rapi dan cepat")
        returnResult(receipt, request, feedback)
        // A sent feedback finishes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(feedback).resultCode)
        val stored = Store.find("sales", "sales_id", "S1001")!!.o("feedback")!!
        // The 4f rating is stored as the whole number 4.
        assertEquals(4, stored.i("stars"))
        assertEquals("rapi dan cepat", stored.s("comment"))
        // The receipt hides the button once it has handled the feedback result.
        settle { !receipt.shown(R.id.btn_send_feedback) }
    }

    /** A bought deal's receipt hides the subtotal, tax and service rows. */
    @Test
    fun dealReceiptHidesTheSaleRows() {
        logIn()
        // The deal has no status, unlike the one in the history test; the receipt below is opened
        // by its promotion_buy_id "77" with type "buy_deals".
        Store.list("my_deals").add(obj("promotion_buy_id" to "77", "member_fkid" to 2, "name" to "Voucher 10%", "price" to 50,
            "price_type" to "point", "time_created" to 1_750_000_000_000))
        val receipt = open<DetailTransactionActivity>(Intent(Screens.app, DetailTransactionActivity::class.java)
            .putExtra("detail transaction", History("77", "buy_deals")))
        // The total row is awaited first, so the rows checked below have had their visibility set
        // after the load.
        waitUntil { receipt.shown(R.id.txt_total_price) }
        listOf(R.id.txt_sub_total, R.id.txt_tax, R.id.txt_service_fee).forEach { assertFalse(receipt.shown(it)) }
    }

    /** A refused feedback keeps the screen open and says why. */
    @Test
    fun refusedFeedbackDoesNotCloseAsSent() {
        logIn()
        // The sale already has feedback, so the backend refuses a second one.
        Store.find("sales", "sales_id", "S1001")!!.put("feedback", obj("stars" to 5))
        val feedback = giveFeedback(Intent(Screens.app, FeedbackActivity::class.java).putExtra("send", "S1001"), 2f, "x")
        assertToast("feedback already given")
        // After the refusal the screen neither finishes nor hides the submit button.
        assertFalse(feedback.isFinishing)
        assertTrue(feedback.shown(R.id.btn_submit_feedback))
    }

    /** An accepted order: its details, banks, countdown, admin chat; a payment is chosen and the proof uploaded. */
    @Test
    fun acceptedOrderIsPaidWithAnUploadedProof() {
        logIn()
        val id = order("accept")
        val screen = openOrder(id)
        // Status "accept" is shown as "Menunggu Pembayaran".
        assertEquals("Menunggu Pembayaran", screen.text(R.id.txt_status))
        // Only the digits are compared, so the currency formatting is ignored: for example
        // "Rp30.000" reads as "30000", the order's grandTotal.
        assertEquals("30000", screen.text(R.id.txt_total_billed).filter { it.isDigit() })
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.recview_item).adapter!!.itemCount)
        // The expiry is one hour ahead when the order is made, and a little time passes before the
        // screen renders, so the countdown reads between 00:50:00 and 00:59:59.
        assertTrue(screen.text(R.id.txt_order_expired_count).matches(Regex("00:5\\d:\\d\\d")))
        assertTrue(screen.shown(R.id.btn_cancel_order) && screen.shown(R.id.txt_choose_payment))
        assertFalse(screen.shown(R.id.btn_confirm_payment) || screen.shown(R.id.btn_edit_qty))

        // a bank's name copies its account number
        screen.findViewById<RecyclerView>(R.id.recview_payment).row(1).findViewById<View>(R.id.txt_title).tap()
        val clip = (screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The expected account number is the one the seed gives outlet 1's second bank.
        assertEquals("1370044556677", clip.getItemAt(0).text.toString())
        screen.tap(R.id.btn_ask_admin)
        val chat = shadowOf(screen).nextStartedActivity.data.toString()
        // The URI is passed as the assertion message, so a failure prints the link that was
        // actually built; it carries the order id.
        assertTrue(chat, chat.startsWith("whatsapp://send/") && chat.contains("phone=6227400001") && id in chat)

        choosePayment(screen, 1)
        // It waits for both the on-screen info and the stored payment_info, so the backend has
        // recorded the chosen payment before the upload starts.
        waitUntil { screen.findViewById<View>(R.id.layout_payment_info).isShown && stored(id).o("payment_info") != null }
        assertEquals("8730112233", screen.findViewById<View>(R.id.layout_payment_info).findViewById<TextView>(R.id.txt_subtitle).text.toString())
        assertTrue(screen.text(R.id.txt_payment_expired).startsWith("gunakan metode pembayaran ini sebelum"))
        assertEquals("Konfirmasi Pembayaran", screen.text(R.id.btn_confirm_payment))

        // the proof from the gallery, small enough to go as it is
        val proof = File.createTempFile("proof", ".jpg").apply { writeBytes(jpeg(64)) }
        // Granting the permission beforehand lets the gallery pick start without a permission
        // prompt.
        shadowOf(Screens.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        screen.tap(R.id.btn_confirm_payment)
        dialog(sheet = true).findViewById<View>(R.id.view_open_gallery).tap()
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The pick's answer is a file Uri pointing at the temporary proof.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(proof)))
        dialog(sheet = true).findViewById<View>(R.id.btn_upload).tap()
        waitUntil { screen.text(R.id.txt_status) == "Pembayaran Terverifikasi" }
        // single() requires exactly one uploaded file, and its bytes must equal the proof's.
        assertEquals(proof.readBytes().toList(), Store.files.values.single().toList())
        assertEquals("Selesaikan Pesanan", screen.text(R.id.btn_confirm_payment))
    }

    /** A delivered order is marked received, reviewed (the button then offers buying again), and bought again. */
    @Test
    fun arrivedOrderIsReceivedReviewedAndBoughtAgain() {
        logIn()
        val id = order("arrived")
        val screen = openOrder(id)
        screen.tap(R.id.btn_confirm_payment)
        // Confirming the receipt of the order goes through a dialog whose positive button
        // completes the order.
        dialog().positive()
        waitUntil { screen.text(R.id.btn_confirm_payment) == "Berikan Ulasan" }
        assertEquals("Selesai", screen.text(R.id.txt_status))

        screen.tap(R.id.btn_confirm_payment)
        val request = started(FeedbackActivity::class.java)
        assertEquals(id, request.getStringExtra("send"))
        // Five stars are sent, after which the main button changes to offer buying again.
        returnResult(screen, request, giveFeedback(request, 5f, "mantap"))
        waitUntil { screen.text(R.id.btn_confirm_payment) == "Beli Lagi" }

        // the outlet as the outlet tab caches it
        val outlet = Gson().fromJson(Store.find("outlets", "outlet_id", "1"), Outlet::class.java)
        // The DAO write runs on its own thread and is joined, so the outlet row exists before the
        // screen's product list is awaited.
        Thread { GlobalContext.get().koin.get<OutletDao>().addOutlet(outlet) }.apply { start(); join() }
        // "Beli Lagi" works only once productList has loaded from the cached outlet.
        waitUntil { screen.viewModel.productList.isNotEmpty() }
        screen.tap(R.id.btn_confirm_payment)
        val again = started(DetailOutletActivity::class.java)
        assertEquals("direct_summary", again.getStringExtra("intent_action"))
        // An empty order id means a new order rather than editing this one.
        assertEquals("", again.getStringExtra("intent_order_id"))
        assertEquals("1", again.getParcelableExtra<Outlet>("id outlet")!!.outletId)
    }

    /** The actions each status offers: cancel, choose payment, edit (rejected: reopens the outlet to edit this order), the main button. */
    @Test
    fun eachStatusOffersItsActions() {
        logIn()
        val id = order("pending")
        val screen = openOrder(id)
        // Returns cancel shown, choose payment shown, edit shown, and the main button's text, or
        // "" when it is hidden.
        fun offered(status: String): List<Any> {
            stored(id).put("status", status)
            // The current value's identity is kept so the wait below can tell when a fresh load
            // has arrived.
            val shown = screen.viewModel.orderSales.value
            screen.viewModel.loadOrder(id)
            // this load's own answer, so no earlier one still on its way can overwrite the next status
            waitUntil { screen.viewModel.orderSales.value !== shown && screen.text(R.id.txt_status) == DetailOnlineTransactionViewModel.statusTranslation(status) }
            return listOf(screen.shown(R.id.btn_cancel_order), screen.shown(R.id.txt_choose_payment), screen.shown(R.id.btn_edit_qty),
                if (screen.shown(R.id.btn_confirm_payment)) screen.text(R.id.btn_confirm_payment) else "")
        }
        assertEquals(listOf(true, false, false, ""), offered("pending"))
        assertEquals(listOf(true, true, false, ""), offered("accept"))
        assertEquals(listOf(false, true, false, ""), offered("payment_reject"))
        assertEquals(listOf(false, false, false, ""), offered("payment_verification"))
        assertEquals(listOf(false, false, false, "Selesaikan Pesanan"), offered("payment_verified"))
        assertEquals(listOf(false, false, false, ""), offered("cancel"))
        // Only a rejected order offers editing the quantities.
        assertEquals(listOf(false, false, true, ""), offered("reject"))
        // Editing needs the product list, as buying again does.
        waitUntil { screen.viewModel.productList.isNotEmpty() }
        screen.tap(R.id.btn_edit_qty)
        // The outlet screen gets this order's id, so it edits the existing order.
        assertEquals(id, started(DetailOutletActivity::class.java).getStringExtra("intent_order_id"))
    }

    /** Cancel asks first ("TUTUP" only closes); a cancel the server never gets leaves the status as it was. */
    @Test
    fun cancelAsksFirstAndAFailedCancelKeepsTheStatus() {
        logIn()
        val id = order("accept")
        val screen = openOrder(id)
        screen.tap(R.id.btn_cancel_order)
        val ask = dialog()
        // "TUTUP" is the negative button; it only closes the dialog.
        ask.findViewById<View>(R.id.alertBtnNegative).tap()
        assertFalse(ask.isShowing)

        // With the server down, the cancel request cannot reach the backend.
        BackendServer.stop()
        try {
            screen.tap(R.id.btn_cancel_order)
            dialog().positive()
            // pDialog turning false marks the end of the failed request's loading.
            waitUntil { screen.viewModel.pDialog.value == false }
        } finally {
            BackendServer.start()
        }
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
        // A failed cancel must not set the flag that makes the history list reload.
        assertFalse(screen.viewModel.isDataUpdated)
        assertEquals("Menunggu Pembayaran", screen.text(R.id.txt_status))
        // The backend never received the cancel, so the stored status is still "accept".
        assertEquals("accept", stored(id).s("status"))

        screen.tap(R.id.btn_cancel_order)
        dialog().positive()
        waitUntil { screen.text(R.id.txt_status) == "Dibatalkan" }
        assertEquals("cancel", stored(id).s("status"))
        assertFalse(screen.shown(R.id.btn_cancel_order))
    }

    /** A push message reloads the order shown. */
    @Test
    fun pushMessageReloadsTheOrder() {
        logIn()
        val id = order("payment_verification")
        // In "payment_verification" the main button is hidden, as the status table in
        // eachStatusOffersItsActions also shows.
        val screen = openOrder(id)
        assertFalse(screen.shown(R.id.btn_confirm_payment))
        // Only Store is changed; the screen picks up the new status only when something makes it
        // reload.
        stored(id).put("status", "arrived")
        // The service is built and started directly with a receive intent whose extras name the
        // order, standing in for a delivered push.
        Robolectric.buildService(MessagingService::class.java, Intent(FirebaseMessagingService.ACTION_RECEIVE)
            .putExtra("title", "Order $id").putExtra("message", "Status: arrived")).create().startCommand(0, 1)
        // "arrived" is shown as "Tiba di Tujuan", and its main button offers to finish the order.
        waitUntil { screen.text(R.id.txt_status) == "Tiba di Tujuan" }
        assertEquals("Selesaikan Pesanan", screen.text(R.id.btn_confirm_payment))
    }

    /** The order-expiry countdown: at zero the order is reloaded and shows as cancelled. */
    @Test
    fun orderCountdownEndsInACancelledOrder() {
        logIn()
        // A five-second expiry makes the countdown start at 00:00:0x.
        val id = order("accept", expiresIn = 5000)
        val screen = openOrder(id)
        assertTrue(screen.shown(R.id.txt_order_expired_count))
        assertTrue(screen.text(R.id.txt_order_expired_count).startsWith("00:00:0"))
        // Sleeps in real time until Store.now() has passed the stored expiry by 100 ms; for
        // example, with 300 ms already gone it sleeps 4800 ms. maxOf keeps the argument from going
        // negative, which Thread.sleep rejects.
        Thread.sleep(maxOf(0, stored(id).get("time_order_expired").asLong - Store.now() + 100))
        // Moves the looper clock past the five seconds the on-screen countdown counts, so the
        // timer reaches zero and reloads.
        idleFor(5500)
        assertToast("order expired")
        waitUntil { screen.text(R.id.txt_status) == "Dibatalkan" }
        // Once the order is cancelled, the whole expiry group is removed from the layout.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.group_vi_expired_order).visibility)
    }

    /** Proofs over 900 KiB are compressed before upload. */
    @Test
    fun largeProofIsCompressed() {
        logIn()
        val id = order("accept")
        val screen = openOrder(id)
        choosePayment(screen, 1)
        waitUntil { screen.shown(R.id.btn_confirm_payment) }
        val big = File.createTempFile("big", ".jpg").apply { writeBytes(jpeg(700)) }
        // 900 × 1024 = 921600 bytes; the 700 × 700 noise JPEG at full quality is checked to be
        // above this.
        assertTrue(big.length() > 900 * 1024)
        // Called directly with the file path, bypassing the sheet and gallery flow shown in
        // acceptedOrderIsPaidWithAnUploadedProof.
        screen.viewModel.confirmPayment(big.path, screen)
        // A wait limit of 30_000 is passed for this upload.
        waitUntil(30_000) { stored(id).s("status") == "payment_verified" }
        // The single stored upload must be smaller than the source file.
        assertTrue(Store.files.values.single().size < big.length())
    }

    /** The payment's image (a QR) opens in a sheet and downloads into Downloads, with no storage permission: none is granted or needed on Android 13 and later. */
    @Test
    fun paymentImageDownloads() {
        logIn()
        // A blank 40 × 40 PNG is served by the backend under "qr.png".
        Store.files["qr.png"] = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val id = order("accept")
        val screen = openOrder(id)
        // Points the view model at the served file so the sheet loads that image.
        screen.viewModel.defaultQrUrl = BuildConfig.BASE_URL + "files/qr.png"
        // Row 4 of the payment list is the choice that opens the image sheet.
        choosePayment(screen, 4)
        // It waits both for a showing dialog and for that dialog to have its download button,
        // since an earlier dialog may still be the latest.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_download) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_download).tap()
        assertToast("gambar berhasil di unduh")
        // The file is named "payment_qris_" plus the order id, with a ".jpeg" extension.
        val saved = File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "payment_qris_$id.jpeg")
        assertTrue(saved.length() > 0)
    }

    /** A history page the server refuses (a sale's outlet is gone) ends the loading and shows the server's message. */
    @Test
    fun refusedHistoryPageShowsItsMessage() {
        logIn()
        // With outlet 2 removed, the backend refuses any history page that holds a sale from that
        // outlet, answering "outlet not found".
        Store.list("outlets").remove(Store.find("outlets", "outlet_id", "2"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.menu_transaction
        val tab = main.supportFragmentManager.fragments.filterIsInstance<TransactionFragment>().single().requireView()
        waitUntil { tab.findViewById<TextView>(R.id.txt_message).text.toString() == "outlet not found" }
        assertTrue(tab.findViewById<View>(R.id.lay_no_view).isShown)
        // The refusal must also end the pull-to-refresh spinner.
        assertFalse(tab.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing)
    }

    /** A noisy JPEG of [side] x [side] pixels (noise keeps it large). */
    private fun jpeg(side: Int): ByteArray {
        val img = BufferedImage(side, side, BufferedImage.TYPE_INT_RGB)
        // Seeding Random with the side gives the same bytes on every run for a given size.
        val rnd = Random(side)
        // nextInt(0xFFFFFF) gives a colour from 0 to 0xFFFFFE per pixel; 64 × 64 is 4096 pixels,
        // 700 × 700 is 490,000.
        for (x in 0 until side) for (y in 0 until side) img.setRGB(x, y, rnd.nextInt(0xFFFFFF))
        val out = ByteArrayOutputStream()
        ImageIO.getImageWritersByFormatName("jpg").next().apply {
            output = ImageIO.createImageOutputStream(out)
            // Explicit mode with quality 1f asks for the least compression, so random noise keeps
            // the output large.
            write(null, IIOImage(img, null, null), defaultWriteParam.apply { compressionMode = ImageWriteParam.MODE_EXPLICIT; compressionQuality = 1f })
            dispose()
        }
        return out.toByteArray()
    }
}
