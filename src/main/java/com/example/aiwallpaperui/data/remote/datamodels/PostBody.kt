/*
 * Request body for an image-generation call. Gson writes each property under its @SerializedName
 * key. Seed is the only numeric field; steps, width, height, batch size and cfg scale are sent as
 * strings.
 */
package com.example.aiwallpaperui.data.remote.datamodels

import com.google.gson.annotations.SerializedName

data class PostBody(
    @SerializedName("prompt")
    val prompt: String?,
    @SerializedName("negative_prompt")
    val negativePrompt: String,
    @SerializedName("styles")
    val styles: List<String>,
    @SerializedName("seed")
    val seed: Int,
    @SerializedName("steps")
    val steps: String,
    @SerializedName("refiner_checkpoint")
    val refinerCheckpoint: String,
    @SerializedName("width")
    val width: String,
    @SerializedName("height")
    val height: String,
    @SerializedName("batch_size")
    val batchSize: String,
    @SerializedName("cfg_scale")
    val cfgScale: String
) {
    /**
     * Replaces the generated toString so every String field prints in single quotes, except the
     * nullable prompt, which prints bare.
     */
    override fun toString(): String {
        return "PostBody(prompt=$prompt, negativePrompt='$negativePrompt', styles=$styles, seed=$seed, " +
                "steps='$steps', refinerCheckpoint='$refinerCheckpoint', width='$width', height='$height', " +
                "batchSize='$batchSize', cfgScale='$cfgScale')"
    }
}
