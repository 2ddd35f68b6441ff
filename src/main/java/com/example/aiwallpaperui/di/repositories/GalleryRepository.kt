/*
 * Declares gallery operations: saving an image and listing saved images, each reporting progress
 * as a Flow of Resource states.
 */
package com.example.aiwallpaperui.di.repositories

import android.net.Uri
import com.example.aiwallpaperui.utlis.Resource
import kotlinx.coroutines.flow.Flow

interface GalleryRepository {
    suspend fun saveImageIntoGallery(imagePath: String, isCreations: Boolean) : Flow<Resource<String>>
    suspend fun getAllImagesFromFolder(isCreations: Boolean) : Flow<Resource<List<Uri>>>
}
