/*
 * Shows a counselor's time slots as a non-scrolling three-column grid and broadcasts the slot the
 * user taps. bindHolderData passes the response's wrapperDate list to the inner
 * WrapperScheduleAdapter, which keeps its own scheduleList. Each entry's uiItemType picks one of
 * five inner child holders, and its lookSpan sets how many of the three columns it fills.
 * Selection is stored in each entry's TimeBean. A tap clears every entry's selected flag, marks
 * the tapped one, redraws the grid and posts an OrderDateScheduleSelectedEvent.
 */
package com.bribelia.module_func_service.counselor.adapter.multi.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_service.counselor.adapter.multi.bean.ScheduleUiItemType
import com.bribelia.module_func_service.counselor.adapter.multi.bean.WrapperSchedule
import com.bribelia.module_func_service.counselor.adapter.multi.event.OrderDateScheduleSelectedEvent
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorHomeResponse
import com.bribelia.module_func_service.databinding.ServiceItemHolderScheduleBinding
import com.bribelia.module_func_service.databinding.ServiceItemHolderScheduleChildBinding
import com.bribelia.module_func_service.databinding.ServiceItemHolderScheduleChildEmptyBinding
import com.bribelia.module_func_service.databinding.ServiceItemHolderScheduleChildLineBinding
import com.bribelia.module_func_service.databinding.ServiceItemHolderScheduleChildTitleBinding
import com.bribelia.module_func_service.databinding.ServiceItemHolderScheduleNoneBinding
import com.bribelia.module_func_service.doctor.mvvm.response.TimeBean

import org.greenrobot.eventbus.EventBus

