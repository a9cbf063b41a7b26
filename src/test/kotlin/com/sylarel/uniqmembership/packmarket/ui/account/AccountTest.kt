/*
 * Drives the account tab and the screens it opens in Robolectric against the in-process backend,
 * checking both what the screens show and what ends up in the backend's Store and the shared
 * preferences. Each test first writes a logged-in state into preferences through logIn. It then
 * builds MainActivity or EditAccountActivity and polls with waitUntil until the screen's
 * asynchronous loads have landed. Child screens are reached by catching the intent the current
 * screen started and opening it with open; where the parent expects an answer, returnResult hands
 * the child's result back. The one test that stops BackendServer restarts it in a finally block.
 */
package com.sylarel.uniqmembership.packmarket.ui.account

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import backend.BackendServer
import backend.Store
import backend.s
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import com.sylarel.uniqmembership.packmarket.AppRule
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.qrText
import com.sylarel.uniqmembership.packmarket.ui.Screens.assertToast
import com.sylarel.uniqmembership.packmarket.ui.Screens.dialog
import com.sylarel.uniqmembership.packmarket.ui.Screens.open
import com.sylarel.uniqmembership.packmarket.ui.Screens.positive
import com.sylarel.uniqmembership.packmarket.ui.Screens.prefs
import com.sylarel.uniqmembership.packmarket.ui.Screens.reach
import com.sylarel.uniqmembership.packmarket.ui.Screens.returnResult
import com.sylarel.uniqmembership.packmarket.ui.Screens.started
import com.sylarel.uniqmembership.packmarket.ui.Screens.storedUser
import com.sylarel.uniqmembership.packmarket.ui.Screens.tap
import com.sylarel.uniqmembership.packmarket.ui.Screens.type
import com.sylarel.uniqmembership.packmarket.ui.account.edit.EditAccountActivity
import com.sylarel.uniqmembership.packmarket.ui.account.edit.VerifyEmailActivity
import com.sylarel.uniqmembership.packmarket.ui.login.VerifyPhoneActivity
import com.sylarel.uniqmembership.packmarket.ui.main.MainActivity
import com.sylarel.uniqmembership.packmarket.waitUntil
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs of the account tab: member card and secret code, edit profile, verify e-mail, change phone, log out. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * JUnit reads rules through a public member, so the annotation targets the Kotlin property's
     * getter.
     */
    @get:Rule val rule = AppRule()

    /** The writes the login path makes, with an ID token the backend maps to the member (no main address saved). */
    private fun logIn(memberId: Int = 2) {
        prefs.putData(SharedPref.TOKEN_DATA_FIREBASE, "sandbox.uid.$memberId")
        // The logout test checks that this same flag turns false, and that the account tab then
        // shows the guest message.
        prefs.putData(SharedPref.LOGIN_STATUS, true)
    }

    private fun accountTab(): Pair<MainActivity, View> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.menu_account
        // Selecting the tab commits the fragment asynchronously; idling the main looper runs that
        // commit so the fragment can be looked up on the next line.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test unless exactly one AccountFragment is attached.
        val view = main.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().single().requireView()
        // Waits for the profile load to store the user. M2 is member 2's barcode, the same text
        // the QR test decodes, so this helper only suits tests that logged in as member 2.
        waitUntil { storedUser?.barcode == "M2" }
        return main to view
    }

    /**
     * Waits for both the stored user and the phone field, so a test starts editing only once
     * member 2's profile is on screen.
     */
    private fun editScreen(): EditAccountActivity {
        val edit = Robolectric.buildActivity(EditAccountActivity::class.java).setup().get()
        waitUntil { storedUser != null && edit.text(R.id.txt_edit_phone_number) == "6281200000002" }
        return edit
    }

    /**
     * Reads a TextView's text as a String so assertions compare against plain literals.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Opens a card's bottom sheet, types into its field and presses its save button. */
    private fun EditAccountActivity.editInSheet(card: Int, field: Int, save: Int, value: String): Dialog {
        tap(card)
        // The sheet is looked up only after the tap opened it; apply hands that dialog back so
        // callers can still inspect it after the save.
        return dialog(sheet = true).apply {
            findViewById<EditText>(field).type(value)
            findViewById<View>(save).tap()
        }
    }

    /** Saves [number] as the new phone and hands the SMS verification's result back to the edit screen. */
    private fun EditAccountActivity.changePhoneTo(number: String) {
        editInSheet(R.id.edt_phone_card, R.id.edt_profile_phone, R.id.btn_save_profile_phone, number)
        // Saving goes through the toolbar's edit action, which asks for confirmation; the confirm
        // is what starts SMS verification.
        shadowOf(this).clickMenuItem(R.id.action_edit_account)
        dialog().positive()
        val request = started(VerifyPhoneActivity::class.java)
        val verify = open<VerifyPhoneActivity>(request)
        // The code exists only once the phone-auth stub has sent it, so it is polled for before
        // typing.
        waitUntil { PhoneAuthProvider.lastSmsCodeForTest != null }
        verify.type(R.id.edt_code, PhoneAuthProvider.lastSmsCodeForTest!!)
        // Delivers the verify screen's result to the edit screen, which then saves the phone;
        // callers wait for the outcome themselves.
        returnResult(this, request, verify)
    }

    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)   // real pixels, so the QR can be read
    fun memberCardShowsThePointsItsQrAndTheSecretCodeUntilItExpires() {
        logIn()
        val (_, account) = accountTab()
        val points = account.findViewById<TextView>(R.id.txt_point)
        // Combines the seeded balance with the localized label, for example 150 and the points
        // string; isShown also waits until the card is actually on screen.
        waitUntil { points.isShown && points.text.toString() == "150 ${account.context.getString(R.string.points)}" }
        points.reach()
        assertTrue(account.findViewById<View>(R.id.btn_email_verify).visibility == View.VISIBLE)
        account.findViewById<View>(R.id.img_qr_code).tap()
        val sheet = dialog(sheet = true)
        // The QR is drawn after the sheet opens, so its decoded text is polled until it reads
        // member 2's barcode.
        waitUntil { sheet.findViewById<ImageView>(R.id.img_qr_code_bottom).qrText() == "M2" }
        sheet.findViewById<View>(R.id.btn_secret_code).tap()
        val code = sheet.findViewById<TextView>(R.id.txt_secret_code)
        // The shown code must match the one the backend stored under the member's key, so a code
        // made up on the device would fail.
        waitUntil { code.text.isNotEmpty() && code.text.toString() == Store.keys["member:2"]?.s("secret_code") }
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        // Two seconds into the countdown the timer reads something like 04:58, which shows it
        // counts down from five minutes.
        assertTrue(sheet.findViewById<TextView>(R.id.txt_secret_code_time).text.contains("04:5"))
        // Five more minutes takes the countdown past its end, so the screen toasts and hides the
        // code.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.MINUTES)
        assertToast("Secret Code Expired")
        assertEquals(View.GONE, code.visibility)
    }

    @Test
    fun aSecretCodeRequestThatFailsShowsTheCodeFieldsAgain() {
        logIn()
        val (_, account) = accountTab()
        account.findViewById<View>(R.id.img_qr_code).tap()
        val sheet = dialog(sheet = true)
        // With the server stopped, the secret-code request fails with a connection error.
        BackendServer.stop()
        try {
            sheet.findViewById<View>(R.id.btn_secret_code).tap()
            assertToast("Unable Connect To Server, Please Try Again Later")
        } finally {
            // Restarting in finally brings the server back even when the toast assertion throws.
            BackendServer.start()
        }
        // After the failure the code field is visible again instead of staying hidden.
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.txt_secret_code).visibility)
    }

    @Test
    fun editProfileRefusesAnInvalidEmailAndSavesTheName() {
        logIn()
        val edit = editScreen()
        // The value has no @, so the sheet refuses it with a toast and the shown e-mail keeps the
        // seeded address.
        edit.editInSheet(R.id.edt_email_card, R.id.edt_profile_email, R.id.btn_save_profile_email, "budi.mail.test")
        assertEquals("Invalid email address!", ShadowToast.getTextOfLatestToast())
        assertEquals("budi@mail.test", edit.text(R.id.txt_edit_email))
        edit.editInSheet(R.id.edt_name_card, R.id.edt_profile_name, R.id.btn_save_profile_name, "Budi Santosa")
        // The toolbar action saves the profile; the screen finishes with RESULT_OK, and the Store
        // gets the new name while the e-mail stays unchanged.
        shadowOf(edit).clickMenuItem(R.id.action_edit_account)
        waitUntil { edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        assertEquals("Budi Santosa", Store.member(2)!!.s("name"))
        assertEquals("budi@mail.test", Store.member(2)!!.s("email"))
    }

    @Test
    fun savingAProfileWithoutABirthdayAsksForIt() {
        // Member 6 is used because its profile lacks the birthday that the required-field error
        // below is about.
        logIn(6)
        val edit = Robolectric.buildActivity(EditAccountActivity::class.java).setup().get()
        // Same wait as editScreen, but for member 6's phone, because editScreen expects member 2.
        waitUntil { storedUser != null && edit.text(R.id.txt_edit_phone_number) == "6281200000006" }
        shadowOf(edit).clickMenuItem(R.id.action_edit_account)
        assertEquals("This field is required!", edit.findViewById<TextView>(R.id.txt_edit_birthday).error)
        // The missing field blocks the save, so the screen stays open.
        assertFalse(edit.isFinishing)
    }

    @Test
    fun changedEmailIsVerifiedWithTheCodeAndAWrongCodeIsNot() {
        logIn()
        val edit = editScreen()
        edit.editInSheet(R.id.edt_email_card, R.id.edt_profile_email, R.id.btn_save_profile_email, "budi.baru@mail.test")
        shadowOf(edit).clickMenuItem(R.id.action_edit_account)
        // A changed e-mail is not saved directly: the save starts e-mail verification and passes
        // the new address in the extra.
        val request = started(VerifyEmailActivity::class.java)
        assertEquals("budi.baru@mail.test", request.getStringExtra("email update"))
        val verify = open<VerifyEmailActivity>(request)
        waitUntil { BackendServer.lastCodeSentTo("budi.baru@mail.test") != null }
        val code = BackendServer.lastCodeSentTo("budi.baru@mail.test")!!
        // Types a code that can never equal the real one: if the sent code happens to be 000000,
        // it types 111111 instead.
        verify.type(R.id.edt_code_email_verify, if (code == "000000") "111111" else "000000")
        verify.tap(R.id.btn_verify)
        assertToast("Email Verification Failed!")
        assertFalse(verify.isFinishing)
        assertEquals("unverified", Store.member(2)!!.s("email_verification_status"))
        // "Resend code" sends a new code; the screen has its key once its progress closes
        Store.outbox.clear()
        verify.tap(R.id.txt_resend)
        waitUntil { BackendServer.lastCodeSentTo("budi.baru@mail.test") != null && !ShadowDialog.getLatestDialog().isShowing }
        verify.type(R.id.edt_code_email_verify, BackendServer.lastCodeSentTo("budi.baru@mail.test")!!)
        verify.tap(R.id.btn_verify)
        // A correct code finishes the screen and sets the stored status to verified.
        waitUntil { verify.isFinishing }
        assertEquals("verified", Store.member(2)!!.s("email_verification_status"))
    }

    @Test
    fun changedPhoneIsVerifiedBySmsAndSavedForTheSignedInMember() {
        logIn()
        val edit = editScreen()
        // Typed in local form with a leading 0. The Store keeps it as 62 followed by the rest, so
        // 081299990002 becomes 6281299990002.
        edit.changePhoneTo("081299990002")
        waitUntil { edit.isFinishing }
        assertEquals("6281299990002", Store.member(2)!!.s("phone"))
        // The saved token must still resolve to the same member after the phone change.
        assertEquals(Store.member(2), Store.memberByToken(prefs.getString(SharedPref.TOKEN_DATA_FIREBASE)!!))
    }

    @Test
    fun aPhoneNumberAnotherMemberUsesIsRefusedAndTheScreenStays() {
        logIn()
        val edit = editScreen()
        // This number is member 6's, seeded as 6281200000006, so the backend refuses it for member
        // 2.
        edit.changePhoneTo("081200000006")
        assertToast("Phone number already used")
        assertFalse(edit.isFinishing)
        assertEquals("6281200000002", Store.member(2)!!.s("phone"))
    }

    @Test
    fun logoutClearsTheMemberAndReturnsToTheGuestShell() {
        logIn()
        val (main, account) = accountTab()
        account.findViewById<View>(R.id.btn_logout).tap()
        // Confirming the dialog starts a fresh MainActivity as the new shell and finishes the old
        // one.
        dialog().positive()
        val shell = open<MainActivity>(started(MainActivity::class.java))
        assertTrue(main.isFinishing)
        assertFalse(prefs.getBoolean(SharedPref.LOGIN_STATUS))
        assertNull(storedUser)
        // Firebase's own sign-out is checked alongside the app's preferences.
        assertNull(FirebaseAuth.getInstance().currentUser)
        shell.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.menu_account
        shadowOf(Looper.getMainLooper()).idle()
        // In the new shell the account tab holds the guest view, whose message asks the user to
        // log in.
        val guest = shell.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().single().requireView()
        assertEquals(shell.getString(R.string.please_login), guest.findViewById<TextView>(R.id.txt_message).text)
    }
}
