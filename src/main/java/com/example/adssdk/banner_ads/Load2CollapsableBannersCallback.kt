/*
 * Handles collapsible banner events for a request whose fallback is a single-key collapsible load.
 * When a load fails or a validate event arrives, the container is emptied and
 * BannerAdUtils.loadCollapsableBanner runs with the same key, flag and lambdas. On success the
 * container becomes visible and the caller gets the AdView together with the response time string.
 * The remaining events are forwarded to the optional caller lambdas.
 */
package com.example.adssdk.banner_ads

import android.view.View
import android.widget.FrameLayout
import com.example.adssdk.callbacks.BannerAdCallbacks
import com.example.adssdk.constants.AppUtils
import com.google.android.gms.ads.AdView

class Load2CollapsableBannersCallback(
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
    /**
     * No caller lambda exists for close, so this only runs the interface's default.
     */
    override fun onAdClosed() {
        super.onAdClosed()
    }

    override fun onAdClicked() {
        onAdClicked?.invoke()
    }

    /**
     * removeAllViews runs before the retry so the fallback starts from an empty container.
     * onAdFailedToLoads is carried into the retry rather than called.
     */
    override fun onAdFailedToLoad(message: String, responseTime: String) {
        AppUtils.logeAds("collapsible2Banner mid req   onAdFailedToLoads req CollapsibleBanner Low $message")
        adsView.removeAllViews()
        utils.loadCollapsableBanner(adsKey,remoteConfig, adsView, onAdClicked = onAdClicked, onAdFailedToLoads = onAdFailedToLoads, onAdImpression = onAdImpression, onAdLoaded = onAdLoaded, onAdOpened = onAdOpened, onAdValidate = onAdValidate)
    }

    /**
     * A validate event triggers the same collapsible fallback as a failure. The onAdValidate
     * lambda travels with the new request instead of being invoked.
     */
    override fun onAdValidate() {
        AppUtils.logeAds("collapsible2Banner mid req  onAdValidate req CollapsibleBanner Low ")
        adsView.removeAllViews()
        utils.loadCollapsableBanner(adsKey, remoteConfig, adsView, onAdClicked = onAdClicked, onAdFailedToLoads = onAdFailedToLoads, onAdImpression = onAdImpression, onAdLoaded = onAdLoaded, onAdOpened = onAdOpened, onAdValidate = onAdValidate)
    }

    override fun onAdImpression() {
        onAdImpression?.invoke()
    }

    override fun onAdLoaded(adView: AdView, responseTime: String) {
        adsView.visibility = View.VISIBLE
        // Without shimmerShow the container is made visible but left unchanged. The AdView is
        // still passed to onAdLoaded.
        if (utils.shimmerShow) {
            adsView.removeAllViews()
            adsView.addView(adView)
        }
        AppUtils.logeAds("collapsible2Banner mid req  onAdLoaded ")
        onAdLoaded?.invoke(adView, responseTime)
    }

    override fun onAdOpened() {
        onAdOpened?.invoke()
    }
}
