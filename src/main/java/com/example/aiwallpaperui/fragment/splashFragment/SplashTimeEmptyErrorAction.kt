/*
 * No-op error callback; the passed exception is discarded without handling.
 */
package com.example.aiwallpaperui.fragment.splashFragment

internal object SplashTimeEmptyErrorAction : (Exception) -> Unit {
    override fun invoke(e: Exception): Unit = Unit
}
