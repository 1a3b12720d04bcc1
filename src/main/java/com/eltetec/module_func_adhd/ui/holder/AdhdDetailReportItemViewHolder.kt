/*
 * Binds a report entry row that shows nothing from its item. The only per-item work is a debounced
 * click on the whole row that passes the bound AdhdDetailReportItemUiState to the onItemClick
 * callback supplied when the binder is built.
 */
package com.eltetec.module_func_adhd.ui.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.eltetec.module_func_adhd.databinding.AdhdItemDetailReportBinding
import com.eltetec.module_func_adhd.ui.state.AdhdDetailReportItemUiState
import com.bribelia.module_api_login.listener.setDebouncedClickListener

class AdhdDetailReportItemViewHolder(private val onItemClick: (AdhdDetailReportItemUiState) -> Unit) :
    ItemViewBinder<AdhdDetailReportItemUiState, AdhdDetailReportItemViewHolder.VH>() {
    inner class VH(val binding: AdhdItemDetailReportBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AdhdDetailReportItemUiState) {
            // The listener is set again on every bind, so a recycled row reports the item now
            // bound to it, not one from an earlier position.
            binding.root.setDebouncedClickListener {
                onItemClick(item)
            }
        }
    }

    override fun onBindViewHolder(holder: VH, item: AdhdDetailReportItemUiState) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = AdhdItemDetailReportBinding.inflate(inflater, parent, false)
        return VH(binding)
    }
}
