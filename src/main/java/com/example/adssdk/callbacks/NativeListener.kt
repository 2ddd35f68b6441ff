/*
 * Native ad event callbacks. A load delivers either a NativeAd or a LoadAdError, each paired with
 * a response-time string. Click, impression and validation notices arrive separately.
 */
package com.example.adssdk.callbacks

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

interface NativeListener {
    fun nativeAdLoaded(currentNativeAd: NativeAd, respondTime: String)
    fun nativeAdFailed(loadAdError: LoadAdError, respondTime: String)
    fun nativeAdClicked()
    fun nativeAdImpression()
    fun nativeAdValidate(message: String)
}
