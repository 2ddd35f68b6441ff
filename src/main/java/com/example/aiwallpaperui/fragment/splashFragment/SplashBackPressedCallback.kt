/*
 * Back handler, enabled on creation. Once registered, it consumes back presses and only logs an
 * analytics event.
 */
package com.example.aiwallpaperui.fragment.splashFragment

import androidx.activity.OnBackPressedCallback
import com.example.aiwallpaperui.utlis.firebaseAnalytics

class SplashBackPressedCallback() : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        firebaseAnalytics("splash_backPressed", "backPressed -> clicked")
    }
}
