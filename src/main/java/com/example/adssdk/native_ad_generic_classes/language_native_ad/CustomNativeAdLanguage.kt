/*
 * Adapter over LoadNativeAdLanguage for callers that want plain lambdas. preCacheNativeAd fills
 * the shared slot and reports only loaded, failed or validate. populateNativeAdMedia loads or
 * reuses the ad, binds it into the supplied NativeAdView and swaps that view into the container.
 * init runs the id check once per instance with a fixed screen name and the NATIVE_AD_LOW type.
 * Each lambda is optional, and a null one turns its event into a no-op.
 */
package com.example.adssdk.native_ad_generic_classes.language_native_ad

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

/**
 * Wraps LoadNativeAdLanguage so callers get plain callbacks instead of a GenericsNativeAdListener. A
 * new loader is built per call, but the cached ad lives in NativeAdLanguage, so separate instances
 * share it.
 */
class CustomNativeAdLanguage(
    val activity: Application,
    private val adView: NativeAdView?,
    private val nativeAdId: String,
    val remoteConfig: Boolean,
    val adContainer: ViewGroup?,
    private val adChoicePlacement: Int,
) {
    val LOG = "CustomNativeAdLanguage"

    init {
        AppUtils.checkAdIdValidity("NativeAdLanguage", AdValidationType.NATIVE_AD_LOW, nativeAdId)
    }

    fun preCacheNativeAd(
        adLoaded: (() -> Unit)? = null,
        adFailed: (() -> Unit)? = null,
        adValidate: (() -> Unit)? = null,
    ) {
        val loader = LoadNativeAdLanguage(
            activity = activity,
            nativeAdId = nativeAdId,
            remoteConfig = remoteConfig,
            frameLayout = adContainer,
            adChoicePlacement = adChoicePlacement
        )

        // Click and impression are ignored here, and adLoaded gets no ad. The ad stays in the
        // shared slot until a later populateNativeAdMedia call.
        loader.nativePreCache(object : GenericsNativeAdListener {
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
        adImpression: (() -> Unit)? = null,

        ) {
        val loader = LoadNativeAdLanguage(
            activity = activity,
            nativeAdId = nativeAdId,
            remoteConfig = remoteConfig,
            frameLayout = adContainer,
            adChoicePlacement = adChoicePlacement
        )
        loader.loadNativeAd(object : GenericsNativeAdListener {
            override fun nativeAdLoaded(currentNativeAd: NativeAd?) {
                // A null ad is passed over silently, so neither adLoaded nor adFailed fires.
                if (currentNativeAd != null) {
                    // With adView null, nothing is bound or added, but adLoaded still fires below.
                    adView?.apply {
                        // The asset views are registered before the binders fill them. setNativeAd
                        // comes after binding, the order the Google Mobile Ads SDK expects for
                        // tracking the registered views.
                        assignViewsToNativeAdView(
                            nativeAdView = adView,
                            adHeadline = adHeadline,
                            adBody = adBody,
                            callToAction = callToAction,
                            adSponsor = adSponsor,
                            adIcon = adIcon,
                            mediaView = mediaView
                        )
                        bindAdHeadlineAndBody(currentNativeAd, adView)
                        bindCTAAndIcon(currentNativeAd, adView)
                        bindAdvertiserAndMedia(currentNativeAd, adView, mediaView)
                        setNativeAd(currentNativeAd)
                        // The container is cleared first, so repeated calls can re-add the same
                        // adView when its parent is this container.
                        adContainer?.removeAllViews()
                        adContainer?.addView(adView)
                    }
                    adLoaded?.invoke()

                }
            }

            // Only the message is logged, and adFailed receives no error details.
            override fun nativeAdFailed(loadAdError: LoadAdError) {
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
