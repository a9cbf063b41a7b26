package com.sylarel.uniqmembership.packmarket

import android.app.Activity
import android.app.Application
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.test.platform.app.InstrumentationRegistry
import backend.BackendServer
import com.bumptech.glide.Glide
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Each test starts from the backend replacement's seed data. After it, the screens it opened are closed (so their
 * observers of app-wide events and their loads still on the way end with the test), then Koin, started by the App,
 * and Glide are stopped.
 */
class AppRule : ExternalResource() {
    private val opened = mutableListOf<Activity>()

    override fun before() {
        BackendServer.start()
        BackendServer.reset()
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { opened += activity }
            override fun onActivityDestroyed(activity: Activity) { opened -= activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    override fun after() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        opened.reversed().forEach { activity ->
            val state = (activity as LifecycleOwner).lifecycle.currentState
            if (state.isAtLeast(Lifecycle.State.RESUMED)) instrumentation.callActivityOnPause(activity)
            if (state.isAtLeast(Lifecycle.State.STARTED)) instrumentation.callActivityOnStop(activity)
            instrumentation.callActivityOnDestroy(activity)
        }
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
        Glide.tearDown()
    }
}

/** Runs the main looper until [condition] holds: network answers arrive on other threads. */
fun waitUntil(timeoutMs: Long = 30_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
        Thread.sleep(20)
    }
}

/** The text of the QR code the image view shows (as a scanner reads it), or null. Its pixels need @GraphicsMode(NATIVE). */
fun ImageView.qrText(): String? {
    val bitmap = (drawable as? BitmapDrawable)?.bitmap ?: return null
    val pixels = IntArray(bitmap.width * bitmap.height)
    bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
    return runCatching { QRCodeReader().decode(image).text }.getOrNull()
}
