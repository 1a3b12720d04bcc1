/*
 * Backs a row type whose bind step ignores the bean, so the view shows only what its layout itself
 * defines.
 */
package com.bribelia.module_func_service.gather_style.todo_page.adapter.holder

import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_service.databinding.ServiceItemTodoTypeNoneBinding
import com.bribelia.module_func_service.gather_style.todo_page.adapter.bean.ToDoUiBean

class ToDoNoneTypeViewHolder(binding: ServiceItemTodoTypeNoneBinding) : BaseViewHolder<ToDoUiBean>(binding) {
    override fun bindHolderData(data: ToDoUiBean) {
        // do nothing
    }
}
