/*
 * Suspends two seconds before setting the fragment's interstitialAd flag to true.
 */
package com.example.aiwallpaperui.fragment.splashFragment

import kotlinx.coroutines.delay

internal suspend fun SplashFragment.markInterstitialAfterDelaySecond() {
    delay(2000)
    interstitialAd = true
}
