/*
 * Lists the user's classes on cards that show the title, the start time, the homework, paper, poll
 * and course counts, a status tag and a horizontal row of teachers. Items come from
 * BaseQuickAdapter's own list, and null items are skipped at bind time. The status value picks the
 * tag text from a fixed three-entry list and also picks the tag's background and text colors. Each
 * card bind builds a new ProfileMyClassTeacherAdapter for the nested teacher list.
 */
package com.bribelia.module_func_profile.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_profile.databinding.ProfileItemMyclassBinding
import com.bribelia.module_func_profile.mvvm.response.ProfileMyClassesBean
import com.bribelia.module_resource.R

class ProfileMyClassAdapter : BaseQuickAdapter<ProfileMyClassesBean, ProfileMyClassAdapter.ClassVH>() {

    // 状态文案列表
    private val statusLabels by lazy { createStatusLabels() }

    override fun onBindViewHolder(holder: ClassVH, position: Int, item: ProfileMyClassesBean?) {
        item?.let { holder.bindHolderData(it) }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ClassVH {
        val binding = ProfileItemMyclassBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ClassVH(binding)
    }

    /**
     * 创建状态标签列表
     */
    private fun createStatusLabels(): List<String> = listOf("未开班", "开班中", "已结班")

    inner class ClassVH(viewBinding: ProfileItemMyclassBinding) : BaseViewHolder<ProfileMyClassesBean>(viewBinding) {
        val binding = viewBinding
        @SuppressLint("SetTextI18n")
        override fun bindHolderData(data: ProfileMyClassesBean) {
            with(binding) {
                profileClassTvTitle.text = data.classesName
                profileClassTvDate.text = "开班时间: ${data.firstBegin}"
                profileClassBtnWork.text = "作业${data.homeworkNumber}"
                profileClassBtnPaper.text = "量表${data.paperNumber}"
                profileClassBtnPoll.text = "问卷${data.pollNumber}"
                // Shows courses.size, which is 0 for an empty list.
                profileClassBtnCourse.text = "课程${if (data.courses.isNotEmpty()) data.courses.size else 0}"
                // 设置状态文本
                profileClassTag.text = statusLabels[data.status]

                // The tag's helper holds its normal-state colors, and both are set on every bind,
                // so a recycled card never keeps the previous status colors.
                val helper = profileClassTag.helper
                // 设置状态背景色
                helper.setBackgroundColorNormal(
                    when (data.status) {
                        0 -> AppKit.getColor(R.color.mr_color_FEB13D_10)
                        1 -> AppKit.getColor(R.color.mr_color_00D2AF_10)
                        2 -> AppKit.getColor(R.color.mr_color_F4F5F9)
                        else -> AppKit.getColor(R.color.mr_color_F4F5F9)
                    }
                )
                // 设置状态文字颜色
                helper.setTextColorNormal(
                    when (data.status) {
                        0 -> AppKit.getColor(R.color.mr_color_FEB13D)
                        1 -> AppKit.getColor(R.color.gx_text_primary_green_color)
                        2 -> AppKit.getColor(R.color.gx_text_primary_color)
                        else -> AppKit.getColor(R.color.gx_text_primary_color)
                    }
                )
                val mutableList: List<ProfileMyClassesBean.Teacher>? = data.teacher
                // A null teacher list clears the nested list. A new teacher adapter is
                // built on every bind otherwise.
                if (mutableList != null) {
                    // The new adapter takes the bean's teacher list as its items.
                    val adapter = ProfileMyClassTeacherAdapter(mutableList)
                    with(profileClassTeacherRsv) {
                        // The layout manager is created only the first time and is kept across
                        // rebinds, so later binds swap only the adapter.
                        if (layoutManager == null)
                            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        this.adapter = adapter
                    }
                } else {
                    profileClassTeacherRsv.adapter = null
                }
            }
        }
    }
}
