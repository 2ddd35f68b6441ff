/*
 * View model whose constructor is marked for injection and keeps the Application.
 */
package com.example.aiwallpaperui.fragment.splashFragment

import android.app.Application
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class SplashViewModel @Inject
constructor(private val application: Application) : ViewModel()
