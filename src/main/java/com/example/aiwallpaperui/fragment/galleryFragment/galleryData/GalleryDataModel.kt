/*
 * Describes one gallery tile by resource ids and two flags; only isFavouriteSelected can change
 * after construction.
 */
package com.example.aiwallpaperui.fragment.galleryFragment.galleryData

import java.io.Serializable

data class GalleryDataModel (
    val wallpaperImage:Int,
    val icPremuim:Int,
    val icFavourite:Int,
    val isPremuimIconVisible:Boolean,
    var isFavouriteSelected:Boolean
):Serializable
