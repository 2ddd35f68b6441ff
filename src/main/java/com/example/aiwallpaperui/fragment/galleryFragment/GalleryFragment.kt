/*
 * Shows the gallery's wallpapers grouped by type, one tab per type over a ViewPager2, using data
 * from the activity-scoped MainViewModel. In onViewCreated it observes the shared wallpaper
 * resource and switches the progress bar, tabs and pager for the Loading, Success and Error
 * states. On Success it copies the data into the shared galleryDataList and rebuilds the pager. A
 * connectivity LiveData created in onCreate shows the no-internet animation only while that list
 * is empty. When the network returns, it re-subscribes to the shared loading flag. The selected
 * page is kept in a companion field so a rebuilt pager reopens on it.
 */
package com.example.aiwallpaperui.fragment.galleryFragment

import android.os.Bundle
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.aiwallpaperui.R
import com.example.aiwallpaperui.connectivity.ConnectivityStatus
import com.example.aiwallpaperui.data.remote.datamodels.OnlineWallpapersWithType
import com.example.aiwallpaperui.databinding.FragmentGalleryBinding
import com.example.aiwallpaperui.fragment.mainFragment.MainViewModel
import com.example.aiwallpaperui.utlis.Resource
import com.example.aiwallpaperui.utlis.firebaseAnalytics
import com.example.aiwallpaperui.utlis.gone
import com.example.aiwallpaperui.utlis.show
import com.example.aiwallpaperui.viewPagerAdapter.ViewPagerAdapterForSingleFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.example.aiwallpaperui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class GalleryFragment :
    Hilt_GalleryFragment<FragmentGalleryBinding>(R.layout.fragment_gallery) {
    /**
     * Replaced with a new instance each time setDataViewPager runs.
     */
    private var adapter: ViewPagerAdapterForSingleFragment? = null

    //Reference to share data between fragments
    private val sharedViewModel: MainViewModel by activityViewModels()

    //Keeping track of last tab pos.
    companion object {
        // A companion field is shared by every GalleryFragment instance and survives view
        // recreation. onPageSelected writes it, and onDestroy resets it to 0.
        var lastSelectedTabPos: Int = 0
    }

    private var connectivityLiveData: ConnectivityStatus? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics("galleryOnCreate", "OnCreate -> called")
        // Created in onCreate so it already exists when onViewCreated observes it. requireContext
        // requires the fragment to be attached.
        connectivityLiveData = ConnectivityStatus(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics("galleryOnViewCreated", "OnViewCreated -> called")
        sharedViewModel.onlineWallpapersListGallery.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    firebaseAnalytics("galleryResourceSuccess", "ResourceSuccess -> called")
                    // Clearing before addAll replaces the list rather than appending to it on each
                    // new Success. The connectivity observer also reads this list to decide
                    // whether to show the offline view.
                    sharedViewModel.galleryDataList.clear()
                    sharedViewModel.galleryDataList.addAll(it.data ?: emptyList())
                    setDataViewPager(sharedViewModel.galleryDataList)
                    binding?.tabLayout?.show()
                    binding?.viewPager2?.show()
                    binding?.progressBar?.gone()
                }
                is Resource.Error -> {
                    binding?.progressBar?.gone()
                    binding?.tabLayout?.gone()
                    binding?.viewPager2?.gone()
                    firebaseAnalytics("galleryResourceError", "ResourceError -> called")

                }
                is Resource.Loading -> {
                    binding?.progressBar?.show()
                    binding?.tabLayout?.gone()
                    binding?.viewPager2?.gone()
                    firebaseAnalytics("galleryResourceLoading", "ResourceLoading -> called")

                }
            }
        }
        //Observing Internet
        connectivityLiveData?.observe(viewLifecycleOwner) { isNetworkAvailable ->
            if (isNetworkAvailable.contentIfNotHandled == true) {
                binding?.allViewInGroup?.show()
                binding?.lottieNoInternet?.gone()
                // This observer is added each time the network comes back, replacing the one before.
                sharedViewModel.isLoading.removeObservers(viewLifecycleOwner)
                sharedViewModel.isLoading.observe(viewLifecycleOwner){
                    // Only a true value shows the progress bar; false or a null content restores
                    // the pager and tabs.
                    if (it.contentIfNotHandled == true){
                        binding?.progressBar.show()
                        binding?.viewPager2?.gone()
                        binding?.tabLayout?.gone()
                    }else{
                        binding?.progressBar.gone()
                        binding?.viewPager2?.show()
                        binding?.tabLayout?.show()
                    }
                }
            } else {
                // A false or null network value lands here. Tabs that are already loaded stay
                // visible offline; the group is hidden only when no gallery data exists.
                if (sharedViewModel.galleryDataList.isEmpty()) {
                    binding?.allViewInGroup?.gone()
                    binding?.lottieNoInternet?.show()
                }
            }
        }
    }

    private fun setDataViewPager(dataList: List<OnlineWallpapersWithType>) {
        try {
            // Page fragments use childFragmentManager and the view lifecycle, so they belong to
            // this fragment's view rather than to the activity.
            adapter = ViewPagerAdapterForSingleFragment(
                dataList = dataList,
                fragmentManager = childFragmentManager,
                lifecycle = viewLifecycleOwner.lifecycle
            )
            binding?.viewPager2?.adapter = adapter
            val tabLayout: TabLayout? = binding?.tabLayout
            val viewPager2: ViewPager2? = binding?.viewPager2
            if (tabLayout != null && viewPager2 != null) {
                // The tab at index pos is labelled with the type of the list item at the same
                // index, so there is one tab per list entry.
                TabLayoutMediator(tabLayout, viewPager2) { tab, pos ->
                    binding?.viewPager2?.setCurrentItem(tab.position, false)
                    tab.text = dataList[pos].type
                }.attach()
                //Reducing touch sensitivity.
                binding?.viewPager2?.let { reduceDragSensitivity(it) }
                //Keeping track of last tab pos if interaction happens go to that position.
                binding?.viewPager2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        lastSelectedTabPos = position
                    }
                })
                // Set custom margin between tabs
                for (i in 0 until (binding?.tabLayout?.tabCount ?: 0) - 1) {
                    val vg = binding?.tabLayout?.getChildAt(0) as ViewGroup
                    val tab = vg.getChildAt(i)
                    val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(0, 0, 10, 0)
                    tab.requestLayout()
                }
                // Runs after the page callback is registered, so the restored position is written
                // back into lastSelectedTabPos unchanged.
                binding?.viewPager2?.setCurrentItem(lastSelectedTabPos, false)
            }
        } catch (e: Exception) {
            // An exception at any step leaves the pager set up only as far as it got.
            e.printStackTrace()
        }
    }

    //Reduce Drag Sensitivity
    private fun reduceDragSensitivity(viewPager: ViewPager2) {
        try {
            // Reads private fields through reflection. If a field is absent, the Throwable catch
            // keeps the default drag sensitivity.
            val recyclerView = ViewPager2::class.java.getDeclaredField("mRecyclerView").apply {
                isAccessible = true
            }.get(viewPager) as RecyclerView
            val touchSlopField =
                RecyclerView::class.java.getDeclaredField("mTouchSlop").apply { isAccessible = true }
            val touchSlop = ViewConfiguration.get(viewPager.context).scaledTouchSlop
            // Multiplies the slop by four. If the system slop were 8 px, a drag would have to move
            // 32 px before paging starts.
            touchSlopField.set(recyclerView, touchSlop * 4)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    override fun onDestroy() {
        firebaseAnalytics("galleryOnDestroy", "OnDestroy -> called")
        super.onDestroy()
        // Reset in onDestroy so the next instance starts on the first tab.
        lastSelectedTabPos = 0
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalytics("galleryOnResume", "OnResume -> called")
    }
}
