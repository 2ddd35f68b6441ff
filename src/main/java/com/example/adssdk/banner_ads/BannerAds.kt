/*
 * Loads one AdMob banner. The constructor runs the ad id check, and loadBanner either skips the
 * request or builds an AdView. Its listener swaps the view into the container, stores it in the
 * AppUtils field matching the size name, and passes each lifecycle event to the BannerAdCallbacks.
 * Load time is measured from just before the AdView is built until either load outcome.
 */
package com.example.adssdk.banner_ads

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.adssdk.Ads
import com.example.adssdk.callbacks.BannerAdCallbacks
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.utils.AdTypes
import com.example.adssdk.utils.AdValidationType
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * One banner request of the size named by adSize (an AdTypes name); the loaded AdView replaces
 * whatever the container shows, and the caller's shimmer is hidden once the request ends.
 */
class BannerAds(
    screenName: String,
    validationAdType: AdValidationType,
    private val activity: Activity,
    private val view: ViewGroup,
    private val adId: String,
    private val adSize: String,
    private val remoteValue: Boolean,
    private val shimmerLayout: ConstraintLayout? = null
) {

    init {
        AppUtils.checkAdIdValidity(screenName, validationAdType, adId)
    }

    fun loadBanner(callbacks: BannerAdCallbacks) {
        // Any one of these skips the request: no network, a false remote flag, or a premium user.
        // The shimmer is hidden and onAdValidate is the only callback, so no AdView is created.
        if (!AppUtils.isNetworkAvailable(activity) || !remoteValue || Ads.isPremiumUser()) {
            shimmerLayout?.visibility = View.GONE
            callbacks.onAdValidate()
            return
        }
        // The start time and the id's last four characters are taken once and reused by both load
        // outcomes.
        val start = System.currentTimeMillis()
        val last4 = adId.takeLast(4)
        val adView = AdView(activity)
        adView.adUnitId = adId
        // The three fixed sizes are matched by AdTypes name. Any other name, including Adaptive
        // and Collapse, gets the size AppUtils.adSize works out from the activity and the
        // container.
        adView.adSize = when (adSize) {
            AdTypes.MEDIUM_RECTANGLE.toString() -> AdSize.MEDIUM_RECTANGLE
            AdTypes.LARGE_BANNER.toString() -> AdSize.LARGE_BANNER
            AdTypes.BANNER.toString() -> AdSize.BANNER
            else -> AppUtils.adSize(activity, view)
        }
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                shimmerLayout?.visibility = View.GONE
                view.removeAllViews()
                view.addView(adView)
                // The view reaches AppUtils only after a successful load. Any name other than the
                // four listed goes to simpleBannerAd, so BANNER ends up there.
                when (adSize) {
                    AdTypes.Adaptive.toString() -> AppUtils.adViewAdaptive = adView
                    AdTypes.Collapse.toString() -> AppUtils.collapseAbleAdView = adView
                    AdTypes.MEDIUM_RECTANGLE.toString() -> AppUtils.mediumRectangleAd = adView
                    AdTypes.LARGE_BANNER.toString() -> AppUtils.LargeBannerAd = adView
                    else -> AppUtils.simpleBannerAd = adView
                }
                callbacks.onAdLoaded(adView, AppUtils.getAdLoadResponseTime(start, last4, "loaded"))
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                shimmerLayout?.visibility = View.GONE
                // The error label joins the id's last four characters and the SDK error code. For
                // example, an id ending 1234 that fails with code 3 gives ad_1234_error_code_3.
                // Nothing is added to the container on failure.
                callbacks.onAdFailedToLoad(
                    "ad_" + last4 + "_error_code_" + loadAdError.code,
                    AppUtils.getAdLoadResponseTime(start, last4, "failed")
                )
            }

            override fun onAdImpression() = callbacks.onAdImpression()
            override fun onAdClicked() = callbacks.onAdClicked()
            override fun onAdOpened() = callbacks.onAdOpened()
            override fun onAdClosed() = callbacks.onAdClosed()
        }
        adView.loadAd(AdRequest.Builder().build())
    }
}
