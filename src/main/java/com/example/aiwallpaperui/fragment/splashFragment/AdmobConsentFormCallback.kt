/*
 * Runs when the consent form flow ends. It logs an event, calls the fragment's appRemoteConfig,
 * startSplashTime and startTimer in that order, then sets shouldStart to true.
 */
package com.example.aiwallpaperui.fragment.splashFragment

import com.example.aiwallpaperui.utlis.firebaseAnalytics

class AdmobConsentFormCallback(private val fragment: SplashFragment) : () -> Unit {
    override fun invoke() {
        firebaseAnalytics("splash_AdmobConsentForm", "AdmobConsentForm -> called")
        fragment.appRemoteConfig()
        fragment. startSplashTime()
        fragment.startTimer()
        fragment.shouldStart = true
    }
}
