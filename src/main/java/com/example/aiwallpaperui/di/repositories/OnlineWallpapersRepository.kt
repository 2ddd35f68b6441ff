/*
 * Declares wallpaper data operations: adding and observing favorites and checking one by image
 * string; checking, looking up, inserting and deleting downloaded-wallpaper records by key or
 * image string; fetching one page of online wallpapers for a client id and search query, wrapped
 * in a Resource; and fetching wallpaper strings from a local server for a query. Every method
 * suspends, and favorites also arrive as a Flow of lists.
 */
package com.example.aiwallpaperui.di.repositories

import com.example.aiwallpaperui.data.remote.datamodels.DownloadedWallpaper
import com.example.aiwallpaperui.data.remote.datamodels.OnlineWallpaper
import com.example.aiwallpaperui.data.remote.datamodels.OnlineWallpapersBaseResponse
import com.example.aiwallpaperui.utlis.Resource
import kotlinx.coroutines.flow.Flow

interface OnlineWallpapersRepository {
    suspend fun insertFavImage(onlineWallpaper: OnlineWallpaper)
    suspend fun getAllFavoriteImagesFlow(): Flow<List<OnlineWallpaper>>
    suspend fun isImageFavorite(regularImage: String): Boolean
    suspend fun doesPathExist(regularKey: String): Boolean
    suspend fun doesPathExistForRealPath(regularKey: String): Boolean
    suspend fun deleteImageByRealPath(regularKey: String)
    suspend fun getCurrentImageDbData(regularImage: String): DownloadedWallpaper?
    suspend fun insertDownloadedImage(downloadedWallpaper: DownloadedWallpaper)
    suspend fun getCurrentImageDbImageUrl(regularImage: String): DownloadedWallpaper?
    suspend fun fetchGalleryScreenWallpapers(
        clientId: String,
        page: Int,
        perPage: Int,
        searchQuery: String
    ): Resource<OnlineWallpapersBaseResponse>

    suspend fun fetchWallpaperFromLocalServer(searchQuery: String): ArrayList<String>
}
