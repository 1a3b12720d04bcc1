/*
 * Lists payment methods, and a checkbox on each row selects exactly one of them. A row whose item
 * has amountData also shows a nested horizontal list of installment options, and every such row
 * uses the one shared PeriodsDataAdapter. Changing the method resets the nested selection, and
 * picking an installment forces method 1. periodsSelect combines both selections into the chosen
 * amount option.
 */
package com.bribelia.module_func_payment.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_payment.databinding.PayWayItemDialogBinding
import com.bribelia.module_func_payment.mvvm.response.PayAmountBean
import com.bribelia.module_func_payment.mvvm.response.PayWayItemBean

class PayWayDataAdapter : BaseQuickAdapter<PayWayItemBean,PayWayDataAdapter.PayWayVH>(){

    @SuppressLint("NotifyDataSetChanged")
    var selectIndex: Int = 0
        set(value) {
            field = value
            // A full refresh is needed because two rows, the old one and the new one, change their
            // checkbox state.
            notifyDataSetChanged()
        }
    private fun selectPayWay(position: Int) {
        // Returning early stops a repeated tap from resetting the installment choice.
        if (selectIndex == position) return
        selectIndex = position
        if (selectIndex == 1) periodsAdapter.selectIndex = 0 else periodsAdapter.selectIndex = -1
    }

    /**
     * This reads the amount at the nested index from the selected method's amountData, and it
     * yields null when that item or its amountData is null.
     */
    val periodsSelect: PayAmountBean? get() = getItem(selectIndex)?.amountData?.get(periodsAdapter.selectIndex)

    /**
     * There is only one instance, so the installment selection is shared across every row that
     * shows installments.
     */
    private val periodsAdapter by lazy { PeriodsDataAdapter() }

    inner class PayWayVH(val binding: PayWayItemDialogBinding): BaseViewHolder<PayWayItemBean>(binding){
        override fun bindHolderData(data: PayWayItemBean) {
            binding.payWayCheckbox.isSelected = selectIndex == layoutPosition
            binding.payWayIcon.setImageResource(data.payWayIcon)
            binding.payWayTvTitle.text = data.payWayTitle
            // The divider is hidden on the last item
            binding.payWayLine.setVisibility(layoutPosition != itemCount-1)
            data.amountData?.let {
                binding.payWaySrv.setVisibility(true)
                binding.payWaySrv.apply {
                    // The layout manager and adapter are set only on the first bind, so a rebind
                    // does not replace them.
                    if (layoutManager == null) {
                        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    }
                    if (adapter == null) {
                        adapter = periodsAdapter
                    }
                }
                periodsAdapter.submitList(it)
                // The listener is replaced on each bind. i is the tapped installment position.
                periodsAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
                    selectPayWay(1)
                    periodsAdapter.selectIndex = i
                }
            } ?: let { binding.payWaySrv.setVisibility(false) }
            binding.payWayCheckbox.setOnClickListener {
                // layoutPosition is read when the click happens, not when the row is bound.
                selectPayWay(layoutPosition)
            }
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): PayWayVH {
        return PayWayVH(PayWayItemDialogBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: PayWayVH, position: Int, item: PayWayItemBean?) {
        if (item != null) holder.bindHolderData(item)
    }

}
