/*
 * Carries the request parameters that Gson turns into a JSON object, using each field's
 * SerializedName key. Every field is nullable, so callers set only what they need. String fields
 * such as samples become JSON strings, and Int fields become JSON numbers. For example, samples
 * "1" is written as "samples":"1", while seed 42 is written as "seed":42.
 */
package com.example.aiwallpaperui.data.remote.datamodels

import com.google.gson.annotations.SerializedName

/**
 * Most property names already match their JSON keys. Only apiKey (sent as "key") and
 * numInferenceSteps (sent as "num_inference_steps") rely on the annotation for a different name.
 */
data class PaidPostBody(
    @SerializedName("key")
    val apiKey: String?,
    @SerializedName("prompt")
    val prompt: String?,
    @SerializedName("model_id")
    val model_id: String?,
    @SerializedName("negative_prompt")
    val negative_prompt: String?,
    @SerializedName("samples")
    val samples: String?,
    @SerializedName("num_inference_steps")
    val numInferenceSteps: Int?,
    @SerializedName("seed")
    val seed: Int?,
    @SerializedName("width")
    val width: Int?,
    @SerializedName("height")
    val height: Int?,
    @SerializedName("safety_checker")
    val safety_checker: String?,
    @SerializedName("enhance_prompt")
    val enhance_prompt: String?,
    @SerializedName("guidance_scale")
    val guidance_scale: Int?,
    @SerializedName("multi_lingual")
    val multi_lingual: String?,
    @SerializedName("panorama")
    val panorama: String?,
    @SerializedName("self_attention")
    val self_attention: String?,
    @SerializedName("upscale")
    val upscale: String?,
    @SerializedName("webhook")
    val webhook: String?,
    @SerializedName("track_id")
    val track_id: String?,
    @SerializedName("safety_checker_type")
    val safety_checker_type: String?,
) {
    /**
     * Replaces the data-class toString. Through string templates, it prints the listed fields in
     * declaration order, with any null shown as "null".
     */
    override fun toString(): String {
        return "PaidPostBody(apiKey=$apiKey, prompt=$prompt, model_id=$model_id, negative_prompt=$negative_prompt, " +
                "samples=$samples, numInferenceSteps=$numInferenceSteps, seed=$seed, width=$width, height=$height, " +
                "safety_checker=$safety_checker, enhance_prompt=$enhance_prompt, guidance_scale=$guidance_scale, " +
                "multi_lingual=$multi_lingual, panorama=$panorama, self_attention=$self_attention, " +
                "upscale=$upscale, webhook=$webhook, track_id=$track_id)"
    }
}
