/*
 * Feeds ViewPager2 one GalleryDataFragment per dataList entry, so the page count always equals the
 * list size.
 */
package com.example.aiwallpaperui.viewPagerAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.aiwallpaperui.data.remote.datamodels.OnlineWallpapersWithType
import com.example.aiwallpaperui.fragment.galleryFragment.galleryData.GalleryDataFragment

/**
 * One gallery page per category; each page gets that category's wallpapers.
 */
class ViewPagerAdapterForSingleFragment(
    private val dataList: List<OnlineWallpapersWithType>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = dataList.size

    /**
     * Each page gets a fresh ArrayList copy of its entry's wallpapers. FragmentStateAdapter may
     * rebuild a page later, and a rebuilt page reads dataList again at the same position.
     */
    override fun createFragment(position: Int): Fragment =
        GalleryDataFragment.newInstance(ArrayList(dataList[position].wallpapers))
}
