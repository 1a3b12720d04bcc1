/*
 * Shows a horizontal strip of dates above a three-column grid of time slots, and reports the
 * user's picks over EventBus. bindHolderData fills the grid through WrapperScheduleAdapter and the
 * strip through the date adapter, then announces the currently selected date. Tapping a date
 * forwards it through postOrderDate. Tapping a bookable slot clears the selected flag on every
 * slot before flagging the tapped one, then posts OrderDateScheduleSelectedEvent. The grid's span
 * lookup reads scheduleAdapter.scheduleList, so grid positions and that list must stay in step.
 */
package com.bribelia.module_func_service.doctor.adapter.multi.holder

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_service.counselor.adapter.multi.bean.ScheduleUiItemType
import com.bribelia.module_func_service.counselor.adapter.multi.bean.WrapperSchedule
import com.bribelia.module_func_service.counselor.adapter.multi.event.OrderDateScheduleSelectedEvent
import com.bribelia.module_func_service.counselor.adapter.multi.event.OrderDateSelectedEvent
import com.bribelia.module_func_service.databinding.ServiceItemDoctorDateScheduleBinding
import com.bribelia.module_func_service.databinding.ServiceItemHolderScheduleChildBinding
import com.bribelia.module_func_service.databinding.ServiceItemHolderScheduleChildEmptyBinding
import com.bribelia.module_func_service.databinding.ServiceItemHolderScheduleChildLineBinding
import com.bribelia.module_func_service.databinding.ServiceItemHolderScheduleChildTitleBinding
import com.bribelia.module_func_service.databinding.ServiceItemHolderScheduleNoneBinding
import com.bribelia.module_func_service.doctor.adapter.DoctorHomeOrderDateDecoration
import com.bribelia.module_func_service.doctor.adapter.multi.DoctorHomeNewDateAdapter
import com.bribelia.module_func_service.doctor.adapter.multi.bean.DoctorWrapperBean
import com.bribelia.module_func_service.doctor.mvvm.response.TimeBean
import com.bribelia.module_resource.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

