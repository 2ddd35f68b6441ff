/*
 * POST that sends a PaidPostBody to a caller-given URL and parses TextToImageProcessingResponse.
 * Retrofit matches parameters by annotation, so taking the body before the header changes nothing.
 */
package com.example.aiwallpaperui.data.remote

import com.example.aiwallpaperui.data.remote.datamodels.PaidPostBody
import com.example.aiwallpaperui.data.remote.datamodels.TextToImageProcessingResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface TextToWallpaperGeneratePaidProcessingApi {
    @POST
    suspend fun getImageWithTextPaidProcessingApi(
        @Url url: String,
        @Body postBody: PaidPostBody,
        @Header("Content-Type") contentType: String
    ): TextToImageProcessingResponse
}
