package com.example.adssdk.intertesialAds

/**
 * Selects the shared cache slot in AppUtils (mInterstitialAd or mInterstitialAdNewInstance) an
 * interstitial ad is loaded into and shown from.
 */
enum class InterstitialAdType {
    DEFAULT_AD,
    NEW_INSTANCE_AD
}
