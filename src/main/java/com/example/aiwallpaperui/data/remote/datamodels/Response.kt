/*
 * Gson target holding the reply's "images" list and its "info" string.
 */
package com.example.aiwallpaperui.data.remote.datamodels

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("images")
    val images: ArrayList<Image>,
    @SerializedName("info")
    val info: String
)
