/*
 * Shows the doctor header row: name, a starting price, and two rich-text lines for introduction
 * and specialty. Each rich-text line is a dark label followed by grey content. The "more" button
 * only posts a DoctorIntroduceEvent on the default EventBus, leaving any reaction to its
 * subscribers.
 */
package com.bribelia.module_func_service.doctor.adapter.multi.holder

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.view.View
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.eventbus.DoctorIntroduceEvent
import com.bribelia.module_func_service.databinding.ServiceItemDoctorIntroBinding
import com.bribelia.module_func_service.doctor.adapter.multi.bean.DoctorWrapperBean
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorDetailInfo
import org.greenrobot.eventbus.EventBus

class DoctorIntroViewHolder(
    val binding: ServiceItemDoctorIntroBinding
): BaseViewHolder<DoctorWrapperBean>(binding)
{
    override fun bindHolderData(data: DoctorWrapperBean) {
        bindDoctorInfo(data.headerIntroData)
    }

    @SuppressLint("SetTextI18n")
    fun bindDoctorInfo(doctorDetail: DoctorDetailInfo?){
        binding.apply {
            //医生姓名
            serviceTvDoctorName.text = doctorDetail?.realName
            //医生价格
            serviceTvDoctorPrice.text = "¥${doctorDetail?.price}" + "起/次"
            //个人简介
            serviceTvDoctorIntro.text = buildIntroText(doctorDetail)
            //擅长
            serviceTvDoctorSkilled.text = buildDirectionText(doctorDetail)
            //更多按钮
            serviceTvMore.setOnClickListener {
                v-> postIntroduceEvent(v)
            }
        }
    }

    /**
     * Both text builders pass size 14 and non-bold spans to SpannableBuilderUtil, differing only
     * in label and content.
     */
    fun buildIntroText(doctorDetail: DoctorDetailInfo?): SpannableStringBuilder {
        return SpannableBuilderUtil.handleRichText(
            listOf(
                RichText(14, textContent = "个人简介：", textColor = "#333333", fontStyleBold = false),
                RichText(14, textContent = doctorDetail?.intro.toString(), textColor = "#72767E", fontStyleBold = false)
            )
        )
    }

    fun buildDirectionText(doctorDetail: DoctorDetailInfo?): SpannableStringBuilder{
        return SpannableBuilderUtil.handleRichText(
            listOf(
                RichText(14, textContent = "专业擅长：", textColor = "#333333", fontStyleBold = false),
                RichText(14, textContent = doctorDetail?.direction.toString(), textColor = "#72767E", fontStyleBold = false)
            )
        )
    }

    companion object{
        /**
         * The view argument is unused, and the posted event carries no doctor data.
         */
        fun postIntroduceEvent(view: View){
            EventBus.getDefault().post(DoctorIntroduceEvent())
        }
    }
}
