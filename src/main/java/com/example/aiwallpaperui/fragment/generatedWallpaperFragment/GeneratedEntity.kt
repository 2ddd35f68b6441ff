/*
 * Pairs a grid index with an image string and a downloaded flag, which defaults to false.
 */
package com.example.aiwallpaperui.fragment.generatedWallpaperFragment

data class GeneratedEntity(
    val pos: Int,
    val isDownloaded: Boolean = false,
    val imgUrl: String
)
