/*
 * Holds a factory for the navigation action from the creation screen to preview, which carries no
 * arguments or bundle.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.creationFragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.aiwallpaperui.R

class CreationFragmentDirections private constructor() {
  companion object {
    fun actionCreationFragmentToPreviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_creationFragment_to_previewFragment)
  }
}
