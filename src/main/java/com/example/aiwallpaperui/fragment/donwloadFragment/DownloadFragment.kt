/*
 * Hosts two tabs in a ViewPager2, a CollectionFragment and a CreationFragment, with titles from
 * string resources joined to the pages by TabLayoutMediator. It also binds DownloadViewModel to
 * the layout and logs an analytics event when the view is created.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.aiwallpaperui.R
import com.example.aiwallpaperui.base.BaseFragment
import com.example.aiwallpaperui.databinding.FragmentDownloadBinding
import com.example.aiwallpaperui.fragment.donwloadFragment.collectionFragment.CollectionFragment
import com.example.aiwallpaperui.fragment.donwloadFragment.creationFragment.CreationFragment
import com.example.aiwallpaperui.utlis.firebaseAnalytics
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class DownloadFragment : Hilt_DownloadFragment<FragmentDownloadBinding>(R.layout.fragment_download) {

    private val viewModel: DownloadViewModel by viewModels()
    private val tabTitles = arrayOf(R.string.collections, R.string.creations)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics("downloadOnViewCreated", "OnViewCreated -> called")
        binding?.viewModel = viewModel
        // With no binding, the fragment returns before building the pager or the tabs.
        val tabLayout = binding?.tabLayout ?: return
        val viewPager2 = binding?.viewPager2 ?: return
        // Tab 0 holds the downloaded wallpapers, tab 1 the saved AI creations.
        viewPager2.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            // The page count follows tabTitles, so a third title would add a page at position 2,
            // which the else branch would fill with CreationFragment.
            override fun getItemCount(): Int = tabTitles.size
            override fun createFragment(position: Int): Fragment =
                if (position == 0) CollectionFragment() else CreationFragment()
        }
        // attach() labels each tab from tabTitles at the same position; for example, tab 1 gets
        // R.string.creations.
        TabLayoutMediator(tabLayout, viewPager2) { tab, pos ->
            tab.text = getString(tabTitles[pos])
        }.attach()
    }
}
