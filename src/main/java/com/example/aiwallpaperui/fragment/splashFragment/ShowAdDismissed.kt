/*
 * Callback that logs one fixed analytics event when invoked, nothing else.
 */
package com.example.aiwallpaperui.fragment.splashFragment

import com.example.aiwallpaperui.utlis.firebaseAnalytics

object ShowAdDismissed : () -> Unit {
    override fun invoke() {
        firebaseAnalytics("splashFullScreenAdDismiss", "FullScreen -> AdDismiss")
    }
}
