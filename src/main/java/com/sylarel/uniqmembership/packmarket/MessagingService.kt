/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed token goes to the server through
 * AuthRepo on an RxJava IO thread. Each incoming message becomes both a tappable system
 * notification and an in-process event, so the tray and any observing screen get the same data.
 */
package com.sylarel.uniqmembership.packmarket

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.repo.AuthRepo
import com.sylarel.uniqmembership.packmarket.ui.login.Api26Impl
import com.sylarel.uniqmembership.packmarket.ui.main.MainActivity
import com.sylarel.uniqmembership.packmarket.util.mvvm.EventLiveData
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Receives the app's push messages. A new FCM token is uploaded when a member is logged in. Each
 * message is shown as a notification (id = its "notification_id", the id the inbox cancels) that
 * opens MainActivity with the "fcm" extra, and is posted to EventLiveData as action
 * "notification" so an open order screen reloads.
 */
class MessagingService : FirebaseMessagingService() {

    private val sharedPref by inject<SharedPref>()
    private val authRepo by inject<AuthRepo>()

    override fun onNewToken(token: String) {
        // A token that arrives while logged out is neither uploaded nor kept here.
        if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {
            authRepo.updateFirebaseTokenFcm(token)
                .subscribeOn(Schedulers.io())
                .subscribe({ Timber.d("fcm token uploaded") }, { Timber.e(it) })
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        // Without a numeric notification_id, the current time in milliseconds is cut to an Int by
        // keeping its low 32 bits, so such messages get ids that differ from one another instead
        // of sharing one.
        val notificationId = data["notification_id"]?.toIntOrNull() ?: System.currentTimeMillis().toInt()
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26 on. Creating a channel whose id already
        // exists does not add a second one, so repeating this for every message adds no channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                Api26Impl.createNotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        // CLEAR_TOP reuses a running MainActivity and closes anything above it. NEW_TASK lets the
        // activity start from a notification tap outside any task.
        val open = Intent(this, MainActivity::class.java)
            .putExtra("fcm", true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The title and text come from the data payload first and fall back to the notification
        // payload. Using the notification id as the request code keeps one PendingIntent per
        // notification. FLAG_UPDATE_CURRENT refreshes the extras of a matching PendingIntent, and
        // FLAG_IMMUTABLE is required from API 31.
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(data["title"] ?: message.notification?.title)
            .setContentText(data["message"] ?: message.notification?.body)
            .setAutoCancel(true)
            .setContentIntent(
                PendingIntent.getActivity(this, notificationId, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            )
            .build()
        manager.notify(notificationId, notification)

        val event = Intent("notification")
        // Each data entry becomes a String extra. postValue is used because FCM calls this method
        // off the main thread, and if several posts happen before delivery, observers receive only
        // the last.
        data.forEach { (key, value) -> event.putExtra(key, value) }
        EventLiveData.get().postValue(event)
    }

    companion object {
        const val CHANNEL_ID = "packmarket_notification"
    }
}
