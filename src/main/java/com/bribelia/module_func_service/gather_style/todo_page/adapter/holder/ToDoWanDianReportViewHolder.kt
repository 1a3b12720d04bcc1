/*
 * Binds a consultation report row, using the same layout binding as the questionnaire row but
 * filling it through bindReportData.
 */
package com.bribelia.module_func_service.gather_style.todo_page.adapter.holder

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_service.databinding.ServiceItemTodoWandianReportBinding
import com.bribelia.module_func_service.gather_style.todo_page.adapter.bean.ToDoUiBean

class ToDoWanDianReportViewHolder(val binding: ServiceItemTodoWandianReportBinding, val fragment: Fragment) :
    BaseViewHolder<ToDoUiBean>(binding) {

    @SuppressLint("SetTextI18n")
    override fun bindHolderData(data: ToDoUiBean) {
        // A null report bean returns early, so none of the row's views are updated for this bind.
        data.wanDianReportBean?.let {
            // 绑定布局
            binding.serviceViewLine.setVisibility(data.showTopMargin ?: false)
            binding.bindReportData(it, fragment.childFragmentManager, bindingAdapterPosition)
        } ?: return
    }
}
