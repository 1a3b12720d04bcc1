/*
 * Shows a course's lecturers as a list, one row per lecturer, with a round avatar, the nickname
 * and the tags joined into one line. The adapter inflates a row binding for each holder and passes
 * each non-null item to the holder. The holder first sets up the avatar, then the texts.
 */
package com.bribelia.module_func_course.homepage.adaper

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_business_base.helper.ShapeImageViewHelper
import com.bribelia.module_func_course.databinding.CourseItemCounselorSimpleBinding
import com.bribelia.module_func_course.homepage.mvvm.response.CourseHomeResponse

/**
 * glideValidContext is held by the adapter; the row views take their inflater from the parent's
 * context.
 */
class CourseTeacherAdapter(private val glideValidContext: Context) :
    BaseQuickAdapter<CourseHomeResponse.Course.LecturerId, CourseTeacherAdapter.TeacherViewHolder>() {

    override fun onBindViewHolder(
        holder: TeacherViewHolder,
        position: Int,
        item: CourseHomeResponse.Course.LecturerId?
    ) {
        // A null item is skipped, so nothing is rebound for that position.
        item?.let {
            holder.bindHolderData(item)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): TeacherViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return TeacherViewHolder(
            CourseItemCounselorSimpleBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * 教师
     * */
    inner class TeacherViewHolder(val binding: CourseItemCounselorSimpleBinding) :
        BaseViewHolder<CourseHomeResponse.Course.LecturerId>(binding) {

        override fun bindHolderData(data: CourseHomeResponse.Course.LecturerId) {
            binding.apply {
                bindAvatar(data)
                bindNameAndTags(data)
            }
        }

        private fun bindAvatar(data: CourseHomeResponse.Course.LecturerId) {
            val imageView = binding.courseSivAvatar
            // The round shape is set before the image load starts, so the loaded picture is shown
            // in that shape.
            ShapeImageViewHelper.buildRoundMode(imageView)
            imageView.loadImageWithDefaults(data.avatar)
        }

        @SuppressLint("SetTextI18n")
        private fun bindNameAndTags(data: CourseHomeResponse.Course.LecturerId) {
            binding.courseTvCourseName.text = data.nickname.toString()

            // For tags ["A", "B", "C"] the builder ends as "A/B/C"; for a single tag ["A"] it is
            // just "A".
            val stringBuilder = StringBuilder()
            // Tags joined with "/", no separator after the last one
            data.tags?.forEachIndexed { index, ele ->
                if (index + 1 == data.tags?.size) {
                    stringBuilder.append(ele)
                } else {
                    stringBuilder.append(ele)
                    stringBuilder.append("/")
                }
            }
            // Set even when tags is null or empty, so the subtitle then becomes an empty text.
            binding.courseTvCourseSub.text = stringBuilder
        }
    }
}
