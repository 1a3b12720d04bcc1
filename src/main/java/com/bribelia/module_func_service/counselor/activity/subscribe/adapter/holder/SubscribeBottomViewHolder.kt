/*
 * Fills the fixed footer row of the subscription list with a reminder heading and a four-point
 * notice, whatever WrapperBean it is given. The notice is a list of RichText segments that
 * SpannableBuilderUtil.handleRichText joins into one styled text, so bold and colour changes can
 * fall inside a sentence rather than per line.
 */
package com.bribelia.module_func_service.counselor.activity.subscribe.adapter.holder

import android.text.SpannableStringBuilder
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.bean.WrapperBean
import com.bribelia.module_func_service.databinding.ServiceItemSubscribeTypeBottomBinding

class SubscribeBottomViewHolder(
    val viewBinding: ServiceItemSubscribeTypeBottomBinding
) : BaseViewHolder<WrapperBean>(viewBinding) {

    /**
     * Nothing is read from data, so every bind produces the same heading and notice text.
     */
    override fun bindHolderData(data: WrapperBean) {
       viewBinding.serviceTvSubscribeName.text=("温馨提示：")
        viewBinding.serviceTvTipsContent.text=buildTipContent()
    }

    /**
     * Key figures such as the cancellation lead time, the session length and the minimum write-off
     * unit are separate segments in #333333 with bold on, while the surrounding wording uses
     * #666666 without bold; every segment passes 12 as its first argument.
     */
    private fun buildTipContent(): SpannableStringBuilder? {
        // Segments are joined in list order, so line breaks come only from the \n inside the text:
        // each numbered point ends with one, and the last point also breaks mid-sentence.
        return SpannableBuilderUtil.handleRichText(
            listOf(
                RichText(12, textContent = "1.", textColor = "#666666", fontStyleBold = false),
                RichText(12, textContent = "您好，您可提前预约1个月的心理咨询时间，如需取消，请提前", textColor = "#666666", fontStyleBold = false),
                RichText(12, textContent = "2小时", textColor = "#333333", fontStyleBold = true),
                RichText(12, textContent = "取消。\n", textColor = "#666666", fontStyleBold = false),
                RichText(12, textContent = "2.", textColor = "#666666", fontStyleBold = false),
                RichText(12, textContent = "单次咨询时间为", textColor = "#666666", fontStyleBold = false),
                RichText(12, textContent = "50分钟", textColor = "#333333", fontStyleBold = true),
                RichText(12, textContent = ",咨询时长", textColor = "#666666", fontStyleBold = false),
                RichText(12, textContent = "低于50分钟", textColor = "#333333", fontStyleBold = true),
                RichText(12, textContent = "或者", textColor = "#666666", fontStyleBold = false),
                RichText(12, textContent = "超过50分钟", textColor = "#333333", fontStyleBold = true),
                RichText(12, textContent = "时, 核销订单扣的次数以与咨询师协商的结果为准。\n", textColor = "#666666", fontStyleBold = false),
                RichText(12, textContent = "3.", textColor = "#666666", fontStyleBold = false),
                RichText(12, textContent = "单次", textColor = "#666666", fontStyleBold = false),
                RichText(12, textContent = "最小核销次数", textColor = "#333333", fontStyleBold = true),
                RichText(12, textContent = "单位为", textColor = "#666666", fontStyleBold = false),
                RichText(12, textContent = "0.5次", textColor = "#333333", fontStyleBold = true),
                RichText(12, textContent = " (咨询时长25分钟)。\n", textColor = "#666666", fontStyleBold = false),
                RichText(12, textContent = "4.", textColor = "#666666", fontStyleBold = false),
                RichText(
                    12,
                    textContent = "咨询计时：按预约开始时间计算，到实际咨询结束、\n挂断的时长为实际咨询时长\n",
                    textColor = "#666666",
                    fontStyleBold = false,
                ),
            )
        )
    }
}
