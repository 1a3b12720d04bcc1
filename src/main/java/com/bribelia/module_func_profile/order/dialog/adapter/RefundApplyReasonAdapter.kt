/*
 * Lists refund reasons the user can tick. Each tap flips the bean's selected flag between 1 and 0
 * in place and redraws only that row. The selection lives in the beans passed in, so a caller
 * holding the same list sees the choices, and nothing here limits how many can be selected.
 */
package com.bribelia.module_func_profile.order.dialog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_profile.databinding.ProfileDialogRefundItemReasonBinding
import com.bribelia.module_func_profile.order.mvvm.response.RefundReasonBean

class RefundApplyReasonAdapter(list: List<RefundReasonBean>) : BaseQuickAdapter<RefundReasonBean, BaseViewHolder<RefundReasonBean>>(
    list
) {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder<RefundReasonBean> {
        val binding: ProfileDialogRefundItemReasonBinding = ProfileDialogRefundItemReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReasonViewHolder(binding)
    }

    /**
     * Null items are skipped, and the row keeps whatever it showed last.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<RefundReasonBean>, position: Int, item: RefundReasonBean?) {
        if (item != null) {
            holder.bindHolderData(item)
        }
    }

    /**
     * This is an inner class so it can call the adapter's notifyItemChanged.
     */
    inner class ReasonViewHolder(private val binding: ProfileDialogRefundItemReasonBinding) : BaseViewHolder<RefundReasonBean>(binding) {
        override fun bindHolderData(data: RefundReasonBean) {
            binding.tvReason.text = data.name
            // Only the value 1 counts as selected, so 0 or 2 both show as unselected.
            binding.ivReasonSelect.isSelected = data.selected == 1
            // The listener is set again on every bind, so it refers to the bean now shown and not
            // to one from the row's earlier position.
            binding.root.setOnClickListener {
                toggleReason(data)
            }
        }

        private fun toggleReason(itemData: RefundReasonBean) {
            // A value of 1 becomes 0, and any other value becomes 1, for example 0→1 and 5→1.
            itemData.selected = if (itemData.selected == 1) 0 else 1
            // This rebinds the row at its current layout position, which calls bindHolderData
            // again and updates the select icon.
            notifyItemChanged(layoutPosition)
        }
    }
}
