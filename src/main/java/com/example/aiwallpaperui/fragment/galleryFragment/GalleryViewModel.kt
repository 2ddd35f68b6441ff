/*
 * Holds no state or logic; its injectable constructor lets the gallery screen obtain it.
 */
package com.example.aiwallpaperui.fragment.galleryFragment

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class GalleryViewModel @Inject constructor() : ViewModel() {

}
