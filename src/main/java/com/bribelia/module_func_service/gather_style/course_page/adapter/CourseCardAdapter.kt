/*
 * Shows a user's courses as cards in a RecyclerView, with one layout for the ADHD course type and
 * a shared card layout for every other type. Callers fill the adapter through bindCourseList.
 * getItemViewType parses each item's courseType string to pick a holder, and onBindViewHolder
 * passes the item to that holder's bindHolderData. The regular card holder fills in the title,
 * validity, class line, last-learn line and teacher text, wires taps to course routing, and feeds
 * up to three lecturers to a nested avatar adapter. The ADHD holder hands its filling to a
 * bindData extension on its binding.
 */
package com.bribelia.module_func_service.gather_style.course_page.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.ktextention.dpToPx
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_business_base.helper.ShapeImageViewHelper
import com.bribelia.module_func_service.databinding.ServiceItemCourseCardAdhdBinding
import com.bribelia.module_func_service.databinding.ServiceItemCourseCardBinding
import com.bribelia.module_func_service.databinding.ServiceItemCourseCardChildTeacherAvatarBinding
import com.bribelia.module_func_service.gather_style.mvvm.response.CourseInfo
import com.bribelia.module_func_service.gather_style.todo_page.adapter.holder.bindData
import com.bribelia.module_func_service.router.ServiceRouterHelper
import com.bribelia.module_resource.R
import com.hjq.toast.Toaster
import com.therouter.TheRouter

/**
 * Owns the course list itself, so outside code should change it only through bindCourseList, which
 * always ends with a full refresh.
 */
