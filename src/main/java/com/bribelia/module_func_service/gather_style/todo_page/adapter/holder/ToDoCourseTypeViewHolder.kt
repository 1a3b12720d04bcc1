/*
 * Binds one course entry of a to-do list into a course card: cover, title, last-learned line,
 * type-specific labels and button, validity date and lecturer line. bindHolderData is the single
 * entry point and fills every part from the entry's course data, then sets the bottom spacer. The
 * card and its learn button share the same click routing, which depends on the course type, the
 * presence of an action and the pause status. When the entry has no course data, only the bottom
 * spacer is updated and every other view keeps what it showed before.
 */
package com.bribelia.module_func_service.gather_style.todo_page.adapter.holder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import com.bribelia.module_api_login.listener.setDebouncedClickListener
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_business_base.helper.ShapeImageViewHelper
import com.bribelia.module_func_service.databinding.ServiceItemCourseCardBinding
import com.bribelia.module_func_service.gather_style.course_page.adapter.CourseCardAdapter
import com.bribelia.module_func_service.gather_style.mvvm.response.CourseInfo
import com.bribelia.module_func_service.gather_style.todo_page.adapter.bean.ToDoUiBean
import com.bribelia.module_func_service.router.ServiceRouterHelper
import com.bribelia.module_resource.R
import com.hjq.toast.Toaster
import com.therouter.TheRouter

