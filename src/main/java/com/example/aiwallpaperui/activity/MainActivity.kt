/*
 * Shows activity_main and applies the theme mode saved in the injected SharedPreferences under
 * AppConstants.SELECTED_MODE. The preference must be injected before onCreate reads it.
 */
package com.example.aiwallpaperui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.example.aiwallpaperui.R
import com.example.aiwallpaperui.utlis.AppConstants
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.content.SharedPreferences

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {
    @Inject
    lateinit var pref: SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
         // A missing key falls back to "system_default". Any other unrecognized string matches no
         // branch, so the current default night mode is left as it is.
         when (pref.getString(AppConstants.SELECTED_MODE, "system_default")) {
            "light_mode" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            "dark_mode" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            "system_default" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }
}
