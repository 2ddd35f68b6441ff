/*
 * No-argument callback that passes the download ad-failed-to-show event name and label to
 * firebaseAnalytics.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

import com.example.aiwallpaperui.utlis.firebaseAnalytics

    val downloadFullScreenAdFailedToShow: (() -> Unit) = {
    firebaseAnalytics("downloadFullScreenAdFailedToShow","FullScreen -> AdFailedToShow")
}
