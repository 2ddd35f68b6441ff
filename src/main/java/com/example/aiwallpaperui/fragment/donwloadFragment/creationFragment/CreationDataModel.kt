/*
 * Serializable data class carrying a single drawable resource id per entry.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.creationFragment

import java.io.Serializable

data class CreationDataModel(
    val imgDownload: Int
) : Serializable
