/*
 * Sells one in-app product through the Play Billing client. onCreate builds and connects the
 * client, and a successful setup queries the product named by R.string.billing_product. The price
 * is shown once both the details and the view exist. Either purchase button launches the billing
 * flow, and results arrive in purchasesUpdatedListener. A completed purchase is acknowledged,
 * recorded in PurchasePrefs and MyApplication.isPurchased, and closes the screen. onDestroy ends
 * the connection.
 */
package com.example.aiwallpaperui.fragment.premuimFragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.example.aiwallpaperui.MyApplication
import com.example.aiwallpaperui.R
import com.example.aiwallpaperui.base.BaseFragment
import com.example.aiwallpaperui.databinding.FragmentPremiumBinding
import com.example.aiwallpaperui.utlis.PurchasePrefs
import com.example.aiwallpaperui.utlis.firebaseAnalytics
import com.example.aiwallpaperui.utlis.launchUrl
import com.example.aiwallpaperui.utlis.toast
import com.quametor.sdk.R as TestR
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class PremiumFragment : Hilt_PremiumFragment<FragmentPremiumBinding>(R.layout.fragment_premium) {

    private val viewModel: PremiumViewModel by viewModels()
    private var billingClient: BillingClient? = null
    private var productDetails: ProductDetails? = null

    /**
     * Only a PURCHASED state unlocks; cancelled, pending and failed results leave the user unpaid.
     */
    val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        when (billingResult.responseCode) {
            // An OK result with a null purchases list does nothing.
            BillingClient.BillingResponseCode.OK -> purchases?.forEach { purchase ->
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    onPurchased(purchase)
                } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                    activity?.toast(getString(TestR.string.purchase_pending))
                }
            }

            BillingClient.BillingResponseCode.USER_CANCELED ->
                activity?.toast(getString(TestR.string.user_cancelled))

            else -> activity?.toast(getString(TestR.string.purchase_fail))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics("premiumOnCreate", "OnCreate -> called")
        // With no context there is no client, so the price never loads and purchase taps only show
        // the missing-product toast.
        billingClient = BillingClient.newBuilder(context ?: return)
            .enablePendingPurchases()
            .setListener(purchasesUpdatedListener)
            .build()
        // Asynchronous; the product query waits for a successful setup, and a failed setup leaves
        // productDetails null.
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryProductDetails()
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    private fun queryProductDetails() {
        // INAPP is a one-time product, so its price comes from oneTimePurchaseOfferDetails in
        // showPrice.
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(getString(R.string.billing_product))
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        billingClient?.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // An empty list leaves productDetails null, so purchase taps show the no-product
                // toast.
                productDetails = productDetailsList.firstOrNull()
                // The billing callback need not run on the main thread, so the view is updated
                // through runOnUiThread.
                activity?.runOnUiThread { showPrice() }
            }
        }
    }

    private fun showPrice() {
        // Any null link, including a missing binding, leaves the layout's own price text in place.
        productDetails?.oneTimePurchaseOfferDetails?.formattedPrice?.let {
            binding?.txtDollar?.text = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics("premiumOnViewCreated", "OnViewCreated -> called")
        binding?.premuimViewModel = viewModel
        // Called here and after the query, since either the view or the product details may come
        // second.
        showPrice()
        binding?.btnPurchase?.setOnClickListener { launchPurchase() }
        binding?.viewButtonPurchase?.setOnClickListener { launchPurchase() }
        binding?.icClose?.setOnClickListener {
            firebaseAnalytics("premiumCloseIcon", "CloseIcon -> clicked")
            findNavController().navigateUp()
        }
        binding?.txtPrivacyPolicy?.setOnClickListener {
            activity?.launchUrl(getString(R.string.privacy_policy_link))
        }
    }

    private fun launchPurchase() {
        firebaseAnalytics("premiumPurchaseButton", "PurchaseButton -> clicked")
        // Nothing happens when the fragment is detached.
        val activity = activity ?: return
        val details = productDetails
        if (details == null) {
            activity.toast(getString(TestR.string.no_product_detail_found))
            return
        }
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details)
            .build()
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productParams))
            .build()
        // Results are delivered to purchasesUpdatedListener, not returned here.
        billingClient?.launchBillingFlow(activity, flowParams)
    }

    /**
     * Unacknowledged purchases are refunded by Play after three days, so it is acknowledged here;
     * the stored "inApp" flag is what the ads library reads at the next start.
     */
    private fun onPurchased(purchase: Purchase) {
        if (!purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            // Its result is not inspected; the steps below run without waiting for it.
            billingClient?.acknowledgePurchase(params) { }
        }
        PurchasePrefs(context).putBoolean("inApp", true)
        // HomeFragment reads this when it builds its list, so items stop being marked premium at
        // the next load.
        MyApplication.isPurchased = true
        activity?.toast(getString(TestR.string.purchase_success))
        firebaseAnalytics("premiumPurchased", "Purchased -> done")
        // Closes this screen after the purchase.
        findNavController().navigateUp()
    }

    override fun onDestroy() {
        billingClient?.endConnection()
        // Cleared so that later billingClient?. calls, such as an acknowledgement, are skipped
        // after destruction.
        billingClient = null
        super.onDestroy()
    }
}
