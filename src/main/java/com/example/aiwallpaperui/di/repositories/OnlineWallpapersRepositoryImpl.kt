/*
 * Serves wallpaper data from three places: a remote API for paged gallery results, two DAOs
 * holding favourite and downloaded images, and a list of image URLs built locally from a search
 * term. Only the gallery fetch catches failures and wraps them in Resource. Each DAO-backed method
 * forwards its argument to one DAO call and returns that result unchanged, so DAO exceptions reach
 * the caller.
 */
package com.example.aiwallpaperui.di.repositories

import com.example.aiwallpaperui.data.local.DownloadedImagesDao
import com.example.aiwallpaperui.data.local.FavouriteImagesDao
import com.example.aiwallpaperui.data.remote.OnlineWallpapersApi
import com.example.aiwallpaperui.data.remote.datamodels.DownloadedWallpaper
import com.example.aiwallpaperui.data.remote.datamodels.OnlineWallpaper
import com.example.aiwallpaperui.data.remote.datamodels.OnlineWallpapersBaseResponse
import com.example.aiwallpaperui.di.serverUrl
import com.example.aiwallpaperui.utlis.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class OnlineWallpapersRepositoryImpl @Inject constructor(
    private val onlineWallpapersApi: OnlineWallpapersApi,
    private val favouriteImagesDao: FavouriteImagesDao,
    private val downloadedImagesDao: DownloadedImagesDao
) : OnlineWallpapersRepository {


    /**
     * Any Exception from the API call becomes a Resource.Error, so callers branch on the result
     * instead of catching; page and perPage are forwarded without checks.
     */
    override suspend fun fetchGalleryScreenWallpapers(
        clientId: String,
        page: Int,
        perPage: Int,
        searchQuery: String
    ): Resource<OnlineWallpapersBaseResponse> {
        return try {
            // The API expects the search query before clientId, which differs from this method's
            // own parameter order.
            val response = onlineWallpapersApi.fetchGalleryScreenWallpapers(
                searchQuery,
                clientId,
                page,
                perPage
            )
            Resource.Success(response)
        } catch (e: Exception) {
            e.printStackTrace()
            // A null exception message falls back to fixed text, so the Error always holds a
            // string.
            Resource.Error(e.message ?: "An unknown error occurred.")
        }

    }

    override suspend fun insertFavImage(onlineWallpaper: OnlineWallpaper) {
        return favouriteImagesDao.insertFavImage(onlineWallpaper)
    }

    override suspend fun isImageFavorite(regularImage: String): Boolean {
        return favouriteImagesDao.isImageFavorite(regularImage)
    }

    override suspend fun getAllFavoriteImagesFlow(): Flow<List<OnlineWallpaper>> {
        return favouriteImagesDao.getAllFavoriteImagesFlow()
    }

    /**
     * Makes no network call: 1 until 11 stops before 11, so for searchQuery "nature" it yields ten
     * entries, from nature/1.png to nature/10.png, each passed through serverUrl first.
     */
    override suspend fun fetchWallpaperFromLocalServer(searchQuery: String): ArrayList<String> {
        val imageUrlsList = arrayListOf<String>()

        for (i in 1 until 11) {
            val url = serverUrl("http://203.0.113.10/AutoWallpaperCategories/$searchQuery/$i.png")
            imageUrlsList.add(url)
        }

        return imageUrlsList
    }

    override suspend fun insertDownloadedImage(downloadedWallpaper: DownloadedWallpaper) {
        return downloadedImagesDao.insertDownImage(downloadedWallpaper)
    }

    /**
     * This lookup and the next both key on the regularImage string and return whatever the DAO
     * gives, including null.
     */
    override suspend fun getCurrentImageDbData(regularImage: String): DownloadedWallpaper? {
        return downloadedImagesDao.getCurrentImageDbData(regularImage)
    }

    override suspend fun getCurrentImageDbImageUrl(regularImage: String): DownloadedWallpaper? {
        return downloadedImagesDao.getCurrentImageDbImageUrl(regularImage)
    }

    override suspend fun deleteImageByRealPath(regularKey: String) {
        return downloadedImagesDao.deleteImageByRealPath(regularKey)
    }

    override suspend fun doesPathExist(regularKey: String): Boolean {
        return downloadedImagesDao.doesPathExist(regularKey)
    }

    override suspend fun doesPathExistForRealPath(regularKey: String): Boolean {
        return downloadedImagesDao.doesPathExistForRealPath(regularKey)
    }

}
