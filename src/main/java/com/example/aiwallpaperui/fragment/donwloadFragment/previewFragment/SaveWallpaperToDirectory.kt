/*
 * Stores the selected preview image into a directory via ImageUtils under filteredFileName, then
 * reports the outcome on the preview buttons from the main thread.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

import ai.background.remover.image.editor.changer.eraser.utills.ImageUtils
import android.view.View
import com.example.aiwallpaperui.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PreviewFragment.saveWallpaperToDirectory() {
    val file = ImageUtils.saveImageToDirectory(
        sharedViewModel.previewImagesList[selectedPosition].regular,
        filteredFileName
    )
    withContext(Dispatchers.Main) {
        if (file != null) {
            // INVISIBLE keeps the button's space in the layout, and a null binding skips every
            // update.
            binding?.btnDelete?.visibility = View.INVISIBLE
            binding?.imgTickIcon?.visibility = View.VISIBLE
        } else {
            binding?.btnDelete?.text = context?.getString(R.string.download)
        }
    }
}
