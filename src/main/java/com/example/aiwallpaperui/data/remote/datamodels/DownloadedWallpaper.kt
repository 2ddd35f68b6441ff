package com.example.aiwallpaperui.data.remote.datamodels

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One downloaded wallpaper: its online address, the cached copy and the file saved to the gallery.
 */
@Entity(tableName = "downloaded_images")
data class DownloadedWallpaper(
    @PrimaryKey
    val regularUrl: String,
    val cachePath: String,
    val realGalleryPath: String
)
