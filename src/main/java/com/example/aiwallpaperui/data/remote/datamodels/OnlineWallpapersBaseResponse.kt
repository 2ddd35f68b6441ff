/*
 * Gson maps a JSON body's "results" array into Results objects.
 */
package com.example.aiwallpaperui.data.remote.datamodels

import com.google.gson.annotations.SerializedName

data class OnlineWallpapersBaseResponse(
    @SerializedName("results")
    val results: List<Results>
)
