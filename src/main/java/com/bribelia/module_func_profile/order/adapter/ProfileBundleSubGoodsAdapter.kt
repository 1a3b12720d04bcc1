/*
 * Shows the goods inside one bundle order as RecyclerView rows. Each holder binds a
 * ProfileOrderBundleSubData to its image, name, type, price and a struck-through market price. The
 * holder reads the adapter's items list to decide whether its row is the last one, so the
 * divider's visibility depends on the list size at bind time.
 */
package com.bribelia.module_func_profile.order.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_profile.databinding.ProfileOrderItemBundleSubBinding
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderBundleSubData

class ProfileBundleSubGoodsAdapter(val glideValidContext: Context) : BaseQuickAdapter<ProfileOrderBundleSubData, ProfileBundleSubGoodsAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: ProfileOrderBundleSubData?) {
        item?.run { holder.bindHolderData(this) }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding =
            ProfileOrderItemBundleSubBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
        // Each holder owns its own inflated binding, which is not attached to the parent until
        // RecyclerView adds the row.
        return VH(binding)
    }

    inner class VH(viewBinding: ProfileOrderItemBundleSubBinding) :
        BaseViewHolder<ProfileOrderBundleSubData>(viewBinding) {

        val binding: ProfileOrderItemBundleSubBinding = viewBinding

        @SuppressLint("SetTextI18n")
        override fun bindHolderData(data: ProfileOrderBundleSubData) {
            with(binding) {
                orderBundleSubAvatar.loadImageWithDefaults(data.goodsImage)
                orderBundleSubTitle.text = data.goodsName
                orderBundleSubType.text = data.typeName
                orderBundleSubPrice.text = "￥${data.price}"
                with(orderBundleSubOriginPrice) {
                    text = "￥${data.marketPrice}"
                    // Setting the paint flags to strike-through draws the market price crossed
                    // out, next to the current price.
                    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                }
                // The divider shows on every row but the last: with three items, positions 0 and 1
                // show it and position 2 hides it. It is set both ways on each bind because
                // holders are recycled between positions.
                orderBundleSubLine.setVisibility(layoutPosition != this@ProfileBundleSubGoodsAdapter.items.size - 1)
            }
        }
    }
}
