/*
 * Wraps one call to the paid processing API in a cold Flow of Resource states. Nothing runs until
 * a collector subscribes. Each collection emits Loading, then calls the API once and emits Success
 * with its response, or Error if any step throws.
 */
package com.example.aiwallpaperui.di.repositories

import com.example.aiwallpaperui.data.remote.TextToWallpaperGeneratePaidProcessingApi
import com.example.aiwallpaperui.data.remote.datamodels.PaidPostBody
import com.example.aiwallpaperui.data.remote.datamodels.TextToImageProcessingResponse
import com.example.aiwallpaperui.utlis.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TextToImageRepositoryPaidProcessingImpl @Inject constructor(
    private val api: TextToWallpaperGeneratePaidProcessingApi
) : TextToImagePaidProcessingRepository {
    override suspend fun getPaidProcessingImage(id:Int, body: PaidPostBody): Flow<Resource<TextToImageProcessingResponse>> =
         flow {
            try {
                          emit(
                                Resource.Loading()
                            )
                // The id is placed in the path, so id 42 requests "api/v3/dreambooth/fetch/42",
                // and the body is sent with a JSON content type.
                val imageSearch = api.getImageWithTextPaidProcessingApi("api/v3/dreambooth/fetch/$id" , postBody = body , contentType = "application/json" )
                emit(Resource.Success(imageSearch))
            } catch (e: Exception) {
                e.printStackTrace()
                // If the exception carries no message, the fixed fallback text is sent instead of
                // null.
                emit(Resource.Error(e.message ?: "An unknown error occurred."))
            }
        }


}
