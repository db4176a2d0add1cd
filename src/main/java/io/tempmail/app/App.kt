/*
 * Sets up process-wide state when the application starts: the global context, logging, the
 * dependency component, a notification channel on newer systems, and a billing client whose
 * purchase updates are forwarded to whichever listener a screen has set.
 */
package io.tempmail.app

import android.app.Application
import android.app.NotificationManager
import android.os.Build
import app.promo.AppContexts
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import io.tempmail.R
import io.tempmail.di.AppModule
import io.tempmail.di.Dagger
import io.tempmail.di.DaggerAppComponent
import timber.log.Timber

class App : Application() {

    lateinit var billingClient: BillingClient

    /** The screen that bought something hears the purchase update through this. */
    var purchasesUpdatedListener: PurchasesUpdatedListener? = null

    override fun onCreate() {
        super.onCreate()
        // Runs first so helpers reading AppContexts get a context from here on.
        AppContexts.setContext(this)
        Timber.plant(Timber.DebugTree())
        // Presenters read Dagger.appComponent when constructed, so it must be assigned before any
        // screen starts.
        Dagger.appComponent = DaggerAppComponent.builder().appModule(AppModule(this)).build()

        // Skipped below Android O, where no channel is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                ApiCompat.createNotificationChannel(
                    "temp-mail-channel-id", getString(R.string.channel_name), NotificationManager.IMPORTANCE_HIGH
                )
            )
        }

        // With no listener set, a purchase update is dropped.
        billingClient = BillingClient.newBuilder(this)
            .setListener { result, purchases -> purchasesUpdatedListener?.onPurchasesUpdated(result, purchases) }
            .enablePendingPurchases()
            .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {}

            override fun onBillingServiceDisconnected() {}
        })
    }
}
