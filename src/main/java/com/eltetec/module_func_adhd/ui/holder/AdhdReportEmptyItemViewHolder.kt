/*
 * Shows an empty-report row in a MultiType RecyclerView list. onCreateViewHolder inflates the row
 * layout and wraps it in VH. onBindViewHolder then passes each AdhdReportEmptyItemUiState to
 * VH.bind, which copies emptyDes into tvReportEmpty.
 */
package com.eltetec.module_func_adhd.ui.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.eltetec.module_func_adhd.databinding.AdhdItemReportEmptyBinding
import com.eltetec.module_func_adhd.ui.state.AdhdReportEmptyItemUiState

class AdhdReportEmptyItemViewHolder :
    ItemViewBinder<AdhdReportEmptyItemUiState, AdhdReportEmptyItemViewHolder.VH>() {
    /**
     * VH is an inner class, so each holder keeps a reference to the binder that created it.
     */
    inner class VH(viewBinding: AdhdItemReportEmptyBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        private val binding: AdhdItemReportEmptyBinding = viewBinding
        fun bind(item: AdhdReportEmptyItemUiState) {
            binding.tvReportEmpty.text = item.emptyDes
        }
    }

    override fun onBindViewHolder(holder: VH, item: AdhdReportEmptyItemUiState) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        // attachToParent is false because RecyclerView adds the row view itself, and a view that
        // already has a parent cannot be added again.
        val viewBinding = AdhdItemReportEmptyBinding.inflate(inflater, parent, false)
        return VH(viewBinding)
    }
}
