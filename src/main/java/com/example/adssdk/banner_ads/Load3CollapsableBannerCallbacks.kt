/*
 * Adapts the BannerAdCallbacks events of one collapsible banner request to the caller's lambdas.
 * Clicks, impressions and opens are passed straight through. On a failure or a validate event, the
 * container is cleared and a second request starts through BannerAdUtils.load2CollapsableBanners
 * with the medium key and flag pair. The caller's failure and validate lambdas are not run here;
 * they are handed on to that next request. A load makes the container visible, but the AdView is
 * attached only while shimmerShow is set.
 */
package com.example.adssdk.banner_ads

import android.view.View
import android.widget.FrameLayout
import com.example.adssdk.callbacks.BannerAdCallbacks
import com.example.adssdk.constants.AppUtils
import com.google.android.gms.ads.AdView

class Load3CollapsableBannerCallbacks(
    private val onAdClicked: (() -> Unit)?,
    private val adsView: FrameLayout,
    private val bannerAdUtils: BannerAdUtils,
    private val adsKeyMedium: String,
    private val adsKey: String,
    private val remoteConfigMedium: Boolean,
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

    override fun onAdFailedToLoad(message: String, responseTime: String) {
        AppUtils.logeAds("collapsible3Banner high req  onAdFailedToLoads req mid $message")
        // Clearing first empties the container before the follow-up request starts. The same
        // constructor values are passed on, so the caller's lambdas stay attached after the
        // fallback.
        adsView.removeAllViews()
        bannerAdUtils.load2CollapsableBanners(
            adsKeyMedium, adsKey, remoteConfigMedium, remoteConfig,
            adsView, onAdClicked, onAdFailedToLoads,
            onAdImpression, onAdLoaded, onAdOpened, onAdValidate
        )
    }

    /**
     * A validate event takes the same path as a failure: it starts the fallback request and does
     * not call the caller's onAdValidate here.
     */
    override fun onAdValidate() {
        AppUtils.logeAds("collapsible3Banner high req  onAdValidate req mid ")
        adsView.removeAllViews()
        bannerAdUtils.load2CollapsableBanners(
            adsKeyMedium, adsKey, remoteConfigMedium, remoteConfig,
            adsView, onAdClicked, onAdFailedToLoads,
            onAdImpression, onAdLoaded, onAdOpened, onAdValidate
        )
    }

    override fun onAdImpression() {
        onAdImpression?.invoke()
    }

    /**
     * The container is shown even when shimmerShow is false; in that case the AdView is not added
     * here and reaches only the caller's onAdLoaded.
     */
    override fun onAdLoaded(adView: AdView, responseTime: String) {
        adsView.visibility = View.VISIBLE

        if (bannerAdUtils.shimmerShow) {
            adsView.removeAllViews()
            adsView.addView(adView)
        }

        AppUtils.logeAds("collapsible3Banner high req  onAdLoaded  ")
        onAdLoaded?.invoke(adView, responseTime)
    }

    override fun onAdOpened() {
        onAdOpened?.invoke()
    }
}
