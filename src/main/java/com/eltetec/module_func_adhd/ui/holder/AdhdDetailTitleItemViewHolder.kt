/*
 * Binds a title row that shows the planName of AdhdDetailTitleItemUiState in tvPlanName. It has no
 * click handling and no constructor arguments, so rebinding a recycled row only replaces the text.
 */
package com.eltetec.module_func_adhd.ui.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.eltetec.module_func_adhd.databinding.AdhdItemDetailTitleBinding
import com.eltetec.module_func_adhd.ui.state.AdhdDetailTitleItemUiState

class AdhdDetailTitleItemViewHolder() :
    ItemViewBinder<AdhdDetailTitleItemUiState, AdhdDetailTitleItemViewHolder.VH>() {

    inner class VH(val binding: AdhdItemDetailTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AdhdDetailTitleItemUiState){
            binding.tvPlanName.text = item.planName
        }
    }

    override fun onBindViewHolder(holder: VH, item: AdhdDetailTitleItemUiState) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = AdhdItemDetailTitleBinding.inflate(inflater, parent, false)
        return VH(binding)
    }
}