class CourseCardAdapter(private val fragment: Fragment) :
    RecyclerView.Adapter<BaseViewHolder<CourseInfo.Data>>() {

    /**
     * Backing list read by getItemCount, getItemViewType and binding. It is created lazily on
     * first access and starts empty.
     */
    private val courses: MutableList<CourseInfo.Data> by lazy { ArrayList<CourseInfo.Data>() }

    override fun onBindViewHolder(holder: BaseViewHolder<CourseInfo.Data>, position: Int) {
        holder.bindHolderData(courses[position])
    }

    /**
     * Type 4 is what getItemViewType returns for a courseType of "4", the ADHD course per the
     * comment below. Any other type, including the fallback 0, gets the regular card.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<CourseInfo.Data> {
        // 如果该课程为ADHD课程
        if (viewType == 4) {
            val adhdCardBinding = ServiceItemCourseCardAdhdBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // The holder receives the adapter's fragment so it can later pass that fragment's
            // childFragmentManager into bindData.
            return CourseAdhdCardViewHolder(fragment, adhdCardBinding)
        } else {
            val courseCardBinding =
                ServiceItemCourseCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return CourseCardViewHolder(courseCardBinding)
        }


    }

    @SuppressLint("NotifyDataSetChanged")
    fun bindCourseList(list: List<CourseInfo.Data>?, isLoadMore: Boolean? = false) {
        if (isLoadMore == true) {
            list?.let { courses.addAll(it) }
        } else {
            courses.clear()
            list?.let { courses.addAll(it) }
        }

        // Both append and replace trigger a full refresh, so every visible card rebinds.
        notifyDataSetChanged()
    }

    /**
     * Returns null instead of throwing when position is out of range.
     */
    fun getItem(position: Int): CourseInfo.Data? {
        return courses.getOrNull(position)
    }

    override fun getItemCount() = courses.size

    /**
     * Maps courseType to an int view type. "4" gives 4, and a null item or null courseType falls
     * back to "0". A non-numeric value such as "abc" throws NumberFormatException, which is caught
     * and gives 0.
     */
    override fun getItemViewType(position: Int): Int {
        val courseInfo = courses.getOrNull(position)
        val courseViewType = courseInfo?.courseType?: "0"
        return try {
            courseViewType.toInt()
        } catch (e: Exception) {
            0
        }
    }

    inner class CourseAdhdCardViewHolder(
        private val fragment: Fragment,
        val binding: ServiceItemCourseCardAdhdBinding
    ) : BaseViewHolder<CourseInfo.Data>(binding) {
        @SuppressLint("SetTextI18n")
        override fun bindHolderData(data: CourseInfo.Data) {
            val root = binding.serviceViewRoot
            // The cast requires serviceViewRoot's parent to be a ConstraintLayout, otherwise it
            // throws ClassCastException. The top margin is forced to 0 on every bind, and the
            // params are reassigned so the change takes effect.
            val layoutParams = root.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = 0.dpToPx()
            root.layoutParams = layoutParams
            val fm = fragment.childFragmentManager
            // bindingAdapterPosition is read at bind time, so it is this item's current position
            // in the adapter.
            binding.bindData(data, fm, bindingAdapterPosition)
        }
    }

    inner class CourseCardViewHolder(val binding: ServiceItemCourseCardBinding) :
        BaseViewHolder<CourseInfo.Data>(binding) {
        /**
         * One avatar adapter per holder, created on first use and kept when the holder is
         * recycled.
         */
        private val teacherAdapter: TeacherAvatarAdapter by lazy { TeacherAvatarAdapter() }
        /**
         * Each binder sets only its own views. bindEvent installs new listeners that capture this
         * bind's data, replacing those left by the previous item.
         */
        override fun bindHolderData(data: CourseInfo.Data) {
            bindCourseTitle(data)
            bindCourseEffectTime(data)
            bindClassNameAndTag(data)
            bindLastLearnTime(data)
            bindTeacher(data)
            bindClassAvatar(data)
            bindEvent(data)
        }

        /**
         * The whole card and the learn button make the same decision. Trial courses open the
         * assistant route, and a paused service (pauseStatus 1) only shows a toast. Any other
         * course routes to its home page with id, type, class and student.
         */
        fun bindEvent(data: CourseInfo.Data) {
            binding.root.setOnClickListener { jumpToCourseDetailPage(data) }
            binding.serviceTvLearn.setOnClickListener {
                if (data.courseType == CourseInfo.Data.CourseTypeValue.TYPE_FOR_TRIAL.value) {
                    TheRouter.build("/course/assistant_page")
                        .navigation()
                    return@setOnClickListener
                }

                if (data.pauseStatus == 1) {
                    Toaster.showShort("服务暂停中，如有问题请联系班主任老师")
                    return@setOnClickListener
                }
                ServiceRouterHelper.routeCourseHomePage(
                    data.id.toString(),
                    data.courseType,
                    data.classId,
                    data.studentId
                )
            }
        }

        fun bindClassAvatar(data: CourseInfo.Data) {
            ShapeImageViewHelper.buildCornerMode(binding.serviceSivAvatar, 8f)
            binding.serviceSivAvatar.loadImageWithDefaults(data.cover)
        }

        /**
         * Uses the same order as the learn button, checking trial first, so a paused trial course
         * still opens the assistant page instead of the toast.
         */
        private fun jumpToCourseDetailPage(data: CourseInfo.Data) {
            if (data.courseType == CourseInfo.Data.CourseTypeValue.TYPE_FOR_TRIAL.value) {
                TheRouter.build("/course/assistant_page")
                    .navigation()
                return
            }

            if (data.pauseStatus == 1) {
                Toaster.showShort("服务暂停中，如有问题请联系班主任老师")
                return
            }

            ServiceRouterHelper.routeCourseHomePage(
                data.id.toString(),
                data.courseType,
                data.classId,
                data.studentId
            )
        }

        @SuppressLint("SetTextI18n")
        fun bindClassNameAndTag(data: CourseInfo.Data) {
            if (data.courseType == CourseInfo.Data.CourseTypeValue.TYPE_FOR_GROUP.value) {
                binding.serviceTvClassName.visibility = View.VISIBLE
                binding.serviceTvTrialTag.visibility = View.GONE
                binding.serviceTvClassTrialDesc.visibility = View.GONE
                binding.serviceTvClassName.text = SpannableBuilderUtil.handleRichText(
                    listOf(
                        RichText(14, textContent = "班级名称：", textColor = "#666666"),
                        RichText(14, textContent = data.className.toString(), textColor = "#666666"),
                    )
                )

                binding.serviceTvLearn.apply {
                    if (data.pauseStatus == 1) {
                        this.text = "暂停中"
                        this.helper.setBackgroundColorNormal(AppKit.getColor(R.color.gx_text_third_color))
                    } else {
                        this.text = "去学习"
                        this.helper.setBackgroundColorNormal(AppKit.getColor(R.color.gx_btn_primary_color))
                    }
                }
            } else if (data.courseType == CourseInfo.Data.CourseTypeValue.TYPE_FOR_TRIAL.value) {
                binding.serviceTvTrialTag.visibility = View.VISIBLE
                binding.serviceTvClassTrialDesc.visibility = View.VISIBLE
                binding.serviceTvClassName.visibility = View.VISIBLE
                binding.serviceTvClassName.text = SpannableBuilderUtil.handleRichText(
                    listOf(
                        RichText(14, textContent = "购买时间：", textColor = "#666666"),
                        RichText(14, textContent = data.payTime.toString(), textColor = "#666666"),
                    )
                )

                binding.serviceTvLearn.apply {
                    this.text = "联系顾问"
                    this.helper.setBackgroundColorNormal(AppKit.getColor(R.color.gx_btn_primary_color))
                }
            } else {
                binding.serviceTvClassName.visibility = View.GONE
                binding.serviceTvTrialTag.visibility = View.GONE
                binding.serviceTvLearn.text = "去学习"
                // The class-name text is still set even though the view was just hidden.
                binding.serviceTvClassName.text = SpannableBuilderUtil.handleRichText(
                    listOf(
                        RichText(14, textContent = "班级名称：", textColor = "#666666"),
                        RichText(14, textContent = data.className.toString(), textColor = "#666666"),
                    )
                )
            }

        }

        @SuppressLint("SetTextI18n")
        fun bindTeacher(data: CourseInfo.Data) {
            // Type "3" shows the order source instead of lecturers and returns before the avatar
            // adapter receives a list.
            if ("3" == data.courseType) {
                binding.serviceTvTeacher.text = "来源:${data.orderFrom}"
                return
            }
            val sb = StringBuilder()
            val lecturerList = ArrayList<CourseInfo.Data.Lecturer>()
            // Caps the lecturers at three. With A, B, C, D the sublist 0..3 keeps A, B, C, and the
            // text becomes 讲师：A/B/C. With no lecturers the text is empty.
            if (data.lecturer.isNullOrEmpty().not()) {
                if (data.lecturer!!.size <= 3) {
                    lecturerList.addAll(data.lecturer!!)
                } else {
                    lecturerList.addAll(data.lecturer!!.subList(0, 3))
                }
            }

            for (index in 0 until lecturerList.size) {
                val lecturer = lecturerList[index]
                if (index == 0) {
                    sb.append("讲师：").append(lecturer.name)
                } else {
                    sb.append("/").append(lecturer.name)
                }
            }

            binding.serviceTvTeacher.text = sb

            // The avatar adapter gets the same capped list, so avatars and names stay in step.
            teacherAdapter.submitList(lecturerList)
        }

        fun bindLastLearnTime(data: CourseInfo.Data) {
            // TextUtils.isEmpty treats null and "" alike, so both hide the row.
            if (TextUtils.isEmpty(data.preLearn)) {
                binding.serviceTvLastLearn.visibility = View.GONE
            } else {
                binding.serviceTvLastLearn.visibility = View.VISIBLE
                binding.serviceTvLastLearn.text = SpannableBuilderUtil.handleRichText(
                    listOf(
                        RichText(14, textContent = "上次学习：", textColor = "#666666"),
                        RichText(14, textContent = data.preLearn.toString(), textColor = "#666666"),
                    )
                )
            }
        }

        fun bindCourseTitle(data: CourseInfo.Data) {
            binding.serviceTvCourseTitle.text = data.title
        }

        @SuppressLint("SetTextI18n")
        fun bindCourseEffectTime(data: CourseInfo.Data) {
            // && binds tighter than ||, so this reads as type "1", or type "2" with a non-empty
            // expireTime. Type "1" with a null expireTime is visible and shows the label with an
            // empty date.
            binding.serviceTvEffectiveTime.visibility =
                if (data.courseType == "1" || data.courseType == "2" && data.expireTime.isNullOrEmpty()
                        .not()
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // The text is set even when the view is hidden, and a null expireTime becomes an empty
            // suffix.
            binding.serviceTvEffectiveTime.text = "有效期至：${data.expireTime ?: ""}"
        }
    }

    /**
     * Nested avatar list built on BaseQuickAdapter and filled through submitList from bindTeacher.
     */
    class TeacherAvatarAdapter :
        BaseQuickAdapter<CourseInfo.Data.Lecturer, TeacherAvatarAdapter.TeacherAvatarViewHolder>() {

        inner class TeacherAvatarViewHolder(val binding: ServiceItemCourseCardChildTeacherAvatarBinding) :
            BaseViewHolder<CourseInfo.Data.Lecturer>(binding) {
            override fun bindHolderData(data: CourseInfo.Data.Lecturer) {
                // Round mode is applied on every bind, before the avatar loads.
                ShapeImageViewHelper.buildRoundMode(binding.serviceSivAvatar)
                binding.serviceSivAvatar.loadImageWithDefaults(data.avatar)
            }
        }

        override fun onBindViewHolder(
            holder: TeacherAvatarViewHolder,
            position: Int,
            item: CourseInfo.Data.Lecturer?
        ) {
            // Reads items[position] rather than the nullable item argument, so bindHolderData
            // receives a non-null lecturer from the adapter's list.
            holder.bindHolderData(items[position])
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): TeacherAvatarViewHolder {
            val holderBinding = ServiceItemCourseCardChildTeacherAvatarBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TeacherAvatarViewHolder(holderBinding)
        }
    }

}
