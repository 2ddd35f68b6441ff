/*
 * Shows the images held in the activity-scoped MainViewModel as a two-column grid and sends taps
 * to the preview screen. On view creation it builds an adapter over dataList and attaches it to
 * the RecyclerView. It then rebuilds both dataList and the shared previewImagesList from
 * imagesLists, so the two lists have matching indices. Because the view model is shared across the
 * activity, clearing previewImagesList here replaces whatever another screen left in it.
 */
package com.example.aiwallpaperui.fragment.generatedWallpaperFragment

import android.os.Bundle
import android.os.TransactionTooLargeException
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.example.aiwallpaperui.R
import com.example.aiwallpaperui.data.remote.datamodels.Image
import com.example.aiwallpaperui.data.remote.datamodels.OnlineWallpaper
import com.example.aiwallpaperui.databinding.FragmentGenratedWallpaperBinding
import com.example.aiwallpaperui.fragment.mainFragment.MainViewModel
import com.example.aiwallpaperui.utlis.firebaseAnalytics
import com.example.aiwallpaperui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Collections

@AndroidEntryPoint(BaseFragment::class)
class GeneratedWallpaperFragment :
    Hilt_GeneratedWallpaperFragment<FragmentGenratedWallpaperBinding>(R.layout.fragment_genrated_wallpaper) {

    private var adapter: GeneratedWallpaperAdapter? = null
    private var isDownloadedLocalList: ArrayList<Boolean>? = null
    private val sharedViewModel : MainViewModel by activityViewModels()
    private var dataList : ArrayList<GeneratedEntity> = arrayListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        firebaseAnalytics("generatedWallpaperOnCreate","OnCreate -> called")

        // Marks every image as not downloaded at the start; its size must match imagesLists,
        // because the loop below reads it by the same index.
        isDownloadedLocalList = ArrayList(Collections.nCopies(sharedViewModel.imagesLists.size, false))
        // Without a context no adapter is created, and setup stops before the grid and the back
        // button are wired.
        context?.let { ctx ->
            adapter = GeneratedWallpaperAdapter(ctx,dataList){ position ->
                try {
                    val bundle = Bundle()
                    // Only the tapped index and a source tag go into the Bundle; the image string
                    // is not passed.
                    bundle.putInt("selectedPosition", position)
                    bundle.putString("checkFragment", "fromGeneratedWallpaperFragment")
                    firebaseAnalytics("generatedWallpaperPreview","Preview -> called")
                    findNavController().navigate(
                        R.id.action_generatedWallpaperFragment_to_previewFragment, bundle
                    )
                }catch (e: TransactionTooLargeException){
                    e.printStackTrace()
                }
            }
        } ?: return
        firebaseAnalytics("generatedWallpaperOnViewCreated","OnViewCreated -> called")
        binding?.generatedWallpaperRecyclerView?.apply {
            layoutManager = GridLayoutManager(this@GeneratedWallpaperFragment.context, 2)
            adapter = this@GeneratedWallpaperFragment.adapter
        }
        // Clearing both lists first keeps a repeated onViewCreated call, such as after returning
        // from preview, from appending duplicate entries.
        dataList.clear()
        sharedViewModel.previewImagesList.clear()
        for (i in 0 until sharedViewModel.imagesLists.size){
            dataList.add(GeneratedEntity(
                pos = i,
                isDownloaded = isDownloadedLocalList?.get(i) ?: false,
                imgUrl = sharedViewModel.imagesLists[i].base64Image))

            // With three images, previewImagesList gets three entries at indices 0 to 2 holding
            // the same base64Image strings as dataList's imgUrl, matching the positions the click
            // handler sends.
            sharedViewModel.previewImagesList.add(OnlineWallpaper(
                sharedViewModel.imagesLists[i].base64Image, null, false, null
            ))
        }
        adapter?.setArrayList(dataList)

        binding?.icBack?.setOnClickListener {

            firebaseAnalytics("generatedWallpaperBackPressed","BackPressed -> called")
            findNavController().popBackStack()
        }
    }
}
