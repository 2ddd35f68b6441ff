/*
 * Gson target for a text-to-image reply that is still processing, with its id, output strings,
 * status and tip all nullable.
 */
package com.example.aiwallpaperui.data.remote.datamodels

import com.google.gson.annotations.SerializedName

data class TextToImageProcessingResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("output")
    val output: List<String>?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("tip")
    val tip: String?
)
