/*
 * Launches the app against a MailService with the one domain mail.test and waits for a toast and
 * loaded domains. It then prints the screen texts, the latest toast and what the service recorded,
 * and saves a PNG of the window. Nothing is asserted.
 */
package io.tempmail

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.tempmail.di.Dagger
import io.tempmail.stub.MailService
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The app's start (README): the host's part only, no assertions. Run with -Dtest=AppLaunch. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLaunch : AppTest() {

    @Test
    fun start() {
        val service = MailService(listOf("mail.test"))
        serve(service)
        val activity = launch()
        // waitUntil idles the main looper between checks and fails with "timed out" after ten
        // seconds.
        waitUntil { ShadowToast.shownToastCount() > 0 && Dagger.appComponent.appInteractor().domains.isNotEmpty() }
        val view = activity.window.decorView
        println("Screen: ${texts(view).filter { it.isNotBlank() }}")
        println("Toast: ${ShadowToast.getTextOfLatestToast()}")
        println("Mail service: devices ${service.devices}, addresses ${service.emails.keys}")
        // Drawing the decor view into a bitmap gives real pixels only because the class runs in
        // the NATIVE graphics mode.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start.png")
    }

    /**
     * Collects texts depth-first in child order, and views that are neither TextView nor ViewGroup
     * add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
