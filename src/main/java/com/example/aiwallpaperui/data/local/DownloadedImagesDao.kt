/*
 * Room DAO for downloaded wallpapers, keyed by the online regularUrl, with lookups by that key and
 * by the saved gallery path.
 */
package com.example.aiwallpaperui.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.aiwallpaperui.data.remote.datamodels.DownloadedWallpaper

@Dao
interface DownloadedImagesDao {
    /**
     * regularUrl is the primary key, so storing the same URL again overwrites its cache and
     * gallery paths.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDownImage(downloadedWallpaper: DownloadedWallpaper)

    /**
     * LIMIT 1 on the key returns the matching row, or null when none exists.
     */
    @Query("SELECT * FROM downloaded_images WHERE regularUrl = :regular LIMIT 1")
    suspend fun getCurrentImageDbData(regular: String): DownloadedWallpaper?

    @Query("SELECT * FROM downloaded_images WHERE regularUrl = :regular LIMIT 1")
    suspend fun getCurrentImageDbImageUrl(regular: String): DownloadedWallpaper?

    @Query("DELETE FROM downloaded_images WHERE realGalleryPath = :path")
    suspend fun deleteImageByRealPath(path: String)

    /**
     * EXISTS yields 0 or 1, which Room hands back as a Boolean.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM downloaded_images WHERE regularUrl = :key)")
    suspend fun doesPathExist(key: String): Boolean

    /**
     * realGalleryPath is not the key, so this is true if any row matches.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM downloaded_images WHERE realGalleryPath = :path)")
    suspend fun doesPathExistForRealPath(path: String): Boolean
}
