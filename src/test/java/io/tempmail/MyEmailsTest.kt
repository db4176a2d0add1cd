/*
 * Drives the address screen against a MailService with domain mail.test by typing a name and
 * clicking create. It checks the shown email, the history and its count, and the toast for a
 * repeated name.
 */
package io.tempmail

import android.widget.EditText
import android.widget.TextView
import io.tempmail.di.Dagger
import io.tempmail.mvp.root.RootActivity
import io.tempmail.stub.MailService
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class MyEmailsTest : AppTest() {

    private lateinit var activity: RootActivity

    @Before
    fun start() {
        serve(MailService(listOf("mail.test")))
        activity = launch()
        // Setup ends only when domains are loaded and the name field exists, so create() finds its
        // views.
        waitUntil { Dagger.appComponent.appInteractor().domains.isNotEmpty() && activity.findViewById<TextView>(R.id.name) != null }
    }

    private fun create(name: String) {
        activity.findViewById<EditText>(R.id.name).setText(name)
        activity.findViewById<TextView>(R.id.create).performClick()
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun createdAddressesBecomeCurrentAndStay() {
        create("first")
        waitUntil { text(R.id.email) == "first@mail.test" }
        create("second")
        waitUntil { text(R.id.email) == "second@mail.test" }
        assertEquals("Addresses: 2", text(R.id.history_count))
        assertEquals("first@mail.test\nsecond@mail.test", text(R.id.history))
        // A new activity must show the last address and the same history, so both outlive the
        // first activity.
        activity = launch()
        waitUntil { activity.findViewById<TextView>(R.id.email)?.text.toString() == "second@mail.test" }
        assertEquals("first@mail.test\nsecond@mail.test", text(R.id.history))
    }

    @Test
    fun takenNameShowsBusyError() {
        create("taken")
        waitUntil { text(R.id.email) == "taken@mail.test" }
        // MailService answers 409 for an address it already holds, and the app shows that as the
        // taken toast.
        create("taken")
        waitUntil { ShadowToast.getTextOfLatestToast() == "This address is taken" }
        assertEquals("Addresses: 1", text(R.id.history_count))
    }
}
