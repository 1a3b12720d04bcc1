/*
 * Shows bookable dates as a horizontal row and announces the chosen date on the EventBus. The init
 * block sets up the row's decoration, its layout manager and the lazily created date adapter.
 * bindHolderData passes the date list to submitList. On the first non-empty list, submitList
 * scrolls to the adapter's current selection and posts that date once. Later picks are posted by
 * the adapter's click callback, onItemClick.
 */
package com.bribelia.module_func_service.counselor.adapter.multi.holder

import androidx.recyclerview.widget.LinearLayoutManager

import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_service.counselor.adapter.CounselorHomeDateAdapter
import com.bribelia.module_func_service.counselor.adapter.multi.event.OrderDateSelectedEvent
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorHomeResponse
import com.bribelia.module_func_service.databinding.ServiceItemHolderDateBinding
import com.bribelia.module_func_service.doctor.adapter.DoctorHomeOrderDateDecoration

import kotlinx.coroutines.CoroutineScope

import org.greenrobot.eventbus.EventBus

class CounselorOrderDateViewHolder(
    viewBinding: ServiceItemHolderDateBinding, private val activity: BaseActivity?,
    private val scope: CoroutineScope?
) :
    BaseViewHolder<CounselorHomeResponse>(viewBinding){
    /**
     * Set after the first non-empty list arrives, so the scroll and the initial post happen at
     * most once per holder instance.
     */
    private var isInitSend = false
    private val binding = viewBinding
    private val adapter by lazy { CounselorHomeDateAdapter(dateBlock = ::onItemClick) }
    init {
        bindCounselorDateRecyclerView()
    }

    override fun bindHolderData(data: CounselorHomeResponse) {
        submitList(data.date)
    }

    private fun bindCounselorDateRecyclerView() {
        binding.serviceRlvOrderTime.run {
            // 设置分割线
            addItemDecoration(DoctorHomeOrderDateDecoration())
            //禁用滑动
            layoutManager = object : LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter =  this@CounselorOrderDateViewHolder.adapter
        }

    }


    fun submitList(list: List<CounselorHomeResponse.Date>?,) {
        // A null or empty list is ignored and leaves isInitSend false, so the initial post waits
        // for real data.
        if (list.isNullOrEmpty())return
        adapter.submitList(list)
        if (!isInitSend) {
            // No scroll is done when no item is selected or it has no position.
            adapter.currentSelectedItem()?.position?.let { binding.serviceRlvOrderTime.smoothScrollToPosition(it) }
            //发送选择时间
            EventBus.getDefault().post(OrderDateSelectedEvent(adapter.currentSelectedItem()?.date))
            isInitSend = true
        }
    }

    companion object {
        @JvmStatic
        private fun onItemClick(item: CounselorHomeResponse.Date) {
            //发送选择时间
            EventBus.getDefault().post(OrderDateSelectedEvent(item.date))
        }
    }
}
