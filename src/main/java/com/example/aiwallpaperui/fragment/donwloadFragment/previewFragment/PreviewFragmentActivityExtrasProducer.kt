/*
 * Hands out ViewModel creation extras, using the caller's producer when one is given and otherwise
 * the hosting activity's default extras.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class PreviewFragmentActivityExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // requireActivity throws if the fragment is not attached, so this must be invoked only
        // while attached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

}
