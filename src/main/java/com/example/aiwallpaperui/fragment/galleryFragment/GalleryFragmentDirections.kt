/*
 * Gives the gallery screen a typed way to build its only navigation action, to the preview screen,
 * which carries no arguments.
 */
package com.example.aiwallpaperui.fragment.galleryFragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.aiwallpaperui.R

class GalleryFragmentDirections private constructor() {
  companion object {
    fun actionGalleryFragmentToPreviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_galleryFragment_to_previewFragment)
  }
}
