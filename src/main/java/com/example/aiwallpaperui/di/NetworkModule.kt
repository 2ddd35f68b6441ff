/*
 * Builds one Retrofit service for each remote API the app calls. Each provider passes its base URL
 * through serverUrl and hands the result to getDynamicRetrofitClient, then asks Retrofit to create
 * the service interface. Because every provider is @Singleton, each service and the client behind
 * it is built once per app process and then shared by all injectors.
 */
package com.example.aiwallpaperui.di

import android.content.Context
import android.content.pm.ApplicationInfo

import com.example.aiwallpaperui.Utils.NetworkConnectionInterceptor
import com.example.aiwallpaperui.data.remote.OnlineWallpapersApi
import com.example.aiwallpaperui.data.remote.TextToWallpaperGenerateApi
import com.example.aiwallpaperui.data.remote.TextToWallpaperGeneratePaidApi
import com.example.aiwallpaperui.data.remote.TextToWallpaperGeneratePaidProcessingApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Each call builds a new OkHttpClient and Retrofit, so the four services share no connection
     * pool. Connect, write and read timeouts are all five minutes, so a slow request fails only
     * after that long. The logging interceptor is an application interceptor, while
     * NetworkConnectionInterceptor runs as a network interceptor, closer to the actual socket
     * call.
     */
    private fun getDynamicRetrofitClient(
        context: Context,
        baseUrl : String
    ) : Retrofit{

        // Logger: headers and bodies carry API keys, so they are logged only in a debuggable build
        val interceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
        interceptor.level = if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
            HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        // OkHttpClient
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addNetworkInterceptor(NetworkConnectionInterceptor(context))
            .connectTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .build()

        // RetrofitClient
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()

        return retrofit
    }


    @Provides
    @Singleton
    fun provideTextToImageApi(
        @ApplicationContext context: Context
    ): TextToWallpaperGenerateApi {
        // Retrofit rejects a base URL whose path does not end in '/', so whatever serverUrl
        // returns must keep the trailing slash given here.
        return getDynamicRetrofitClient(context, serverUrl("https://api-host.example:8091/art/"))
            .create(TextToWallpaperGenerateApi::class.java)
    }

    @Provides
    @Singleton
    fun provideTextToImagePaidApi(
        @ApplicationContext context: Context
    ): TextToWallpaperGeneratePaidApi {
        // This service and the processing service below share a host but get separate Retrofit
        // instances and separate clients.
        return getDynamicRetrofitClient(context, serverUrl("https://modelslab.com/"))
            .create(TextToWallpaperGeneratePaidApi::class.java)
    }

    @Provides
    @Singleton
    fun provideTextToImagePaidProcessingApi(
        @ApplicationContext context: Context
    ): TextToWallpaperGeneratePaidProcessingApi {
        return getDynamicRetrofitClient(context, serverUrl("https://modelslab.com/"))
            .create(TextToWallpaperGeneratePaidProcessingApi::class.java)
    }

    @Provides
    @Singleton
    fun provideWallpapersApi(
        @ApplicationContext context: Context
    ): OnlineWallpapersApi {
        // Endpoint paths in OnlineWallpapersApi that have no leading slash resolve under the
        // /search/ segment of this base URL.
        return getDynamicRetrofitClient(context, serverUrl("https://api.unsplash.com/search/"))
            .create(OnlineWallpapersApi::class.java)
    }

}
