/*
 * Drives the idea gallery screens under Robolectric against the backend Store, checking what
 * guests, members and admins see and can do. Three helpers build the screens. gallery() opens the
 * main shell on the idea tab and waits for the first page, detail() opens the detail screen by an
 * extra key and id, and logIn() writes the preferences the login path writes. Each test writes any
 * login before it builds the screen whose role it checks. Assertions then read the views, the
 * intents that were started, the toasts and the Store rows that an action changed.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import com.sylarel.uniqmembership.packmarket.ui.Screens.row
import com.sylarel.uniqmembership.packmarket.ui.Screens.tap
import com.sylarel.uniqmembership.packmarket.ui.Screens.type
import java.io.File
import java.time.Duration
import backend.i
import backend.s
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import com.sylarel.uniqmembership.packmarket.AppRule
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Idea
import com.sylarel.uniqmembership.packmarket.data.repo.AuthRepo
import com.sylarel.uniqmembership.packmarket.ui.idea.bookmark.BookmarkFragment
import com.sylarel.uniqmembership.packmarket.ui.idea.bookmark.TopItemFragment
import com.sylarel.uniqmembership.packmarket.ui.idea.detailgallery.DetailIdeaActivity
import com.sylarel.uniqmembership.packmarket.ui.idea.detailgallery.ImageFragment
import com.sylarel.uniqmembership.packmarket.ui.idea.mybookmark.BookmarkActivity
import com.sylarel.uniqmembership.packmarket.ui.idea.mybookmark.MainBookmarkFragment
import com.sylarel.uniqmembership.packmarket.ui.idea.searchgallery.SearchGalleryActivity
import com.sylarel.uniqmembership.packmarket.ui.idea.updategallery.UpdateGalleryActivity
import com.sylarel.uniqmembership.packmarket.ui.Screens
import com.sylarel.uniqmembership.packmarket.ui.Screens.positive
import com.sylarel.uniqmembership.packmarket.ui.login.LoginActivity
import com.sylarel.uniqmembership.packmarket.ui.main.MainActivity
import com.sylarel.uniqmembership.packmarket.waitUntil
import com.sylarel.uniqmembership.util.INTENT_IDEA_ID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadow.api.Shadow

/** Idea gallery: browse, category filter, search, detail with product sheet, bookmarks, admin edit/delete. */
@RunWith(RobolectricTestRunner::class)
class IdeaGalleryTest {
    @get:Rule val app = AppRule()

    /**
     * This is a getter rather than a stored property, so each use looks up the global Koin context
     * at that moment instead of when the test class is constructed.
     */
    private val koin get() = GlobalContext.get().koin
    private val pref get() = Screens.prefs

    /** The writes the login path makes: login flag, a token the backend maps to the member, the member's own data. */
    private fun logIn(memberId: Int) {
        // The token has the form sandbox.uid.<id>, so logIn(2) stores "sandbox.uid.2".
        pref.putData(SharedPref.TOKEN_DATA_FIREBASE, "sandbox.uid.$memberId")
        pref.putData(SharedPref.LOGIN_STATUS, true)
        // The token is written first so that the userDetail() request made here is answered for
        // that member. blockingFirst() waits on the calling thread for the first emission, and its
        // data is saved as the user's JSON.
        pref.saveJson(SharedPref.USER_DATA, koin.get<AuthRepo>().userDetail().blockingFirst().data)
    }

