/*
 * Fills the text rows of a training item's content section from one TrainDetailInfo: the title,
 * the price with a ¥ prefix, the practice count, an optional struck-through original price and an
 * optional coupon tag and text. Each bind sets the visibility of the original-price and coupon
 * views in both branches, so a reused view gets none of that visibility from the item bound before
 * it.
 */
package com.bribelia.module_func_home.more_train.adapter.type_holder

import android.annotation.SuppressLint

import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_home.databinding.HomeItemTypeHolderConentBinding
import com.bribelia.module_func_home.more_train.mvvm.response.MoreTrainDetailResponse

class TrainContentViewHolder(viewBinding: HomeItemTypeHolderConentBinding) :
    BaseViewHolder<MoreTrainDetailResponse.TrainDetailInfo>(viewBinding) {
    private val contentBinding: HomeItemTypeHolderConentBinding = viewBinding
    override fun bindHolderData(data: MoreTrainDetailResponse.TrainDetailInfo) {
        bindContent(data)
    }

    @SuppressLint("SetTextI18n")
    fun bindContent(trainDetailInfo: MoreTrainDetailResponse.TrainDetailInfo) {

        contentBinding.run {
            homeTvTrainTitle.text = trainDetailInfo.title
            homeTvTrainBottomTitle.text = "¥${trainDetailInfo.price}"
            // The count is followed by a fixed suffix; for example, number 12 gives "12人练习".
            homeItemTrainPrice.text = "${trainDetailInfo.number}人练习"
            // Shown only when isViewOriginPrice is exactly 1. Any other value hides it and leaves
            // the earlier text in place but hidden.
            trainOriginPrice.setVisibility(trainDetailInfo.isViewOriginPrice == 1)
            if (trainDetailInfo.isViewOriginPrice == 1) {
                // A single rich-text span with size 16, colour #999999 and strikethrough.
                trainOriginPrice.text = SpannableBuilderUtil.handleRichText(
                    list = listOf(
                        RichText(
                            textSize = 16,
                            textContent = "¥${trainDetailInfo.originPrice}",
                            textColor = "#999999",
                            useStrikethroughSpan = true
                        )
                    )
                )
            }
            val couponCode = trainDetailInfo.couponCode
            // The coupon row depends only on couponCode: null or "" hides both views. The texts
            // shown come from couponMsg and couponContent, not from the code.
            if (!couponCode.isNullOrEmpty()) {
                trainPriceTag.setVisibility(true)
                trainCouponContent.setVisibility(true)
                contentBinding.trainPriceTag.text = trainDetailInfo.couponMsg
                contentBinding.trainCouponContent.text = trainDetailInfo.couponContent
            } else {
                trainPriceTag.setVisibility(false)
                trainCouponContent.setVisibility(false)
            }


        }

    }
}
