/*
 * Waits two seconds, then sets the fragment's interstitialAd flag to true.
 */
package com.example.aiwallpaperui.fragment.splashFragment

import kotlinx.coroutines.delay

internal suspend fun SplashFragment.markInterstitialAfterDelayFirst() {
    delay(2000)
    interstitialAd = true
}
