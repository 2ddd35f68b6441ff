// Stand-in for the Mobile Ads SDK's native ad loader: a request loads a plain placeholder native ad (see
// nativead/NativeAd.kt) after the stand-in's delay, or fails with no fill when MobileAds.noFill is set.
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdLoader private constructor(
    private val adUnitId: String,
    private val onLoaded: NativeAd.OnNativeAdLoadedListener?,
    private val adListener: AdListener?,
) {
    var isLoading = false
        private set

    fun loadAd(adRequest: AdRequest) {
        isLoading = true
        MobileAds.requestAd(adUnitId) { error ->
            isLoading = false
            if (error != null) {
                adListener?.onAdFailedToLoad(error)
            } else {
                val ad = NativeAd(
                    "Test Ad", "A plain placeholder native ad", "Open", "Advertiser",
                    NativeAd.Image(ColorDrawable(Color.rgb(0xFF, 0x98, 0x00))), MediaContent(16f / 9f), adListener
                )
                onLoaded?.onNativeAdLoaded(ad)
                adListener?.onAdLoaded()
            }
        }
    }

    class Builder(private val context: Context, private val adUnitId: String) {
        private var onLoaded: NativeAd.OnNativeAdLoadedListener? = null
        private var listener: AdListener? = null
        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { onLoaded = listener }
        /**
         * Options are dropped here, while the real builder applies them to the native ads it
         * loads.
         */
        fun withNativeAdOptions(options: NativeAdOptions) = this
        fun withAdListener(listener: AdListener) = apply { this.listener = listener }
        fun build() = AdLoader(adUnitId, onLoaded, listener)
    }
}
