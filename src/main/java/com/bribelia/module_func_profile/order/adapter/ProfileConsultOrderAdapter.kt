/*
 * Renders consult orders as RecyclerView rows, binding each non-null ConsultOrderBean to labelled
 * texts for consult type, tutor, amount and purchase time. The quantity line depends on
 * consultTypeId and is the only view whose visibility changes from item to item.
 */
package com.bribelia.module_func_profile.order.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_profile.databinding.ProfileOrderItemConsultBinding
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderConsultData.ConsultOrderBean

class ProfileConsultOrderAdapter : BaseQuickAdapter<ConsultOrderBean, ProfileConsultOrderAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: ConsultOrderBean?) {
        item?.run { holder.bindHolderData(this) }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        // Each holder gets its own inflated binding, not attached to the parent, because
        // RecyclerView attaches the row later.
        val binding =
            ProfileOrderItemConsultBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
        return VH(binding)
    }

    inner class VH(viewBinding: ProfileOrderItemConsultBinding) : BaseViewHolder<ConsultOrderBean>(viewBinding) {

        val binding: ProfileOrderItemConsultBinding = viewBinding

        @SuppressLint("SetTextI18n")
        override fun bindHolderData(data: ConsultOrderBean) {
            with(binding) {
                proOrderTvTitle.text = "咨询类型: ${data.consultTypeTitle}"
                proOrderTvSubTitle.text = "咨询师: ${data.tutorName}"
                proOrderTvPrice.text = "金额: ￥${data.price}"
                proOrderTvBuyDate.text = "购买时间: ${data.payTime}"
                // Consult types "33" and "34" show no quantity
                when (data.consultTypeId) {
                    "33",
                    "34" -> {
                        // Ids are compared as strings, so only the exact values "33" and "34" hide
                        // the quantity.
                        proOrderTvNum.setVisibility(false)
                    }
                    else -> {
                        // Visibility is restored here because a holder recycled from a "33" or
                        // "34" row would otherwise keep the quantity hidden; for times 2 the row
                        // reads "数量: 2".
                        proOrderTvNum.setVisibility(true)
                        proOrderTvNum.text = "数量: ${data.times}"
                    }
                }
            }
        }
    }
}
