/*
 * Fills a tutor-application recommendation row from one RoomFinishRecommendBean. It mirrors the
 * purchase rows, except that the price slot shows nearestDay instead of a price.
 */
package com.bribelia.module_func_room.finish_page.adapter.holder

import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_room.databinding.RoomFinishItemTutorApplyBinding
import com.bribelia.module_func_room.finish_page.mvvm.response.RoomFinishRecommendBean

class TutorApplyViewHolder(
    itemViewBind: RoomFinishItemTutorApplyBinding
) : BaseViewHolder<RoomFinishRecommendBean>(itemViewBind) {
    val binding: RoomFinishItemTutorApplyBinding = itemViewBind

    override fun bindHolderData(data: RoomFinishRecommendBean) {
        with(binding) {
            recommendAvatar.loadImageWithDefaults(data.avatar)
            recommendTitle.text = data.title
            // The tag appears only for a non-empty level and is reset on each bind, since holders
            // are recycled.
            recommendInfoTag.setVisibility(data.level.isNotEmpty())
            recommendInfoTag.text = data.level
            // The price view receives nearestDay verbatim, with no currency prefix added.
            recommendPrice.text = data.nearestDay
            recommendIntro.text = data.intro
            recommendBtn.text = data.button.text
        }
    }
}
