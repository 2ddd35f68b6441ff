/*
 * Loads AdMob native ads into one of three global slots chosen by NativeAdType. Four properties
 * forward to per-type fields in AppUtils and to top-level listener variables: the cached ad, the
 * loading flag, the listener and the response time. Instances of the same type share all four.
 * loadNativeAd registers the caller's listener first. It then replays the cached ad with its
 * stored response time, waits on a running request, starts a new one, or resets the slot when ads
 * are not allowed.
 */
package com.example.adssdk.native_ad

import android.app.Application
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.example.adssdk.Ads
import com.example.adssdk.callbacks.NativeListener
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.native_ad_generic_classes.buildAdOptions
import com.example.adssdk.native_ad_generic_classes.defaultNativeListener
import com.example.adssdk.native_ad_generic_classes.preCacheNativeListener
import com.example.adssdk.native_ad_generic_classes.typeExitNativeListener
import com.example.adssdk.utils.nativeToastNoInternetDebug
import com.example.adssdk.utils.toastOnAdFailDebug
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Like the per-screen loaders, but the cached ad, loading flag, listener and respond time live in
 * the slot of adType, so one request runs per type and a cached ad goes to whoever asks next.
 */
class LoadNativeAd(
    val activity: Application,
    private val nativeAdId: String,
    val remoteConfig: Boolean,
    val frameLayout: ViewGroup?,
    private val adType: NativeAdType,
    private val adChoicePlacement: Int
) {

    private val nativeLogs = "LoadNativeAd"

    /**
     * Reads and writes go straight to the AppUtils field for adType, and no copy is kept on the
     * instance.
     */
    private var cachedAd: NativeAd?
        get() = when (adType) {
            NativeAdType.DEFAULT_AD -> AppUtils.defaultNativeAd
            NativeAdType.PRE_CACHE_AD -> AppUtils.preCacheNativeAd
            NativeAdType.EXIT_SCREEN_AD -> AppUtils.exitNativeAd
        }
        set(value) = when (adType) {
            NativeAdType.DEFAULT_AD -> AppUtils.defaultNativeAd = value
            NativeAdType.PRE_CACHE_AD -> AppUtils.preCacheNativeAd = value
            NativeAdType.EXIT_SCREEN_AD -> AppUtils.exitNativeAd = value
        }

    private var isLoading: Boolean
        get() = when (adType) {
            NativeAdType.DEFAULT_AD -> AppUtils.isDefaultNativeLoading
            NativeAdType.PRE_CACHE_AD -> AppUtils.isPreCacheNativeLoading
            NativeAdType.EXIT_SCREEN_AD -> AppUtils.isExitNativeLoading
        }
        set(value) = when (adType) {
            NativeAdType.DEFAULT_AD -> AppUtils.isDefaultNativeLoading = value
            NativeAdType.PRE_CACHE_AD -> AppUtils.isPreCacheNativeLoading = value
            NativeAdType.EXIT_SCREEN_AD -> AppUtils.isExitNativeLoading = value
        }

    /**
     * The listener is per type, not per instance. A later loadNativeAd of the same type replaces
     * it, and a request already in flight then reports to the newest listener.
     */
    private var listener: NativeListener?
        get() = when (adType) {
            NativeAdType.DEFAULT_AD -> defaultNativeListener
            NativeAdType.PRE_CACHE_AD -> preCacheNativeListener
            NativeAdType.EXIT_SCREEN_AD -> typeExitNativeListener
        }
        set(value) = when (adType) {
            NativeAdType.DEFAULT_AD -> defaultNativeListener = value
            NativeAdType.PRE_CACHE_AD -> preCacheNativeListener = value
            NativeAdType.EXIT_SCREEN_AD -> typeExitNativeListener = value
        }

    /**
     * Holds the response-time string of the load that filled the slot. It is replayed to callers
     * that receive the cached ad.
     */
    private var respondTime: String
        get() = when (adType) {
            NativeAdType.DEFAULT_AD -> AppUtils.defaultAdRespondTime
            NativeAdType.PRE_CACHE_AD -> AppUtils.preCacheAdRespondTime
            NativeAdType.EXIT_SCREEN_AD -> AppUtils.exitAdRespondTime
        }
        set(value) = when (adType) {
            NativeAdType.DEFAULT_AD -> AppUtils.defaultAdRespondTime = value
            NativeAdType.PRE_CACHE_AD -> AppUtils.preCacheAdRespondTime = value
            NativeAdType.EXIT_SCREEN_AD -> AppUtils.exitAdRespondTime = value
        }

    fun loadNativeAd(nativeListener: NativeListener) {
        // The listener is set before any check, so the not-allowed path and an in-flight request
        // both report to it.
        listener = nativeListener
        if (AppUtils.isNetworkAvailable(activity) && remoteConfig && !Ads.isPremiumUser()) {
            val ad = cachedAd
            if (ad != null) {
                Log.d(nativeLogs, "$adType already cached")
                listener?.nativeAdLoaded(ad, respondTime)
            } else if (isLoading) {
                Log.d(nativeLogs, "$adType already loading")
            } else {
                isLoading = true
                val start = System.currentTimeMillis()
                val last4 = nativeAdId.takeLast(4)
                AdLoader.Builder(activity.applicationContext, nativeAdId).forNativeAd { nativeAd ->
                    cachedAd?.destroy()
                    cachedAd = nativeAd
                    respondTime = AppUtils.getAdLoadResponseTime(start, last4, "loaded")
                    listener?.nativeAdLoaded(nativeAd, respondTime)
                    // The flag is cleared last. A call made from inside the listener still takes
                    // the cached branch, because the slot was filled before the listener ran.
                    isLoading = false
                }.withNativeAdOptions(buildAdOptions(adChoicePlacement)).withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        // Failure leaves the slot as it was. The failure time string goes to the
                        // listener but is not stored in respondTime.
                        isLoading = false
                        activity.toastOnAdFailDebug(loadAdError)
                        listener?.nativeAdFailed(loadAdError, AppUtils.getAdLoadResponseTime(start, last4, "failed"))
                    }

                    override fun onAdImpression() {
                        // A shown ad leaves the slot, so the next load fetches a fresh one.
                        cachedAd = null
                        listener?.nativeAdImpression()
                    }

                    override fun onAdClicked() {
                        listener?.nativeAdClicked()
                    }

                    override fun onAdLoaded() {
                        // onAdLoaded only makes the container visible. The ad itself arrives
                        // through forNativeAd.
                        frameLayout?.visibility = View.VISIBLE
                    }
                }).build().loadAd(AdRequest.Builder().build())
            }
        } else {
            Log.d(nativeLogs, "loadNativeFail : remote : $remoteConfig purchased: ${Ads.isPremiumUser()}")
            // When ads are not allowed, the slot and the loading flag are reset so a later allowed
            // call starts a fresh request. The listener receives "hideAll".
            cachedAd = null
            isLoading = false
            listener?.nativeAdValidate("hideAll")
            activity.nativeToastNoInternetDebug()
        }
    }
}
