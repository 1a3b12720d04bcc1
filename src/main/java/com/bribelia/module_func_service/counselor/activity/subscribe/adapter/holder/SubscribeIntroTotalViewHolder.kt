/*
 * Fills the tutor introduction row of the subscribe list with identity lines, self introduction
 * and slogan, and registers the row for exposure logging. bindHolderData does nothing when the
 * response or its tutor is missing. Otherwise bindTutor sets the three texts, schedules
 * line-limited folding after layout, and hides each group whose text is empty.
 */
package com.bribelia.module_func_service.counselor.activity.subscribe.adapter.holder

import android.text.SpannableStringBuilder
import android.text.TextUtils
import com.bribelia.module_base.exposed.ExposureManager
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.helper.TextCountMeasureHelper
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.bean.WrapperBean
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorHomeResponse
import com.bribelia.module_func_service.databinding.ServiceItemHolderIntroTotalBinding
import com.bribelia.module_func_statistics.version.Log153
import kotlinx.coroutines.CoroutineScope

class SubscribeIntroTotalViewHolder(private val exposureManager: ExposureManager,
                                    private val binding: ServiceItemHolderIntroTotalBinding,
                                    private val scope: CoroutineScope?)
    : BaseViewHolder<WrapperBean>(binding) {

    override fun bindHolderData(data: WrapperBean) {
         data.counselorHomeResponse?.tutor?.let {
             bindTutor(it)
             // The exposure callback reports this bean's ids through logIntroExposure.
             exposureManager.regView(binding.root) { logIntroExposure(data,it) }
         }
    }

    private fun bindTutor(tutor:CounselorHomeResponse.Tutor) {

        fun updateIntroV2(text: SpannableStringBuilder) {
            binding.serviceTvV2Value.text = text
        }

        fun updateIntroV3(text: SpannableStringBuilder) {
            binding.serviceTvV3Value.text = text
        }

        // Each appellation goes on its own line, so two entries give two lines plus a trailing
        // newline; an empty list gives an empty builder, which hides group 1 below.
        val identity = StringBuilder().also { builder ->
            tutor.appellation.forEach { appellation ->
                builder.appendLine(appellation)
            }
        }
        binding.serviceTvV1Value.text = identity
        binding.serviceTvV2Value.text = tutor.selfIntro
        binding.serviceTvV3Value.text = tutor.slogan

        // Posting defers the folding until after the pending layout pass, when the text views have
        // been measured; the helper gets a 4-line limit, the container, a callback that writes the
        // returned spannable back, and the two suffix labels.
        binding.serviceLlIntro.post {
            TextCountMeasureHelper.suffixGenerateSpannableWithTextViewLine(binding.serviceTvV2Value, 4,
                binding.serviceLlIntro,
                ::updateIntroV2, "展开", "收起", null, null, true)
            TextCountMeasureHelper.suffixGenerateSpannableWithTextViewLine(binding.serviceTvV3Value, 4,
                binding.serviceLlIntro,
                ::updateIntroV3, "展开", "收起", null, null, true)
        }

        // TextUtils.isEmpty treats null and zero length alike, so a missing slogan hides group 3.
        if (TextUtils.isEmpty(tutor.slogan)) {
            binding.serviceGroup3.setVisibility(false)
        } else {
            binding.serviceGroup3.setVisibility(true)
        }
        // v2不为空才显示个人简介
        if (TextUtils.isEmpty(tutor.selfIntro)) {
            binding.serviceGroup2.setVisibility(false)
        } else {
            binding.serviceGroup2.setVisibility(true)
        }
        // v1构造后不为空才显示
        if (TextUtils.isEmpty(identity)) {
            binding.serviceGroup1.setVisibility(false)
        } else {
            binding.serviceGroup1.setVisibility(true)
        }
    }

    private fun logIntroExposure(bean:WrapperBean,startTime:Long) {
        // Sends the bean's order and tutor ids with a fixed section label for this card.
        Log153.matchConsultTutorDetailCard(
            bean.orderId,
            bean.tutorId,
            "个人简介")
    }
}
