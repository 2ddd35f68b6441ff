package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

import ai.background.remover.image.editor.changer.eraser.utills.ImageUtils
import com.example.aiwallpaperui.R
import com.example.aiwallpaperui.utlis.Helper
import com.example.aiwallpaperui.utlis.PermissionUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreviewPermissionListener(private val fragment: PreviewFragment) : PermissionUtils.OnPermissionListener {
    override fun onPermissionSuccess() {
        // Picks the save path from the selected item's value: Base64 data, a URL ending in ".png"
        // (case-insensitive), or anything else, which is copied as an asset.
        if (Helper.isBase64Encoded(fragment.sharedViewModel.previewImagesList[fragment.selectedPosition].regular)) {
            // Only the Base64 and PNG paths relabel the button to show progress; the asset path
            // leaves the label unchanged.
            fragment.binding?.btnDelete?.text = fragment.context?.getString(R.string.download) + "..."
            CoroutineScope(Dispatchers.IO).launch {
                fragment.downloadBase64Image()
            }
        } else {
            val url = fragment.sharedViewModel.previewImagesList[fragment.selectedPosition].regular

            if (url.lowercase().endsWith(".png")) {
                fragment.binding?.btnDelete?.text = fragment.context?.getString(R.string.download) + "..."
                CoroutineScope(Dispatchers.IO).launch {
                    fragment.downloadPngImage()
                }
            } else {
                CoroutineScope(Dispatchers.IO).launch {
                    // Runs on the IO dispatcher because it copies a file; the result is handed
                    // back on Main since applyDownloadedFile touches views.
                    val imagePath = ImageUtils.saveAssetImageToDirectory(
                        fragment.requireContext(),
                        url,
                        fragment.filteredFileName
                    )
                    withContext(Dispatchers.Main) {
                        fragment.applyDownloadedFile(imagePath)
                    }
                }
            }
        }
    }
}
