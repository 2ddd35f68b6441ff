package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * True when the file is gone afterwards; a MediaStore delete request is answered later, so it
 * gives false here.
 */
suspend fun PreviewFragment.deleteWallpaperFile(): Boolean {
    // Runs on the IO dispatcher because path lookup and file deletion block; the caller's context
    // is left unchanged.
    return withContext(Dispatchers.IO) {
        val uri =
            Uri.parse(sharedViewModel.previewImagesList[selectedPosition].regular)
        context?.let {
            val path = getRealPathFromURI(it, uri)
            deleteImageFile(path)
            path.isNotEmpty() && !File(path).exists()
        } ?: false
    }
}
