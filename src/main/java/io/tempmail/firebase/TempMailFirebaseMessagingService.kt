/*
 * Shows each incoming push message that has both a non-blank title and a non-blank body as a
 * high-priority, auto-cancelling notification on the "temp-mail-channel-id" channel, and logs the
 * payload and every new token. The notification id is always 1, so a new push replaces the one
 * already on screen instead of stacking beside it.
 */
package io.tempmail.firebase

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.tempmail.R
import timber.log.Timber

class TempMailFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Timber.tag("TempMailFirebase").d("PUSH: ${message.notification}")

        val title = message.notification?.title
        val body = message.notification?.body
        // Data-only messages, or messages missing a title or body, are logged above but produce no
        // notification.
        if (title.isNullOrBlank() || body.isNullOrBlank()) return

        val notificationBuilder =
            NotificationCompat.Builder(this, "temp-mail-channel-id")
                .setSmallIcon(R.drawable.ic_stat_name)
                .setContentTitle(title)
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .build()

        with(NotificationManagerCompat.from(this)) {
            notify(1, notificationBuilder)
        }
    }

    override fun onNewToken(fcmToken: String) {
        super.onNewToken(fcmToken)
        Timber.tag("TempMailFirebase").d("fcm token: $fcmToken")
    }
}
