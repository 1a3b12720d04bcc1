/*
 * Shows a section heading row in a MultiType list with a title, a selection description and a
 * required marker. onCreateViewHolder inflates the layout without attaching it, and
 * onBindViewHolder passes each UiState to VH.bind, which sets all three views on every call.
 */
package com.bribelia.module_func_service.match_tutor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.bribelia.module_func_service.databinding.ServiceItemMatchTutorTagRightTitleBinding

class ItemMatchTutorTagRightTitleViewBinder :
    ItemViewBinder<ItemMatchTutorTagRightTitleViewBinder.UiState, ItemMatchTutorTagRightTitleViewBinder.VH>() {

    data class UiState(
        val isMust: Boolean,
        val title: String,
        val selectDes: String,
        val rightPos: Int
    )

    inner class VH(val binding: ServiceItemMatchTutorTagRightTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: UiState) {
            // Visibility is set both ways on every bind, so a recycled holder that showed the
            // marker for an earlier row hides it again when isMust is false.
            binding.serviceTagRightTvIsMust.isVisible = data.isMust
            binding.serviceTagRightTvTitle.text = data.title
            binding.serviceTagRightSelectDes.text = data.selectDes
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
        return VH(ServiceItemMatchTutorTagRightTitleBinding.inflate(inflater, parent, false))
    }
}
