/*
 * Binds a course card by handing groupCourseBean, the host fragment's childFragmentManager and the
 * current bindingAdapterPosition to the binding's bindData extension, so dialogs belong to that
 * fragment. When groupCourseBean is null nothing is bound.
 */
package com.bribelia.module_func_service.gather_style.todo_page.adapter.holder

import androidx.fragment.app.Fragment
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_service.databinding.ServiceItemCourseCardAdhdBinding
import com.bribelia.module_func_service.gather_style.mvvm.response.CourseInfo
import com.bribelia.module_func_service.gather_style.todo_page.adapter.bean.ToDoUiBean
import android.annotation.SuppressLint

class ToDoCourseAdhdViewHolder(viewBinding: ServiceItemCourseCardAdhdBinding, fragment: Fragment) : BaseViewHolder<ToDoUiBean>(viewBinding) {
    val binding = viewBinding

    val hostFragment = fragment

    @SuppressLint("SetTextI18n")
    override fun bindHolderData(data: ToDoUiBean) {
        data.groupCourseBean?.let { courseInfo: CourseInfo.Data ->
            binding.bindData(courseInfo, hostFragment.childFragmentManager, bindingAdapterPosition)
        }
    }
}
