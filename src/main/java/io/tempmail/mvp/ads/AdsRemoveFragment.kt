/*
 * Screen offering the ad-removal purchase: the buy button looks up the product through the
 * application's billing client and launches the purchase flow, and the fragment, set as the
 * application's purchase listener, tells its presenter when a purchase completes.
 */
package io.tempmail.mvp.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import io.tempmail.R
import io.tempmail.app.App
import io.tempmail.mvp.base.BaseFragment

class AdsRemoveFragment : BaseFragment(), AdsRemoveView, PurchasesUpdatedListener {

    @InjectPresenter
    lateinit var presenter: AdsRemovePresenter

    /**
     * Moxy calls this to build the presenter instead of creating it itself.
     */
    @ProvidePresenter
    fun providePresenter() = AdsRemovePresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_ads_remove, container, false)
        view.findViewById<View>(R.id.buy).setOnClickListener { buy() }
        return view
    }

    private fun buy() {
        val app = requireActivity().application as App
        // Set before the query so the update that follows the purchase flow reaches this fragment.
        app.purchasesUpdatedListener = this
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(getString(R.string.remove_ads_product_id))
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        // Runs asynchronously; with no matching product the callback returns and no flow starts.
        app.billingClient.queryProductDetailsAsync(params) { _, productDetailsList ->
            val details = productDetailsList.firstOrNull() ?: return@queryProductDetailsAsync
            val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(
                listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build())
            ).build()
            app.billingClient.launchBillingFlow(requireActivity(), flowParams)
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Passes only on an OK code with at least one purchase in the PURCHASED state; a null list
        // counts as none, since null == true is false. For example, an OK result holding one
        // pending purchase does nothing.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
            purchases?.any { it.purchaseState == Purchase.PurchaseState.PURCHASED } == true
        ) {
            presenter.successfulPurchase()
        }
    }
}
