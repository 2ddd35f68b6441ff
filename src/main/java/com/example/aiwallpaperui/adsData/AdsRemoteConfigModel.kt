/*
 * Describes which ad placements are switched on, with one nullable flag each for app-open,
 * interstitial, native and rewarded slots, all defaulting to true.
 */
package com.example.aiwallpaperui.adsData

/**
 * Stays null until something assigns it, so every reader has to handle the null case.
 */
var adsRemoteData: AdsRemoteConfigModel? = null

data class AdsRemoteConfigModel(
    var isAppOpenEnable: Boolean? = true,
    var isInterstitialMainEnable: Boolean? = true,
    var isInterstitialDownloadDoneEnable: Boolean? = true,
    var isInterstitialWallpaperSetEnable: Boolean? = true,
    var isInterstitialGetStartedEnable:Boolean? = true,
    var isNativeLanguageEnable: Boolean? = true,
    var isNativeSettingEnable: Boolean? = true,
    var isNativeMainEnable: Boolean? = true,
    var isNativeExitEnable: Boolean? = true,
    var isRewardedAdEnable: Boolean? = true,
)
