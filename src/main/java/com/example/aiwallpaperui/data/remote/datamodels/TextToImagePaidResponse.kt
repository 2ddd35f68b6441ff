/*
 * Gson target for a text-to-image reply. Every property is nullable, so a key missing from the
 * JSON leaves that property null. The "messege" key is matched exactly as spelled.
 */
package com.example.aiwallpaperui.data.remote.datamodels

import com.google.gson.annotations.SerializedName

data class TextToImagePaidResponse(
    @SerializedName("eta")
    val eta: Double?,
    @SerializedName("fetch_result")
    val fetchResult: String?,
    @SerializedName("future_links")
    val futureLinks: List<String>?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("messege")
    val messege: String?,
    @SerializedName("meta")
    val meta: Meta?,
    @SerializedName("output")
    val output: List<String>?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("tip")
    val tip: String?,
    @SerializedName("tip_1")
    val tip1: String?,
    @SerializedName("webhook_status")
    val webhookStatus: String?
)