    /**
     * Returns a new MainActivity switched to the idea tab, together with its IdeaFragment.
     * single() fails the test if the tab produced no IdeaFragment or more than one.
     */
    private fun gallery(): Pair<MainActivity, IdeaFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.menu_idea
        val idea = main.supportFragmentManager.fragments.filterIsInstance<IdeaFragment>().single()
        // The paged list drops its loading row 500 ms after a page arrives.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); idea.binding.recyclerView.adapter!!.itemCount == 3 && idea.listIdea.size == 3 && idea.binding.chipGroupMain.childCount == 3 }
        return main to idea
    }

    /**
     * key is ideaId or bookmarkId in these tests. The wait ends once the product list is non-empty
     * or the image counter is shown, whichever happens first.
     */
    private fun detail(key: String, id: String) = Screens.open<DetailIdeaActivity>(Intent(Screens.app, DetailIdeaActivity::class.java).putExtra(key, id))
        .also { d -> waitUntil { d.productList.isNotEmpty() || d.binding.TVImageCount.visibility == View.VISIBLE } }

    @Test
    fun browseFilterByCategoryAndOpenIdea() {
        val (_, f) = gallery()
        // Reads the chips in layout order, so index 0 is All and index 2 is Gift wrapping, as the
        // next assertion confirms.
        val chips = (0 until f.binding.chipGroupMain.childCount).map { f.binding.chipGroupMain.getChildAt(it) as Chip }
        assertEquals(listOf("All", "Food packaging", "Gift wrapping"), chips.map { it.text.toString() })

        // Tapping a category refills listIdea with only that category's ideas and swaps the main
        // list for the category list.
        chips[2].tap()
        waitUntil { f.listIdea.size == 2 }
        assertEquals(listOf("Lunch boxes to go", "Ribbon gift set"), f.listIdea.map { it.caption })
        assertTrue(f.listIdea.all { "Gift wrapping" in it.categories.orEmpty() })
        assertEquals(View.VISIBLE, f.binding.recyclerViewCat.visibility)
        assertEquals(View.GONE, f.binding.recyclerView.visibility)

        // Tapping a row of the category list starts the detail screen with the parcelable Idea
        // under "detail idea". For this row the idea's id is 2.
        f.binding.recyclerViewCat.row(1).tap()
        assertEquals(2, Screens.started(DetailIdeaActivity::class.java).getParcelableExtra<Idea>("detail idea")!!.id)

        // Tapping All brings back the main list and hides the category list again.
        chips[0].tap()
        assertEquals(View.VISIBLE, f.binding.recyclerView.visibility)
        assertEquals(View.GONE, f.binding.recyclerViewCat.visibility)
    }

    @Test
    fun galleryMenuAndAddButtonFollowTheRole() {
        // Builds three galleries in turn with rising roles, each built after its login is written.
        // Member 2 gains the bookmark item, and member 1 also gains the management items and the
        // add button.
        val (guestMain, guest) = gallery()
        val guestMenu = guestMain.findViewById<Toolbar>(R.id.toolbar).menu
        assertNotNull(guestMenu.findItem(R.id.menu_search))
        assertNull(guestMenu.findItem(R.id.menu_bookmark))
        assertEquals(View.GONE, guest.binding.fabAdd.visibility)

        logIn(2)
        val (memberMain, member) = gallery()
        assertNotNull(memberMain.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_bookmark))
        assertNull(memberMain.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_user_management))
        assertEquals(View.GONE, member.binding.fabAdd.visibility)

        logIn(1)
        val (adminMain, admin) = gallery()
        val adminMenu = adminMain.findViewById<Toolbar>(R.id.toolbar).menu
        assertNotNull(adminMenu.findItem(R.id.menu_user_management))
        assertNotNull(adminMenu.findItem(R.id.menu_tags_management))
        assertEquals(View.VISIBLE, admin.binding.fabAdd.visibility)
    }

    @Test
    fun searchByCaption() {
        // Built directly from its class with no intent extras.
        val s = Robolectric.buildActivity(SearchGalleryActivity::class.java).setup().get()
        val edit = s.findViewById<EditText>(R.id.edt_search)
        edit.type("ribbon")
        // The search is triggered by the IME search action after the text is typed.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { s.listIdea.size == 1 }
        assertEquals("Ribbon gift set", s.listIdea.single().caption)

        // With a caption that matches nothing, the list empties and the message quotes the typed
        // text back inside quotation marks.
        edit.type("no such caption")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { s.listIdea.isEmpty() }
        assertEquals("there is no gallery with the caption \"no such caption\"", s.findViewById<TextView>(R.id.txt_message).text.toString())
    }

    @Test
    fun memberOpensTaggedProductAddsToCartAndTogglesBookmark() {
        // Logs in as member 2, a member who is not an admin, so the options button stays hidden
        // while the bookmark and cart controls show.
        logIn(2)
        val d = detail("ideaId", "1")
        // Waits for the view model's full product list as well, beyond what detail() already
        // waited for.
        waitUntil { d.viewModel.allProduct.isNotEmpty() }
        assertEquals(View.GONE, d.binding.btnOptions.visibility)
        assertEquals(View.VISIBLE, d.binding.btnBookmark.visibility)
        assertEquals(View.VISIBLE, d.binding.ideaDetailCart.visibility)

        // Tag row -> product sheet with its outlets in stock; add to cart at an open outlet.
        d.binding.recyclerViewDetailIdea.row(0).tap()
        // Waits for the bottom sheet dialog before reading the product name from its binding.
        Screens.dialog(sheet = true)
        assertEquals("Kraft Paper Bag", d.sheetViewDetailBinding.tvProductName.text.toString())
        assertTrue(d.selectedProductAndOutlet.isNotEmpty())
        // Row 0 is the first outlet listed in the sheet, and btn_add_cart is found inside that
        // row.
        d.sheetViewDetailBinding.recyclerView.row(0).findViewById<View>(R.id.btn_add_cart).tap()
        Screens.assertToast("Success Add To Cart")
        // The badge is updated after the add, so the test waits for it. Its value 1 matches the
        // single carts row for member 2 checked next.
        waitUntil { d.binding.cartBadge.text.toString() == "1" }
        assertEquals(1, Store.all("carts").count { it.i("member_fkid") == 2 })

        // Idea 1 is bookmarked by member 2 in the seed: the first tap removes it, the second adds it back.
        d.binding.btnBookmark.tap()
        Screens.assertToast("Success Delete Bookmark")
        // The Store is checked directly, so each toast is backed by a real change to the bookmarks
        // rows.
        assertTrue(Store.all("bookmarks").none { it.i("member_id") == 2 && it.s("idea_id") == "1" })
        d.binding.btnBookmark.tap()
        Screens.assertToast("Success Add To Bookmark")
        assertTrue(Store.all("bookmarks").any { it.i("member_id") == 2 && it.s("idea_id") == "1" })
    }

    @Test
    fun touchingThePhotoShowsItsProductTagsOnIt() {
        // Opened as a guest, because no login is written.
        val d = detail("ideaId", "3")
        val page = d.supportFragmentManager.fragments.filterIsInstance<ImageFragment>().first().requireView()
        // Looks for the tag among the views added to the WindowManager rather than in the
        // activity's view tree, matching the one whose product name reads Food Box.
        val tag = { Shadow.extract<ShadowWindowManagerImpl>(d.windowManager).views.firstOrNull { v -> v.findViewById<TextView>(R.id.txt_product_name)?.text == "Food Box" } }
        // No tag window exists before the touch.
        assertNull(tag())
        val t = SystemClock.uptimeMillis()
        // A down event and an up event at (10, 10), 50 ms apart, make a tap on the image page.
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        waitUntil { tag() != null }
        // the seed's tag, at 30% of the picture's width, sits on the picture (as wide as the screen)
        val x = (tag()!!.layoutParams as WindowManager.LayoutParams).x
        assertTrue("$x", x >= 0 && x + tag()!!.measuredWidth <= d.resources.displayMetrics.widthPixels)
    }

    @Test
    fun shareAnIdeaSendsItsPictureCaptionAndLink() {
        val d = detail("ideaId", "3")
        // Opened as a guest. The share button needs no login here.
        d.binding.btnShare.tap()
        // The picture comes through Glide, the link after the short-link fallback: then the chooser starts.
        val send = Screens.shared()
        assertEquals(Intent.ACTION_SEND, send.action)
        // The text is the caption, then a fixed sentence, then a link URL. In that URL the idea's
        // own link is percent-encoded in the link parameter, and apn carries the app package.
        assertEquals("Lunch boxes to go. Dapatkan sekarang juga hanya di Pack Market. https://links.example/link/" +
            "?link=https%3A%2F%2Flinks.example%2Fidea%2F3&apn=com.sylarel.uniqmembership.packmarket", send.getStringExtra(Intent.EXTRA_TEXT))
        val picture = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The picture is shared by content URI under the authority named by the provider_id
        // string.
        assertEquals("content" to Screens.app.getString(R.string.provider_id), picture.scheme to picture.authority)
        // The file behind the URI is named by its last path segment in the app's external Pictures
        // folder, and it must not be empty.
        assertTrue(File(d.getExternalFilesDir(Environment.DIRECTORY_PICTURES), picture.lastPathSegment!!).length() > 0)
    }

    @Test
    fun guestSeesNoBookmarkCartOrAdminActionsAndBookmarksNeedLogin() {
        val d = detail("ideaId", "1")
        assertEquals(View.GONE, d.binding.btnOptions.visibility)
        assertEquals(View.GONE, d.binding.btnBookmark.visibility)
        assertEquals(View.GONE, d.binding.ideaDetailCart.visibility)

        // The bookmark screen holds a single BookmarkFragment here. Without a login it shows a
        // prompt, and its try-again button starts LoginActivity.
        val b = Robolectric.buildActivity(BookmarkActivity::class.java).setup().get()
        val f = b.supportFragmentManager.fragments.single() as BookmarkFragment
        assertEquals("Please login to use this feature", f.requireView().findViewById<TextView>(R.id.txt_message).text.toString())
        f.requireView().findViewById<Button>(R.id.btn_try_again).tap()
        Screens.started(LoginActivity::class.java)
    }

    @Test
    fun adminEditsAndDeletesAnIdea() {
        logIn(1)
        // Opened by bookmarkId rather than ideaId. The admin actions still act on idea 2.
        val d = detail("bookmarkId", "2")
        assertEquals(View.VISIBLE, d.binding.btnOptions.visibility)

        d.binding.btnOptions.tap()
        // The popup is read from Robolectric's shadow, and its listener is called directly with
        // the menu item, as a touch on that item would do.
        var menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.action_edit))
        val edit = Screens.started(UpdateGalleryActivity::class.java)
        assertEquals(2, edit.getParcelableExtra<Idea>("detail idea")!!.id)
        // The id is passed twice: inside the parcelable Idea and as a separate serializable extra
        // under INTENT_IDEA_ID.
        assertEquals(2, edit.getSerializableExtra(INTENT_IDEA_ID))

        d.binding.btnOptions.tap()
        menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.action_delete))
        // Delete asks for confirmation first. After the positive button, the Store no longer holds
        // idea 2 and the detail screen finishes.
        Screens.dialog().positive()
        Screens.assertToast("Success Delete Idea")
        assertNull(Store.find("ideas", "id", "2"))
        assertTrue(d.isFinishing)
    }

    @Test
    fun myBookmarksAndTopItemsForAdmins() {
        logIn(2)
        val member = Robolectric.buildActivity(BookmarkActivity::class.java).setup().get()
        val mine = member.supportFragmentManager.fragments.single() as BookmarkFragment
        val list = mine.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Member 2 has one bookmark, so the list settles at one row.
        waitUntil { list.adapter!!.itemCount == 1 }
        list.row(0).tap()
        // The bookmark row passes its id as a string under bookmarkId, the same key that detail()
        // can open with.
        assertEquals("1", Screens.started(DetailIdeaActivity::class.java).getStringExtra("bookmarkId"))

        logIn(1)
        val admin = Robolectric.buildActivity(BookmarkActivity::class.java).setup().get()
        // For admin 1 the bookmark screen holds MainBookmarkFragment instead, with TopItemFragment
        // among its children.
        val tabs = admin.supportFragmentManager.fragments.single() as MainBookmarkFragment
        val top = tabs.childFragmentManager.fragments.filterIsInstance<TopItemFragment>().single()
        waitUntil { top.listData.isNotEmpty() }
        // Each pair is a gallery id and its total, in the order the list holds them: idea 1 with
        // 2, then idea 3 with 1.
        assertEquals(listOf(1 to 2, 3 to 1), top.listData.map { it.crmGalleryId to it.total })
    }

    @Test
    fun bookmarksShowOnTheNextLoadAfterAnEmptyList() {
        logIn(2)
        // Member 2's bookmark rows are kept aside and then removed, so the first fetch comes back
        // empty.
        val mine = Store.all("bookmarks").filter { it.i("member_id") == 2 }
        Store.remove("bookmarks") { it.i("member_id") == 2 }
        // Started, not resumed: only the fetch of the view's setup is in flight.
        val screen = Robolectric.buildActivity(BookmarkActivity::class.java).create().start()
        val f = screen.get().supportFragmentManager.fragments.single() as BookmarkFragment
        val message = f.requireView().findViewById<TextView>(R.id.txt_message)
        waitUntil { message.text.toString() == "Bookmark is Empty" }

        // Bookmarked meanwhile (on another screen): the fetch on resume shows it.
        mine.forEach { Store.list("bookmarks").add(it) }
        // postCreate, resume and visible finish the lifecycle that create().start() left off, so
        // the resume fetch runs only now.
        screen.postCreate(null).resume().visible()
        val list = f.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.adapter!!.itemCount == 1 }
        list.row(0).tap()
        // The restored bookmark opens the detail screen just as in the earlier bookmark test.
        assertEquals("1", Screens.started(DetailIdeaActivity::class.java).getStringExtra("bookmarkId"))
    }

    @Test
    fun aBookmarkAddTheServerRejectsIsAskedForAgainOnTheNextTap() {
        logIn(2)
        // Member 2 on idea 3. The screen opens before the idea is removed, so it still shows the
        // bookmark button.
        val d = detail("ideaId", "3")
        // The idea goes away meanwhile, so the server rejects the add.
        Store.remove("ideas") { it.s("id") == "3" }
        d.binding.btnBookmark.tap()
        Screens.assertToast("Failed Add To Bookmark")

        // Counts the toasts shown so far. The second tap must raise a new toast, which shows that
        // the add request went out again.
        val shown = ShadowToast.shownToastCount()
        d.binding.btnBookmark.tap()
        waitUntil { ShadowToast.shownToastCount() > shown }
        assertEquals("Failed Add To Bookmark", ShadowToast.getTextOfLatestToast())
    }
}
