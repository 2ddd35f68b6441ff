/*
 * Shows a list of wallpapers in a RecyclerView. For each row it loads the wallpaper's regular URL
 * into the image view with Coil and sets the favourite icon's checked state. A tap on the row
 * passes the bound position to callback. A tap on the icon passes the wallpaper object to
 * isFavCallback, so the owner decides how to change it. Calling setArrayList swaps the data and
 * redraws every row.
 */
package com.example.aiwallpaperui.fragment.favouriteFragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Scale
import com.example.aiwallpaperui.R
import com.example.aiwallpaperui.data.remote.datamodels.OnlineWallpaper
import com.example.aiwallpaperui.databinding.ItemFavouriteBinding

class FavouriteAdapter(
    private val context: Context,
    private var dataList: ArrayList<OnlineWallpaper>,
    val callback: (Int) -> Unit,
    private val isFavCallback: (OnlineWallpaper) -> Unit
) : RecyclerView.Adapter<FavouriteAdapter.ViewHolder>() {


    class ViewHolder(val binding: ItemFavouriteBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemFavouriteBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The click lambdas keep this bind's position and model, and setArrayList rebinds every row
     * with fresh values.
     */
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val model = dataList[position]
        holder.binding.imgFavoriteWallpaper.apply {
            val url = model.regular
            val imageLoader = context.imageLoader
            val req = ImageRequest.Builder(context)
                .data(url)
                .target(this)
                .placeholder(R.drawable.image_loading_new)
                .error(R.drawable.error_img)
                .scale(Scale.FIT)
                .build()
            imageLoader.enqueue(req)
        }

        // This is set on every bind, so a recycled view shows this wallpaper's state instead of
        // the previous row's.
        holder.binding.iconFavourite.isChecked = model.isFavorite
        holder.itemView.setOnClickListener {
            callback(position)
        }


        holder.binding.iconFavourite.setOnClickListener {
            isFavCallback(model)

        }


    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The caller's list is stored as is, not copied, so later changes to it show up when rows are
     * next bound.
     */
    fun setArrayList(list: ArrayList<OnlineWallpaper>) {
        this.dataList = list
        notifyDataSetChanged()
    }
}
