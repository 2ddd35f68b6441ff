/*
 * Handles the preview screen's back icon: shows the main interstitial, logs the tap to analytics,
 * then pops the fragment off the navigation back stack.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

import androidx.navigation.fragment.findNavController
import com.example.aiwallpaperui.utlis.firebaseAnalytics

class BackIconClickedAction(private val fragment: PreviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.showInterstitialAdMain()
        firebaseAnalytics(
            "previewBackIconClicked",
            "BackIconClicked -> clicked"
        )
        fragment.findNavController().popBackStack()
    }
}
