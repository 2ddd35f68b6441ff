/*
 * Serves a fixed list of bundled drawable resources as the generated-wallpaper data, with nothing
 * loaded or fetched at runtime.
 */
package com.example.aiwallpaperui.fragment.generatedWallpaperFragment

import com.example.aiwallpaperui.R

import javax.inject.Inject

class GeneratedWallpaperRepository @Inject constructor() {
    /**
     * Builds a new six-item list on each call, in this fixed order, so a caller can change its
     * copy without affecting later calls.
     */
    fun getGeneratedWallpaperData(): ArrayList<GeneratedWallpaperDataModel> {
        return ArrayList<GeneratedWallpaperDataModel>().apply {
            add(GeneratedWallpaperDataModel(R.drawable.girl_pic))
            add(GeneratedWallpaperDataModel(R.drawable.water_pic))
            add(GeneratedWallpaperDataModel(R.drawable.tree))
            add(GeneratedWallpaperDataModel(R.drawable.tree_2))
            add(GeneratedWallpaperDataModel(R.drawable.car))
            add(GeneratedWallpaperDataModel(R.drawable.car_2))
        }
    }
}
