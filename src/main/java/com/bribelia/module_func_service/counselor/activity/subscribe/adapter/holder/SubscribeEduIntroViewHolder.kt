/*
 * Shows a counselor's education and training block inside the subscription list and reports when
 * it is exposed. bindHolderData reaches the tutor through WrapperBean, lets bindEduSection decide
 * visibility and fill the two text views, and registers an exposure callback only when the block
 * has content. Education entries become styled segments, while the training text goes through a
 * fold helper capped at four lines.
 */
package com.bribelia.module_func_service.counselor.activity.subscribe.adapter.holder

import androidx.core.view.isVisible
import com.bribelia.module_base.exposed.ExposureManager
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.helper.TextCountMeasureHelper
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.bean.WrapperBean
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorHomeResponse
import com.bribelia.module_func_service.databinding.ServiceItemHolderEduTotalBinding
import com.bribelia.module_func_statistics.version.Log153

class SubscribeEduIntroViewHolder(
    private val exposureManager: ExposureManager,
    private val viewBinding: ServiceItemHolderEduTotalBinding
) : BaseViewHolder<WrapperBean>(viewBinding) {

    override fun bindHolderData(data: WrapperBean) {
        // If either the response or its tutor is null, nothing is bound or registered and the
        // views keep their current state.
        data.counselorHomeResponse?.let {
            it.tutor?.let { tutor ->
                bindEduSection(tutor)
                // Uses the same test that keeps the block visible in bindEduSection, so exposure
                // is only tracked for a block that is shown; the callback logs the order id, tutor
                // id and a fixed card label.
                if (!tutor.eduExp.isNullOrEmpty() || !tutor.cultivateExp.isNullOrEmpty()) {
                    exposureManager.regView(viewBinding.serviceTvIntroTitleEdu){
                        Log153.matchConsultTutorDetailCard(
                            data.orderId,
                            data.tutorId,
                            "教育及培训经历"
                        )
                    }
                }
            }
        }
    }

    private fun bindEduSection(tutor: CounselorHomeResponse.Tutor) {
        // Hide the whole block when there is neither education nor training experience
        if (tutor.eduExp.isNullOrEmpty() && tutor.cultivateExp.isNullOrEmpty()) {
            viewBinding.serviceLlIntroEdu.isVisible = false
            return
        } else {
            viewBinding.serviceLlIntroEdu.isVisible = true
        }
        // An empty eduExp list yields no segments, and so does a null one.
        viewBinding.serviceTvV1TitleEduValue.text =
            SpannableBuilderUtil.handleRichText(buildEduRichText(tutor.eduExp))
        viewBinding.serviceTvV1TitleEduValueSub.text = tutor.cultivateExp
        // Runs after the raw training text is set, and the helper hands its folded or expanded
        // text, with expand and collapse labels, back through resultBlock, which overwrites the
        // same view.
        TextCountMeasureHelper.suffixGenerateSpannableWithTextViewLine(
            textView = viewBinding.serviceTvV1TitleEduValueSub,
            maxLines = 4,
            parentView = viewBinding.serviceLlIntroEdu,
            suffixDesc = "展开",
            foldSuffixDesc = "收起",
            clickable = true,
            resultBlock = {
                viewBinding.serviceTvV1TitleEduValueSub.text = it
            }
        )

        // Visibility is decided from the text the views now hold, not from the tutor fields, so
        // each half hides its own title, value and related views when it ended up empty.
        if (viewBinding.serviceTvV1TitleEduValue.text.isNullOrEmpty()) {
            viewBinding.serviceTvV1TitleEduValue.isVisible = false
            viewBinding.serviceTvV1TitleEdu.isVisible = false
            viewBinding.serviceTvV7Line.isVisible = false
            viewBinding.serviceSvV1Edu.isVisible = false
        } else {
            viewBinding.serviceTvV1TitleEduValue.isVisible = true
            viewBinding.serviceTvV1TitleEdu.isVisible = true
            viewBinding.serviceSvV1Edu.isVisible = true
        }
        if (viewBinding.serviceTvV1TitleEduValueSub.text.isNullOrEmpty()) {
            viewBinding.serviceTvV1TitleEduValueSub.isVisible = false
            viewBinding.serviceTvV1TitleEduSub.isVisible = false
            viewBinding.serviceTvV7Line.isVisible = false
            viewBinding.serviceSvV2Edu.isVisible = false
        } else {
            viewBinding.serviceTvV1TitleEduValueSub.isVisible = true
            viewBinding.serviceTvV1TitleEduSub.isVisible = true
            viewBinding.serviceSvV2Edu.isVisible = true
        }
        // When neither half has text, the whole item root is hidden as well.
        if (viewBinding.serviceTvV1TitleEduValue.text.isNullOrEmpty() && viewBinding.serviceTvV1TitleEduValueSub.text.isNullOrEmpty()) {
            viewBinding.root.isVisible = false
        }
    }

    /**
     * Builds one dark line per entry with school, degree and profession separated by four spaces;
     * a second grey line with the date range is added only when date has at least two elements,
     * and elements past index 1 are ignored. For example date [2010, 2014] adds 2010 - 2014 as the
     * second line.
     */
    private fun buildEduRichText(list: List<CounselorHomeResponse.Tutor.Edu>?): List<RichText> {
        if (list != null && list.isEmpty()) {
            return emptyList()
        }
        // The lazy delegate creates the list on first use, which for a null input is the return
        // itself, so null still yields an empty list.
        val richTextList by lazy {
            mutableListOf<RichText>()
        }
        list?.forEach { eduUnit ->
            if (eduUnit.date.size > 1) {
                richTextList.add(
                    RichText(
                        14,
                        textContent = "${eduUnit.school}    ${eduUnit.degree}    ${eduUnit.profession}\n",
                        textColor = "#333333",
                        fontStyleBold = false
                    )
                )
                // Date range line: start - end
                richTextList.add(
                    RichText(
                        14,
                        textContent = "${eduUnit.date[0]} - ${eduUnit.date[1]}\n",
                        textColor = "#72767E",
                        fontStyleBold = false
                    )
                )
            } else {
                // With zero or one date element the entry gets only its first line, with no date.
                richTextList.add(
                    RichText(
                        14,
                        textContent = "${eduUnit.school}    ${eduUnit.degree}    ${eduUnit.profession}\n",
                        textColor = "#333333",
                        fontStyleBold = false
                    )
                )
            }
        }
        return richTextList
    }
}
