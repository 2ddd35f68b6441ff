/*
 * Resets the preview fragment after a failed download: re-enables sharing, cancels its job and
 * restores the download label before showing the message.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

import android.util.Log
import com.example.aiwallpaperui.R
import com.example.aiwallpaperui.utlis.firebaseAnalytics
import com.example.aiwallpaperui.utlis.toast

class DownloadErrorCallback(private val fragment: PreviewFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        firebaseAnalytics("Preview_Download_onError", "Preview_Download_onError")
        fragment.isDownloadForShare = false
        fragment.binding?.icShare?.isEnabled = true
        fragment.isDownloading = false
        fragment.job?.cancel()
        fragment.binding?.btnDelete?.text = fragment.context?.getString(R.string.download)
        // The toast needs an activity; if the fragment is detached, the message is neither shown
        // nor logged.
        val activity = fragment.activity ?: return
        activity.toast(message)
        Log.e("Progress", "bindRecyclerViewBackgroundInnerAdapter: $message")
    }
}
