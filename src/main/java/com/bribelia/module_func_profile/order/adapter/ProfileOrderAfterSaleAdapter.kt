/*
 * Shows after-sale question options as rows of an icon and a title: onCreateViewHolder inflates
 * one item binding per holder, and onBindViewHolder hands each non-null QuestionDataBean to
 * AfterSaleHolder, which loads its image and sets its title.
 */
package com.bribelia.module_func_profile.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_profile.databinding.ProfileOrderAfterSaleItemBinding
import com.bribelia.module_func_profile.order.mvvm.response.RefundQuestionAfterSaleBean

class ProfileOrderAfterSaleAdapter :
    BaseQuickAdapter<RefundQuestionAfterSaleBean.QuestionDataBean, ProfileOrderAfterSaleAdapter.AfterSaleHolder>() {
    inner class AfterSaleHolder(itemBinding: ProfileOrderAfterSaleItemBinding) :
        BaseViewHolder<RefundQuestionAfterSaleBean.QuestionDataBean>(itemBinding) {
        val binding = itemBinding
        override fun bindHolderData(data: RefundQuestionAfterSaleBean.QuestionDataBean) {
            // The image is loaded through the shared loadImageWithDefaults extension with data.img
            // as the source.
            binding.ivItemSaleIcon.loadImageWithDefaults(data.img)
            binding.tvItemSaleName.text = data.title
        }
    }

    override fun onBindViewHolder(
        holder: AfterSaleHolder, position: Int, data: RefundQuestionAfterSaleBean.QuestionDataBean?
    ) {
        // Null entries are skipped, leaving any recycled icon and title from an earlier binding in
        // place.
        data?.let { holder.bindHolderData(it) }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): AfterSaleHolder {
        // attachToParent is false because the RecyclerView adds the row itself; parent only
        // supplies layout params.
        return AfterSaleHolder(
            ProfileOrderAfterSaleItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
