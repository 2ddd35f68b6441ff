/*
 * Binds each preview page by handing Coil an image request for the item's regular field. When
 * isCreation is set, that field is first decoded from Base64 into bytes. The page's placeholder is
 * hidden once the load succeeds or fails.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

import android.content.Context
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import com.example.aiwallpaperui.R
import com.example.aiwallpaperui.data.remote.datamodels.OnlineWallpaper
import com.example.aiwallpaperui.databinding.PreviewItemBinding

/**
 * Full-screen pages of the preview pager. Generated images (isCreation) hold Base64 data in
 * regular; the others hold a URL or a file path.
 */
class PreviewAdp(
    private val context: Context,
    private val dataList: ArrayList<OnlineWallpaper>,
    private val isCreation: Boolean
) : RecyclerView.Adapter<PreviewAdp.ViewHolder>() {

    class ViewHolder(val binding: PreviewItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(PreviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only regular is loaded here, at full-screen size.
        val image = dataList[position].regular
        // Reset on every bind because a recycled holder may still have the placeholder hidden from
        // its previous page.
        holder.binding.placeHolder.visibility = View.VISIBLE
        // Decoding runs on the main thread during binding, and malformed Base64 throws
        // IllegalArgumentException here instead of reaching Coil's error drawable.
        val req = ImageRequest.Builder(context)
            .data(if (isCreation) Base64.decode(image, Base64.DEFAULT) else image)
            .target(holder.binding.previewImage)
            .error(R.drawable.error_img)
            .listener(
                onSuccess = { _, _ -> holder.binding.placeHolder.visibility = View.GONE },
                onError = { _, _ -> holder.binding.placeHolder.visibility = View.GONE }
            )
            .build()
        // enqueue loads asynchronously; the listener lambdas run later on the main thread.
        context.imageLoader.enqueue(req)
    }

    override fun getItemCount(): Int = dataList.size
}
