/*
 * Logs the error code and the response time, each as both event name and message, then one fixed
 * failure event.
 */
package com.example.aiwallpaperui.fragment.splashFragment

import com.example.aiwallpaperui.utlis.firebaseAnalytics

object PreCacheExitFailed : (String, String) -> Unit {
    override fun invoke(errorCode: String, responseTime: String) {
        firebaseAnalytics(errorCode, errorCode)
        firebaseAnalytics(responseTime, responseTime)
        firebaseAnalytics("nativePreCacheExitAdFailed", "nativePreCacheExitAdFailed-->Called")
    }
}
