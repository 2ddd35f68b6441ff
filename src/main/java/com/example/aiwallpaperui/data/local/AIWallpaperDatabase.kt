/*
 * Room database with two tables, favourite online wallpapers and downloaded wallpapers, each
 * reached through its own DAO, at schema version 1 with no exported schema.
 */
package com.example.aiwallpaperui.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.example.aiwallpaperui.data.remote.datamodels.DownloadedWallpaper
import com.example.aiwallpaperui.data.remote.datamodels.OnlineWallpaper

@Database(entities = [OnlineWallpaper::class, DownloadedWallpaper::class], version = 1, exportSchema = false)
abstract class AIWallpaperDatabase : RoomDatabase() {
    abstract fun favouriteImagesDao(): FavouriteImagesDao
    abstract fun downloadedDao(): DownloadedImagesDao
}
