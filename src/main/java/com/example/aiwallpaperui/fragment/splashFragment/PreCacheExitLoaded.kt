/*
 * Logs a fixed loaded event, then the caller's eventName as both event name and message.
 */
package com.example.aiwallpaperui.fragment.splashFragment

import com.example.aiwallpaperui.utlis.firebaseAnalytics

object PreCacheExitLoaded : (String) -> Unit {
    override fun invoke(eventName: String) {
        firebaseAnalytics("nativePreCacheExitAdLoaded", "PreCacheExit -> AdLoaded")
        firebaseAnalytics(eventName, eventName)
    }
}
