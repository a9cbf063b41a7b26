package com.sylarel.uniqmembership.packmarket.ui

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.User
import com.sylarel.uniqmembership.packmarket.waitUntil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Driving the app's screens as a user does: the activities the app starts, their results, dialogs. */
object Screens {
    val app: Application get() = RuntimeEnvironment.getApplication()
    val prefs: SharedPref get() = org.koin.core.context.GlobalContext.get().koin.get(SharedPref::class, null, null)
    val storedUser: User? get() = prefs.getJson(SharedPref.USER_DATA, User::class.java)

    /** Opens the activity an intent names, as the system does. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    /** The next activity of [cls] the app starts (skipping others), once network answers are in. */
    fun started(cls: Class<*>): Intent {
        var found: Intent? = null
        waitUntil {
            while (found == null) found = (shadowOf(app).nextStartedActivity ?: break).takeIf { it.component?.className == cls.name }
            found != null
        }
        return found!!
    }

    /** The ACTION_SEND intent inside the next chooser the app starts, once the share is ready. */
    fun shared(): Intent {
        var chooser: Intent? = null
        waitUntil { chooser = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }; chooser != null }
        return chooser!!.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    /** Hands [callee]'s result back to [caller], which started it with [request]. */
    fun returnResult(caller: Activity, request: Intent, callee: Activity) {
        waitUntil { callee.isFinishing }
        shadowOf(caller).receiveResult(request, shadowOf(callee).resultCode, shadowOf(callee).resultIntent)
    }

    /** The WhatsApp code sent to [phone], once this screen holds the reply: its "next" is back (the token the check sends with the code). */
    fun Activity.codeSentTo(phone: String): String {
        waitUntil { BackendServer.lastCodeSentTo(phone) != null && findViewById<View>(R.id.btn_next).visibility == View.VISIBLE }
        return BackendServer.lastCodeSentTo(phone)!!
    }

    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).type(text)
    fun Activity.tap(id: Int) = findViewById<View>(id).tap()
    fun EditText.type(text: String) { reach(); setText(text) }

    /** A tap on this view: it goes to the view, or, when the view takes no taps, to the parent that does. */
    fun View.tap() { reach(); check(generateSequence(this) { it.parent as? View }.first { it.isClickable }.performClick()) }

    /**
     * Fails unless a user can reach this view on the test screen (robolectric.properties): shown, not 0 px, and
     * inside its window once scrolled to, as a scrolling parent brings it.
     */
    fun View.reach() {
        val name = runCatching { resources.getResourceEntryName(id) }.getOrDefault(javaClass.simpleName)
        atRest()
        check(isShown && width > 0 && height > 0) { "$name is not shown (shown=$isShown, ${width}x$height px)" }
        check(this !is TextView || this is EditText || text.isNotBlank()) { "$name shows no text" }
        requestRectangleOnScreen(Rect(0, 0, width, height), true)
        val at = atRest()
        val seen = Rect()
        check(getGlobalVisibleRect(seen) && seen.contains(at[0] + width / 2, at[1] + height / 2) &&
            Rect(0, 0, rootView.width, rootView.height).contains(seen)) { "$name is outside its window (visible part $seen)" }
    }

    /** Frames as the screen draws them, until this view is at rest (pages and lists scroll on in them); its place in the window. */
    private fun View.atRest(): IntArray {
        val at = IntArray(2)
        val screen by lazy { Canvas(Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)) }
        for (i in 1..60) {
            val was = listOf(at[0], at[1], width, height)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (rootView.width > 0 && rootView.height > 0) rootView.draw(screen)
            getLocationInWindow(at)
            if (i > 1 && listOf(at[0], at[1], width, height) == was) break
        }
        return at
    }

    /** Row [i] of a list, scrolled to as a user does (the clock moves, so the list's layout runs). */
    fun RecyclerView.row(i: Int): View {
        scrollToPosition(i)
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The last dialog shown (not a progress spinner; a bottom sheet only when asked), once it is up. */
    fun dialog(sheet: Boolean = false): Dialog {
        waitUntil {
            ShadowDialog.getLatestDialog()?.let { it.isShowing && it !is ProgressDialog && (it is BottomSheetDialog) == sheet } == true
        }
        return ShadowDialog.getLatestDialog()
    }

    fun Dialog.message(): String =
        (findViewById<TextView>(R.id.alertMessage) ?: findViewById(android.R.id.message)).text.toString()

    /** Presses the dialog's positive button (CustomAlert's or an AlertDialog's). */
    fun Dialog.positive() = (findViewById<Button>(R.id.alertBtnPositive) ?: findViewById<Button>(android.R.id.button1)).tap()

    fun assertToast(text: String) {
        runCatching { waitUntil(10_000) { ShadowToast.getTextOfLatestToast() == text } }
        assertEquals(text, ShadowToast.getTextOfLatestToast())
    }
}
