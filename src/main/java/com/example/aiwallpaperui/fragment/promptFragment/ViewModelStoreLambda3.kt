package com.example.aiwallpaperui.fragment.promptFragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Kotlin Class implementing Function0 that produces the ViewModelStore.
 * 
 * This internal class is part of the fragment viewModels delegate system. This specific
 * implementation extracts the ViewModelStore from the ViewModelStoreOwner.
 *
 * @param ownerDelegate A lazy-loaded ViewModelStoreOwner from which to retrieve the store.
 */
internal class ViewModelStoreLambda3(
    /** A lazy-loaded ViewModelStoreOwner from which to retrieve the store */
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * Invokes the function to get the ViewModelStore from its owner.
     * 
     * This triggers evaluation of the lazy ownerDelegate and then
     * retrieves the ViewModelStore from that owner.
     * 
     * @return The ViewModelStore instance from the owner.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
