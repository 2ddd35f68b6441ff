/*
 * Gson model that maps the JSON key "image" onto base64Image.
 */
package com.example.aiwallpaperui.data.remote.datamodels

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("image")
    val base64Image: String
)
