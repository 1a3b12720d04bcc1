/*
 * Renders installment options for a payment method. Each row shows the principal times the period
 * count and an interest line. selectIndex highlights one row, and it starts at -1, which means no
 * row is selected. Setting selectIndex rebinds every row so that the highlight moves.
 */
package com.bribelia.module_func_payment.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_payment.databinding.PayWayAmountItemBinding
import com.bribelia.module_func_payment.mvvm.response.PayAmountBean

class PeriodsDataAdapter : BaseQuickAdapter<PayAmountBean,PeriodsDataAdapter.PeriodsVH>() {

    @SuppressLint("NotifyDataSetChanged")
    var selectIndex: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    @SuppressLint("SetTextI18n")
    inner class PeriodsVH(val binding: PayWayAmountItemBinding): BaseViewHolder<PayAmountBean>(binding){
        override fun bindHolderData(data: PayAmountBean) {
            // Both the root and the title are marked selected, so each of them can show its
            // selected state.
            binding.root.isSelected = selectIndex == layoutPosition
            binding.payAmountTitle.isSelected = selectIndex == layoutPosition
            // Example: principal 100 with 3 periods gives "100 x3期".
            binding.payAmountTitle.text = "${data.principal} x${data.periods}期"
            // When hbFgSellerPercent is 1, the line shows a red interest-free label with the
            // amount saved. Any other value shows the estimated interest label in dark grey,
            // followed by the interest amount.
            binding.payAmountContent.text = if (data.hbFgSellerPercent==1)  SpannableBuilderUtil.handleRichText(listOf(
                RichText(textSize = 12, textContent = "免息 ",textColor = "#DF5957", fontStyleBold = false),
                RichText(textSize = 12, textContent = " 省${data.interest}元",textColor = "#666666", fontStyleBold = false)
            )) else SpannableBuilderUtil.handleRichText(listOf(
                RichText(textSize = 12, textContent = "预计利息 ",textColor = "#333333", fontStyleBold = false),
                RichText(textSize = 12, textContent = " ${data.interest}元",textColor = "#666666", fontStyleBold = false)
            ))
        }

    }

    override fun onBindViewHolder(holder: PeriodsVH, position: Int, item: PayAmountBean?) {
        // A null item skips binding, so the holder keeps whatever content it showed before.
        if (item != null) holder.bindHolderData(item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): PeriodsDataAdapter.PeriodsVH {
        return PeriodsVH(PayWayAmountItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }



}
