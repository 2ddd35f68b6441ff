/*
 * Handles a tap on one of the aspect ratio options by updating the option views' checked state,
 * passing the chosen position to the prompt fragment's updateView, and then logging an analytics
 * event.
 */
package com.example.aiwallpaperui.fragment.promptFragment

import android.view.View
import com.example.aiwallpaperui.Utils.ACTION_TYPE
import com.example.aiwallpaperui.utlis.firebaseAnalytics
import com.example.aiwallpaperui.utlis.handleViewClick

// Lambda for Aspect Ratio clicks
internal class AspectRatioClickListener(
    private val aspectRatioViewsList: Array<View?>,
    private val fragment: PromptFragment
) : (Int, Boolean) -> Unit {
    override fun invoke(position: Int, isChecked: Boolean) {
        aspectRatioViewsList.handleViewClick(position, isChecked, ACTION_TYPE.ACTION_ASPECT_RATIO)
        fragment.updateView(position)
        firebaseAnalytics("promptAspectRatioViewsList", "AspectRatioViewsList -> Clicked")
    }
}
