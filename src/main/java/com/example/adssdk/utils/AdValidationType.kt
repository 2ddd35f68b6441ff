package com.example.adssdk.utils

/**
 * Each ad format has HIGH, MEDIUM and LOW tiers; banners add DEFAULT and app-open adds SPLASH.
 */
enum class AdValidationType {

    //inter types
    INTERSTITIAL_AD_HIGH,
    INTERSTITIAL_AD_MEDIUM,
    INTERSTITIAL_AD_LOW,

    NATIVE_AD_HIGH,
    NATIVE_AD_MEDIUM,
    NATIVE_AD_LOW,

    //banner types
    BANNER_AD_DEFAULT,
    BANNER_AD_HIGH,
    BANNER_AD_MEDIUM,
    BANNER_AD_LOW,

    //reward Ad types
    REWARD_AD_HIGH,
    REWARD_AD_MEDIUM,
    REWARD_AD_LOW,

    //open app types
    APP_OPEN_AD_HIGH,
    APP_OPEN_AD_MEDIUM,
    APP_OPEN_AD_LOW,
    APP_OPEN_AD_SPLASH


}
