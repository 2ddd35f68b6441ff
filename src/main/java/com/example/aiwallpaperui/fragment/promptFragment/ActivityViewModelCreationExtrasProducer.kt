/*
 * Supplies view model creation extras, using the given producer when present and otherwise the
 * host activity's defaults.
 */
package com.example.aiwallpaperui.fragment.promptFragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisActivityViewModels: Fragment
) : () -> CreationExtras {
    /**
     * requireActivity throws if the fragment is not attached at call time.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
}
