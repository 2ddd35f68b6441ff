/*
 * Binds a list of image URIs to RecyclerView rows built from ItemDownloadBinding, with Glide
 * fetching each image into the row's ImageView. A tap on the row frame hands its position to
 * callback. A tap on the delete icon hands that row's URI to deleteCallback. The caller performs
 * the removal and pushes the updated list through setArrayList.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.creationFragment

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.aiwallpaperui.databinding.ItemDownloadBinding

class CreationAdapter(
    private val context: Context,
    private var dataList: List<Uri>?,
    val callback: (Int) -> Unit,
    val deleteCallback: (Uri) -> Unit

) : RecyclerView.Adapter<CreationAdapter.CreationViewHolder>() {

    class CreationViewHolder(val binding: ItemDownloadBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreationViewHolder {
        val binding = ItemDownloadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CreationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CreationViewHolder, position: Int) {


        // A null list makes getItemCount return 0, so no row is bound and this get is never
        // reached with a null list.
        val uri = dataList?.get(position)
        Glide.with(context)
            .load(uri)
            .timeout(100000)
            .into(holder.binding.imgDownload)

        holder.binding.frameLayout.setOnClickListener {
            callback.invoke(position)
        }
        holder.binding.icDelete.setOnClickListener {
            uri?.let { deleteCallback.invoke(it) }
        }




    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    fun setArrayList(list: List<Uri>?) {
        dataList = list
        notifyDataSetChanged()


    }
}
