// Stand-in for Google Play billing (the store can't be had here): the members the app calls, with the
// library's signatures. It answers unpaid: no purchases, and a billing flow that ends without one. Only a
// test's own call adds to recordedPurchases.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import org.json.JSONObject

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {

    private var ready = false

    fun isReady() = ready

    /**
     * Reports OK at once on the calling thread, whereas the library binds to the Play Store and
     * reports later.
     */
    fun startConnection(stateListener: BillingClientStateListener) {
        ready = true
        stateListener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    /**
     * Answers a details object for every requested id, whereas the library answers only products
     * the store knows.
     */
    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) =
        listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK), params.productList.map { ProductDetails(it.productId) })

    /**
     * Shows no purchase screen and calls the listener before returning, with recordedPurchases or
     * USER_CANCELED. The library reports only after the user acts.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val purchases = recordedPurchases.toList()
        if (purchases.isEmpty()) listener.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null)
        else listener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), purchases)
        return BillingResult(BillingResponseCode.OK)
    }

    class Builder {
        /**
         * Defaults to a no-op listener, whereas the library's build() throws when no listener is
         * set.
         */
        private var listener = PurchasesUpdatedListener { _, _ -> }
        fun setListener(l: PurchasesUpdatedListener) = apply { listener = l }
        fun enablePendingPurchases() = this
        fun build() = BillingClient(listener)
    }

    object ProductType {
        const val INAPP = "inapp"
    }

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
    }

    companion object {
        val recordedPurchases = mutableListOf<Purchase>()

        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}

class BillingResult(val responseCode: Int)

/** originalJson holds the purchase's "purchaseState" as a [PurchaseState] value. */
class Purchase(val originalJson: String, val signature: String) {

    val purchaseState get() = JSONObject(originalJson).optInt("purchaseState", PurchaseState.UNSPECIFIED_STATE)

    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
    }
}

class ProductDetails(val productId: String)

class QueryProductDetailsParams(val productList: List<Product>) {
    class Builder {
        private var list = listOf<Product>()
        fun setProductList(l: List<Product>) = apply { list = l }
        fun build() = QueryProductDetailsParams(list)
    }

    class Product(val productId: String) {
        class Builder {
            private var id = ""
            fun setProductId(v: String) = apply { id = v }
            fun setProductType(v: String) = this
            fun build() = Product(id)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams(val productDetailsParamsList: List<ProductDetailsParams>) {
    class Builder {
        private var list = listOf<ProductDetailsParams>()
        fun setProductDetailsParamsList(l: List<ProductDetailsParams>) = apply { list = l }
        fun build() = BillingFlowParams(list)
    }

    class ProductDetailsParams(val productDetails: ProductDetails?) {
        class Builder {
            private var details: ProductDetails? = null
            fun setProductDetails(d: ProductDetails) = apply { details = d }
            fun build() = ProductDetailsParams(details)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryPurchasesParams {
    class Builder {
        fun setProductType(v: String) = this
        fun build() = QueryPurchasesParams()
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams) =
    PurchasesResult(BillingResult(BillingClient.BillingResponseCode.OK), BillingClient.recordedPurchases.toList())

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}
