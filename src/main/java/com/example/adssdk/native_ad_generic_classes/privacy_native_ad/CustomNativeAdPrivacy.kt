/*
 * Wraps the privacy-screen native ad flow for callers. Each call builds a fresh
 * LoadNativeAdPrivacy from this object's ad id, remote flag, container and AdChoices placement,
 * and turns its GenericsNativeAdListener callbacks into optional lambdas. preCacheNativeAd only
 * fills the shared cached ad. populateNativeAdMedia loads or reuses that ad, attaches the caller's
 * views to adView, binds the ad content and puts adView into adContainer. If preCacheNativeAd has
 * already filled the cache, populateNativeAdMedia gets the ad at once instead of waiting on a
 * network request.
 */
package com.example.adssdk.native_ad_generic_classes.privacy_native_ad

import android.app.Application
import android.util.Log
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.native_ad_generic_classes.GenericsNativeAdListener
import com.example.adssdk.native_ad_generic_classes.assignViewsToNativeAdView
import com.example.adssdk.native_ad_generic_classes.bindAdHeadlineAndBody
import com.example.adssdk.native_ad_generic_classes.bindAdvertiserAndMedia
import com.example.adssdk.native_ad_generic_classes.bindCTAAndIcon
import com.example.adssdk.utils.AdValidationType
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class CustomNativeAdPrivacy(
    val activity: Application,
    private val adView: NativeAdView?,
    private val nativeAdId: String,
    val remoteConfig: Boolean,
    val adContainer: ViewGroup?,
    private val adChoicePlacement: Int,
) {
    /**
     * The ad id is checked against AdValidationType.NATIVE_AD_LOW as soon as the object is built,
     * before either load method can run.
     */
    init {
        AppUtils.checkAdIdValidity(
            "NativeAdPrivacy",
            AdValidationType.NATIVE_AD_LOW,
            nativeAdId
        )
    }

    val LOG = "CustomNativeAdPrivacy"

    /**
     * Click and impression callbacks are ignored here, so pre-caching reports only success,
     * failure or the hide signal. adValidate fires when there is no network, the remote flag is
     * false or the user is premium.
     */
    fun preCacheNativeAd(adLoaded: (() -> Unit)? = null, adFailed: (() -> Unit)? = null, adValidate: (() -> Unit)? = null) {
        LoadNativeAdPrivacy(
            activity,
            nativeAdId,
            remoteConfig,
            adContainer,
            adChoicePlacement
        ).nativePreCache(object : GenericsNativeAdListener {
            override fun nativeAdLoaded(currentNativeAd: NativeAd?) {
                adLoaded?.invoke()
            }

            override fun nativeAdFailed(loadAdError: LoadAdError) {
                adFailed?.invoke()
            }

            override fun nativeAdClicked() {

            }

            override fun nativeAdImpression() {

            }

            override fun nativeAdValidate(message: String) {
                adValidate?.invoke()
            }
        })
    }

    fun populateNativeAdMedia(
        adIcon: ImageView?,
        adHeadline: TextView?,
        adBody: TextView?,
        callToAction: Button?,
        mediaView: MediaView?,
        adSponsor: TextView? = null,
        adLoaded: (() -> Unit)? = null, adFailed: (() -> Unit)? = null, adValidate: (() -> Unit)? = null, adClicked: (() -> Unit)? = null, adImpression: (() -> Unit)? = null
    ) {

        LoadNativeAdPrivacy(
            activity,
            nativeAdId,
            remoteConfig,
            adContainer,
            adChoicePlacement
        ).loadNativeAd(object : GenericsNativeAdListener {
            override fun nativeAdLoaded(currentNativeAd: NativeAd?) {
                // A null ad leaves the container untouched, and adLoaded is not called.
                if (currentNativeAd != null) {

                    // With no adView the caller's views are never bound or shown, but adLoaded
                    // still fires below.
                    adView?.let { view ->
                        assignViewsToNativeAdView(
                            view,
                            adHeadline,
                            adBody,
                            callToAction,
                            adSponsor,
                            adIcon,
                            mediaView
                        )
                        bindAdHeadlineAndBody(currentNativeAd, view)
                        bindCTAAndIcon(currentNativeAd, view)
                        bindAdvertiserAndMedia(currentNativeAd, view, mediaView)
                        // The asset views are registered and filled before the ad is attached,
                        // which is the usual order for a NativeAdView.
                        view.setNativeAd(currentNativeAd)
                        // The container is cleared first so that repeated loads leave only this
                        // one ad view inside it.
                        adContainer?.removeAllViews()
                        adContainer?.addView(view)
                    }
                    adLoaded?.invoke()
                }
            }

            override fun nativeAdFailed(loadAdError: LoadAdError) {
                Log.e(LOG, loadAdError.message)
                adFailed?.invoke()
            }

            override fun nativeAdClicked() {
                Log.d(LOG, "nativeAdClicked invoked")
                adClicked?.invoke()
            }

            override fun nativeAdImpression() {
                Log.d(LOG, "nativeAdImpression invoked")
                adImpression?.invoke()
            }

            // The message here is the "hideAll" signal from the loader's validateAd. It is logged
            // as an error, and adValidate lets the caller hide its ad area.
            override fun nativeAdValidate(message: String) {
                Log.e(LOG, message)
                adValidate?.invoke()
            }
        })
    }

}
