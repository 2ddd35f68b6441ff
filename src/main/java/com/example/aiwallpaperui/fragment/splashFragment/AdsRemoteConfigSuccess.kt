/*
 * Parses a JSON string with Gson into AdsRemoteConfigModel, passes it to setAdsRemoteData and
 * copies its per-placement flags into AdsConstants. Any exception is caught, printed and logged,
 * not rethrown.
 */
package com.example.aiwallpaperui.fragment.splashFragment

import com.example.aiwallpaperui.adsData.AdsConstants
import com.example.aiwallpaperui.adsData.AdsRemoteConfigModel
import com.example.aiwallpaperui.adsData.setAdsRemoteData
import com.example.aiwallpaperui.utlis.firebaseAnalytics
import com.google.gson.Gson

object AdsRemoteConfigSuccess : (String) -> Unit {
    override fun invoke(ads: String) {
        try {
            firebaseAnalytics("splash_adsRemoteConfig", "adsRemoteConfig -> fetch")
            // fromJson can return null, hence the safe calls below. Malformed JSON throws here, so
            // every AdsConstants flag keeps its previous value.
            val ad = Gson().fromJson(ads, AdsRemoteConfigModel::class.java)

            setAdsRemoteData(ad)

            // A null model or field falls back to a default: true for most flags, false for the
            // get-started interstitial.
            AdsConstants.isAppOpenEnable = ad?.isAppOpenEnable ?: true
            AdsConstants.isInterstitialMainEnable = ad?.isInterstitialMainEnable ?: true
            AdsConstants.isInterstitialDownloadDoneEnable = ad?.isInterstitialDownloadDoneEnable
                ?: true
            AdsConstants.isInterstitialWallpaperSetEnable = ad?.isInterstitialWallpaperSetEnable ?: true
            AdsConstants.isInterstitialGetStartedEnable = ad?.isInterstitialGetStartedEnable ?: false

            AdsConstants.isNativeLanguageEnable = ad?.isNativeLanguageEnable ?: true
            AdsConstants.isNativeSettingEnable = ad?.isNativeSettingEnable ?: true
            AdsConstants.isNativeMainEnable = ad?.isNativeMainEnable ?: true
            AdsConstants.isNativeExitEnable = ad?.isNativeExitEnable ?: true
            // Rewarded ads are turned off whatever the JSON says.
            AdsConstants.isRewardedAdEnable=false
            println("ads = $ads")

        } catch (e: Exception) {
            e.printStackTrace()
            firebaseAnalytics(
                "splash_adsRemoteConfigException",
                "adsRemoteConfigException -> exception"
            )
        }
    }
}
