/*
 * Sets a bitmap as the wallpaper through the fragment's wallpaperManager. After a 2000 ms delay on
 * the main looper it dismisses the progress dialog, shows a success toast and opens a loading
 * dialog that then shows the interstitial ad.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.widget.Toast

class WallpaperApplyCallback2(private val fragment: PreviewFragment) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        // setBitmap runs on whichever thread invokes this callback; only the follow-up is posted.
        fragment.wallpaperManager?.setBitmap(bitmap)
        Handler(Looper.getMainLooper()).postDelayed({
            // Dismissal is guarded by fragment state; the toast and loading dialog below need the
            // fragment's context.
            if (fragment.isAdded && fragment.isVisible && !fragment.isDetached && !fragment.isRemoving) {
                fragment.progressDialogue?.takeIf { it.isShowing }?.dismiss()
            }
            fragment.context?.let { Toast.makeText(it, "Wallpaper Applied Successfully", Toast.LENGTH_SHORT).show() }
            // This runs even when the fragment is no longer visible; only the dismissal above
            // checks fragment state.
            fragment.showLoadingDialog { fragment.showInterstitialAd() }
        }, 2000)
    }
}
