/*
 * Hands back the host activity's view model store, so view models obtained through it live at
 * activity scope.
 */
package com.example.aiwallpaperui.fragment.promptFragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val thisActivityViewModels: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
    return thisActivityViewModels.requireActivity().viewModelStore
}
}
