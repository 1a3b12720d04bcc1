/*
 * Lists the scale goods of an order: onCreateViewHolder inflates a PayOrderItemScaleBinding per
 * row and onBindViewHolder passes each non-null ScaleGoods to ScaleHolder, which shows scaleName,
 * orderPrice behind a yuan sign, and a divider.
 */
package com.bribelia.module_func_payment.order.adapter.order

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_payment.databinding.PayOrderItemScaleBinding
import com.bribelia.module_func_payment.order.mvvm.response.PayOrderResponseBean.ScaleGoods

/**
 * 量表
 */
class PayOrderScaleAdapter : BaseQuickAdapter<ScaleGoods, PayOrderScaleAdapter.ScaleHolder>() {

    /**
     * A null item is skipped and the row's views stay unchanged.
     */
    override fun onBindViewHolder(holder: ScaleHolder, position: Int, scaleRobot: ScaleGoods?) {
        scaleRobot?.let {
            holder.bindHolderData(scaleRobot)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ScaleHolder {
        return ScaleHolder(
            PayOrderItemScaleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ScaleHolder(mBinding: PayOrderItemScaleBinding) :
        BaseViewHolder<ScaleGoods>(mBinding) {

        val scaleBinding = mBinding

        @SuppressLint("SetTextI18n")
        override fun bindHolderData(data: ScaleGoods) {
            scaleBinding.payScaleItemTitle.text = data.scaleName
            scaleBinding.payScaleItemTvPrice.text = "￥" + data.orderPrice
            // The divider compares layoutPosition with the last index of items: for 2 items it
            // shows at position 0 and hides at position 1.
            scaleBinding.payScaleItemLine.setVisibility(layoutPosition != items.size - 1)
        }
    }
}
