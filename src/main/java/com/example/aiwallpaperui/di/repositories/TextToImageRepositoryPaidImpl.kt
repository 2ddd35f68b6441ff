/*
 * Implements the paid text-to-image request as a Flow that emits Loading first, then Success
 * holding the API response, or Error if the call throws.
 */
package com.example.aiwallpaperui.di.repositories

import com.example.aiwallpaperui.data.remote.TextToWallpaperGeneratePaidApi
import com.example.aiwallpaperui.data.remote.datamodels.PaidPostBody
import com.example.aiwallpaperui.data.remote.datamodels.TextToImagePaidResponse
import com.example.aiwallpaperui.utlis.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TextToImageRepositoryPaidImpl @Inject constructor(
    private val api: TextToWallpaperGeneratePaidApi
) : TextToImagePaidRepository {
    override suspend fun getPaidImage(body: PaidPostBody): Flow<Resource<TextToImagePaidResponse>> {
        // Nothing is sent until the Flow is collected, and each collection repeats the request.
        return flow {
            try {
                emit(Resource.Loading())
                // The versioned endpoint path and JSON content type are fixed here, not supplied
                // by the caller.
                val response = api.getImageWithTextPaidApi(
                    "api/v6/images/text2img/", "application/json",

                    body
                )
                emit(Resource.Success(response))

            } catch (e: Exception) {
                e.printStackTrace()
                // A null exception message falls back to fixed text, so the Error always carries a
                // string.
                emit(Resource.Error(e.message ?: "An unknown error occurred."))
            }

        }
    }


}
