/*
 * Callable that returns the host activity's ViewModelStore; requireActivity throws if the fragment
 * is not attached.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider (private val fragment:Fragment):(()->ViewModelStore){
    override fun invoke() = fragment.requireActivity().viewModelStore
}
