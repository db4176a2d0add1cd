/*
 * Checks that a launch registers the device token and loads domains, that a failing service's
 * error shows as a toast, and that an Attachment survives a Parcel.
 */
package io.tempmail

import android.os.Parcel
import com.google.firebase.messaging.FirebaseMessaging
import io.tempmail.data.model.Attachment
import io.tempmail.di.Dagger
import io.tempmail.stub.MailService
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class StartTest : AppTest() {

    @Test
    fun startRegistersDeviceAndLoadsDomains() {
        val service = MailService(listOf("mail.test"))
        serve(service)
        launch()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Notifications are on" }
        // The stub's token is fixed for the process, so getInstance() here yields the token the
        // app sent.
        assertEquals(listOf(FirebaseMessaging.getInstance().token.result), service.devices)
        waitUntil { Dagger.appComponent.appInteractor().domains.map { it.name } == listOf("mail.test") }
    }

    @Test
    fun serviceFailureShowsItsMessage() {
        serve(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(500)
        })
        launch()
        // Every request gets status 500. The test waits for two toasts and expects the later one
        // to carry the status line.
        waitUntil { ShadowToast.shownToastCount() == 2 }
        assertEquals("HTTP 500 Server Error", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun attachmentSurvivesParcel() {
        val attachment = Attachment("id", true, "a.txt", 42)
        val parcel = Parcel.obtain()
        attachment.writeToParcel(parcel, 0)
        // Rewinds the parcel so reading starts at the written data.
        parcel.setDataPosition(0)
        assertEquals(attachment, Attachment.createFromParcel(parcel))
    }
}
