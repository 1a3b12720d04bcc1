/*
 * Binds a group title row of the to-do list by copying the bean's groupTitleBean into the title
 * TextView. The row has no click handling.
 */
package com.bribelia.module_func_service.gather_style.todo_page.adapter.holder

import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_service.databinding.ServiceItemTodoTypeGroupTitleBinding
import com.bribelia.module_func_service.gather_style.todo_page.adapter.bean.ToDoUiBean

class ToDoGroupTitleTypeViewHolder(private val binding: ServiceItemTodoTypeGroupTitleBinding) :
    BaseViewHolder<ToDoUiBean>(binding) {
    override fun bindHolderData(data: ToDoUiBean) {
        binding.serviceTvGroupTitle.text = data.groupTitleBean
    }

}
