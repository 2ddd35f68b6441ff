/*
 * No-argument callback that passes the download ad-dismiss event name and label to
 * firebaseAnalytics.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

import com.example.aiwallpaperui.utlis.firebaseAnalytics

val downloadFullScreenAdDismissed: (() -> Unit) = {
    firebaseAnalytics("downloadFullScreenAdDismiss", "FullScreen -> AdDismiss")
}
