/*
 * Binds the tutor's titles, self introduction and slogan into three text rows, and shows each
 * row's group only when it has content. After layout, TextCountMeasureHelper cuts the introduction
 * and then the slogan to four lines each, with a tappable expand or collapse suffix, and writes
 * the result back through a callback. The titles are joined twice, once for display and once for
 * the visibility check.
 */
package com.bribelia.module_func_service.counselor.adapter.multi.holder

import android.text.TextUtils
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.helper.TextCountMeasureHelper
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorHomeResponse
import com.bribelia.module_func_service.databinding.ServiceItemHolderIntroTotalBinding
import kotlinx.coroutines.CoroutineScope

class CounselorIntroTotalViewHolder(private val viewBinding: ServiceItemHolderIntroTotalBinding, private val scope: CoroutineScope?) : BaseViewHolder<CounselorHomeResponse>(viewBinding) {
    override fun bindHolderData(data: CounselorHomeResponse) {
        bindTutor(data.tutor)
    }

    private fun bindTutor(tutor: CounselorHomeResponse.Tutor) {
        val ssb = StringBuilder()
        tutor.appellation.forEach {
            // Each title is followed by a newline, so titles A and B give A, newline, B, newline.
            ssb.append(it).append("\n")
        }

        viewBinding.serviceTvV1Value.text = ssb
        viewBinding.serviceTvV2Value.text = tutor.selfIntro
        viewBinding.serviceTvV3Value.text = tutor.slogan
        // Measure after layout so the line count is known
        viewBinding.serviceLlIntro.post {
            expandIntroText()
        }
        updateGroupVisibility(tutor)
    }

    private fun updateGroupVisibility(tutor: CounselorHomeResponse.Tutor) {
        if (TextUtils.isEmpty(tutor.slogan)) {
            viewBinding.serviceGroup3.setVisibility(false)
        } else {
            viewBinding.serviceGroup3.setVisibility(true)
        }

        if (TextUtils.isEmpty(tutor.selfIntro)) {
            viewBinding.serviceGroup2.setVisibility(false)
        } else {
            viewBinding.serviceGroup2.setVisibility(true)
        }
        val ssb = StringBuilder()
        tutor.appellation.forEach {
            ssb.append(it).append("\n")
        }
        // Because every title adds a newline, group 1 is hidden only when the list is empty, and a
        // single empty title still shows it.
        if (TextUtils.isEmpty(ssb)) {
            viewBinding.serviceGroup1.setVisibility(false)
        } else {
            viewBinding.serviceGroup1.setVisibility(true)
        }
    }

    private fun expandIntroText() {
        TextCountMeasureHelper.suffixGenerateSpannableWithTextViewLine(
            textView = viewBinding.serviceTvV2Value,
            maxLines = 4,
            parentView = viewBinding.serviceLlIntro,
            resultBlock = { viewBinding.serviceTvV2Value.text = it },
            suffixDesc = "展开",
            foldSuffixDesc = "收起",
            clickable = true
        )
        // The slogan is measured right after the introduction, inside the same posted task.
        expandSloganText()
    }

    private fun expandSloganText() {
        TextCountMeasureHelper.suffixGenerateSpannableWithTextViewLine(
            textView = viewBinding.serviceTvV3Value,
            maxLines = 4,
            parentView = viewBinding.serviceLlIntro,
            resultBlock = { viewBinding.serviceTvV3Value.text = it },
            suffixDesc = "展开",
            foldSuffixDesc = "收起",
            clickable = true
        )
    }
}
