/*
 * Provides the prompt screen's two navigation actions, to the generated-wallpaper destination and
 * to premuimFragment2, as directions with no arguments; the private constructor leaves only the
 * companion functions usable.
 */
package com.example.aiwallpaperui.fragment.promptFragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.aiwallpaperui.R

class PromptFragmentDirections private constructor() {
  companion object {
    fun actionPromptFragmentToGeneratedWallpaperFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_promptFragment_to_generatedWallpaperFragment)

    fun actionPromptFragmentToPremuimFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_promptFragment_to_premuimFragment2)
  }
}
