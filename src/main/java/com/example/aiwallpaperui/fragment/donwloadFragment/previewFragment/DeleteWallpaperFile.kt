package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

import android.net.Uri
import com.example.aiwallpaperui.data.remote.datamodels.OnlineWallpaper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PreviewFragment.deleteWallpaperFile() {
    // Runs on the IO dispatcher because path lookup and file deletion block; the caller's context
    // is left unchanged.
    withContext(Dispatchers.IO) {
        val uri =
            Uri.parse((sharedViewModel.previewImagesList[selectedPosition] as OnlineWallpaper).regular)
        context?.also {
            deleteImageFile(getRealPathFromURI(it, uri))
        }
    }
}
