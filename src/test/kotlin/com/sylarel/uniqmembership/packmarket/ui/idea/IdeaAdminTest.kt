/*
 * Drives the idea-admin screens under Robolectric against the in-process Store backend, then
 * checks toasts, screen state and Store's records. Each test first calls logIn, which fills
 * SharedPref the way a login would, then opens screens with open, users() or Screens.open. It taps
 * views and answers launched activity results by hand: addPhoto grants the camera permission and
 * returns the cropper result for a generated photo, and tagProduct taps the shown photo and picks
 * a product. Waits go through waitUntil, because lists and sheets fill only after the backend's
 * answers arrive.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.SearchManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.Store
import backend.a
import backend.i
import backend.objs
import backend.s
import com.canhub.cropper.CropImage
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.sylarel.uniqmembership.packmarket.AppRule
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.repo.AuthRepo
import com.sylarel.uniqmembership.packmarket.data.repo.IdeaRepo
import com.sylarel.uniqmembership.packmarket.ui.Screens
import com.sylarel.uniqmembership.packmarket.ui.Screens.assertToast
import com.sylarel.uniqmembership.packmarket.ui.Screens.dialog
import com.sylarel.uniqmembership.packmarket.ui.Screens.message
import com.sylarel.uniqmembership.packmarket.ui.Screens.positive
import com.sylarel.uniqmembership.packmarket.ui.Screens.row
import com.sylarel.uniqmembership.packmarket.ui.Screens.tap
import com.sylarel.uniqmembership.packmarket.ui.Screens.type
import com.sylarel.uniqmembership.packmarket.ui.idea.addgallery.AddGalleryActivity
import com.sylarel.uniqmembership.packmarket.ui.idea.detailgallery.DetailIdeaActivity
import com.sylarel.uniqmembership.packmarket.ui.idea.tagsmanagement.TagsManagementActivity
import com.sylarel.uniqmembership.packmarket.ui.idea.updategallery.UpdateGalleryActivity
import com.sylarel.uniqmembership.packmarket.ui.idea.usermanagement.UserActiveFragment
import com.sylarel.uniqmembership.packmarket.ui.idea.usermanagement.UserManagementActivity
import com.sylarel.uniqmembership.packmarket.ui.idea.usermanagement.UserPendingFragment
import com.sylarel.uniqmembership.packmarket.ui.idea.usermanagement.searchuser.SearchUserActivity
import com.sylarel.uniqmembership.packmarket.waitUntil
import java.awt.image.BufferedImage
import java.io.File
import java.util.Random
import javax.imageio.ImageIO
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Idea admin: add and update an idea, manage the categories, manage the members' access. */
@RunWith(RobolectricTestRunner::class)
class IdeaAdminTest {
    /**
     * JUnit looks for rules on a public field or getter, so the annotation is aimed at the
     * property's getter.
     */
    @get:Rule val app = AppRule()

    /**
     * A getter rather than a stored value, so the container is looked up when a test runs, not
     * when the test instance is built before the rule has applied.
     */
    private val koin get() = GlobalContext.get().koin
    private val pref get() = koin.get<SharedPref>()
    private val context get() = RuntimeEnvironment.getApplication()

    /** The writes the login path makes: login flag, a token the backend maps to the member, the member's own data. */
    private fun logIn(memberId: Int) {
        // The token goes in before userDetail runs on the last line, so that request is made with
        // this member's token.
        pref.putData(SharedPref.TOKEN_DATA_FIREBASE, "sandbox.uid.$memberId")
        pref.putData(SharedPref.LOGIN_STATUS, true)
        // blockingFirst waits for the first answer, so the member's data is stored before any
        // screen opens.
        pref.saveJson(SharedPref.USER_DATA, koin.get<AuthRepo>().userDetail().blockingFirst().data)
    }

