/*
 * Draws the label/value rows for the refund detail dialog, one holder per RefundDialogInfoBean.
 * There is one view type and no click handling. Each row shows its label and whichever value the
 * bean carries.
 */
package com.bribelia.module_func_profile.order.dialog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_profile.databinding.ProfileDialogItemRefundDetailInfoBinding
import com.bribelia.module_func_profile.order.mvvm.response.RefundDialogInfoBean

class RefundDetailInfoDataAdapter(list: List<RefundDialogInfoBean>) : BaseQuickAdapter<RefundDialogInfoBean, BaseViewHolder<RefundDialogInfoBean>>(
    list
) {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder<RefundDialogInfoBean> {
        val binding: ProfileDialogItemRefundDetailInfoBinding = ProfileDialogItemRefundDetailInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReasonViewHolder(binding)
    }

    /**
     * Null items are skipped, and the row keeps its previous text.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<RefundDialogInfoBean>, position: Int, item: RefundDialogInfoBean?) {
        if (item != null) {
            holder.bindHolderData(item)
        }
    }

    inner class ReasonViewHolder(private val binding: ProfileDialogItemRefundDetailInfoBinding) : BaseViewHolder<RefundDialogInfoBean>(binding) {
        override fun bindHolderData(data: RefundDialogInfoBean) {
            binding.refundGoodsInfoName.text = data.label
            // spannableValue is used when it isn't null, and stringValue otherwise. The dialog
            // sets only stringValue, so its rows show that value.
            binding.refundGoodsInfoNameValue.text = data.spannableValue ?: data.stringValue
        }
    }
}
