/*
 * Function object that always returns the fragment given at construction.
 */
package com.example.aiwallpaperui.fragment.splashFragment

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
