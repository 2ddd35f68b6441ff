/*
 * Routes banner-ad events for a rectangle slot to optional caller lambdas, while showing or hiding
 * the FrameLayout that hosts the ad. A load attaches the AdView to the container before the loaded
 * lambda runs, and a failure hides the container before the failed lambda runs. Each lambda is
 * nullable, and a null one just skips that event.
 */
package com.example.adssdk.banner_ads

import android.view.View
import android.widget.FrameLayout
import com.example.adssdk.callbacks.BannerAdCallbacks
import com.example.adssdk.constants.AppUtils
import com.google.android.gms.ads.AdView

class RectangleBannerCallbacks(
    private val clickCallback: (() -> Unit)?,
    private val adsView: FrameLayout,
    private val failedCallback: ((String, String) -> Unit)?,
    private val utils: BannerAdUtils,
    private val validateCallback: (() -> Unit)?,
    private val impressionCallback: (() -> Unit)?,
    private val loadedCallback: ((AdView?, String) -> Unit)?,
    private val openedCallback: (() -> Unit)?,
) : BannerAdCallbacks {

    override fun onAdClicked() {
        clickCallback?.invoke()
    }

    override fun onAdFailedToLoad(message: String, responseTime: String) {
        adsView.visibility = View.GONE
        failedCallback?.invoke(message, responseTime)
        AppUtils.logeAds("rectangleBanner low req  onAdFailedToLoads for ${utils.callerName} $message")
    }

    override fun onAdValidate() {
        validateCallback?.invoke()
        AppUtils.logeAds("rectangleBanner low req  onAdValidate for ${utils.callerName}")
    }

    override fun onAdImpression() {
        impressionCallback?.invoke()
    }

    override fun onAdLoaded(adView: AdView, responseTime: String) {
        adsView.visibility = View.VISIBLE
        // Clearing first keeps a reload from stacking a second AdView beside the one already
        // shown.
        adsView.removeAllViews()
        adsView.addView(adView)
        AppUtils.logeAds("rectangleBanner low req  loaded for ${utils.callerName}")
        // Runs last, so the caller receives an AdView already attached and visible.
        loadedCallback?.invoke(adView, responseTime)
    }

    override fun onAdOpened() {
        openedCallback?.invoke()
    }

}
