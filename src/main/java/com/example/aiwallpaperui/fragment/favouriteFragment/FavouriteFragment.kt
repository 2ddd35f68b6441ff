/*
 * Shows the user's favourite wallpapers in a three-column grid and reacts to taps on them. The
 * adapter is built once in onCreate with two click callbacks, then attached to the grid each time
 * a view is created. A collector on the activity-scoped MainViewModel's favoriteImages stream
 * passes every emitted list to the adapter, toggles the not-found text, and copies non-empty lists
 * into previewImagesList. Both callbacks check connectivity first and show a toast instead when
 * offline.
 */
package com.example.aiwallpaperui.fragment.favouriteFragment

import android.os.Bundle
import android.os.TransactionTooLargeException
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.example.aiwallpaperui.R
import com.example.aiwallpaperui.data.remote.datamodels.OnlineWallpaper
import com.example.aiwallpaperui.databinding.FragmentFavouriteBinding
import com.example.aiwallpaperui.fragment.mainFragment.MainViewModel
import com.example.aiwallpaperui.utlis.firebaseAnalytics
import com.example.aiwallpaperui.utlis.isNetworkAvailable
import com.example.aiwallpaperui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class FavouriteFragment :
    Hilt_FavouriteFragment<FragmentFavouriteBinding>(R.layout.fragment_favourite) {

    /**
     * Created in onCreate rather than onViewCreated, so the same adapter instance is reused when
     * the view is recreated while the fragment lives.
     */
    var dataAdapter: FavouriteAdapter? = null
    /**
     * Scoped to the activity, so favoriteImages and previewImagesList are shared with other
     * fragments under the same activity.
     */
    private val sharedViewModel by activityViewModels<MainViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics("favouriteOnCreate", "OnCreate -> called")

        val context = requireContext()
        val previewList = ArrayList<OnlineWallpaper>()
        // Sends only the tapped index and a source tag to the preview screen; the index lines up
        // with previewImagesList because the collector copies each non-empty list there before
        // giving the same list to the adapter.
        val onPreviewClick: (Int) -> Unit = { position ->
            lifecycleScope.launch {
                val hasInternet = isNetworkAvailable(requireContext())
                if (hasInternet) {
                    try {
                        val args = Bundle()
                        args.putInt("selectedPosition", position)
                        args.putString("checkFragment", "fromFavouriteFragment")
                        firebaseAnalytics("favouritePreview", "Preview -> called")
                        findNavController().navigate(R.id.previewFragment, args)
                    } catch (e: TransactionTooLargeException) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Please check your internet connection and try again",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }
        }
        // Builds a new OnlineWallpaper from the tapped one's regular, small and isPro values with
        // the third constructor argument set to false, and hands it to insertFavImage.
        val onLikeClick: (OnlineWallpaper) -> Unit = { wallpaper ->
            lifecycleScope.launch {
                val hasInternet = isNetworkAvailable(requireContext())
                if (hasInternet) {
                    firebaseAnalytics("favouriteLikeIcon", "LikeIcon -> clicked")
                    lifecycleScope.launch {
                        sharedViewModel.insertFavImage(
                            OnlineWallpaper(wallpaper.regular, wallpaper.small, false, wallpaper.isPro)
                        )
                    }
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Please check your internet connection and try again",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        dataAdapter = FavouriteAdapter(context, previewList, onPreviewClick, onLikeClick)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics("favouriteOnViewCreated", "OnViewCreated -> called")


        // Runs on every view creation because the previous view's RecyclerView is gone after
        // onDestroyView.
        binding?.favouriteRecyclerView?.layoutManager = GridLayoutManager(requireContext(), 3)
        binding?.favouriteRecyclerView?.adapter = dataAdapter
        // Collection runs on the view's lifecycleScope, so each view has one collector that stops
        // at onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.favoriteImages.collect {
                Log.i("FavouriteLog", "onViewCreated:favoriteImages = ${it.size} ")
                // An empty emission clears the grid and shows the not-found text;
                // previewImagesList keeps its previous contents in this branch.
                if (it.isEmpty()) {
                    dataAdapter?.setArrayList(ArrayList())
                    binding?.txtNotFound?.visibility = View.VISIBLE
                    Log.i("FavouriteLog", "onViewCreated:favoriteImages ggg = ${it.size} ")
                } else {
                    // Cleared before addAll so previewImagesList matches only the latest emission,
                    // e.g. going from 5 favourites to 4 leaves 4 entries rather than 9.
                    sharedViewModel.previewImagesList.clear()
                    sharedViewModel.previewImagesList.addAll(it)
                    binding?.txtNotFound?.visibility = View.GONE
                    dataAdapter?.setArrayList(it as ArrayList<OnlineWallpaper>)
                }
            }
        }
        // The back icon pops this screen off the navigation back stack.
        binding?.icBack?.setOnClickListener {
            findNavController().popBackStack()
        }

    }


}
