/*
 * Supplies CreationExtras for a view model by falling back in order: the caller's producer when
 * present and non-null, then the owner's default extras if it offers a default factory, else
 * CreationExtras.Empty.
 */
package com.example.aiwallpaperui.fragment.splashFragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class SplashFragmentViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * The lazy owner is resolved only when the caller's producer is missing or yields null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
