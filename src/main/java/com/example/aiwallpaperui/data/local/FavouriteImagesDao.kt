/*
 * Room DAO for favourites: rows are written whole and read filtered on isFavorite, either as a
 * single check or as a live list.
 */
package com.example.aiwallpaperui.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.aiwallpaperui.data.remote.datamodels.OnlineWallpaper
import kotlinx.coroutines.flow.Flow

@Dao
interface FavouriteImagesDao {
    /**
     * Un-favouriting stores the same row again with isFavorite false, so a row is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavImage(onlineWallpaper: OnlineWallpaper)

    /**
     * A row that exists but is stored with isFavorite 0 still gives false.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM favourite_images WHERE regular = :regular AND isFavorite = 1)")
    suspend fun isImageFavorite(regular: String): Boolean

    /**
     * A Room Flow emits again whenever the favourite_images table changes, so collectors see
     * un-favourited rows drop out.
     */
    @Query("SELECT * FROM favourite_images WHERE isFavorite = 1")
    fun getAllFavoriteImagesFlow(): Flow<List<OnlineWallpaper>>
}
