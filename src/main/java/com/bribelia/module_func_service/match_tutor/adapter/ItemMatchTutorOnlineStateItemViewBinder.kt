/*
 * Renders each MatchTypeInfo as a tappable tag. bind copies the name and selection flag into
 * serviceTvTagContent and sends taps on the whole row to the owner's onItemClick callback, with
 * the tapped item. The binder keeps no selection state, so the owner must update isSelect and
 * rebind for a change to show.
 */
package com.bribelia.module_func_service.match_tutor.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.bribelia.module_api_login.listener.setDebouncedClickListener
import com.bribelia.module_func_service.databinding.ServiceItemMatchTutorOnlineStateBinding
import com.bribelia.module_func_service.match_tutor.mvvm.response.MatchTypeInfo

/**
 * 在线状态 颗粒列表
 */
class ItemMatchTutorOnlineStateItemViewBinder(
    private val onItemClick: (MatchTypeInfo) -> Unit
) : ItemViewBinder<MatchTypeInfo, ItemMatchTutorOnlineStateItemViewBinder.VH>() {

    inner class VH(val binding: ServiceItemMatchTutorOnlineStateBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged")
        fun bind(data: MatchTypeInfo) {
            binding.apply {
                // A null name becomes empty text, so a recycled view never keeps the previous
                // item's label.
                serviceTvTagContent.text = data.name ?: ""
                // Only isSelect exactly true selects the tag; false and null both give isSelected
                // = false.
                serviceTvTagContent.isSelected = data.isSelect == true
                // The listener is replaced on every bind, so its closure holds the item now bound
                // to this holder.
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
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val binding =
            ServiceItemMatchTutorOnlineStateBinding.inflate(inflater, parent, false)
        return VH(binding)
    }
}
