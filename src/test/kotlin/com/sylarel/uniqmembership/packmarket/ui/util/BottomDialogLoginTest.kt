/*
 * Robolectric tests of BottomDialogLogin, the login sheet a guest gets by tapping order on a deal
 * screen, covering SMS login, Google login and the refusal and join paths. sheet() opens
 * DetailDealsActivity, taps order and returns the attached sheet once it has a view, and it stores
 * the deal screen in host. loginBySms and loginByGoogle therefore need sheet() to have run first.
 * Both feed the sheet through test hooks on PhoneAuthProvider and GoogleSignIn, and the tests then
 * check prefs, FirebaseAuth's current user and Store.
 */
package com.sylarel.uniqmembership.packmarket.ui.util

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.Store
import backend.i
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import com.sylarel.uniqmembership.packmarket.AppRule
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.ui.Screens.app
import com.sylarel.uniqmembership.packmarket.ui.Screens.assertToast
import com.sylarel.uniqmembership.packmarket.ui.Screens.dialog
import com.sylarel.uniqmembership.packmarket.ui.Screens.message
import com.sylarel.uniqmembership.packmarket.ui.Screens.open
import com.sylarel.uniqmembership.packmarket.ui.Screens.positive
import com.sylarel.uniqmembership.packmarket.ui.Screens.prefs
import com.sylarel.uniqmembership.packmarket.ui.Screens.returnResult
import com.sylarel.uniqmembership.packmarket.ui.Screens.started
import com.sylarel.uniqmembership.packmarket.ui.Screens.tap
import com.sylarel.uniqmembership.packmarket.ui.Screens.type
import com.sylarel.uniqmembership.packmarket.ui.detaildeals.DetailDealsActivity
import com.sylarel.uniqmembership.packmarket.ui.login.VerifyPhoneActivity
import com.sylarel.uniqmembership.packmarket.ui.registration.RegistrationActivity
import com.sylarel.uniqmembership.packmarket.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The login sheet a guest gets from other screens (here: buying a deal), and joining from the sheet. */
@RunWith(RobolectricTestRunner::class)
class BottomDialogLoginTest {
    @get:Rule val rule = AppRule()

    /**
     * Set by sheet(); the login helpers deliver results to it.
     */
    private lateinit var host: FragmentActivity

    /**
     * The deal id is sent as a string extra, deal 2 by default; as no one is logged in, the order
     * tap brings up the sheet.
     */
    private fun sheet(deal: Int = 2): BottomDialogLogin {
        host = open(Intent(app, DetailDealsActivity::class.java).putExtra("dealsId", "$deal"))
        waitUntil { host.findViewById<android.view.View>(R.id.btn_order)?.isShown == true }
        host.tap(R.id.btn_order)
        // It waits for a view as well as the fragment, because the helpers call requireView on the
        // sheet.
        waitUntil { host.supportFragmentManager.fragments.any { it is BottomDialogLogin && it.view != null } }
        return host.supportFragmentManager.fragments.first { it is BottomDialogLogin } as BottomDialogLogin
    }

    /** The number typed on the sheet, then the SMS code on the verify screen. */
    private fun loginBySms(sheet: BottomDialogLogin, phone: String) {
        sheet.requireView().findViewById<EditText>(R.id.txt_phone_number).type(phone)
        sheet.requireView().findViewById<android.view.View>(R.id.btn_login).tap()
        val request = started(VerifyPhoneActivity::class.java)
        val verify = open<VerifyPhoneActivity>(request)
        // The code is read from PhoneAuthProvider's test hook once it is set, rather than guessed.
        waitUntil { PhoneAuthProvider.lastSmsCodeForTest != null }
        verify.findViewById<EditText>(R.id.edt_code).type(PhoneAuthProvider.lastSmsCodeForTest!!)
        // Hands the verify screen's result back to the deal screen that hosts the sheet.
        returnResult(host, request, verify)
    }

