/*
 * Lists consult packages with single selection, keeping the choice in each item's uiSelected flag.
 * A tap clears the flag on every item in the adapter, sets it on the tapped one and redraws the
 * whole list. During that redraw, the selected row's bind reports the package through
 * currentSalesBlock. The callback therefore runs from binding, not directly from the click.
 */
package com.bribelia.module_func_service.counselor.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorHomeResponse.Tutor
import com.bribelia.module_func_service.databinding.ServiceItemCounselorPackBinding

/**
 * 销售信息的套餐适配器
 */
class CounselorSalesPackAdapter(
    val currentSalesBlock: (Tutor.ConsultPackage) -> Unit
) :
    BaseQuickAdapter<Tutor.ConsultPackage, CounselorSalesPackAdapter.CounselorSalesPackViewHolder>() {

    override fun onBindViewHolder(
        holder: CounselorSalesPackViewHolder,
        position: Int,
        item: Tutor.ConsultPackage?
    ) {
        item?.run {
            holder.bindHolderData(this)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): CounselorSalesPackViewHolder {
        return CounselorSalesPackViewHolder(
            ServiceItemCounselorPackBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    inner class CounselorSalesPackViewHolder(val binding: ServiceItemCounselorPackBinding) :
        BaseViewHolder<Tutor.ConsultPackage>(binding) {
        @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
        override fun bindHolderData(data: Tutor.ConsultPackage) {
            // The container's selected state mirrors uiSelected, so any state-based background
            // follows the choice.
            binding.serviceViewPackHolder.isSelected = data.uiSelected
            binding.serviceTvPName.text =
                data.title
            binding.serviceTvPRice.text = "¥${data.packagePrice}"
            binding.serviceIvSelected.run {
                if (data.uiSelected) {
                    setImageResource(data.uiSelectDrawableRes)
                    // This runs on every bind of a selected row, including the first display and
                    // rebinding after scrolling. The same package can therefore be reported more
                    // than once.
                    currentSalesBlock.invoke(data) //提供回调选中的内容
                } else {
                    setImageResource(data.uiUnSelectDrawableRes)
                }
            }
            binding.serviceViewPackHolder.setOnClickListener {
                // items is the adapter's current list, so the reset covers all packages, not just
                // the ones on screen.
                items.onPackClick(data, it)
            }
        }

        private fun List<Tutor.ConsultPackage>.onPackClick(
            item: Tutor.ConsultPackage,
            view: View
        ) {
            // Clearing every flag first leaves the tapped package as the only selected one after
            // the click.
            forEach {
                it.uiSelected = false
            }
            item.uiSelected = true
            // A full refresh is needed because the previously selected row may be anywhere in the
            // list and must redraw as unselected.
            notifyDataSetChanged()//更新选中

        }
    }
}
