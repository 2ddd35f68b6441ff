/*
 * Requests one AdMob native ad for the home screen and keeps it in the shared NativeAdHome slot,
 * with NativeAdHome.hNativeLoading marking a request in flight. nativePreCache and loadNativeAd
 * run the same flow: store the caller as homeNativeListener, check the gate, hand back a cached ad
 * or skip when a load is pending, otherwise build an AdLoader and request. Loading a new ad
 * destroys the previous one. An impression empties the slot so the next call fetches a fresh ad.
 * The loading flag is cleared on load, failure, impression and a failed gate, so a later call can
 * request again.
 */
package com.example.adssdk.native_ad_generic_classes.home_native_ad

import android.app.Application
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.example.adssdk.Ads
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.native_ad_generic_classes.GenericsNativeAdListener
import com.example.adssdk.native_ad_generic_classes.buildAdOptions
import com.example.adssdk.native_ad_generic_classes.homeNativeListener
import com.example.adssdk.utils.logConditional
import com.example.adssdk.utils.nativeToastNoInternetDebug
import com.example.adssdk.utils.toastOnAdFailDebug
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

// Loading with remote config only

class LoadNativeAdHome(val activity: Application, private val nativeAdId : String, val remoteConfig : Boolean, val frameLayout: ViewGroup?, private val adChoicePlacement: Int){

    private val nativeLogs = "LoadNativeAdHome"

    fun nativePreCache(nativeListener: GenericsNativeAdListener) {

        val isNetworkAvailable = AppUtils.isNetworkAvailable(activity)

        // Always Update Latest Listener of native for custom native ad only
        homeNativeListener = nativeListener

        // All three conditions must hold; for example remoteConfig true with network but a premium
        // user takes the else branch and clears the cached ad.
        if (isNetworkAvailable && remoteConfig && !Ads.isPremiumUser()) {

            // A cached ad is handed straight to the new listener without any network request.
            if (NativeAdHome.hNativeAd != null) {
                Log.d(nativeLogs, "Already pre cached")
                homeNativeListener?.nativeAdLoaded(NativeAdHome.hNativeAd)
                return
            }

            // While a request is pending, this call returns silently; because the listener was
            // already replaced above, this caller still receives the pending result.
            if (NativeAdHome.hNativeLoading) {
                Log.d(nativeLogs, "Already loading Ad")
                return
            } else {
                NativeAdHome.hNativeLoading = true
            }


            val adBuilder = AdLoader.Builder(activity.applicationContext, nativeAdId).apply {
                forNativeAd { currentNativeAd ->
                    Log.d(nativeLogs, "Native Loaded")
                    // The replaced ad is destroyed before the slot is overwritten, so at most one
                    // loaded ad is held.
                    if (NativeAdHome.hNativeAd != null) NativeAdHome.hNativeAd?.destroy()

                    NativeAdHome.hNativeAd = currentNativeAd

                    homeNativeListener?.nativeAdLoaded(NativeAdHome.hNativeAd)
                    // The flag is cleared only after the listener has run, so a request made from
                    // inside nativeAdLoaded still finds the ad cached.
                    NativeAdHome.hNativeLoading = false

                }

            }
            // The AdChoices icon position comes from the caller's adChoicePlacement.
            adBuilder.withNativeAdOptions(buildAdOptions(adChoicePlacement))

            // Like the load callback above, the failure, impression and click callbacks read the
            // shared listener when they fire, so the newest caller gets them.
            val adLoader = attachAdListener(adBuilder)

            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            Log.d(nativeLogs, "loadNativeFail : remote : $remoteConfig purchased: ${Ads.isPremiumUser()}")
            // A failed gate also discards any cached ad and resets the flag, so nothing stale is
            // shown later.
            NativeAdHome.hNativeAd?.destroy()
            NativeAdHome.hNativeAd = null
            NativeAdHome.hNativeLoading = false
            // "hideAll" is sent through nativeAdValidate, not nativeAdFailed, so callers can tell
            // a blocked request from a failed load.
            homeNativeListener?.nativeAdValidate("hideAll")
            activity.nativeToastNoInternetDebug()
        }
    }



    /**
     * Same flow as nativePreCache; only the log text differs, and both share the same cache, flag
     * and listener.
     */
    fun loadNativeAd(nativeListener: GenericsNativeAdListener) {



        val isNetworkAvailable = AppUtils.isNetworkAvailable(activity)

        // Always Update Latest Listener of native for custom native ad only
        homeNativeListener = nativeListener

        if (isNetworkAvailable && remoteConfig && !Ads.isPremiumUser()) {

            if (NativeAdHome.hNativeAd != null) {
                Log.d(nativeLogs, "Native already pre cached")
                homeNativeListener?.nativeAdLoaded(NativeAdHome.hNativeAd)
                return
            }

            if (NativeAdHome.hNativeLoading) {
                Log.d(nativeLogs, "Native Already loading Ad")
                return
            } else {
                NativeAdHome.hNativeLoading = true
            }


            val adBuilder = AdLoader.Builder(activity.applicationContext, nativeAdId).apply {
                forNativeAd { currentNativeAd ->
                    Log.d(nativeLogs, "Native Loaded")
                    if (NativeAdHome.hNativeAd != null) NativeAdHome.hNativeAd?.destroy()

                    NativeAdHome.hNativeAd = currentNativeAd

                    homeNativeListener?.nativeAdLoaded(NativeAdHome.hNativeAd)
                    NativeAdHome.hNativeLoading = false

                }

            }
            adBuilder.withNativeAdOptions(buildAdOptions(adChoicePlacement))

            val adLoader = attachAdListener(adBuilder)

            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            Log.d(nativeLogs, "loadNativeFail : remote : $remoteConfig purchased: ${Ads.isPremiumUser()}")
            NativeAdHome.hNativeAd?.destroy()
            NativeAdHome.hNativeAd = null
            NativeAdHome.hNativeLoading = false
            homeNativeListener?.nativeAdValidate("hideAll")
            activity.nativeToastNoInternetDebug()
        }
    }


    /**
     * Attaches the callbacks shared by both load paths and returns the built loader; every
     * callback reads homeNativeListener at the moment it fires.
     */
    private fun attachAdListener(adBuilder: AdLoader.Builder): AdLoader {

        val adLoader = adBuilder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Clearing the flag on failure lets the next call retry instead of returning early
                // as if a load were pending.
                NativeAdHome.hNativeLoading = false
                activity.toastOnAdFailDebug(adError)
                homeNativeListener?.nativeAdFailed(adError)
                logConditional(activity, nativeLogs, "Native failed native Ad  " + adError.message)
            }

            override fun onAdImpression() {
                // The reference is dropped without destroy because the ad is still on screen; the
                // next call then starts a fresh load.
                NativeAdHome.hNativeAd = null
                NativeAdHome.hNativeLoading = false
                homeNativeListener?.nativeAdImpression()
                Log.d(nativeLogs, "Native onAdImpression native Ad")
                super.onAdImpression()
            }

            override fun onAdClicked() {
                homeNativeListener?.nativeAdClicked()
                Log.d(nativeLogs, "Native onAdClicked native Ad")
                super.onAdClicked()
            }

            override fun onAdLoaded() {
                // This also clears the flag, alongside the forNativeAd callback.
                NativeAdHome.hNativeLoading = false
                // Only the container view given to this loader is made visible.
                frameLayout?.visibility = View.VISIBLE
                Log.d(nativeLogs, "Native onAdLoaded native Ad")
                super.onAdLoaded()
            }
        }).build()

        return adLoader
    }



}
