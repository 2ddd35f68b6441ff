package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.widget.Toast

class WallpaperApplyCallback(private val fragment: PreviewFragment) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        // Runs on the caller's thread; the 2000 ms post below gives a main-thread pause before
        // dismissing the dialog and showing the toast.
        fragment.wallpaperManager?.setBitmap(bitmap)
        Handler(Looper.getMainLooper()).postDelayed({
            // The dialog is dismissed only while the fragment is still attached and visible; the
            // toast needs its context, and the ad flow returns without one.
            if (fragment.isAdded && fragment.isVisible && !fragment.isDetached && !fragment.isRemoving) {
                fragment.progressDialogue?.takeIf { it.isShowing }?.dismiss()
            }
            fragment.context?.let { Toast.makeText(it, "Wallpaper Applied Successfully", Toast.LENGTH_SHORT).show() }
            fragment.showLoadingDialog { fragment.showInterstitialAd() }
        }, 2000)
    }
}
