/*
 * Supplies a fixed, in-memory list of favourite wallpapers: nothing is read from storage or the
 * network, and every call rebuilds the same eleven entries in the same order.
 */
package com.example.aiwallpaperui.fragment.favouriteFragment

import com.example.aiwallpaperui.R
import java.util.ArrayList
import javax.inject.Inject

class FavouriteRepository @Inject constructor()
{
    /**
     * Returns a new ArrayList on each call, so a caller that edits or clears it does not change
     * what the next call returns.
     */
    fun getFavouriteData():ArrayList<FavouriteDataModel>
        {
            // Entries repeat the same drawables (girl_pic is at the first, sixth and tenth
            // positions), so a drawable id alone does not identify an entry.
            val list=arrayListOf<FavouriteDataModel>()
            list.add(FavouriteDataModel(R.drawable.girl_pic,R.drawable.ic_fav_filled,true))
            list.add(FavouriteDataModel(R.drawable.car,R.drawable.ic_fav_filled,true))
            list.add(FavouriteDataModel(R.drawable.tree_2,R.drawable.ic_fav_filled,true))
            list.add(FavouriteDataModel(R.drawable.car_2,R.drawable.ic_fav_filled,true))
            list.add(FavouriteDataModel(R.drawable.tree_2,R.drawable.ic_fav_filled,true))
            list.add(FavouriteDataModel(R.drawable.girl_pic,R.drawable.ic_fav_filled,true))
            list.add(FavouriteDataModel(R.drawable.car,R.drawable.ic_fav_filled,true))
            list.add(FavouriteDataModel(R.drawable.car_2,R.drawable.ic_fav_filled,true))
            list.add(FavouriteDataModel(R.drawable.tree_2,R.drawable.ic_fav_filled,true))
            list.add(FavouriteDataModel(R.drawable.girl_pic,R.drawable.ic_fav_filled,true))
            list.add(FavouriteDataModel(R.drawable.car,R.drawable.ic_fav_filled,true))
            return list
        }
}
