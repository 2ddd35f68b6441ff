/*
 * Callbacks for one native ad load: the ad (possibly null), a load error, a validation message,
 * clicks and impressions.
 */
package com.example.adssdk.native_ad_generic_classes

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

interface GenericsNativeAdListener {
    fun nativeAdLoaded(currentNativeAd: NativeAd?)
    fun nativeAdFailed(loadAdError: LoadAdError)
    fun nativeAdValidate(message: String)
    fun nativeAdClicked()
    fun nativeAdImpression()
}
