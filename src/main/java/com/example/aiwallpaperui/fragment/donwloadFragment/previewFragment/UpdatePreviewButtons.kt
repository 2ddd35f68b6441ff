/*
 * Sets the preview buttons from a save result: a non-null file hides delete and shows the tick,
 * and null relabels delete as download.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

import android.view.View
import com.example.aiwallpaperui.R
import java.io.File

fun PreviewFragment.updatePreviewButtons(file: File?) {
    if (file != null) {
        binding?.btnDelete?.visibility = View.INVISIBLE
        binding?.imgTickIcon?.visibility = View.VISIBLE
    } else {
        binding?.btnDelete?.text = context?.getString(R.string.download)
    }
}
