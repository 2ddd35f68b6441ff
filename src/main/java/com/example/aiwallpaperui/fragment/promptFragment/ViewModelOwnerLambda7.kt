package com.example.aiwallpaperui.fragment.promptFragment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Kotlin Class implementing Function0 that produces the ViewModelStoreOwner.
 * 
 * This internal class is part of the fragment viewModels delegate system.
 *
 * @param ownerProducer A function that looks up the appropriate owner for the ViewModel.
 */
internal class ViewModelOwnerLambda7(
    /** A function that looks up the appropriate owner for the ViewModel */
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Invokes the producer function to get the ViewModelStoreOwner.
     * 
     * @return The ViewModelStoreOwner from which the ViewModel will be retrieved.
     */
    override fun invoke(): ViewModelStoreOwner {
        // Each call invokes the producer again, so nothing is cached here; wrapping this in a Lazy
        // is what keeps the store, factory and extras tied to the same owner.
        return ownerProducer()
    }
}