    /**
     * setup() takes the activity through create, start, resume and visible. The default intent
     * targets the class and carries no extras.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(context, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** A photo of noise, [side] pixels square, written as the file name's type says (jpg or png). */
    private fun photo(name: String, side: Int): File {
        // An RGB image with no alpha, so the jpg and png writers both accept it.
        val image = BufferedImage(side, side, BufferedImage.TYPE_INT_RGB)
        // The seed is the side, so photos of the same size have the same pixels; every 64-pixel
        // small.png is byte-identical, which the compression test relies on.
        val random = Random(side.toLong())
        // Random noise barely compresses, so a 1600-pixel square jpg comes out over 900 KiB, which
        // the compression test asserts.
        for (x in 0 until side) for (y in 0 until side) image.setRGB(x, y, random.nextInt())
        // The format is the text after the first dot: "cup.png" is written as png and "big.jpg" as
        // jpg.
        return File(context.cacheDir, name).also { ImageIO.write(image, name.substringAfter('.'), it) }
    }

    /** The add-photo button, then what it launched answered as the system does: the camera permission granted, the cropper's result with [file]. */
    @Suppress("UNCHECKED_CAST")
    private fun addPhoto(screen: ComponentActivity, file: File) {
        // The permission is granted in the shadow before the tap, so a permission check made when
        // the button is tapped sees it granted.
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        screen.tap(R.id.btn_addimage)
        // The registry keeps its launches in private fields, so they are read by reflection: the
        // launched keys, each key's request code, and each key's callback with its contract.
        val registry = screen.activityResultRegistry
        fun field(o: Any, c: Class<*>, name: String) = c.getDeclaredField(name).apply { isAccessible = true }.get(o)
        val launched = field(registry, ActivityResultRegistry::class.java, "mLaunchedKeys") as ArrayList<String>
        val keyToRc = field(registry, ActivityResultRegistry::class.java, "mKeyToRc") as Map<String, Int>
        val callbacks = field(registry, ActivityResultRegistry::class.java, "mKeyToCallback") as Map<String, Any>
        // At most two rounds, one for a permission request and one for the cropper. lastOrNull
        // takes the newest launch, and dispatching removes that key from the launched list, so the
        // second round sees whatever the first callback launched. With nothing launched, the round
        // does nothing.
        repeat(2) {
            val key = launched.lastOrNull() ?: return@repeat
            val callback = callbacks.getValue(key)
            // The callback's contract decides the answer. A RequestPermission launch gets a
            // one-element grant array, and anything else gets a crop result whose original and
            // cropped URIs are both the file, with an empty point list, rotation 0 and sample size
            // 1.
            val data = if (field(callback, callback.javaClass, "mContract") is ActivityResultContracts.RequestPermission)
                Intent().putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, intArrayOf(PackageManager.PERMISSION_GRANTED))
            else Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, CropImage.ActivityResult(Uri.fromFile(file), Uri.fromFile(file), null, floatArrayOf(), null, 0, null, 1))
            // The result is sent with the key's own request code and RESULT_OK, as the system
            // would after the launched screen closed.
            registry.dispatchResult(keyToRc.getValue(key), Activity.RESULT_OK, data)
        }
    }

    /** A tap on the photo shown; the product picker opens on it; the product found by [query] is picked. */
    private fun tagProduct(screen: Activity, picker: () -> Dialog, query: String) {
        // The pager is measured and laid out as a fixed 1080-pixel square, so its page view exists
        // with a size before it is looked up and touched.
        val pager = screen.findViewById<ViewPager>(R.id.view_pager_image)
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1080)
        val image = pager.findViewById<View>(R.id.img_slide)
        // A down at (20, 30) and an up 50 ms later at the same point make a short tap on the
        // image.
        val t = SystemClock.uptimeMillis()
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20f, 30f, 0))
        image.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20f, 30f, 0))
        // The picker is passed as a lambda, so the dialog is read only after the tap has created
        // it.
        assertTrue(picker().isShowing)
        val list = picker().findViewById<RecyclerView>(R.id.recycler_view)
        // The search runs over the products once they are loaded.
        waitUntil { picker().findViewById<EditText>(R.id.edt_search).setText(query); list.adapter!!.itemCount > 0 }
        // The first row of the filtered list is picked.
        list.row(0).tap()
    }

    /**
     * single throws when no chip or more than one chip has the text; the add test relies on this
     * by retrying the tap until the chip exists.
     */
    private fun ChipGroup.chip(text: String) = (0 until childCount).map { getChildAt(it) as Chip }.single { it.text.toString() == text }
    /**
     * Chip texts are returned in child order, so assertions on them also check the order.
     */
    private fun ChipGroup.texts() = (0 until childCount).map { (getChildAt(it) as Chip).text.toString() }
    /**
     * The idea with the highest id is taken as the newest one; the call fails when there are no
     * ideas.
     */
    private fun newestIdea() = Store.all("ideas").maxByOrNull { it.i("id") }!!
    /**
     * Each category id is turned into its stored name; an id missing from idea_categories makes
     * find return null and the call fail.
     */
    private fun categoryNames(idea: com.google.gson.JsonObject) =
        idea.a("category_id").map { c -> Store.find("idea_categories", "id", c.asString)!!.s("name") }

    @Test
    fun adminAddsAnIdeaWithPhotoProductTagCaptionAndCategories() {
        logIn(1)
        val add = open(AddGalleryActivity::class.java)
        addPhoto(add, photo("cup.png", 64))
        tagProduct(add, { add.bottomSheetMenu }, "Kraft")

        add.tap(R.id.edt_caption)
        val captionSheet = dialog(sheet = true)
        captionSheet.findViewById<EditText>(R.id.edt_idea_caption).type("Bags for bread")
        captionSheet.findViewById<View>(R.id.btn_save_caption).tap()

        // Categories: an existing one and a new one typed in the sheet.
        val main = add.findViewById<ChipGroup>(R.id.chipGroup_main)
        // The categories sheet is built once the categories are in.
        waitUntil { runCatching { main.chip("Add Tags").tap() }.isSuccess }
        // The sheet lists the three stored categories in this order.
        val tags = dialog(sheet = true).findViewById<ChipGroup>(R.id.chipGroup)
        assertEquals(listOf("Food packaging", "Gift wrapping", "Old season"), tags.texts())
        tags.chip("Food packaging").isChecked = true
        val typed = tags.rootView.findViewById<EditText>(R.id.edt_idea_tag)
        typed.type("Party")
        // The done action adds the typed name to the sheet as a new chip, which is then checked
        // like the others.
        typed.onEditorAction(EditorInfo.IME_ACTION_DONE)
        tags.chip("Party").isChecked = true
        // The screen's group mirrors the checked chips: the existing "Food packaging", then the
        // new "Party". "Gift wrapping" stays unchecked, so it is left out.
        assertEquals(listOf("Food packaging", "Party"), main.texts())

        add.tap(R.id.btn_save_idea)
        assertToast("Success Add Idea")
        assertTrue(add.isFinishing)
        val idea = newestIdea()
        assertEquals("Bags for bread", idea.s("caption"))
        assertEquals(listOf("Food packaging", "Party"), categoryNames(idea))
        val detail = idea.a("detail_idea").objs().single()
        // The uploaded photo's stored URL points under "/files/".
        assertTrue(detail.s("image_url")!!.contains("/files/"))
        // The one tag on the one photo holds "1", the value stored for the product the "Kraft"
        // search picked.
        assertEquals("1", detail.a("tags").objs().single().s("value"))

        // the idea's page shows the tagged product with its prices
        val page = open(DetailIdeaActivity::class.java, Intent(context, DetailIdeaActivity::class.java).putExtra("ideaId", idea.s("id")))
        val tagged = page.findViewById<RecyclerView>(R.id.recycler_view_detail_idea)
        waitUntil { tagged.adapter?.itemCount == 1 }
        // The tagged product's row shows a price range as its per-unit price.
        assertEquals("Rp 1,500 - Rp 1,600", tagged.row(0).findViewById<TextView>(R.id.produk_detail_satuan).text.toString())
    }

    @Test
    fun addRefusesASixthPhotoAndCompressesOnlyFilesOver900KiB() {
        logIn(1)
        // A 1600-pixel noise jpg goes over 900 KiB, while a 64-pixel png stays far under.
        val big = photo("big.jpg", 1600)
        val small = photo("small.png", 64)
        assertTrue(big.length() > 900 * 1024)
        val add = open(AddGalleryActivity::class.java)
        addPhoto(add, big)
        // One big photo plus four small ones make five, the limit.
        repeat(4) { addPhoto(add, small) }

        // The sixth tap is refused with a toast, so nothing is launched and addPhoto's answering
        // is not needed.
        add.tap(R.id.btn_addimage)
        assertToast("can only add a maximum of 5 photos")

        waitUntil { add.findViewById<View>(R.id.btn_save_idea).visibility == View.VISIBLE }
        add.tap(R.id.btn_save_idea)
        assertToast("Success Add Idea")
        assertEquals(5, newestIdea().a("detail_idea").size())
        // Uploaded files are keyed by a number before '_'; sorting on that number gives upload
        // order, so the big photo comes first.
        val uploaded = Store.files.entries.sortedBy { it.key.substringBefore('_').toInt() }.map { it.value }
        assertEquals(5, uploaded.size)
        // The photo over 900 KiB went through the compressor; the small ones went as they are.
        assertTrue(!uploaded[0].contentEquals(big.readBytes()))
        uploaded.drop(1).forEach { assertArrayEquals(small.readBytes(), it) }
    }

    @Test
    fun adminUpdatesAnIdeaKeepingCaptionAndCategories() {
        logIn(1)
        // execute() runs the request on this thread, so the idea is at hand before the screen
        // opens.
        val idea = koin.get<IdeaRepo>().ideaDetail(1).execute().body()!!.data!!
        // The update screen takes the whole idea under the "detail idea" extra.
        val update = open(UpdateGalleryActivity::class.java, Intent(context, UpdateGalleryActivity::class.java).putExtra("detail idea", idea))

        // The product is tagged on the existing photo first, then a second photo is added.
        tagProduct(update, { update.bottomSheetMenu }, "Food Box")
        addPhoto(update, photo("lid.png", 64))

        // The sheet starts with the idea's category checked; checking another keeps it.
        val main = update.findViewById<ChipGroup>(R.id.chipGroup_main)
        // Tapping the idea's category chip opens the categories sheet.
        main.chip("Food packaging").tap()
        val tags = dialog(sheet = true).findViewById<ChipGroup>(R.id.chipGroup)
        // The sheet is ready once all three stored categories are shown.
        waitUntil { tags.childCount == 3 }
        tags.chip("Gift wrapping").isChecked = true
        assertEquals(listOf("Food packaging", "Gift wrapping"), main.texts())

        update.tap(R.id.btn_save_idea)
        assertToast("update gallery success")
        assertTrue(update.isFinishing)
        val saved = Store.find("ideas", "id", "1")!!
        // The caption is not touched on screen, so it keeps its stored value.
        assertEquals("Kraft bags for a bakery", saved.s("caption"))
        assertEquals(listOf("Food packaging", "Gift wrapping"), categoryNames(saved))
        val details = saved.a("detail_idea").objs()
        // The first photo keeps its earlier tag "1" and gains "2", the product found by "Food
        // Box"; the second photo is the new upload.
        assertEquals(listOf("1", "2"), details[0].a("tags").objs().map { it.s("value") })
        assertTrue(details[1].s("image_url")!!.contains("/files/"))
    }

    @Test
    fun updateKeepsAnIdeaCategoryMissingFromTheGalleryList() {
        logIn(1)
        val idea = koin.get<IdeaRepo>().ideaDetail(1).execute().body()!!.data!!
        // "Party" is not among the stored categories, so the sheet shows it as a fourth chip
        // beside the three from the list.
        idea.categories = arrayListOf("Food packaging", "Party")
        val update = open(UpdateGalleryActivity::class.java, Intent(context, UpdateGalleryActivity::class.java).putExtra("detail idea", idea))

        val main = update.findViewById<ChipGroup>(R.id.chipGroup_main)
        main.chip("Food packaging").tap()
        val tags = dialog(sheet = true).findViewById<ChipGroup>(R.id.chipGroup)
        waitUntil { tags.childCount == 4 }
        assertEquals(listOf("Food packaging", "Party"), main.texts())

        update.tap(R.id.btn_save_idea)
        assertToast("update gallery success")
        // categoryNames finds every saved id in idea_categories, so "Party" must have been stored
        // as a category when the idea was saved.
        assertEquals(listOf("Food packaging", "Party"), categoryNames(Store.find("ideas", "id", "1")!!))
    }

    @Test
    fun adminAddsRenamesAndDeletesACategory() {
        logIn(1)
        val screen = open(TagsManagementActivity::class.java)
        val chips = screen.findViewById<ChipGroup>(R.id.chipGroup_main)
        // The screen is ready once the three stored categories are shown as chips.
        waitUntil { chips.childCount == 3 }

        val field = screen.findViewById<EditText>(R.id.edt_idea_tag)
        field.type("Party supplies")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertToast("Tag added successfully.")
        // the chip added at once is built again from the reloaded list
        waitUntil { screen.listTags.any { it.name == "Party supplies" } && chips.childCount == 4 }
        // single fails when the typed name was stored zero or more than one time.
        val added = Store.all("idea_categories").single { it.s("name") == "Party supplies" }

        chips.chip("Party supplies").tap()
        val rename = dialog()
        // The rename dialog's first text field takes the new name.
        rename.window!!.decorView.allViews.filterIsInstance<EditText>().first().type("Party goods")
        rename.positive()
        assertToast("Tag updated successfully.")
        // The record fetched before the rename is read again, so the rename must change that same
        // stored object.
        assertEquals("Party goods", added.s("name"))

        // the renamed chip is built again from the reloaded list, with its new name
        waitUntil { screen.listTags.any { it.name == "Party goods" } && chips.texts().contains("Party goods") }
        // The chip's close icon asks for deletion through a confirm dialog.
        chips.chip("Party goods").performCloseIconClick()
        // The delete confirm is the last dialog still showing that has the alert's positive
        // button.
        val delete = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.alertBtnPositive) != null }
        delete.positive()
        assertToast("Tag deleted successfully.")
        // The check is by the stored id, so it also holds after the rename.
        assertTrue(Store.all("idea_categories").none { it.i("id") == added.i("id") })
    }

    /** The users' screen and its two tabs once their lists are in. */
    private fun users(): Triple<UserManagementActivity, UserActiveFragment, UserPendingFragment> {
        val screen = open(UserManagementActivity::class.java)
        // single fails unless the screen holds exactly one fragment of each tab type.
        val admins = screen.supportFragmentManager.fragments.filterIsInstance<UserActiveFragment>().single()
        val members = screen.supportFragmentManager.fragments.filterIsInstance<UserPendingFragment>().single()
        return Triple(screen, admins, members)
    }

    private fun Fragment.list() = requireView().findViewById<RecyclerView>(R.id.recycler_view)
    /**
     * Names are read in adapter order, so indexOf gives the row to tap.
     */
    private fun Fragment.names() = (0 until list().adapter!!.itemCount).map { list().row(it).findViewById<TextView>(R.id.user_name).text.toString() }

    /** The access sheet of a tapped user: the level picked (or none), then Confirm. */
    private fun confirmAccess(radio: Int?) {
        // The tapped user's detail sheet is captured before the access sheet opens on top of it.
        val detail = dialog(sheet = true)
        // With null, no level is chosen and Confirm is tapped on the detail sheet straight away.
        if (radio != null) {
            detail.findViewById<View>(R.id.LL_SelAccess).tap()
            val access = dialog(sheet = true)
            access.findViewById<RadioButton>(radio).isChecked = true
            access.findViewById<View>(R.id.btn_save_usermanagement_access).tap()
        }
        detail.findViewById<View>(R.id.btn_confirm).tap()
    }

    @Test
    fun adminPromotesAMemberAndRemovesAnAdminsAuthority() {
        logIn(1)
        val (screen, admins, members) = users()
        // The wait ends when the admin tab holds its one admin and the members tab has rows.
        waitUntil { admins.list().adapter!!.itemCount == 1 && members.list().adapter!!.itemCount > 0 }
        assertEquals(listOf("Ayu Admin"), admins.names())
        // indexOf returns -1 when Budi is not listed, and the tap on that row then fails.
        val budi = members.names().indexOf("Budi Santoso")

        val tabs = screen.findViewById<TabLayout>(R.id.tabs)
        // Tab 1 is the members tab, whose row is tapped next.
        tabs.getTabAt(1)!!.view.tap()
        members.list().row(budi).tap()
        confirmAccess(R.id.radioBtn_admin)
        // The confirm dialog that follows Confirm on the sheet is accepted.
        dialog().positive()
        assertToast("Change authority on Budi Santoso is successfully")
        assertEquals("admin", Store.member(2)!!.s("access"))

        // Back on the Admin tab, its list is loaded again.
        tabs.getTabAt(0)!!.view.tap()
        // Two admins now: Ayu and the promoted Budi.
        waitUntil { admins.list().adapter!!.itemCount == 2 }
        val row = admins.list().row(admins.names().indexOf("Budi Santoso"))
        // A long press on an admin row asks to remove that admin's authority.
        row.performLongClick()
        assertEquals("Remove 'Budi Santoso' authority?", dialog().message())
        dialog().positive()
        assertToast("Remove authority on Budi Santoso is successfully")
        // Removing authority takes Budi out of the business as Store counts it, not just down to
        // member.
        assertTrue(!Store.inBusiness(Store.member(2)!!))
    }

    @Test
    fun aUserWithAnEmptyAccessListOpensInBothSearches() {
        logIn(1)
        // Budi's access list is replaced by an empty array before the screen loads.
        Store.member(2)!!.add("access_types", JsonArray())
        val (screen, _, _) = users()
        val toolbar = screen.findViewById<Toolbar>(R.id.toolbarLay)
        waitUntil { toolbar.menu.findItem(R.id.action_search) != null }
        val search = toolbar.menu.findItem(R.id.action_search).actionView as SearchView
        val results = screen.findViewById<RecyclerView>(R.id.recycler_view_user)
        // The empty query posts the full list; it is let through before "budi" filters it.
        waitUntil { search.setQuery("", false); shadowOf(Looper.getMainLooper()).idle(); search.setQuery("budi", false); results.adapter!!.itemCount == 1 }
        results.row(0).tap()
        assertEquals("Budi Santoso", dialog(sheet = true).findViewById<TextView>(R.id.TV_Name_Card).text.toString())

        // The search screen gets "budi" as the SearchManager query, as a submitted search would
        // pass it.
        val searchScreen = Screens.open<SearchUserActivity>(Intent(context, SearchUserActivity::class.java).putExtra(SearchManager.QUERY, "budi"))
        waitUntil { searchScreen.listUser.map { it.name } == listOf("Budi Santoso") }
        searchScreen.findViewById<RecyclerView>(R.id.recycler_view).row(0).tap()
        assertEquals("Budi Santoso", dialog(sheet = true).findViewById<TextView>(R.id.TV_Name_Card).text.toString())
    }

    @Test
    fun aRefusedAccessChangeGivesConfirmBack() {
        logIn(1)
        val (screen, _, members) = users()
        waitUntil { members.list().adapter!!.itemCount > 0 }
        val budi = members.names().indexOf("Budi Santoso")
        screen.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.view.tap()
        members.list().row(budi).tap()
        // The detail sheet is captured now, so its Confirm button and spinner can be checked after
        // the refusal.
        val detail = dialog(sheet = true)
        // Budi leaves the business meanwhile, so the server refuses the change.
        Store.member(2)!!.add("businesses", JsonArray())
        confirmAccess(R.id.radioBtn_admin)
        dialog().positive()
        // Confirm coming back shows the screen has left its waiting state after the refused
        // change.
        waitUntil(10_000) { detail.findViewById<View>(R.id.btn_confirm).visibility == View.VISIBLE }
        assertEquals(View.GONE, detail.findViewById<View>(R.id.progress_circular).visibility)
        // The refused change leaves Budi's stored access as it was.
        assertEquals("member", Store.member(2)!!.s("access"))
    }

    @Test
    fun aQueryTypedBeforeTheUsersArriveWaitsForThem() {
        logIn(1)
        val (screen, search) = synchronized(Store) {   // the backend answers nothing until the query is typed
            val (screen, _, _) = users()
            val toolbar = screen.findViewById<Toolbar>(R.id.toolbarLay)
            waitUntil { toolbar.menu.findItem(R.id.action_search) != null }
            val search = toolbar.menu.findItem(R.id.action_search).actionView as SearchView
            // The query is typed while Store's lock is held, so it is in the box before any user
            // list has arrived.
            search.setQuery("budi", false)
            screen to search
        }
        val results = screen.findViewById<RecyclerView>(R.id.recycler_view_user)
        // After the lock is released, the query is typed again each round until the one match
        // shows.
        waitUntil { search.setQuery("", false); search.setQuery("budi", false); results.adapter!!.itemCount == 1 }
    }

    @Test
    fun adminSearchesTheLoadedListAndTheSearchScreen() {
        logIn(1)
        val (screen, _, _) = users()
        val toolbar = screen.findViewById<Toolbar>(R.id.toolbarLay)
        waitUntil { toolbar.menu.findItem(R.id.action_search) != null }
        val search = toolbar.menu.findItem(R.id.action_search).actionView as SearchView
        val results = screen.findViewById<RecyclerView>(R.id.recycler_view_user)
        // Clearing and retyping in each round repeats the filter until the loaded list has arrived
        // and yields the one match.
        waitUntil { search.setQuery("", false); search.setQuery("budi", false); results.adapter!!.itemCount == 1 }
        assertEquals(View.VISIBLE, results.visibility)

        // No level chosen: nothing is sent.
        results.row(0).tap()
        // Confirm with no level only shows a toast and sends nothing.
        confirmAccess(null)
        assertToast("Please select access level")
        assertEquals("member", Store.member(2)!!.s("access"))

        // Submitting opens the search screen with the query; there the admin changes the member's access.
        search.setQuery("fajar", true)
        // The started intent is opened, so the search screen gets exactly what the submit sent.
        val searchScreen = Screens.open<SearchUserActivity>(Screens.started(SearchUserActivity::class.java))
        val found = searchScreen.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { searchScreen.listUser.map { it.name } == listOf("Fajar Member") }
        found.row(0).tap()
        confirmAccess(R.id.radioBtn_admin)
        assertEquals("Change 'Fajar Member' authority to Admin?", dialog().message())
        dialog().positive()
        assertToast("Change authority is updated")
        // Member 6 is the one found as "Fajar Member", now stored as admin.
        assertEquals("admin", Store.member(6)!!.s("access"))
    }

    @Test
    fun aMemberIsRefusedAccessChangesAndNewIdeas() {
        // Member 2 is logged in, and the refusals below are tested as that member.
        logIn(2)
        val (_, _, members) = users()
        // The users' screen answers a non-admin with a toast and leaves both lists empty.
        assertToast("admins only")
        assertEquals(0, members.list().adapter!!.itemCount)

        val add = open(AddGalleryActivity::class.java)
        addPhoto(add, photo("cup.png", 64))
        waitUntil { add.findViewById<View>(R.id.btn_save_idea).visibility == View.VISIBLE }
        // The idea count is kept before the save, so it can be compared after the refusal.
        val ideas = Store.all("ideas").size
        // Earlier toasts are cleared, so the check below must see a new "admins only" toast from
        // the save.
        ShadowToast.reset()
        add.tap(R.id.btn_save_idea)
        assertToast("admins only")
        // After the refusal the save button stays visible, so another save is still possible.
        assertEquals(View.VISIBLE, add.findViewById<View>(R.id.btn_save_idea).visibility)
        assertEquals(ideas, Store.all("ideas").size)
    }
}