class ToDoCourseTypeViewHolder(val binding: ServiceItemCourseCardBinding) :
    BaseViewHolder<ToDoUiBean>(binding) {

    /**
     * Lazy, so the adapter is only built the first time bindTeachers reaches its non-"3" branch;
     * the same instance is then reused for every later bind of this holder.
     */
    private val teacherAdapter by lazy {
        createTeacherAdapter()
    }

    override fun bindHolderData(data: ToDoUiBean) {
        // run on a null groupCourseBean skips every course binding, so no view is reset in that
        // case.
        data.groupCourseBean?.run {
            loadCover(this)
            bindTitle(this)
            bindLastLearn(this)
            bindCourseType(this)
            bindEffectiveTime(this)
            bindTeachers(this)
            bindClickListeners(this)
        }
        // Runs whether or not course data was present.
        updateBottomVisibility(data)
    }

    private fun createTeacherAdapter(): CourseCardAdapter.TeacherAvatarAdapter {
        return CourseCardAdapter.TeacherAvatarAdapter()
    }

    private fun updateBottomVisibility(bean: ToDoUiBean) {
        // A null showTopMargin counts as false.
        binding.serviceViewHolderBottom.setVisibility(bean.showTopMargin ?: false)
    }

    /**
     * Both listeners below use identical routing and capture the data of the current bind, so
     * rebinding replaces them with ones for the new entry.
     */
    private fun bindClickListeners(data: CourseInfo.Data) {
        // 课程卡片
        binding.root.setDebouncedClickListener(onClick = {
            if (data.courseType == CourseInfo.Data.CourseTypeValue.TYPE_FOR_TRIAL.value) {
                // A trial course without an action opens the fixed assistant page; with an action
                // its goto is handed to AppGotoHelper.
                if (data.action == null) {
                    TheRouter.build("/course/assistant_page").navigation()
                } else {
                    AppGotoHelper.handleGoto(data.action?.goto)
                }
            } else {
                // A pauseStatus of 1 only shows a toast and never opens the course home page; any
                // other value routes with the id as a string plus type, class and student ids.
                if (data.pauseStatus == 1) {
                    Toaster.showShort("服务暂停中，如有问题请联系班主任老师")
                } else {
                    ServiceRouterHelper.routeCourseHomePage(
                        data.id.toString(),
                        data.courseType,
                        data.classId,
                        data.studentId
                    )
                }
            }
        })
        // 去学习按钮
        binding.serviceTvLearn.setDebouncedClickListener(onClick = {
            if (data.courseType == CourseInfo.Data.CourseTypeValue.TYPE_FOR_TRIAL.value) {
                // Same trial routing as the card click above.
                if (data.action == null) {
                    TheRouter.build("/course/assistant_page").navigation()
                } else {
                    AppGotoHelper.handleGoto(data.action?.goto)
                }
            } else {
                // Same pause check as the card click above.
                if (data.pauseStatus == 1) {
                    Toaster.showShort("服务暂停中，如有问题请联系班主任老师")
                } else {
                    ServiceRouterHelper.routeCourseHomePage(
                        data.id.toString(),
                        data.courseType,
                        data.classId,
                        data.studentId
                    )
                }
            }
        })
    }

    private fun loadCover(data: CourseInfo.Data) {
        // The 8f corner mode is applied again on every bind, before the image request.
        ShapeImageViewHelper.buildCornerMode(binding.serviceSivAvatar, 8f)
        binding.serviceSivAvatar.loadImageWithDefaults(data.cover)
    }

    @SuppressLint("SetTextI18n")
    private fun bindCourseType(data: CourseInfo.Data) {
        // Each branch sets only some of the shared views; views a branch does not touch keep the
        // state left by the previous bind of this recycled holder.
        if (data.courseType == CourseInfo.Data.CourseTypeValue.TYPE_FOR_GROUP.value) {
            // 显示班级名称
            binding.serviceTvClassName.visibility = View.VISIBLE
            // The group branch hides both trial views, so a holder last used for a trial card is
            // cleared.
            binding.serviceTvTrialTag.visibility = View.GONE
            binding.serviceTvClassTrialDesc.visibility = View.GONE
            // 班级名称处理
            binding.serviceTvClassName.text =
                SpannableBuilderUtil.handleRichText(
                    listOf(
                        RichText(14, R.dimen.sp_14, "班级名称：", "#666666", false),
                        RichText(
                            14,
                            R.dimen.sp_14,
                            data.className.toString(),
                            "#666666",
                            false
                        )
                    )
                )
            // 去学习根据暂停状态显示不同样式
            if (data.pauseStatus == 1) {
                // 暂停中
                binding.serviceTvLearn.run {
                    text = "暂停中"
                    // The button's background is changed through its helper rather than the view's
                    // own background.
                    helper.setBackgroundColorNormal(AppKit.getColor(R.color.gx_text_third_color))
                }
            } else {
                // 显示去学习按钮
                binding.serviceTvLearn.run {
                    text = "去学习"
                    helper.setBackgroundColorNormal(
                        AppKit.getColor(
                            R.color.gx_btn_primary_color
                        )
                    )
                }
            }
        } else if (data.courseType == CourseInfo.Data.CourseTypeValue.TYPE_FOR_TRIAL.value) {
            // 显示辅导业务试听标识
            binding.serviceTvTrialTag.visibility = View.VISIBLE
            // 动作为空时显示试听说明
            binding.serviceTvClassTrialDesc.visibility =
                if (data.action == null) View.VISIBLE else View.GONE
            // 显示班级名称
            binding.serviceTvClassName.visibility = View.VISIBLE
            // 购买时间显示逻辑
            binding.serviceTvClassName.text = SpannableBuilderUtil.handleRichText(
                listOf(
                    RichText(14, R.dimen.sp_14, "购买时间：", "#666666", false),
                    RichText(
                        14,
                        R.dimen.sp_14,
                        data.payTime.toString(),
                        "#666666",
                        false
                    )
                )
            )
            // 按钮文案逻辑
            binding.serviceTvLearn.run {
                // Example: a null action gives "联系顾问", an action of type 1 gives "去测评", and any
                // other type gives "查看报告".
                text = if (data.action == null) {
                    "联系顾问"
                } else {
                    if (data.action?.type == 1) "去测评" else "查看报告"
                }
                helper.setBackgroundColorNormal(AppKit.getColor(R.color.gx_btn_primary_color))
            }
        } else {
            // 隐藏辅导业务试听标识
            binding.serviceTvClassName.visibility = View.GONE
            binding.serviceTvTrialTag.visibility = View.GONE
            // 显示去学习按钮
            binding.serviceTvLearn.text = "去学习"
            // The text is still built even though the view was just hidden.
            binding.serviceTvClassName.text = SpannableBuilderUtil.handleRichText(
                listOf(
                    RichText(14, R.dimen.sp_14, "班级名称：", "#666666", false),
                    RichText(
                        14,
                        R.dimen.sp_14,
                        data.className.toString(),
                        "#666666",
                        false
                    )
                )
            )
        }
    }

    private fun bindLastLearn(data: CourseInfo.Data) {
        // TextUtils.isEmpty treats both null and "" as empty, so either hides the line.
        if (TextUtils.isEmpty(data.preLearn)) {
            binding.serviceTvLastLearn.visibility = View.GONE
        } else {
            binding.serviceTvLastLearn.visibility = View.VISIBLE
            binding.serviceTvLastLearn.text = SpannableBuilderUtil.handleRichText(
                listOf(
                    RichText(14, R.dimen.sp_14, "上次学习：", "#666666", false),
                    RichText(
                        14,
                        R.dimen.sp_14,
                        data.preLearn.toString(),
                        "#666666",
                        false
                    )
                )
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindTeachers(data: CourseInfo.Data) {
        // For type "3" the text is cleared and the adapter is neither created nor updated.
        if (data.courseType == "3") {
            binding.serviceTvTeacher.text = ""
        } else {
            val sb = StringBuilder()
            val datas = ArrayList<CourseInfo.Data.Lecturer>()
            val lecturer = data.lecturer
            if (lecturer != null) {
                // Only the first three lecturers are kept; a null list leaves datas empty and the
                // text blank.
                if (lecturer.size <= 3) {
                    datas.addAll(lecturer)
                } else {
                    datas.addAll(lecturer.subList(0, 3))
                }
            }
            datas.forEachIndexed { index, member ->
                sb.run {
                    // Example: lecturers A, B, C and D give "讲师：A/B/C", because D is dropped by
                    // the three-item limit above.
                    if (index == 0) append("讲师：").append(member.name) else append("/")
                        .append(member.name)
                }
            }
            binding.serviceTvTeacher.text = sb
            // The same trimmed list that built the text goes to the avatar adapter, so both show
            // the same lecturers.
            teacherAdapter.submitList(datas)
        }
    }

    private fun bindTitle(data: CourseInfo.Data) {
        binding.serviceTvCourseTitle.text = data.title
    }

    @SuppressLint("SetTextI18n")
    private fun bindEffectiveTime(data: CourseInfo.Data) {
        val isVisible = when {
            // Type "1" always shows the date line, type "2" only when expireTime is non-empty, and
            // every other type hides it.
            data.courseType == "1" -> true
            data.courseType == "2" -> !TextUtils.isEmpty(data.expireTime)
            else -> false
        }
        binding.serviceTvEffectiveTime.visibility = if (isVisible) View.VISIBLE else View.GONE
        // The text is set even when the line is hidden; a null expireTime yields just "有效期至：" with
        // nothing after it.
        binding.serviceTvEffectiveTime.text = "有效期至：" + (data.expireTime ?: "")
    }
}
