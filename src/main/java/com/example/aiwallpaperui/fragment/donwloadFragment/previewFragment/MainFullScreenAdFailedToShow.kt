/*
 * No-argument callback that passes the main ad-failed-to-show event name and label to
 * firebaseAnalytics.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

import com.example.aiwallpaperui.utlis.firebaseAnalytics

    val mainFullScreenAdFailedToShow: (() -> Unit) = {
    firebaseAnalytics("mainFullScreenAdFailedToShow","FullScreen -> AdFailedToShow")
}
