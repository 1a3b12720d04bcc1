/*
 * Lists a student's homework, one row per chapter, each showing the chapter title and a colored
 * status label. A tap opens an H5 page through WebRouterHelper, and the homework status picks the
 * page. The adapter holds the optional studentId, and its holders read it when they build the
 * submit page path. Binding sets the click listener first, then the status, then the title.
 */
package com.bribelia.module_func_course.homepage.adaper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_course.databinding.CourseItemHomeworkBinding
import com.bribelia.module_func_course.homepage.mvvm.response.CourseHomeResponse
import com.bribelia.module_func_course.homepage.mvvm.response.HomeworkBean
import com.bribelia.module_resource.R

/**
 * studentId is used only when the submit page is opened.
 */
internal class HomeworkAdapter(private val studentId: String? = null) :
    BaseQuickAdapter<HomeworkBean.Homework, HomeworkAdapter.HomeworkViewHolder>() {

    override fun onBindViewHolder(
        holder: HomeworkViewHolder,
        position: Int,
        item: HomeworkBean.Homework?
    ) {
        // Null items are not bound.
        item?.let {
            holder.bindHolderData(it)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): HomeworkViewHolder {
        return HomeworkViewHolder(
            CourseItemHomeworkBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    inner class HomeworkViewHolder(val binding: CourseItemHomeworkBinding) : BaseViewHolder<HomeworkBean.Homework>(binding) {

        override fun bindHolderData(data: HomeworkBean.Homework) {
            binding.apply {
                // The listener is set again on every bind, so a recycled row opens the page of the
                // item it now shows.
                bindClickListener(data)
                bindState(data)
                bindTitle(data)
            }
        }

        /**
         * The status is turned into a String and compared with each HomeworkStatus value.
         * Submitted and remarked work both open the detail page by the inner homework id.
         * Unsubmitted work opens the submit page with the outer id, the studentId and the inner
         * id. Any other status opens nothing.
         */
        private fun openHomeworkPage(homework: HomeworkBean.Homework, adapter: HomeworkAdapter, it: View) {
            if (homework.homework?.status.toString() == CourseHomeResponse.Course.HomeworkVodTypeInfo.HomeworkStatus.HAS_SUBMIT.value) {
                WebRouterHelper.openWebPage(H5PagePath.homeworkDetailWeb(homework.homework?.id.toString()), "作业详情")
            } else if (homework.homework?.status.toString() == CourseHomeResponse.Course.HomeworkVodTypeInfo.HomeworkStatus.NOT_SUBMIT.value) {
                // Argument order is outer item id, then studentId, then inner homework id.
                WebRouterHelper.openWebPage(
                    H5PagePath.homeworkSubmitWeb(
                        homework.id.toString(), adapter.studentId.toString(), homework.homework?.id.toString()
                    ), "提交作业"
                )
            } else if (homework.homework?.status.toString() == CourseHomeResponse.Course.HomeworkVodTypeInfo.HomeworkStatus.HAS_REMARK_ON.value) {
                WebRouterHelper.openWebPage(H5PagePath.homeworkDetailWeb(homework.homework?.id.toString()), "作业详情")
            }
        }

        private fun bindTitle(homework: HomeworkBean.Homework) {
            binding.tvHomeworkTitle.text = homework.chapterTitle
        }

        private fun bindState(data: HomeworkBean.Homework) {
            binding.apply {
                // If the inner homework is null, the label gets no text and falls back to the
                // secondary text color below.
                tvHomeworkState.text = data.homework?.homeworkStateDesc()
                tvHomeworkState.setTextColor(
                    data.homework?.homeworkStateTextColor()
                        ?: AppKit.getColor(R.color.gx_text_second_color)
                )
            }
        }

        private fun bindClickListener(homework: HomeworkBean.Homework) {
            binding.root.setOnClickListener {
                // this@HomeworkAdapter reaches the outer adapter, whose studentId the submit page
                // needs.
                openHomeworkPage(homework, this@HomeworkAdapter, it)
            }
        }
    }
}
