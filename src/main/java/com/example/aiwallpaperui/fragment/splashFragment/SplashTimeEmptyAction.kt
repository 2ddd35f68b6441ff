/*
 * No-op callback; calling it does nothing and returns Unit.
 */
package com.example.aiwallpaperui.fragment.splashFragment

internal object SplashTimeEmptyAction : () -> Unit {
    override fun invoke(): Unit = Unit
}
