/*
 * Shows online wallpapers in a two-column grid and falls back to the local server's list when the
 * online result is empty or an error. The adapter and wallpapersList are created in onCreate and
 * outlive the view, so onViewCreated reattaches them. showWallpapers refills that one list, which
 * the adapter shares. Taps copy the list into MainViewModel and open the preview, and heart taps
 * toggle a favorite through MainViewModel. A connectivity observer swaps the grid for an offline
 * animation while nothing is loaded.
 */
package com.example.aiwallpaperui.fragment.homeFragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.example.aiwallpaperui.MyApplication
import com.example.aiwallpaperui.R
import com.example.aiwallpaperui.base.BaseFragment
import com.example.aiwallpaperui.adsData.AdsConstants
import com.example.aiwallpaperui.connectivity.ConnectivityStatus
import com.example.aiwallpaperui.data.remote.datamodels.OnlineWallpaper
import com.example.aiwallpaperui.databinding.FragmentHomeBinding
import com.example.aiwallpaperui.fragment.galleryFragment.galleryData.GalleryAdapter
import com.example.aiwallpaperui.fragment.mainFragment.MainViewModel
import com.example.aiwallpaperui.utlis.Resource
import com.example.aiwallpaperui.utlis.firebaseAnalytics
import com.example.aiwallpaperui.utlis.gone
import com.example.aiwallpaperui.utlis.isNetworkAvailable
import com.example.aiwallpaperui.utlis.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(R.layout.fragment_home) {

    private val sharedViewModel: MainViewModel by activityViewModels()
    private var adapter: GalleryAdapter? = null
    private var connectivityLiveData: ConnectivityStatus? = null
    private val wallpapersList = ArrayList<OnlineWallpaper>()
    /**
     * Tells the preview screen which source the current list came from; showWallpapers sets it
     * together with the list.
     */
    private var isLocaleServerData = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics("homeOnCreate", "OnCreate -> called")
        // Without a context, neither the adapter nor the connectivity source is created, and the
        // grid stays empty.
        val context = context ?: return
        connectivityLiveData = ConnectivityStatus(context)
        adapter = GalleryAdapter(
            context,
            wallpapersList,
            { position ->
                lifecycleScope.launch {
                    // Checked at tap time, so a grid loaded earlier can still be browsed offline
                    // but not previewed.
                    if (context.isNetworkAvailable()) {
                        val args = Bundle().apply {
                            putInt("selectedPosition", position)
                            putString("checkFragment", "fromHomeToWallpaperFragment")
                            putBoolean("isLocaleServerData", isLocaleServerData)
                        }
                        // The preview screen indexes the shared list with selectedPosition.
                        sharedViewModel.previewImagesList.clear()
                        // The copy includes favorites toggled through updateItem, because the
                        // adapter writes into wallpapersList itself.
                        sharedViewModel.previewImagesList.addAll(wallpapersList)
                        firebaseAnalytics("homePreview", "Preview -> called")
                        findNavController().navigate(R.id.previewFragment, args)
                    } else {
                        Toast.makeText(
                            context,
                            "Please check your internet connection and try again",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            },
            { position, data ->
                firebaseAnalytics("homeImageFav", "ImageFav -> clicked")
                lifecycleScope.launch {
                    // A new item with isFavorite flipped, so a favorite becomes false and the
                    // reverse; regular, small and isPro carry over.
                    val imageData = OnlineWallpaper(data.regular, data.small, !data.isFavorite, data.isPro)
                    sharedViewModel.insertFavImage(imageData)
                    // updateItem stores the item into wallpapersList, the adapter's list, and
                    // redraws only that cell.
                    adapter?.updateItem(position, imageData)
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics("homeOnViewCreated", "OnViewCreated -> called")
        binding?.homeViewModel = sharedViewModel
        // Attached again on each view creation because the adapter outlives the view.
        binding?.homeRecyclerView?.layoutManager = GridLayoutManager(requireContext(), 2)
        binding?.homeRecyclerView?.adapter = adapter
        // A list kept from a previous view is shown without the spinner.
        if (wallpapersList.isEmpty()) binding?.progressBar?.show() else binding?.progressBar?.gone()

        sharedViewModel.onlineWallpapersList.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    firebaseAnalytics("homeResourceSuccess", "ResourceSuccess -> called")
                    val results = result.data?.results.orEmpty()
                    // An empty online result is handled like an error and switches to the local
                    // server's wallpapers.
                    if (results.isEmpty()) loadLocalServerWallpapers() else lifecycleScope.launch {
                        val list = ArrayList<OnlineWallpaper>()
                        // Items without a regular image are skipped.
                        results.forEachIndexed { i, item ->
                            val regular = item.onlineWallpaper?.regular ?: return@forEachIndexed
                            // i indexes results, not list, so skipped items shift positions: if
                            // item 0 has no regular and 1 is a premium place, that premium item
                            // lands at list position 0. After a purchase no item is premium.
                            val premium = !MyApplication.isPurchased && i in AdsConstants.listPremiumPlaces
                            list.add(
                                OnlineWallpaper(
                                    regular,
                                    item.onlineWallpaper.small,
                                    sharedViewModel.isImageFavorite(regular),
                                    premium
                                )
                            )
                        }
                        // Marks the list as online data.
                        showWallpapers(list, false)
                    }
                }

                is Resource.Error -> {
                    firebaseAnalytics("homeResourceError", "ResourceError -> called")
                    loadLocalServerWallpapers()
                }

                is Resource.Loading -> binding?.progressBar?.show()
            }
        }

        // Anything but true, including null, takes the offline branch, which acts only while
        // wallpapersList is empty.
        connectivityLiveData?.observe(viewLifecycleOwner) { isNetworkAvailable ->
            if (isNetworkAvailable.contentIfNotHandled == true) {
                binding?.homeRecyclerView?.show()
                binding?.lottieNoInternet?.gone()
            } else if (wallpapersList.isEmpty()) {
                // Wallpapers already shown stay visible offline.
                binding?.homeRecyclerView?.gone()
                binding?.progressBar?.gone()
                binding?.lottieNoInternet?.show()
            }
        }

        binding?.btnGeneratedWithAI?.setOnClickListener {
            firebaseAnalytics("homeGenerateWithAI", "GenerateWithAI -> clicked")
            // Navigates with the parent fragment's controller; with no parent the tap does
            // nothing.
            parentFragment?.findNavController()?.navigate(R.id.action_mainFragment_to_promptFragment)
        }
    }

    /**
     * Fallback when the online search fails: the local server's wallpapers, whose file names the
     * preview screen builds differently, hence isLocaleServerData.
     */
    private fun loadLocalServerWallpapers() {
        lifecycleScope.launch {
            try {
                showWallpapers(sharedViewModel.getLocalSeverWallpapers(), true)
            } catch (e: Exception) {
                // A failure only hides the spinner; whatever list was shown before stays.
                e.printStackTrace()
                binding?.progressBar?.gone()
            }
        }
    }

    private fun showWallpapers(list: ArrayList<OnlineWallpaper>, isLocal: Boolean) {
        isLocaleServerData = isLocal
        // Clears and refills the list object the adapter holds, so the list passed in must not be
        // wallpapersList itself, or it would be emptied first.
        wallpapersList.clear()
        wallpapersList.addAll(list)
        // Passing the same list still triggers notifyDataSetChanged, which redraws the grid.
        adapter?.setArrayList(wallpapersList)
        binding?.progressBar?.gone()
    }
}
