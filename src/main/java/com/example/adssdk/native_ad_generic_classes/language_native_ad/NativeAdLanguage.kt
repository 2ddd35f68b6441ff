/*
 * Pre-caches or shows a native ad by delegating to CustomNativeAdLanguage, wrapping each caller
 * callback so that a log line is written before it is forwarded. Each call builds a new
 * CustomNativeAdLanguage using the current AdChoices placement, so setAdChoicePlacement must run
 * before the load call it should affect.
 */
package com.example.adssdk.native_ad_generic_classes.language_native_ad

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

class NativeAdLanguage(val activity: Application) {

    companion object {
        const val TAG = "NativeAdLanguage"
        /**
         * Companion fields are one copy per process, shared by every NativeAdLanguage instance,
         * and internal visibility lets other classes in the module read or change them.
         */
        internal var lNativeAd: NativeAd? = null
        internal var lNativeLoading = false
    }

    /**
     * The annotation limits this to the NativeAdOptions AdChoices placement constants. The default
     * is top-right.
     */
    @NativeAdOptions.AdChoicesPlacement
    private var adChoicePlacement: Int = NativeAdOptions.ADCHOICES_TOP_RIGHT

    fun preCacheNativeAd(
        nativeAdID: String,
        remoteConfig: Boolean,
        adLoaded: (() -> Unit)? = null,
        adFailed: (() -> Unit)? = null,
        adValidate: (() -> Unit)? = null
    ) {
        AppUtils.logeAds("preCacheNativeAd() called for NativeAdLanguage")
        // No view or container is passed here, only the ID, remote-config flag and placement,
        // since this path only fetches an ad and has nothing to render into.
        val mNativeAd = CustomNativeAdLanguage(activity, null, nativeAdID, remoteConfig, null, adChoicePlacement)
        mNativeAd.preCacheNativeAd(
            adLoaded = {
                AppUtils.logeAds("preCacheNativeAd() ->  adLoaded for NativeAdLanguage")
                adLoaded?.invoke()
            },
            adFailed = {
                AppUtils.logeAds("preCacheNativeAd() ->  adFailed for NativeAdLanguage")
                adFailed?.invoke()
            },
            adValidate = {
                AppUtils.logeAds("preCacheNativeAd() ->  adValidate for NativeAdLanguage")
                adValidate?.invoke()
            }
        )
    }

    /**
     * adClicked and adImpression are forwarded without a log line, unlike the other three
     * callbacks. The method returns this so that calls can be chained.
     */
    fun loadNativeAd(nativeAdID: String, remoteConfig: Boolean, adContainer: ViewGroup?, nativeAdView: NativeAdView?, adIcon: ImageView?, adHeadline: TextView?, adBody: TextView?, callToAction: Button?, mediaView: MediaView?, adSponsor: TextView? = null, adLoaded: (() -> Unit)? = null, adFailed: (() -> Unit)? = null, adValidate: (() -> Unit)? = null, adClicked: (() -> Unit)? = null, adImpression: (() -> Unit)? = null): NativeAdLanguage {
        AppUtils.logeAds("loadNativeAd called for NativeAdLanguage")
        val mNativeAd = CustomNativeAdLanguage(activity, nativeAdView, nativeAdID, remoteConfig, adContainer, adChoicePlacement)
        mNativeAd.populateNativeAdMedia(adIcon, adHeadline, adBody, callToAction, mediaView, adSponsor,
            adLoaded = {
                AppUtils.logeAds("loadNativeAd ->  adLoaded for NativeAdLanguage")
                adLoaded?.invoke()
            },
            adFailed = {
                AppUtils.logeAds("loadNativeAd ->  adFailed for NativeAdLanguage")
                adFailed?.invoke()
            },
            adValidate = {
                AppUtils.logeAds("loadNativeAd ->  adValidate for NativeAdLanguage")
                adValidate?.invoke()
            },
            adClicked = {
                adClicked?.invoke()
            },
            adImpression = {
                adImpression?.invoke()
            }
        )
        return this
    }

    fun setAdChoicePlacement(@NativeAdOptions.AdChoicesPlacement placement: Int): NativeAdLanguage {
        // Later CustomNativeAdLanguage instances read this value when they are constructed. Ones
        // already built keep the placement they were given.
        adChoicePlacement = placement
        return this
    }
}
