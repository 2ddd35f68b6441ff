/*
 * Binds generated-wallpaper grid cells by decoding each entity's Base64 text into bytes for a Coil
 * request. The shimmer container shows until the load succeeds or fails. setArrayList swaps the
 * list reference and redraws every cell.
 */
package com.example.aiwallpaperui.fragment.generatedWallpaperFragment

import android.annotation.SuppressLint
import android.content.Context
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Scale
import com.example.aiwallpaperui.R
import com.example.aiwallpaperui.databinding.ItemGeneratedWallpaperBinding

/**
 * Grid of generated wallpapers; imgUrl holds the Base64 image. Taps report the position.
 */
class GeneratedWallpaperAdapter(
    private val context: Context,
    private var dataList: ArrayList<GeneratedEntity>,
    private val callback: (Int) -> Unit
) : RecyclerView.Adapter<GeneratedWallpaperAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemGeneratedWallpaperBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemGeneratedWallpaperBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val model = dataList[position]
        // Made visible on every bind because a recycled holder may have it hidden from an earlier
        // load.
        holder.binding.shimmerContainer.visibility = View.VISIBLE
        // Decoding runs on the main thread while binding, and malformed Base64 throws
        // IllegalArgumentException here rather than showing the error drawable.
        val req = ImageRequest.Builder(context)
            .data(Base64.decode(model.imgUrl, Base64.DEFAULT))
            .target(holder.binding.imgGeneratedWallpaper)
            .error(R.drawable.error_img)
            .scale(Scale.FILL)
            .listener(
                onSuccess = { _, _ -> holder.binding.shimmerContainer.visibility = View.GONE },
                onError = { _, _ -> holder.binding.shimmerContainer.visibility = View.GONE }
            )
            .build()
        context.imageLoader.enqueue(req)
        // Reports the position captured at this bind; setArrayList rebinds every cell, which
        // refreshes it.
        holder.itemView.setOnClickListener {
            callback(position)
        }
    }

    override fun getItemCount(): Int = dataList.size

    fun setArrayList(list: ArrayList<GeneratedEntity>) {
        // Keeps the caller's list object itself, not a copy.
        this.dataList = list
        notifyDataSetChanged()
    }
}
