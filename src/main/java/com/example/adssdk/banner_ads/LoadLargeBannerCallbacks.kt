/*
 * Forwards the events of a single large banner request to the caller's lambdas and requests
 * nothing further. Failure and validate events hide the container with GONE and then call the
 * matching lambda. A load shows the container and attaches the AdView only while shimmerShow is
 * true. Every lambda here is nullable, including onAdLoaded, so a caller may leave any of them out
 * and that event is simply not reported.
 */
package com.example.adssdk.banner_ads

import android.view.View
import android.widget.FrameLayout
import com.example.adssdk.callbacks.BannerAdCallbacks
import com.example.adssdk.constants.AppUtils
import com.google.android.gms.ads.AdView

class LoadLargeBannerCallbacks(
    private val onAdClicked: (() -> Unit)?,
    private val adsView: FrameLayout,
    private val onAdFailedToLoads: ((String, String) -> Unit)?,
    private val onAdValidate: (() -> Unit)?,
    private val onAdImpression: (() -> Unit)?,
    private val bannerAdUtils: BannerAdUtils,
    private val onAdLoaded: ((AdView?, String) -> Unit)?,
    private val onAdOpened: (() -> Unit)?
) : BannerAdCallbacks {

    override fun onAdClosed() {
        super.onAdClosed()
    }

    override fun onAdClicked() {
        onAdClicked?.invoke()
    }

    /**
     * The message and response time are passed to the caller unchanged after the container is
     * hidden.
     */
    override fun onAdFailedToLoad(message: String, responseTime: String) {
        AppUtils.logeAds("Large1Banner low req  onAdFailedToLoads $message")
        adsView.visibility = View.GONE
        onAdFailedToLoads?.invoke(message, responseTime)
    }

    /**
     * Validate is handled like a failure: the slot is hidden first, then the caller is notified.
     */
    override fun onAdValidate() {
        AppUtils.logeAds("Large1Banner low req  onAdValidate ")
        adsView.visibility = View.GONE
        onAdValidate?.invoke()
    }

    override fun onAdImpression() {
        onAdImpression?.invoke()
    }

    /**
     * The container is shown regardless of shimmerShow; the AdView is swapped in only when the
     * flag is true. If onAdLoaded is null, no one outside receives the view.
     */
    override fun onAdLoaded(adView: AdView, responseTime: String) {
        adsView.visibility = View.VISIBLE

        AppUtils.logeAds("Large1Banner low req  onAdLoaded ")
        if (bannerAdUtils.shimmerShow
        ) {
            adsView.removeAllViews()
            adsView.addView(adView)
        }
        onAdLoaded?.invoke(adView, responseTime)

    }

    override fun onAdOpened() {
        onAdOpened?.invoke()
    }
}
