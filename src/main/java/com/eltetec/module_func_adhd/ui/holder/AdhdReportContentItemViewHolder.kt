/*
 * Binds one row of the report list from AdhdReportContentItemUiState, showing the report title,
 * the assessed person and the report time. A debounced tap on the whole row passes the item to the
 * onItemClick callback given to the binder at construction.
 */
package com.eltetec.module_func_adhd.ui.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.eltetec.module_func_adhd.databinding.AdhdItemReportContentBinding
import com.eltetec.module_func_adhd.ui.state.AdhdReportContentItemUiState
import com.bribelia.module_api_login.listener.setDebouncedClickListener

class AdhdReportContentItemViewHolder(private val onItemClick: (AdhdReportContentItemUiState) -> Unit) :
    ItemViewBinder<AdhdReportContentItemUiState, AdhdReportContentItemViewHolder.VH>() {

    inner class VH(val binding: AdhdItemReportContentBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: AdhdReportContentItemUiState){
            binding.tvReportTitle.text = item.reportName
            // The user name follows the "测评人：" label, so a reportUser of "A" shows "测评人：A".
            binding.tvReportUser.text = "测评人：${item.reportUser}"
            binding.tvReportTime.text = item.reportTime
            // The listener is replaced on each bind, so taps on a recycled row send the item
            // currently shown, and the debounce drops rapid repeated taps.
            binding.root.setDebouncedClickListener {
                onItemClick(item)
            }
        }
    }

    override fun onBindViewHolder(holder: VH, item: AdhdReportContentItemUiState) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = AdhdItemReportContentBinding.inflate(inflater, parent, false)
        return VH(binding)
    }
}
