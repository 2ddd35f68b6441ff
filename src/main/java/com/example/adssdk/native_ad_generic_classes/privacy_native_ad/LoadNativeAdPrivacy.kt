/*
 * Loads one AdMob native ad for the privacy screen into the shared slot NativeAdPrivacy.pNativeAd.
 * The shared flag NativeAdPrivacy.pNativeLoading keeps a second request from starting while one is
 * pending, across all instances. nativePreCache and loadNativeAd follow the same path. Each stores
 * the caller's listener in the shared privacyNativeListener, then either hands back an existing
 * cached ad at once, starts an AdLoader request if none is pending, or clears the slot and sends
 * "hideAll" when network, remote flag or premium status rule ads out. attachAdListener adds the
 * failure, impression, click and load callbacks, which reset the loading flag and forward events
 * to whichever listener was stored last.
 */
package com.example.adssdk.native_ad_generic_classes.privacy_native_ad

import android.app.Application
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.example.adssdk.Ads
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.native_ad_generic_classes.GenericsNativeAdListener
import com.example.adssdk.native_ad_generic_classes.buildAdOptions
import com.example.adssdk.native_ad_generic_classes.privacyNativeListener
import com.example.adssdk.utils.logConditional
import com.example.adssdk.utils.nativeToastNoInternetDebug
import com.example.adssdk.utils.toastOnAdFailDebug
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

