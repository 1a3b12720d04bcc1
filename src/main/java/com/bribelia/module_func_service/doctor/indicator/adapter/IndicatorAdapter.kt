/*
 * Adapter for a row of indicator items in which at most one item shows its selected view.
 * currentSelected rewrites every item's flag so that only the given position is true, then
 * refreshes all rows. Each bind reads that flag and shows exactly one of the two views, normal or
 * selected.
 */
package com.bribelia.module_func_service.doctor.indicator.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_service.databinding.ServiceItemCustomIndicatorBinding
import com.bribelia.module_func_service.doctor.indicator.CustomIndicatorInfo

class IndicatorAdapter : BaseQuickAdapter<CustomIndicatorInfo, IndicatorAdapter.IndicatorViewHolder>() {

    override fun onBindViewHolder(
        holder: IndicatorViewHolder,
        position: Int,
        item: CustomIndicatorInfo?
    ) {
        // A null item is skipped, so the holder keeps whatever views it showed for its last bound
        // item.
        item?.run {
            holder.bindHolderData(this)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): IndicatorViewHolder {
        return IndicatorViewHolder(ServiceItemCustomIndicatorBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * A position outside the list matches no index, so every flag is cleared and no indicator
     * shows as selected.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun currentSelected(position: Int) {
        items.forEachIndexed { index, indicatorInfo ->
            indicatorInfo.selected = position == index
        }
        // A full refresh is used because any row's flag may have changed, not just the old and new
        // positions.
        notifyDataSetChanged()
    }

    inner class IndicatorViewHolder(val viewBinding: ServiceItemCustomIndicatorBinding) : BaseViewHolder<CustomIndicatorInfo>(viewBinding) {

        override fun bindHolderData(data: CustomIndicatorInfo) {
            // A null flag counts as unselected, the same as false.
            if (data.selected == true) {
                viewBinding.viewNormal.setVisibility(false)
                viewBinding.viewSelected.setVisibility(true)
            } else {
                viewBinding.viewNormal.setVisibility(true)
                viewBinding.viewSelected.setVisibility(false)
            }
        }
    }

}
