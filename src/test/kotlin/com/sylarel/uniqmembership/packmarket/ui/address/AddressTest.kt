/*
 * Exercises the address list screen and its add and edit screens in Robolectric against the
 * in-process backend. Each test asserts both the list shown and member 2's rows in the Store's
 * addresses table. addresses() seeds a logged-in member 2 with a cached user and keeps the
 * ActivityController, so a test can pause and resume the list to force a reload. Cached entries
 * show first and server answers arrive later, so list checks go through shows, which advances the
 * main looper in 50 ms steps while polling. The profile-address editor sends its result back
 * through returnResult.
 */
package com.sylarel.uniqmembership.packmarket.ui.address

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import backend.Store
import backend.i
import backend.obj
import backend.s
import com.sylarel.uniqmembership.packmarket.AppRule
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Address
import com.sylarel.uniqmembership.packmarket.data.model.User
import com.sylarel.uniqmembership.packmarket.ui.Screens.app
import com.sylarel.uniqmembership.packmarket.ui.Screens.assertToast
import com.sylarel.uniqmembership.packmarket.ui.Screens.dialog
import com.sylarel.uniqmembership.packmarket.ui.Screens.open
import com.sylarel.uniqmembership.packmarket.ui.Screens.prefs
import com.sylarel.uniqmembership.packmarket.ui.Screens.reach
import com.sylarel.uniqmembership.packmarket.ui.Screens.returnResult
import com.sylarel.uniqmembership.packmarket.ui.Screens.row
import com.sylarel.uniqmembership.packmarket.ui.Screens.started
import com.sylarel.uniqmembership.packmarket.ui.Screens.tap
import com.sylarel.uniqmembership.packmarket.ui.Screens.type
import com.sylarel.uniqmembership.packmarket.waitUntil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** Job: the member's addresses (list, main, add, edit, delete) and the profile's own address. */
@RunWith(RobolectricTestRunner::class)
class AddressTest {
    @get:Rule val rule = AppRule()

    /**
     * Kept so a test can drive the list's lifecycle, for example pausing and resuming it to
     * reload. Being lateinit, screen may only be read after addresses() has run.
     */
    private lateinit var shown: ActivityController<AddressActivity>
    private val screen get() = shown.get()

    private fun addresses(): AddressActivity {
        prefs.putData(SharedPref.TOKEN_DATA_FIREBASE, "sandbox.uid.2")
        prefs.putData(SharedPref.LOGIN_STATUS, true)
        // Seeds a cached user so the screen has the member id and name before any server answer.
        prefs.saveJson(SharedPref.USER_DATA, User(memberId = 2, name = "Budi Santoso"))
        shown = Robolectric.buildActivity(AddressActivity::class.java).setup()
        return screen
    }

    /**
     * Keeps the Store's order, and tests index into it by position: mine()[1] is the address added
     * second.
     */
    private fun mine() = Store.all("addresses").filter { it.i("member_fkid") == 2 }

    /** Waits until the list shows [labels] (server answers arrive after the cached list). */
    private fun shows(vararg labels: String) = waitUntil {
        // Each poll advances the main looper by 50 ms so delayed posts run before the labels are
        // compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The comparison is exact and ordered, so an extra entry or a different order keeps it
        // waiting.
        screen.listAddress.map { it.label } == labels.toList()
    }

    private fun row(i: Int): View = screen.findViewById<RecyclerView>(R.id.recycler_view_address_list).row(i)

    /**
     * Waits until the sheet's list contains the text, that is until provinces or a province's
     * cities have loaded. It then clicks the first position holding that text.
     */
    private fun pick(list: Int, text: String) = dialog(sheet = true).findViewById<ListView>(list).run {
        waitUntil { (0 until count).any { getItemAtPosition(it) == text } }
        performItemClick(null, (0 until count).first { getItemAtPosition(it) == text }, 0)
    }

    @Test
    fun addChooseMainEditAndDeleteAddresses() {
        addresses()
        // Member 2 starts with one saved address, with the profile's own address listed last.
        shows("Home", "Profile")
        screen.tap(R.id.tv_add_address)
        val add = open<UpdateAddressActivity>(started(UpdateAddressActivity::class.java))
        add.type(R.id.et_phone_address, "081200000002")
        add.type(R.id.et_label_address, "Office")
        add.type(R.id.et_address, "Jl. Pemuda 5")
        add.tap(R.id.et_province)
        pick(R.id.list_province, "Jawa Tengah")
        waitUntil { add.findViewById<View>(R.id.et_city).isShown }   // once the province's cities are in
        add.tap(R.id.et_city)
        pick(R.id.list_city, "Semarang")
        add.tap(R.id.btn_save_address)
        // Two rows for the member means the new address was saved; it is second in the Store.
        waitUntil { mine().size == 2 }
        assertEquals("Semarang", mine()[1].s("city"))

        // Pausing and resuming makes the list reload, so Office appears between Home and Profile.
        shown.pause().resume()
        shows("Home", "Office", "Profile")
        row(1).tap()
        row(1).findViewById<View>(R.id.fl_address_choose).reach()   // the main-address mark moves to it
        // Confirming the choice stores the chosen address as the main address in preferences.
        screen.tap(R.id.btn_choose_address)
        assertEquals("Office", prefs.getJson(SharedPref.MAIN_ADDRESS, Address::class.java)!!.label)

        // Edits the first row; the new label must reach the first Store row.
        row(0).findViewById<View>(R.id.btn_edit).tap()
        val edit = open<UpdateAddressActivity>(started(UpdateAddressActivity::class.java))
        edit.type(R.id.et_label_address, "Rumah")
        edit.tap(R.id.btn_save_address)
        waitUntil { mine()[0].s("label") == "Rumah" }

        // The profile entry, third here, has its delete button hidden.
        assertEquals(View.GONE, row(2).findViewById<View>(R.id.btn_delete).visibility)
        row(0).findViewById<View>(R.id.btn_delete).tap()
        shows("Office", "Profile")
        assertEquals(listOf("Office"), mine().map { it.s("label") })
    }

