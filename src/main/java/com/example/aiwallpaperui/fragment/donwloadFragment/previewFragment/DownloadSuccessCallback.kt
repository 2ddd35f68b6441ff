/*
 * Finishes a download in the preview fragment: records the saved path, hands it to the shared view
 * model for the gallery, swaps the button for a tick, then either shares the file or shows a
 * loading dialog that leads to an interstitial.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

import android.net.Uri
import android.util.Log
import android.view.View
import com.example.aiwallpaperui.utlis.firebaseAnalytics
import java.io.File

class DownloadSuccessCallback(private val fragment: PreviewFragment) : (String) -> Unit {
    override fun invoke(path: String) {
        firebaseAnalytics("Preview_Download_OnSuccess", "Preview_Download_OnSuccess")
        fragment.job?.cancel()
        fragment.isDownloading = false

        fragment.savedImageCachePath = path

        Log.e("TAG", "onPermissionSuccess: $path")
        fragment.sharedViewModel.saveImageIntoGallery(path, fragment.isCreation)

        fragment.binding?.btnDelete?.visibility = View.INVISIBLE
        fragment.binding?.imgTickIcon?.visibility = View.VISIBLE

        Log.e("Progress", "bindRecyclerViewBackgroundInnerAdapter: $path")

        // A download started for sharing resets its flags only when a context exists; without one,
        // sharing stays disabled and the share flag stays set.
        if (fragment.isDownloadForShare) {
            fragment.context?.let { context ->
                fragment.shareFile(context, Uri.fromFile(File(path)))
                fragment.isAlreadyDownloaded = false
                fragment.isDownloadForShare = false
                fragment.binding?.icShare?.isEnabled = true
            }
        } else {
            fragment.showLoadingDialog(ShowInterstitialAdCallback(fragment))
        }
    }
}
