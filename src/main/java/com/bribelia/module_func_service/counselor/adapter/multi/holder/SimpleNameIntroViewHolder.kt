/*
 * Fills the tutor's name, level icon, level title, starting price and intro text from the
 * response's tutor. LevelMapperHelper maps the level to both the image resource and the title.
 */
package com.bribelia.module_func_service.counselor.adapter.multi.holder

import android.annotation.SuppressLint
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.helper.LevelMapperHelper
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorHomeResponse
import com.bribelia.module_func_service.databinding.ServiceItemHolderNameSimpleBinding

/**
 * 名师(部分)介绍信息
 */
class SimpleNameIntroViewHolder(val binding: ServiceItemHolderNameSimpleBinding) :
    BaseViewHolder<CounselorHomeResponse>(binding) {

    override fun bindHolderData(data: CounselorHomeResponse) {
        bindTutorInfo(data.tutor)
    }

    /**
     * Suppresses the lint warning about setting a concatenated string as text, which the price
     * line does.
     */
    @SuppressLint("SetTextI18n")
    private fun bindTutorInfo(tutor: CounselorHomeResponse.Tutor) {
        binding.serviceTvCounselorName.text = tutor.realname
        // The same tutor.level feeds both the icon lookup and the title lookup, so the two stay
        // consistent.
        binding.serviceTvCounselorLevelIcon.setImageResource(
            LevelMapperHelper.getTitleIconByLevel(tutor.level)
        )
        binding.serviceTvCounselorLevelName.text = LevelMapperHelper.getTitleByLevel(tutor.level)
        // A singlePrice of 99 shows as "¥99/起".
        binding.serviceTvCounselorPrice.text = "¥${tutor.singlePrice}/起"
        binding.serviceTvCounselorNameSub.text = tutor.intro
    }
}
