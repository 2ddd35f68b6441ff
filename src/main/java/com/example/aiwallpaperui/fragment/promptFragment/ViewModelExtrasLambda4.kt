package com.example.aiwallpaperui.fragment.promptFragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * Kotlin Class implementing Function0 that produces the CreationExtras.
 * 
 * This internal class is part of the fragment viewModels delegate system. This specific
 * implementation uses either a custom extras producer or falls back to the owner's default extras.
 *
 * @param extrasProducer Optional function to produce custom CreationExtras.
 * @param ownerDelegate A lazy-loaded ViewModelStoreOwner used for fallback creation extras.
 */
internal class ViewModelExtrasLambda4(
    /** Optional function to produce custom CreationExtras */
    private val extrasProducer: (() -> CreationExtras)?,
    /** A lazy-loaded ViewModelStoreOwner used for fallback creation extras */
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Invokes the function to get the CreationExtras for the ViewModel.
     * 
     * First checks if a custom extrasProducer is provided and uses it if available.
     * Otherwise, falls back to the owner's default creation extras.
     * 
     * @return The CreationExtras instance to use during ViewModel creation.
     */
    override fun invoke(): CreationExtras {
        // Try to get extras from the provided producer first
        return extrasProducer?.invoke()
            // If no producer or null result, try to get default extras from the owner
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                // If the owner is a HasDefaultViewModelProviderFactory, get its default extras
                ?.defaultViewModelCreationExtras
                // If all else fails, return empty extras
                ?: CreationExtras.Empty
    }
}
