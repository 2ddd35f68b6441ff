/*
 * No-argument callback that passes the download ad-show event name and label to firebaseAnalytics.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

import com.example.aiwallpaperui.utlis.firebaseAnalytics

val downloadFullScreenAdShown: (() -> Unit) = {
    firebaseAnalytics("downloadFullScreenAdShow","FullScreen -> AdShow")
}
