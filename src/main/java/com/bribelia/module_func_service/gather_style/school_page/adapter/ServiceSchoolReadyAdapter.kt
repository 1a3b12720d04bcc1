/*
 * Renders a list of courses as cards with a cover, title, last lesson studied, a line that depends
 * on the course type, a teacher or source line, and an action button. Each bound course runs
 * through a fixed sequence of bind steps in the holder. Every card and its action button lead to
 * the same openCourse check. That check blocks paused courses with a toast and sends trial courses
 * to the assistant page. All other courses go to the course home page through ServiceRouterHelper.
 * Only non-null items are bound.
 */
package com.bribelia.module_func_service.gather_style.school_page.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImage
import com.bribelia.module_func_service.databinding.ServiceItemSchoolReadyBinding
import com.bribelia.module_func_service.gather_style.mvvm.response.CourseInfo
import com.bribelia.module_func_service.gather_style.school_page.mvvm.response.ServiceCollegeBean
import com.bribelia.module_func_service.router.ServiceRouterHelper
import com.bribelia.module_resource.R
import com.hjq.toast.Toaster
import com.therouter.TheRouter

class ServiceSchoolReadyAdapter :
    BaseQuickAdapter<ServiceCollegeBean.Course, BaseViewHolder<ServiceCollegeBean.Course>>() {

    inner class SchoolHolder(viewBinding: ServiceItemSchoolReadyBinding) :
        BaseViewHolder<ServiceCollegeBean.Course>(viewBinding) {
        val binding = viewBinding

        /**
         * All display steps run before bindClickListeners, and each bind overwrites the listeners
         * on the recycled views with ones that capture the current item.
         */
        override fun bindHolderData(data: ServiceCollegeBean.Course) {
            with(binding) {
                bindAvatar(data)
                bindTitle(data)
                bindLastLearn(data)
                bindClassInfo(data)
                bindTeacher(data)
                bindClickListeners(data)
            }
        }

        private fun bindClickListeners(
            item: ServiceCollegeBean.Course,
        ) {
            binding.run {
                // The whole card and the learn button share openCourse, so the pause and trial
                // rules apply whichever one is tapped.
                root.setOnClickListener { openCourse(item) }
                serviceTvLearn.setOnClickListener { openCourse(item) }
            }
        }

        private fun bindGoTest(data: ServiceCollegeBean.Course) {
            with(binding.serviceTvGoTest) {
                setVisibility(data.isShowGoTest == 1)
                setOnClickListener {
                }
            }
        }

        private fun bindAvatar(data: ServiceCollegeBean.Course) {
            binding.serviceSivAvatar.loadImage(data.cover)
        }

        @SuppressLint("SetTextI18n")
        private fun bindClassInfo(data: ServiceCollegeBean.Course) {
            // courseType picks one of three layouts. A group course shows the class name, and its
            // button depends on pauseStatus. A trial course shows the trial tag and description,
            // the purchase time, and a "联系顾问" button. Any other type hides the class-name line and
            // the trial tag.
            if (data.courseType == CourseInfo.Data.CourseTypeValue.TYPE_FOR_GROUP.value) {
                // class info
                binding.serviceTvClassName.visibility = View.VISIBLE
                binding.serviceTvTrialTag.visibility = View.GONE
                binding.serviceTvClassTrialDesc.visibility = View.GONE
                binding.serviceTvClassName.text = SpannableBuilderUtil.handleRichText(
                    listOf(RichText(textContent = "班级名称：", textColor = "#333333", textSize = 14),
                        RichText(textContent = "${data.className}", textColor = "#666666", textSize = 14))
                )
                // 按钮状态
                binding.serviceTvLearn.run {
                    // Only pauseStatus == 1 counts as paused. For example, a group course with
                    // pauseStatus 1 gets "暂停中" on a third-colour background, and any other value
                    // gets "去学习" on the primary colour.
                    if (data.pauseStatus == 1) {
                        text = "暂停中"
                        helper.setBackgroundColorNormal(AppKit.getColor(R.color.gx_text_third_color))
                    } else {
                        text = "去学习"
                        helper.setBackgroundColorNormal(AppKit.getColor(R.color.gx_btn_primary_color))
                    }
                }
            } else if (data.courseType == CourseInfo.Data.CourseTypeValue.TYPE_FOR_TRIAL.value) {
                // 体验课标签
                binding.serviceTvTrialTag.visibility = View.VISIBLE
                binding.serviceTvClassTrialDesc.visibility = View.VISIBLE
                // class info
                binding.serviceTvClassName.visibility = View.VISIBLE
                binding.serviceTvClassName.text = SpannableBuilderUtil.handleRichText(
                    listOf(RichText(textContent = "购买时间：", textColor = "#333333", textSize = 14),
                        RichText(textContent = "${data.payTime}", textColor = "#666666", textSize = 14))
                )
                // 按钮状态
                binding.serviceTvLearn.run {
                    // This button text matches openCourse, which routes trial courses to the
                    // assistant page.
                    text = "联系顾问"
                    helper.setBackgroundColorNormal(AppKit.getColor(R.color.gx_btn_primary_color))
                }
            } else {
                // The class-name text is still built here even though the view is hidden, so it
                // holds the current item's className if something makes the view visible again.
                binding.serviceTvClassName.visibility = View.GONE
                binding.serviceTvTrialTag.visibility = View.GONE
                // 按钮状态
                binding.serviceTvLearn.run {
                    text = "去学习"
                }
                binding.serviceTvClassName.text = SpannableBuilderUtil.handleRichText(
                    listOf(RichText(textContent = "班级名称：", textColor = "#333333", textSize = 14),
                        RichText(textContent = "${data.className}", textColor = "#666666", textSize = 14))
                )
            }
        }

        private fun bindLastLearn(data: ServiceCollegeBean.Course) {
            // TextUtils.isEmpty is true for both null and "". In either case the last-learn line
            // is hidden instead of showing an empty label.
            if (TextUtils.isEmpty(data.preLearn)) {
                binding.serviceTvLastLearn.visibility = View.GONE
            } else {
                binding.serviceTvLastLearn.visibility = View.VISIBLE
                binding.serviceTvLastLearn.text = SpannableBuilderUtil.handleRichText(
                    listOf(RichText(textContent = "上次学习：", textColor = "#333333", textSize = 14),
                        RichText(textContent = "${data.preLearn}", textColor = "#666666", textSize = 14))
                )
            }
        }

        @SuppressLint("SetTextI18n")
        private fun bindTeacher(data: ServiceCollegeBean.Course) {
            // courseType is compared here as the string "3" and not through the CourseTypeValue
            // constants. A match shows the order source, for example "来源:" followed by orderFrom.
            if ("3" == data.courseType) {
                binding.serviceTvTeacher.text = "来源:${data.orderFrom}"
            } else {
                val content = StringBuilder()
                val lecturerList = mutableListOf<ServiceCollegeBean.Course.Lecturer>()
                // 显示头部三个讲师
                data.lecturer?.let {
                    if (it.size <= 3) {
                        lecturerList.addAll(it)
                    } else {
                        lecturerList.addAll(it.subList(0, 3))
                    }
                }
                // The label goes before the first name and slashes go between the rest. For
                // example, five lecturers A to E give "讲师：A/B/C", and one lecturer A gives "讲师：A".
                for ((index, lecturer) in lecturerList.withIndex()) {
                    if (index == 0) {
                        content.append("讲师：")
                        content.append(lecturer.name)
                    } else {
                        content.append("/")
                        content.append(lecturer.name)
                    }
                }
                binding.serviceTvTeacher.text = content
            }
        }

        private fun bindTitle(data: ServiceCollegeBean.Course) {
            binding.serviceTvCourseTitle.text = data.title
        }

        private fun openCourse(course: ServiceCollegeBean.Course) {
            // 点击暂停状态的学习
            if (course.pauseStatus == 1) {
                Toaster.showShort("服务暂停中，如有问题请联系班主任老师")
                return
            }
            // 体验课，联系顾问
            if (course.courseType == CourseInfo.Data.CourseTypeValue.TYPE_FOR_TRIAL.value) {
                // Trial courses never reach openService. Navigation stops here at the fixed
                // assistant route.
                TheRouter.build("/course/assistant_page").navigation()
                return
            }
            openService(course)
        }

        private fun openService(course: ServiceCollegeBean.Course) {
            // The numeric id is converted to a String. courseType, classId and studentId are
            // passed on unchanged.
            ServiceRouterHelper.routeCourseHomePage(
                course.id.toString(),
                course.courseType,
                course.classId,
                course.studentId
            )
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int,
    ): BaseViewHolder<ServiceCollegeBean.Course> {
        return SchoolHolder(
            viewBinding = ServiceItemSchoolReadyBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ServiceCollegeBean.Course>,
        position: Int,
        item: ServiceCollegeBean.Course?,
    ) {
        // A null item is ignored, so the holder keeps the previous card's content and listeners.
        item?.let { holder.bindHolderData(it) }
    }
}
