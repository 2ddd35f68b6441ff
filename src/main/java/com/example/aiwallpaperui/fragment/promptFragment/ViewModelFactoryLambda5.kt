package com.example.aiwallpaperui.fragment.promptFragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Kotlin Class implementing Function0 that produces the ViewModelProvider.Factory.
 * 
 * This internal class is part of the fragment viewModels delegate system. This specific
 * implementation falls back to the fragment's defaultViewModelProviderFactory when the
 * owner does not supply one.
 *
 * @param fragment The Fragment containing the ViewModel.
 * @param ownerDelegate A lazy-loaded ViewModelStoreOwner used to check if a default factory is available.
 */
internal class ViewModelFactoryLambda5(
    private val fragment: Fragment,
    /** A lazy-loaded ViewModelStoreOwner used to check if a default factory is available */
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Invokes the function to get the ViewModelProvider.Factory.
     * 
     * Tries to get a default factory from the owner if it implements HasDefaultViewModelProviderFactory.
     * If no default factory is available, falls back to the fragment's defaultViewModelProviderFactory.
     * 
     * @return The ViewModelProvider.Factory to use for ViewModel creation.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Try to get the default ViewModelProvider.Factory from the owner
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            // If the owner provides one, use it
            ?.defaultViewModelProviderFactory
            ?: 
            // Otherwise, fall back to the fragment's default factory
            fragment.defaultViewModelProviderFactory
    }
}