    @Test
    fun guestLogsInFromTheSheetAndItCloses() {
        val sheet = sheet()
        loginBySms(sheet, "081200000002")
        // Either state means the sheet is being dismissed.
        waitUntil { sheet.isRemoving || !sheet.isAdded }
        assertTrue(prefs.getBoolean(SharedPref.LOGIN_STATUS))
    }

    /** The Google button on the sheet, then [email]'s account picked on Google's screen. */
    private fun loginByGoogle(sheet: BottomDialogLogin, email: String) {
        // Set before the tap, so the sign-in flow answers with this account.
        GoogleSignIn.accountForTest = GoogleSignInAccount(email)
        sheet.requireView().findViewById<View>(R.id.vi_login_google).tap()
        // The started Google intent is answered RESULT_OK with an empty Intent.
        shadowOf(host).receiveResult(shadowOf(host).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
    }

    @Test
    fun unknownGoogleAccountOnTheSheetIsSignedOutAndAKnownOneIsFollowedByABuy() {
        val sheet = sheet(deal = 1)
        loginByGoogle(sheet, "nobody@mail.test")
        // button2 is the dialog's negative button.
        dialog().findViewById<View>(android.R.id.button2).tap()
        // a new start would find no signed-in user
        assertNull(FirebaseAuth.getInstance().currentUser)
        loginByGoogle(sheet, "budi@mail.test")
        // A known account closes the sheet, after which ordering goes straight to the buy
        // confirmation.
        waitUntil { !sheet.isAdded }
        host.tap(R.id.btn_order)
        dialog().positive()
        waitUntil { host.isFinishing }
        // Member 2's points read 50 after the buy of deal 1.
        assertEquals(50, Store.member(2)!!.i("points"))
    }

    @Test
    fun inactiveAndBannedNumbersAreRefusedWithTheirMessageAndTheSheetStaysForAnotherTry() {
        val sheet = sheet()
        // Each number is paired with the title its refusal dialog must show, and both passes reuse
        // the same sheet.
        for ((phone, title) in listOf("081200000003" to "MEMBER NOT ACTIVE", "081200000004" to "ACCOUNT BANNED")) {
            loginBySms(sheet, phone)
            val refusal = dialog()
            assertEquals(title, refusal.findViewById<TextView>(R.id.alertTitle).text)
            assertNull(FirebaseAuth.getInstance().currentUser)
            assertEquals(View.VISIBLE, sheet.requireView().findViewById<View>(R.id.btn_login).visibility)
            refusal.positive()
            // The sheet must still be attached after each refusal, so the loop's second pass can
            // use it.
            assertTrue(sheet.isAdded && !refusal.isShowing)
        }
    }

    @Test
    fun memberOfAnotherBusinessJoinsFromTheSheet() {
        val sheet = sheet()
        loginBySms(sheet, "081200000005")
        val offer = dialog()
        // Only the start of the message is compared.
        assertTrue(offer.message().startsWith("Nomor kamu tidak terdaftar sebagai member"))
        offer.positive()
        waitUntil { !sheet.isAdded }
        // Accepting the offer adds member 5 to the business in Store.
        assertTrue(Store.inBusiness(Store.member(5)!!))
    }

    @Test
    fun shortNumberIsRefusedAndUnknownNumberIsOfferedRegistration() {
        val sheet = sheet()
        val field = sheet.requireView().findViewById<EditText>(R.id.txt_phone_number)
        field.type("08123")
        sheet.requireView().findViewById<android.view.View>(R.id.btn_login).tap()
        // No activity must start for a number this short.
        assertToast("Nomor tidak valid")
        assertNull(shadowOf(app).nextStartedActivity)

        field.type("081299990001")
        sheet.requireView().findViewById<android.view.View>(R.id.btn_login).tap()
        val offer = dialog()
        // An unregistered number is offered registration through the number_not_register message.
        assertEquals(host.getString(R.string.number_not_register), offer.message())
        offer.positive()
        // the number typed on the sheet is carried into registration's first step
        val registration = open<RegistrationActivity>(started(RegistrationActivity::class.java))
        assertEquals("081299990001", registration.findViewById<EditText>(R.id.edt_phone).text.toString())
    }
}
