/*
 * Shows each ProfileMyQuestionBean.Data as a row with its poll title and a prefixed creation time.
 * onCreateViewHolder inflates ProfileItemQuestionBinding without attaching it to the parent, and
 * onBindViewHolder hands non-null items to VH.bindHolderData.
 */
package com.bribelia.module_func_profile.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_profile.databinding.ProfileItemQuestionBinding
import com.bribelia.module_func_profile.mvvm.response.ProfileMyQuestionBean

class ProfileMyQuestionAdapter :
    BaseQuickAdapter<ProfileMyQuestionBean.Data, ProfileMyQuestionAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: ProfileMyQuestionBean.Data?) {

        // A null item skips binding, leaving the recycled row's previous text in place.
        item ?: return
        holder.bindHolderData(item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(
            ProfileItemQuestionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class VH(val binding: ProfileItemQuestionBinding) :
        BaseViewHolder<ProfileMyQuestionBean.Data>(binding) {

        @SuppressLint("SetTextI18n")
        override fun bindHolderData(data: ProfileMyQuestionBean.Data) {

            binding.run {

                tvQuestionTitle.text = data.pollTitle
                // createAt is inserted as-is, with no fallback for an empty value, unlike the
                // homework adapter's "-".
                tvQuestionClassTime.text = "提交时间:  ${data.createAt}"


            }
        }
    }


}
