/*
 * Shows a prescription's checklist goods as list rows: onCreateViewHolder inflates a
 * PayOrderItemCheckBinding for each row without attaching it to the parent, and onBindViewHolder
 * passes each non-null ChecklistGoodsBundle to CheckHolder, which writes title and price and
 * toggles the divider.
 */
package com.bribelia.module_func_payment.order.adapter.order

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_payment.databinding.PayOrderItemCheckBinding
import com.bribelia.module_func_payment.order.mvvm.response.PrescriptionBean.ChecklistGoodsBundle

/**
 * 订单检查项
 */
class PayOrderCheckAdapter : BaseQuickAdapter<ChecklistGoodsBundle, PayOrderCheckAdapter.CheckHolder>() {

    /**
     * A null item leaves the row's views as they were.
     */
    override fun onBindViewHolder(holder: CheckHolder, position: Int, checkRobot: ChecklistGoodsBundle?) {
        checkRobot?.let {
            holder.bindHolderData(checkRobot)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): CheckHolder {
        return CheckHolder(
            PayOrderItemCheckBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class CheckHolder(mBinding: PayOrderItemCheckBinding) :
        BaseViewHolder<ChecklistGoodsBundle>(mBinding) {

        val checkBinding = mBinding

        @SuppressLint("SetTextI18n")
        override fun bindHolderData(data: ChecklistGoodsBundle) {
            checkBinding.payCheckItemTitle.text = data.goodsTitle
            checkBinding.payCheckItemTvPrice.text = "￥" + data.goodsPrice
            // The divider shows on every row but the last: with 3 items, positions 0 and 1 show it
            // and position 2 hides it.
            checkBinding.payCheckItemLine.setVisibility(layoutPosition != items.size - 1)
        }
    }
}
