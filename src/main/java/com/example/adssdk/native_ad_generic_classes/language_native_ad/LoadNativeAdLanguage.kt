/*
 * Loads one AdMob native ad into the NativeAdLanguage holder (lNativeAd, lNativeLoading) and the
 * top-level languageNativeListener. nativePreCache and loadNativeAd follow the same steps. Each
 * stores the listener, then replays a held ad, waits on a running request, starts a new one, or
 * destroys and clears the held ad when ads are not allowed. attachAdListener builds the AdListener
 * each request uses; its failure, impression and load callbacks reset the loading flag.
 */
package com.example.adssdk.native_ad_generic_classes.language_native_ad

import android.app.Application
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.example.adssdk.Ads
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.native_ad_generic_classes.GenericsNativeAdListener
import com.example.adssdk.native_ad_generic_classes.buildAdOptions
import com.example.adssdk.native_ad_generic_classes.languageNativeListener
import com.example.adssdk.utils.logConditional
import com.example.adssdk.utils.nativeToastNoInternetDebug
import com.example.adssdk.utils.toastOnAdFailDebug
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

/**
 * Both entry points share state in NativeAdLanguage, so only one request runs at a time across all
 * instances, and a pre-cached ad is handed to whichever caller asks next.
 */
class LoadNativeAdLanguage(
    val activity: Application,
    private val nativeAdId: String,
    val remoteConfig: Boolean,
    val frameLayout: ViewGroup?,
    private val adChoicePlacement: Int
) {

    private val nativeLogs = "LoadNativeAdLanguage"


    fun nativePreCache(
        nativeListener: GenericsNativeAdListener
    ) {
        val isNetworkAvailable = AppUtils.isNetworkAvailable(activity)
        // The listener is stored globally before the checks, so a request already in flight now
        // reports here instead of to the earlier caller.
        languageNativeListener = nativeListener
        if (isNetworkAvailable && remoteConfig && !Ads.isPremiumUser()) {
            if (NativeAdLanguage.lNativeAd != null) {
                Log.d(nativeLogs, "Already pre cached")
                // The held ad is handed back without a response time, because this listener type
                // carries only the ad.
                languageNativeListener?.nativeAdLoaded(currentNativeAd = NativeAdLanguage.lNativeAd)
            } else if (NativeAdLanguage.lNativeLoading) {
                Log.d(nativeLogs, "Already loading Ad")
            } else {
                // The flag is set before the request, so a second call from any instance takes the
                // waiting branch until a callback clears it.
                NativeAdLanguage.lNativeLoading = true
                val adLoader: AdLoader = AdLoader.Builder(activity.applicationContext,
                    nativeAdId).forNativeAd { nativeAd ->
                    Log.d(nativeLogs, "Native Loaded")
                    if (NativeAdLanguage.lNativeAd != null) {
                        NativeAdLanguage.lNativeAd?.destroy()
                    }
                    // The ad is stored before the listener runs, so a listener that calls either
                    // entry point again at once gets this ad back.
                    NativeAdLanguage.lNativeAd = nativeAd
                    languageNativeListener?.nativeAdLoaded(currentNativeAd = NativeAdLanguage.lNativeAd)

                    NativeAdLanguage.lNativeLoading = false
                }.withNativeAdOptions(buildAdOptions(adChoicePlacement)).attachAdListener()
                adLoader.loadAd(AdRequest.Builder().build())
            }

        } else {
            Log.d(nativeLogs,
                "loadNativeFail : remote : ${remoteConfig} purchased: ${Ads.isPremiumUser()}")
            // Destroys and drops any cached ad when ads are disallowed.
            NativeAdLanguage.lNativeAd?.destroy()
            NativeAdLanguage.lNativeAd = null
            // The flag is reset too, so a later allowed call can start a request even if one was
            // in flight when ads were refused.
            NativeAdLanguage.lNativeLoading = false
            languageNativeListener?.nativeAdValidate("hideAll")
            activity.nativeToastNoInternetDebug()
        }
    }

    /**
     * Same flow as nativePreCache, and only the log text differs, so which entry point a caller
     * picks does not change behavior.
     */
    fun loadNativeAd(
        nativeListener: GenericsNativeAdListener
    ) {
        val isNetworkAvailable = AppUtils.isNetworkAvailable(activity)
        languageNativeListener = nativeListener
        if (isNetworkAvailable && remoteConfig && !Ads.isPremiumUser()) {
            if (NativeAdLanguage.lNativeAd != null) {
                Log.d(nativeLogs, "Native already pre cached")
                languageNativeListener?.nativeAdLoaded(currentNativeAd = NativeAdLanguage.lNativeAd)
            } else if (NativeAdLanguage.lNativeLoading) {
                Log.d(nativeLogs, " Native Already loading Ad")
            } else {
                NativeAdLanguage.lNativeLoading = true
                val adLoader = AdLoader.Builder(activity.applicationContext,
                    nativeAdId).forNativeAd { nativeAd ->
                    Log.d(nativeLogs, "Native Loaded")
                    if (NativeAdLanguage.lNativeAd != null) {
                        NativeAdLanguage.lNativeAd?.destroy()
                    }
                    NativeAdLanguage.lNativeAd = nativeAd

                    languageNativeListener?.nativeAdLoaded(currentNativeAd = NativeAdLanguage.lNativeAd)

                    NativeAdLanguage.lNativeLoading = false

                }.withNativeAdOptions(buildAdOptions(adChoicePlacement)).attachAdListener()
                adLoader.loadAd(AdRequest.Builder().build())

            }
        } else {
            Log.d(nativeLogs,
                "loadNativeFail : remote : ${remoteConfig} purchased: ${Ads.isPremiumUser()}")
            NativeAdLanguage.lNativeAd?.destroy()
            NativeAdLanguage.lNativeAd = null
            NativeAdLanguage.lNativeLoading = false
            languageNativeListener?.nativeAdValidate("hideAll")
            activity.nativeToastNoInternetDebug()
        }
    }

    /**
     * One AdListener per request. It reads languageNativeListener when each event fires, not when
     * the listener was attached.
     */
    private fun AdLoader.Builder.attachAdListener(): AdLoader {

        return withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Failure resets the flag and leaves lNativeAd as it was.
                NativeAdLanguage.lNativeLoading = false
                activity.toastOnAdFailDebug(loadAdError)
                languageNativeListener?.nativeAdFailed(loadAdError)
                logConditional(activity, nativeLogs, "Native failed native Ad  ${loadAdError.message}")
            }

            override fun onAdImpression() {
                // An impression empties the holder without destroying the shown ad, so the next
                // call of either entry point requests a new one.
                NativeAdLanguage.lNativeAd = null
                NativeAdLanguage.lNativeLoading = false
                languageNativeListener?.nativeAdImpression()
                Log.d(nativeLogs, "Native onAdImpression native Ad")
                super.onAdImpression()
            }

            override fun onAdClicked() {
                languageNativeListener?.nativeAdClicked()
                Log.d(nativeLogs, "Native onAdClicked native Ad")
                super.onAdClicked()
            }

            override fun onAdLoaded() {
                // The flag is cleared here as well as in forNativeAd, and then the container is
                // made visible.
                NativeAdLanguage.lNativeLoading = false
                frameLayout?.visibility = View.VISIBLE
                Log.d(nativeLogs, "Native onAdLoaded native Ad")
                super.onAdLoaded()
            }
        }).build()
    }


}
