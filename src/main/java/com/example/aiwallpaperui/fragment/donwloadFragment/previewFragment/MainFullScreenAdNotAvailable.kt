/*
 * No-argument callback that passes the main ad-not-available event name and label to
 * firebaseAnalytics.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

import com.example.aiwallpaperui.utlis.firebaseAnalytics

    val mainFullScreenAdNotAvailable: (() -> Unit) = {
    firebaseAnalytics("mainFullScreenAdNotAvailable","FullScreen -> AdNotAvailable")
}
