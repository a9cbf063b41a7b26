/*
 * Drives registration from the login screen's link through a ViewPager with two pages: the profile
 * form, then the code sent to the phone. stepOne fills every field, waits for each drop-down's
 * list before picking, and moves to page 1. stepTwo types the WhatsApp code and submits. Tests
 * then check the new member in the Store, the validation that holds the user on page 0, and the
 * refusal dialogs from the server.
 */
package com.sylarel.uniqmembership.packmarket.ui.registration

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import backend.Store
import com.google.firebase.auth.PhoneAuthProvider
import com.sylarel.uniqmembership.packmarket.AppRule
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.ui.Screens.app
import com.sylarel.uniqmembership.packmarket.ui.Screens.codeSentTo
import com.sylarel.uniqmembership.packmarket.ui.Screens.dialog
import com.sylarel.uniqmembership.packmarket.ui.Screens.message
import com.sylarel.uniqmembership.packmarket.ui.Screens.open
import com.sylarel.uniqmembership.packmarket.ui.Screens.started
import com.sylarel.uniqmembership.packmarket.ui.Screens.storedUser
import com.sylarel.uniqmembership.packmarket.ui.Screens.tap
import com.sylarel.uniqmembership.packmarket.ui.Screens.type
import com.sylarel.uniqmembership.packmarket.ui.login.LoginActivity
import com.sylarel.uniqmembership.packmarket.ui.main.MainActivity
import com.sylarel.uniqmembership.packmarket.util.errorMessageReg
import com.sylarel.uniqmembership.packmarket.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** Register in two steps (profile, then the phone's WhatsApp code); the server's refusals 30-32. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    @get:Rule val rule = AppRule()

    /** Opened from the login screen's "register" link. */
    private fun registration(): RegistrationActivity {
        val login = open<LoginActivity>(Intent(app, LoginActivity::class.java))
        login.tap(R.id.txt_register)
        return open(started(RegistrationActivity::class.java))
    }

    /** Picks entry [position] of a drop-down list once its [items] have arrived. */
    private fun RegistrationActivity.pick(id: Int, position: Int, items: () -> List<String>) {
        // The lists can arrive after the screen opens, so the wait needs more than position
        // entries first.
        waitUntil { items().size > position }
        val spinner = findViewById<AutoCompleteTextView>(id)
        // setText(..., false) sets the text without filtering the drop-down. The item click
        // listener is then called directly with that position, as a real pick would do.
        spinner.setText(items()[position], false)
        spinner.onItemClickListener.onItemClick(null, null, position, position.toLong())
    }

    /** Step one filled in as a user does, then "next": the WhatsApp code goes to [phone]. */
    private fun RegistrationActivity.stepOne(phone: String, email: String) {
        type(R.id.edt_name, "Sari Dewi")
        type(R.id.edt_email, email)
        type(R.id.edt_phone, phone)
        type(R.id.edt_address, "Jl. Kaliurang 5")
        val step = registerStepOneFragment
        // Position 1 is the woman entry. The first test later finds gender 0 stored for it.
        pick(R.id.spin_gender, 1) { listOf(getString(R.string.men), getString(R.string.woman)) }
        pick(R.id.spin_province, 0) { step.listProv }
        // Picked after the province, and the helper waits for listCity to have at least two
        // entries before picking.
        pick(R.id.spin_city_district, 1) { step.listCity }
        pick(R.id.spin_industry, 0) { step.industryList }
        tap(R.id.edt_dob)
        (dialog() as DatePickerDialog).apply {
            // Sets 17 May 1990 in the date dialog, then confirms with its positive button.
            updateDate(1990, Calendar.MAY, 17)
            getButton(DialogInterface.BUTTON_POSITIVE).tap()
        }
        // The date field is filled once the dialog's choice is applied, so the wait comes before
        // next.
        waitUntil { findViewById<EditText>(R.id.edt_dob).text.isNotEmpty() }
        tap(R.id.btn_next)
    }

    private fun RegistrationActivity.stepTwo(phone: String) {
        type(R.id.edt_code, codeSentTo(phone))
        tap(R.id.btn_next)
    }

    @Test
    fun newMemberRegistersInTwoStepsAndIsLoggedIn() {
        val reg = registration()
        reg.stepOne("081299990001", "sari@mail.test")
        // Page 1 is the code step, so step one was accepted.
        assertEquals(1, reg.findViewById<ViewPager>(R.id.view_pager).currentItem)
        reg.stepTwo("081299990001")
        started(MainActivity::class.java)
        assertEquals("Sari Dewi", storedUser?.name)

        val m = Store.memberByPhone("6281299990001")!!
        assertEquals(0, m.get("gender").asInt) // woman, as the profile screens code it
        assertEquals("DI Yogyakarta", m.get("province").asString)
        assertEquals("Sleman", m.get("city").asString)
        assertEquals("Restaurant", m.getAsJsonObject("additional_data").get("industry").asString)
        // date_of_birth is read as epoch milliseconds. In the default time zone it must give year
        // 1990, month May and day 17.
        val dob = Calendar.getInstance().apply { timeInMillis = m.get("date_of_birth").asLong }
        assertEquals(listOf(1990, Calendar.MAY, 17), listOf(dob[Calendar.YEAR], dob[Calendar.MONTH], dob[Calendar.DAY_OF_MONTH]))
    }

    @Test
    fun codeResentBySmsAfterTheWhatsAppCodeRegistersTheMember() {
        val reg = registration()
        reg.stepOne("081299990001", "sari@mail.test")
        // The WhatsApp code is read first. Then 30 s of main looper time pass before resend is
        // tapped.
        reg.codeSentTo("081299990001")
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS)
        val before = PhoneAuthProvider.lastSmsCodeForTest
        reg.tap(R.id.txt_resend)
        // The code typed is the new SMS code, not the WhatsApp one.
        waitUntil { PhoneAuthProvider.lastSmsCodeForTest != before }
        reg.type(R.id.edt_code, PhoneAuthProvider.lastSmsCodeForTest!!)
        reg.tap(R.id.btn_next)
        started(MainActivity::class.java)
        assertEquals("Sari Dewi", storedUser?.name)
        assertEquals("Sari Dewi", Store.memberByPhone("6281299990001")!!.get("name").asString)
    }

    @Test
    fun stepOneKeepsTheUserUntilTheRequiredFieldsAreFilled() {
        val reg = registration()
        // A bad email is flagged first. Fixing it then shows the required-field error on the empty
        // name.
        reg.type(R.id.edt_email, "not-an-email")
        reg.tap(R.id.btn_next)
        assertEquals("Invalid Email Format", reg.findViewById<EditText>(R.id.edt_email).error)
        reg.type(R.id.edt_email, "sari@mail.test")
        reg.tap(R.id.btn_next)
        assertEquals("This field is required!", reg.findViewById<EditText>(R.id.edt_name).error)
        assertEquals(0, reg.findViewById<ViewPager>(R.id.view_pager).currentItem)
        // No code was sent to the phone, so the user never got past step one.
        assertNull(BackendServer.lastCodeSentTo("081299990001"))
    }

    @Test
    fun serverRefusalsAreShown() {
        // 30: already a member here; 31: a member of another business; 32: the e-mail is taken
        for ((phone, email, code) in listOf(
            Triple("081200000002", "budi@mail.test", 30),
            Triple("081200000005", "eka@mail.test", 31),
            Triple("081299990003", "budi@mail.test", 32))) {
            val reg = registration()
            reg.stepOne(phone, email)
            reg.stepTwo(phone)
            val refusal = dialog()
            // The dialog text must equal errorMessageReg for that code, built with this screen as
            // the context.
            assertEquals(errorMessageReg(code, context = reg), refusal.message())
            refusal.dismiss()
            // Fails only if the next started activity is MainActivity. Any other start, or none,
            // passes.
            assertNull(shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name })
        }
    }
}
