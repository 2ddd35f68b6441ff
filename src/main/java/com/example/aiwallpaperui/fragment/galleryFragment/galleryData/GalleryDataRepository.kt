/*
 * Builds the hard-coded gallery contents in memory: nine tiles that share one premium icon and one
 * favourite icon, and differ only in wallpaper drawable and premium-badge visibility.
 */
package com.example.aiwallpaperui.fragment.galleryFragment.galleryData

import com.example.aiwallpaperui.R
import java.util.ArrayList
import javax.inject.Inject

class GalleryDataRepository @Inject constructor() {

    /**
     * A new list is built on each call, so a favourite toggled on a returned item is lost on the
     * next call; every entry starts unselected.
     */
    fun getGalleryData():ArrayList<GalleryDataModel>{

        val list= arrayListOf<GalleryDataModel>()
        // The fourth argument controls whether the premium badge shows; six of the nine entries
        // set it to true.
        list.add(GalleryDataModel(R.drawable.girl_pic,R.drawable.ic_premuim,R.drawable.ic_fav,true,false))
        list.add(GalleryDataModel(R.drawable.water_pic,R.drawable.ic_premuim,R.drawable.ic_fav,false,false))
        list.add(GalleryDataModel(R.drawable.tree,R.drawable.ic_premuim,R.drawable.ic_fav,false,false))
        list.add(GalleryDataModel(R.drawable.tree_2,R.drawable.ic_premuim,R.drawable.ic_fav,true,false))
        list.add(GalleryDataModel(R.drawable.car,R.drawable.ic_premuim,R.drawable.ic_fav,true,false))
        list.add(GalleryDataModel(R.drawable.car_2,R.drawable.ic_premuim,R.drawable.ic_fav,false,false))
        list.add(GalleryDataModel(R.drawable.tree,R.drawable.ic_premuim,R.drawable.ic_fav,true,false))
        list.add(GalleryDataModel(R.drawable.tree_2,R.drawable.ic_premuim,R.drawable.ic_fav,true,false))
        list.add(GalleryDataModel(R.drawable.car,R.drawable.ic_premuim,R.drawable.ic_fav,true,false))
        return list
}
}
