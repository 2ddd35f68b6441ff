/*
 * Holds drawable resource ids and display flags for one entry; only isFavouriteSelected can change
 * after construction.
 */
package com.example.aiwallpaperui.fragment.homeFragment

data class HomeDataModel(
    val wallpaperImage:Int,
    val icPremuim:Int,
    val icFavourite:Int,
    val isPremuimIconVisible: Boolean,
    var isFavouriteSelected:Boolean,
    val imagePath: String = ""
)
