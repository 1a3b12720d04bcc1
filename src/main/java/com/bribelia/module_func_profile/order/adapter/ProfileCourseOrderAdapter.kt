/*
 * Lists course orders in a RecyclerView, binding each non-null Order to its title, total fee and
 * purchase time. The quantity view is hidden for every row. The button in each row is wired to
 * onPracticeClick, which receives the tapped view.
 */
package com.bribelia.module_func_profile.order.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_profile.databinding.ProfileOrderItemPracticeBinding
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderCourseData.Order

class ProfileCourseOrderAdapter : BaseQuickAdapter<Order, ProfileCourseOrderAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: Order?) {
        item?.run { holder.bindHolderData(this) }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        // Inflated against the parent without attaching, so RecyclerView can add the row itself.
        val binding = ProfileOrderItemPracticeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    inner class VH(viewBinding: ProfileOrderItemPracticeBinding) :
        BaseViewHolder<Order>(viewBinding) {

        val binding: ProfileOrderItemPracticeBinding = viewBinding

        @SuppressLint("SetTextI18n")
        override fun bindHolderData(data: Order) {
            with(binding) {
                proOrderPraTvTitle.text = data.courseTitle
                proOrderPraTvSubTitle.text = "金额: ￥${data.totalFee}"
                proOrderPraTvBuyDate.text = "购买时间: ${data.payTime}"
                // Hidden on every bind whatever the order holds, so this layout's quantity view
                // never appears for course rows.
                proOrderPraTvNum.setVisibility(false)
                // A new listener is set on each bind, replacing the one left from the holder's
                // previous item.
                proOrderPraBtn.setOnClickListener { v ->
                    onPracticeClick(v)
                }
            }
        }

        private fun onPracticeClick(v: View) {

        }
    }
}
