/*
 * Wraps a helper named CustomNativeAdHome for a home-screen native ad slot. Each call builds a new
 * helper from the Application, the ad unit ID, the remote-config flag and the current AdChoices
 * placement, then passes it logging wrappers around the caller's callbacks. Pre-caching gives it
 * no views, while loading gives it the container and every asset view. The placement must be set
 * before a load or pre-cache to reach that helper.
 */
package com.example.adssdk.native_ad_generic_classes.home_native_ad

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

class NativeAdHome(val activity: Application) {
    /**
     * These live in the companion, so there is one copy shared by every NativeAdHome instance
     * rather than one per instance.
     */
    companion object {
        const val TAG = "NativeAdHome"

        internal var hNativeLoading = false
        internal var hNativeAd: NativeAd? = null
    }

    /**
     * Defaults to the top-right corner and is read only when a helper is built, so a later change
     * reaches only helpers built afterwards.
     */
    private var adChoicePlacement: Int = NativeAdOptions.ADCHOICES_TOP_RIGHT


    fun preCacheNativeAd(
        nativeAdID: String,
        remoteConfig:Boolean,
        adLoaded: (() -> Unit)? = null,
        adFailed: (() -> Unit)? = null,
        adValidate: (() -> Unit)? = null
    ) {
        AppUtils.logeAds("preCacheNativeAd() called for NativeAdHome")
        // No view or container is passed here, only the ID and settings. Each wrapper logs first,
        // so a null callback still leaves a log line.
        CustomNativeAdHome(
            activity = activity,
            adView = null,
            nativeAdId = nativeAdID,
            adContainer = null,
            remoteConfig = remoteConfig,
            adChoicePlacement = adChoicePlacement,
        ).preCacheNativeAd(
            adLoaded = {
                AppUtils.logeAds("preCacheNativeAd() ->  adLoaded for NativeAdHome")
                adLoaded?.invoke()
            },
            adFailed = {
                AppUtils.logeAds("preCacheNativeAd() ->  adFailed for NativeAdHome")
                adFailed?.invoke()
            },
            adValidate = {
                AppUtils.logeAds("preCacheNativeAd() ->  adValidate for NativeAdHome")
                adValidate?.invoke()
            }

        )

    }

    fun loadNativeAd(
        nativeAdID: String,
        remoteConfig:Boolean,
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
        adValidate: (() -> Unit)? = null,
        adClicked: (() -> Unit)? = null,
        adImpression: (() -> Unit)? = null,
    ):NativeAdHome {
        AppUtils.logeAds("loadNativeAd called for NativeAdHome")
        // Unlike pre-caching, this passes the container and asset views. The click and impression
        // wrappers add no log and only forward to non-null callbacks.
        CustomNativeAdHome(
            activity = activity,
            adView = nativeAdView,
            nativeAdId = nativeAdID,
            adContainer = adContainer,
            remoteConfig = remoteConfig,
            adChoicePlacement = adChoicePlacement
        ).populateNativeAdMedia(
            adIcon = adIcon,
            adHeadline = adHeadline,
            adBody = adBody,
            callToAction = callToAction,
            mediaView = mediaView,
            adSponsor = adSponsor,
            adLoaded = {
                AppUtils.logeAds("loadNativeAd ->  adLoaded for NativeAdHome")
                adLoaded?.invoke()
            },
            adFailed = {
                AppUtils.logeAds("loadNativeAd ->  adFailed for NativeAdHome")
                adFailed?.invoke()
            },
            adValidate = {
                AppUtils.logeAds("loadNativeAd ->  adValidate for NativeAdHome")
                adValidate?.invoke()
            },
            adClicked = {
                adClicked?.invoke()
            },
            adImpression = {
                adImpression?.invoke()
            }
        )
        // Returning this lets callers chain another call onto the load.
        return this
    }


    /**
     * Affects only later preCacheNativeAd or loadNativeAd calls, for example
     * setAdChoicePlacement(NativeAdOptions.ADCHOICES_TOP_LEFT).loadNativeAd(...).
     */
    fun setAdChoicePlacement(@NativeAdOptions.AdChoicesPlacement placement: Int): NativeAdHome {
        adChoicePlacement = placement
        return this
    }
}
