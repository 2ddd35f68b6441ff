/*
 * Stores app-wide ad settings in companion fields, sets test device IDs for Mobile Ads,
 * initializes Firebase and Mobile Ads, and hands out banner, full-screen and rewarded ad objects.
 * The settings live in the companion, so all Ads instances share one set of values, and each
 * constructor call overwrites what the last one wrote. The factory methods pass their arguments
 * straight to the ad classes. The two rewarded factories return shared instances instead of
 * building new ones.
 */
package com.example.adssdk

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.adssdk.banner_ads.BannerAds
import com.example.adssdk.intertesialAds.FullScreenAds
import com.example.adssdk.intertesialAds.InterstitialAdType
import com.example.adssdk.rewarded_ads.RewardedAds
import com.example.adssdk.rewarded_ads.withLoadingDialog.RewardedAdsWithLoading
import com.example.adssdk.utils.AdValidationType
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.FirebaseApp

class Ads() {
    companion object {
        /**
         * Shared across instances; isPremiumUser returns it, and it stays false until a
         * constructor sets it.
         */
        var isPremiumUserr: Boolean = false
        var buildTypee: String? = null
        var buildFlavorr: String? = null
        var throwExceptions: Boolean = false
        var showSnackBar: Boolean = false

        fun isPremiumUser(): Boolean {
            return isPremiumUserr
        }

    }

    /**
     * The showSnackBars default (true) differs from the companion's starting value (false), so
     * constructing with defaults turns snack bars on. The test-device configuration is applied
     * before MobileAds.initialize is called.
     */
    constructor(
        context: Context,
        premiumUser: Boolean,
        adsConfigList: List<String>,
        buildType: String,
        buildFlavor: String,
        throwException: Boolean = false,
        showSnackBars: Boolean = true,
    ) : this() {
        isPremiumUserr = premiumUser
        buildTypee = buildType
        buildFlavorr = buildFlavor
        throwExceptions = throwException
        showSnackBar = showSnackBars
        val config = RequestConfiguration.Builder()
            .setTestDeviceIds(adsConfigList)
            .build()
        MobileAds.setRequestConfiguration(config)
        FirebaseApp.initializeApp(context)
        // The empty completion callback means the initialization result is ignored.
        MobileAds.initialize(context) {}
    }

    internal fun adsBanners(
        activity: Activity,
        screenName: String,
        validationAdType: AdValidationType,
        view: ViewGroup,
        adSize: String,
        adId: String,
        remoteValue: Boolean,
        shimmerLayout: ConstraintLayout? = null
    ): BannerAds {
        // The argument order swaps adSize and adId compared with this method's parameters,
        // matching the BannerAds constructor's order.
        return BannerAds(
            screenName,
            validationAdType,
            activity,
            view,
            adId,
            adSize,
            remoteValue,
            shimmerLayout
        )
    }

    internal fun fullScreenAd(
        activity: Activity,
        screenName: String,
        validationAdType: AdValidationType,
        adId: String,
        adType: InterstitialAdType
    ): FullScreenAds {
        return FullScreenAds(screenName, validationAdType, activity, adId, adType)
    }

    /**
     * Returns the shared instance from RewardedAds.getInstance rather than building a new one.
     */
    internal fun rewardedAd(): RewardedAds {
        return RewardedAds.getInstance()
    }

    /**
     * Like rewardedAd, this returns the shared instance from getInstance.
     */
    internal fun rewardedAdWithLoading(): RewardedAdsWithLoading {
        return RewardedAdsWithLoading.getInstance()
    }

}
