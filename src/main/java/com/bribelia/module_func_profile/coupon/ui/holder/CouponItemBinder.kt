/*
 * Binds each CouponGoodsBean to one row of the coupon goods list for a MultiTypeAdapter.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder fills it in. The buy button
 * forwards the row's bean to the onItemClick callback given by the owner, such as
 * BottomGoodsBuyDialog.
 */
package com.bribelia.module_func_profile.coupon.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_profile.coupon.data.bean.CouponGoodsBean
import com.bribelia.module_func_profile.databinding.DialogItemCouponGoodsBinding
import com.bribelia.module_resource.R

class CouponItemBinder(private val onItemClick: (CouponGoodsBean) -> Unit) :
    ItemViewBinder<CouponGoodsBean, CouponItemBinder.VH>() {

    /**
     * Inner, so that bound rows can reach the outer binder's onItemClick.
     */
    inner class VH(viewbinding: DialogItemCouponGoodsBinding) :
        RecyclerView.ViewHolder(viewbinding.root) {

        val binding: DialogItemCouponGoodsBinding = viewbinding

        private fun onBuyClick(binder: CouponItemBinder, bean: CouponGoodsBean, view: View) {
            binder.onItemClick.invoke(bean)
        }

        fun bindData(itemBean: CouponGoodsBean) {
            val goodsImg = binding.goodsImg
            goodsImg.loadImageWithDefaults(
                url = itemBean.goodsImage,
                placeholderRes = R.drawable.mr_placeholder
            )

            binding.tvGoodsName.text = itemBean.goodsName
            // The price is shown as the yuan sign followed by goodsPrice as given, with no
            // formatting. The button label is the same fixed text for every row.
            binding.tvPrice.text = "￥" + itemBean.goodsPrice
            binding.tagPrice.text = itemBean.couponMsg
            binding.btnBuy.text = "领券购买"

            // Set on every bind and replaces the listener from the row's previous item, so a
            // recycled holder reports the bean it currently shows.
            binding.btnBuy.setOnClickListener {
                onBuyClick(this@CouponItemBinder, itemBean, it)
            }
        }
    }

    override fun onBindViewHolder(holder: VH, item: CouponGoodsBean) {
        holder.bindData(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = DialogItemCouponGoodsBinding.inflate(inflater, parent, false)
        return VH(binding)
    }
}
