/*
 * Callback that logs one fixed analytics event per invocation, nothing more.
 */
package com.example.aiwallpaperui.fragment.splashFragment

import com.example.aiwallpaperui.utlis.firebaseAnalytics

object ShowAdShown : () -> Unit {
    override fun invoke() {
        firebaseAnalytics("splashFullScreenAdShow", "FullScreen -> AdShow")
    }
}
