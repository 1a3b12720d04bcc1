/*
 * Fills a tutor-purchase recommendation row. Besides the fields shared with the other purchase
 * rows, it builds a subtitle stating how many service units remain and inviting a renewal.
 */
package com.bribelia.module_func_room.finish_page.adapter.holder

import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_room.databinding.RoomFinishItemTutorBinding
import com.bribelia.module_func_room.finish_page.mvvm.response.RoomFinishRecommendBean

class TutorBuyViewHolder(
    itemViewBind: RoomFinishItemTutorBinding
) : BaseViewHolder<RoomFinishRecommendBean>(itemViewBind) {
    val binding: RoomFinishItemTutorBinding = itemViewBind

    override fun bindHolderData(data: RoomFinishRecommendBean) {
        with(binding) {
            recommendAvatar.loadImageWithDefaults(data.avatar)

            // Interpolates surplusNum and unit, falling back to 次 when unit is null; for example,
            // surplusNum 3 with a null unit reads 您的服务剩余3次，如有需要可续购哦~.
            recommendTutorSubTitle.text =
                "您的服务剩余${data.surplusNum}${data.unit ?: "次"}，如有需要可续购哦~"
            recommendTitle.text = data.title
            recommendInfoTag.setVisibility(data.level.isNotEmpty())
            recommendInfoTag.text = data.level
            recommendPrice.text = "￥${data.price}"
            recommendIntro.text = data.intro
            recommendBtn.text = data.button.text
        }
    }
}
