/*
 * Turns a save result into preview UI: when the file exists the delete button is hidden, the tick
 * shown and the file shared; a null file gives a toast instead.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

import android.net.Uri
import android.view.View
import com.example.aiwallpaperui.utlis.toast
import java.io.File

class DownloadResultHandler2(
    private val newFile: File?,
    private val fragment: PreviewFragment
) {
    suspend fun run() {
        if (newFile != null) {
            fragment.binding?.btnDelete?.visibility = View.INVISIBLE
            fragment.binding?.imgTickIcon?.visibility = View.VISIBLE
            val ctx = fragment.context ?: return
            fragment.shareFile(ctx, Uri.fromFile(newFile))
        } else {
            // Without an activity the missing file is dropped without any message.
            toast(fragment.activity ?: return, "File not found")
        }
    }
}
