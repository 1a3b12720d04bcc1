/*
 * Lists entity orders in a RecyclerView. Each non-null Order is bound to an image loaded through
 * loadImageWithDefaults, its name, its orderType as the subtitle, its pay time and a price
 * prefixed with the yuan sign.
 */
package com.bribelia.module_func_profile.order.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_profile.databinding.ProfileOrderItemEntityBinding
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderEntityData.Order

class ProfileEntityOrderAdapter(val glideValidContext: Context) : BaseQuickAdapter<Order, ProfileEntityOrderAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: Order?) {
        // Binding happens only for a non-null item; a null entry leaves the recycled holder
        // showing its previous content.
        item?.run { holder.bindHolderData(this) }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding =
            ProfileOrderItemEntityBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
        return VH(binding)
    }

    inner class VH(viewBinding: ProfileOrderItemEntityBinding) :
        BaseViewHolder<Order>(viewBinding) {

        val binding: ProfileOrderItemEntityBinding = viewBinding

        @SuppressLint("SetTextI18n")
        override fun bindHolderData(data: Order) {
            with(binding) {
                proOrderEntityAvatar.loadImageWithDefaults(data.images)
                proOrderEntityTvTitle.text = data.name
                // The subtitle shows the orderType value as given, rather than a fixed label.
                proOrderEntityTvSubTitle.text = data.orderType
                proOrderGroupTvBuyDate.text = data.payTime
                // The price has no label in front of it: it renders as the yuan sign followed
                // directly by the value.
                proOrderEntityTvPrice.text = "￥${data.price}"
            }
        }
    }
}
