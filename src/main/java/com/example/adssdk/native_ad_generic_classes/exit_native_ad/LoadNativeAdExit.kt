/*
 * Requests one exit native ad through the Google Mobile Ads AdLoader and keeps it in
 * NativeAdExit's companion state, so the ad outlives this object and every instance shares it.
 * Both entry methods first store the caller's listener in the shared exitNativeListener. They then
 * hand back the cached ad, return while a request is in flight, or start a new request whose
 * AdListener reports back to that listener. With no network, remote config off or a premium user,
 * they clear the cache and send "hideAll" instead.
 */
package com.example.adssdk.native_ad_generic_classes.exit_native_ad

import android.app.Application
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.example.adssdk.Ads
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.native_ad_generic_classes.buildAdOptions
import com.example.adssdk.native_ad_generic_classes.exitNativeListener
import com.example.adssdk.native_ad_generic_classes.GenericsNativeAdListener
import com.example.adssdk.utils.logConditional
import com.example.adssdk.utils.nativeToastNoInternetDebug
import com.example.adssdk.utils.toastOnAdFailDebug
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions

/**
 * frameLayout may be null and is only made visible in onAdLoaded; adChoicePlacement feeds
 * buildAdOptions for each request.
 */
class LoadNativeAdExit(val activity: Application, private val nativeAdId: String,
                       val remoteConfig:Boolean,
                       val frameLayout: ViewGroup?, @NativeAdOptions.AdChoicesPlacement private val adChoicePlacement : Int){
    private val nativeLogs = "LoadNativeAdExit"
    /**
     * A caller that arrives while a request is running gets no callback here. Because the listener
     * was replaced on the line before, it still receives the result of that running request.
     */
    fun nativePreCache(nativeListener: GenericsNativeAdListener){
        val isNetworkAvailable = AppUtils.isNetworkAvailable(activity)
        exitNativeListener = nativeListener
        // All three checks must pass. For example, network on and remoteConfig true but a premium
        // user takes the else branch, which destroys any cached ad.
        if (isNetworkAvailable && remoteConfig && !Ads.isPremiumUser()) {
            if (NativeAdExit.eNativeAd != null) {
                Log.d(nativeLogs, "Already pre cached")
                exitNativeListener?.nativeAdLoaded(NativeAdExit.eNativeAd)
                return
            }
            if (NativeAdExit.eNativeLoading) {
                Log.d(nativeLogs, "Already loading Ad")
                return
            }

            // Set before the request so a second call during loading stops at the check above.
            // Failure, load and impression each clear it again.
            NativeAdExit.eNativeLoading = true
            val builder = AdLoader.Builder(activity.applicationContext, nativeAdId)
                .forNativeAd { ad ->
                        Log.d(nativeLogs, "Native Loaded")
                        // Destroys any ad still cached before replacing it, so only one NativeAd
                        // is held in the companion at a time.
                        NativeAdExit.eNativeAd?.destroy()
                        NativeAdExit.eNativeAd = ad
                        exitNativeListener?.nativeAdLoaded(NativeAdExit.eNativeAd)
                    NativeAdExit.eNativeLoading = false
                }
                .withNativeAdOptions(buildAdOptions(adChoicePlacement))
            attachAdListener(builder).loadAd(AdRequest.Builder().build())
        } else {
            Log.d(nativeLogs, "loadNativeFail : remote : $remoteConfig purchased: ${Ads.isPremiumUser()}")
            NativeAdExit.eNativeAd?.destroy()
            NativeAdExit.eNativeAd = null
            NativeAdExit.eNativeLoading = false
            // The caller gets "hideAll" through nativeAdValidate rather than nativeAdFailed, which
            // keeps this gate apart from a real load error.
            exitNativeListener?.nativeAdValidate("hideAll")
            activity.nativeToastNoInternetDebug()
        }
    }

    /**
     * Runs the same gate and cache logic as nativePreCache, so an ad cached earlier by
     * nativePreCache goes straight to this listener without a new request.
     */
    fun loadNativeAd(nativeListener: GenericsNativeAdListener){
        val isNetworkAvailable = AppUtils.isNetworkAvailable(activity)
        exitNativeListener = nativeListener
        if (isNetworkAvailable && remoteConfig && !Ads.isPremiumUser()) {
            if (NativeAdExit.eNativeAd != null) {
                Log.d(nativeLogs, "Native already pre cached")
                exitNativeListener?.nativeAdLoaded(NativeAdExit.eNativeAd)
                return
            }
            if (NativeAdExit.eNativeLoading) {
                Log.d(nativeLogs, "Native Already loading Ad")
                return
            }
            NativeAdExit.eNativeLoading = true
            val builder = AdLoader.Builder(activity.applicationContext, nativeAdId)
                .forNativeAd { ad ->
                    Log.d(nativeLogs, "Native Loaded")
                        NativeAdExit.eNativeAd?.destroy()
                        NativeAdExit.eNativeAd = ad
                        exitNativeListener?.nativeAdLoaded(NativeAdExit.eNativeAd)
                    NativeAdExit.eNativeLoading = false
                }
                .withNativeAdOptions(buildAdOptions(adChoicePlacement))
            attachAdListener(builder).loadAd(AdRequest.Builder().build())
        }else {
            Log.d(nativeLogs, "loadNativeFail : remote : $remoteConfig purchased: ${Ads.isPremiumUser()}")
            NativeAdExit.eNativeAd?.destroy()
            NativeAdExit.eNativeAd = null
            NativeAdExit.eNativeLoading = false
            exitNativeListener?.nativeAdValidate("hideAll")
            activity.nativeToastNoInternetDebug()
        }
    }

    // The listener is read again on each callback, not captured when the loader is built
    private fun attachAdListener(builder: AdLoader.Builder): AdLoader {
        // Failure, impression and click go to the shared exitNativeListener, as a loaded ad does,
        // so they reach the same, newest caller.
        return builder.withAdListener(object : AdListener() {
                    // Only the loading flag is reset and no ad was cached, so the next call to
                    // either method sends a fresh request.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        NativeAdExit.eNativeLoading = false
                        activity.toastOnAdFailDebug(adError)
                        exitNativeListener?.nativeAdFailed(adError)
                        logConditional(activity, nativeLogs, "Native failed native Ad  ${adError.message}")
                    }
                    override fun onAdImpression() {
                        // Drops the cached reference once the ad has been shown, so the next call
                        // loads a new ad instead of returning this one. The reference is cleared
                        // without calling destroy.
                        NativeAdExit.eNativeAd = null
                        NativeAdExit.eNativeLoading = false
                        exitNativeListener?.nativeAdImpression()
                        Log.d(nativeLogs, "Native onAdImpression native Ad")
                        super.onAdImpression()
                    }
                    override fun onAdClicked() {
                        exitNativeListener?.nativeAdClicked()
                        Log.d(nativeLogs, "Native onAdClicked native Ad")
                        super.onAdClicked()
                    }
                    override fun onAdLoaded() {
                        NativeAdExit.eNativeLoading = false
                        // Only this instance's frameLayout is shown. An early return with a cached
                        // ad never reaches this callback, so that path leaves the view's
                        // visibility unchanged.
                        frameLayout?.visibility = View.VISIBLE
                        Log.d(nativeLogs, "Native onAdLoaded native Ad")
                        super.onAdLoaded()
                    }
                })
                .build()
    }
}
