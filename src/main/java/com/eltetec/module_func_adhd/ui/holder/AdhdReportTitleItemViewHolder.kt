/*
 * Shows a date heading row in a MultiType RecyclerView list. onCreateViewHolder inflates the title
 * layout into a VH. onBindViewHolder then hands each AdhdReportTitleItemUiState to VH.bind, which
 * writes its day string into tvReportTitle.
 */
package com.eltetec.module_func_adhd.ui.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.eltetec.module_func_adhd.databinding.AdhdItemReportTitleBinding
import com.eltetec.module_func_adhd.ui.state.AdhdReportTitleItemUiState

class AdhdReportTitleItemViewHolder :
    ItemViewBinder<AdhdReportTitleItemUiState, AdhdReportTitleItemViewHolder.VH>() {
    inner class VH(viewBinding: AdhdItemReportTitleBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        private val binding: AdhdItemReportTitleBinding = viewBinding
        fun bind(item: AdhdReportTitleItemUiState) {
            // The day string is shown exactly as given, so any date formatting must happen before
            // the state is built.
            binding.tvReportTitle.text = item.day
        }
    }

    override fun onBindViewHolder(holder: VH, item: AdhdReportTitleItemUiState) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        // attachToParent stays false so that RecyclerView can attach the returned root itself.
        val viewBinding = AdhdItemReportTitleBinding.inflate(inflater, parent, false)
        return VH(viewBinding)
    }
}
