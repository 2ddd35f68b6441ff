/*
 * Loads and shows AdMob interstitials through one of two global cache slots. Custom accessors send
 * every read and write of the cached ad and of the loading flag to the AppUtils fields for adType.
 * Because of this, instances of the same type see one ad and one request in flight. The expected
 * order is loadFullScreenAd to fill the slot, then showAndLoad to use it up.
 */
package com.example.adssdk.intertesialAds

import android.app.Activity
import android.util.Log
import com.example.adssdk.Ads
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.utils.AdValidationType
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.util.Date

/**
 * One interstitial request or show on the cache slot adType selects (AppUtils.mInterstitialAd or
 * mInterstitialAdNewInstance); every tier shares that slot.
 */
class FullScreenAds(
    screenName: String,
    validationAdType: AdValidationType,
    private val activity: Activity,
    private val adId: String,
    private val adType: InterstitialAdType
) {
    private val TAG = "FullScreenAds"
    /**
     * Set through the chainable setReloadAd and read only when a shown ad is dismissed.
     */
    private var reloadAd: Boolean = false

    init {
        AppUtils.checkAdIdValidity(screenName, validationAdType, adId)
    }

    /**
     * Every adType other than DEFAULT_AD maps to the new-instance slot.
     */
    private var cachedAd: InterstitialAd?
        get() = if (adType == InterstitialAdType.DEFAULT_AD) AppUtils.mInterstitialAd else AppUtils.mInterstitialAdNewInstance
        set(value) {
            if (adType == InterstitialAdType.DEFAULT_AD) AppUtils.mInterstitialAd = value
            else AppUtils.mInterstitialAdNewInstance = value
        }

    /**
     * Routed the same way as cachedAd, so the in-flight flag belongs to the slot, not to the
     * instance.
     */
    private var isLoading: Boolean
        get() = if (adType == InterstitialAdType.DEFAULT_AD) AppUtils.isAdLoading else AppUtils.isAdLoadingNewInstance
        set(value) {
            if (adType == InterstitialAdType.DEFAULT_AD) AppUtils.isAdLoading = value
            else AppUtils.isAdLoadingNewInstance = value
        }

    fun setReloadAd(value: Boolean): FullScreenAds {
        reloadAd = value
        return this
    }

    /**
     * No network, remote flag off or a premium user gives adValidate; a cached ad gives
     * adAlreadyLoaded; a request already in flight is left to report to its own caller.
     */
    fun loadFullScreenAd(listener: FullScreenAdListener, remoteConfig: Boolean) {
        if (!AppUtils.isNetworkAvailable(activity) || !remoteConfig || Ads.isPremiumUser()) {
            listener.adValidate()
            return
        }
        if (cachedAd != null) {
            listener.adAlreadyLoaded()
            return
        }
        if (isLoading) {
            Log.d(TAG, "already loading $adType")
            return
        }
        // The flag is raised before the asynchronous request and cleared in both callbacks. Until
        // then, a second caller on the same slot takes the already-loading return instead of
        // starting a duplicate request.
        isLoading = true
        val start = System.currentTimeMillis()
        val last4 = adId.takeLast(4)
        InterstitialAd.load(activity, adId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                isLoading = false
                // The ad is stored before the listener runs, so a listener that loads again at
                // once gets adAlreadyLoaded.
                cachedAd = ad
                listener.adLoaded(AppUtils.getAdLoadResponseTime(start, last4, "loaded"))
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                isLoading = false
                // The label joins the id's last four characters and the SDK error code. For
                // example, an id ending 9876 that fails with code 3 gives ad_9876_error_code_3.
                // The slot stays empty.
                listener.adFailed(
                    "ad_" + last4 + "_error_code_" + loadAdError.code,
                    AppUtils.getAdLoadResponseTime(start, last4, "failed")
                )
            }
        })
    }

    /**
     * Shows the cached ad once and empties the slot; with setReloadAd(true) a new ad is requested
     * after the dismiss, reporting to reloadListener.
     */
    fun showAndLoad(
        listener: AdMobFullScreenListener,
        reloadListener: FullScreenAdListener,
        remoteConfig: Boolean,
        showAdDialog: Boolean
    ) {
        val ad = cachedAd
        // The global isShowingInterAd flag also blocks a show while an interstitial from either
        // slot is on screen.
        if (ad == null || !remoteConfig || Ads.isPremiumUser() || AppUtils.isShowingInterAd) {
            listener.fullScreenAdNotAvailable()
            return
        }
        // The slot is emptied before show. A second showAndLoad of the same type during display
        // therefore finds nothing, and an ad that fails to show is not kept for another try.
        cachedAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                AppUtils.isShowingInterAd = true
                // The impression time goes to the field that matches adType, so each slot keeps
                // its own last-shown time.
                if (adType == InterstitialAdType.DEFAULT_AD) AppUtils.saveLastImpressionInterstitialTime = Date()
                else AppUtils.saveLastImpressionInterstitialNewInstanceTime = Date()
                listener.fullScreenAdShow()
            }

            override fun onAdDismissedFullScreenContent() {
                AppUtils.isShowingInterAd = false
                listener.fullScreenAdDismissed()
                // The reload reuses the remoteConfig passed to this show and reports to
                // reloadListener. Because the slot was emptied before showing, it takes the
                // adAlreadyLoaded path only if another load has filled the slot since.
                if (reloadAd) loadFullScreenAd(reloadListener, remoteConfig)
            }

            // A failed show clears the showing flag but never triggers a reload, even when
            // reloadAd is set.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                AppUtils.isShowingInterAd = false
                Log.e(TAG, adError.message)
                listener.fullScreenAdFailedToShow()
            }
        }
        ad.show(activity)
    }
}
