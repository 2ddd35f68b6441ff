/*
 * Declares a ViewModel that receives the Application by constructor injection and adds no state or
 * behaviour.
 */
package com.example.aiwallpaperui.fragment.settingFragment

import android.app.Application

import androidx.lifecycle.ViewModel

import javax.inject.Inject

class SettingViewModel @Inject constructor(
    private val application: Application
) : ViewModel() {
}
