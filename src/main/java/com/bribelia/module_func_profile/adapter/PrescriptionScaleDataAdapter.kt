/*
 * Binds scale goods into RecyclerView rows, one inflated item layout each. Non-null items go to
 * the holder's bindHolderData, which sets the scale name and order price and then picks the
 * divider. The last or only row gets a dashed line and every other row a solid one, decided from
 * bindingAdapterPosition and the adapter's item count.
 */
package com.bribelia.module_func_profile.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_profile.databinding.ProfilePrescriptionItemScaleBinding
import com.bribelia.module_func_profile.mvvm.response.ProfilePrescriptionBean

class PrescriptionScaleDataAdapter :
    BaseQuickAdapter<ProfilePrescriptionBean.Order.ScaleGoods, PrescriptionScaleDataAdapter.TreatHolder>() {
    /**
     * Skips null items; the row then keeps its earlier views.
     */
    override fun onBindViewHolder(holder: TreatHolder, position: Int, item: ProfilePrescriptionBean.Order.ScaleGoods?) {
        item?.let {
            holder.bindHolderData(it)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): TreatHolder {
        val binding = ProfilePrescriptionItemScaleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TreatHolder(binding)
    }

    inner class TreatHolder(mBinding: ProfilePrescriptionItemScaleBinding) :
        BaseViewHolder<ProfilePrescriptionBean.Order.ScaleGoods>(mBinding) {

        val binding = mBinding

        @SuppressLint("SetTextI18n")
        override fun bindHolderData(data: ProfilePrescriptionBean.Order.ScaleGoods) {
            binding.prescScaleItemTitle.text = data.scaleName
            // The price is the yuan sign followed directly by orderPrice, with no formatting.
            binding.prescScaleItemTvPrice.text = "￥" + data.orderPrice

            // 设置虚线/实线分隔
            val itemCount = itemCount
            // With 2 items, position 0 gets the solid line and position 1 the dashed one. If the
            // position is not yet known while more than one item exists, neither comparison
            // matches, so the solid line is shown.
            val currentPosition = bindingAdapterPosition
            if (itemCount <= 1) {
                // 只有一项：虚线
                binding.prescScaleItemLineDash.visibility = View.VISIBLE
                binding.prescScaleItemLineSolid.visibility = View.GONE
            } else if (currentPosition == itemCount - 1) {
                // 最后一项：虚线
                binding.prescScaleItemLineDash.visibility = View.VISIBLE
                binding.prescScaleItemLineSolid.visibility = View.GONE
            } else {
                // 不是最后一项：实线
                binding.prescScaleItemLineDash.visibility = View.GONE
                binding.prescScaleItemLineSolid.visibility = View.VISIBLE
            }
        }
    }
}
