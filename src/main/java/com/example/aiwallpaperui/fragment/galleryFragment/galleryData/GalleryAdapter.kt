/*
 * Binds wallpaper grid cells. Each bind shows a shimmer, asks Coil for the small or the regular
 * image, and stops the shimmer when the load ends either way. The premium badge and heart icon
 * follow the item's flags. setArrayList and updateItem swap the list or one item and notify the
 * RecyclerView.
 */
package com.example.aiwallpaperui.fragment.galleryFragment.galleryData

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Scale
import com.example.aiwallpaperui.R
import com.example.aiwallpaperui.data.remote.datamodels.OnlineWallpaper
import com.example.aiwallpaperui.databinding.ItemHomeBinding

/**
 * Wallpaper grid; row taps report a position, heart taps report the position and the wallpaper.
 */
class GalleryAdapter(
    private val context: Context,
    private var dataList: ArrayList<OnlineWallpaper>,
    private val callback: (Int) -> Unit,
    private val isFavCallback: (Int, OnlineWallpaper) -> Unit
) : RecyclerView.Adapter<GalleryAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemHomeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val model = dataList[position]
        // Restarted on each bind, since stopShimmer may have hidden it on this recycled holder.
        holder.binding.shimmerContainer.visibility = View.VISIBLE
        holder.binding.shimmerContainer.startShimmer()
        // The small size is enough for a grid cell; the preview loads the regular one.
        val req = ImageRequest.Builder(context)
            .data(model.small?.takeIf { it.isNotEmpty() } ?: model.regular)
            .target(holder.binding.imgHomeWallpaper)
            .error(R.drawable.error_img)
            .scale(Scale.FILL)
            .listener(
                onSuccess = { _, _ -> stopShimmer(holder) },
                onError = { _, _ -> stopShimmer(holder) }
            )
            .build()
        // The request uses small unless it is null or empty, in which case regular is loaded
        // instead.
        context.imageLoader.enqueue(req)

        // isPro == true treats null as not premium, so the badge shows only for an explicit true.
        holder.binding.iconPremuim.visibility = if (model.isPro == true) View.VISIBLE else View.GONE
        holder.binding.iconFavourite.setImageResource(
            if (model.isFavorite) R.drawable.ic_fav_filled else R.drawable.ic_fav
        )
        // Reports the position captured at this bind; setArrayList and updateItem both trigger a
        // rebind, which refreshes it.
        holder.itemView.setOnClickListener {
            callback(position)
        }
        holder.binding.iconFavourite.setOnClickListener {
            // Passes the bound model so the receiver can build the toggled item without reading
            // the list.
            isFavCallback(position, model)
        }
    }

    private fun stopShimmer(holder: ViewHolder) {
        holder.binding.shimmerContainer.stopShimmer()
        holder.binding.shimmerContainer.visibility = View.GONE
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Keeps the reference rather than a copy, so later changes to the caller's list show on the
     * next bind; notifyDataSetChanged rebinds every cell.
     */
    fun setArrayList(list: ArrayList<OnlineWallpaper>) {
        this.dataList = list
        notifyDataSetChanged()
    }

    fun updateItem(position: Int, item: OnlineWallpaper) {
        // Writes into dataList, the same list object the caller passed in, then rebinds just that
        // cell.
        dataList[position] = item
        notifyItemChanged(position)
    }
}
