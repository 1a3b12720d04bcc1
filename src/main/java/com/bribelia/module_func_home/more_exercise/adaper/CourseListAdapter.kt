/*
 * Adapter that turns CourseListResponse.Course items into rows for the course list screen.
 * onCreateViewHolder inflates a fresh row binding for each holder. onBindViewHolder passes each
 * non-null item to its holder, and the holder's bindHolderData fills in the cover image, title,
 * description, practice and lesson counts, and the price or study label. Tapping a row routes to
 * the course home page using that item's course id.
 */
package com.bribelia.module_func_home.more_exercise.adaper

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.ktextention.dp
import com.bribelia.module_api_login.listener.LoginClickListener
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_home.databinding.HomeItemCourseListBinding
import com.bribelia.module_func_home.more_exercise.mvvm.response.CourseListResponse
import com.bribelia.module_func_home.router.HomeRouterHelper

class CourseListAdapter : BaseQuickAdapter<CourseListResponse.Course, CourseListAdapter.CourseItemViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): CourseItemViewHolder {
        return CourseItemViewHolder(
            HomeItemCourseListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: CourseItemViewHolder,
        position: Int,
        item: CourseListResponse.Course?
    ) {
        // A null item is skipped, so a recycled row keeps whatever it last displayed.
        if (item != null) {
            holder.bindHolderData(item)
        }
    }

    inner class CourseItemViewHolder(val binding: HomeItemCourseListBinding) :
        BaseViewHolder<CourseListResponse.Course>(binding) {

        /**
         * The steps write to different views. Only bindCourseDetail also replaces the row's click
         * listener, so a rebound recycled row always points at its new item.
         */
        override fun bindHolderData(data: CourseListResponse.Course) {
            bindCover(data)
            bindTitle(data)
            bindDescription(data)
            bindChapterPreview(data)
            bindCourseDetail(data)
            bindExtra(data)
        }

        private fun bindExtra(data: CourseListResponse.Course) {
        }

        private fun bindCover(course: CourseListResponse.Course) {
            binding.homeSivCoursePic.loadImageWithDefaults(course.cover)
        }

        private fun bindTitle(data: CourseListResponse.Course) {
            binding.homeTvCourseTitle.text = data.title
        }

        private fun bindCourseDetail(data: CourseListResponse.Course) {
            // Label rule: isBuy == 1 shows the study label. Otherwise isFree == 0 shows the free
            // label and any other isFree value shows the price. For example, isBuy 0, isFree 1 and
            // price 29 give "¥29".
            binding.homeTvCourseDetail.text = if (data.isBuy == 1) "去学习" else {
                if (data.isFree == 0) {
                    "免费"
                } else {
                    "¥${data.price}"
                }
            }
            // A new listener is set on every bind and captures this item, so a reused row opens
            // the course it currently shows rather than an earlier one.
            binding.root.setOnClickListener(object : LoginClickListener({
                openCourseHomePage(data)
            }) {})
        }

        private fun openCourseHomePage(data: CourseListResponse.Course) {
            // A null courseId is passed on as null and not as the text "null", because the safe
            // call skips toString.
            HomeRouterHelper.routeCourseHomePage(data.courseId?.toString())
        }

        @SuppressLint("SetTextI18n")
        private fun bindChapterPreview(data: CourseListResponse.Course) {
            // For example, view 120 and num 8 produce "120次练习 / 共8讲".
            binding.homeTvChapterPreview.text = "${data.view}次练习 / 共${data.num}讲"
        }

        private fun bindDescription(data: CourseListResponse.Course) {
            binding.homeTvCourseDesc.text = data.description
        }

        private fun updateCornerStyle() {
            if (layoutPosition == 0) {
                binding.homeViewRefer.helper.setCornerRadius(
                    0f.dp(),
                    0f.dp(),
                    0f,
                    0f
                )
                binding.homeViewCourseItemLineBottom.visibility = View.VISIBLE
            } else if (layoutPosition == items.size - 1) {
                binding.homeViewRefer.helper.setCornerRadius(
                    0f,
                    0f,
                    0f.dp(),
                    0f.dp()
                )
                binding.homeViewCourseItemLineBottom.visibility = View.INVISIBLE
            } else {
                binding.homeViewRefer.helper.setCornerRadius(0f)
                binding.homeViewCourseItemLineBottom.visibility = View.VISIBLE
            }
        }

    }
}
