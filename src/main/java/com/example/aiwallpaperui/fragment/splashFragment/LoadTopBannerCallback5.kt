/*
 * No-argument callback object whose invoke has no effect when called.
 */
package com.example.aiwallpaperui.fragment.splashFragment

object LoadTopBannerCallback5 : ()->Unit {
    override fun invoke() {
        
    }
}