// 日期、时间段选择
class DoctorDateScheduleViewHolder(
    val activity: Activity? = null,
    scope: CoroutineScope? = null,
    val viewBinding: ServiceItemDoctorDateScheduleBinding
) : BaseViewHolder<DoctorWrapperBean>(viewBinding) {
    /**
     * The callback receives the tapped date item and passes only its date on; postOrderDate drops
     * it if it is null or empty.
     */
    private val dateAdapter: DoctorHomeNewDateAdapter by lazy {
        DoctorHomeNewDateAdapter {
            //日历选择逻辑
            // 更新预约日期订阅回来值
            postOrderDate(it.date)
        }
    }
    /**
     * Each cell's width comes from the item's lookSpan out of the grid's 3 columns. For example, a
     * title with lookSpan 3 fills a whole row, while slots with lookSpan 1 sit three to a row.
     * Positions index scheduleList directly, so the lookup must never run against a list other
     * than the one the adapter shows.
     */
    private val spanSizeLookup =
        object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return scheduleAdapter.scheduleList[position].lookSpan
            }
        }
    /**
     * Holds the flat list of titles, slots, lines and placeholders for the grid; spanSizeLookup
     * and the slot click handler both reach it.
     */
    private val scheduleAdapter: WrapperScheduleAdapter by lazy {

        WrapperScheduleAdapter()
    }

    init {
        //时间表
        val manager = object : GridLayoutManager(activity, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        viewBinding.serviceRlvScheduleTime.apply {
            layoutManager = manager
            // The same lookup is set again in onAttachedToRecyclerView, so it holds for whichever
            // grid manager the adapter ends up attached to.
            manager.spanSizeLookup = spanSizeLookup
            adapter = scheduleAdapter
        }
        //日历
        viewBinding.serviceRlvOrderTime.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            addItemDecoration(DoctorHomeOrderDateDecoration())
            adapter = dateAdapter
        }
        // With no scope, nothing is launched and the date is announced only by bindHolderData.
        // Otherwise this waits 1500 ms, then switches to the main thread because it scrolls a view
        // and reads adapter state. If no date is selected, it scrolls to 0 and posts nothing,
        // because the null date is filtered out.
        scope?.launch {
            delay(1500)
            //获取并发送当前位置选择的日期
            withContext(Dispatchers.Main) {
                val curPosition: Int = dateAdapter.currentSelectedItem()?.position ?: 0
                //更新UI当前选择的日期
                viewBinding.serviceRlvOrderTime.scrollToPosition(curPosition)
                postOrderDate(dateAdapter.currentSelectedItem()?.date)
            }
        }
    }


    /**
     * Order matters: the grid list is replaced first, then the dates are submitted, then the
     * selected position is read and scrolled into view, and finally the date is posted.
     */
    override fun bindHolderData(data: DoctorWrapperBean) {
        scheduleAdapter.bindScheduleList(data.wrapperScheduleData)

        dateAdapter.submitList(data.calendarInfoData)
        // 当前选择的日期不在可见范围内时滚动过去
        val curPosition: Int = dateAdapter.currentSelectedItem()?.position ?: 0
        val layoutManager = viewBinding.serviceRlvOrderTime.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            if (firstVisibleItemPosition > curPosition || curPosition > lastVisibleItemPosition) {
                viewBinding.serviceRlvOrderTime.smoothScrollToPosition(curPosition)
            }
        }
        // This runs on every bind, so listeners get the date again even when it has not changed.
        postOrderDate(dateAdapter.currentSelectedItem()?.date)
    }

    /**
     * Declared inner so it can share the outer spanSizeLookup and be reached by the slot click
     * handler.
     */
    inner class WrapperScheduleAdapter : RecyclerView.Adapter<BaseViewHolder<WrapperSchedule>>() {
        /**
         * Holds the same WrapperSchedule objects that were passed in, so setting a slot's selected
         * flag changes the caller's items too.
         */
        val scheduleList by lazy {
            mutableListOf<WrapperSchedule>()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<WrapperSchedule> {
            val layoutInflater = LayoutInflater.from(parent.context)
            // The view type comes from each item's uiItemType. Any value not matched here gets the
            // placeholder holder instead of failing.
            return when (viewType) {
                ScheduleUiItemType.TYPE_FOR_SCHEDULE_TITLE.type -> {
                    val binding =
                        ServiceItemHolderScheduleChildTitleBinding.inflate(layoutInflater, parent, false)
                    ScheduleTitleViewHolder(binding)
                }

                ScheduleUiItemType.TYPE_FOR_SCHEDULE_DATE.type -> {
                    val binding =
                        ServiceItemHolderScheduleChildBinding.inflate(layoutInflater, parent, false)
                    ScheduleDateViewHolder(binding)
                }

                ScheduleUiItemType.TYPE_FOR_SCHEDULE_LINE.type -> {
                    val binding =
                        ServiceItemHolderScheduleChildLineBinding.inflate(layoutInflater, parent, false)
                    ScheduleLineViewHolder(binding)
                }

                ScheduleUiItemType.TYPE_FOR_SCHEDULE_EMPTY.type -> {
                    val binding =
                        ServiceItemHolderScheduleChildEmptyBinding.inflate(layoutInflater, parent, false)
                    ScheduleEmptyViewHolder(binding)
                }

                else -> {
                    val binding =
                        ServiceItemHolderScheduleNoneBinding.inflate(layoutInflater, parent, false)
                    ScheduleNoneViewHolder(binding)
                }
            }
        }

        override fun onBindViewHolder(holder: BaseViewHolder<WrapperSchedule>, position: Int) {
            holder.bindHolderData(scheduleList[position])
        }

        override fun getItemCount(): Int = scheduleList.size

        override fun getItemViewType(position: Int): Int {
            return scheduleList[position].uiItemType.type
        }

        @SuppressLint("NotifyDataSetChanged")
        fun bindScheduleList(list: List<WrapperSchedule>?) {
            scheduleList.clear()
            list?.let {
                scheduleList.addAll(list)
            }
            notifyDataSetChanged()
        }

        @SuppressLint("NotifyDataSetChanged")
        fun clearSelected() {
            scheduleList.forEach {
                it.scheduleData?.run {
                    selected = false
                }
            }
            notifyDataSetChanged()
        }

        /**
         * Puts the shared lookup back whenever the adapter joins a grid, so span sizes keep
         * following lookSpan.
         */
        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is GridLayoutManager) {
                layoutManager.spanSizeLookup = spanSizeLookup
            }
        }
    }

    /**
     * Only shows its inflated layout, with nothing bound per item.
     */
    private inner class ScheduleEmptyViewHolder(viewBinding: ServiceItemHolderScheduleChildEmptyBinding) :
        BaseViewHolder<WrapperSchedule>(viewBinding) {
        override fun bindHolderData(data: WrapperSchedule) {

        }
    }

    private inner class ScheduleLineViewHolder(private val binding: ServiceItemHolderScheduleChildLineBinding) :
        BaseViewHolder<WrapperSchedule>(binding) {
        override fun bindHolderData(data: WrapperSchedule) {
            // Forces the divider visible on each bind, so a recycled view never keeps a hidden
            // state.
            binding.root.visibility = View.VISIBLE
        }

    }

    private inner class ScheduleNoneViewHolder(viewBinding: ServiceItemHolderScheduleNoneBinding) :
        BaseViewHolder<WrapperSchedule>(viewBinding) {
        override fun bindHolderData(data: WrapperSchedule) {

        }

    }

    private inner class ScheduleTitleViewHolder(private val binding: ServiceItemHolderScheduleChildTitleBinding) :
        BaseViewHolder<WrapperSchedule>(binding) {
        override fun bindHolderData(data: WrapperSchedule) {
            // The icon is set only when a title bean exists. The name is always assigned, so a
            // missing bean clears the text left by a recycled view.
            data.uiTitleBean?.run {
                binding.serviceIvScheduleIcon.setImageResource(this.icon)
            }
            binding.serviceTvScheduleName.text = data.uiTitleBean?.name
        }

    }

    //时间段-单个时间选择
    private inner class ScheduleDateViewHolder(val binding: ServiceItemHolderScheduleChildBinding) :
        BaseViewHolder<WrapperSchedule>(binding) {
        /**
         * The click handler is attached even when scheduleData is null. Such a click is ignored
         * because the status check in bindClick fails.
         */
        override fun bindHolderData(data: WrapperSchedule) {
            val bean = data.scheduleData
            bean?.run {
                bindStatusStyle(this)
                bindTime(this)
            }
            bindClick(data)
        }

        private fun bindStatusStyle(bean: TimeBean) {
            // A status of 1 means bookable; every other value gets the booked style with the muted
            // colour. Selected is compared to true, so a null flag is treated as not selected.
            if (bean.status == 1) {
                binding.serviceSvTimeBooked.visibility = View.INVISIBLE
                if (bean.selected == true) {
                    binding.serviceSvTimeSelected.visibility = View.VISIBLE
                    binding.serviceSvTimeNormal.visibility = View.GONE
                    binding.serviceTvTime.setTextColor(
                        AppKit.getColor(R.color.gx_text_primary_green_color)
                    )
                } else {
                    binding.serviceSvTimeSelected.visibility = View.GONE
                    binding.serviceSvTimeNormal.visibility = View.VISIBLE
                    binding.serviceTvTime.setTextColor(
                        AppKit.getColor(R.color.gx_text_primary_color)
                    )
                }
            } else {//不可预约
                binding.serviceSvTimeBooked.visibility = View.VISIBLE
                binding.serviceSvTimeSelected.visibility = View.GONE
                binding.serviceSvTimeNormal.visibility = View.GONE
                binding.serviceTvTime.setTextColor(
                    AppKit.getColor(R.color.gx_text_fourth_color)
                )
            }
        }


        @SuppressLint("NotifyDataSetChanged")
        private fun bindClick(schedule: WrapperSchedule) {
            binding.root.setOnClickListener {
                // Only status 1 accepts the click. Every other slot is cleared first, so at most
                // one slot is selected at a time.
                if (schedule.scheduleData?.status == 1) {
                    // The selection is cleared before the tapped slot is flagged. Reversing these
                    // steps would clear the new selection too. The second notify redraws the grid
                    // with the new flag.
                    scheduleAdapter.clearSelected()
                    schedule.scheduleData?.selected = true
                    scheduleAdapter.notifyDataSetChanged()
                    EventBus.getDefault().post(OrderDateScheduleSelectedEvent(schedule.scheduleData))
                }
            }
        }

        @SuppressLint("SetTextI18n")
        private fun bindTime(bean: TimeBean) {
            // Joins the start and end time with a dash, so "09:00" and "10:00" show as
            // "09:00-10:00".
            binding.serviceTvTime.text = bean.startTime + "-" + bean.endTime
        }

    }


    /**
     * Public, so the date adapter's callback and the delayed coroutine share one filter that drops
     * null or empty dates before anything is posted.
     */
    fun postOrderDate(date: String?) {
        if (!date.isNullOrEmpty()) {
            EventBus.getDefault().post(OrderDateSelectedEvent(date))
        }
    }
}
