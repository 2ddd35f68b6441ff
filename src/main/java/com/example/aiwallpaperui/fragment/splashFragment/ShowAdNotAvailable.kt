/*
 * Callback object that records one fixed analytics event each time it is called.
 */
package com.example.aiwallpaperui.fragment.splashFragment

import com.example.aiwallpaperui.utlis.firebaseAnalytics

object ShowAdNotAvailable : () -> Unit {
    override fun invoke() {
        firebaseAnalytics("splashFullScreenAdNotAvailable", "FullScreen -> AdNotAvailable")
    }
}
