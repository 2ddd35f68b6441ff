/*
 * Declares the standard text-to-image request, which sends a PostBody and returns a Flow of
 * Resource-wrapped TextToImageResponse values.
 */
package com.example.aiwallpaperui.di.repositories

import com.example.aiwallpaperui.data.remote.datamodels.PostBody
import com.example.aiwallpaperui.data.remote.datamodels.TextToImageResponse
import com.example.aiwallpaperui.utlis.Resource
import kotlinx.coroutines.flow.Flow

interface TextToImageRepository {
    suspend fun getImage(
        body: PostBody
    ): Flow<Resource<TextToImageResponse>>
}
