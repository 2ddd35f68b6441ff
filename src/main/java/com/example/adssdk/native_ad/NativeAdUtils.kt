/*
 * Loads a native ad through a fallback chain of up to three ad unit keys: high, medium and low.
 * Each tier is one CustomNativeAd request that fills the same container and asset views.
 * load3NativeAds starts at high, load2NativeAds at medium and loadNativeAd at low. A failure or
 * validation callback at one tier starts the next lower tier with the same views and callbacks,
 * and only the low tier reports adFailed or adValidate to the caller. The caller name, validation
 * screen name and AdChoices placement are builder state, set through chainable setters and read
 * again at each request, so the setters belong before a load call.
 */
package com.example.adssdk.native_ad

import android.app.Application
import android.util.Log
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.utils.AdValidationType
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The Application is handed as context to every CustomNativeAd this class builds. screenName seeds
 * both the caller name and the validation screen name until a setter overrides them.
 */
class NativeAdUtils(val activity: Application, val screenName: String) {

    /**
     * Log tag used only by the two name getters; the load paths log through AppUtils.logeAds
     * instead.
     */
    val TAG = "NativeAdUtils"


    /**
     * Passed as the first argument of every CustomNativeAd, at each tier.
     */
    private var adValidateScreenName: String? = screenName


    /**
     * Only goes into log lines, never into the ad request itself.
     */
    private var adCallerName: String? = screenName

    /*
    Name used to identify the caller in the ad request logs
     */
    fun setAdCallerName(name: String): NativeAdUtils {
        // Returns this so setters can be chained before a load, e.g. NativeAdUtils(app,
        // "home").setAdCallerName("homeTop").loadNativeAd(...).
        adCallerName = name
        return this
    }

    /**
     * Logs at warn level when the name is null and at info level otherwise, then returns it. When
     * null it falls back to a fixed placeholder, so log lines always carry a value.
     */
    private fun getAdCallerName(): String {
        if (adCallerName == null) {
            Log.w(TAG, "Ad caller Name not set")
        } else {
            Log.i(TAG, "Ad Caller Name $adCallerName ")
        }

        adCallerName?.let {
            return it
        } ?: kotlin.run {

            return "NO_CALLER_NAME_DEFINED"
        }
    }

    /*
         to be used check validation represent ad
    */
    fun setAdValidationScreenName(name: String): NativeAdUtils {
        adValidateScreenName = name
        return this
    }

    /**
     * Same pattern as getAdCallerName, but its result reaches CustomNativeAd, so a null value
     * sends the placeholder string as the validation screen name.
     */
    private fun getAdValidationScreenName(): String {
        if (adValidateScreenName == null) {
            Log.w(TAG, "Ad validation screen Name not set")
        } else {
            Log.i(TAG, "Ad validation screen Name $adValidateScreenName ")
        }

        adValidateScreenName?.let {
            return it
        } ?: kotlin.run {

            return "NO_SCREEN_NAME_PROVIDED"
        }
    }


    /**
     * Defaults to top right and is used by every tier of a chain, so all fallback requests place
     * AdChoices the same way.
     */
    private var adChoicePlacement: Int = NativeAdOptions.ADCHOICES_TOP_RIGHT


    /**
     * The annotation lets lint limit callers to the NativeAdOptions ADCHOICES constants; the value
     * is stored without any further check.
     */
    fun setAdChoicePlacement(@NativeAdOptions.AdChoicesPlacement placement: Int): NativeAdUtils {

        adChoicePlacement = placement
        return this
    }


    private fun getAdChoicePlacement(): Int {

        return adChoicePlacement
    }


    /**
     *
     * keyWords Combination of 3 Loads sequentially
     * if high ad failed then medium load
     * if medium ad failed then low load
     *
     * */

