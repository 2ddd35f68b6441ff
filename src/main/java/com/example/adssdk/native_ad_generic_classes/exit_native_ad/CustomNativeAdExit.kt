/*
 * Wraps LoadNativeAdExit for an exit-screen native ad and turns its GenericsNativeAdListener
 * callbacks into optional lambdas. Construction runs an ad-id check. After that, each
 * preCacheNativeAd or populateNativeAdMedia call builds a new LoadNativeAdExit from the
 * constructor values. preCacheNativeAd only forwards load, failure and validation results.
 * populateNativeAdMedia also binds the ad into adView with the shared helpers and places that view
 * in adContainer.
 */
package com.example.adssdk.native_ad_generic_classes.exit_native_ad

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

class CustomNativeAdExit(
    val activity: Application,
    private val adView: NativeAdView?,
    private val nativeAdId: String,
    val remoteConfig: Boolean,
    val adContainer: ViewGroup?,
    private val adChoicePlacement: Int
) {
    val LOG: String = "CustomNativeAdExit"

    /**
     * The id check runs once per instance, before any load call uses nativeAdId.
     */
    init {
        AppUtils.checkAdIdValidity(
            screenName = "NativeAdExit",
            adType = AdValidationType.NATIVE_AD_LOW,
            adId = nativeAdId
        )
    }

    fun preCacheNativeAd(
        adLoaded: (() -> Unit)? = null,
        adFailed: (() -> Unit)? = null,
        adValidate: (() -> Unit)? = null
    ) {
        // Clicks and impressions are ignored here, and the loaded ad itself is not handed to
        // adLoaded.
        LoadNativeAdExit(activity, nativeAdId, remoteConfig, adContainer, adChoicePlacement).nativePreCache(object :
            GenericsNativeAdListener {
            override fun nativeAdLoaded(currentNativeAd: NativeAd?) {
                adLoaded?.invoke()
            }

            override fun nativeAdFailed(loadAdError: LoadAdError) {
                adFailed?.invoke()
            }

            override fun nativeAdValidate(message: String) {
                adValidate?.invoke()
            }

            override fun nativeAdClicked() {}
            override fun nativeAdImpression() {}
        })
    }

    fun populateNativeAdMedia(
        adIcon: ImageView?,
        adHeadline: TextView?,
        adBody: TextView?,
        callToAction: Button?,
        mediaView: MediaView?,
        adSponsor: TextView? = null,
        adLoaded: (() -> Unit)? = null,
        adFailed: (() -> Unit)? = null,
        adValidate: (() -> Unit)? = null,
        adClicked: (() -> Unit)? = null,
        adImpression: (() -> Unit)? = null
    ) {
        // Each call constructs its own loader, so no loader state carries over between calls.
        LoadNativeAdExit(activity, nativeAdId, remoteConfig, adContainer, adChoicePlacement).loadNativeAd(object :
            GenericsNativeAdListener {
            override fun nativeAdLoaded(currentNativeAd: NativeAd?) {
                // A null ad skips both binding and adLoaded. A null adView still reaches adLoaded,
                // but nothing is shown.
                currentNativeAd?.let { nativeAd ->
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
                        bindAdHeadlineAndBody(nativeAd, view)
                        bindCTAAndIcon(nativeAd, view)
                        bindAdvertiserAndMedia(nativeAd, view, mediaView)
                        view.setNativeAd(nativeAd)
                        // Clearing first leaves this ad view as the container's only child. If
                        // adView was already in adContainer from an earlier call, removal detaches
                        // it, so addView does not fail on a view that still has a parent.
                        adContainer?.removeAllViews()
                        adContainer?.addView(view)
                    }
                    adLoaded?.invoke()
                }
            }

            override fun nativeAdFailed(loadAdError: LoadAdError) {
                // Failures and validation messages are logged at error level before their lambdas
                // run. Clicks and impressions are logged at debug level.
                Log.e(LOG, loadAdError.message)
                adFailed?.invoke()
            }

            override fun nativeAdValidate(message: String) {
                Log.e(LOG, message)
                adValidate?.invoke()
            }

            override fun nativeAdClicked() {
                Log.d(LOG, "nativeAdClicked invoked")
                adClicked?.invoke()
            }

            override fun nativeAdImpression() {
                Log.d(LOG, "nativeAdImpression invoked")
                adImpression?.invoke()
            }
        })
    }
}
