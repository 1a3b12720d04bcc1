/*
 * Binds a questionnaire row by passing its poll data, the fragment's child FragmentManager and the
 * current adapter position to bindPollData.
 */
package com.bribelia.module_func_service.gather_style.todo_page.adapter.holder

import androidx.fragment.app.Fragment
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_service.databinding.ServiceItemTodoWandianReportBinding
import com.bribelia.module_func_service.gather_style.todo_page.adapter.bean.ToDoUiBean

class ToDoWanDianPollViewHolder(val binding: ServiceItemTodoWandianReportBinding, val fragment: Fragment) :
    BaseViewHolder<ToDoUiBean>(binding) {

    override fun bindHolderData(data: ToDoUiBean) {
        // Without poll data it returns before touching any view, so a recycled holder keeps its
        // previous row's content.
        data.wanDianPollData?.let {
            // 绑定布局
            binding.serviceViewLine.setVisibility(data.showTopMargin ?: false)
            binding.bindPollData(it, fragment.childFragmentManager, bindingAdapterPosition)
        }?: return
    }

}
