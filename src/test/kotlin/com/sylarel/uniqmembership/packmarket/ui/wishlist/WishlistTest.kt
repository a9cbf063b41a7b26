/*
 * Robolectric tests of the wishlist screen, run against the in-memory Store that the screens read
 * through the backend. Each test seeds Store rows and prefs, opens WishListActivity, then drives
 * it with taps and checks both the views and Store afterwards. Member 2 gets the single wishlist
 * container, member 1 gets the tabbed admin container, and an open screen with nobody signed in
 * shows the login prompt. Loading is asynchronous, so each check that follows a load or a tap
 * waits with waitUntil instead of asserting at once.
 */
package com.sylarel.uniqmembership.packmarket.ui.wishlist

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import backend.obj
import com.google.gson.Gson
import com.sylarel.uniqmembership.packmarket.AppRule
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.User
import com.sylarel.uniqmembership.packmarket.ui.Screens
import com.sylarel.uniqmembership.packmarket.ui.Screens.message
import com.sylarel.uniqmembership.packmarket.ui.Screens.positive
import com.sylarel.uniqmembership.packmarket.ui.Screens.row
import com.sylarel.uniqmembership.packmarket.ui.Screens.tap
import com.sylarel.uniqmembership.packmarket.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Wishlist: mine with remove and add to cart (outlet sheet, cart badge); admins also get the top wishlist tab. */
@RunWith(RobolectricTestRunner::class)
class WishlistTest {
    @get:Rule val app = AppRule()

    /** The seed's product photos name an outside host: the screens get none, so nothing is fetched from there. */
    @Before fun noOutsidePhotos() = Store.all("products").forEach { it.remove("photo") }

    /**
     * Fakes a signed-in session by writing the token (sandbox.uid.<id>), the login flag and the
     * member's JSON as a User. The activity reads these when it starts, so the first two tests
     * call this before open().
     */
    private fun logIn(memberId: Int) = Screens.prefs.run {
        putData(SharedPref.TOKEN_DATA_FIREBASE, "sandbox.uid.$memberId")
        putData(SharedPref.LOGIN_STATUS, true)
        saveJson(SharedPref.USER_DATA, Gson().fromJson(Store.member(memberId).toString(), User::class.java))
    }

    /**
     * setup() takes the activity through create, start and resume before handing it back.
     */
    private fun open() = Robolectric.buildActivity(WishListActivity::class.java).setup().get()

    @Test
    fun memberRemovesAndAddsToCartFromMyWishlist() {
        logIn(2)
        // Each row gets a fresh Store.id(). Product 3 is shown first and product 1 second, so row
        // 0 is Paper Cup 8oz and row 1 is Kraft Paper Bag.
        for (p in listOf("3", "1")) Store.list("wishlist").add(obj("crm_product_wishlist_id" to Store.id().toString(), "admin_fkid" to "1",
            "member_fkid" to "2", "product_fkid" to p, "time_created" to Store.now()))
        val a = open()
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.main_container).visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.main_container_admin).visibility)
        val mine = a.supportFragmentManager.findFragmentById(R.id.main_container) as MyWishlistFragment
        val rows = mine.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The wishlist rows and the view model's product list load separately, so the wait is for
        // both: the two seeded rows and five products.
        waitUntil { rows.adapter!!.itemCount == 2 && mine.viewModel.allProduct.size == 5 }

        // Paper Cup 8oz to the cart at the first outlet of the sheet; the toolbar badge counts it.
        rows.row(0).findViewById<View>(R.id.btn_add_cart_detail).tap()
        // The outlet sheet opened by the tap is titled with the product of the tapped row.
        val sheet = mine.sheetView
        assertEquals("Paper Cup 8oz", sheet.txtMenu.text.toString())
        sheet.recyclerView.row(0).findViewById<View>(R.id.btn_add_cart).tap()
        Screens.assertToast("Product \"Paper Cup 8oz\" Has Been Added To Cart")
        // single() also fails if the tap left no cart row or more than one.
        assertEquals(301, Store.all("carts").single().get("product_detail_fkid").asInt)
        val badge = a.findViewById<TextView>(R.id.cart_badge)
        // The badge updates after the cart call returns, so the check waits for it.
        waitUntil { badge.text.toString() == "1" && badge.visibility == View.VISIBLE }

        // Remove Kraft Paper Bag after confirming.
        rows.row(1).findViewById<View>(R.id.btn_delete).tap()
        // Nothing is deleted until the dialog's positive button is pressed.
        val confirm = Screens.dialog()
        assertEquals("Delete Product Kraft Paper Bag from wishlist?", confirm.message())
        confirm.positive()
        Screens.assertToast("Product Deleted")
        waitUntil { rows.adapter!!.itemCount == 1 }
        // Rows of other members are filtered out, so after removing row 1 only product 3 is left
        // for member 2.
        assertEquals(listOf("3"), Store.all("wishlist").filter { it.get("member_fkid").asString == "2" }.map { it.get("product_fkid").asString })
    }

    @Test
    fun adminsGetMyAndTopWishlistTabs() {
        logIn(1)
        val a = open()
        assertEquals(View.GONE, a.findViewById<View>(R.id.main_container).visibility)
        // For member 1 the layouts swap: the single container hides and the tabbed admin one
        // shows.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.main_container_admin).visibility)
        val pager = a.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager_wishlist)
        a.findViewById<View>(R.id.txt_tab_topwishlist).tap()
        // The top wishlist tab is page index 1 of the pager.
        assertEquals(1, pager.currentItem)
        val top = a.supportFragmentManager.fragments.filterIsInstance<TopWishlistFragment>().single()
        waitUntil { top.listTopWishList.isNotEmpty() }
        val row = top.requireView().findViewById<RecyclerView>(R.id.recycler_view).row(0)
        assertEquals("1", row.findViewById<TextView>(R.id.tv_sum_of_like).text.toString())
        // Member 1 adds nothing, so the one entry and its count of 1 come from the seed data
        // alone.
        assertEquals("Paper Cup 8oz", top.listTopWishList.single().wishlistProduct!!.name)
    }

    @Test
    fun loggingInFromTheWishlistShowsMyWishlistOnReturn() {
        // A row is stored for member 2 before anyone signs in, so the list has exactly one row
        // once member 2 is signed in.
        Store.list("wishlist").add(obj("crm_product_wishlist_id" to Store.id().toString(), "admin_fkid" to "1",
            "member_fkid" to "2", "product_fkid" to "3", "time_created" to Store.now()))
        // The controller is kept so the test can replay the lifecycle after signing in.
        val screen = Robolectric.buildActivity(WishListActivity::class.java).setup()
        val a = screen.get()
        val prompt = a.findViewById<View>(R.id.lay_no_view_wish)
        assertEquals(View.VISIBLE, prompt.visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.main_container).visibility)

        // signs in on the login screen and comes back
        logIn(2)
        // This lifecycle replay is the same one the app sees on returning from another screen. The
        // activity then rereads the prefs and replaces the prompt with the member's wishlist.
        screen.pause().stop().restart().start().resume()
        assertEquals(View.GONE, prompt.visibility)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.main_container).visibility)
        val mine = a.supportFragmentManager.findFragmentById(R.id.main_container) as MyWishlistFragment
        // The fragment's view may not exist yet right after the restart, so each step is
        // null-safe.
        waitUntil { mine.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount == 1 }
    }
}
