/*
 * Handles the events of one rectangle banner request. The constructor takes bannerAdUtils before
 * adsView, unlike the collapsible and large variants, so positional calls must follow this order.
 * A failure or a validate event clears the container and starts
 * BannerAdUtils.load2RectangleBanners with the medium key and flag pair. All caller lambdas are
 * forwarded to that request rather than run here. Logs include bannerAdUtils.callerName to tell
 * requesting screens apart.
 */
package com.example.adssdk.banner_ads

import android.view.View
import android.widget.FrameLayout
import com.example.adssdk.callbacks.BannerAdCallbacks
import com.example.adssdk.constants.AppUtils
import com.google.android.gms.ads.AdView

class Load3RectangleBannerCallbacks(
    private val onAdClicked: (() -> Unit)?,
    private val bannerAdUtils: BannerAdUtils,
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
     * Clearing before the fallback leaves the container empty until the next request delivers a
     * view. The caller's failure lambda is forwarded to that request, not invoked here.
     */
    override fun onAdFailedToLoad(message: String, responseTime: String) {
        AppUtils.logeAds("rectangle3Banner high onAdFailedToLoads req mid for ${bannerAdUtils.callerName} $message")
        adsView.removeAllViews()
        bannerAdUtils.load2RectangleBanners(
            adsKeyMedium, adsKey, remoteConfigMedium, remoteConfig, adsView,
            onAdClicked, onAdFailedToLoads, onAdImpression, onAdLoaded, onAdOpened,
            onAdValidate
        )
    }

    /**
     * A validate event starts the same fallback request as a failure.
     */
    override fun onAdValidate() {
        AppUtils.logeAds("rectangle3Banner high onAdValidate req mid for ${bannerAdUtils.callerName}")
        adsView.removeAllViews()
        bannerAdUtils.load2RectangleBanners(
            adsKeyMedium, adsKey, remoteConfigMedium, remoteConfig, adsView,
            onAdClicked, onAdFailedToLoads, onAdImpression, onAdLoaded, onAdOpened,
            onAdValidate
        )
    }

    override fun onAdImpression() {
        onAdImpression?.invoke()
    }

    /**
     * Unlike the other banner handlers, this one always replaces the container's children with the
     * loaded AdView, whatever the value of shimmerShow.
     */
    override fun onAdLoaded(adView: AdView, responseTime: String) {
        AppUtils.logeAds("rectangle3Banner high loaded for ${bannerAdUtils.callerName}")
        adsView.visibility = View.VISIBLE

        adsView.removeAllViews()
        adsView.addView(adView)

        onAdLoaded.invoke(adView, responseTime)
    }

    override fun onAdOpened() {
        onAdOpened?.invoke()
    }
}
