/*
 * Holds global, mutable ad switches and settings shared across the whole process. Values changed
 * at runtime are not persisted and reset to these defaults on each launch.
 */
package com.example.aiwallpaperui.adsData

object AdsConstants {

    //Main
    var isAppOpenEnable = true
    var isInterstitialMainEnable = true
    var isInterstitialDownloadDoneEnable = true
    var isInterstitialGetStartedEnable = false
    var isInterstitialWallpaperSetEnable = true

    var isNativeLanguageEnable = true
    var isNativeSettingEnable = true
    var isNativeMainEnable =  true
    var isNativeExitEnable = true

    var watchRewardLimit = true

    var isRewardedAdEnable = false

    var isConsentFormShow = true
    var comingFromGetStarted = false
    var usePaidApi = false

    var paidRetryTimer = 5000

    var paid_key:String? = null

    val adsJson = "ads_config_31"
    val appJson = "app_config_31"


    /**
     * Index 0, then every fifth position starting at 4: 4, 9, 14 and so on up to 99.
     */
    var listPremiumPlaces: List<Int> = listOf(0, 4, 9, 14, 19, 24, 29, 34, 39, 44, 49, 54, 59, 64, 69, 74, 79, 84, 89, 94,99)

    var showTopBanner = true

}
