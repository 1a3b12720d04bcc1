/*
 * Shows one MatchTypeInfo per row as a tag whose text and selected look come from the item. Taps
 * on the row go to the onItemClick callback given at construction. Changing which tag is selected
 * is left to that callback's owner, which has to set isSelect and rebind.
 */
package com.bribelia.module_func_service.match_tutor.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.bribelia.module_api_login.listener.setDebouncedClickListener
import com.bribelia.module_func_service.databinding.ServiceItemMatchTutorSexBinding
import com.bribelia.module_func_service.match_tutor.mvvm.response.MatchTypeInfo

/**
 * 性别元素
 */
class ItemMatchTutorSexItemViewBinder(
    private val onItemClick: (MatchTypeInfo) -> Unit
) : ItemViewBinder<MatchTypeInfo, ItemMatchTutorSexItemViewBinder.VH>() {

    inner class VH(val binding: ServiceItemMatchTutorSexBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged")
        fun bind(data: MatchTypeInfo) {
            binding.apply {
                // Null names fall back to empty text, clearing whatever a recycled row showed
                // before.
                serviceTvTagContent.text = data.name ?: ""
                // Selected only when isSelect is true; a null isSelect shows as unselected.
                serviceTvTagContent.isSelected = data.isSelect == true
                // Set on each bind so a reused holder reports its current item, not an earlier
                // one.
                root.setDebouncedClickListener {
                    onItemClick(data)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: VH, item: MatchTypeInfo) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        // Not attached here; RecyclerView attaches the inflated row when it lays it out.
        val binding =
            ServiceItemMatchTutorSexBinding.inflate(inflater, parent, false)
        return VH(binding)
    }
}
