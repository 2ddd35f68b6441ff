/*
 * Toggles the favourite state of the wallpaper at the fragment's selected position. It saves a
 * copy through the shared view model, then either drops the item from the list when opened from
 * favourites or flips the heart icon and the list's flag. The icon's tag is the state both steps
 * read, so it has to change only after the save.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

import androidx.navigation.fragment.findNavController
import com.example.aiwallpaperui.R
import com.example.aiwallpaperui.data.remote.datamodels.OnlineWallpaper

class ToggleFavouriteAction(private val fragment: PreviewFragment) {
    /**
     * Saves the item with the flag opposite to the stored one the icon shows, then updates the
     * list or the icon.
     */
    suspend fun run() {
        // If the tag is true (filled heart), the copy is saved with false; a null or false tag
        // saves true.
        fragment.sharedViewModel.insertFavImage(
            OnlineWallpaper(
                fragment.sharedViewModel.previewImagesList[fragment.selectedPosition].regular,
                fragment.sharedViewModel.previewImagesList[fragment.selectedPosition].small,
                fragment.binding?.icFav?.tag != true,
                fragment.sharedViewModel.previewImagesList[fragment.selectedPosition].isPro
            )
        )
        if (fragment.arguments?.getString("checkFragment") == "fromFavouriteFragment") {
            // Opened from favourites, the last item is not removed from the list; the screen just
            // closes.
            if (fragment.sharedViewModel.previewImagesList.size == 1) {
                fragment.findNavController().navigateUp()
            } else {
                fragment.sharedViewModel.previewImagesList.removeAt(fragment.selectedPosition)
                fragment.previewAdapter?.notifyItemRemoved(fragment.selectedPosition)
            }
        } else {
            val areEqual = fragment.binding?.icFav?.tag == true
            if (areEqual) {
                fragment.binding?.icFav?.tag = false
                fragment.binding?.icFav?.setImageResource(R.drawable.preview_unfill_heart)
                // The list's flag follows the new icon, so the next tap flips it back.
                fragment.sharedViewModel.previewImagesList[fragment.selectedPosition].isFavorite =
                    false
            } else {
                fragment.binding?.icFav?.tag = true
                fragment.binding?.icFav?.setImageResource(R.drawable.preview_fill_heart)
                fragment.sharedViewModel.previewImagesList[fragment.selectedPosition].isFavorite =
                    true
            }
        }
    }
}