    fun load3NativeAds(
        adsKeyHigh: String,
        adsKeyMedium: String,
        adsKey: String,
        remoteConfigHigh: Boolean,
        remoteConfigMedium: Boolean,
        remoteConfig: Boolean,
        adContainer: FrameLayout?,
        nativeAdView: NativeAdView?,
        adIcon: ImageView?,
        adHeadline: TextView?,
        adBody: TextView?,
        callToAction: Button?,
        mediaView: MediaView?,
        adSponsor: TextView? = null,
        adLoaded: ((String) -> Unit),
        adFailed: ((String, String) -> Unit),
        adValidate: (() -> Unit)? = null,
        adClicked: (() -> Unit)? = null,
        adImpression: (() -> Unit)? = null,
        nativeAdType: NativeAdType = NativeAdType.DEFAULT_AD
    ): NativeAdUtils {

        // This high request line is logged even when remoteConfigHigh is false and the chain goes
        // straight to medium or low.
        AppUtils.logeAds("customNative3Ads req high for ${getAdCallerName()}")
        // Tier choice by flags: high when remoteConfigHigh is true; otherwise medium if
        // remoteConfigMedium is true; otherwise low, which is tried whatever remoteConfig says,
        // since that flag is only passed on. Example: with flags false, true, false the call goes
        // to load2NativeAds, and if that fails, to loadNativeAd with remoteConfig false.
        if (remoteConfigHigh) {
            // Callbacks are positional: loaded, failed, validate, clicked, impression. Clicked and
            // impression are handed straight through to the caller's lambdas.
            CustomNativeAd(
                getAdValidationScreenName(),
                AdValidationType.NATIVE_AD_HIGH,
                activity,
                nativeAdView,
                adsKeyHigh,
                remoteConfigHigh,
                adContainer,
                getAdChoicePlacement()
            ).populateNativeAdMedia(
                adIcon, adHeadline, adBody,
                callToAction,
                mediaView,
                adSponsor,
                nativeAdType,
                {

                    // Success ends the chain; the lower tiers are never requested.
                    AppUtils.logeAds("customNative3Ads req high adLoaded for ${getAdCallerName()}")
                    adLoaded.invoke(it)


                },
                { error, responseTime ->

                    AppUtils.logeAds(
                        "customNative3Ads req high adFaileds req mid for ${getAdCallerName()} $error"
                    )

                    // The high tier's error and response time are only logged here; the caller's
                    // adFailed hears only the low tier's failure.
                    load2NativeAds(
                        adsKeyMedium,
                        adsKey,
                        remoteConfigMedium,
                        remoteConfig,
                        adContainer,
                        nativeAdView,
                        adIcon,
                        adHeadline,
                        adBody,
                        callToAction,
                        mediaView,
                        adSponsor,
                        adLoaded,
                        adFailed,
                        adValidate,
                        adClicked,
                        adImpression,
                        nativeAdType
                    )


                },
                {

                    // A validation result at high is handled like a failure: it falls to medium
                    // instead of invoking the caller's adValidate, so adValidate can only fire
                    // from the low tier.
                    AppUtils.logeAds(
                        "customNative3Ads req high adValidate req mid for ${getAdCallerName()}"
                    )

                    load2NativeAds(
                        adsKeyMedium,
                        adsKey,
                        remoteConfigMedium,
                        remoteConfig,
                        adContainer,
                        nativeAdView,
                        adIcon,
                        adHeadline,
                        adBody,
                        callToAction,
                        mediaView,
                        adSponsor,
                        adLoaded,
                        adFailed,
                        adValidate,
                        adClicked,
                        adImpression,
                        nativeAdType
                    )

                },
                adClicked,
                adImpression,
            )
        } else if (remoteConfigMedium) {
            // This medium path runs with no high request at all, and load2NativeAds does not check
            // remoteConfigMedium itself before building its request.
            load2NativeAds(
                adsKeyMedium,
                adsKey,
                remoteConfigMedium,
                remoteConfig,
                adContainer,
                nativeAdView,
                adIcon,
                adHeadline,
                adBody,
                callToAction,
                mediaView,
                adSponsor,
                adLoaded,
                adFailed,
                adValidate,
                adClicked,
                adImpression,
                nativeAdType
            )
        } else {
            // With both higher flags false, the chain is a single low request and behaves the same
            // as calling loadNativeAd directly.
            loadNativeAd(
                adsKey,
                remoteConfig,
                adContainer,
                nativeAdView,
                adIcon,
                adHeadline,
                adBody,
                callToAction,
                mediaView,
                adSponsor,
                adLoaded,
                adFailed,
                adValidate,
                adClicked,
                adImpression,
                nativeAdType
            )
        }

        // Returned as soon as the first request is started; the outcome arrives only through the
        // callbacks.
        return this
    }


    /**
     *
     * keyWords Combination of 2 Loads sequentially
     * if medium ad failed then low load
     *
     * */

