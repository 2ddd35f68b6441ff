/*
 * Logs an analytics event when the preview's fullscreen ad loads; the response time passed in is
 * ignored.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

import com.example.aiwallpaperui.utlis.firebaseAnalytics

object InterstitialAdLoadedCallback : (String) -> Unit {
    override fun invoke(responseTime: String) {
        firebaseAnalytics(
            "previewFullscreenAdLoaded",
            "Fullscreen -> AdLoaded"
        )
    }
}
