/*
 * Tests the login screen's paths against the backend Store and the test hooks of the Google and
 * Firebase sign-in classes. The paths covered are a phone number with a WhatsApp or SMS code, a
 * Google account, joining this business, refused members, and the lost-phone flow. loginByPhone
 * and loginByGoogle carry a login up to the point where the result comes back. Each test then
 * checks what was started next, what prefs and the stored user hold, and what the Store recorded.
 */
package com.sylarel.uniqmembership.packmarket.ui.login

import android.Manifest
import android.app.Activity
import android.content.Intent
import backend.BackendServer
import backend.Store
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import com.sylarel.uniqmembership.packmarket.AppRule
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.ui.Screens.app
import com.sylarel.uniqmembership.packmarket.ui.Screens.codeSentTo
import com.sylarel.uniqmembership.packmarket.ui.Screens.assertToast
import com.sylarel.uniqmembership.packmarket.ui.Screens.dialog
import com.sylarel.uniqmembership.packmarket.ui.Screens.message
import com.sylarel.uniqmembership.packmarket.ui.Screens.open
import com.sylarel.uniqmembership.packmarket.ui.Screens.positive
import com.sylarel.uniqmembership.packmarket.ui.Screens.prefs
import com.sylarel.uniqmembership.packmarket.ui.Screens.returnResult
import com.sylarel.uniqmembership.packmarket.ui.Screens.started
import com.sylarel.uniqmembership.packmarket.ui.Screens.storedUser
import com.sylarel.uniqmembership.packmarket.ui.Screens.tap
import com.sylarel.uniqmembership.packmarket.ui.Screens.type
import com.sylarel.uniqmembership.packmarket.ui.SplashScreenActivity
import com.sylarel.uniqmembership.packmarket.ui.login.newphone.NewPhoneRegActivity
import com.sylarel.uniqmembership.packmarket.ui.main.MainActivity
import com.sylarel.uniqmembership.packmarket.ui.registration.RegistrationActivity
import com.sylarel.uniqmembership.packmarket.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Phone + OTP, Google, join from the login screen, lost phone, and the login codes. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule val rule = AppRule()

    private fun loginScreen(): LoginActivity = open(Intent(app, LoginActivity::class.java))

    /** Number -> server check -> verify screen (code by [via]) -> the code typed -> back on the login screen. */
    private fun loginByPhone(phone: String, via: Int = R.id.btn_login): LoginActivity {
        val login = loginScreen()
        login.type(R.id.edt_phone, phone)
        login.tap(via)
        val request = started(VerifyPhoneActivity::class.java)
        // The verify screen is opened from the exact intent the login screen started, so it gets
        // the same extras.
        val verify = open<VerifyPhoneActivity>(request)
        val code = if (via == R.id.btn_login) {
            verify.codeSentTo(phone)
        } else {
            // The wait must end before the code is read, because the SMS code is not set when the
            // verify screen opens.
            waitUntil { PhoneAuthProvider.lastSmsCodeForTest != null }
            PhoneAuthProvider.lastSmsCodeForTest!!
        }
        verify.type(R.id.edt_code, code)
        // The verify screen's result goes back to the login screen under the original request, and
        // the login continues from there.
        returnResult(login, request, verify)
        return login
    }

    @Test
    fun phoneLoginByWhatsAppCodeOpensTheMainShell() {
        // The number 081200000002 belongs to the member named Budi Santoso.
        loginByPhone("081200000002")
        started(MainActivity::class.java)
        assertTrue(prefs.getBoolean(SharedPref.LOGIN_STATUS))
        assertEquals("Budi Santoso", storedUser?.name)
    }

    @Test
    fun phoneLoginBySmsCodeOpensTheMainShell() {
        loginByPhone("081200000006", via = R.id.txt_via_sms)
        started(MainActivity::class.java)
        assertEquals("Fajar Member", storedUser?.name)
    }

    /** The Google button, then [email]'s account picked on Google's screen. */
    private fun loginByGoogle(email: String): LoginActivity {
        // Set before the tap, so that Google's sign-in returns this account.
        GoogleSignIn.accountForTest = GoogleSignInAccount(email)
        val login = loginScreen()
        login.tap(R.id.vi_login_google)
        // The sign-in intent is never run. Its result is delivered straight back with RESULT_OK
        // and an empty intent.
        val request = shadowOf(login).nextStartedActivityForResult.intent
        shadowOf(login).receiveResult(request, Activity.RESULT_OK, Intent())
        return login
    }

    @Test
    fun googleLoginOpensTheMainShell() {
        loginByGoogle("budi@mail.test")
        started(MainActivity::class.java)
        assertEquals("budi@mail.test", storedUser?.email)
        // the device's FCM token, sent after the login, is taken for the signed-in member
        waitUntil { Store.member(2)!!.get("fcm_token")?.isJsonNull == false }
    }

    @Test
    fun unknownGoogleAccountIsOfferedRegistrationAndCancelLeavesAGuest() {
        val login = loginByGoogle("nobody@mail.test")
        val offer = dialog()
        assertEquals(login.getString(R.string.email_not_register), offer.message())
        // button2 is the dialog's negative button, which declines the registration offer.
        offer.findViewById<android.view.View>(android.R.id.button2).tap()
        // a new start finds no signed-in user
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        started(MainActivity::class.java)
        assertFalse(prefs.getBoolean(SharedPref.LOGIN_STATUS))
    }

    @Test
    fun memberOfAnotherBusinessJoinsThisOneAndIsLoggedIn() {
        loginByPhone("081200000005")
        val offer = dialog()
        // Only a fragment of the Indonesian message is matched.
        assertTrue(offer.message().contains("tidak terdaftar sebagai member"))
        offer.positive()
        started(MainActivity::class.java)
        // After the offer is accepted, member 5 belongs to this business in the Store.
        assertTrue(Store.inBusiness(Store.member(5)!!))
        assertTrue(prefs.getBoolean(SharedPref.LOGIN_STATUS))
    }

    @Test
    fun inactiveAndBannedMembersAreRefusedAndSignedOut() {
        // Each pair is a phone number and the dialog title its member is shown.
        for ((phone, title) in listOf("081200000003" to "MEMBER NOT ACTIVE", "081200000004" to "ACCOUNT BANNED")) {
            val login = loginByPhone(phone)
            assertEquals(title, dialog().findViewById<android.widget.TextView>(R.id.alertTitle).text)
            assertNull(FirebaseAuth.getInstance().currentUser)
            assertFalse(prefs.getBoolean(SharedPref.LOGIN_STATUS))
            // Positive then dismiss closes the dialog before the next iteration, and the login
            // screen finishes.
            dialog().apply { positive(); dismiss() }
            assertTrue(login.isFinishing)
        }
    }

    @Test
    fun unregisteredNumberIsOfferedRegistration() {
        val login = loginScreen()
        login.type(R.id.edt_phone, "081299990001")
        login.tap(R.id.btn_login)
        val offer = dialog()
        assertEquals(login.getString(R.string.phone_number_not_registered), offer.message())
        offer.positive()
        started(RegistrationActivity::class.java)
    }

    @Test
    fun emptyNumberIsRefusedBeforeAnyCall() {
        val login = loginScreen()
        login.tap(R.id.btn_login)
        assertToast("phone number can not be blank")
        // No activity was started at all, so the blank-number check runs before any request.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun wrongWhatsAppCodeIsRefused() {
        val login = loginScreen()
        login.type(R.id.edt_phone, "081200000002")
        login.tap(R.id.btn_login)
        val verify = open<VerifyPhoneActivity>(started(VerifyPhoneActivity::class.java))
        // Picks a code that surely differs from the one that was sent.
        val wrong = if (verify.codeSentTo("081200000002") == "000000") "111111" else "000000"
        verify.type(R.id.edt_code, wrong)
        assertToast("wrong code")
        assertFalse(verify.isFinishing)
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun lostPhoneIsChangedWithTheEmailedCode() {
        // txt_phone_number_gone opens the screen for changing a lost phone.
        loginScreen().tap(R.id.txt_phone_number_gone)
        val screen = open<NewPhoneRegActivity>(started(NewPhoneRegActivity::class.java))
        screen.type(R.id.edt_input_email, "budi@mail.test")
        screen.type(R.id.edt_input_phone, "081299990002")
        screen.tap(R.id.btn_next_new_phone)
        // The code field appears once the server accepts the email and the new number.
        waitUntil { screen.findViewById<android.view.View>(R.id.edt_code) != null }
        screen.type(R.id.edt_code, BackendServer.lastCodeSentTo("budi@mail.test")!!)
        screen.tap(R.id.btn_next)
        started(MainActivity::class.java)
        // The stored number uses the 62 form: 081299990002 loses its leading 0 and becomes
        // 6281299990002.
        assertEquals("6281299990002", Store.member(2)!!.get("phone").asString)
    }
}
