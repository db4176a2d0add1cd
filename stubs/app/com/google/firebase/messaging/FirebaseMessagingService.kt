// Stand-in for Firebase's push service: a push is delivered as an intent whose extras hold "title" and
// "body" (or a new "token"), and is handed to onMessageReceived (or onNewToken).
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.Bundle

open class FirebaseMessagingService : Service() {

    override fun onBind(intent: Intent?) = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val extras = intent?.extras ?: Bundle()
        extras.getString("token")?.let { onNewToken(it) } ?: onMessageReceived(RemoteMessage(extras))
        stopSelf(startId)
        return START_NOT_STICKY
    }

    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}
}

class RemoteMessage(private val bundle: Bundle) {

    val notification: Notification?
        get() = if (bundle.containsKey("title") || bundle.containsKey("body"))
            Notification(bundle.getString("title"), bundle.getString("body")) else null

    class Notification(val title: String?, val body: String?) {
        override fun toString() = "Notification(title=$title, body=$body)"
    }
}
