/*
 * Checks Play Billing for one-time purchases at app start and records the result, then initializes
 * Mobile Ads with a test-device configuration. The billing client connects first, and only a
 * successful setup leads to a purchase query. The query callback writes "inApp" to PurchasePrefs
 * and sets the companion flag isPurchased. Both steps are asynchronous, so isPurchased stays false
 * until that callback runs, and code that reads it early sees the default.
 */
package com.example.aiwallpaperui

import android.app.Application
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.example.adssdk.fcm.FcmHelper
import com.example.aiwallpaperui.activity.MainActivity
import com.example.aiwallpaperui.utlis.PurchasePrefs
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class MyApplication  : Hilt_MyApplication() {

    companion object {
        /**
         * Process-wide flag, changed only by the purchase query callback; it starts false on every
         * launch until the query completes.
         */
        var isPurchased = false

        /**
         * The property getter already compiles to isPurchased() on the JVM, so this function is
         * renamed for Java callers to avoid a clash.
         */
        @JvmName("isPurchasedCall")
        fun isPurchased() = isPurchased
    }

    /**
     * Kept after setup so consumePurchase can reuse the same connection.
     */
    private var billingClient: BillingClient? = null

    override fun onCreate() {
        super.onCreate()

        FcmHelper.setNotificationIntentActivity(MainActivity::class.java)
        checkOldProductSubscription()

        MobileAds.initialize(this)
        val testDeviceIds:MutableList<String> = ArrayList()
        testDeviceIds.add("09B27353BF03A842D6BAE5EDA189FF7C")
        val configuration = RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        MobileAds.setRequestConfiguration(configuration)
    }

    private fun checkOldProductSubscription() {
        try {
            // The builder needs a listener; this one ignores purchase updates, so only the query
            // below changes the flag.
            val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult: BillingResult?, purchases: MutableList<Purchase>? -> }
            val finalBillingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(purchasesUpdatedListener)
                .build()
            billingClient = finalBillingClient

            if (billingClient == null) return
            billingClient?.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // If setup fails, nothing is queried and both the prefs and the flag keep
                    // their previous values.
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()

                        // Calling queryPurchasesAsync with the callback
                        finalBillingClient.queryPurchasesAsync(queryPurchasesParams) { billingResult, purchaseList ->
                            val context = this@MyApplication
                            // A failed query leaves the stored "inApp" value and the flag
                            // untouched.
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                // Only the PURCHASED state counts, so a list holding only a
                                // PENDING purchase writes false.
                                if (purchaseList.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
                                    Log.e("purchaseTesting", purchaseList.toString())
                                    PurchasePrefs(context).putBoolean("inApp", true)
                                    isPurchased = true
                                } else {
                                    PurchasePrefs(context).putBoolean("inApp", false)
                                    isPurchased = false
                                }
                            }
                        }
                    }
                }

                // No reconnect is attempted, and a disconnect changes no stored state.
                override fun onBillingServiceDisconnected() {}
            })

        } catch (e: Exception) {
            // Builder or connection errors are only printed, and isPurchased stays false.
            e.printStackTrace()
        }
    }



    /**
     * Consumes by purchase token asynchronously and ignores the result; it does nothing while
     * billingClient is null.
     */
    private fun consumePurchase(purchase: String) {
        val consumeParams =
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchase)
                .build()
        billingClient?.consumeAsync(consumeParams) { billingResult, outToken -> }
    }

}
