/*
 * Callback that logs one fixed analytics event each time it is invoked.
 */
package com.example.aiwallpaperui.fragment.splashFragment

import com.example.aiwallpaperui.utlis.firebaseAnalytics

object PreCacheExitValidate : () -> Unit {
    override fun invoke() {
        firebaseAnalytics("nativePreCacheExitAdValidate", "PreCacheExit -> AdValidate")
    }
}
