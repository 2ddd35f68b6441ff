/*
 * Declares the paid text-to-image request: one suspend call taking a PaidPostBody and returning a
 * Flow of Resource-wrapped responses.
 */
package com.example.aiwallpaperui.di.repositories

import com.example.aiwallpaperui.data.remote.datamodels.PaidPostBody
import com.example.aiwallpaperui.data.remote.datamodels.TextToImagePaidResponse
import com.example.aiwallpaperui.utlis.Resource
import kotlinx.coroutines.flow.Flow

interface TextToImagePaidRepository {
    suspend fun getPaidImage(
        body: PaidPostBody
    ): Flow<Resource<TextToImagePaidResponse>>
}
