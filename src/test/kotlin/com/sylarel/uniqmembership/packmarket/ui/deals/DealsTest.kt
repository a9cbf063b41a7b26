/*
 * Covers the deals screens in Robolectric against the in-process backend: the list with the
 * member's points and voucher count, a deal's detail with buying, refusals and sharing, and the
 * member's bought vouchers. Tests log in by copying the member's Store record into the cached
 * user, open screens from explicit intents, and reach child screens through the intent each tap
 * started. Purchases are checked on both sides: in the Store's member points and my_deals rows,
 * and in what the screens show afterwards. Two tests buy directly through the DealsRepo from Koin,
 * to set up a voucher without going through the UI.
 */
package com.sylarel.uniqmembership.packmarket.ui.deals

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import backend.i
import backend.s
import com.google.gson.Gson
import com.sylarel.uniqmembership.packmarket.AppRule
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Deals
import com.sylarel.uniqmembership.packmarket.data.model.MyDeals
import com.sylarel.uniqmembership.packmarket.data.model.User
import com.sylarel.uniqmembership.packmarket.data.repo.DealsRepo
import com.sylarel.uniqmembership.packmarket.qrText
import com.sylarel.uniqmembership.packmarket.ui.Screens
import com.sylarel.uniqmembership.packmarket.ui.Screens.message
import com.sylarel.uniqmembership.packmarket.ui.Screens.positive
import com.sylarel.uniqmembership.packmarket.ui.Screens.row
import com.sylarel.uniqmembership.packmarket.ui.Screens.tap
import com.sylarel.uniqmembership.packmarket.ui.deals.detailmydeals.DetailMyDealsActivity
import com.sylarel.uniqmembership.packmarket.ui.deals.mydeals.MyDealsActivity
import com.sylarel.uniqmembership.packmarket.ui.detaildeals.DetailDealsActivity
import com.sylarel.uniqmembership.packmarket.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Deals list with points, deal detail (buy, refusals, share), my vouchers and the voucher's codes. */
@RunWith(RobolectricTestRunner::class)
class DealsTest {
    @get:Rule val app = AppRule()

    /** The seed's deal photos name an outside host: the screens get none, so nothing is fetched from there. */
    @Before fun noOutsidePhotos() = Store.all("deals").forEach { it.remove("photo") }

    /**
     * Converts the member's backend record through Gson into the cached User, so screens start
     * from the same data the server holds.
     */
    private fun logIn(memberId: Int = 2) = Screens.prefs.run {
        putData(SharedPref.TOKEN_DATA_FIREBASE, "sandbox.uid.$memberId")
        putData(SharedPref.LOGIN_STATUS, true)
        saveJson(SharedPref.USER_DATA, Gson().fromJson(Store.member(memberId).toString(), User::class.java))
    }

    /**
     * Current points, read straight from the Store after each buy to see what was taken.
     */
    private fun points(memberId: Int = 2) = Store.member(memberId)!!.i("points")

    /**
     * Passes the id as a string extra and waits until the points text is filled, meaning the deal
     * has loaded.
     */
    private fun detail(id: Int): DetailDealsActivity =
        Screens.open<DetailDealsActivity>(Intent(Screens.app, DetailDealsActivity::class.java).putExtra("dealsId", "$id"))
            .also { a -> waitUntil { a.binding.txtPointDeals.text.isNotEmpty() } }

    /** Buy, then the confirm dialog's OK. */
    private fun DetailDealsActivity.buy() {
        tap(R.id.btn_order)
        Screens.dialog().positive()
    }

    @Test
    fun dealsListShowsPointsAndVouchersAndABoughtDealCountsThere() {
        logIn()
        val list = Screens.open<AppCompatActivity>(Intent(Screens.app, DealsListActivity::class.java))
        // The list lives in a fragment inside main_container, so its views are found through that
        // fragment's view.
        val deals = list.supportFragmentManager.findFragmentById(R.id.main_container)!!.requireView()
        val rows = deals.findViewById<RecyclerView>(R.id.recycler_view)
        fun text(id: Int) = deals.findViewById<TextView>(id).text.toString()
        // Gives null when the row has no visible remains label, so an unlimited deal compares
        // equal to null.
        fun remains(row: Int) = rows.row(row).findViewById<TextView>(R.id.txt_remains)?.takeIf { it.visibility == View.VISIBLE }?.text?.toString()
        // The list drops its loading row half a second after the page arrives.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); rows.adapter!!.itemCount == 6 && text(R.id.txt_my_points) == "150 Points" && text(R.id.btn_voucher) == "0 voucher" }
        // A deal limited to 10 shows what is left; an unlimited one shows nothing.
        assertEquals(listOf("tersisa 10", null), listOf(remains(0), remains(1)))

        // the row opens the deal wherever it is tapped, its "Buy" too
        rows.row(0).findViewById<View>(R.id.btn_buy_deals).tap()
        // The tap starts the detail screen with the deal in the "detail deals" extra, and the test
        // opens it from that intent.
        val open = Screens.started(DetailDealsActivity::class.java)
        assertEquals("Rp5.000 off", open.getParcelableExtra<Deals>("detail deals")!!.name)
        val detail = Screens.open<DetailDealsActivity>(open)
        assertEquals("100 Point", detail.binding.txtPointDeals.text.toString())
        // Buying the 100-point deal with 150 points leaves 50, which is checked once the result is
        // back.
        detail.buy()
        Screens.returnResult(list, open, detail)
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        assertEquals(50, points())
        // After the result the list reloads: 50 points, one voucher, and the limited deal down
        // from 10 left to 9.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); rows.adapter!!.itemCount == 6 && text(R.id.txt_my_points) == "50 Points" && text(R.id.btn_voucher) == "1 voucher" && remains(0) == "tersisa 9" }
    }

