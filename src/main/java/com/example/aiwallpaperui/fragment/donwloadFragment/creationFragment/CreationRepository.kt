/*
 * Returns a hard-coded list of drawable ids for the creation screen, built in memory.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.creationFragment

import com.example.aiwallpaperui.R
import javax.inject.Inject

class CreationRepository @Inject constructor() {
    /**
     * Each call allocates a fresh nine-entry list, so one caller's changes never reach another;
     * img_7, img_6, img_4 and img_3 also appear in the collection list.
     */
    fun getCreationData(): ArrayList<CreationDataModel> {
        val list = ArrayList<CreationDataModel>()

        list.add(CreationDataModel(R.drawable.car))
        list.add(CreationDataModel(R.drawable.img_7))
        list.add(CreationDataModel(R.drawable.img_6))
        list.add(CreationDataModel(R.drawable.car_2))
        list.add(CreationDataModel(R.drawable.img_4))
        list.add(CreationDataModel(R.drawable.img_3))
        list.add(CreationDataModel(R.drawable.tree))
        list.add(CreationDataModel(R.drawable.tree_2))
        list.add(CreationDataModel(R.drawable.girl_pic))
        return list
    }
}
