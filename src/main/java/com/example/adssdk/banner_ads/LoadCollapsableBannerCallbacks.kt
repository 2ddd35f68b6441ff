/*
 * Forwards the events of a single collapsible banner request to the caller's lambdas and ends the
 * load chain here, with no further fallback request. A failure or a validate event hides the
 * container before notifying the caller. A load shows it and places the AdView only when
 * shimmerShow is set. onAdFailedToLoads and onAdLoaded are non-null, so a caller must always
 * supply them; the other lambdas are optional.
 */
package com.example.adssdk.banner_ads

import android.view.View
import android.widget.FrameLayout
import com.example.adssdk.callbacks.BannerAdCallbacks
import com.example.adssdk.constants.AppUtils
import com.google.android.gms.ads.AdView

class LoadCollapsableBannerCallbacks(
    private val onAdClicked: (() -> Unit)?,
    private val adsView: FrameLayout,
    private val onAdFailedToLoads: (String, String) -> Unit,
    private val onAdValidate: (() -> Unit)?,
    private val onAdImpression: (() -> Unit)?,
    private val bannerAdUtils: BannerAdUtils,
    private val onAdLoaded: (AdView?, String) -> Unit,
    private val onAdOpened: (() -> Unit)?
) : BannerAdCallbacks {

    override fun onAdClosed() {
        super.onAdClosed()
    }

    override fun onAdClicked() {
        onAdClicked?.invoke()
    }

    /**
     * Hiding before the callback means the caller sees a collapsed slot whenever it handles the
     * failure.
     */
    override fun onAdFailedToLoad(message: String, responseTime: String) {
        AppUtils.logeAds("collapsible1Banner low req  onAdFailedToLoads $message")
        adsView.visibility = View.GONE
        onAdFailedToLoads.invoke(message, responseTime)
    }

    /**
     * A validate event ends the request the same way as a failure: the container is hidden and the
     * caller is told.
     */
    override fun onAdValidate() {
        AppUtils.logeAds("collapsible1Banner low req  onAdValidate ")
        adsView.visibility = View.GONE
        onAdValidate?.invoke()
    }

    override fun onAdImpression() {
        onAdImpression?.invoke()
    }

    /**
     * Visibility is set before the shimmerShow check, so the container appears even when the
     * AdView is not attached here.
     */
    override fun onAdLoaded(adView: AdView, responseTime: String) {
        adsView.visibility = View.VISIBLE

        AppUtils.logeAds("collapsible1Banner low req  onAdLoaded ")
        if (bannerAdUtils.shimmerShow) {
            adsView.removeAllViews()
            adsView.addView(adView)
        }

        onAdLoaded.invoke(adView, responseTime)

    }

    override fun onAdOpened() {
        onAdOpened?.invoke()
    }
}
