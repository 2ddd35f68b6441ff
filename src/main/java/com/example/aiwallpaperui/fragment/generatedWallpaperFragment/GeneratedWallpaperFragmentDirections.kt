/*
 * Supplies the single navigation action from the generated-wallpaper fragment to the preview
 * fragment.
 */
package com.example.aiwallpaperui.fragment.generatedWallpaperFragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.example.aiwallpaperui.R

class GeneratedWallpaperFragmentDirections private constructor() {
  companion object {
    /**
     * Passes no arguments, so the destination gets only the action id.
     */
    public fun actionGeneratedWallpaperFragmentToPreviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_generatedWallpaperFragment_to_previewFragment)
  }
}
