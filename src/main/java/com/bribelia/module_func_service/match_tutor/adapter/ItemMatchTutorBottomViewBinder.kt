/*
 * Builds the footer row of a multitype RecyclerView list. onCreateViewHolder inflates the bottom
 * layout, onBindViewHolder has the holder put a debounced click on the whole row, and that click
 * calls the onItemClick callback given to the binder.
 */
package com.bribelia.module_func_service.match_tutor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.bribelia.module_api_login.listener.setDebouncedClickListener
import com.bribelia.module_func_service.databinding.ServiceItemMatchTutorBottomBinding

/**
 * 匹配辅导，内容列表底部。
 */
class ItemMatchTutorBottomViewBinder(private val onItemClick: () -> Unit) :
    ItemViewBinder<ItemMatchTutorBottomViewBinder.UiState, ItemMatchTutorBottomViewBinder.VH>() {

    /**
     * Item type for the footer row. An instance of it in the adapter's list routes that position
     * to this binder.
     */
    data class UiState(
        val des: String? = null
    )

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(ServiceItemMatchTutorBottomBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: VH, item: UiState) {
        holder.bind()
    }

    inner class VH(private val binding: ServiceItemMatchTutorBottomBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // The listener goes on the row root, so a tap anywhere on the footer fires
            // onItemClick.
            binding.root.setDebouncedClickListener(onClick = ::onBottomClick)
        }

        private fun onBottomClick(view: View) {
            onItemClick()
        }
    }
}
