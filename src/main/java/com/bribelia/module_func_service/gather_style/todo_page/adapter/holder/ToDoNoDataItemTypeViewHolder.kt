/*
 * Binds an empty-state row that offers an action: an icon, a main title, a sub-title and a right
 * button, all read from the bean's noDataItemHolderBean. The button runs the bean's own
 * clickFunction, so whoever builds the bean decides what the action does.
 */
package com.bribelia.module_func_service.gather_style.todo_page.adapter.holder

import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageByResourceWithDefaults
import com.bribelia.module_func_service.databinding.ServiceItemTodoTypeNoDataItemBinding
import com.bribelia.module_func_service.gather_style.todo_page.adapter.bean.ToDoUiBean

class ToDoNoDataItemTypeViewHolder(private val binding: ServiceItemTodoTypeNoDataItemBinding) :
    BaseViewHolder<ToDoUiBean>(binding) {
    override fun bindHolderData(data: ToDoUiBean) {
        bindIcon(data)
        bindTitle(data)
        bindSubTitle(data)
        bindRightButton(data)
    }

    private fun bindIcon(bean: ToDoUiBean) {
        // A null bean or icon falls back to resource id 0, which is passed on to the image helper.
        binding.serviceIvIcon.loadImageByResourceWithDefaults(bean.noDataItemHolderBean?.leftIconRes ?: 0)
    }

    private fun bindTitle(bean: ToDoUiBean) {
        binding.serviceTvTitle.text = bean.noDataItemHolderBean?.mainTitle
    }

    private fun bindSubTitle(bean: ToDoUiBean) {
        binding.serviceTvSubTitle.text = bean.noDataItemHolderBean?.subTitle
    }

    private fun bindRightButton(bean: ToDoUiBean) {
        binding.serviceTvRightButton.also {
            it.text = bean.noDataItemHolderBean?.rightButton
            it.setOnClickListener {
                // A click does nothing when the bean or its clickFunction is null.
                bean.noDataItemHolderBean?.clickFunction?.invoke()
            }
        }
    }
}
