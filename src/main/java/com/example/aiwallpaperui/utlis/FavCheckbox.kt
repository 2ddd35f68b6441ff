/*
 * Checkbox whose background switches between a filled and an outline favourite drawable each time
 * the checked state is set. The base class then stores the state.
 */
package com.example.aiwallpaperui.utlis

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatCheckBox

import com.example.aiwallpaperui.R

class FavCheckbox(context: Context?, attrs: AttributeSet?) : AppCompatCheckBox(context!!, attrs) {
    override fun setChecked(checked: Boolean) {
        if (checked) {
            setBackgroundResource(R.drawable.ic_fav_filled)
        } else {
            setBackgroundResource(R.drawable.ic_fav)
        }
        super.setChecked(checked)
    }
}
