/*
 * Reacts to a granted permission on the preview screen by saving or sharing the wallpaper at the
 * fragment's selected position. The item's regular string picks the route: Base64 data goes to
 * saveWallpaperToDirectory, a URL ending in .png goes to saveWallpaperFromUrl, and anything else
 * is copied as an asset through ImageUtils. Each job starts in a new IO-dispatcher scope, and view
 * updates switch back to Main. Sharing reuses a file already saved under filteredFileName and only
 * saves anew when none is found.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

import ai.background.remover.image.editor.changer.eraser.utills.ImageUtils
import android.net.Uri
import com.example.aiwallpaperui.R
import com.example.aiwallpaperui.utlis.Helper
import com.example.aiwallpaperui.utlis.PermissionUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Permission callback for the preview screen: saves the selected wallpaper, or with share set
 * shares an already saved copy if one exists, otherwise saves the selected wallpaper first.
 */
class PreviewPermissionListener(private val fragment: PreviewFragment, private val share: Boolean = false) : PermissionUtils.OnPermissionListener {
    /**
     * Every branch indexes previewImagesList with selectedPosition, so an out-of-range position
     * throws.
     */
    override fun onPermissionSuccess() {
        // In share mode none of the save branches below run.
        if (share) return shareSavedFile()
        if (Helper.isBase64Encoded(fragment.sharedViewModel.previewImagesList[fragment.selectedPosition].regular)) {
            // The label changes on the calling thread before the background save starts.
            fragment.binding?.btnDelete?.text = fragment.context?.getString(R.string.download) + "..."
            CoroutineScope(Dispatchers.IO).launch {
                fragment.saveWallpaperToDirectory()
            }
        } else {
            val url = fragment.sharedViewModel.previewImagesList[fragment.selectedPosition].regular

            // The check is case-insensitive, so "a.PNG" takes the URL save while "a.jpg" falls
            // through to the asset copy.
            if (url.lowercase().endsWith(".png")) {
                fragment.binding?.btnDelete?.text = fragment.context?.getString(R.string.download) + "..."
                CoroutineScope(Dispatchers.IO).launch {
                    fragment.saveWallpaperFromUrl()
                }
            } else {
                CoroutineScope(Dispatchers.IO).launch {
                    // Runs on the IO dispatcher because it copies a file; the result is handed
                    // back on Main since updatePreviewButtons touches views.
                    val imagePath = ImageUtils.saveAssetImageToDirectory(
                        fragment.requireContext(),
                        url,
                        fragment.filteredFileName
                    )
                    withContext(Dispatchers.Main) {
                        fragment.updatePreviewButtons(imagePath)
                    }
                }
            }
        }
    }

    private fun shareSavedFile()
    {
        CoroutineScope(Dispatchers.IO).launch {
            // An existing saved copy is shared directly, skipping any new save.
            val savedFile = ImageUtils.getSavedFile(fragment.filteredFileName)
            if(savedFile!=null)
            {
                fragment.context?.let {
                    // This call runs on the IO dispatcher, unlike the fresh-save branches, which
                    // switch to Main first.
                    fragment.shareFile(it,Uri.fromFile(savedFile))
                }
                return@launch
            }
            val imageUrl=fragment.sharedViewModel.previewImagesList[fragment.selectedPosition].regular
            if(Helper.isBase64Encoded(imageUrl))
            {
                // Awaiting at once keeps the save sequential inside this coroutine.
                val file = async {
                    ImageUtils.saveImageToDirectory(fragment.sharedViewModel.previewImagesList[fragment.selectedPosition].regular, fragment.filteredFileName)
                }.await()
                // DownloadResultHandler touches views, so it runs on Main.
                withContext(Dispatchers.Main)
                {DownloadResultHandler(file,fragment).run()}
            }
            else
            {
                val file = async {
                    ImageUtils.saveAssetImageToDirectory(fragment.requireContext(),fragment.sharedViewModel.previewImagesList[fragment.selectedPosition].regular,fragment.filteredFileName)
                }.await()
                withContext(Dispatchers.Main)
                {DownloadResultHandler(file,fragment).run()}
            }
        }
    }
}
