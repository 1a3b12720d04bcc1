/*
 * Shows a single-choice list of feedback types, where each row renders a title and a radio icon.
 * Tapping a row clears the selection flag on every item, sets it on the tapped item and rebinds
 * the whole list. The selection lives in the FeedbackTypeInfo objects themselves, so
 * currentSelectedItem reads it back from items rather than from the views.
 */
package com.bribelia.module_func_profile.feedback.submit.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_profile.databinding.ProfileItemFeedbackTypeBinding

class FeedbackTypeAdapter : BaseQuickAdapter<FeedbackTypeInfo, FeedbackTypeAdapter.FeedbackTypeViewHolder>() {
    // 当前选中的项目
    fun currentSelectedItem(): String = items.filter { it.typeItemSelected == true }[0].typeValue.toString()

    override fun onBindViewHolder(holder: FeedbackTypeViewHolder, position: Int, item: FeedbackTypeInfo?) {
        if (item != null) {
            holder.bindHolderData(item)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): FeedbackTypeViewHolder {
        val viewBinding = ProfileItemFeedbackTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return FeedbackTypeViewHolder(viewBinding)
    }

    inner class FeedbackTypeViewHolder(viewBinding: ProfileItemFeedbackTypeBinding) :
        BaseViewHolder<FeedbackTypeInfo>(viewBinding) {
        private val binding = viewBinding
        override fun bindHolderData(data: FeedbackTypeInfo) {
            // 绑定标题名称
            bindTitle(data)
            // 根据情况选择 是否选中icon
            bindSelectedIcon(data)
            // 绑定点击事件
            bindClickListener(data)
        }

        @SuppressLint("NotifyDataSetChanged")
        private fun bindClickListener(data: FeedbackTypeInfo) {
            binding.root.setOnClickListener {
                // 取消全部选择
                items.forEach { it.typeItemSelected = false }
                // Setting the flag after the clearing loop leaves exactly this item selected, and
                // the full refresh then redraws every row's icon from the flags.
                data.typeItemSelected = true
                // 刷新adapter
                notifyDataSetChanged()
            }
        }

        private fun bindTitle(data: FeedbackTypeInfo) {
            binding.tvContent.text = data.typeTitle
        }

        private fun bindSelectedIcon(data: FeedbackTypeInfo) {
            binding.ivSelected.setImageResource(
                if (data.typeItemSelected == true) {
                    // A null typeItemSelected counts as unselected. A null typeSelectedRes or
                    // typeUnSelectedRes falls back to the shared checked or normal radio drawable.
                    data.typeSelectedRes ?: com.bribelia.module_resource.R.drawable.mr_radio_round_checked
                } else {
                    data.typeUnSelectedRes ?: com.bribelia.module_resource.R.drawable.mr_radio_round_normal
                },
            )
        }
    }
}
