/*
 * Handles rectangle banner events for a request whose fallback is a single-key rectangle load. A
 * failure or a validate event empties the container and calls BannerAdUtils.loadRectangleBanner
 * with the same key, flag and lambdas. Unlike the shimmer-gated handlers, a successful load always
 * puts the AdView in the container. Log lines include utils.callerName so each request can be
 * traced to its caller.
 */
package com.example.adssdk.banner_ads

import android.view.View
import android.widget.FrameLayout
import com.example.adssdk.callbacks.BannerAdCallbacks
import com.example.adssdk.constants.AppUtils
import com.google.android.gms.ads.AdView

/**
 * Here utils precedes adsView, so positional callers must pass them in that order.
 */
class Load2RectangleBannersCallback(
    private val onAdClicked: (() -> Unit)?,
    private val utils: BannerAdUtils,
    private val adsView: FrameLayout,
    private val adsKey: String,
    private val remoteConfig: Boolean,
    private val onAdFailedToLoads: (String?, String?) -> Unit,
    private val onAdImpression: (() -> Unit)?,
    private val onAdLoaded: (AdView, String?) -> Unit,
    private val onAdOpened: (() -> Unit)?,
    private val onAdValidate: (() -> Unit)?

) : BannerAdCallbacks {
    override fun onAdClosed() {
        super.onAdClosed()
    }

    override fun onAdClicked() {
        onAdClicked?.invoke()
    }

    /**
     * The failure lambda is not invoked here. It goes with the retry to loadRectangleBanner.
     */
    override fun onAdFailedToLoad(message: String, responseTime: String) {
        AppUtils.logeAds("rectangle2Banner mid req onAdFailedToLoads req low Banner for ${utils.callerName} $message")
        adsView.removeAllViews()
        utils.loadRectangleBanner(adsKey,remoteConfig, adsView, onAdClicked = onAdClicked, onAdFailedToLoads = onAdFailedToLoads, onAdImpression = onAdImpression, onAdLoaded = onAdLoaded, onAdOpened = onAdOpened, onAdValidate = onAdValidate)
    }

    /**
     * A validate event retries exactly as a failure does. onAdValidate is passed on rather than
     * invoked.
     */
    override fun onAdValidate() {
        AppUtils.logeAds("rectangle2Banner mid req onAdValidate req low Banner for ${utils.callerName}")
        adsView.removeAllViews()
        utils.loadRectangleBanner(adsKey,remoteConfig, adsView, onAdClicked = onAdClicked, onAdFailedToLoads = onAdFailedToLoads, onAdImpression = onAdImpression, onAdLoaded = onAdLoaded, onAdOpened = onAdOpened, onAdValidate = onAdValidate)
    }

    override fun onAdImpression() {
        onAdImpression?.invoke()
    }

    override fun onAdLoaded(adView: AdView, responseTime: String) {
        adsView.visibility = View.VISIBLE
        // The container is cleared and given the AdView whatever the value of shimmerShow. The
        // caller is then notified before the load is logged.
        adsView.removeAllViews()
        adsView.addView(adView)
        onAdLoaded?.invoke(adView, responseTime)
        AppUtils.logeAds("rectangle2Banner mid req onAdLoaded  for ${utils.callerName}")
    }

    override fun onAdOpened() {
        onAdOpened?.invoke()
    }
}
