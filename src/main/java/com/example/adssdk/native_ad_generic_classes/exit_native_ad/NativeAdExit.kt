package com.example.adssdk.native_ad_generic_classes.exit_native_ad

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

/**
 * Public entry point for the exit native ad; each call builds a new CustomNativeAdExit, while the
 * ad itself lives in the companion.
 */
class NativeAdExit(val activity: Application) {
     @NativeAdOptions.AdChoicesPlacement private var adChoicePlacement = NativeAdOptions.ADCHOICES_TOP_RIGHT
    companion object {
        /**
         * Shared by all instances and by LoadNativeAdExit; it holds at most one ad, and the ad is
         * cleared on impression or when ads are not allowed.
         */
        internal var eNativeAd: NativeAd? = null
        /**
         * True from the start of a request until it loads or fails; it blocks duplicate requests
         * across instances.
         */
        internal var eNativeLoading = false

        const val TAG = "NativeAdExit"
    }
    /**
     * Preloads a native ad (Exit Native Ad) and caches it for later use.
     * @param nativeAdID The native ad ID.
     * @param remoteConfig Whether the ad should be preloaded based on remote configuration.
     * @param adLoaded Callback invoked when the ad is successfully loaded.
     * @param adFailed Callback invoked when the ad fails to load.
     * @param adValidate Callback invoked when the ad is validated (optional).
     */
    fun preCacheNativeAd(
        nativeAdID: String,
        remoteConfig: Boolean,
        adLoaded: (() -> Unit)? = null,
        adFailed: (() -> Unit)? = null,
        adValidate: (() -> Unit)? = null
    ) {
        AppUtils.logeAds("preCacheNativeAd() called for NativeAdExit")

        // No ad view or container is passed, so precaching only fills the cache and shows nothing.
        val customNativeAd = CustomNativeAdExit(
            activity,
            null,
            nativeAdID,
            remoteConfig,
            null,
            getAdChoicePlacement()
        )

        // The callbacks are wrapped so every outcome is logged before the optional caller callback
        // runs; a null callback only logs.
        customNativeAd.preCacheNativeAd(
            {
                AppUtils.logeAds("preCacheNativeAd() ->  adLoaded for NativeAdExit")
                adLoaded?.invoke()
            },
            {
                AppUtils.logeAds("preCacheNativeAd() ->  adFailed for NativeAdExit")
                adFailed?.invoke()
            },
            {
                AppUtils.logeAds("preCacheNativeAd() ->  adValidate for NativeAdExit")
                adValidate?.invoke()
            }
        )
    }
    /**
     * Loads and displays a native ad (Exit Native Ad), populating its content and attaching listeners.
     * @param nativeAdID The native ad ID.
     * @param remoteConfig Whether the ad should be loaded based on remote configuration.
     * @param adContainer The (NativeAdView Size Container)
     * @param nativeAdView The `NativeAdView` that displays the native ad.
     * @param adIcon The ImageView to display the ad's icon.
     * @param adHeadline The TextView to display the ad's headline.
     * @param adBody The TextView to display the ad's body text.
     * @param callToAction The Button that triggers the ad's call-to-action.
     * @param mediaView The MediaView to display the ad's media (image or video).
     * @param adSponsor The TextView to display the ad's sponsor (optional).
     * @param adLoaded Callback invoked when the ad is successfully loaded.
     * @param adFailed Callback invoked when the ad fails to load.
     * @param adValidate Callback invoked when the ad is validated (optional).
     * @param adClicked Callback invoked when the ad is clicked (optional).
     * @param adImpression Callback invoked when an impression is recorded (optional).
     * @return The `NativeAdExit` instance for chaining.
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
        adValidate: (() -> Unit)? = null,
        adClicked: (() -> Unit)? = null,
        adImpression: (() -> Unit)? = null
    ): NativeAdExit {
        AppUtils.logeAds("loadNativeAd called for NativeAdExit")

        // The placement is read when this call runs, so setAdChoicePlacement must be called before
        // loadNativeAd to have effect.
        val customNativeAd = CustomNativeAdExit(
            activity,
            nativeAdView,
            nativeAdID,
            remoteConfig,
            adContainer,
            getAdChoicePlacement()
        )

        customNativeAd.populateNativeAdMedia(
            adIcon,
            adHeadline,
            adBody,
            callToAction,
            mediaView,
            adSponsor,
            {
                AppUtils.logeAds("loadNativeAd ->  adLoaded for NativeAdExit")
                adLoaded?.invoke()
            },
            {
                AppUtils.logeAds("loadNativeAd ->  adFailed for NativeAdExit")
                adFailed?.invoke()
            },
            {
                AppUtils.logeAds("loadNativeAd ->  adValidate for NativeAdExit")
                adValidate?.invoke()
            },
            {
                // Clicks and impressions pass through without logging, unlike loaded, failed and
                // validate.
                adClicked?.invoke()
            },
            { adImpression?.invoke() }
        )

        return this
    }

    /**
     * Sets the ad choice placement for the Exit Native Ad.
     * @param adChoicePlacement The placement of the ad choice.
     * @return The `NativeAdExit` instance for chaining.
     */
    fun setAdChoicePlacement(@NativeAdOptions.AdChoicesPlacement adChoicePlacement: Int): NativeAdExit {
        // Only affects loads started after this call; it defaults to the top right corner.
        this.adChoicePlacement = adChoicePlacement
        return this
    }

    private fun getAdChoicePlacement(): Int {
        return this.adChoicePlacement
    }

}
