/*
 * Handles large banner events for a request whose fallback is a single-key large banner load. A
 * failure or a validate event clears the container and passes the same key, remote-config flag and
 * lambdas to BannerAdUtils.loadLargeBanner. A successful load shows the container and reports the
 * AdView. Click, impression and open events are forwarded to the caller's optional lambdas, and
 * close does nothing beyond the interface default.
 */
package com.example.adssdk.banner_ads

import android.view.View
import android.widget.FrameLayout
import com.example.adssdk.callbacks.BannerAdCallbacks
import com.example.adssdk.constants.AppUtils
import com.google.android.gms.ads.AdView

class Load2LargeBannersCallback(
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
     * The failure message is only logged. The caller's failure lambda is handed to
     * loadLargeBanner, not invoked here.
     */
    override fun onAdFailedToLoad(message: String, responseTime: String) {
        AppUtils.logeAds("Large2Banner mid req   onAdFailedToLoads req CollapsibleBanner Low $message")
        adsView.removeAllViews()
        utils.loadLargeBanner(adsKey,remoteConfig, adsView, onAdClicked = onAdClicked, onAdFailedToLoads = onAdFailedToLoads, onAdImpression = onAdImpression, onAdLoaded = onAdLoaded, onAdOpened = onAdOpened, onAdValidate = onAdValidate)
    }

    /**
     * A validate event is answered with the same large-banner fallback request. The onAdValidate
     * lambda is forwarded rather than called.
     */
    override fun onAdValidate() {
        AppUtils.logeAds("Large2Banner mid req  onAdValidate req CollapsibleBanner Low ")
        adsView.removeAllViews()
        utils.loadLargeBanner(adsKey,remoteConfig, adsView, onAdClicked = onAdClicked, onAdFailedToLoads = onAdFailedToLoads, onAdImpression = onAdImpression, onAdLoaded = onAdLoaded, onAdOpened = onAdOpened, onAdValidate = onAdValidate)
    }

    override fun onAdImpression() {
        onAdImpression?.invoke()
    }

    override fun onAdLoaded(adView: AdView, responseTime: String) {
        adsView.visibility = View.VISIBLE
        // The AdView replaces the container's content only when shimmerShow is set. In either case
        // onAdLoaded receives it afterwards.
        if (utils.shimmerShow) {
            adsView.removeAllViews()
            adsView.addView(adView)
        }
        AppUtils.logeAds("Large2Banner mid req  onAdLoaded ")
        onAdLoaded.invoke(adView, responseTime)
    }

    override fun onAdOpened() {
        onAdOpened?.invoke()
    }
}
