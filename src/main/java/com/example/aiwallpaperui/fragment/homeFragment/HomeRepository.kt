/*
 * Supplies a fixed in-memory list of entries built from bundled drawables, with nothing read from
 * storage or network, and each call returns a fresh list. Images repeat (tree, tree_2 and car each
 * appear twice), so a drawable id does not identify an entry on its own.
 */
package com.example.aiwallpaperui.fragment.homeFragment

import com.example.aiwallpaperui.R
import javax.inject.Inject

class HomeRepository @Inject constructor(){
    /**
     * Returns nine entries, none marked favourite; the fourth argument sets which ones show the
     * premium icon, six of the nine here.
     */
    fun getHomeData():ArrayList<HomeDataModel>{
      val list=ArrayList<HomeDataModel>()
      list.add(HomeDataModel(R.drawable.girl_pic,R.drawable.ic_premuim,R.drawable.ic_fav,true,false))
        list.add(HomeDataModel(R.drawable.water_pic,R.drawable.ic_premuim,R.drawable.ic_fav,false,false))
        list.add(HomeDataModel(R.drawable.tree,R.drawable.ic_premuim,R.drawable.ic_fav,false,false))
        list.add(HomeDataModel(R.drawable.tree_2,R.drawable.ic_premuim,R.drawable.ic_fav,true,false))
        list.add(HomeDataModel(R.drawable.car,R.drawable.ic_premuim,R.drawable.ic_fav,true,false))
        list.add(HomeDataModel(R.drawable.car_2,R.drawable.ic_premuim,R.drawable.ic_fav,false,false))
        list.add(HomeDataModel(R.drawable.tree,R.drawable.ic_premuim,R.drawable.ic_fav,true,false))
        list.add(HomeDataModel(R.drawable.tree_2,R.drawable.ic_premuim,R.drawable.ic_fav,true,false))
        list.add(HomeDataModel(R.drawable.car,R.drawable.ic_premuim,R.drawable.ic_fav,true,false))
      return list
    }

}
