/*
 * Fills a consultation evaluation card from evaluationActionCardBean, handing that nullable bean
 * to each binder. A null bean gives null texts and state 0. The state number is mapped through
 * stateColor and stateText, so the dot and the label always share one color. The button opens the
 * end-of-consultation evaluation page for the card's evaluationId.
 */
package com.bribelia.module_func_service.gather_style.todo_page.adapter.holder

import android.graphics.Color
import android.view.View
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_business_base.helper.ShapeImageViewHelper
import com.bribelia.module_func_service.databinding.ServiceItemEvaluationActionBinding
import com.bribelia.module_func_service.gather_style.todo_page.adapter.bean.EvaluationActionUiBean
import com.bribelia.module_func_service.gather_style.todo_page.adapter.bean.ToDoUiBean
import com.bribelia.module_resource.R
import com.therouter.TheRouter

/**
 *
 * 类名称：ToDoEvaluationCardTypeViewHolder
 */
class ToDoEvaluationCardTypeViewHolder(viewBinding: ServiceItemEvaluationActionBinding) : BaseViewHolder<ToDoUiBean>(viewBinding) {
    private val binding = viewBinding
    override fun bindHolderData(data: ToDoUiBean) {
        bindAvatar(data.evaluationActionCardBean)
        bindDoctorName(data.evaluationActionCardBean)
        bindDepartment(data.evaluationActionCardBean)
        bindIntro(data.evaluationActionCardBean)
        bindRichContent(data.evaluationActionCardBean)
        bindState(data.evaluationActionCardBean)
        bindBottomTip(data.evaluationActionCardBean)
        bindButton(data.evaluationActionCardBean)
    }

    private fun bindAvatar(bean: EvaluationActionUiBean?) {
        ShapeImageViewHelper.buildCornerMode(binding.serviceSivAvatar, 8f)
        binding.serviceSivAvatar.loadImageWithDefaults(bean?.picUrl)
    }

    private fun bindDoctorName(bean: EvaluationActionUiBean?) {
        binding.serviceTvDoctorName.text = bean?.name
    }

    private fun bindDepartment(bean: EvaluationActionUiBean?) {
        binding.serviceTvDepartment.text = bean?.nameLabel
    }

    private fun bindIntro(bean: EvaluationActionUiBean?) {
        binding.serviceTvNameAndDepartment.text = bean?.intro
    }

    private fun bindRichContent(bean: EvaluationActionUiBean?) {
        binding.serviceTvDoctorRecordDesc.text = bean?.richContent
    }

    private fun bindState(bean: EvaluationActionUiBean?) {
        // 设置状态图标：通过 helper 更改点的颜色
        val evaluationState = bean?.evaluationState?.toInt() ?: 0 // 五个状态：0（未开始） 1（进行中） 2（已完成） 3（已取消） 4（已失效）
        // The dot's normal background color is parsed from the same hex string used for the text,
        // which keeps the two matched.
        binding.serviceRviewDot.helper.setBackgroundColorNormal(Color.parseColor(stateColor(evaluationState)))
        // 设置状态文字
        binding.serviceTvDoctorCardState.text = SpannableBuilderUtil.handleRichText(listOf(RichText(textSize = 13, textSizePix = R.dimen.sp_13, textContent = stateText(evaluationState), textColor = stateColor(evaluationState), fontStyleBold = false)))
    }

    private fun bindBottomTip(bean: EvaluationActionUiBean?) {
        binding.tvBottomTip.text = bean?.bottomTip
    }

    private fun bindButton(bean: EvaluationActionUiBean?) {
        binding.serviceTvGoEvaluate.text = bean?.buttonText
        // The lambda keeps a reference to this bind's bean, even when it is null.
        binding.serviceTvGoEvaluate.setOnClickListener { onEvaluateClick(bean, it) }
    }

    // 设置状态文字颜色
    private fun stateColor(value: Int) = when (value) {
        // Only state 1 is green. States 0 and 2 share the darker grey, and 3, 4 or any unknown
        // value get the lighter grey; for example, 3 gives #C0C4CC.
        1 -> "#19C746"
        0, 2 -> "#72767E" // 未开始或已完成，不区分，用同个颜色
        else -> "#C0C4CC"
    }

    // 设置状态文字内容
    private fun stateText(value: Int) = when (value) {
        // Values 0 to 4 map to fixed labels. Any other value appends the number to the unknown
        // label, so 7 becomes "未知状态7".
        0 -> "咨询未开始"
        1 -> "咨询进行中"
        2 -> "咨询已完成"
        3 -> "咨询已取消"
        4 -> "咨询已失效"
        else -> "未知状态" + value
    }

    companion object {
        private fun onEvaluateClick(bean: EvaluationActionUiBean?, view: View) {
            // Navigates with applyId set to evaluationId, which may be null, and with fromPage
            // fixed to "b".
            TheRouter.build("/home/consult_end_evaluation_path").withString("applyId", bean?.evaluationId).withString("fromPage", "b").navigation()
        }
    }
}
