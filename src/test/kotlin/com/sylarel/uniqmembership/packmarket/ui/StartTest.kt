/*
 * Drives the app from its launcher activity into the main shell through Robolectric. It checks
 * what start-up leaves behind: the login and location flags and the stored token in preferences,
 * the five pager pages behind the bottom navigation, the contact dialog, deep-link handling and
 * the incomplete-profile prompt. The splash helper launches the splash, pre-grants or answers its
 * location request, and returns the MainActivity intent once the splash has finished. Tests open
 * that intent themselves, since Robolectric only records started activities. Members are signed in
 * beforehand with a custom token built from their id.
 */
package com.sylarel.uniqmembership.packmarket.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.Store
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.sylarel.uniqmembership.packmarket.AppRule
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.ui.Screens.app
import com.sylarel.uniqmembership.packmarket.ui.Screens.dialog
import com.sylarel.uniqmembership.packmarket.ui.Screens.open
import com.sylarel.uniqmembership.packmarket.ui.Screens.prefs
import com.sylarel.uniqmembership.packmarket.ui.Screens.started
import com.sylarel.uniqmembership.packmarket.ui.Screens.tap
import com.sylarel.uniqmembership.packmarket.ui.account.edit.EditAccountActivity
import com.sylarel.uniqmembership.packmarket.ui.detaildeals.DetailDealsActivity
import com.sylarel.uniqmembership.packmarket.ui.main.MainActivity
import com.sylarel.uniqmembership.packmarket.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Splash -> main shell, and the main shell. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule val rule = AppRule()

    /** Launches the launcher activity; answers its location request when [grant] is given. */
    private fun splash(grant: Boolean?, link: Uri? = null): Intent {
        // With grant null the permission is already held and no request is answered; true or false
        // answers the request the splash made.
        if (grant == null) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setData(link)).setup().get()
        if (grant != null) {
            // A single result is passed back for the last request, granting or denying its first
            // permission.
            val request = shadowOf(splash).lastRequestedPermission
            val answer = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(answer))
        }
        // The intent is returned only after the splash has also finished.
        return started(MainActivity::class.java).also { waitUntil { splash.isFinishing } }
    }

    /**
     * A custom token carrying the member id; for member 2, the stored token expected after start
     * is sandbox.uid.2.
     */
    private fun signedIn(memberId: Int) = FirebaseAuth.getInstance().signInWithCustomToken("custom.$memberId.test")

    @Test
    fun guestStartOpensTheMainShellWithFiveTabs() {
        val main = open<MainActivity>(splash(grant = true))
        assertFalse(prefs.getBoolean(SharedPref.LOGIN_STATUS))
        assertTrue(prefs.getBoolean(SharedPref.LOCATION_PERMISSION))

        val pager = main.findViewById<ViewPager>(R.id.view_pager)
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        val fab = main.findViewById<View>(R.id.fab_contact)
        assertEquals(5, pager.adapter!!.count)
        // The items map to pages 1, 2, 3 and 4, with home on 0, so the expected page is (i + 1) %
        // 5; for example, i = 4 (home) gives 5 % 5 = 0. The contact button is visible only on
        // home.
        listOf(R.id.menu_deals, R.id.menu_transaction, R.id.menu_idea, R.id.menu_account, R.id.menu_home)
            .forEachIndexed { i, item ->
                nav.selectedItemId = item
                assertEquals((i + 1) % 5, pager.currentItem)
                assertEquals(item == R.id.menu_home, fab.visibility == View.VISIBLE)
            }
        // the contact dialog lists the outlets the home tab has loaded since the shell opened
        waitUntil { prefs.getString(SharedPref.LIST_OUTLET) != null }
        main.tap(R.id.fab_contact)
        // The contact list shows one row per outlet in the backend store.
        assertEquals(Store.all("outlets").size, dialog().findViewById<RecyclerView>(R.id.recycler_view_alert_contact).adapter!!.itemCount)
    }

    /** Denying location still leads on; the signed-in user's token is refreshed; the link reaches the shell. */
    @Test
    fun signedInStartWithDeniedLocationFollowsTheIncomingDealLink() {
        signedIn(2)
        // The dynamic-link URL wraps the deal URL in its link parameter. The shell opens deal 2
        // from it and sits on page 1, the deals tab.
        val link = Uri.parse("https://packmarket.page.link/?link=" + Uri.encode("https://packmarket.example/deal/2"))
        val intent = splash(grant = false, link = link)
        assertTrue(prefs.getBoolean(SharedPref.LOGIN_STATUS))
        assertFalse(prefs.getBoolean(SharedPref.LOCATION_PERMISSION))
        assertEquals("sandbox.uid.2", prefs.getString(SharedPref.TOKEN_DATA_FIREBASE))

        val main = open<MainActivity>(intent)
        assertEquals("2", started(DetailDealsActivity::class.java).getStringExtra("dealsId"))
        assertEquals(1, main.findViewById<ViewPager>(R.id.view_pager).currentItem)
        // on resume the shell uploads the device's FCM token for the member
        waitUntil { Store.member(2)!!.get("fcm_token")?.isJsonNull == false }
        assertEquals("Budi Santoso", Screens.storedUser?.name)
    }

    /** Back from the linked deal (also after the shell was recreated meanwhile) stays on the shell. */
    @Test
    fun backFromTheLinkedDealStaysOnTheMainShell() {
        val link = Uri.parse("https://packmarket.page.link/?link=" + Uri.encode("https://packmarket.example/deal/2"))
        // Kept as a controller so the shell's lifecycle can be driven by hand below.
        val shell = Robolectric.buildActivity(MainActivity::class.java, splash(grant = true, link = link)).setup()
        assertEquals("2", started(DetailDealsActivity::class.java).getStringExtra("dealsId"))
        // Drains every activity started since the last check and reports whether the deal screen
        // is among them.
        fun reopened(): Boolean {
            shadowOf(Looper.getMainLooper()).idle()
            return generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == DetailDealsActivity::class.java.name }
        }
        // A stop and restart must not open the deal again from the same link.
        shell.pause().stop().restart().start().resume()
        assertFalse(reopened())
        shell.pause().stop()
        // Recreation rebuilds the shell with the same intent, and the link must still not fire a
        // second time.
        shell.recreate()
        assertFalse(reopened())
    }

    @Test
    fun memberWithoutProvinceIsAskedToCompleteTheProfile() {
        // Member 6 has no province, so the shell shows a bottom sheet asking to complete the
        // profile.
        signedIn(6)
        open<MainActivity>(splash(grant = null))
        val sheet = dialog(sheet = true)
        sheet.findViewById<View>(R.id.btn_ok).tap()
        started(EditAccountActivity::class.java)
        // The sheet stays up after its OK button has started the profile editor.
        assertTrue(sheet.isShowing)
    }
}
