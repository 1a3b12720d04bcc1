/*
 * Binds a tutor-match row of the to-do list from the bean's orderTutorMatchBean, filling the
 * divider, titles, sub-title time and right button on each bind. The button's click listener is
 * replaced on every bind and captures the current bean, so a recycled holder routes by its latest
 * data. On click, the match order type and tag pick one of three router destinations. The two
 * paths that are not type 2 also log a statistics event.
 */
package com.bribelia.module_func_service.gather_style.todo_page.adapter.holder

import android.view.View
import androidx.core.view.isVisible
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_service.databinding.ServiceItemTodoTypeMatchTutorBinding
import com.bribelia.module_func_service.gather_style.todo_page.adapter.bean.ToDoUiBean
import com.bribelia.module_func_statistics.version.Log153
import com.therouter.TheRouter

class ToDoMatchTutorTypeViewHolder(private val binding: ServiceItemTodoTypeMatchTutorBinding) :
    BaseViewHolder<ToDoUiBean>(binding) {
    override fun bindHolderData(data: ToDoUiBean) {
        bindMatchLine(data)
        bindMainTitle(data)
        bindSubTitle(data)
        bindRightButton(data)
    }

    private fun bindMatchLine(bean: ToDoUiBean) {
        // A null match bean hides the divider, because the null falls back to false.
        binding.serviceViewLine.setVisibility(bean.orderTutorMatchBean?.matchLineShow ?: false)
    }

    private fun bindMainTitle(bean: ToDoUiBean) {
        binding.serviceTvMainTitle.text = bean.orderTutorMatchBean?.matchMainTitle
    }

    //region rightButtton
    private fun bindRightButton(bean: ToDoUiBean) {
        binding.serviceTvRightButton.also {
            it.text = bean.orderTutorMatchBean?.matchButton
            it.setOnClickListener {
                onRightButtonClick(bean, it)
            }
        }
    }

    companion object {
        private fun onRightButtonClick(bean: ToDoUiBean, view: View) {
            // Type 2 goes to the doctors list and returns early, so matchTag is ignored and no
            // statistics are logged. A null level id is sent as 0.
            if (bean.orderTutorMatchBean?.matchOrderType == 2) {
                TheRouter.build("/service/doctors_list")
                    .withInt("levelId", bean.orderTutorMatchBean?.matchLevelId ?: 0)
                    .withString("orderId", bean.orderTutorMatchBean?.matchOrderId)
                    .navigation()
                return
            }

            // A null matchTag counts as false and takes the else branch to the match-condition
            // page.
            if (bean.orderTutorMatchBean?.matchTag == true) {
                val orderId = bean.orderTutorMatchBean?.matchOrderId ?: ""
                TheRouter.build("/service/match_tutor_list")
                    .withString("consultTypeId", "")
                    .withString("orderId", orderId)
                    .withObject("tutorIds", emptyList<String>())
                    .navigation()
                //数据统计
                Log153.matchConsultServiceClick2(orderId)
            } else {
                val orderId = bean.orderTutorMatchBean?.matchOrderId ?: ""
                TheRouter.build("/home/match_condition")
                    .withString("matchOrderId", orderId)
                    .navigation()

                //数据统计
                Log153.matchConsultServiceClick1(orderId)
            }
        }
    }
    //endregion

    //region subTitle
    private fun bindSubTitle(bean: ToDoUiBean) {
        binding.serviceTvSubTitle.also {
            // The sub-title is hidden when it is null or empty, for example an empty string.
            it.isVisible = bean.orderTutorMatchBean?.matchSubTitle.isNullOrEmpty().not()
            it.text = bean.orderTutorMatchBean?.matchSubTitle
        }
        binding.serviceTvSubTitleTime.also {
            it.text = bean.orderTutorMatchBean?.matchSubTitleTime
            // The time view shows only for order type 2, the same case that routes to the doctors
            // list on click.
            it.isVisible = bean.orderTutorMatchBean?.matchOrderType == 2
        }

    }
    //endregion
}
