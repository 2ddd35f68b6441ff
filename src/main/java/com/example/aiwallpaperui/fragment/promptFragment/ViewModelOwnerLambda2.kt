package com.example.aiwallpaperui.fragment.promptFragment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Kotlin Class implementing Function0 that produces the ViewModelStoreOwner.
 * 
 * This internal class is part of the fragment viewModels delegate system.
 *
 * @param ownerProducer A function that looks up the appropriate owner for the ViewModel.
 */
internal class ViewModelOwnerLambda2(
    /** A function that looks up the appropriate owner for the ViewModel */
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Invokes the producer function to get the ViewModelStoreOwner.
     * 
     * @return The ViewModelStoreOwner from which the ViewModel will be retrieved.
     */
    override fun invoke(): ViewModelStoreOwner {
        // The producer runs on every call, so the owner is never cached here; callers that need a
        // single owner wrap this in a Lazy before reading the store, factory or extras.
        return ownerProducer()
    }
}
