/*
 * Shows a plain title row in a MultiType list: onCreateViewHolder inflates the title layout
 * without attaching it, and onBindViewHolder passes each UiState to VH.bind, which copies its
 * single title string into the text view.
 */
package com.bribelia.module_func_service.match_tutor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.bribelia.module_func_service.databinding.ServiceItemMatchTutorTitleBinding

class ItemMatchTutorTitleViewBinder :
    ItemViewBinder<ItemMatchTutorTitleViewBinder.UiState, ItemMatchTutorTitleViewBinder.VH>() {

    data class UiState(val title: String)

    inner class VH(val binding: ServiceItemMatchTutorTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: UiState) {
            // The text is overwritten on every bind, so a recycled holder never keeps an earlier
            // row's title.
            binding.serviceTvMatchTitle.text = data.title
        }
    }


    override fun onBindViewHolder(
        holder: VH,
        item: UiState
    ) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): VH {
        return VH(ServiceItemMatchTutorTitleBinding.inflate(inflater, parent, false))
    }
}
