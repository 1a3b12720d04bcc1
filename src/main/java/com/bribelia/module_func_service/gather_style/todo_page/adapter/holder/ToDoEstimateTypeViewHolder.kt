/*
 * Fills one assessment to-do row from estimateBean: a divider, a title, a creation time and one
 * action button. The subtitle view is always hidden, and the time view is always shown in its
 * place. A tap on the button goes either to a native payment screen or to an assessment web page,
 * depending on isNeedPayment.
 */
package com.bribelia.module_func_service.gather_style.todo_page.adapter.holder

import android.view.View
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_service.databinding.ServiceItemTodoTypeEstimateBinding
import com.bribelia.module_func_service.gather_style.todo_page.adapter.bean.ToDoUiBean
import com.therouter.TheRouter

/**
 *
 * 类名称：ToDoEstimateTypeViewHolder
 */
class ToDoEstimateTypeViewHolder(viewBinding: ServiceItemTodoTypeEstimateBinding) : BaseViewHolder<ToDoUiBean>(viewBinding) {
    private val binding = viewBinding
    override fun bindHolderData(data: ToDoUiBean) {
        bindLine(data)
        bindMainTitle(data)
        bindSubTitle(data)
        bindRightButton(data)
    }

    private fun bindRightButton(bean: ToDoUiBean) {
        binding.serviceTvRightButton.text = bean.estimateBean?.estimateButton
        // The click lambda captures the bean from this bind, so a rebind with new data replaces
        // the target.
        binding.serviceTvRightButton.setOnClickListener { onEstimateClick(bean, it) }
    }

    private fun bindLine(bean: ToDoUiBean) {
        // The divider is shown only when lineShow is true; null hides it.
        binding.serviceViewLine.setVisibility(bean.estimateBean?.lineShow ?: false)
    }

    private fun bindMainTitle(bean: ToDoUiBean) {
        binding.serviceTvMainTitle.text = bean.estimateBean?.estimateTitle
    }

    private fun bindSubTitle(bean: ToDoUiBean) {
        // The plain subtitle is forced hidden and the time view forced visible on every bind, so a
        // row never shows both.
        binding.serviceTvSubTitle.setVisibility(false)
        binding.serviceTvSubTitleTime.setVisibility(true)
        binding.serviceTvSubTitleTime.text = bean.estimateBean?.createAt
    }

    companion object {
        private fun onEstimateClick(bean: ToDoUiBean, view: View) {
            // 待支付
            if (bean.estimateBean?.isNeedPayment == 1) {
                // isNeedPayment == 1 opens the payment screen with three string extras. paperId
                // and the title go through toString(), while orderId is passed as it is.
                TheRouter.build("/estimate/estimate_payment_activity").withString("paperId", bean.estimateBean?.paperId.toString()).withString("evaluationName", bean.estimateBean?.estimateTitle.toString()).withString("orderId", bean.estimateBean?.orderId).navigation()
            }
            // 去评估
            else {
                // Any other isNeedPayment value, including 0 or null, opens the evaluation web
                // page for paperId and orderId, with estimateTitle as the page title.
                WebRouterHelper.openWebPage(H5PagePath.evaluationH5Page(bean.estimateBean?.paperId.toString(), bean.estimateBean?.orderId), bean.estimateBean?.estimateTitle.toString(), showTitleBar = true)
            }
        }
    }
}
