// Stand-in for firebase-messaging's FirebaseMessaging (a registration token comes from Google's
// servers): getInstance().token yields one random registration token per running Application,
// as a real install keeps one token.
package com.google.firebase.messaging

import android.app.ActivityThread
import android.app.Application
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val registrationToken = "sandbox-fcm-" + UUID.randomUUID()

    val token: Task<String> get() = Tasks.forResult(registrationToken)

    companion object {
        private var instance: FirebaseMessaging? = null
        private var owner: Application? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseMessaging {
            val app = ActivityThread.currentApplication()
            if (instance == null || owner !== app) {
                instance = FirebaseMessaging()
                owner = app
            }
            return instance!!
        }
    }
}
