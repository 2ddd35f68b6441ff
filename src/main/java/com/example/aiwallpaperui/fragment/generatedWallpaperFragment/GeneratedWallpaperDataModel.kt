/*
 * Wraps a single drawable resource id and is Serializable, so it can be put into a Bundle.
 */
package com.example.aiwallpaperui.fragment.generatedWallpaperFragment

import java.io.Serializable

data class GeneratedWallpaperDataModel(
    val imgGeneratedWallpaper:Int
): Serializable