class CounselorOrderScheduleTimeViewHolder(viewBinding: ServiceItemHolderScheduleBinding, private val activity: BaseActivity?) :
    BaseViewHolder<CounselorHomeResponse>(viewBinding){

    private val binding = viewBinding
    private val adapter by lazy { WrapperScheduleAdapter() }
    /**
     * Reads each row's width from the same scheduleList the adapter counts, so positions stay in
     * range. For example, lookSpan 3 fills a whole row and lookSpan 1 fills a third.
     * GridLayoutManager throws if an item asks for more spans than the grid has, so values must
     * lie between 1 and 3.
     */
    private val  spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {

            return adapter.scheduleList[position].lookSpan
        }

    }

    init {
        //禁用滑动
        val gridLayoutManager = object : GridLayoutManager(activity, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        viewBinding.serviceRlvScheduleTime.run {
            layoutManager = gridLayoutManager
            // The same lookup is assigned again in onAttachedToRecyclerView.
            gridLayoutManager.spanSizeLookup = spanSizeLookup
            adapter =  this@CounselorOrderScheduleTimeViewHolder.adapter
        }
    }
    override fun bindHolderData(data: CounselorHomeResponse) {
        // A null wrapperDate empties the grid.
        adapter.bindScheduleList(data.wrapperDate)
    }

    inner class ScheduleTitleViewHolder(viewBinding: ServiceItemHolderScheduleChildTitleBinding) :
        BaseViewHolder<WrapperSchedule>(viewBinding) {
        private val binding = viewBinding
        override fun bindHolderData(data: WrapperSchedule) {
            data.uiTitleBean?.let { binding.serviceIvScheduleIcon.setImageResource(it.icon) }
            // A missing title bean sets the name to null, which clears the text.
            binding.serviceTvScheduleName.text = data.uiTitleBean?.name

        }
    }

    inner class ScheduleDateViewHolder(viewBinding: ServiceItemHolderScheduleChildBinding) :
        BaseViewHolder<WrapperSchedule>(viewBinding) {
        private val binding = viewBinding
        override fun bindHolderData(data: WrapperSchedule) {
            data.scheduleData?.let { 
                bindStatus(it)
                bindTime(it)
            }
            bindClick(data)

        }

        private fun bindStatus(dataWrapper: TimeBean) {
            // Only status 1 counts as open. Any other value shows the booked marker and hides both
            // the normal and selected views. A null selected flag is treated as unselected.
            if (dataWrapper.status == 1){
                binding.serviceSvTimeBooked.visibility = View.INVISIBLE
                if (dataWrapper.selected == true){
                    binding.serviceSvTimeSelected.visibility = View.VISIBLE
                    binding.serviceSvTimeNormal.visibility = View.GONE
                }else{
                    binding.serviceSvTimeSelected.visibility = View.GONE
                    binding.serviceSvTimeNormal.visibility = View.VISIBLE
                }
            }else{
                binding.serviceSvTimeBooked.visibility = View.VISIBLE
                binding.serviceSvTimeSelected.visibility = View.GONE
                binding.serviceSvTimeNormal.visibility = View.GONE
            }
        }
        
        @SuppressLint("NotifyDataSetChanged")
        private fun bindClick(dataWrapper: WrapperSchedule) {
            binding.root.setOnClickListener {
                // Only taps on slots with status 0 are ignored here.
                if (dataWrapper.scheduleData?.status == 0) return@setOnClickListener
                // Clearing must come before marking, or the tapped slot would be reset too.
                // Clearing also keeps at most one slot selected across the whole list.
                adapter.clearSelected()
                dataWrapper.scheduleData?.selected = true

                // The whole grid is redrawn because the position of the previously selected slot
                // is not tracked.
                adapter.notifyDataSetChanged()

                //发送时间
                EventBus.getDefault().post(OrderDateScheduleSelectedEvent(dataWrapper.scheduleData))
            }
        }

        @SuppressLint("SetTextI18n")
        private fun bindTime(dataWrapper: TimeBean) {
            // For example, a start of 09:00 and an end of 10:00 show as "09:00-10:00".
            binding.serviceTvTime.text = dataWrapper.startTime + "-" + dataWrapper.endTime
        }


    }

    inner class ScheduleLineViewHolder(viewBinding: ServiceItemHolderScheduleChildLineBinding) :
        BaseViewHolder<WrapperSchedule>(viewBinding){
        private val binding = viewBinding
        override fun bindHolderData(data: WrapperSchedule) {
            // Made visible on every bind, whatever the entry holds.
            binding.root.visibility = View.VISIBLE
        }


    }

    inner class ScheduleEmptyViewHolder(viewBinding: ServiceItemHolderScheduleChildEmptyBinding) :
        BaseViewHolder<WrapperSchedule>(viewBinding){
        override fun bindHolderData(data: WrapperSchedule) {

        }

    }
    inner class ScheduleNoneViewHolder(viewBinding: ServiceItemHolderScheduleNoneBinding) :
        BaseViewHolder<WrapperSchedule>(viewBinding){
        override fun bindHolderData(data: WrapperSchedule) {

        }
    }

    inner class WrapperScheduleAdapter : RecyclerView.Adapter<BaseViewHolder<WrapperSchedule>>() {

        /**
         * addAll copies only references, so selection changes alter the same WrapperSchedule
         * objects the caller passed in.
         */
        val scheduleList by lazy { mutableListOf<WrapperSchedule>() }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): BaseViewHolder<WrapperSchedule> {
            // Any view type not listed falls back to ScheduleNoneViewHolder.
            return when (viewType) {
                ScheduleUiItemType.TYPE_FOR_SCHEDULE_TITLE.type -> {
                    ScheduleTitleViewHolder(ServiceItemHolderScheduleChildTitleBinding.inflate(LayoutInflater.from(parent.context),parent,false))
                }
                ScheduleUiItemType.TYPE_FOR_SCHEDULE_DATE.type -> {
                    ScheduleDateViewHolder(ServiceItemHolderScheduleChildBinding.inflate(LayoutInflater.from(parent.context),parent,false))
                }
                ScheduleUiItemType.TYPE_FOR_SCHEDULE_LINE.type -> {
                    ScheduleLineViewHolder(ServiceItemHolderScheduleChildLineBinding.inflate(LayoutInflater.from(parent.context),parent,false))
                }
                ScheduleUiItemType.TYPE_FOR_SCHEDULE_EMPTY.type -> {
                    ScheduleEmptyViewHolder(ServiceItemHolderScheduleChildEmptyBinding.inflate(LayoutInflater.from(parent.context),parent,false))
                }
                else -> ScheduleNoneViewHolder(ServiceItemHolderScheduleNoneBinding.inflate(LayoutInflater.from(parent.context),parent,false))
            }
        }

        override fun onBindViewHolder(holder: BaseViewHolder<WrapperSchedule>, position: Int) {
            holder.bindHolderData(scheduleList[position])
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            (recyclerView.layoutManager as? GridLayoutManager)?.spanSizeLookup = spanSizeLookup
        }

        @SuppressLint("NotifyDataSetChanged")
        fun bindScheduleList(list: List<WrapperSchedule>?) {
            // Clearing first means a null list leaves the grid empty rather than showing stale
            // slots.
            scheduleList.clear()
            if (list != null){
                scheduleList.addAll(list)
            }
            notifyDataSetChanged()
        }

        @SuppressLint("NotifyDataSetChanged")
        fun clearSelected() {
            for (item in scheduleList){
                item.scheduleData?.selected = false
            }
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return scheduleList.size
        }

        override fun getItemViewType(position: Int): Int {
            // Must return the same type values that onCreateViewHolder matches, or the entry is
            // drawn by the fallback holder.
            return scheduleList[position].uiItemType.type
        }
    }
}
