package io.tempmail

import android.os.Looper
import java.net.URI
import io.tempmail.mvp.root.RootActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the app under Robolectric against an HTTP server on the port of the api_url setting. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    private val server = MockWebServer()

    fun serve(dispatcher: Dispatcher) {
        server.dispatcher = dispatcher
        server.start(URI(RuntimeEnvironment.getApplication().getString(R.string.api_url)).port)
    }

    fun launch(): RootActivity = Robolectric.buildActivity(RootActivity::class.java).setup().get()

    /** Runs the main looper until the condition holds; with none, runs it once. */
    fun waitUntil(condition: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    @After
    fun stopServer() = server.shutdown()
}
