/*
 * Opens MainActivity under Robolectric and drives its home feed, catalogue, outlet list, custom
 * product request and search screen, checking the views, the intents started and the Store rows
 * written. A guest test simply skips logIn, which writes only the ID token and the login flag.
 * home() builds the shell and waits for the catalogue. openProduct taps a catalogue row to open
 * the product sheet, whose outlets list sheetOutlets reads. started() polls the application for
 * the next started activity and consumes it, so each call returns a newer intent.
 */
package com.sylarel.uniqmembership.packmarket.ui.home

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.view.allViews
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import backend.i
import backend.s
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylarel.uniqmembership.packmarket.AppRule
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Outlet
import com.sylarel.uniqmembership.packmarket.data.model.Product
import com.sylarel.uniqmembership.packmarket.data.model.Variant
import com.sylarel.uniqmembership.packmarket.ui.Screens
import com.sylarel.uniqmembership.packmarket.ui.Screens.row
import com.sylarel.uniqmembership.packmarket.ui.Screens.tap
import com.sylarel.uniqmembership.packmarket.ui.Screens.type
import com.sylarel.uniqmembership.packmarket.ui.detailoutlet.DetailOutletActivity
import com.sylarel.uniqmembership.packmarket.ui.inbox.InboxActivity
import com.sylarel.uniqmembership.packmarket.ui.login.LoginActivity
import com.sylarel.uniqmembership.packmarket.ui.main.MainActivity
import com.sylarel.uniqmembership.packmarket.ui.searchmenu.SearchMenuActivity
import com.sylarel.uniqmembership.packmarket.waitUntil
import com.sylarel.uniqmembership.util.INTENT_CONTACT
import com.sylarel.uniqmembership.util.INTENT_LAT
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Home feed, catalogue, outlets, custom product request and search, as the main shell hosts them. */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {
    @get:Rule val app = AppRule()

    /**
     * Read from Screens.prefs on every access rather than stored.
     */
    private val pref get() = Screens.prefs

    /** The same writes the login path makes, with an ID token the backend maps to the member. */
    private fun logIn(memberId: Int = 2) {
        // Only the token and the login flag are written. The member itself is resolved by the
        // backend from the token.
        pref.putData(SharedPref.TOKEN_DATA_FIREBASE, "sandbox.uid.$memberId")
        pref.putData(SharedPref.LOGIN_STATUS, true)
    }

    /**
     * Set by home() and used later by the helpers for its looper, its cache directory and its
     * activity results.
     */
    private lateinit var main: MainActivity

    private fun home(): HomeFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.homeFragment
        // Waits until the menu fragment's catalogue has loaded, because every helper finds rows by
        // their index in listProduct.
        waitUntil { home.menuFragment.listProduct.isNotEmpty() }
        return home
    }

    /** Opens the product sheet the way a tap on the catalogue row does. */
    private fun HomeFragment.openProduct(id: String): Product {
        val list = menuFragment.listProduct
        // Skips header rows, so the index is that of the product itself in the adapter.
        val i = list.indexOfFirst { it.productId == id && !it.isHeader }
        productRow(i).tap()
        // Runs the queued work so the sheet and its lists are filled before the caller reads them.
        shadowOf(main.mainLooper).idle()
        return list[i]
    }

    private fun HomeFragment.productRow(i: Int) =
        menuFragment.requireView().findViewById<RecyclerView>(R.id.recycler_view_product).row(i)

    /**
     * The outlets list inside the product sheet of the menu fragment.
     */
    private val sheetOutlets get() = main.homeFragment.menuFragment.sheetView.recyclerView

    private fun started(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Waits for a start that may be posted after the tap, then takes it off the queue.
        waitUntil { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    private fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun wishlisted(member: Int, product: String) =
        Store.all("wishlist").any { it.i("member_fkid") == member && it.s("product_fkid") == product }

    @Test
    fun homeFeedShowsBannersLinksAndBadges() {
        logIn()
        val home = home()
        // The expected badge is counted from member 2's inbox rows whose is_read is 0.
        val unread = Store.all("inbox").count { it.i("member_id") == 2 && it.i("is_read") == 0 }
        with(home.binding) {
            // Two banners, and a visible badge, mean the feed and the inbox count have both
            // loaded.
            waitUntil { viewPagerBanner.adapter!!.count == 2 && inboxBadge.visibility == View.VISIBLE }
            assertEquals("$unread", inboxBadge.text.toString())
            // No wishlist or cart rows exist for this member yet, so those badges stay hidden.
            assertEquals(View.GONE, heartBadge.visibility)
            assertEquals(View.GONE, cartBadge.visibility)

            imgIg.tap()
            assertEquals("https://social.example/shop/", started().dataString)
            // Calling the slider's click handler for position 0 opens the first banner's link.
            home.itemImageSliderClick("", 0)
            assertEquals("https://www.shop.example/deals", started().dataString)
            mainHomeInbox.tap()
            assertEquals(InboxActivity::class.java.name, started().component!!.className)
        }
    }

    @Test
    fun catalogueByCategoryAndOrderOpensTheOutletWithTheVariant() {
        logIn()
        val home = home()
        val menu = home.menuFragment
        val categories = menu.getCategoryList()
        assertEquals(listOf("Packaging", "Cups", "Gift"), categories.map { it.categoryName })
        // Each category's categoryIndex points at a header row in the flat product list.
        assertTrue(categories.all { menu.listProduct[it.categoryIndex!!].isHeader })

        // category jump: the FAB's menu scrolls the list to the chosen category's header
        home.binding.fabMenu.tap()
        val jump = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view_alert_menu)
        jump.row(1).tap()
        val products = home.requireView().findViewById<RecyclerView>(R.id.recycler_view_product)
        // Gives the list a fixed size and a layout pass so the layout manager can report its first
        // visible position.
        products.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        products.layout(0, 0, 1080, 600)
        // The jump to menu row 1 scrolls to the second category's header.
        assertEquals(categories[1].categoryIndex, (products.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())

        // product sheet: variants, and the outlets of the selected variant
        home.openProduct("2")
        val variants = menu.sheetView.recyclerViewVariant
        assertEquals(2, variants.adapter!!.itemCount)
        // Selecting the second variant filters the outlets list to those carrying it: only outlet
        // 1.
        variants.row(1).tap()
        variants.row(1)
        assertEquals(listOf("1"), menu.selectedProductAndOutlet.map { it.outletId })

        sheetOutlets.row(0).findViewById<View>(R.id.btn_order).tap()
        val order = started()
        assertEquals(DetailOutletActivity::class.java.name, order.component!!.className)
        // The outlet screen gets the product id, the outlet and the chosen variant, which it uses
        // to add that variant to the order.
        assertEquals("2", order.getStringExtra("product id"))
        assertEquals("1", order.getParcelableExtra<Outlet>("id outlet")!!.outletId)
        assertEquals("Large", order.getParcelableExtra<Variant>("intent_selected_variant")!!.name)
    }

    @Test
    fun wishlistAddAndRemoveFromCatalogueAndSearch() {
        logIn()
        val home = home()
        val menu = home.menuFragment
        home.openProduct("1")
        menu.sheetView.btnWishlist.tap()
        // Waits for three places to agree: the Store row, the product's isWishlist flag and the
        // fragment's wishlist list.
        waitUntil { wishlisted(2, "1") && menu.listProduct.any { it.productId == "1" && it.isWishlist } && menu.listWishlist.isNotEmpty() }

        home.openProduct("1")
        menu.sheetView.btnWishlist.tap()
        // A second tap on the same product takes it off the wishlist.
        waitUntil { !wishlisted(2, "1") }

        val search = Robolectric.buildActivity(SearchMenuActivity::class.java).setup().get()
        // Sets the text again on each poll until the results show one row, so a search typed
        // before the screen was ready is sent again.
        waitUntil { search.binding.edtSearch.setText("straw"); search.binding.recyclerView.adapter!!.itemCount == 1 }
        search.binding.recyclerView.row(0).tap()
        search.sheetView.ivWishlist.tap()
        waitUntil { wishlisted(2, "4") }
    }

    @Test
    fun notifyMeSendsTheQuantityForTheOutOfStockOutlet() {
        logIn()
        val home = home()
        home.openProduct("1")
        // Outlet 3 is where this product shows "notify me" instead of ordering.
        val row = home.menuFragment.selectedProductAndOutlet.indexOfFirst { it.outletId == "3" }
        sheetOutlets.row(row).findViewById<View>(R.id.layout_notify).tap()
        val qty = latestAlert()
        // a blank entry keeps the dialog open
        qty.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        // An empty quantity is rejected with a toast and no request is sent.
        Screens.assertToast("please input your qty")
        assertTrue(qty.isShowing)

        qty.window!!.decorView.allViews.filterIsInstance<EditText>().first().type("5")
        qty.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        // The request stores the product's detail 103 at outlet 3 and qty 5 for member 2.
        waitUntil { Store.all("notify_requests").any { it.i("member_id") == 2 && it.i("product_detail_id") == 103 && it.i("qty") == 5 } }
        assertFalse(qty.isShowing)
    }

    @Test
    fun shareProductFallsBackToTheLongLink() {
        val home = home()
        // With no photo the share does without the picture and sends only text with the link.
        home.menuFragment.listProduct.filter { it.productId == "1" }.forEach { it.photo = null }
        home.openProduct("1")
        home.menuFragment.sheetView.imgShare.tap()
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the send intent, whose text ends with the share URL.
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The last word of the text is a URL whose link parameter is the product's long link.
        assertEquals("https://links.example/product/1", Uri.parse(text.substringAfterLast(' ')).getQueryParameter("link"))
    }

    @Test
    fun outletsNearestFirstByDistanceAsANumber() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        // Location permission, an enabled provider and a last known fix let the outlet list sort
        // by distance.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // about 8.8 km from Godean (3), 14 km from Sagan (2) and 17.7 km from Seturan (1)
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -7.78; longitude = 110.25; time = 1
        })
        val outlets = home().outletFragment
        main.tap(R.id.txt_tab_outlet)
        waitUntil { outlets.listData != null }
        // Sorted as numbers: 8.8 < 14 < 17.7 gives 3, 2, 1. Sorting the text would put "14" <
        // "17.7" < "8.8" and give 2, 1, 3.
        assertEquals(listOf("3", "2", "1"), outlets.listData!!.map { it.outletId })
        val cached: List<Outlet> = Gson().fromJson(pref.getString(SharedPref.LIST_OUTLET), object : TypeToken<List<Outlet>>() {}.type)
        // The sorted list is also written back to the preferences cache in the same order.
        assertEquals(listOf("3", "2", "1"), cached.map { it.outletId })

        outlets.binding.recyclerView.row(0).tap()
        assertEquals("3", started().getParcelableExtra<Outlet>("id outlet")!!.outletId)

        // ordering from the search screen passes the outlet's contact and location from that list
        val search = Robolectric.buildActivity(SearchMenuActivity::class.java).setup().get()
        waitUntil { search.binding.edtSearch.setText("kraft"); search.binding.recyclerView.adapter!!.itemCount == 1 }
        search.binding.recyclerView.row(0).tap()
        search.sheetView.recyclerView.row(0).findViewById<View>(R.id.btn_order).tap()
        val order = started()
        // The contact and latitude come from outlet 1's entry in that list.
        assertEquals("6227400001", order.getStringExtra(INTENT_CONTACT))
        assertEquals("-7.771", order.getStringExtra(INTENT_LAT))
    }

    @Test
    fun customProductRequestWithPhotoAndItsList() {
        logIn()
        val home = home()
        home.binding.txtOrderHere.tap()
        shadowOf(main.mainLooper).idle()
        val sheet = home.bottomSheetDialog
        assertTrue(sheet.isShowing)
        sheet.findViewById<EditText>(R.id.edt_product_description)!!.type("short")
        sheet.findViewById<EditText>(R.id.edt_qty_pOrder)!!.type("100")
        sheet.findViewById<View>(R.id.btn_send_purchase_order)!!.tap()
        shadowOf(main.mainLooper).idle()
        // A description as short as "short" is refused, so nothing reaches purchase_orders.
        assertTrue(Store.all("purchase_orders").isEmpty())

        sheet.findViewById<EditText>(R.id.edt_product_description)!!.type("Paper bag with our logo")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        sheet.findViewById<View>(R.id.btn_img_gallery)!!.tap()
        // The preview decodes through a file-descriptor call Robolectric (SDK 35, legacy graphics) lacks, so the
        // picked photo is written only after the preview gave up on it; the upload reads it from its path.
        val photo = File(main.cacheDir, "logo.png")
        // Answers the gallery request with a file URI before the file exists; see the comment
        // above.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        photo.writeBytes(main.resources.openRawResource(R.mipmap.default_image).readBytes())
        sheet.findViewById<View>(R.id.btn_send_purchase_order)!!.tap()
        waitUntil { !sheet.isShowing }
        val sent = Store.all("purchase_orders").single()
        // The stored comment starts with the typed description, and a photo was uploaded with it.
        assertTrue(sent.s("comment")!!.startsWith("Paper bag with our logo") && sent.s("photo") != null)

        val list = Robolectric.buildActivity(PurchaseActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView_purchase)
        // The purchase list screen shows the one request just sent.
        waitUntil { rows.adapter!!.itemCount == 1 }
    }

    @Test
    fun aPhotoPickThatIsCancelledLeavesTheRequestWithoutThePhoto() {
        logIn()
        val home = home()
        home.binding.txtOrderHere.tap()
        shadowOf(main.mainLooper).idle()
        val sheet = home.bottomSheetDialog
        sheet.findViewById<EditText>(R.id.edt_product_description)!!.type("Paper bag with our logo")
        sheet.findViewById<EditText>(R.id.edt_qty_pOrder)!!.type("100")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val photo = File(main.cacheDir, "logo.png")
        sheet.findViewById<View>(R.id.btn_img_gallery)!!.tap()
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        photo.writeBytes(main.resources.openRawResource(R.mipmap.default_image).readBytes())
        // the user opens the gallery again and backs out of it: the preview is gone
        sheet.findViewById<View>(R.id.btn_img_gallery)!!.tap()
        // A cancelled second pick clears the earlier photo rather than keeping it.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.imv_photo_pOrder)!!.visibility)
        sheet.findViewById<View>(R.id.btn_send_purchase_order)!!.tap()
        waitUntil { !sheet.isShowing }
        // The request is still sent, with no photo.
        assertNull(Store.all("purchase_orders").single().s("photo"))
    }

    private fun searchAndOpen(text: String): SearchMenuActivity {
        val search = Robolectric.buildActivity(SearchMenuActivity::class.java).setup().get()
        // Sets the text again on each poll until results appear, then opens the first result's
        // sheet.
        waitUntil { search.binding.edtSearch.setText(text); search.binding.recyclerView.adapter!!.itemCount > 0 }
        search.binding.recyclerView.row(0).tap()
        return search
    }

    @Test
    fun searchHistoryStaysOnTheDeviceForAGuestAndOnTheServerForAMember() {
        searchAndOpen("cup")
        // For a guest, the opened search is saved to the preferences as a JSON array and not to
        // the server.
        assertEquals("[\"cup\"]", pref.getString(SharedPref.SEARCH_HISTORY_TEXT))
        assertTrue(Store.all("search_history").isEmpty())
        val again = Robolectric.buildActivity(SearchMenuActivity::class.java).setup().get()
        // A new search screen reads that history back from the device.
        assertEquals(listOf("cup"), again.searchHistoryList.map { it.textSearch })

        logIn()
        searchAndOpen("box")
        // For a member, the search is saved on the server with member id 2.
        waitUntil { Store.all("search_history").any { it.i("member_id") == 2 && it.s("search_text") == "box" } }
        // The device history stays as the guest left it, with "box" not added there.
        assertEquals("[\"cup\"]", pref.getString(SharedPref.SEARCH_HISTORY_TEXT))
        val member = Robolectric.buildActivity(SearchMenuActivity::class.java).setup().get()
        // The member's screen shows only the server history, not the device's "cup".
        waitUntil { member.searchHistoryList.map { it.textSearch } == listOf("box") }
    }

    @Test
    fun aGuestSeesNoWishlistAndIsAskedToLogInForNotifyMe() {
        val home = home()
        main.tap(R.id.btn_price_login)
        // The price login button opens the login screen.
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
        val menu = home.menuFragment
        // Catalogue row 1 is the first product after the header; its wishlist button is hidden for
        // a guest.
        assertEquals(View.GONE, home.productRow(1).findViewById<View>(R.id.btn_wishlist).visibility)
        home.openProduct("1")
        assertFalse(menu.sheetView.btnWishlist.isShown)
        sheetOutlets.row(menu.selectedProductAndOutlet.indexOfFirst { it.outletId == "3" }).findViewById<View>(R.id.layout_notify).tap()
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).tap()
        // Instead of a quantity request, the guest is sent to log in and no notify row is written.
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
        assertTrue(Store.all("notify_requests").isEmpty())

        val search = searchAndOpen("bag")
        assertEquals(View.GONE, search.sheetView.ivWishlist.visibility)
    }
}
