/*
 * Fills the rows of a dialog list of a tutor's self-applied features. Non-null items are passed to
 * FeatureVH, which shows only the date of each application.
 */
package com.bribelia.module_func_service.counselor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_service.counselor.mvvm.response.TutorFeatureApplyBean
import com.bribelia.module_func_service.databinding.ServiceDialogItemTutorApplyBinding

/**
 * 导师自主申请特色的列表dialog展示
 */
class TutorCustomApplyAdapter :
    BaseQuickAdapter<TutorFeatureApplyBean, BaseViewHolder<TutorFeatureApplyBean>>() {
    override fun onBindViewHolder(holder: BaseViewHolder<TutorFeatureApplyBean>, position: Int, item: TutorFeatureApplyBean?) {
        // A null item is skipped, leaving the row's previous text in place.
        item?.run {
            holder.bindHolderData(this)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder<TutorFeatureApplyBean> {
        return FeatureVH(ServiceDialogItemTutorApplyBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    }

    inner class FeatureVH(val binding: ServiceDialogItemTutorApplyBinding) : BaseViewHolder<TutorFeatureApplyBean>(binding) {
        override fun bindHolderData(data: TutorFeatureApplyBean) {
            // Only date is shown; no other field of the bean is bound.
            binding.serviceItemTvApplyTime.text = data.date
        }
    }
}
