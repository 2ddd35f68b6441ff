/*
 * Callback with an empty body, so invoking it has no effect.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

    val InterstitialAdEmptyCallback: (() -> Unit) = {

}