    fun load2NativeAds(
        adsKeyMedium: String,
        adsKey: String,
        remoteConfigMedium: Boolean,
        remoteConfig: Boolean,
        adContainer: FrameLayout?,
        nativeAdView: NativeAdView?,
        adIcon: ImageView?,
        adHeadline: TextView?,
        adBody: TextView?,
        callToAction: Button?,
        mediaView: MediaView?,
        adSponsor: TextView? = null,
        adLoaded: ((String) -> Unit),
        adFailed: ((String, String) -> Unit),
        adValidate: (() -> Unit)? = null,
        adClicked: (() -> Unit)? = null,
        adImpression: (() -> Unit)? = null,
        nativeAdType: NativeAdType = NativeAdType.DEFAULT_AD
    ): NativeAdUtils {
        // Unlike load3NativeAds, no flag is checked here: the medium request is always built, and
        // remoteConfigMedium is only handed to CustomNativeAd.
        AppUtils.logeAds("customNative2Ads req mid for ${getAdCallerName()}")


        // NATIVE_AD_MEDIUM sets this tier's validation type apart from high and low, while the
        // views and placement stay shared.
        CustomNativeAd(
            getAdValidationScreenName(),
            AdValidationType.NATIVE_AD_MEDIUM,
            activity,
            nativeAdView,
            adsKeyMedium,
            remoteConfigMedium,
            adContainer,
            getAdChoicePlacement()
        ).populateNativeAdMedia(
            adIcon, adHeadline, adBody,
            callToAction,
            mediaView,
            adSponsor,
            nativeAdType,
            {

                // The loaded value from the medium ad passes through unchanged to the caller's
                // adLoaded.
                AppUtils.logeAds("customNative2Ads req mid adLoaded for ${getAdCallerName()}")
                adLoaded.invoke(it)

            },
            { error, responseTime ->

                AppUtils.logeAds(
                    "customNative2Ads req mid adFaileds req low for ${getAdCallerName()} $error"
                )

                // A medium failure drops its error and response time and starts the low tier with
                // the same views and callbacks.
                loadNativeAd(
                    adsKey,
                    remoteConfig,
                    adContainer,
                    nativeAdView,
                    adIcon,
                    adHeadline,
                    adBody,
                    callToAction,
                    mediaView,
                    adSponsor,
                    adLoaded,
                    adFailed,
                    adValidate,
                    adClicked,
                    adImpression,
                    nativeAdType
                )


            },
            {

                // As at the high tier, validation at medium falls through to low instead of
                // calling adValidate.
                AppUtils.logeAds(
                    "customNative2Ads req mid adValidate req low for ${getAdCallerName()} "
                )
                loadNativeAd(
                    adsKey,
                    remoteConfig,
                    adContainer,
                    nativeAdView,
                    adIcon,
                    adHeadline,
                    adBody,
                    callToAction,
                    mediaView,
                    adSponsor,
                    adLoaded,
                    adFailed,
                    adValidate,
                    adClicked,
                    adImpression,
                    nativeAdType
                )

            },
            adClicked,
            adImpression
        )


        // Chainable return, as in load3NativeAds.
        return this
    }

    /**
     *
     * simple Single Loads sequentially
     *
     * */


    fun loadNativeAd(
        adsKey: String,
        remoteConfig: Boolean,
        adContainer: FrameLayout?,
        nativeAdView: NativeAdView?,
        adIcon: ImageView?,
        adHeadline: TextView?,
        adBody: TextView?,
        callToAction: Button?,
        mediaView: MediaView? = null,
        adSponsor: TextView? = null,
        adLoaded: ((String) -> Unit),
        adFailed: ((String, String) -> Unit),
        adValidate: (() -> Unit)? = null,
        adClicked: (() -> Unit)? = null,
        adImpression: (() -> Unit)? = null,
        nativeAdType: NativeAdType = NativeAdType.DEFAULT_AD
    ): NativeAdUtils {

        // Last tier; nothing falls back from here, so every outcome goes to the caller's
        // callbacks.
        AppUtils.logeAds("customNative1Ads req low for ${getAdCallerName()}")

        // NATIVE_AD_LOW marks this request; it is the only tier whose validate and failure
        // callbacks are forwarded.
        CustomNativeAd(
            getAdValidationScreenName(),
            AdValidationType.NATIVE_AD_LOW,
            activity,
            nativeAdView,
            adsKey,
            remoteConfig,
            adContainer,
            getAdChoicePlacement()
        ).populateNativeAdMedia(
            adIcon, adHeadline, adBody,
            callToAction,
            mediaView,
            adSponsor,
            nativeAdType,
            {

                AppUtils.logeAds("customNative1Ads req low adLoaded for ${getAdCallerName()}")

                adLoaded.invoke(it)

            },
            { error, responseTime ->

                AppUtils.logeAds("customNative1Ads req low adFaileds for ${getAdCallerName()} $error")

                // The error text and response time here come from the low request only; errors
                // from any higher tier were only logged.
                adFailed.invoke(error, responseTime)


            },
            {

                AppUtils.logeAds("customNative1Ads req low adValidate for ${getAdCallerName()}")

                // adValidate is optional, so with the default null a validation result is logged
                // and otherwise ignored.
                adValidate?.invoke()

            },
            {

                // Wrapped in a lambda because the parameter is nullable; the ?. call does nothing
                // when adClicked is null.
                adClicked?.invoke()

            },
            {
                // Same wrapping as the click callback, so a null adImpression is skipped.
                adImpression?.invoke()
            }
        )


        // Returns this once the request is handed to CustomNativeAd; results come back only
        // through the callbacks above.
        return this
    }

}
