/*
 * Shows a two-column grid of wallpapers built from a list of Results passed in through the
 * fragment arguments. newInstance stores that list, and onCreate reads it back and builds the
 * GalleryAdapter with a preview callback and a favorite-toggle callback. onCreateView rebuilds
 * resultList from the list, asking the shared MainViewModel which images are favorites, and
 * onViewCreated attaches the adapter. resultList is the list handed to the adapter and also the
 * one copied into the view model's preview list, so a tapped position indexes the same items on
 * both screens.
 */
package com.example.aiwallpaperui.fragment.galleryFragment.galleryData

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import com.example.aiwallpaperui.MyApplication
import com.example.aiwallpaperui.R
import com.example.aiwallpaperui.adsData.AdsConstants
import com.example.aiwallpaperui.data.remote.datamodels.OnlineWallpaper
import com.example.aiwallpaperui.data.remote.datamodels.Results
import com.example.aiwallpaperui.databinding.FragmentGalleryDataBinding
import com.example.aiwallpaperui.fragment.mainFragment.MainViewModel
import com.example.aiwallpaperui.utlis.Event
import com.example.aiwallpaperui.utlis.firebaseAnalytics
import com.example.aiwallpaperui.utlis.isNetworkAvailable

import com.example.aiwallpaperui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(BaseFragment::class)
class GalleryDataFragment :
    Hilt_GalleryDataFragment<FragmentGalleryDataBinding>(R.layout.fragment_gallery_data) {

    companion object {
        private const val ARG_DUMMY_DATA = "dummy_data"
        /**
         * Stores the list under ARG_DUMMY_DATA, and onCreate reads it back with the same key, so
         * the two must change together.
         */
        fun newInstance(dummyData: ArrayList<Results>): GalleryDataFragment {
            val fragment = GalleryDataFragment()
            val args = Bundle().apply {
                putParcelableArrayList(ARG_DUMMY_DATA, dummyData)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private val sharedViewModel: MainViewModel by activityViewModels()
    private var adapter: GalleryAdapter? = null
    /**
     * Source items from the arguments, kept so that each new view can rebuild resultList from
     * them.
     */
    private var dataList: ArrayList<Results>? = arrayListOf()
    /**
     * Display items derived from dataList. The list is emptied and refilled on each onCreateView,
     * and both adapter callbacks read it.
     */
    private var resultList: ArrayList<OnlineWallpaper>? = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics("galleryDataOnCreate","OnCreate -> called")
        arguments?.let { bundle ->
            dataList = when {
                // From API 33 the typed getter is used, and older versions fall back to the
                // untyped, deprecated overload.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    bundle.getParcelableArrayList(ARG_DUMMY_DATA, Results::class.java)
                }
                else -> {
                    @Suppress("DEPRECATION")
                    bundle.getParcelableArrayList(ARG_DUMMY_DATA)
                }
            }
        }
        // If there is no context yet, onCreate returns here and adapter stays null, so
        // onViewCreated attaches nothing.
        adapter = GalleryAdapter(
            context ?: return,
            resultList ?: arrayListOf(),
            { position ->
                lifecycleScope.launch {
                    if (context.isNetworkAvailable()) {
                        val args = Bundle().apply {
                            putInt("selectedPosition", position)
                            putString("checkFragment", "fromGalleryFragment")
                        }
                        // The preview screen reads previewImagesList, so it is replaced with the
                        // current grid contents before navigating with the tapped position.
                        sharedViewModel.previewImagesList.clear()
                        sharedViewModel.previewImagesList.addAll(resultList ?: arrayListOf())
                        firebaseAnalytics("galleryDataPreview","Preview -> called")
                        findNavController().navigate(R.id.previewFragment, args)
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "Please check your internet connection and try again",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            },
            { position, data ->
                firebaseAnalytics("galleryDataImageFav","ImageFav -> clicked")

                lifecycleScope.launch {
                    if (context.isNetworkAvailable()) {
                        // Builds a copy with isFavorite flipped. The same object is saved through
                        // the view model and swapped into the adapter at that position, so the
                        // stored state and the cell agree.
                        val imageData = OnlineWallpaper(
                            regular = data.regular,
                            small = data.small,
                            isFavorite = data.isFavorite.not(),
                            isPro = data.isPro
                        )
                        sharedViewModel.insertFavImage(imageData)
                        adapter?.updateItem(position, imageData)
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "Please check your internet connection and try again",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Emptied before reloading so that recreating the view, for example after coming back from
        // the preview screen, does not append the same wallpapers twice.
        if (!resultList.isNullOrEmpty()) {
            resultList?.clear()
        }
        dataList?.let { getData(it) }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun getData(dataList: ArrayList<Results>?) {
        try {
            // Tied to the view, so a load still running when the view is destroyed stops there.
            viewLifecycleOwner.lifecycleScope.launch {
                // Items are handled one at a time. The favorite lookup runs on IO, then the add
                // switches to Main, so resultList keeps the source order and is only changed on
                // the main thread.
                dataList?.forEachIndexed { i, item ->
                    val premium = if (!MyApplication.isPurchased()) i in AdsConstants.listPremiumPlaces else false
                    withContext(Dispatchers.IO){
                        val isFavImage = sharedViewModel.isImageFavorite(item.onlineWallpaper?.regular.orEmpty())
                        // An item with no onlineWallpaper or no regular URL leaves withContext
                        // early and is not added.
                        val imageData = OnlineWallpaper(
                            regular = item.onlineWallpaper?.regular ?: return@withContext,
                            small = item.onlineWallpaper.small,
                            isFavorite = isFavImage,
                            isPro = premium
                        )
                        withContext(Dispatchers.Main){
                            resultList?.add(imageData)

                        }

                    }
                }
                // The adapter gets the list only after the whole loop has finished.
                resultList?.let { adapter?.setArrayList(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics("galleryDataOnViewCreated","OnViewCreated -> called")
        // Two columns per row.
        binding?.galleryDataRecyclerView?.layoutManager =
            GridLayoutManager(requireContext(), 2)
        binding?.galleryDataRecyclerView?.adapter = adapter
        // Posts a false loading Event to the shared view model once the grid is set up.
        sharedViewModel.isLoading.value = Event(false)
    }

}
