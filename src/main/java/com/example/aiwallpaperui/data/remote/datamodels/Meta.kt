/*
 * Describes the image-generation settings that come back in a remote response, filled in by Gson
 * from the snake_case JSON keys named in each SerializedName annotation. Every field is nullable,
 * so a key missing from the JSON leaves its field null and callers must check before use. Fields
 * typed Any? accept whatever JSON shape arrives, such as a string, list or object.
 */
package com.example.aiwallpaperui.data.remote.datamodels

import com.google.gson.annotations.SerializedName

/**
 * The uppercase keys "H" and "W" map to h and w. Flag-like settings such as safetyChecker are kept
 * as String, so callers compare text. Int fields cannot hold a fractional JSON number: a
 * guidance_scale of 7.5 makes Gson's parse throw.
 */
data class Meta(
    @SerializedName("algorithm_type")
    val algorithmType: String?,
    @SerializedName("base64")
    val base64: String?,
    @SerializedName("clip_skip")
    val clipSkip: Int?,
    @SerializedName("embeddings")
    val embeddings: Any?,
    @SerializedName("enhance_prompt")
    val enhancePrompt: String?,
    @SerializedName("enhance_style")
    val enhanceStyle: Any?,
    @SerializedName("file_prefix")
    val filePrefix: String?,
    @SerializedName("free_u")
    val freeU: String?,
    @SerializedName("full_url")
    val fullUrl: String?,
    @SerializedName("guidance_scale")
    val guidanceScale: Int?,
    @SerializedName("H")
    val h: Int?,
    @SerializedName("instant_response")
    val instantResponse: String?,
    @SerializedName("ip_adapter_id")
    val ipAdapterId: Any?,
    @SerializedName("ip_adapter_image")
    val ipAdapterImage: Any?,
    @SerializedName("ip_adapter_scale")
    val ipAdapterScale: Double?,
    @SerializedName("lora")
    val lora: Any?,
    @SerializedName("lora_strength")
    val loraStrength: Int?,
    @SerializedName("model_id")
    val modelId: String?,
    @SerializedName("multi_lingual")
    val multiLingual: String?,
    @SerializedName("n_samples")
    val nSamples: Int?,
    @SerializedName("negative_prompt")
    val negativePrompt: String?,
    @SerializedName("panorama")
    val panorama: String?,
    @SerializedName("prompt")
    val prompt: String?,
    @SerializedName("safety_checker")
    val safetyChecker: String?,
    @SerializedName("safety_checker_type")
    val safetyCheckerType: String?,
    @SerializedName("scheduler")
    val scheduler: String?,
    @SerializedName("seed")
    val seed: Int?,
    @SerializedName("self_attention")
    val selfAttention: String?,
    @SerializedName("steps")
    val steps: Int?,
    @SerializedName("temp")
    val temp: String?,
    @SerializedName("tomesd")
    val tomesd: String?,
    @SerializedName("upscale")
    val upscale: Int?,
    @SerializedName("use_karras_sigmas")
    val useKarrasSigmas: String?,
    @SerializedName("vae")
    val vae: Any?,
    @SerializedName("W")
    val w: Int?
)
