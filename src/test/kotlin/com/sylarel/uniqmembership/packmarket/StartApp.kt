/*
 * Runs the app from its launcher entry the way a device would, inside Robolectric with native
 * graphics. Location permissions are granted first. Each activity the app starts is then built and
 * set up in turn until a MainActivity is reached. The looper runs a while longer before the
 * visible texts are printed and the decor view is rendered to a PNG. AppRule starts the backend
 * replacement with its seed data beforehand, then closes the screens and stops Koin and Glide
 * afterwards.
 */
package com.sylarel.uniqmembership.packmarket

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sylarel.uniqmembership.packmarket.ui.SplashScreenActivity
import com.sylarel.uniqmembership.packmarket.ui.main.MainActivity
import java.io.File
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): the app in its host. Robolectric launches the launcher activity through the
 * Application, with the backend replacement running; the activities it starts are followed to the main shell,
 * whose texts are printed and whose screen is written to target/start-screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule val app = AppRule()

    @Test
    fun start() {
        val application = RuntimeEnvironment.getApplication()
        // Granted before launch, so the launcher activity finds location already allowed.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        var activity: Activity = Robolectric.buildActivity(SplashScreenActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        println("started ${activity.javaClass.simpleName}")
        while (activity !is MainActivity) {
            var next: Intent? = null
            // Each hop waits up to 30 s. Every try advances the looper by 100 ms of fake time, so
            // posts scheduled for later come due, and the wait ends once the app has asked to
            // start another activity.
            waitUntil(30_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                next = shadowOf(application).nextStartedActivity
                next != null
            }
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<Activity>, next).setup().get()
            println("started ${activity.javaClass.simpleName}")
        }
        // Twenty 100 ms steps of looper time, with real sleeps between them so replies from other
        // threads can land, let the main screen settle before it is read.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        val root = activity.window.decorView
        texts(root).forEach { println("  text: $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-screen.png").apply { parentFile?.mkdirs() }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${png.absolutePath}")
    }

    /**
     * Collects non-blank texts depth first in child order; a view that is not shown is skipped
     * together with its whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
