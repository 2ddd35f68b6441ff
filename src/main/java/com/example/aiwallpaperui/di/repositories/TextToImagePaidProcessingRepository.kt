/*
 * Declares a paid text-to-image call that takes an integer id and a request body and returns a
 * Flow of Resource-wrapped processing responses.
 */
package com.example.aiwallpaperui.di.repositories

import com.example.aiwallpaperui.data.remote.datamodels.PaidPostBody
import com.example.aiwallpaperui.data.remote.datamodels.TextToImageProcessingResponse
import com.example.aiwallpaperui.utlis.Resource
import kotlinx.coroutines.flow.Flow

interface TextToImagePaidProcessingRepository {
    suspend fun getPaidProcessingImage(
        id: Int,
        body: PaidPostBody
    ): Flow<Resource<TextToImageProcessingResponse>>


}
