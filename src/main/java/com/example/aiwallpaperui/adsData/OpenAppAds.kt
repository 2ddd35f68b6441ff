package com.example.aiwallpaperui.adsData

import android.app.Activity
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.open_app_ad.OpenAppAd
import com.example.aiwallpaperui.MyApplication
import com.example.aiwallpaperui.R

fun doesAdLoad() = AppUtils.mInterstitialAd != null

fun doesAdLoadNewInstance() = AppUtils.mInterstitialAdNewInstance != null

/**
 * Starts the app-open ad for the rest of the session unless ads are off or the user bought premium.
 */
fun registerOpenApp(activity: Activity) {
    if (MyApplication.isPurchased || !AdsConstants.isAppOpenEnable) return
    AppUtils.unregisterLifecycle?.invoke()
    OpenAppAd(activity.application, activity.getString(R.string.app_open), null, null)
}

fun unRegisterOpenApp(onDone: () -> Unit) {
    AppUtils.unregisterLifecycle?.invoke()
    AppUtils.unregisterLifecycle = null
    onDone()
}
