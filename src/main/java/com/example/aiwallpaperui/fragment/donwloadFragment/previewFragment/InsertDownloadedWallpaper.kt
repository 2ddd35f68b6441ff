/*
 * Builds a DownloadedWallpaper from the selected preview image, savedImageCachePath and the result
 * string, then suspends while insertDownImage stores it.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

import com.example.aiwallpaperui.data.remote.datamodels.DownloadedWallpaper

    internal suspend fun PreviewFragment.insertDownloadedWallpaper(result:String){
    // selectedPosition must be a valid index into previewImagesList, or this throws.
    sharedViewModel.insertDownImage(DownloadedWallpaper(sharedViewModel.previewImagesList[selectedPosition].regular,savedImageCachePath,result))
}
