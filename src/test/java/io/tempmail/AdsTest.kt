/*
 * Robolectric tests checking that a recorded purchase turns the ads flag off, either on resume or
 * after buying on the ad-removal screen.
 */
package io.tempmail

import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import io.tempmail.di.Dagger
import io.tempmail.mvp.ads.AdsRemoveFragment
import io.tempmail.mvp.root.RootActivity
import io.tempmail.stub.MailService
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric

class AdsTest : AppTest() {

    private val adsEnabled get() = Dagger.appComponent.appInteractor().adsEnabled.value

    @Before
    fun start() {
        // Cleared so purchases from one test never reach the next.
        BillingClient.recordedPurchases.clear()
        serve(MailService(listOf("mail.test")))
    }

    /**
     * One purchase from a JSON body with an empty signature.
     */
    private fun recordPurchase() = BillingClient.recordedPurchases.add(Purchase("{\"purchaseState\":1}", ""))

    @Test
    fun resumeRefreshesPurchases() {
        val controller = Robolectric.buildActivity(RootActivity::class.java).setup()
        waitUntil { controller.get().supportFragmentManager.fragments.isNotEmpty() }
        assertEquals(true, adsEnabled)
        recordPurchase()
        // The purchase is recorded before this pause and resume, which the test expects to pick it
        // up.
        controller.pause().resume()
        waitUntil { adsEnabled == false }
    }

    @Test
    fun buyingOnRemoveAdsScreenTurnsAdsOff() {
        val activity = launch()
        waitUntil { activity.findViewById<View>(R.id.remove_ads) != null }
        activity.findViewById<View>(R.id.remove_ads).performClick()
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.container) is AdsRemoveFragment }
        activity.findViewById<View>(R.id.buy).performClick()
        waitUntil()
        // With nothing recorded, the first click must leave ads on.
        assertEquals(true, adsEnabled)
        recordPurchase()
        activity.findViewById<View>(R.id.buy).performClick()
        waitUntil { adsEnabled == false }
    }
}
