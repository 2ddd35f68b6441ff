/*
 * Handles a back press on the preview screen: shows the main interstitial, logs the event, then
 * navigates up rather than popping the back stack directly.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

import androidx.navigation.fragment.findNavController
import com.example.aiwallpaperui.utlis.firebaseAnalytics

class BackPressedAction(private val fragment: PreviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.showInterstitialAdMain()
        firebaseAnalytics(
            "previewBackPressed",
            "BackPressed -> clicked"
        )
        fragment.findNavController().navigateUp()
    }
}
