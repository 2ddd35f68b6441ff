/*
 * Banner ad event callbacks. Only onAdClosed has a default empty body, so implementers may skip
 * it.
 */
package com.example.adssdk.callbacks

import com.google.android.gms.ads.AdView

interface BannerAdCallbacks {
    fun onAdClosed() {}
    fun onAdValidate()
    fun onAdLoaded(adView: AdView, responseTime: String)
    fun onAdFailedToLoad(message: String, responseTime: String)
    fun onAdImpression()
    fun onAdClicked()
    fun onAdOpened()
}
