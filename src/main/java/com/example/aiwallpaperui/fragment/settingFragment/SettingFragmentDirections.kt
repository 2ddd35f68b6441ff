/*
 * Builds navigation directions out of the settings screen, each wrapping one fixed action ID with
 * no arguments for passing to navigate().
 */
package com.example.aiwallpaperui.fragment.settingFragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.example.aiwallpaperui.R

/**
 * The private constructor stops instances, so callers reach the directions only through the
 * companion's factory functions.
 */
class SettingFragmentDirections private constructor() {
    companion object {
        fun actionSettingFragmentToFavouriteFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingFragment_to_favouriteFragment)

        fun actionSettingFragmentToLanguageFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingFragment_to_languageFragment)
    }
}
