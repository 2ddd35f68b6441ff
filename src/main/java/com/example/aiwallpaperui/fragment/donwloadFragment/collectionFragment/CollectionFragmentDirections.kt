/*
 * Builds the navigation action from the collection screen to the preview screen, which carries no
 * arguments; the private constructor leaves only the companion factory.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.collectionFragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.aiwallpaperui.R

class CollectionFragmentDirections private constructor() {
  companion object {
    fun actionCollectionFragmentToPreviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_collectionFragment_to_previewFragment)
  }
}
