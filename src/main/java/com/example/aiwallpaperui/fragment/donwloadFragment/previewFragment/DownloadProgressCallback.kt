/*
 * Marks a download as running by adding an ellipsis to the download button label; the progress
 * value itself is only logged.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

import android.util.Log
import com.example.aiwallpaperui.R

class DownloadProgressCallback(private val fragment: PreviewFragment) : (Long) -> Unit {
    override fun invoke(progress: Long) {
        fragment.binding?.btnDelete?.text = "${fragment.context?.getString(R.string.download)}..."
        Log.e("Progress", "bindRecyclerViewBackgroundInnerAdapter: $progress")
    }
}
