/*
 * Turns the events of one large banner request into calls on the caller's lambdas. Clicks,
 * impressions and opens are passed straight through. A failure or a validate event clears the
 * container and chains to BannerAdUtils.load2LargeBanners, passing both key and flag pairs and
 * every caller lambda unchanged. Neither event calls the caller's failure or validate lambda
 * directly. A load shows the container and swaps in the AdView only when the shared shimmerShow
 * flag is true.
 */
package com.example.adssdk.banner_ads

import android.view.View
import android.widget.FrameLayout
import com.example.adssdk.callbacks.BannerAdCallbacks
import com.example.adssdk.constants.AppUtils
import com.google.android.gms.ads.AdView

class Load3LargeBannerCallbacks(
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

    /**
     * The error message is only logged; the caller's onAdFailedToLoads receives nothing from this
     * step and goes along with the fallback request instead.
     */
    override fun onAdFailedToLoad(message: String, responseTime: String) {
        AppUtils.logeAds("Large3Banner high req  onAdFailedToLoads req mid $message")
        adsView.removeAllViews()
        bannerAdUtils.load2LargeBanners(
            adsKeyMedium, adsKey, remoteConfigMedium, remoteConfig, adsView,
            onAdClicked, onAdFailedToLoads, onAdImpression, onAdLoaded, onAdOpened,
            onAdValidate
        )
    }

    /**
     * A validate event is treated exactly like a failure, so it also triggers the
     * load2LargeBanners fallback.
     */
    override fun onAdValidate() {
        AppUtils.logeAds("Large3Banner high req  onAdValidate req mid ")
        adsView.removeAllViews()
        bannerAdUtils.load2LargeBanners(
            adsKeyMedium, adsKey, remoteConfigMedium, remoteConfig, adsView,
            onAdClicked, onAdFailedToLoads, onAdImpression, onAdLoaded, onAdOpened,
            onAdValidate
        )
    }

    override fun onAdImpression() {
        onAdImpression?.invoke()
    }

    /**
     * When shimmerShow is false, the existing children stay in the container and it is made
     * visible anyway; the new AdView is then only handed to onAdLoaded.
     */
    override fun onAdLoaded(adView: AdView, responseTime: String) {
        adsView.visibility = View.VISIBLE

        if (bannerAdUtils.shimmerShow) {
            adsView.removeAllViews()
            adsView.addView(adView)
        }

        AppUtils.logeAds("Large3Banner high req  onAdLoaded  ")
        onAdLoaded.invoke(adView, responseTime)
    }

    override fun onAdOpened() {
        onAdOpened?.invoke()
    }
}
