/*
 * Loads Google Mobile Ads native ads through a fresh CustomNativeAdPrivacy helper built on every
 * call, either to pre-cache one or to fill caller-supplied views. Each call passes in the ad unit
 * ID, the remote-config flag and the current AdChoices placement. Load, failure and validation
 * events are logged and then passed to optional caller callbacks. Call setAdChoicePlacement before
 * loading, because the placement is read only when a helper is built.
 */
package com.example.adssdk.native_ad_generic_classes.privacy_native_ad

import android.app.Application
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.example.adssdk.constants.AppUtils
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdPrivacy(val activity: Application) {

    /**
     * Defaults to the top-right corner. A later change reaches only helpers built after it, never
     * an ad that is already loading.
     */
    private var adChoicePlacement: Int = NativeAdOptions.ADCHOICES_TOP_RIGHT

    /**
     * Companion fields exist once per process, so every NativeAdPrivacy instance sees the same
     * values.
     */
    companion object {
        const val TAG = "NativeAdPrivacy"
        // Shared pre-cached privacy native ad and its loading state
        internal var pNativeAd: NativeAd? = null
        internal var pNativeLoading: Boolean = false
    }

    /**
     * Passes no ad view and no container, so this path only requests an ad and shows nothing. Each
     * event is logged first, and a null caller callback is simply skipped.
     */
    fun preCacheNativeAd(
        nativeAdID: String, remoteConfig: Boolean,  adLoaded: (() -> Unit)? = null, adFailed: (() -> Unit)? = null,
        adValidate: (() -> Unit)? = null,
    ) {
        AppUtils.logeAds("preCacheNativeAd() called for ${TAG}")
        CustomNativeAdPrivacy(
            activity = activity,
            adView = null,
            nativeAdId = nativeAdID,
            remoteConfig = remoteConfig,
            adContainer = null,
            adChoicePlacement
        ).preCacheNativeAd(
            adLoaded = {
                AppUtils.logeAds("preCacheNativeAd() ->  adLoaded for ${TAG}")
                adLoaded?.invoke()
            },
            adFailed = {
                AppUtils.logeAds("preCacheNativeAd() ->  adFailed for ${TAG}")
                adFailed?.invoke()
            },
            adValidate = {
                AppUtils.logeAds("preCacheNativeAd() ->  adValidate for ${TAG}")
                adValidate?.invoke()
            },
        )
    }

    /**
     * Every view argument may be null and is passed through unchanged. Click and impression events
     * go straight to the caller without the logging that load, fail and validate get.
     */
    fun loadNativeAd(
        nativeAdID: String,
        remoteConfig: Boolean,
        adContainer: ViewGroup?,
        nativeAdView: NativeAdView?,
        adIcon: ImageView?,
        adHeadline: TextView?,
        adBody: TextView?,
        callToAction: Button?,
        mediaView: MediaView?,
        adSponsor: TextView? = null,
        adLoaded: (() -> Unit)? = null,
        adFailed: (() -> Unit)? = null,
        adValidate: (()->Unit) ? =null,
        adClicked: (()->Unit) ? =null,
        adImpression: (()->Unit) ? =null,

    ):NativeAdPrivacy {
        AppUtils.logeAds("loadNativeAd called for ${TAG}")
        CustomNativeAdPrivacy(
            activity = activity,
            adView = nativeAdView,
            nativeAdId = nativeAdID,
            remoteConfig = remoteConfig,
            adContainer = adContainer,
            adChoicePlacement
        ).populateNativeAdMedia(
                adIcon = adIcon,
                adHeadline = adHeadline,
                adBody = adBody,
                callToAction = callToAction,
                mediaView = mediaView,
                adSponsor = adSponsor,
                adLoaded = {
                    AppUtils.logeAds("loadNativeAd ->  adLoaded for ${TAG}")
                    adLoaded?.invoke()
                },
                adFailed = {
                    AppUtils.logeAds("loadNativeAd ->  adFailed for ${TAG}")
                    adFailed?.invoke()
                },
                adValidate = {
                    AppUtils.logeAds("loadNativeAd ->  adValidate for ${TAG}")
                    adValidate?.invoke()
                },
                adClicked = { adClicked?.invoke() },
                adImpression = { adImpression?.invoke() }

            )
        // Returning this lets calls chain, as in setAdChoicePlacement(x).loadNativeAd(...).
        return this
    }

    /**
     * The annotation lets lint restrict adChoice to the AdChoices corner constants. Nothing is
     * checked at run time.
     */
    fun setAdChoicePlacement(@NativeAdOptions.AdChoicesPlacement adChoice: Int): NativeAdPrivacy {
       this.adChoicePlacement = adChoice
        return this
    }

}
