/*
 * Returns the view model store of the lazily resolved owner, resolving it on the first call.
 */
package com.example.aiwallpaperui.fragment.promptFragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreFromOwnerProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
    return ownerDelegate.value.viewModelStore
}
}
