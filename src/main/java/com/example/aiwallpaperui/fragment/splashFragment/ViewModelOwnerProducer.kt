/*
 * Wraps a producer and casts its result to ViewModelStoreOwner. A result that is not an owner
 * throws ClassCastException.
 */
package com.example.aiwallpaperui.fragment.splashFragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
