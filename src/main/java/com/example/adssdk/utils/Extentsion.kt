/*
 * Shared helpers for the ads module. Activity.loadingAdDialog stores one dialog in a file-level
 * variable, and getLoadingAdDialog in the dialog file reads it back. checkOldProductSubscription
 * builds a billing client, connects it, and reports any existing in-app purchases through a
 * callback. Other helpers read the stored purpose-consents string from default shared preferences,
 * show toasts that replace the current one, and log at a level chosen by AppUtils.isDebug.
 */
package com.example.adssdk.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.preference.PreferenceManager

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.example.adssdk.constants.AppUtils
import com.google.android.gms.ads.LoadAdError

/**
 * Overwritten by every checkOldProductSubscription call.
 */
private var billingClient: BillingClient? = null




/**
 * Holds only the most recently created dialog, or null before the first loadingAdDialog call.
 */
var loadingAdDialog: LoadingAdDialog? = null

fun Activity.loadingAdDialog(
    binding: ConstraintLayout?,
    dialogFullscreenEnable: Boolean,
    title: String? = null,

    ) {

    // Builds the dialog without showing it; callers reach it later through getLoadingAdDialog.
    loadingAdDialog = LoadingAdDialog(this, binding, dialogFullscreenEnable, title)
}

@Suppress("DEPRECATION")
private fun Context.isInstalledFromPlayStore(): Boolean {
    // A null installer name, as well as any installer other than the Play Store package, yields
    // false.
    val installerPackageName = this.packageManager.getInstallerPackageName(this.packageName)
    return installerPackageName != null &&
            installerPackageName == "com.android.vending"
}

fun Activity.checkOldProductSubscription(
    purchase: (Boolean, List<Purchase>) -> Unit,
) {
    // The purchase-update listener ignores its results; purchases are reported only through the
    // query below.
    billingClient = BillingClient.newBuilder(this).enablePendingPurchases()
        .setListener { billingResult: BillingResult, list: MutableList<Purchase>? -> }.build()


    // This local copy lets the callbacks keep using this client even if a later call replaces the
    // shared variable.
    val finalBillingClient = billingClient
    if (finalBillingClient == null) {
        return
    }
    finalBillingClient.startConnection(object : BillingClientStateListener {
        override fun onBillingServiceDisconnected() {}
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            // If setup does not return OK, or the service disconnects, the purchase callback is
            // never called.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Query the user's existing in-app purchases
                finalBillingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP).build()
                ) { billingResultQuery, purchases ->
                    if (billingResultQuery.responseCode == BillingClient.BillingResponseCode.OK) {
                        // A non-empty list gives true with the list and an empty list gives false;
                        // a failed query calls nothing.
                        if (purchases.isNotEmpty()) {
                            purchase(true, purchases)
                            logConditional(
                                this@checkOldProductSubscription, "billingClient", "old product subscription found"
                            )
                        } else {
                            purchase(false, purchases)
                            logConditional(
                                this@checkOldProductSubscription, "billingClient", "old product subscription not found"
                            )
                        }
                    }
                }
            }
        }

    })
}

/**
 * Debug builds log at debug level and all other builds at error level.
 */
fun logConditional(context: Context, tag: String = "YourTag", message: String) {
    if (AppUtils.isDebug()) {
        Log.d(tag, message)
    } else {
        Log.e(tag, message)
    }
}

fun Activity.userChoice(): Boolean {
    return PreferenceManager.getDefaultSharedPreferences(this)
        .getString("IABTCF_PurposeConsents", "").let {
            Log.e("ConsentStatus", "purposesConsents $it")
            // Only the first character counts: "10110" gives true, while "0111" or an empty or
            // missing string gives false.
            it?.isNotEmpty() == true && it[0].toString() == "1"
        }
}

fun Activity.userFromOther(): Boolean? {
    return PreferenceManager.getDefaultSharedPreferences(this)
        .getString("IABTCF_PurposeConsents", "").let {
            // A missing key returns the "" default, so a missing or blank string gives null.
            // Otherwise the result is true only when the first character is '1'.
            if (it == null) false
            else if (it.trim().isEmpty()) null
            else it[0].toString() == "1"
        }
}


private var toast: Toast? = null

/**
 * A null receiver does nothing. Cancelling the previous toast first keeps messages from queuing
 * behind one another.
 */
fun Context?.toast(msg: String) {
    if (this == null) return
    toast?.cancel()
    toast = Toast.makeText(this, msg, Toast.LENGTH_LONG)
    toast?.show()
}

fun Context.toastOnAdFailDebug(loadAdError: LoadAdError) {
    // The toast appears only in debug builds and shows the load error's message.
    if (AppUtils.isDebug()) toast("Native AD Error Native: " + loadAdError.message)
}

fun Context.nativeToastNoInternetDebug() {
    if (AppUtils.isDebug()) toast("There is no internet connection available or Native ads Remote value is false or app is Purchased by user")
}
