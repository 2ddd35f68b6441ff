/*
 * Wraps a single drawable resource id in a Serializable data class.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.collectionFragment

import java.io.Serializable

data class CollectionDataModel(
    val downloadImages: Int
): Serializable
