/*
 * Wraps CustomNativeAdIntro so callers can either pre-cache an intro native ad without a view or
 * load one and bind it into views they supply. Every call builds a fresh CustomNativeAdIntro with
 * the current AdChoices placement. Its loaded, failed and validate callbacks pass through logging
 * wrappers to the caller's optional lambdas. setAdChoicePlacement must run before a load for the
 * load to use the new placement.
 */
package com.example.adssdk.native_ad_generic_classes.intro_native_ad

import android.app.Application
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.example.adssdk.constants.AppUtils.logeAds
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdIntro(
    val activity: Application
) {

    /**
     * Companion fields are shared by every NativeAdIntro instance in the process, not held per
     * object.
     */
    companion object {
        internal var iNativeAd: NativeAd? = null
        internal var iNativeLoading: Boolean = false
        const val TAG = "NativeAdIntro"
    }

    /**
     * Read only when a CustomNativeAdIntro is constructed, so changing it later does not alter a
     * request already started.
     */
    private var adChoicePlacement = NativeAdOptions.ADCHOICES_TOP_RIGHT

    fun preCacheNativeAd(
        nativeAdID: String,
        remoteConfig: Boolean,
        adLoaded: (() -> Unit)? = null,
        adFailed: (() -> Unit)? = null,
        adValidate: (() -> Unit)? = null       // Callback for validation
    ) {
        logeAds("preCacheNativeAd() called for NativeAdIntro")
        // Passes null for both the NativeAdView and the container, since pre-caching only fetches
        // the ad and binds nothing.
        CustomNativeAdIntro(
            activity, null,
            nativeAdID, remoteConfig, null, adChoicePlacement
        ).preCacheNativeAd(
            adLoaded = {
                logeAds("preCacheNativeAd() ->  adLoaded for NativeAdIntro")
                adLoaded?.invoke()
            },
            adFailed = {
                logeAds("preCacheNativeAd() ->  adFailed for NativeAdIntro")
                adFailed?.invoke()
            },
            adValidate = {
                logeAds("preCacheNativeAd() ->  adValidate for NativeAdIntro")
                adValidate?.invoke()
            }
        )
    }

    fun loadNativeAd(
        nativeAdID: String, remoteConfig: Boolean,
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
        adImpression: (() -> Unit)? = null
    ): NativeAdIntro {
        logeAds("loadNativeAd called for NativeAdIntro")
        // Click and impression callbacks are forwarded without logging, unlike the loaded, failed
        // and validate ones.
        CustomNativeAdIntro(
            activity,
            nativeAdView,
            nativeAdID, remoteConfig, adContainer, adChoicePlacement
        ).populateNativeAdMedia(
            adIcon,
            adHeadline,
            adBody,
            callToAction,
            mediaView,
            adSponsor,
            {
                logeAds("loadNativeAd ->  adLoaded for NativeAdIntro")
                adLoaded?.invoke()
            },
            {
                logeAds("loadNativeAd ->  adFailed for NativeAdIntro")
                adFailed?.invoke()
            },
            {
                logeAds("loadNativeAd ->  adValidate for NativeAdIntro")
                adValidate?.invoke()
            },
            adClicked = {
                adClicked?.invoke()
            },
            adImpression = {
                adImpression?.invoke()
            })
        // Returning this lets the caller chain setAdChoicePlacement and further loads on the same
        // instance.
        return this
    }

    /**
     * Takes one of the NativeAdOptions AdChoices placement constants. The default is top right.
     */
    fun setAdChoicePlacement(@NativeAdOptions.AdChoicesPlacement placement: Int): NativeAdIntro {
        adChoicePlacement = placement
        return this
    }
}
