package com.example.aiwallpaperui.adsData

import android.app.Activity
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.open_app_ad.OpenAppAd
import com.example.aiwallpaperui.R

/**
 * True while AppUtils holds an interstitial, whatever its state.
 */
fun doesAdLoad() = AppUtils.mInterstitialAd != null

fun doesAdLoadNewInstance() = AppUtils.mInterstitialAdNewInstance != null

/**
 * The splash enables only the low app-open tier, so the app's one app-open id goes there; a new
 * registration replaces the previous one.
 */
fun registerOpenApp(activity: Activity) {
    AppUtils.unregisterLifecycle?.invoke()
    OpenAppAd(activity.application, null, null, activity.getString(R.string.app_open))
}

fun unRegisterOpenApp(onDone: () -> Unit) {
    AppUtils.unregisterLifecycle?.invoke()
    // Cleared so that a later call does not run the old unregister again.
    AppUtils.unregisterLifecycle = null
    // Runs on the caller's thread right after unregistering.
    onDone()
}
