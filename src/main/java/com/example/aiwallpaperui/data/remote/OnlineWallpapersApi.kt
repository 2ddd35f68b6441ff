/*
 * Retrofit interface for one paged, query-based photo search GET whose JSON is parsed into
 * OnlineWallpapersBaseResponse.
 */
package com.example.aiwallpaperui.data.remote

import com.example.aiwallpaperui.data.remote.datamodels.OnlineWallpapersBaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface OnlineWallpapersApi {
    /**
     * The relative path "photos" is resolved against the Retrofit instance's base URL.
     */
    @GET("photos")
    suspend fun fetchGalleryScreenWallpapers(
        @Query("query") searchQuery: String,
        @Query("client_id") clientId: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): OnlineWallpapersBaseResponse
}
