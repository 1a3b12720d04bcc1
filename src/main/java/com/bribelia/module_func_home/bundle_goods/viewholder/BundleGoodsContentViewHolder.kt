/*
 * Fills the bundle goods' text block: bindContent builds a styled price line and sets the buyer
 * count, name and referral text.
 */
package com.bribelia.module_func_home.bundle_goods.viewholder

import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_home.bundle_goods.mvvm.response.BundleGoodsDetailBean
import com.bribelia.module_func_home.databinding.HomeItemTypeBundleGoodsHolderConentBinding

class BundleGoodsContentViewHolder(viewBinding: HomeItemTypeBundleGoodsHolderConentBinding) :
BaseViewHolder<BundleGoodsDetailBean>(viewBinding) {
    val binding = viewBinding

    override fun bindHolderData(data: BundleGoodsDetailBean) {
        bindContent(data)
    }

    fun bindContent(bean: BundleGoodsDetailBean) {
        // Three spans in one text: a small green ¥, then the larger green price followed by a
        // space, then a small gray struck-through market price; price 99 and marketPrice 129 show
        // as ¥99 ¥129.
        val priceText = SpannableBuilderUtil.handleRichText(
            listOf(
                RichText(13, textContent = "¥", textColor = "#00C2A1", fontStyleBold = false),
                RichText(17, textContent = "${bean.price} ", textColor = "#00C2A1", fontStyleBold = false),
                RichText(13, textContent = "¥${bean.marketPrice}", textColor = "#999999", fontStyleBold = false, useStrikethroughSpan = true)
            )
        )
        binding.homeBundleGoodsPrice.text = priceText
        // sellNum is shown followed by the buyer suffix, so 25 becomes 25人购买.
        binding.homeBundleGoodsBuyNum.text = "${bean.sellNum}人购买"
        binding.homeBundleGoodsTitle.text = bean.name
        binding.homeBundleGoodsBottomTitle.text = bean.referral
    }
}
