/*
 * Supplies a fixed, hard-coded set of drawable ids for the collection screen, with no I/O or
 * storage access.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.collectionFragment

import com.example.aiwallpaperui.R
import javax.inject.Inject

class CollectionRepository @Inject constructor() {
    /**
     * Builds a new list on each call, so callers may change it freely; it holds nine entries,
     * img_1 through img_8 and then image_1, in that order.
     */
    fun getCollectionData(): ArrayList<CollectionDataModel> {
        val list = ArrayList<CollectionDataModel>()
        list.add(CollectionDataModel(R.drawable.img_1))
        list.add(CollectionDataModel(R.drawable.img_2))
        list.add(CollectionDataModel(R.drawable.img_3))
        list.add(CollectionDataModel(R.drawable.img_4))
        list.add(CollectionDataModel(R.drawable.img_5))
        list.add(CollectionDataModel(R.drawable.img_6))
        list.add(CollectionDataModel(R.drawable.img_7))
        list.add(CollectionDataModel(R.drawable.img_8))
        list.add(CollectionDataModel(R.drawable.image_1))

        return list
    }
}
