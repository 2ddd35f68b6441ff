/*
 * Returns the same fragment it was built with each time it is invoked.
 */
package com.example.aiwallpaperui.fragment.promptFragment

import androidx.fragment.app.Fragment

// Producer for self-referencing Fragment
class FragmentSelfProducer(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
    return thisViewModels
}
}
