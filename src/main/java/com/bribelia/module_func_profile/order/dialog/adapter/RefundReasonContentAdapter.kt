/*
 * A read-only list of refund reason names. It uses the same bean as RefundApplyReasonAdapter but
 * ignores the selected flag and sets no click listener. Each bean becomes one row showing its
 * name.
 */
package com.bribelia.module_func_profile.order.dialog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_profile.databinding.ProfileDialogItemRefundDetailReasonBinding
import com.bribelia.module_func_profile.order.mvvm.response.RefundReasonBean

class RefundReasonContentAdapter(list: List<RefundReasonBean>) : BaseQuickAdapter<RefundReasonBean, BaseViewHolder<RefundReasonBean>>(
    list
) {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder<RefundReasonBean> {
        val binding: ProfileDialogItemRefundDetailReasonBinding = ProfileDialogItemRefundDetailReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReasonViewHolder(binding)
    }

    /**
     * Null items are skipped, and the row keeps its previous text.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<RefundReasonBean>, position: Int, item: RefundReasonBean?) {
        if (item != null) {
            holder.bindHolderData(item)
        }
    }

    inner class ReasonViewHolder(private val binding: ProfileDialogItemRefundDetailReasonBinding) : BaseViewHolder<RefundReasonBean>(binding) {
        override fun bindHolderData(data: RefundReasonBean) {
            // Only the name is bound. The selected flag is never read, so ticks made elsewhere on
            // the same beans don't change these rows.
            binding.refundGoodsInfoName.text = data.name
        }
    }
}
