/*
 * Lists pre-close entries in the cancel dialog, one row per PreCloseItem with a name and a time
 * taken from its itemInfo; rows are inflated in onCreateViewHolder and filled by ViewHolder only
 * when the item is non-null.
 */
package com.bribelia.module_func_profile.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_profile.databinding.ProfileDialogItemCancelTimerBinding
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderRefundCheckBean

class ProfileOrderDialogCancelTimerAdapter :
    BaseQuickAdapter<ProfileOrderRefundCheckBean.PreCloseItem, ProfileOrderDialogCancelTimerAdapter.ViewHolder>() {

    inner class ViewHolder(viewBinding: ProfileDialogItemCancelTimerBinding) :
        BaseViewHolder<ProfileOrderRefundCheckBean.PreCloseItem>(viewBinding) {
        val binding = viewBinding
        override fun bindHolderData(data: ProfileOrderRefundCheckBean.PreCloseItem) {
            // let only names itemInfo as it for both assignments; it has no null check and always
            // runs.
            data.itemInfo.let {
                binding.tvApplyTutorName.text = it.name
                binding.tvApplyTime.text = it.time
            }
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder, position: Int, item: ProfileOrderRefundCheckBean.PreCloseItem?
    ) {
        // A null item is not bound, so the row keeps any name and time from its last use.
        item?.let {
            holder.bindHolderData(it)
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ProfileDialogItemCancelTimerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
