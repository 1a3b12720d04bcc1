/*
 * Fills one goods list row from the intro data held by a GoodWrapperBean. bindHolderData writes
 * the name, intro and buy count as plain text, prefixes the original price with a yen sign and
 * strikes it through, then builds the current price as styled rich text. Every view is reassigned
 * on each bind, so a recycled row keeps nothing from its previous item.
 */
package com.bribelia.module_func_home.goods.holder

import android.annotation.SuppressLint
import android.graphics.Paint

import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_home.databinding.HomeItemGoodsSimpleIntroBinding
import com.bribelia.module_func_home.goods.adapter.bean.GoodWrapperBean

//goods item
class GoodsSimpleIntroViewHolder(viewBinding: HomeItemGoodsSimpleIntroBinding) :
    BaseViewHolder<GoodWrapperBean>(viewBinding) {

    val binding: HomeItemGoodsSimpleIntroBinding = viewBinding

    /**
     * Silences the lint warning for the concatenated "¥" price text below.
     */
    @SuppressLint("SetTextI18n")
    override fun bindHolderData(data: GoodWrapperBean) {
        binding.homeTvGoodName.text = data.goodIntroData?.goodNameDesc
        binding.homeTvGoodIntro.text = data.goodIntroData?.goodIntroDesc
        binding.homeTvBuyCount.text = data.goodIntroData?.buyNumDesc
        binding.homeTvPriceOrigin.text = "¥${data.goodIntroData?.originPriceDesc}"
        // Reassigned on every bind so recycled rows always show the original price struck through.
        binding.homeTvPriceOrigin.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // Two same-colour spans: a 15-size regular "¥" and then the price at 24-size bold. For
        // example, priceDesc "99" shows a small ¥ followed by a large bold 99.
        binding.homeTvPrice.text = SpannableBuilderUtil.handleRichText(
            listOf(
                RichText(textContent = "¥", textSize = 15, fontStyleBold = false, textColor = "#00C2A1"),
                RichText(
                    textContent = data.goodIntroData?.priceDesc.toString(),
                    textSize = 24,
                    fontStyleBold = true,
                    textColor = "#00C2A1"
                )
            )
        )
    }

}
