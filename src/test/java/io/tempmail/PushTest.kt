/*
 * Starts the messaging service with an intent whose extras form the push. A title alone must show
 * no notification, while a title with a body shows one on the temp-mail-channel-id channel.
 */
package io.tempmail

import android.app.NotificationManager
import android.content.Intent
import io.tempmail.firebase.TempMailFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class PushTest : AppTest() {

    private fun push(vararg extras: Pair<String, String>) {
        val intent = Intent().apply { extras.forEach { putExtra(it.first, it.second) } }
        // The stub's onStartCommand sends extras without a "token" to onMessageReceived.
        Robolectric.buildService(TempMailFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun pushWithTitleAndBodyShowsNotification() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        push("title" to "New mail")
        assertEquals(0, shadowOf(manager).size())
        push("title" to "New mail", "body" to "From a friend")
        val notification = shadowOf(manager).allNotifications.single()
        // Looks the channel up by the notification's id, so the channel must exist, not only be
        // named.
        assertEquals("temp-mail-channel-id", manager.getNotificationChannel(notification.channelId).id)
        assertEquals("New mail", shadowOf(notification).contentTitle)
        assertEquals("From a friend", shadowOf(notification).contentText)
    }
}
