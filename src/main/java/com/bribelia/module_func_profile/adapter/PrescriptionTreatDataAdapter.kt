/*
 * Binds treatment items into RecyclerView rows. For each non-null item, the holder's
 * bindHolderData sets the title, the price and, for one item type only, a service interval. It
 * then shows a dashed divider under the last or only row and a solid one under every other row,
 * based on bindingAdapterPosition and the adapter's item count.
 */
package com.bribelia.module_func_profile.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_profile.databinding.ProfilePrescriptionItemTreatBinding
import com.bribelia.module_func_profile.mvvm.response.ProfilePrescriptionBean

class PrescriptionTreatDataAdapter :
    BaseQuickAdapter<ProfilePrescriptionBean.Order.Treatment, PrescriptionTreatDataAdapter.TreatHolder>() {
    override fun onBindViewHolder(holder: TreatHolder, position: Int, item: ProfilePrescriptionBean.Order.Treatment?) {
        item?.let {
            holder.bindHolderData(it)
        }
    }

    /**
     * Each call inflates a fresh binding from parent.context; the context parameter is not read
     * here.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): TreatHolder {
        val binding = ProfilePrescriptionItemTreatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TreatHolder(binding)
    }

    inner class TreatHolder(mBinding: ProfilePrescriptionItemTreatBinding) :
        BaseViewHolder<ProfilePrescriptionBean.Order.Treatment>(mBinding) {

        val binding = mBinding

        @SuppressLint("SetTextI18n")
        override fun bindHolderData(data: ProfilePrescriptionBean.Order.Treatment) {
            binding.prescTreatItemTitle.text = data.goodsTitle
            binding.prescTreatItemTvPrice.text = "￥" + data.price
            // The interval text is filled only when type equals 2. Every other type writes an
            // empty string, so a recycled row drops the interval left by its previous item.
            binding.prescTreatItemTvNum.text = if (data.type == 2) data.serviceInterval else ""

            // 设置虚线/实线分隔
            val itemCount = itemCount
            // With 5 items, position 4 is last and gets the dashed line; positions 0 to 3 get the
            // solid one.
            val currentPosition = bindingAdapterPosition
            if (itemCount <= 1) {
                // 只有一项：虚线
                binding.prescTreatItemLineDash.visibility = View.VISIBLE
                binding.prescTreatItemLineSolid.visibility = View.GONE
            } else if (currentPosition == itemCount - 1) {
                // 最后一项：虚线
                binding.prescTreatItemLineDash.visibility = View.VISIBLE
                binding.prescTreatItemLineSolid.visibility = View.GONE
            } else {
                // 不是最后一项：实线
                binding.prescTreatItemLineDash.visibility = View.GONE
                binding.prescTreatItemLineSolid.visibility = View.VISIBLE
            }
        }
    }
}
