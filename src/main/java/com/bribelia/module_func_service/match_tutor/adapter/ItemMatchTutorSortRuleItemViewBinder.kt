/*
 * Lists MatchOrderRuleItemBean sort rules as tags. bind writes the item's label and selection flag
 * into serviceTvTagContent and passes the tapped item to onItemClick. Which rule counts as
 * selected is decided outside this binder through isSelect. A rebind is what makes a new choice
 * visible.
 */
package com.bribelia.module_func_service.match_tutor.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.bribelia.module_api_login.listener.setDebouncedClickListener
import com.bribelia.module_func_service.databinding.ServiceItemMatchTutorSortRuleBinding
import com.bribelia.module_func_service.match_tutor.mvvm.response.MatchOrderRuleItemBean

/**
 * 排序规则列表
 */
class ItemMatchTutorSortRuleItemViewBinder(
    private val onItemClick: (MatchOrderRuleItemBean) -> Unit
) : ItemViewBinder<MatchOrderRuleItemBean, ItemMatchTutorSortRuleItemViewBinder.VH>() {

    inner class VH(val binding: ServiceItemMatchTutorSortRuleBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged")
        fun bind(data:  MatchOrderRuleItemBean) {
            binding.apply {
                // The label, not a name field, is shown here; null becomes empty text.
                serviceTvTagContent.text = data.label ?: ""
                // Comparing with true folds null into the else branch; for example isSelect = null
                // takes the unselected style.
                when (data.isSelect == true) {
                    true -> {// 选中态样式
                        serviceTvTagContent.isSelected = true
                    }

                    else -> {// 未选
                        // Explicitly clearing selection matters for recycled holders that last
                        // showed a selected rule.
                        serviceTvTagContent.isSelected = false
                    }
                }
                // Rebound each time, so the closure always carries the rule currently shown in
                // this row.
                root.setDebouncedClickListener {
                    onItemClick(data)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: VH, item:  MatchOrderRuleItemBean) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        // attachToRoot is false since RecyclerView itself adds item views to the parent.
        val binding =
            ServiceItemMatchTutorSortRuleBinding.inflate(inflater, parent, false)
        return VH(binding)
    }
}
