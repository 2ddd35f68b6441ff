/*
 * Builds argument-free NavDirections for the two actions leaving the language screen; the private
 * constructor leaves the companion factories as the only way to get them.
 */
package com.example.aiwallpaperui.fragment.languageFragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.aiwallpaperui.R

class LanguageFragmentDirections private constructor() {
  companion object {
    fun actionLanguageFragmentToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_languageFragment_to_mainFragment)

    fun actionLanguageFragmentToGetStartedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_languageFragment_to_getStartedFragment)
  }
}
