/*
 * Lists a prescription's medicines: onCreateViewHolder inflates a PayOrderItemDrugBinding per row,
 * and onBindViewHolder forwards each non-null Medicine to OnLineMedicineHolder, which rounds and
 * loads the cover image and fills title, price, count, usage, an optional remark and the row
 * divider.
 */
package com.bribelia.module_func_payment.order.adapter.order

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_business_base.helper.ShapeImageViewHelper
import com.bribelia.module_func_payment.databinding.PayOrderItemDrugBinding
import com.bribelia.module_func_payment.order.mvvm.response.PrescriptionBean.Medicine

/**
 * 订单药品信息
 */
class PayOrderDrugAdapter(val glideValidContext: Context) :
    BaseQuickAdapter<Medicine, PayOrderDrugAdapter.OnLineMedicineHolder>() {

    /**
     * A null item binds nothing, so the row keeps its previous views.
     */
    override fun onBindViewHolder(holder: OnLineMedicineHolder, position: Int, medicine: Medicine?) {
        medicine?.let {
            holder.bindHolderData(medicine)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): OnLineMedicineHolder {
        return OnLineMedicineHolder(
            PayOrderItemDrugBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class OnLineMedicineHolder(mBinding: PayOrderItemDrugBinding) :
        BaseViewHolder<Medicine>(mBinding) {

        val drugBinding = mBinding

        @SuppressLint("SetTextI18n")
        override fun bindHolderData(data: Medicine) {
            drugBinding.payDrugItemImg.apply {
                // The corner radius of 8 is set on the view before the image load starts.
                ShapeImageViewHelper.buildCornerMode(this, 8f)
                loadImageWithDefaults(data.cover)
            }
            drugBinding.payDrugItemTitle.text = data.medicineTitle
            drugBinding.payDrugItemTvPrice.text = "￥" + data.price
            drugBinding.payDrugItemTvNum.text = "x" + data.count
            drugBinding.payDrugItemTvSku.text = "用法: " + data.medicineUsage + " " + data.medicineDosage

            // The remark line is visible only when remarks is neither null nor empty, yet its text
            // is always set, falling back to the bare label when remarks is null.
            drugBinding.payDrugItemTvRemark.setVisibility(!data.remarks.isNullOrEmpty())
            drugBinding.payDrugItemTvRemark.text = "备注: " + (data.remarks ?: "")

            // The divider is hidden only on the last row, e.g. at position 4 of 5 items.
            drugBinding.payDrugItemLine.setVisibility(layoutPosition != items.size - 1)
        }
    }

}
