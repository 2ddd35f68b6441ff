/*
 * Shows how to call NativeAdUtils.loadNativeAd from an activity. One layout binding is inflated,
 * then three separate NativeAdUtils instances each load an ad into the same binding views with
 * empty callbacks. The three calls differ only in the NativeAdType they pass.
 */
package com.example.adssdk.howtouse

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.adssdk.native_ad.NativeAdType
import com.example.adssdk.native_ad.NativeAdUtils
import com.quametor.sdk.databinding.CustomNativeAddViewBinding

class NativeHowToUse : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding supplies the root, icon, headline, body and call-to-action views that all
        // three calls share.
        val bindingCustom = CustomNativeAddViewBinding.inflate(layoutInflater)

        // pre cached ad
        val nativeAdPreCached = NativeAdUtils(application, "NativeHowToUse")
        // Arguments are positional up to the two nulls and named after that. Every callback is an
        // empty lambda, so load results, failures (error and responseTime), clicks and impressions
        // are ignored here.
        nativeAdPreCached.loadNativeAd(
            "",
            false,
            null,
            bindingCustom.root,
            bindingCustom.adAppIcon,
            bindingCustom.adHeadline,
            bindingCustom.adBody,
            bindingCustom.adCallToAction,
            null,
            null,
            adLoaded = {},
            adFailed = { error, responseTime -> },
            adValidate = {},
            adClicked = {},
            adImpression = {},
            nativeAdType = NativeAdType.PRE_CACHE_AD
        )

        //exit screen ad
        val exitScreenAd = NativeAdUtils(application, "NativeHowToUse")
        // A fresh NativeAdUtils instance is used, and the call matches the one above except for
        // EXIT_SCREEN_AD.
        exitScreenAd.loadNativeAd(
            "",
            false,
            null,
            bindingCustom.root,
            bindingCustom.adAppIcon,
            bindingCustom.adHeadline,
            bindingCustom.adBody,
            bindingCustom.adCallToAction,
            null,
            null,
            adLoaded = {},
            adFailed = { error, responseTime -> },
            adValidate = {},
            adClicked = {},
            adImpression = {},
            nativeAdType = NativeAdType.EXIT_SCREEN_AD
        )

        //default ad
        val defaultAd = NativeAdUtils(application, "NativeHowToUse")
        // The arguments are identical again, with DEFAULT_AD as the only difference.
        defaultAd.loadNativeAd(
            "",
            false,
            null,
            bindingCustom.root,
            bindingCustom.adAppIcon,
            bindingCustom.adHeadline,
            bindingCustom.adBody,
            bindingCustom.adCallToAction,
            null,
            null,
            adLoaded = {},
            adFailed = { error, responseTime -> },
            adValidate = {},
            adClicked = {},
            adImpression = {},
            nativeAdType = NativeAdType.DEFAULT_AD
        )
    }
}
