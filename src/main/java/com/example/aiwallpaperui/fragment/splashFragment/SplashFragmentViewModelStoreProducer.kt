/*
 * Returns the owner's ViewModelStore, resolving the lazy owner the first time invoke runs.
 */
package com.example.aiwallpaperui.fragment.splashFragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class SplashFragmentViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
