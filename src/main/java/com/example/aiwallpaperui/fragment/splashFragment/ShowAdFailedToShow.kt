/*
 * No-argument callback whose only effect is logging a single fixed analytics event.
 */
package com.example.aiwallpaperui.fragment.splashFragment

import com.example.aiwallpaperui.utlis.firebaseAnalytics

object ShowAdFailedToShow : () -> Unit {
    override fun invoke() {
        firebaseAnalytics("splashFullScreenAdFailedToShow", "FullScreen -> AdFailedToShow")
    }
}
