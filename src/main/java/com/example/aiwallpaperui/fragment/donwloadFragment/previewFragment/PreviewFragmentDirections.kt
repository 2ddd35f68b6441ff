/*
 * Navigation directions from the preview screen; its single action leads to the premium screen and
 * carries no arguments, since ActionOnlyNavDirections holds just the action ID.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.aiwallpaperui.R

public class PreviewFragmentDirections private constructor() {
  public companion object {
    public fun actionPreviewFragmentToPremuimFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_previewFragment_to_premuimFragment2)
  }
}
