/*
 * Handles an exception by printing it and logging one analytics event. It changes no other state.
 */
package com.example.aiwallpaperui.fragment.splashFragment

import com.example.aiwallpaperui.utlis.firebaseAnalytics

object AppRemoteConfigFailure : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        println("onFailure: $exception")
        firebaseAnalytics("splash_appRemoteConfigFail", "appRemoteConfigFail -> failed")
    }
}
