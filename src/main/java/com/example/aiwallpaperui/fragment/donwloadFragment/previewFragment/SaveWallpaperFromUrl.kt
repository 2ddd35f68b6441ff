/*
 * Saves the selected preview image from its regular URL under filteredFileName, then shows the
 * result on the buttons.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

import ai.background.remover.image.editor.changer.eraser.utills.ImageUtils
import android.view.View
import com.example.aiwallpaperui.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PreviewFragment.saveWallpaperFromUrl() {
    val imageFile: File? = ImageUtils.saveImageFromUrl(
        sharedViewModel.previewImagesList[selectedPosition].regular,
        filteredFileName
    )
    // View changes must happen on Main, while the save itself runs in the caller's context. A null
    // file means saving failed.
    withContext(Dispatchers.Main) {
        if (imageFile != null) {
            binding?.btnDelete?.visibility = View.INVISIBLE
            binding?.imgTickIcon?.visibility = View.VISIBLE
        } else {
            binding?.btnDelete?.text = context?.getString(R.string.download)
        }
    }
}
