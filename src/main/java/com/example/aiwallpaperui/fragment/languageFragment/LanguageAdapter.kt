/*
 * Shows language rows in a RecyclerView and tracks the chosen row as an integer position saved in
 * PurchasePrefs rather than in the models. Binding reads that saved position, highlights the
 * matching row and reports it through callBack. A tap saves the new position, redraws every row
 * and reports again, so the saved value must be a valid index into dataList.
 */
package com.example.aiwallpaperui.fragment.languageFragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.aiwallpaperui.R
import com.example.aiwallpaperui.databinding.ItemLanguageBinding
import com.example.aiwallpaperui.utlis.PurchasePrefs

class LanguageAdapter(
    private val context: Context,
    var dataList: ArrayList<LanguageDataModel>,
    val callBack:(languageDataModel:LanguageDataModel,selectedPosition:Int)->Unit


) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = dataList.size



    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemData = dataList[position]

        holder.binding.icFlag.setImageResource(itemData.iconFlag)
        holder.binding.txtLanguageName.text = itemData.languageName



        // A null result falls back to 0, so the first row is shown as selected.
        val savedPosition = PurchasePrefs(context).getInt("KEY_LANGUAGE_SELECTED") ?: 0
        // This replaces whatever icSelected held before, including the drawable id set by
        // LanguageRepository.
        itemData.icSelected = savedPosition


        if (itemData.icSelected == position) {
            // This fires on every bind of the selected row, not just on taps, so the receiver can
            // get repeated calls from scrolling and from each notifyDataSetChanged.
            callBack(itemData,position)

            holder.binding.icSelection.setImageResource(R.drawable.ic_select)
            holder.binding.topView.setBackgroundResource(R.drawable.bg_view_card_selected)
            holder.binding.txtLanguageName.setTextColor(context.resources.getColor(R.color.app_color, null))
        } else {
            holder.binding.icSelection.setImageResource(R.drawable.ic_un_select)
            holder.binding.topView.setBackgroundResource(R.drawable.bg_view_card_unselected)
            holder.binding.txtLanguageName.setTextColor(context.resources.getColor(R.color.black, null))
        }


        holder.itemView.setOnClickListener {

            PurchasePrefs(context).putInt("KEY_LANGUAGE_SELECTED", position)
            // A full redraw repaints the old row too: after saving 3, rebinding marks row 3
            // selected and every other row unselected.
            notifyDataSetChanged()
            callBack(itemData,position)



        }
    }


    /**
     * Swaps the list reference and redraws every row; the saved index is not reset, so it selects
     * whichever language sits at that index in the new list.
     */
    fun setArrayList(list: ArrayList<LanguageDataModel>) {
        dataList = list
        notifyDataSetChanged()
    }

}
