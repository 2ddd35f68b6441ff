/*
 * No-argument callback that passes the download ad-not-available event name and label to
 * firebaseAnalytics.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

import com.example.aiwallpaperui.utlis.firebaseAnalytics

    val downloadFullScreenAdNotAvailable: (() -> Unit) = {
    firebaseAnalytics("downloadFullScreenAdNotAvailable","FullScreen -> AdNotAvailable")
}
