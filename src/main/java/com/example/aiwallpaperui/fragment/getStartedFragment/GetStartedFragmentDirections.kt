/*
 * Supplies the navigation action from get-started to main through one factory that takes no
 * arguments.
 */
package com.example.aiwallpaperui.fragment.getStartedFragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.aiwallpaperui.R

/**
 * The private constructor means this is used only through its companion.
 */
class GetStartedFragmentDirections private constructor() {
  companion object {
    fun actionGetStartedFragmentToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_getStartedFragment_to_mainFragment)
  }
}
