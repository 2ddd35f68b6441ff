/*
 * Gives the Hilt singleton graph one SharedPreferences instance, so every class that injects it
 * reads and writes the same preferences file.
 */
package com.example.aiwallpaperui.di

import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideSharedPreference(@ApplicationContext context: Context): SharedPreferences {
        // MODE_PRIVATE keeps this file readable and writable only by this app.
        return context.getSharedPreferences("AlwaysOnDisplay", Context.MODE_PRIVATE)
    }

}
