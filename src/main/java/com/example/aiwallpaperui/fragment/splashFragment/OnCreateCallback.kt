/*
 * Singleton no-argument callback whose invoke performs no action at all.
 */
package com.example.aiwallpaperui.fragment.splashFragment

object OnCreateCallback:()->Unit {
    override fun invoke() {
        
    }
}
