/*
 * Same POST shape as the free endpoint, but it sends a PaidPostBody and parses the reply into
 * TextToImagePaidResponse, with the full URL given on each call.
 */
package com.example.aiwallpaperui.data.remote

import com.example.aiwallpaperui.data.remote.datamodels.PaidPostBody
import com.example.aiwallpaperui.data.remote.datamodels.TextToImagePaidResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface TextToWallpaperGeneratePaidApi {
    @POST
    suspend fun getImageWithTextPaidApi(
        @Url url: String,
        @Header("Content-Type") contentType: String,
        @Body body: PaidPostBody
    ): TextToImagePaidResponse
}