    @Test
    fun anotherProvinceAsksForItsCityBeforeSaving() {
        addresses()
        shows("Home", "Profile")
        row(0).findViewById<View>(R.id.btn_edit).tap()
        val edit = open<UpdateAddressActivity>(started(UpdateAddressActivity::class.java))
        edit.tap(R.id.et_province)
        pick(R.id.list_province, "Jawa Tengah")
        // With only the province changed and no city picked, the save is refused with an error on
        // the city field.
        edit.tap(R.id.btn_save_address)
        assertEquals("City is required", edit.findViewById<TextInputLayout>(R.id.til_city_address).error?.toString())
        edit.tap(R.id.et_city)
        pick(R.id.list_city, "Semarang")
        edit.tap(R.id.btn_save_address)
        // The second save goes through with both the new city and the new province.
        waitUntil { mine()[0].s("city") == "Semarang" }
        assertEquals("Jawa Tengah", mine()[0].s("province"))
    }

    @Test
    fun anEditTheServerRefusesKeepsTheScreenOpenWithItsMessage() {
        addresses()
        shows("Home", "Profile")
        row(0).findViewById<View>(R.id.btn_edit).tap()
        val edit = open<UpdateAddressActivity>(started(UpdateAddressActivity::class.java))
        Store.remove("addresses") { it.i("member_fkid") == 2 }   // deleted meanwhile on another device
        edit.type(R.id.et_label_address, "Rumah")
        edit.tap(R.id.btn_save_address)
        // The backend's refusal message is shown as a toast.
        assertToast("address not found")
        // Two seconds later the screen is still open and its save button is back, so the user can
        // try again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(edit.isFinishing)
        assertEquals(View.VISIBLE, edit.findViewById<View>(R.id.btn_save_address).visibility)
    }

    @Test
    fun profileAddressIsEditedAndHandedBack() {
        addresses()
        shows("Home", "Profile")
        // The second row is the profile's own address, and its edit opens the profile-address
        // editor instead of the address form.
        row(1).findViewById<View>(R.id.btn_edit).tap()
        val request = started(EditAddressActivity::class.java)
        val edit = open<EditAddressActivity>(request)
        assertEquals("Jl. Magelang 20", edit.findViewById<TextView>(R.id.txt_address).text.toString())
        edit.tap(R.id.txt_postal_code)
        // The postal-code sheet uses the same field and save-button ids as the name sheet.
        dialog(sheet = true).apply {
            findViewById<EditText>(R.id.edt_profile_name).type("55281")
            findViewById<View>(R.id.btn_save_profile_name).tap()
        }
        edit.tap(R.id.btn_update)
        returnResult(screen, request, edit)
        // The postal code is saved on the member while the phone stays member 2's.
        assertEquals("55281", Store.member(2)!!.s("postal_code"))
        assertEquals("6281200000002", Store.member(2)!!.s("phone"))
        // The list screen passes the edited profile address on as its own RESULT_OK result, with
        // postal code and province extras.
        val handedBack = shadowOf(screen).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("55281" to "DI Yogyakarta", handedBack.getStringExtra("postal_code") to handedBack.getStringExtra("province"))
    }

    @Test
    fun aSixthAddressIsRefusedAndDeletingTheMainOneMovesTheMark() {
        // Three extra rows with ids 50 to 52 give member 2 four saved addresses. With the profile
        // entry that makes five, so adding a sixth is refused.
        repeat(3) { Store.list("addresses").add(obj("members_address_id" to 50 + it, "member_fkid" to 2, "label" to "L$it", "address" to "Jl. $it")) }
        addresses()
        shows("Home", "L0", "L1", "L2", "Profile")
        screen.tap(R.id.tv_add_address)
        assertToast("You can only have 5 address")
        // The refusal happens before any screen is started.
        assertNull(shadowOf(app).nextStartedActivity)

        // The first row starts as the main address; after it is deleted the mark moves to the row
        // that is now first.
        assertTrue(screen.listAddress[0].isDefault)
        row(0).findViewById<View>(R.id.btn_delete).tap()
        shows("L0", "L1", "L2", "Profile")
        assertTrue(screen.listAddress[0].isDefault)
        assertEquals(View.VISIBLE, row(0).findViewById<View>(R.id.fl_address_choose).visibility)
    }
}
