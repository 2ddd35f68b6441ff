package com.example.adssdk.intertesialAds

/**
 * Names two interstitial ad modes; the shown code never branches on them.
 */
enum class InterstitialAdType {
    DEFAULT_AD,
    NEW_INSTANCE_AD
}
