/*
 * Binds bundle orders into RecyclerView rows through BaseQuickAdapter. onCreateViewHolder inflates
 * one item binding per holder. onBindViewHolder passes each non-null Order to the holder's
 * bindHolderData, which fills the image, name, pay time, price and sub-item count. Tapping the
 * sub-item count label passes that order's subOrderList to
 * ProfileRouterHelper.routeBundleSubOrder.
 */
package com.bribelia.module_func_profile.order.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_profile.databinding.ProfileOrderItemBundleBinding
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderBundleData.Order
import com.bribelia.module_func_profile.router.ProfileRouterHelper

class ProfileBundleOrderAdapter(val glideValidContext: Context) : BaseQuickAdapter<Order, ProfileBundleOrderAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: Order?) {
        // A null item is not bound, so the holder keeps whatever it showed before.
        item?.run { holder.bindHolderData(this) }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // passed only so the root's layout params resolve.
        val binding =
            ProfileOrderItemBundleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    inner class VH(viewBinding: ProfileOrderItemBundleBinding) :
        BaseViewHolder<Order>(viewBinding) {

        val binding: ProfileOrderItemBundleBinding = viewBinding

        @SuppressLint("SetTextI18n")
        override fun bindHolderData(data: Order) {
            with(binding) {
                proOrderBundleAvatar.loadImageWithDefaults(data.images)
                proOrderBundleTvTitle.text = data.name
                proOrderBundleTvSubTitle.text = "组合订单"
                proOrderBundleTvBuyDate.text = data.payTime
                proOrderBundleTvPrice.text = "￥${data.price}"
                proOrderBundleSubOrder.text = "内含${data.subGoodsCount}件商品"
                // The listener is set again on every bind, so a recycled holder opens the
                // sub-orders of the order it now shows, not those of an order bound earlier.
                proOrderBundleSubOrder.setOnClickListener { v ->
                    openSubOrders(data, v)
                }
            }
        }

        private fun openSubOrders(order: Order, v: View) {
            ProfileRouterHelper.routeBundleSubOrder(order.subOrderList)
        }
    }
}
