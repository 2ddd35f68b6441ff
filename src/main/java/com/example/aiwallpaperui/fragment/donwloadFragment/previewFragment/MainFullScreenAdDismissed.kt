/*
 * No-argument callback that passes the main ad-dismiss event name and label to firebaseAnalytics.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

import com.example.aiwallpaperui.utlis.firebaseAnalytics

val mainFullScreenAdDismissed: (() -> Unit) = {
    firebaseAnalytics("mainFullScreenAdDismiss", "FullScreen -> AdDismiss")
}
