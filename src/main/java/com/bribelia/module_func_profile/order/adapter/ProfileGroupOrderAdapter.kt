/*
 * Shows group-class orders as list rows: onCreateViewHolder inflates one item binding per holder,
 * and onBindViewHolder gives each non-null order to VH, which fills the title, a fixed subtitle,
 * the pay time and the total fee.
 */
package com.bribelia.module_func_profile.order.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_profile.databinding.ProfileOrderItemGroupBinding
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderGroupData

class ProfileGroupOrderAdapter :
    BaseQuickAdapter<ProfileOrderGroupData.Order, ProfileGroupOrderAdapter.VH>() {

    inner class VH(viewBinding: ProfileOrderItemGroupBinding) :
        BaseViewHolder<ProfileOrderGroupData.Order>(viewBinding) {
        val binding = viewBinding;
        @SuppressLint("SetTextI18n")
        override fun bindHolderData(data: ProfileOrderGroupData.Order) {
            binding.proOrderGroupTvTitle.text = data.groupTitle
            // The subtitle is a constant string, the same on every row, not taken from the order.
            binding.proOrderGroupTvSubTitle.text = "上课信息: 48小时内顾问会联系您"
            binding.proOrderGroupTvBuyDate.text = "购买时间: ${data.payTime}"
            // totalFee is placed after the yuan sign as it is, with no formatting or rounding
            // here.
            binding.proOrderGroupTvPrice.text = "金额: ￥${data.totalFee}"
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: ProfileOrderGroupData.Order?) {
        // A null item binds nothing, so a recycled row keeps the texts of the order it showed
        // before.
        item?.let { holder.bindHolderData(it) }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(
            ProfileOrderItemGroupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
