/*
 * Shows image URIs in a RecyclerView, using Glide to load each one into a row inflated from
 * ItemDownloadBinding, and reports taps through two lambdas. A tap on the row frame sends that
 * row's position to callback. A tap on the delete icon sends that row's URI to deleteCallback. The
 * owner does any removal itself and then passes the new list to setArrayList, which redraws every
 * row.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.collectionFragment

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.aiwallpaperui.databinding.ItemDownloadBinding

class CollectionAdapter(
    private val context: Context, private var dataList: ArrayList<Uri>?,
    val callback: (Int) -> Unit, val deleteCallback: (Uri) -> Unit,
) : RecyclerView.Adapter<CollectionAdapter.CollectionViewHolder>() {

    class CollectionViewHolder(val binding: ItemDownloadBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionViewHolder {
        val binding = ItemDownloadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CollectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CollectionViewHolder, position: Int) {
        // getItemCount reports 0 for a null list, so binding only happens when the list exists and
        // position is in range.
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

    fun setArrayList(list: ArrayList<Uri>?) {
        dataList = list
        notifyDataSetChanged()
    }
}
