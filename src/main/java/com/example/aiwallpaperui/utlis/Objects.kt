/*
 * String constants shared across screens, grouped into collection and language entries. As const
 * vals, they can be used in annotations and in when branches.
 */
package com.example.aiwallpaperui.utlis

object Objects {
    //collection
    const val dataList = "dataList"
    const val selectedPosition  = "selectedPosition"
    const val fromCreationFragment  = "fromCreationFragment"
    const val fromGeneratedWallpaperFragment  = "fromGeneratedWallpaperFragment"
    const val generatedImagesList  = "generatedImagesList"
    const val fromCollectionFragment  = "fromCollectionFragment"
    const val isLocaleServerData  = "isLocaleServerData"
    const val checkFragment = "checkFragment"
    const val fromFavouriteFragment  = "fromFavouriteFragment"
    const val fromGalleryFragment  = "fromGalleryFragment"
    const val rateUsKEY  = "reteUsKEY"
    const val selectedImage  = "selectedImage"
    const val selectedImagePosition  = "selectedImagePosition"
    const val fromHomeToWallpaperFragment  = "fromHomeToWallpaperFragment"

    //Language
    const val KEY_LANGUAGE  = "KEY_LANGUAGE"
    const val KEY_LANGUAGE_SELECTED  = "KEY_LANGUAGE_SELECTED"
    const val LANGUAGE_STARTED = "LANGUAGE_STARTED"
    /**
     * A value need not match its name: this one is stored in lowercase, so lookups must use the
     * constant.
     */
    const val GET_STARTED = "get_started"

}
