/*
 * Handles a tap on a style option by updating the style views' checked state and storing on the
 * fragment the model array that updateModel returns for that position. It then logs an analytics
 * event.
 */
package com.example.aiwallpaperui.fragment.promptFragment

import android.view.View
import com.example.aiwallpaperui.Utils.ACTION_TYPE
import com.example.aiwallpaperui.utlis.firebaseAnalytics
import com.example.aiwallpaperui.utlis.handleViewClick

// Lambda for Styles clicks
internal class StylesClickListener(
    private val stylesViewsList: Array<View?>,
    private val fragment: PromptFragment
) : (Int, Boolean) -> Unit {
    override fun invoke(position: Int, isChecked: Boolean) {
        stylesViewsList.handleViewClick(position, isChecked, ACTION_TYPE.ACTION_STYLES)
        fragment.selectedModelArray = fragment.updateModel(position)
        firebaseAnalytics("promptStylesViewsList", "StylesViewsList -> Clicked")
    }
}
