package com.example.adssdk.native_ad

/**
 * Selects the shared cache slot in AppUtils a native ad is loaded into.
 */
enum class NativeAdType {
    /**
     * Each constant has its own ad, loading flag, listener and timing.
     */
    DEFAULT_AD,
    PRE_CACHE_AD,
    EXIT_SCREEN_AD
}
