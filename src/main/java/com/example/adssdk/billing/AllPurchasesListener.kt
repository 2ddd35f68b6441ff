/*
 * Receives a whole list of Play Billing purchases in one callback.
 */
package com.example.adssdk.billing

import com.android.billingclient.api.Purchase

interface AllPurchasesListener {
    fun onResponse(productHistoryList: List<Purchase>)
}
