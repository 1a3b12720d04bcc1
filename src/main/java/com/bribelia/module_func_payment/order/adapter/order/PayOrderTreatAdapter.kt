/*
 * Lists the treatment items of a prescription: onCreateViewHolder inflates a
 * PayOrderItemTreatBinding per row and onBindViewHolder passes each non-null Treatment to
 * TreatHolder, which shows title, price behind a yuan sign, an interval for type 2 and a divider.
 */
package com.bribelia.module_func_payment.order.adapter.order

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_payment.databinding.PayOrderItemTreatBinding
import com.bribelia.module_func_payment.order.mvvm.response.PrescriptionBean.Treatment

/**
 * 订单治疗项目转化的视图样式
 */
class PayOrderTreatAdapter : BaseQuickAdapter<Treatment, PayOrderTreatAdapter.TreatHolder>() {

    /**
     * A null item binds nothing.
     */
    override fun onBindViewHolder(holder: TreatHolder, position: Int, treatment: Treatment?) {
        treatment?.let {
            holder.bindHolderData(it)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): TreatHolder {
        return TreatHolder(
            PayOrderItemTreatBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class TreatHolder(mBinding: PayOrderItemTreatBinding) :
        BaseViewHolder<Treatment>(mBinding) {

        val treatBinding = mBinding

        @SuppressLint("SetTextI18n")
        override fun bindHolderData(data: Treatment) {
            treatBinding.payTreatItemTitle.text = data.goodsTitle
            treatBinding.payTreatItemTvPrice.text = "￥" + data.price
            // type 2 shows the service interval
            treatBinding.payTreatItemTvNum.text = if (data.type == 2) {
                // Other types set an empty string, so a reused row does not keep an interval bound
                // for an earlier type 2 item.
                data.serviceInterval
            } else ""
            // The divider is hidden only on the last row, e.g. at position 3 of 4 items.
            treatBinding.payTreatItemLine.setVisibility(layoutPosition != items.size - 1)
        }
    }
}
