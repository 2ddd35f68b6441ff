/*
 * Implements the text-to-image request as a Flow that emits Loading, then Success with the API
 * response, or Error if the call throws.
 */
package com.example.aiwallpaperui.di.repositories

import com.example.aiwallpaperui.data.remote.TextToWallpaperGenerateApi
import com.example.aiwallpaperui.data.remote.datamodels.PostBody
import com.example.aiwallpaperui.data.remote.datamodels.TextToImageResponse
import com.example.aiwallpaperui.utlis.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TextToImageRepositoryImpl @Inject constructor(
    private val api: TextToWallpaperGenerateApi
) : TextToImageRepository {
    override suspend fun getImage(body: PostBody): Flow<Resource<TextToImageResponse>> {
        // The flow builder is cold, so the API call runs only when a collector starts and runs
        // again for each new collector.
        return flow {
            try {
                emit(Resource.Loading())
                // The endpoint path and JSON content type are fixed here on every call, not
                // supplied by the caller.
                val response = api.getImageWithText(
                    "customAPI/", "application/json",
                    body
                )
                emit(Resource.Success(response))

            } catch (e: Exception) {
                e.printStackTrace()
                emit(Resource.Error(e.message ?: "An unknown error occurred."))
            }

        }
    }


}
