/*
 * Stateless singleton that logs an analytics event when the preview's fullscreen ad reports
 * validation.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

import com.example.aiwallpaperui.utlis.firebaseAnalytics

object InterstitialAdValidateCallback : () -> Unit {
    override fun invoke() {
        firebaseAnalytics(
            "previewFullscreenAdValidate",
            "Fullscreen -> AdValidate"
        )
    }
}
