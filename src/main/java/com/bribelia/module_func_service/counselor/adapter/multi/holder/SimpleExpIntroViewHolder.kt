/*
 * Renders a tutor's years, service count and service hours into three text views, each text built
 * by passing a list of RichText segments to SpannableBuilderUtil.handleRichText. bindHolderData
 * forwards only the response's tutor to bindTutorStats. Each row pairs a bold size-16 dark number
 * with a smaller unit segment.
 */
package com.bribelia.module_func_service.counselor.adapter.multi.holder

import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorHomeResponse
import com.bribelia.module_func_service.databinding.ServiceItemHolderExpSimpleBinding

/**
 * 名师从业年限、服务人数与服务时长
 */
class SimpleExpIntroViewHolder(val binding: ServiceItemHolderExpSimpleBinding) :
    BaseViewHolder<CounselorHomeResponse>(binding) {


    /**
     * Only the tutor field of the response is read here.
     */
    override fun bindHolderData(data: CounselorHomeResponse) {
        bindTutorStats(data.tutor)
    }

    /**
     * Each number is turned into text with toString, so years 3 gives "3" in bold, followed by a
     * grey size-13 "年".
     */
    private fun bindTutorStats(tutor: CounselorHomeResponse.Tutor) {
        // The years row has no "+" segment, unlike the other two rows.
        binding.serviceTvYearValue.text = SpannableBuilderUtil.handleRichText(
            listOf(
                RichText(textSize = 16, textContent = tutor.years.toString(), textColor = "#333333", fontStyleBold = true),
                RichText(textSize = 13, textContent = "年", textColor = "#72767E", fontStyleBold = false)
            )
        )
        // A bold size-13 "+" sits between the number and the grey unit, so serviceNum 120 gives
        // "120+人".
        binding.serviceTvCountValue.text = SpannableBuilderUtil.handleRichText(
            listOf(
                RichText(textSize = 16, textContent = tutor.serviceNum.toString(), textColor = "#333333", fontStyleBold = true),
                RichText(textSize = 13, textContent = "+", textColor = "#333333", fontStyleBold = true),
                RichText(textSize = 13, textContent = "人", textColor = "#72767E", fontStyleBold = false)
            )
        )
        // Follows the same three-segment pattern as the count row, ending with "小时".
        binding.serviceTvExpValue.text = SpannableBuilderUtil.handleRichText(
            listOf(
                RichText(textSize = 16, textContent = tutor.serviceDuration.toString(), textColor = "#333333", fontStyleBold = true),
                RichText(textSize = 13, textContent = "+", textColor = "#333333", fontStyleBold = true),
                RichText(textSize = 13, textContent = "小时", textColor = "#72767E", fontStyleBold = false)
            )
        )
    }
}
