/*
 * Binds prescribed medicines into RecyclerView rows. Each non-null item reaches bindHolderData,
 * which fills the image, title, usage line, remark, price and count. It then calls
 * updateLineVisibility, which shows a dashed divider for the last or only row and a solid one for
 * the rest.
 */
package com.bribelia.module_func_profile.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_profile.databinding.ProfilePrescriptionItemDrugBinding
import com.bribelia.module_func_profile.mvvm.response.ProfilePrescriptionBean

class PrescriptionDrugDataAdapter(val glideValidContext: Context) :
    BaseQuickAdapter<ProfilePrescriptionBean.Order.Medicine, PrescriptionDrugDataAdapter.OnLineMedicineHolder>() {
    /**
     * Null items are not bound, leaving the recycled row's previous content in place.
     */
    override fun onBindViewHolder(holder: OnLineMedicineHolder, position: Int, item: ProfilePrescriptionBean.Order.Medicine?) {
        item?.let {
            holder.bindHolderData(it)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): OnLineMedicineHolder {
        val binding = ProfilePrescriptionItemDrugBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OnLineMedicineHolder(binding)
    }

    inner class OnLineMedicineHolder(mBinding: ProfilePrescriptionItemDrugBinding) :
        BaseViewHolder<ProfilePrescriptionBean.Order.Medicine>(mBinding) {

        val binding = mBinding

        @SuppressLint("SetTextI18n")
        override fun bindHolderData(data: ProfilePrescriptionBean.Order.Medicine) {
            binding.prescDrugItemImg.loadImageWithDefaults(data.cover)
            binding.prescDrugItemTitle.text = data.medicineTitle
            // Usage, dosage and days are joined by single spaces after the label, so values a, b
            // and c give "用法: a b c".
            binding.prescDrugItemTvSku.text = "用法: ${data.medicineUsage} ${data.medicineDosage} ${data.useDays}"
            // The remark row is shown only when remarks is non-null and non-empty. Its text is
            // still set below, with null replaced by an empty string, so a hidden row never
            // carries an earlier item's remark.
            binding.prescDrugItemTvRemark.setVisibility(!data.remarks.isNullOrEmpty())
            binding.prescDrugItemTvRemark.text = "备注: ${data.remarks ?: ""}"
            binding.prescDrugItemTvPrice.text = "￥${data.price}"
            binding.prescDrugItemTvNum.text = "x${data.count}"

            updateLineVisibility()
        }

        /**
         * Reads the adapter's item count and this holder's bindingAdapterPosition at bind time.
         * With 4 items only position 3 gets the dashed line, and positions 0 to 2 get the solid
         * one. Each branch sets both views, since a recycled holder may still show the other line.
         */
        fun updateLineVisibility() {
            val itemCount = itemCount
            val currentPosition = bindingAdapterPosition
            if (itemCount <= 1) {
                // 如果只有一项，直接显示虚线
                binding.prescDrugItemLineDash.visibility = View.VISIBLE
                binding.prescDrugItemLineSolid.visibility = View.GONE
            } else if (currentPosition == itemCount - 1) {
                // 如果是最后一项，显示虚线
                binding.prescDrugItemLineDash.visibility = View.VISIBLE
                binding.prescDrugItemLineSolid.visibility = View.GONE
            } else {
                // 如果不是最后一项，显示实线
                binding.prescDrugItemLineDash.visibility = View.GONE
                binding.prescDrugItemLineSolid.visibility = View.VISIBLE
            }
        }
    }
}
