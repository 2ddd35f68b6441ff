package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

import ai.background.remover.image.editor.changer.eraser.utills.ImageUtils
import android.net.Uri
import com.example.aiwallpaperui.data.remote.datamodels.OnlineWallpaper
import com.example.aiwallpaperui.utlis.Helper
import com.example.aiwallpaperui.utlis.PermissionUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Permission callback for the preview screen: shares an already saved copy if one exists,
 * otherwise saves the selected wallpaper first.
 */
class PreviewPermissionListener (private val fragment: PreviewFragment): PermissionUtils.OnPermissionListener
{
    override fun onPermissionSuccess()
    {
        CoroutineScope(Dispatchers.IO).launch {
            // A file already saved under this name is shared directly, so nothing is written
            // twice.
            val savedFile = ImageUtils.getSavedFile(fragment.filteredFileName)
            if(savedFile!=null)
            {
                // The fragment may be detached by the time this IO work runs; then nothing is
                // shared.
                fragment.context?.let {
                    fragment.shareFile(it,Uri.fromFile(savedFile))
                }
                return@launch
            }
            // Assumes the selected preview item is an OnlineWallpaper; any other type throws
            // ClassCastException here.
            val imageUrl=(fragment.sharedViewModel.previewImagesList[fragment.selectedPosition] as OnlineWallpaper).regular
            // Base64 data goes through saveImageToDirectory; anything else is treated as an asset
            // name.
            if(Helper.isBase64Encoded(imageUrl))
            {
                val file = async {
                    ImageUtils.saveImageToDirectory((fragment.sharedViewModel.previewImagesList[fragment.selectedPosition] as OnlineWallpaper).regular, fragment.filteredFileName)
                }.await()
                // Result handlers touch the UI, so they switch to the main thread.
                withContext(Dispatchers.Main)
                {showSavedFile(file,fragment)}
            }
            else
            {
                val file = async {
                    ImageUtils.saveAssetImageToDirectory(fragment.requireContext(),(fragment.sharedViewModel.previewImagesList[fragment.selectedPosition] as OnlineWallpaper).regular,fragment.filteredFileName)
                }.await()
                withContext(Dispatchers.Main)
                {showSavedAssetFile(file,fragment)}
            }
        }
    }
}
