/*
 * A serializable record of two integers and a changeable selection flag.
 */
package com.example.aiwallpaperui.fragment.favouriteFragment

import java.io.Serializable

data class FavouriteDataModel(
    val favouriteImage: Int,
    val icFavourite: Int,

    var isFavouriteSelected: Boolean,

) : Serializable
