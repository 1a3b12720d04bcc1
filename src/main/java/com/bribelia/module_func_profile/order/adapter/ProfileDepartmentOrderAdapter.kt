/*
 * Displays department orders in a RecyclerView. Each non-null DepartmentOrderBean fills the doctor
 * name, level, total fee and purchase time. A duration line is built from days plus a unit chosen
 * by dates.
 */
package com.bribelia.module_func_profile.order.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_profile.databinding.ProfileOrderItemDepartmentBinding
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderDepartData.DepartmentOrderBean

class ProfileDepartmentOrderAdapter : BaseQuickAdapter<DepartmentOrderBean, ProfileDepartmentOrderAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: DepartmentOrderBean?) {
        item?.run { holder.bindHolderData(this) }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding =
            ProfileOrderItemDepartmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    inner class VH(viewBinding: ProfileOrderItemDepartmentBinding) : BaseViewHolder<DepartmentOrderBean>(viewBinding) {

        val binding: ProfileOrderItemDepartmentBinding = viewBinding

        @SuppressLint("SetTextI18n")
        override fun bindHolderData(data: DepartmentOrderBean) {
            with(binding) {
                proOrderDepartTvTitle.text = "医生姓名: ${data.doctorName}"
                proOrderDepartTvSubTitle.text = "医生职级: ${data.levelName}"
                proOrderDepartTvPrice.text = "金额: ￥${data.totalFee}"
                proOrderDepartTvBuyDate.text = "购买时间: ${data.payTime}"
                // dates selects the time unit appended to days
                proOrderDepartTvNum.text = "${data.days}" +
                        when (data.dates) {
                            0 -> { "小时" }
                            1 -> { "天" }
                            2 -> { "周" }
                            3 -> { "分钟" }
                            else -> { "" }
                        }
            }
        }
    }
}
