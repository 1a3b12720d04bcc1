/*
 * Shows one subtitle string as a row in a MultiType list. onCreateViewHolder inflates the layout
 * without attaching it to the parent, and onBindViewHolder passes each UiState to VH.bind, which
 * writes the subtitle text.
 */
package com.bribelia.module_func_service.match_tutor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.bribelia.module_func_service.databinding.ServiceItemMatchTutorTagRightSubTitleBinding

class ItemMatchTutorTagRightSubTitleViewBinder :
    ItemViewBinder<ItemMatchTutorTagRightSubTitleViewBinder.UiState, ItemMatchTutorTagRightSubTitleViewBinder.VH>() {

    data class UiState(
        val subTitle: String,
        val rightPos: Int
    )

    inner class VH(val binding: ServiceItemMatchTutorTagRightSubTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: UiState) {
            binding.serviceTagRightTvSubTitle.text = data.subTitle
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
        // attachToParent is false because RecyclerView adds the holder's view to the list itself.
        return VH(ServiceItemMatchTutorTagRightSubTitleBinding.inflate(inflater, parent, false))
    }
}
