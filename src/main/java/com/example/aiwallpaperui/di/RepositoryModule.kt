/*
 * Tells Hilt how to build each repository from its API service, its DAOs or the Application. None
 * of these providers is scoped, so Hilt creates a new repository object for every injection point.
 * The API services and DAOs passed in come from singleton providers, though, so those separate
 * repository objects still share the same underlying clients and database. Callers depend on the
 * repository interfaces, and each provider here picks the implementation class behind that
 * interface.
 */
package com.example.aiwallpaperui.di

import android.app.Application

import com.example.aiwallpaperui.data.local.DownloadedImagesDao
import com.example.aiwallpaperui.data.local.FavouriteImagesDao
import com.example.aiwallpaperui.data.remote.OnlineWallpapersApi
import com.example.aiwallpaperui.data.remote.TextToWallpaperGenerateApi
import com.example.aiwallpaperui.data.remote.TextToWallpaperGeneratePaidApi
import com.example.aiwallpaperui.data.remote.TextToWallpaperGeneratePaidProcessingApi
import com.example.aiwallpaperui.di.repositories.GalleryRepository
import com.example.aiwallpaperui.di.repositories.GalleryRepositoryImpl
import com.example.aiwallpaperui.di.repositories.OnlineWallpapersRepository
import com.example.aiwallpaperui.di.repositories.OnlineWallpapersRepositoryImpl
import com.example.aiwallpaperui.di.repositories.TextToImagePaidProcessingRepository
import com.example.aiwallpaperui.di.repositories.TextToImagePaidRepository
import com.example.aiwallpaperui.di.repositories.TextToImageRepository
import com.example.aiwallpaperui.di.repositories.TextToImageRepositoryImpl
import com.example.aiwallpaperui.di.repositories.TextToImageRepositoryPaidImpl
import com.example.aiwallpaperui.di.repositories.TextToImageRepositoryPaidProcessingImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * Binds the free text-to-image interface to the implementation that wraps the generate API.
     */
    @Provides
    fun provideTextToImageRepository(context: Application, textToWallpaperGenerateApi: TextToWallpaperGenerateApi): TextToImageRepository {
        return TextToImageRepositoryImpl(textToWallpaperGenerateApi)
    }

    /**
     * Binds the paid request interface to its implementation that wraps the paid API.
     */
    @Provides
    fun provideTextToImagePaidRepository(context: Application, textToWallpaperGeneratePaidApi: TextToWallpaperGeneratePaidApi): TextToImagePaidRepository {
        return TextToImageRepositoryPaidImpl(textToWallpaperGeneratePaidApi)
    }

    @Provides
    fun provideTextToImagePaidProcessingRepository(context: Application, textToWallpaperGeneratePaidProcessingApi: TextToWallpaperGeneratePaidProcessingApi): TextToImagePaidProcessingRepository {
        return TextToImageRepositoryPaidProcessingImpl(textToWallpaperGeneratePaidProcessingApi)
    }

    /**
     * The gallery implementation receives the Application itself rather than any API or DAO.
     */
    @Provides
    fun provideGalleryRepository(context: Application): GalleryRepository {
        return GalleryRepositoryImpl(context)
    }

    /**
     * This repository combines remote search results with the favourites and downloads tables, so
     * both DAOs come from the same database singleton.
     */
    @Provides
    fun provideOnlineWallpaperRepository(context: Application, onlineWallpapersApi: OnlineWallpapersApi, favouriteImagesDao: FavouriteImagesDao, downloadedImagesDao: DownloadedImagesDao): OnlineWallpapersRepository {
        return OnlineWallpapersRepositoryImpl(onlineWallpapersApi, favouriteImagesDao,downloadedImagesDao)
    }
}
