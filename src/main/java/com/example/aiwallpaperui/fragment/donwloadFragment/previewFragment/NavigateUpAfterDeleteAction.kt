/*
 * Leaves the preview screen after a deletion, then sets the global IS_DELETED_DONE flag held in
 * AppConstants.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

import androidx.navigation.fragment.findNavController
import com.example.aiwallpaperui.utlis.AppConstants

class NavigateUpAfterDeleteAction(private val fragment: PreviewFragment) {
    fun run() {
        fragment.findNavController().navigateUp()
        AppConstants.IS_DELETED_DONE = true
    }
}
