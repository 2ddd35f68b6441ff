/*
 * Retrofit POST with no fixed path: the caller passes the full URL through @Url and the
 * Content-Type header on each call, with PostBody serialized as the request body.
 */
package com.example.aiwallpaperui.data.remote

import com.example.aiwallpaperui.data.remote.datamodels.PostBody
import com.example.aiwallpaperui.data.remote.datamodels.TextToImageResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface TextToWallpaperGenerateApi {
    @POST
    suspend fun getImageWithText(
        @Url url: String,
        @Header("Content-Type") contentType: String,
        @Body body: PostBody
    ): TextToImageResponse
}
