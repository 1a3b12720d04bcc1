/*
 * Shows one second-level tag, a MatchTagInfo.Children, as a text chip inside the right-hand grid.
 * The chip's selected look comes from uiSelected. On a tap the caller's callback runs first, and
 * then the whole adapter that owns the chip is redrawn. Any uiSelected change the callback made,
 * on this chip or on its siblings, therefore shows at once.
 */
package com.bribelia.module_func_service.match_tutor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.bribelia.module_api_login.listener.setDebouncedClickListener
import com.bribelia.module_func_service.databinding.ServiceItemMatchTutorTagRightRvContentBinding
import com.bribelia.module_func_service.match_tutor.mvvm.response.MatchTagInfo

class ItemMatchTutorTagRightRvContentViewBinder(
    private val onItemClick: (MatchTagInfo.Children) -> Unit,
) : ItemViewBinder<MatchTagInfo.Children, ItemMatchTutorTagRightRvContentViewBinder.VH>() {

    override fun onBindViewHolder(holder: VH, item: MatchTagInfo.Children) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ServiceItemMatchTutorTagRightRvContentBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    inner class VH(val viewBinding: ServiceItemMatchTutorTagRightRvContentBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(data: MatchTagInfo.Children) {
            // A null title shows as empty text.
            viewBinding.serviceTvTagContent.text = data.title ?: ""
            viewBinding.serviceTvTagContent.isSelected = data.uiSelected
            // Order matters: the redraw must follow onItemClick, or the grid would refresh before
            // the callback changes selection. adapter is the MultiTypeAdapter this binder is
            // registered with, which is the inner grid's adapter.
            viewBinding.root.setDebouncedClickListener(onClick = {
                onItemClick(data)
                adapter.notifyDataSetChanged()
            })
        }
    }
}