class LoadNativeAdPrivacy(
    val activity: Application,
    private val nativeAdId: String,
    val remoteConfig: Boolean,
    val frameLayout: ViewGroup?,
    private val adChoicePlacement: Int
) {
    private val nativeLogs = "LoadNativeAdPrivacy"

    /**
     * For example, a second call made while a request is pending only logs and returns. By then it
     * has already replaced privacyNativeListener, so the pending ad goes to the newer listener,
     * not the first one.
     */
    fun nativePreCache(nativeListener: GenericsNativeAdListener) {
        val isNetworkAvailable = AppUtils.isNetworkAvailable(activity)
        privacyNativeListener = nativeListener
        // All three conditions must hold. Being offline, a false remote flag or a premium user
        // each route to validateAd, which also drops any cached ad.
        if (isNetworkAvailable && remoteConfig && !Ads.isPremiumUser()) {
            if (NativeAdPrivacy.pNativeAd != null) {
                Log.d(nativeLogs, "Already pre cached")
                privacyNativeListener?.nativeAdLoaded(NativeAdPrivacy.pNativeAd)
            } else if (!NativeAdPrivacy.pNativeLoading) {
                NativeAdPrivacy.pNativeLoading = true
                val exitAndNativeAdPreCachedBuilder =
                    AdLoader.Builder(
                        activity.applicationContext,
                        nativeAdId
                    )
                exitAndNativeAdPreCachedBuilder.forNativeAd { nativeAd ->
                    Log.d(nativeLogs, "Native Loaded")
                    // Any earlier ad in the slot is destroyed before it is replaced, so the slot
                    // holds one native ad object at a time.
                    NativeAdPrivacy.pNativeAd?.destroy()
                    NativeAdPrivacy.pNativeAd = nativeAd
                    privacyNativeListener?.nativeAdLoaded(NativeAdPrivacy.pNativeAd)
                    // The loading flag is cleared after the listener has run. onAdLoaded in
                    // attachAdListener clears it too.
                    NativeAdPrivacy.pNativeLoading = false
                }
                val videoOptions =
                    buildAdOptions(adChoicePlacement)
                exitAndNativeAdPreCachedBuilder.withNativeAdOptions(videoOptions)
                val adLoader = attachAdListener(exitAndNativeAdPreCachedBuilder)
                adLoader.loadAd(AdRequest.Builder().build())
                Log.d(nativeLogs, "Ad Load Request Sent")
            } else {
                Log.d(nativeLogs, "Already loading Ad")
            }

        } else {
            validateAd()
        }
    }

    /**
     * Runs the same steps as nativePreCache. A cached ad from an earlier pre-cache is returned
     * through nativeAdLoaded straight away, with no new request.
     */
    fun loadNativeAd(nativeListener: GenericsNativeAdListener) {
        val isNetworkAvailable = AppUtils.isNetworkAvailable(activity)
        privacyNativeListener = nativeListener
        if (isNetworkAvailable && remoteConfig && !Ads.isPremiumUser()) {
            if (NativeAdPrivacy.pNativeAd != null) {
                Log.d(nativeLogs, "Native already pre cached")
                privacyNativeListener?.nativeAdLoaded(NativeAdPrivacy.pNativeAd)
            } else if (!NativeAdPrivacy.pNativeLoading) {
                NativeAdPrivacy.pNativeLoading = true
                val admobNativeAdBuilder =
                    AdLoader.Builder(
                        activity.applicationContext,
                        nativeAdId
                    )
                admobNativeAdBuilder.forNativeAd { nativeAd ->
                    Log.d(nativeLogs, "Native Loaded")
                    NativeAdPrivacy.pNativeAd?.destroy()
                    NativeAdPrivacy.pNativeAd = nativeAd
                    privacyNativeListener?.nativeAdLoaded(NativeAdPrivacy.pNativeAd)
                    NativeAdPrivacy.pNativeLoading = false
                }
                val videoOptions =
                    buildAdOptions(adChoicePlacement)
                admobNativeAdBuilder.withNativeAdOptions(videoOptions)
                val adLoader = attachAdListener(admobNativeAdBuilder)
                adLoader.loadAd(AdRequest.Builder().build())
                Log.d(nativeLogs, "Ad Load Request Sent")
            } else {
                Log.d(nativeLogs, "Native Already loading Ad")
            }

        } else {
            validateAd()
        }
    }

    /**
     * Runs when ads must not show. It destroys and clears the cached ad and resets the loading
     * flag, so a later call can request again, then tells the listener "hideAll". The log shows
     * the remote flag and premium status but not the network state.
     */
    private fun validateAd() {
        Log.d(
            nativeLogs,
            "loadNativeFail : remote : $remoteConfig purchased: ${Ads.isPremiumUser()}"
        )
        NativeAdPrivacy.pNativeAd?.destroy()
        NativeAdPrivacy.pNativeAd = null
        NativeAdPrivacy.pNativeLoading = false
        privacyNativeListener?.nativeAdValidate("hideAll")
        activity.nativeToastNoInternetDebug()
    }


    /**
     * Adds the callbacks shared by both load paths and returns the built AdLoader. The callbacks
     * read privacyNativeListener when they fire, not when they are attached.
     */
    private fun attachAdListener(builder: AdLoader.Builder): AdLoader {
        return builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Resetting the flag lets the next call start a new request instead of logging
                // that a load is already running.
                NativeAdPrivacy.pNativeLoading = false
                activity.toastOnAdFailDebug(loadAdError)
                // Code to be executed when an ad request fails.
                privacyNativeListener?.nativeAdFailed(loadAdError)
                logConditional(
                    activity,
                    nativeLogs,
                    "Native failed native Ad  ${loadAdError.message}"
                )
            }

            // After an impression the slot is cleared, so the next load or pre-cache fetches a
            // fresh ad instead of reusing this one.
            override fun onAdImpression() {
                // Code to be executed when an impression is recorded
                // for an ad.
                NativeAdPrivacy.pNativeAd = null
                NativeAdPrivacy.pNativeLoading = false
                privacyNativeListener?.nativeAdImpression()
                Log.d(nativeLogs, "Native onAdImpression native Ad")
                super.onAdImpression()
            }

            override fun onAdClicked() {
                // Log the click event or other tracking.
                privacyNativeListener?.nativeAdClicked()
                Log.d(nativeLogs, "Native onAdClicked native Ad")
                super.onAdClicked()
            }

            override fun onAdLoaded() {
                NativeAdPrivacy.pNativeLoading = false
                // frameLayout is made visible on each successful load, and nothing in this class
                // hides it again.
                frameLayout?.visibility=View.VISIBLE
                Log.d(nativeLogs, "Native onAdLoaded native Ad")
                super.onAdLoaded()
            }
        }).build()
    }
}
