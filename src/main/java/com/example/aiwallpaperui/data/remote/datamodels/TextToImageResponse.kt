/*
 * Holds one text-to-image reply, with Gson matching each property to the JSON key named in its
 * SerializedName annotation.
 */
package com.example.aiwallpaperui.data.remote.datamodels

import com.google.gson.annotations.SerializedName

data class TextToImageResponse (

    @SerializedName("id") var id: Int? = null,
    @SerializedName("prompt") var prompt: String?,
    @SerializedName("request_time") var requestTime: String?,
    @SerializedName("response") var response: Response
)