    @Test
    fun purchaseRefusalsAreShownAndTheirOkOnlyCloses() {
        logIn()
        // 5000 points for a member with 150: refused (71), nothing taken.
        val expensive = detail(2)
        // The refusal is read from the dialog's message and compared with the app's own string.
        expensive.buy()
        assertEquals(expensive.getString(R.string.failed_buy_deals_point), Screens.dialog().message())
        assertEquals(150, points())
        assertTrue(Store.all("my_deals").isEmpty())

        // A deal that ended meanwhile (70): OK on the refusal closes it and does not buy again.
        val ended = detail(1)
        // Deactivates the deal in the Store after its detail has loaded, so the screen still
        // offers it.
        Store.find("deals", "promotion_id", 1)!!.addProperty("active", 0)
        ended.buy()
        val refusal = Screens.dialog()
        assertEquals(ended.getString(R.string.failed_buy_deals_deal), refusal.message())
        // Reactivated before OK is pressed, so if OK bought again, that purchase would now succeed
        // and show up in my_deals.
        Store.find("deals", "promotion_id", 1)!!.addProperty("active", 1)
        refusal.positive()
        // Gives a wrongly repeated purchase 1.5 s to land; the timeout is the expected outcome,
        // and runCatching swallows it.
        runCatching { waitUntil(1_500) { Store.all("my_deals").isNotEmpty() } }
        assertFalse(refusal.isShowing)
        assertTrue(Store.all("my_deals").isEmpty())
    }

    @Test
    fun shareMenuOpensTheChooserWithTheDealsLink() {
        // No login is done here, so the share path runs without a member.
        val a = detail(3)
        val share = a.binding.layTab.menu.findItem(R.id.share_deal)
        assertTrue(share.isVisible)
        a.binding.layTab.menu.performIdentifierAction(R.id.share_deal, 0)
        var chooser: Intent? = null
        // The chooser starts asynchronously, so the started-activity queue is polled; each read
        // takes one intent off it.
        waitUntil { chooser = shadowOf(a).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val sent = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val text = sent.getStringExtra(Intent.EXTRA_TEXT)!!
        // The link is URL-encoded inside the text, with slashes written as %2F.
        assertTrue(text, text.startsWith("Free welcome voucher.") && text.contains("links.example%2Fdeal%2F3"))
        // An image stream is attached alongside the text.
        assertTrue(sent.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM) != null)
    }

    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)   // real pixels, so the QR can be read
    fun myVouchersOpenTheVoucherWithItsQrAndSecretCode() {
        logIn()
        // Buys deal 3 straight through the repository taken from Koin, so one voucher exists
        // before the screen opens.
        GlobalContext.get().koin.get<DealsRepo>().buy(3, "").execute()
        val buyId = Store.all("my_deals").single().s("promotion_buy_id")
        val mine = Screens.open<MyDealsActivity>(Intent(Screens.app, MyDealsActivity::class.java))
        waitUntil { mine.binding.recyclerView.adapter!!.itemCount == 1 }
        // Outside choose mode, the buy-another button stays hidden.
        assertEquals(View.GONE, mine.binding.btnBuyAnotherDeals.visibility)
        mine.binding.recyclerView.row(0).tap()

        val voucher = Screens.open<DetailMyDealsActivity>(Screens.started(DetailMyDealsActivity::class.java))
        // The voucher's QR encodes V followed by its purchase id.
        waitUntil { voucher.findViewById<ImageView>(R.id.img_qr_code).qrText() == "V$buyId" }
        voucher.tap(R.id.img_qr_code)
        waitUntil { voucher.sheetView.findViewById<ImageView>(R.id.img_qr_code_bottom).qrText() == "V$buyId" }
        voucher.sheetView.findViewById<View>(R.id.btn_secret_code).tap()
        val code = voucher.sheetView.findViewById<TextView>(R.id.txt_secret_code)
        waitUntil { code.text.isNotEmpty() }
        // The shown code must equal the one the backend stored under this voucher's key.
        assertEquals(Store.keys["voucher:$buyId"]!!.s("secret_code"), code.text.toString())
        // A freshly fetched code is valid for five minutes.
        assertEquals("Valid For : 05:00", voucher.sheetView.findViewById<TextView>(R.id.txt_secret_code_time).text.toString())
        // back on the QR code, its selected label stands out from its background
        val qr = voucher.sheetView.findViewById<Button>(R.id.btn_qr_code).apply { tap() }
        assertNotEquals(qr.backgroundTintList!!.defaultColor, qr.currentTextColor)
    }

    @Test
    fun chooseModeReturnsTheChosenVoucherToTheOrderSummary() {
        logIn()
        // Buying deal 1 directly gives exactly one voucher to pick.
        GlobalContext.get().koin.get<DealsRepo>().buy(1, "").execute()
        val pick = Screens.open<MyDealsActivity>(Intent(Screens.app, MyDealsActivity::class.java)
            .putExtra("state", MyDealsActivity.STATE_FOR_CHOOSING))
        // In choose mode the buy-another button shows, unlike on the plain list.
        waitUntil { pick.binding.recyclerView.adapter!!.itemCount == 1 && pick.binding.btnBuyAnotherDeals.visibility == View.VISIBLE }
        pick.binding.recyclerView.row(0).tap()
        // In this mode a tap finishes the screen at once, returning the voucher in the "data"
        // extra instead of opening it.
        assertTrue(pick.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(pick).resultCode)
        val chosen = shadowOf(pick).resultIntent.getParcelableExtra<MyDeals>("data")!!
        assertEquals(Store.all("my_deals").single().i("promotion_buy_id"), chosen.promotionBuyId)
    }
}
