/*
 * Binds a read-only info row from AdhdDetailInfoItemUiState, showing its date, unit number and
 * unit description, with no click handling. The binder takes no arguments and keeps no state of
 * its own.
 */
package com.eltetec.module_func_adhd.ui.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.eltetec.module_func_adhd.databinding.AdhdItemDetailInfoBinding
import com.eltetec.module_func_adhd.ui.state.AdhdDetailInfoItemUiState

class AdhdDetailInfoItemViewHolder() :
    ItemViewBinder<AdhdDetailInfoItemUiState, AdhdDetailInfoItemViewHolder.VH>() {

    inner class VH(val binding: AdhdItemDetailInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: AdhdDetailInfoItemUiState){
            binding.tvDate.text = item.date
            // The unit number goes into the "第…单元" template, so unit 3 shows "第3单元"; SuppressLint
            // on bind silences the lint warning about this built-up text.
            binding.tvUnit.text = "第${item.unit}单元"
            binding.tvUnitDes.text = item.unitDes
        }
    }

    override fun onBindViewHolder(holder: VH, item: AdhdDetailInfoItemUiState) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = AdhdItemDetailInfoBinding.inflate(inflater, parent, false)
        return VH(binding)
    }
}
