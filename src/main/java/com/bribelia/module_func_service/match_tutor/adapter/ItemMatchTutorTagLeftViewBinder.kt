/*
 * Shows one row of a left-hand tag list in a MultiType RecyclerView. Each UiState sets the row's
 * indicator, its "must" label, the selected state of the title, the title text and a dot. A
 * debounced click hands that same UiState instance back to the caller. Nothing here redraws the
 * row after a click, so a change to the mutable flags shows only once the row is bound again.
 */
package com.bribelia.module_func_service.match_tutor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.bribelia.module_api_login.listener.setDebouncedClickListener
import com.bribelia.module_func_service.databinding.ServiceItemMatchTutorTagLeftBinding
import com.bribelia.module_func_service.match_tutor.mvvm.response.MatchTagInfo

class ItemMatchTutorTagLeftViewBinder(
    private val onItemClick: (ItemMatchTutorTagLeftViewBinder.UiState) -> Unit,
) : ItemViewBinder<ItemMatchTutorTagLeftViewBinder.UiState, ItemMatchTutorTagLeftViewBinder.VH>() {

    /**
     * isSelected and isDot are var so the owner can change them on the instance a click returns;
     * bind never reads children or rightPos, which ride along for the caller.
     */
    data class UiState(
        var isSelected: Boolean,
        val isMust: Boolean,
        val isSingle: Boolean,
        var isDot: Boolean,
        val des: String,
        val id: Int,
        val rightPos: Int,
        val children: List<MatchTagInfo.Children>, //右侧二级 标签
        val level: Int,
    )

    override fun onBindViewHolder(holder: VH, item: UiState) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ServiceItemMatchTutorTagLeftBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    inner class VH(val viewBinding: ServiceItemMatchTutorTagLeftBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(data: UiState) {
            // isInvisible hides the indicator and the must label but keeps their space, so hiding
            // them does not shift the title; the dot below uses isVisible, which removes it from
            // layout (GONE) when false.
            viewBinding.serviceTagLeftVIndicator.isInvisible = !data.isSelected
            viewBinding.serviceTagLeftTvIsMust.isInvisible = !data.isMust
            viewBinding.serviceTagLeftTitle.isSelected = data.isSelected
            viewBinding.serviceTagLeftTitle.text = data.des
            viewBinding.serviceTagLeftDot.isVisible = data.isDot
            // The listener is replaced on every bind, so a recycled holder reports the item it
            // shows now rather than an earlier one.
            viewBinding.root.setDebouncedClickListener(onClick = {
                onItemClick(data)
            })
        }
    }
}
