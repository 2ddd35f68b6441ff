/*
 * Creates the app's single Room database and exposes its two DAOs, so every injected DAO works
 * against the same connection.
 */
package com.example.aiwallpaperui.di

import android.content.Context

import androidx.room.Room

import com.example.aiwallpaperui.data.local.AIWallpaperDatabase
import com.example.aiwallpaperui.data.local.DownloadedImagesDao
import com.example.aiwallpaperui.data.local.FavouriteImagesDao

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RoomModule {

    @Provides
    @Singleton
    fun provideDb(@ApplicationContext context: Context): AIWallpaperDatabase {
        // fallbackToDestructiveMigration makes Room drop and recreate the tables when the schema
        // version changes without a migration, losing saved favourites and downloads.
        return Room.databaseBuilder(
            context,
           AIWallpaperDatabase::class.java,
            "ai_wallpaper_db"
        ).fallbackToDestructiveMigration().build()
    }

    @Provides
    @Singleton
    fun provideFavouriteImagesDao(database: AIWallpaperDatabase): FavouriteImagesDao = database.favouriteImagesDao()

    @Provides
    @Singleton
    fun provideDownloadedImagesDao(database: AIWallpaperDatabase): DownloadedImagesDao = database.downloadedDao()


}
