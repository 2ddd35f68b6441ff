/*
 * Handles banner events for a request whose fallback is a single-key banner load. On a failure or
 * a validate event it clears the container and calls BannerAdUtils.loadBanner again with the same
 * key, remote-config flag and caller lambdas. A successful load makes the container visible and
 * reports the AdView to the caller. Click, impression and open events go straight to the optional
 * lambdas.
 */
package com.example.adssdk.banner_ads

import android.view.View
import android.widget.FrameLayout
import com.example.adssdk.callbacks.BannerAdCallbacks
import com.example.adssdk.constants.AppUtils
import com.google.android.gms.ads.AdView

class Load2BannersCallback(
    private val onAdClicked: (() -> Unit)?,
    private val adsView: FrameLayout,
    private val utils: BannerAdUtils,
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
     * The caller's onAdFailedToLoads is not invoked here. It is handed to the fallback load along
     * with the other lambdas.
     */
    override fun onAdFailedToLoad(message: String, responseTime: String) {
        AppUtils.logeAds("simple2Banner mid req   onAdFailedToLoads req SimpleBanner Low $message")
        adsView.removeAllViews()
        utils.loadBanner(adsKey,remoteConfig, adsView, onAdClicked = onAdClicked, onAdFailedToLoads = onAdFailedToLoads, onAdImpression = onAdImpression, onAdLoaded = onAdLoaded, onAdOpened = onAdOpened, onAdValidate = onAdValidate)
    }

    /**
     * A validate event takes the same fallback path as a failure. The caller's onAdValidate lambda
     * is passed on to loadBanner rather than invoked here.
     */
    override fun onAdValidate() {
        AppUtils.logeAds("simple2Banner mid req  onAdValidate req SimpleBanner Low ")
        adsView.removeAllViews()
        utils.loadBanner(adsKey,remoteConfig, adsView, onAdClicked = onAdClicked, onAdFailedToLoads = onAdFailedToLoads, onAdImpression = onAdImpression, onAdLoaded = onAdLoaded, onAdOpened = onAdOpened, onAdValidate = onAdValidate)
    }

    override fun onAdImpression() {
        onAdImpression?.invoke()
    }

    override fun onAdLoaded(adView: AdView, responseTime: String) {
        adsView.visibility = View.VISIBLE
        // The AdView is attached only when shimmerShow is set. Otherwise the container is just
        // made visible and the caller still receives the AdView.
        if (utils.shimmerShow) {
            adsView.removeAllViews()
            adsView.addView(adView)
        }
        AppUtils.logeAds("simple2Banner mid req  onAdLoaded ")
        onAdLoaded?.invoke(adView, responseTime)
    }

    override fun onAdOpened() {
        onAdOpened?.invoke()
    }
}
