/*
 * Handles banner events for the highest tier of a three-key request. On a failure or a validate
 * event it clears the container and falls back to BannerAdUtils.load2Banners with the medium key
 * and the plain key plus both remote-config flags. A successful load shows the container, attaches
 * the AdView when shimmerShow is set and reports to the caller. Other events go to the optional
 * lambdas.
 */
package com.example.adssdk.banner_ads

import android.view.View
import android.widget.FrameLayout
import com.example.adssdk.callbacks.BannerAdCallbacks
import com.example.adssdk.constants.AppUtils
import com.google.android.gms.ads.AdView

/**
 * Here utils precedes adsView, and each medium key or flag comes before its plain counterpart.
 */
class Load3BannersCallback(
    private val onAdClicked: (() -> Unit)?,
    private val utils: BannerAdUtils,
    private val adsView: FrameLayout,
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

    /**
     * For example, a failure calls load2Banners(adsKeyMedium, adsKey, remoteConfigMedium,
     * remoteConfig, ...), falling back one tier. The arguments are positional, so their order must
     * match load2Banners.
     */
    override fun onAdFailedToLoad(message: String, responseTime: String) {
        AppUtils.logeAds("simple3Banner high req  onAdFailedToLoads req mid for ${utils.callerName} $message")
        adsView.removeAllViews()
        utils.load2Banners(adsKeyMedium,adsKey, remoteConfigMedium, remoteConfig, adsView,
            onAdClicked, onAdFailedToLoads, onAdImpression, onAdLoaded, onAdOpened,onAdValidate)
    }

    /**
     * A validate event falls back one tier exactly as a failure does. onAdValidate is forwarded,
     * not called.
     */
    override fun onAdValidate() {
        AppUtils.logeAds("simple3Banner high req  onAdValidate req mid for ${utils.callerName}")
        adsView.removeAllViews()
        utils.load2Banners(adsKeyMedium,adsKey, remoteConfigMedium, remoteConfig, adsView,
            onAdClicked, onAdFailedToLoads, onAdImpression, onAdLoaded, onAdOpened,onAdValidate)
    }

    override fun onAdImpression() {
        onAdImpression?.invoke()
    }

    override fun onAdLoaded(adView: AdView, responseTime: String) {
        AppUtils.logeAds("simple3Banner high req  onAdLoaded  for ${utils.callerName}")
        adsView.visibility = View.VISIBLE
        // Without shimmerShow the AdView is not attached here. The container is only made visible
        // before onAdLoaded runs.
        if (utils.shimmerShow) {
            adsView.removeAllViews()
            adsView.addView(adView)
        }
        onAdLoaded?.invoke(adView, responseTime)
    }

    override fun onAdOpened() {
        onAdOpened?.invoke()
    }


}
