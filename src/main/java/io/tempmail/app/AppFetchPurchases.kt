/*
 * Queries one-time in-app purchases and turns ads off through the interactor's adsEnabled value
 * when the first returned purchase is in the purchased state.
 */
package io.tempmail.app

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import io.tempmail.di.Dagger

suspend fun App.fetchPurchases() {
    val params = QueryPurchasesParams.newBuilder()
        .setProductType(BillingClient.ProductType.INAPP)
        .build()
    val result = billingClient.queryPurchasesAsync(params)

    if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
        val purchase = result.purchasesList.firstOrNull()
        // A pending purchase, an empty list or a non-OK response leaves adsEnabled unchanged.
        if (purchase != null && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            Dagger.appComponent.appInteractor().adsEnabled.postValue(false)
        }
    }
}
