/*
 * Returns the host activity's default view model factory, read fresh on each call, so the fragment
 * must be attached when invoked.
 */
package com.example.aiwallpaperui.fragment.promptFragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val thisActivityViewModels: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
    return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
}
