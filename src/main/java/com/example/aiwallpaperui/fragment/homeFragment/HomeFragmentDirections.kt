/*
 * Builds argument-free NavDirections for the home-to-preview action; the private constructor
 * leaves the companion factory as the only entry point.
 */
package com.example.aiwallpaperui.fragment.homeFragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.aiwallpaperui.R

class HomeFragmentDirections private constructor() {
  companion object {
    fun actionHomeFragmentFragmentToPreviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragmentFragment_to_previewFragment)
  }
}
