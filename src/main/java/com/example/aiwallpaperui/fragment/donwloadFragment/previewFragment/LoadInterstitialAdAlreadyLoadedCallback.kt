/*
 * Stateless singleton that logs an analytics event when a fullscreen ad load finds one already
 * loaded.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

import com.example.aiwallpaperui.utlis.firebaseAnalytics

object LoadInterstitialAdAlreadyLoadedCallback : () -> Unit {
    override fun invoke() {
        firebaseAnalytics(
            "previewFullscreenAdAlreadyLoaded",
            "Fullscreen -> AdAlreadyLoaded"
        )
    }
}
