/*
 * Pairs a type string with a list of Results entries.
 */
package com.example.aiwallpaperui.data.remote.datamodels

data class OnlineWallpapersWithType( val type : String ,  val  wallpapers: List<Results>)
