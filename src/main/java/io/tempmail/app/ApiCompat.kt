/*
 * Wraps two platform calls, building a notification channel and setting a window's display cutout
 * mode, behind one object.
 */
package io.tempmail.app

import android.app.NotificationChannel
import android.view.WindowManager

object ApiCompat {
    fun createNotificationChannel(id: String, name: CharSequence, importance: Int): NotificationChannel {
        return NotificationChannel(id, name, importance)
    }

    fun setLayoutInDisplayCutoutMode(layoutParams: WindowManager.LayoutParams, mode: Int) {
        layoutParams.layoutInDisplayCutoutMode = mode
    }
}
