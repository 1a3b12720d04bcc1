/*
 * Fills a prescription-purchase recommendation row with avatar, title, price and button label.
 * Unlike the goods and doctor rows, it never shows the level tag and writes no intro text.
 */
package com.bribelia.module_func_room.finish_page.adapter.holder

import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_room.databinding.RoomFinishItemPrescriptionBinding
import com.bribelia.module_func_room.finish_page.mvvm.response.RoomFinishRecommendBean

class PrescriptionBuyViewHolder(
    itemViewBind: RoomFinishItemPrescriptionBinding
) : BaseViewHolder<RoomFinishRecommendBean>(itemViewBind) {
    val binding: RoomFinishItemPrescriptionBinding = itemViewBind

    override fun bindHolderData(data: RoomFinishRecommendBean) {
        with(binding) {
            recommendAvatar.loadImageWithDefaults(data.avatar)
            recommendTitle.text = data.title
            // Hidden on every bind whatever the item's level holds, so data.level has no effect on
            // this row.
            recommendInfoTag.setVisibility(false)
            // Same ￥-prefixed format as the other purchase rows, so a price of 30 shows as ￥30.
            recommendPrice.text = "￥${data.price}"
            recommendBtn.text = data.button.text
        }
    }
}
