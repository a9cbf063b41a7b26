package com.sylarel.uniqmembership.packmarket

import android.os.Looper
import backend.BackendServer
import com.bumptech.glide.Glide
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/** Each test starts from the backend replacement's seed data; Koin, started by the App, and Glide are stopped after it. */
class AppRule : ExternalResource() {
    override fun before() {
        BackendServer.start()
        BackendServer.reset()
    }

    override fun after() {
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
