/*
 * Binds a picture-only empty state: a local image resource and a description line, both read from
 * noDataPicHolderBean. They are drawn into views inside an included layout. Nothing in this row is
 * clickable.
 */
package com.bribelia.module_func_service.gather_style.todo_page.adapter.holder

import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageByResourceWithDefaults
import com.bribelia.module_func_service.databinding.ServiceItemTodoTypeNoDataPicBinding
import com.bribelia.module_func_service.gather_style.todo_page.adapter.bean.ToDoUiBean

class ToDoNoDataPicTypeViewHolder(private val binding: ServiceItemTodoTypeNoDataPicBinding) :
    BaseViewHolder<ToDoUiBean>(binding) {
    override fun bindHolderData(data: ToDoUiBean) {
        bindPic(data)
        bindDesc(data)
    }

    private fun bindPic(bean: ToDoUiBean) {
        // A null bean passes resource id 0 to the image helper.
        binding.serviceInclude.serviceIvPic.loadImageByResourceWithDefaults(bean.noDataPicHolderBean?.localPicRes ?: 0)
    }

    private fun bindDesc(bean: ToDoUiBean) {
        binding.serviceInclude.serviceTvDesc.text = bean.noDataPicHolderBean?.emptyTitle
    }
}
