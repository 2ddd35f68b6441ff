/*
 * Shows, in an activity's onCreate, the two calls for a full native ad on NativeAdHome. The first
 * pre-caches an ad and takes only callbacks. The second loads an ad and is given the views of an
 * inflated native-ad layout to fill. Each call builds its own NativeAdHome from the application.
 */
package com.example.adssdk.howtouse

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.adssdk.native_ad_generic_classes.home_native_ad.NativeAdHome
import com.quametor.sdk.databinding.CustomNativeAddViewBinding

class CommonsHowToUse : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The root of this binding and its icon, headline, body and call-to-action views are
        // passed to loadNativeAd below, while the sponsor and media views are passed as null.
        val nativeBinding = CustomNativeAddViewBinding.inflate(layoutInflater)

        // To pre cache  a complete native ad, call this method
        NativeAdHome(application).preCacheNativeAd(
            nativeAdID = "",
            remoteConfig = true,
            adLoaded = {},
            adFailed = {},
            adValidate = {})


        // To show a complete native ad, call this method
        NativeAdHome(application).loadNativeAd(
            nativeAdID = "", remoteConfig = false,
            adContainer = null,
            nativeAdView = nativeBinding.root,
            adIcon = nativeBinding.adAppIcon,
            adHeadline = nativeBinding.adHeadline,
            adBody = nativeBinding.adBody,
            callToAction = nativeBinding.adCallToAction,
            adSponsor = null,
            mediaView = null,
            adLoaded = {},
            adFailed = {},
            adImpression = {},
            adClicked = {},
            adValidate = {}
        )
    }
}
