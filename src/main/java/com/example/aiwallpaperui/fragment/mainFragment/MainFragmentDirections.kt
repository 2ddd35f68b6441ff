/*
 * Builds navigation actions from the main screen to the prompt, setting, collection, creation and
 * premium destinations, each an ActionOnlyNavDirections with no arguments that wraps a generated
 * action id.
 */
package com.example.aiwallpaperui.fragment.mainFragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.aiwallpaperui.R

/**
 * The private constructor leaves the companion's factory functions as the only way to get these
 * directions, whose results are passed to NavController.navigate.
 */
class MainFragmentDirections private constructor() {
  companion object {
    fun actionMainFragmentToPromptFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_promptFragment)

    fun actionMainFragmentToSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_settingFragment)

    fun actionMainFragmentToCollectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_collectionFragment)

    fun actionMainFragmentToCreationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_creationFragment)

    fun actionMainFragmentToPremiumFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_premiumFragment)
  }
}
