/*
 * Hands out the hosting activity's default ViewModel factory, so ViewModels get built the way the
 * activity builds them.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class PreviewFragmentActivityFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // This throws if the fragment is not attached to an activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
