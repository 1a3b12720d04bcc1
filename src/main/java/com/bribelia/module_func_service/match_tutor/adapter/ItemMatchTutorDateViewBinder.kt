/*
 * Shows a row of date chips, one for each ServiceMatchTopDateBean. Each chip shows week and md,
 * hides md when it is empty, and mirrors isSelect in the root's selected state. A click passes the
 * bean to onItemClick and then marks that bean and its view as selected at once. The binder itself
 * only ever sets isSelect to true, and only on the clicked bean.
 */
package com.bribelia.module_func_service.match_tutor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.bribelia.module_api_login.listener.setDebouncedClickListener
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_func_service.databinding.ServiceItemMatchTutorDateBinding
import com.bribelia.module_func_service.match_tutor.mvvm.response.ServiceMatchTopDateBean

/**
 * 匹配辅导，日期列表
 */
class ItemMatchTutorDateViewBinder(val onItemClick: (ServiceMatchTopDateBean) -> Unit) :
    ItemViewBinder<ServiceMatchTopDateBean, ItemMatchTutorDateViewBinder.VH>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(ServiceItemMatchTutorDateBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: VH, item: ServiceMatchTopDateBean) {
        holder.bind(item)
    }

    inner class VH(private val binding: ServiceItemMatchTutorDateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ServiceMatchTopDateBean) {
            // The md label is shown only when md has at least one character.
            binding.serviceTvMatchMd.setVisibility(data.md.length > 0)
            binding.serviceTvMatchWeek.text = data.week
            binding.serviceTvMatchMd.text = data.md
            // Selection is taken from the bean on every bind, so a recycled chip never keeps
            // another date's highlight.
            binding.root.isSelected = data.isSelect
            binding.root.setDebouncedClickListener(onClick = { view ->
                onCardClick(data, binding, view)
            })
        }

        private fun onCardClick(
            data: ServiceMatchTopDateBean, binding: ServiceItemMatchTutorDateBinding, view: View
        ) {
            // The callback runs first, so while it runs the bean still holds its earlier isSelect
            // value.
            onItemClick(data)
            data.isSelect = true
            // The view is updated directly, so the highlight shows without waiting for a rebind.
            binding.root.isSelected = data.isSelect
        }
    }
}
