/*
 * Forwards each call to the wrapped owner producer and returns whatever owner it yields.
 */
package com.example.aiwallpaperui.fragment.promptFragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
