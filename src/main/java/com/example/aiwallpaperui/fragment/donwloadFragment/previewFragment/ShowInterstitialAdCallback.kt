/*
 * Wraps the fragment's showInterstitialAd as a callback for its loading dialog.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

class ShowInterstitialAdCallback(private val fragment: PreviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.showInterstitialAd()
    }
}
