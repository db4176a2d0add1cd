/*
 * Checks the three NoticeDialogs entry points. Each shows the same non-cancelable dialog, and its
 * positive button starts nothing, starts RootActivity, or opens the channel link. ToastHelper
 * shows the notice title as a toast.
 */
package io.tempmail

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import app.promo.NoticeDialogs
import app.promo.ToastHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

class NoticeTest : AppTest() {

    /**
     * Shows the dialog on a plain Activity, checks its texts, presses the positive button and
     * returns the intent that press started, or null.
     */
    private fun join(show: (Activity) -> Unit): Intent? {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        show(activity)
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("🦠Sample-Notice🦠", shadowOf(dialog).title)
        assertEquals("To remove this message or want a copy EN join the Telegram channel ", shadowOf(dialog).message)
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the main looper once so work posted by the click is done before the started intent
        // is read.
        waitUntil()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun noticeDialogsJoinAsEachSays() {
        assertNull(join(NoticeDialogs::showNotice))
        assertEquals("io.tempmail.mvp.root.RootActivity", join(NoticeDialogs::showNoticeAndRun)!!.component!!.className)
        val link = join(NoticeDialogs::showNoticeAndOpenChannel)!!
        assertEquals(Intent.ACTION_VIEW to "https://channel.example/join", link.action to link.dataString)
        ToastHelper.show()
        assertEquals("🦠Sample-Notice🦠", ShadowToast.getTextOfLatestToast())
    }
}
