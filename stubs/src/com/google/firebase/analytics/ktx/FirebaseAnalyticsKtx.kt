// Stand-in for firebase-analytics-ktx (not served): Firebase.analytics and logEvent {} over the
// served FirebaseAnalytics (com.google.firebase:firebase-analytics).
package com.google.firebase.analytics.ktx

import android.app.ActivityThread
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/**
 * Looks up the running process's Application, not the default FirebaseApp's context that the ktx
 * library uses.
 */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(ActivityThread.currentApplication())

inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    logEvent(name, ParametersBuilder().apply(block).bundle)
}

class ParametersBuilder {
    val bundle = Bundle()

    fun param(key: String, value: String) = bundle.putString(key, value)
    fun param(key: String, value: Long) = bundle.putLong(key, value)
    fun param(key: String, value: Double) = bundle.putDouble(key, value)
}
