/*
 * Renders each ProfileHomeWorkBean as a row with its title, course name, submit time and a
 * coloured status tag. The integer status is used as a direct index into three parallel lists: tag
 * label, tag background colour and tag text colour. Entry i in each list therefore describes the
 * same status. onCreateViewHolder inflates a fresh row binding, and onBindViewHolder passes each
 * non-null item to VH.bindHolderData, which fills the views.
 */
package com.bribelia.module_func_profile.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_profile.databinding.ProfileItemHomeworkBinding
import com.bribelia.module_func_profile.mvvm.response.ProfileHomeWorkBean

class ProfileMyHomeWorkAdapter :
    BaseQuickAdapter<ProfileHomeWorkBean, ProfileMyHomeWorkAdapter.VH>() {

    /**
     * 0,	"未提交"
     * 1,	"已提交"
     * 5,	"已评价"
     */
    private val workStatusList by lazy {
        listOf("未提交", "已提交", "", "", "", "已评价")
    }

    /**
     * Same indexing as workStatusList, so it must keep exactly six entries in the same order.
     * Colours are resolved through AppKit once, on first access, and reused for every row.
     */
    private val statusBackgroundColorList by lazy {
        listOf(
            AppKit.getColor(com.bribelia.module_resource.R.color.mr_color_FF3636_10),
            AppKit.getColor(com.bribelia.module_resource.R.color.mr_color_00D2AF_10),
            AppKit.getColor(com.bribelia.module_resource.R.color.mr_trans),
            AppKit.getColor(com.bribelia.module_resource.R.color.mr_trans),
            AppKit.getColor(com.bribelia.module_resource.R.color.mr_trans),
            AppKit.getColor(com.bribelia.module_resource.R.color.mr_color_F4F5F9)
        )
    }

    /**
     * Tag text colours, also indexed by status; the padding slots 2 to 4 use the transparent
     * resource, like the background list.
     */
    private val statusTextColorList by lazy {
        listOf(
            AppKit.getColor(com.bribelia.module_resource.R.color.mr_color_FF3636),
            AppKit.getColor(com.bribelia.module_resource.R.color.gx_text_primary_green_color),
            AppKit.getColor(com.bribelia.module_resource.R.color.mr_trans),
            AppKit.getColor(com.bribelia.module_resource.R.color.mr_trans),
            AppKit.getColor(com.bribelia.module_resource.R.color.mr_trans),
            AppKit.getColor(com.bribelia.module_resource.R.color.gx_text_second_color)
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: ProfileHomeWorkBean?) {

        // A null item skips binding, so a recycled row keeps whatever it showed before.
        item ?: return
        holder.bindHolderData(item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(
            ProfileItemHomeworkBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class VH(val binding: ProfileItemHomeworkBinding) :
        BaseViewHolder<ProfileHomeWorkBean>(binding) {

        @SuppressLint("SetTextI18n")
        override fun bindHolderData(data: ProfileHomeWorkBean) {

            binding.run {
                tvWorkTitle.text = data.title
                tvWorkClassName.text = "课程名称:  ${data.courseName}"
                // An empty submitTime shows "-" after the label rather than leaving it blank.
                tvWorkClassTime.text = "提交时间:  ${data.submitTime.ifEmpty { "-" }}"
                // For example, status 1 reads index 1 from all three lists, giving the submitted
                // label with the green background and green text resources.
                tvWorkStatusTag.text = workStatusList[data.status]
                tvWorkStatusTag.helper.backgroundColorNormal =
                    statusBackgroundColorList[data.status]
                tvWorkStatusTag.helper.textColorNormal = statusTextColorList[data.status]
            }
        }
    }
}
