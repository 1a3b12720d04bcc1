/*
 * Binds checklist goods bundles into RecyclerView rows, one inflated item layout per row. The
 * adapter creates a TreatHolder per row and passes each non-null item to bindHolderData. The
 * holder fills the title and price, then compares its own position with the adapter's item count
 * to choose a dashed or a solid divider line.
 */
package com.bribelia.module_func_profile.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_profile.databinding.ProfilePrescriptionItemCheckBinding
import com.bribelia.module_func_profile.mvvm.response.ProfilePrescriptionBean

class PrescriptionCheckDataAdapter :
    BaseQuickAdapter<ProfilePrescriptionBean.Order.ChecklistGoodsBundle, PrescriptionCheckDataAdapter.TreatHolder>() {
    /**
     * A null item is skipped, so the row keeps whatever its views showed before.
     */
    override fun onBindViewHolder(holder: TreatHolder, position: Int, item: ProfilePrescriptionBean.Order.ChecklistGoodsBundle?) {
        item?.let {
            holder.bindHolderData(it)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): TreatHolder {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching to RecyclerView.
        val binding = ProfilePrescriptionItemCheckBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TreatHolder(binding)
    }

    inner class TreatHolder(mBinding: ProfilePrescriptionItemCheckBinding) :
        BaseViewHolder<ProfilePrescriptionBean.Order.ChecklistGoodsBundle>(mBinding) {

        val binding = mBinding

        @SuppressLint("SetTextI18n")
        override fun bindHolderData(data: ProfilePrescriptionBean.Order.ChecklistGoodsBundle) {
            binding.prescCheckItemTitle.text = data.goodsTitle
            binding.prescCheckItemTvPrice.text = "￥" + data.goodsPrice

            // 设置虚线/实线分隔
            val itemCount = itemCount
            // With 3 items, positions 0 and 1 get the solid line and position 2 the dashed one; a
            // single item, or none, always gets the dashed line. Every branch sets both views
            // because holders are recycled.
            val currentPosition = bindingAdapterPosition
            if (itemCount <= 1) {
                // 只有一项：虚线
                binding.prescCheckItemLineDash.visibility = View.VISIBLE
                binding.prescCheckItemLineSolid.visibility = View.GONE
            } else if (currentPosition == itemCount - 1) {
                // 最后一项：虚线
                binding.prescCheckItemLineDash.visibility = View.VISIBLE
                binding.prescCheckItemLineSolid.visibility = View.GONE
            } else {
                // 不是最后一项：实线
                binding.prescCheckItemLineDash.visibility = View.GONE
                binding.prescCheckItemLineSolid.visibility = View.VISIBLE
            }
        }
    }
}
