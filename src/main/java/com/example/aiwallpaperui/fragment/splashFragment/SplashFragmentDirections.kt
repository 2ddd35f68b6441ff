/*
 * Builds the navigation actions that lead from the splash screen to the main, language and
 * get-started destinations. Each call returns ActionOnlyNavDirections, which carry only the action
 * id and no arguments, so the target screen receives no bundle.
 */
package com.example.aiwallpaperui.fragment.splashFragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.aiwallpaperui.R

/**
 * The private constructor blocks instances, so callers use the companion functions.
 */
class SplashFragmentDirections private constructor() {
    companion object {
        public fun actionSplashFragmentToMainFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_splashFragment_to_mainFragment)

        public fun actionSplashFragmentToLanguageFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_splashFragment_to_languageFragment)

        public fun actionSplashFragmentToGetStartedFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_splashFragment_to_getStartedFragment)
    }
}
