/*
 * Checks that back from the ads-removal screen returns to MyEmailsFragment and that a second back
 * finishes the activity. It also checks that a stored "lang" preference sets the locale of a later
 * launch.
 */
package io.tempmail

import io.tempmail.mvp.ads.AdsRemoveFragment
import io.tempmail.mvp.my_emails.MyEmailsFragment
import io.tempmail.stub.MailService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class NavigationTest : AppTest() {

    @Test
    fun backReturnsToMyEmailsThenFinishes() {
        serve(MailService(listOf("mail.test")))
        val activity = launch()
        // Reads the container's fragment anew on each call, so every wait sees the latest
        // transaction.
        val current = { activity.supportFragmentManager.findFragmentById(R.id.container) }
        waitUntil { current() is MyEmailsFragment }
        activity.findViewById<android.view.View>(R.id.remove_ads).performClick()
        waitUntil { current() is AdsRemoveFragment }
        activity.onBackPressed()
        waitUntil { current() is MyEmailsFragment }
        activity.onBackPressed()
        waitUntil { activity.isFinishing }
    }

    @Test
    fun storedLanguageSetsLocale() {
        serve(MailService(listOf("mail.test")))
        assertEquals("en", launch().resources.configuration.locales[0].language)
        // commit() writes at once, so the next launch reads "ru" where the first showed the
        // default "en".
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).edit().putString("lang", "ru").commit()
        assertEquals("ru", launch().resources.configuration.locales[0].language)
    }
}
