/*
 * Maps the events of a single banner request straight onto the caller's lambdas, with no further
 * request to fall back to. On a failure, the container is hidden and the caller receives the
 * message and response time. On a load, the container is shown, and the AdView is attached when
 * shimmerShow is set. Every lambda except onAdLoaded is nullable, and a missing one is skipped.
 */
package com.example.adssdk.banner_ads

import android.view.View
import android.widget.FrameLayout
import com.example.adssdk.callbacks.BannerAdCallbacks
import com.example.adssdk.constants.AppUtils
import com.google.android.gms.ads.AdView

class LoadBannerCallbacks(
    private val onAdClicked: (() -> Unit)?,
    private val adsView: FrameLayout,
    private val onAdFailedToLoads: ((String, String) -> Unit)?,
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
     * GONE hides the container without keeping its layout space, so an empty slot takes no room.
     */
    override fun onAdFailedToLoad(message: String, responseTime: String) {
        AppUtils.logeAds("simple1Banner low req  onAdFailedToLoads $message")
        adsView.visibility = View.GONE
        onAdFailedToLoads?.invoke(message, responseTime)
    }

    /**
     * Visibility is not changed here, unlike in the collapsible and large variants, which hide the
     * container on validate.
     */
    override fun onAdValidate() {
        AppUtils.logeAds("simple1Banner low req  onAdValidate ")
        onAdValidate?.invoke()
    }

    override fun onAdImpression() {
        onAdImpression?.invoke()
    }

    /**
     * With shimmerShow false, the container is shown but the AdView is not attached here;
     * onAdLoaded still receives it.
     */
    override fun onAdLoaded(adView: AdView, responseTime: String) {
        AppUtils.logeAds("simple1Banner low req  onAdLoaded ")

        adsView.visibility = View.VISIBLE
        if (bannerAdUtils.shimmerShow
        ) {
            adsView.removeAllViews()
            adsView.addView(adView)
        }

        onAdLoaded.invoke(adView, responseTime)
    }

    override fun onAdOpened() {
        onAdOpened?.invoke()
    }


}
