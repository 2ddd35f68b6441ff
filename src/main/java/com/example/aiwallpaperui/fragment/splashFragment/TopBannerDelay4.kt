/*
 * Suspends for two seconds, then sets the fragment's bannerAd flag to true.
 */
package com.example.aiwallpaperui.fragment.splashFragment

import kotlinx.coroutines.delay

internal suspend fun SplashFragment.showBannerAfterDelay4() {
    delay(2000L)
    bannerAd = true
}
