/*
 * Shows a counselor's education and training history, or hides the block when both are empty.
 * Education entries become rich text, and the training text is passed through
 * TextCountMeasureHelper with a 4-line limit and expand/collapse labels. Visibility of each part
 * is decided afterwards by reading back the TextViews, so the visibility checks must stay after
 * the text is assigned.
 */
package com.bribelia.module_func_service.counselor.adapter.multi.holder

import android.text.TextUtils
import android.view.View
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.helper.TextCountMeasureHelper
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorHomeResponse
import com.bribelia.module_func_service.databinding.ServiceItemHolderEduTotalBinding

class EduIntroViewHolder(
    private val viewBinding: ServiceItemHolderEduTotalBinding,
) : BaseViewHolder<CounselorHomeResponse>(viewBinding) {

    override fun bindHolderData(data: CounselorHomeResponse) {
        bindEduInfo(data.tutor)
    }

    private fun bindEduInfo(tutor: CounselorHomeResponse.Tutor) {
        // Hide the whole block when there is neither education nor training experience
        if (tutor.eduExp.isNullOrEmpty() && tutor.cultivateExp.isNullOrEmpty()) {
            viewBinding.serviceLlIntroEdu.visibility = View.GONE
            return
        }
        // Set back to visible explicitly, because a reused holder may have hidden it on an earlier
        // bind.
        viewBinding.serviceLlIntroEdu.visibility = View.VISIBLE

        viewBinding.serviceTvV1TitleEduValue.text = SpannableBuilderUtil.handleRichText(tutor.eduExp.buildEduRichTexts())
        viewBinding.serviceTvV1TitleEduValueSub.text = tutor.cultivateExp

        // The helper's result replaces the training text in the same TextView via resultBlock; the
        // checks below see whatever it left there.
        TextCountMeasureHelper.suffixGenerateSpannableWithTextViewLine(
            viewBinding.serviceTvV1TitleEduValueSub, 4,
            viewBinding.serviceLlIntroEdu,
            resultBlock = {
                viewBinding.serviceTvV1TitleEduValueSub.text = it
            },
            "展开",
            "收起",
            clickable = true
        )

        if (TextUtils.isEmpty(viewBinding.serviceTvV1TitleEduValue.text)) {
            viewBinding.serviceTvV1TitleEduValue.visibility = View.GONE
            viewBinding.serviceTvV1TitleEdu.visibility = View.GONE
            // serviceTvV7Line is hidden when either part is empty, and neither else branch sets it
            // visible.
            viewBinding.serviceTvV7Line.visibility = View.GONE
            viewBinding.serviceSvV1Edu.visibility = View.GONE
        } else {
            viewBinding.serviceTvV1TitleEduValue.visibility = View.VISIBLE
            viewBinding.serviceTvV1TitleEdu.visibility = View.VISIBLE

            viewBinding.serviceSvV1Edu.visibility = View.VISIBLE
        }

        if (TextUtils.isEmpty(viewBinding.serviceTvV1TitleEduValueSub.text)) {
            viewBinding.serviceTvV1TitleEduValueSub.visibility = View.GONE
            viewBinding.serviceTvV1TitleEduSub.visibility = View.GONE
            viewBinding.serviceTvV7Line.visibility = View.GONE
            viewBinding.serviceSvV2Edu.visibility = View.GONE
        } else {
            viewBinding.serviceTvV1TitleEduValueSub.visibility = View.VISIBLE
            viewBinding.serviceTvV1TitleEduSub.visibility = View.VISIBLE

            viewBinding.serviceSvV2Edu.visibility = View.VISIBLE
        }
        // Reached only when at least one source list or string was non-empty, so this hides the
        // root when formatting still produced no visible text in both views.
        if (TextUtils.isEmpty(viewBinding.serviceTvV1TitleEduValue.text) && TextUtils.isEmpty(viewBinding.serviceTvV1TitleEduValueSub.text)) {
            viewBinding.root.visibility = View.GONE
        }
    }

    /**
     * Each entry yields a dark line "school    degree    profession". When date has more than one
     * element, a grey line such as "2015 - 2019" follows it. Entries with zero or one date get no
     * date line. A null or empty list returns an empty list.
     */
    private fun List<CounselorHomeResponse.Tutor.Edu>?.buildEduRichTexts(): List<RichText> {
        if (this == null || isEmpty()) {
            return emptyList()
        }
        // The lazy wrapper's value is read on every loop path and on return, so the list is always
        // created once the loop runs.
        val richTexts: Lazy<MutableList<RichText>> = lazy { mutableListOf() }
        forEach { edu ->
            if (edu.date.size > 1) {
                richTexts.value.add(
                    RichText(
                        textSize = 14,
                        textContent = edu.school + """    """ + edu.degree + "    " + edu.profession + "\n",
                        textColor = "#333333"
                    )
                )

                richTexts.value.add(
                    RichText(
                        textSize = 14,
                        textContent = edu.date[0].toString() + " - " + edu.date[1] + "\n",
                        textColor = "#72767E"
                    )
                )
            } else {
                richTexts.value.add(
                    RichText(
                        textSize = 14,
                        textContent = edu.school + """    """ + edu.degree + "    " + edu.profession + "\n",
                        textColor = "#333333"
                    )
                )
            }
        }
        return richTexts.value
    }
}
