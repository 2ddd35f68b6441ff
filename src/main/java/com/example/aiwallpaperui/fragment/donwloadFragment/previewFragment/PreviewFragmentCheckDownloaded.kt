/*
 * Decides which action buttons the preview screen shows for the selected image, based on whether
 * its file already exists on disk. The "checkFragment" argument picks how the file is found: from
 * the item's regular URI for the creation and collection screens, or from destPath and
 * filteredFileName otherwise. The existence check runs on the caller's dispatcher, and the view
 * changes run afterwards on the main dispatcher. The outcome is also kept in isAlreadyDownloaded,
 * and a found file resets AppConstants.IS_DELETED_DONE to false.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

import android.net.Uri
import android.util.Log
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieDrawable
import com.example.aiwallpaperui.MyApplication
import com.example.aiwallpaperui.R
import com.example.aiwallpaperui.utlis.AppConstants
import com.example.aiwallpaperui.utlis.gone
import com.example.aiwallpaperui.utlis.invisible
import com.example.aiwallpaperui.utlis.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun PreviewFragment.checkDownloadedFile() {
    if(arguments?.getString("checkFragment") == "fromCreationFragment" || arguments?.getString(
            "checkFragment"
        ) == "fromCollectionFragment"){
        // selectedPosition must be a valid index into previewImagesList, otherwise this throws.
        val item = sharedViewModel.previewImagesList[selectedPosition]
        val uri = Uri.parse(item.regular)
        // With no context, the whole function returns here and no button state changes.
        val file = File(getRealPathFromURI(context ?: return, uri))
        val exists = file.exists()
        withContext(Dispatchers.Main) {
            if (exists) {
                Log.e(
                    "initViewPager2",
                    "onPageSelected:exists =${file.absolutePath}"
                )
                AppConstants.IS_DELETED_DONE = false
                isAlreadyDownloaded = true
                binding?.btnDelete?.show()
                binding?.btnSetWallpaper?.show()
                binding?.btnUpgrade?.invisible()
                binding?.imgTickIcon?.show()
            } else {
                Log.e("initViewPager2", "onPageSelected:exists = false")
                isAlreadyDownloaded = false
                binding?.btnDelete?.show()
                binding?.imgTickIcon?.gone()
                // Without a context the block exits here, after the delete button was already
                // shown but before its background and text switch to the download look.
                binding?.btnDelete?.setBackgroundDrawable(ContextCompat.getDrawable(context ?: return@withContext,R.drawable.bg_green_button))
                binding?.btnDelete?.text = context?.getString(R.string.download)
            }
        }
    }else{
        val file = File(destPath, filteredFileName)
        val exists = file.exists()
        withContext(Dispatchers.Main) {
            if (exists) {
                Log.e(
                    "initViewPager2", "onPageSelected:exists =${file.absolutePath}"
                )
                AppConstants.IS_DELETED_DONE = false
                isAlreadyDownloaded = true
                // In this flow a saved file hides the delete button and leaves setting the
                // wallpaper as the main action.
                binding?.btnDelete?.invisible()
                binding?.btnUpgrade?.invisible()
                binding?.btnSetWallpaper?.show()
                binding?.imgTickIcon?.show()
            } else {
                Log.e("initViewPager2", "onPageSelected:exists = false")
                // Pro images are gated only when not saved and not purchased; the looping upgrade
                // animation then replaces the other actions and sharing is hidden.
                if (sharedViewModel.previewImagesList[selectedPosition].isPro == true && !MyApplication.isPurchased()) {
                    binding?.btnDelete?.invisible()
                    binding?.imgTickIcon?.invisible()
                    binding?.btnSetWallpaper?.invisible()
                    binding?.btnUpgrade?.show()

                    binding?.btnUpgrade?.repeatMode = LottieDrawable.RESTART
                    binding?.btnUpgrade?.repeatCount = LottieDrawable.INFINITE
                    binding?.btnUpgrade?.playAnimation()

                    binding?.icShare?.gone()
                }else{
                    // btnDelete doubles as the download button here, restyled green and
                    // relabelled.
                    isAlreadyDownloaded = false
                    binding?.btnSetWallpaper?.show()
                    binding?.btnUpgrade?.gone()
                    binding?.btnDelete?.show()
                    binding?.imgTickIcon?.gone()
                    binding?.btnDelete?.setBackgroundDrawable(
                        ContextCompat.getDrawable(context ?: return@withContext,R.drawable.bg_green_button))
                    binding?.btnDelete?.text = context?.getString(R.string.download)
                    binding?.icShare?.show()
                }
            }
        }
    }
}
