/*
 * Handles an exception by printing it and logging one analytics event. It changes no ad settings.
 */
package com.example.aiwallpaperui.fragment.splashFragment

import com.example.aiwallpaperui.utlis.firebaseAnalytics

object AdsRemoteConfigFailure : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        println("ads onFailure: $exception")
        firebaseAnalytics("splash_adsRemoteConfigFail", "adsRemoteConfigFail -> failed")
    }
}
