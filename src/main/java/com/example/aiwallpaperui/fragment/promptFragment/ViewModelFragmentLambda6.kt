package com.example.aiwallpaperui.fragment.promptFragment

import androidx.fragment.app.Fragment

/**
 * Kotlin Class implementing Function0 that produces the Fragment.
 * 
 * This internal class is part of the fragment viewModels delegate system.
 * This specific implementation is used directly for fragment-scoped ViewModels.
 *
 * @param fragment The Fragment that will own and use the ViewModel.
 */
internal class ViewModelFragmentLambda6(
    /** The Fragment that will own and use the ViewModel */
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Invokes the function to get the Fragment owner.
     * 
     * For fragment-scoped ViewModels, this simply returns the fragment itself,
     * since the fragment is the owner of the ViewModel.
     * 
     * @return The Fragment that owns the ViewModel.
     */
    override fun invoke(): Fragment = fragment
}
