/*
 * Shows one region option, a MatchTypeInfo, as a single text chip in a MultiType list and passes
 * taps on it to the caller. The selected look is read from the item only when it is bound. The
 * binder changes nothing itself, so a tap shows only after the caller updates isSelect and the
 * list is bound again.
 */
package com.bribelia.module_func_service.match_tutor.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.bribelia.module_api_login.listener.setDebouncedClickListener
import com.bribelia.module_func_service.databinding.ServiceItemMatchTutorTagRegionBinding
import com.bribelia.module_func_service.match_tutor.mvvm.response.MatchTypeInfo

class ItemMatchTutorTagRegionViewBinder(
    private val onItemClick: (MatchTypeInfo) -> Unit,
) : ItemViewBinder<MatchTypeInfo, ItemMatchTutorTagRegionViewBinder.VH>() {

    override fun onBindViewHolder(holder: VH, item: MatchTypeInfo) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ServiceItemMatchTutorTagRegionBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    inner class VH(val viewBinding: ServiceItemMatchTutorTagRegionBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        @SuppressLint("NotifyDataSetChanged")
        fun bind(data: MatchTypeInfo) {
            // A null name shows as empty text.
            viewBinding.serviceTvTagContent.text = data.name ?: ""
            // Only an isSelect of exactly true counts as selected, so null reads as unselected.
            viewBinding.serviceTvTagContent.isSelected = data.isSelect == true
            // Set again on each bind so a recycled view reports the item it shows now.
            viewBinding.root.setDebouncedClickListener(onClick = {
                onItemClick(data)
            })
        }
    }
}
