/*
 * Binds one booking item where the user picks online or in-person mode, a day on a horizontal date
 * strip, and a time slot from a three-column grid. The mode is written into the bound WrapperBean
 * and passed on when the activity is a CounselorSubscribeActivity. Day and slot picks go out as
 * EventBus events: OrderDateSelectedEvent and OrderDateScheduleSelectedEvent. The grid rows come
 * from the bean's wrapperScheduleData, and one inner adapter chooses among five row holders by
 * uiItemType, with each row's width taken from its lookSpan. The selected day is posted from
 * bindHolderData at most once per holder, and again from a delayed coroutine started in init when
 * a scope is given.
 */
package com.bribelia.module_func_service.counselor.activity.subscribe.adapter.holder

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bribelia.module_api_login.listener.setDebouncedClickListener
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_service.counselor.activity.subscribe.CounselorSubscribeActivity
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.bean.WrapperBean
import com.bribelia.module_func_service.counselor.adapter.CounselorHomeDateAdapter
import com.bribelia.module_func_service.counselor.adapter.multi.bean.ScheduleUiItemType
import com.bribelia.module_func_service.counselor.adapter.multi.bean.WrapperSchedule
import com.bribelia.module_func_service.counselor.adapter.multi.event.OrderDateScheduleSelectedEvent
import com.bribelia.module_func_service.counselor.adapter.multi.event.OrderDateSelectedEvent
import com.bribelia.module_func_service.counselor.adapter.multi.helper.WrapperTimeHelper
import com.bribelia.module_func_service.databinding.ServiceItemHolderScheduleChildBinding
import com.bribelia.module_func_service.databinding.ServiceItemHolderScheduleChildEmptyBinding
import com.bribelia.module_func_service.databinding.ServiceItemHolderScheduleChildLineBinding
import com.bribelia.module_func_service.databinding.ServiceItemHolderScheduleChildTitleBinding
import com.bribelia.module_func_service.databinding.ServiceItemHolderScheduleNoneBinding
import com.bribelia.module_func_service.databinding.ServiceItemSubscribeTypeDateScheduleBinding
import com.bribelia.module_func_service.doctor.adapter.DoctorHomeOrderDateDecoration
import com.bribelia.module_func_service.doctor.mvvm.response.TimeBean
import com.bribelia.module_resource.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

/**
 * Both constructor arguments are nullable. With no scope, the delayed scroll and post in init
 * never run. With an activity that is not a CounselorSubscribeActivity, mode taps only change the
 * bean and the views.
 */
class SubscribeDateScheduleViewHolder(
    val activity: Activity? = null,
    scope: CoroutineScope? = null,
    val viewBinding: ServiceItemSubscribeTypeDateScheduleBinding
) : BaseViewHolder<WrapperBean>(viewBinding) {

    /**
     * Created on first use in init, when it is attached to the date strip. Every tap on a day
     * posts that day's date, with no check for repeats.
     */
    private val dateAdapter by lazy { createDateAdapter() }

    private val scheduleAdapter by lazy { WrapperScheduleAdapter() }

    /**
     * Only bindHolderData sets this, right after it posts. Nothing resets it, so rebinding the
     * holder with new data posts nothing. The delayed post in init neither reads nor sets it.
     */
    private var dateSelectedPosted = false // 是否已经发送过日期选择事件

    /**
     * Span widths are out of the grid's 3 columns. A row whose lookSpan is 3 fills a whole line,
     * while rows with 1 sit three to a line. The position indexes scheduleList directly, so the
     * list must match what the adapter last reported.
     */
    private val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return scheduleAdapter.scheduleList[position].lookSpan
        }
    }

    init {

        // 设置业务时间选择列表布局
        val gridLayoutManager = object : GridLayoutManager(activity, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        with(viewBinding.serviceRlvScheduleTime) {
            layoutManager = gridLayoutManager
            gridLayoutManager.spanSizeLookup = spanSizeLookup
            adapter = scheduleAdapter
        }

        // 时间轴
        with(viewBinding.serviceRlvOrderTime) {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            addItemDecoration(DoctorHomeOrderDateDecoration())
            adapter = dateAdapter
        }

        // After 1.5 s, the date strip scrolls so the selected day sits at its start edge, or
        // position 0 if none is selected, and that date is posted. The date may be null when
        // nothing is selected. The work switches to Main because it touches views. Cancelling the
        // scope during the delay skips all of it.
        scope?.launch {
            // 延迟1.5s执行
            delay(1500L)
            withContext(Dispatchers.Main) {
                val currentSelectedDateItem = dateAdapter.currentSelectedItem()
                (viewBinding.serviceRlvOrderTime.layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(currentSelectedDateItem?.position ?: 0, 0)

                // 发送日期选择更新事件
                EventBus.getDefault().post(OrderDateSelectedEvent(dateAdapter.currentSelectedItem()?.date))
            }
        }
    }


    private fun createDateAdapter() = CounselorHomeDateAdapter { date ->
        EventBus.getDefault().post(OrderDateSelectedEvent(date.date))
    }


    override fun bindHolderData(data: WrapperBean) {
        // onlineState 0 means online and 1 means in-person. Any other value hides the whole toggle
        // group and the address row.
        viewBinding.gpOnlineState.visibility =
            if (data.onlineState == 0 || data.onlineState == 1) View.VISIBLE else View.GONE

        viewBinding.tvOnlineStateOnline.isSelected = data.onlineState == 0
        viewBinding.tvOnlineStateUnderline.isSelected = data.onlineState == 1

        viewBinding.rcAddress.visibility = if (data.onlineState == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }

        viewBinding.tvUnderlineAddress.text = data.address

        // Listeners are replaced on every bind and close over the current data, so a tap always
        // updates the bean bound last. The bean is written before the activity is told, so a later
        // rebind shows the same choice.
        viewBinding.tvOnlineStateOnline.setDebouncedClickListener {
            viewBinding.tvOnlineStateOnline.isSelected = true
            viewBinding.tvOnlineStateUnderline.isSelected = false
            viewBinding.rcAddress.visibility = View.GONE

            data.onlineState = 0
            ((activity as? CounselorSubscribeActivity)?.changeOnlineState(0))

        }

        viewBinding.tvOnlineStateUnderline.setDebouncedClickListener {
            viewBinding.tvOnlineStateUnderline.isSelected = true
            viewBinding.tvOnlineStateOnline.isSelected = false
            viewBinding.rcAddress.visibility = View.VISIBLE

            data.onlineState = 1
            (activity as? CounselorSubscribeActivity)?.changeOnlineState(1)
        }


        // 更新日期数据
        dateAdapter.submitList(data.calendarInfoData)
        // Scrolls the strip so the adapter's selected day is at the start edge. When no item is
        // selected, the strip stays where it is.
        dateAdapter.currentSelectedItem()?.position?.let {
            val layoutManager = viewBinding.serviceRlvOrderTime.layoutManager
            (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(it.toInt(), 0)
        }


        // 更新业务可选时间数据
        if (data.wrapperScheduleData == null || data.wrapperScheduleData?.size == 0) {
            // A null or empty schedule list is replaced by
            // WrapperTimeHelper.buildWrapperData(null), and the result is stored back into the
            // bean so later binds reuse it.
            data.wrapperScheduleData = WrapperTimeHelper.buildWrapperData(null)
        }
        scheduleAdapter.bindScheduleList(data.wrapperScheduleData)


        // The post happens only when a selected day with a position exists. Otherwise the flag
        // stays false and the next bind tries again.
        if (!dateSelectedPosted) {
            // 发送日期选择更新事件
            dateAdapter.currentSelectedItem()?.position?.let {
                EventBus.getDefault().post(OrderDateSelectedEvent(dateAdapter.currentSelectedItem()?.date))
                dateSelectedPosted = true
            }
        }
    }

    // region 日期和业务适配器 ----------------------------------
    private inner class WrapperScheduleAdapter : RecyclerView.Adapter<BaseViewHolder<WrapperSchedule>>() {

        /**
         * Read by spanSizeLookup, getItemViewType and onBindViewHolder. Its contents change only
         * through bindScheduleList.
         */
        val scheduleList: MutableList<WrapperSchedule> by lazy {
            mutableListOf()
        }


        override fun getItemViewType(position: Int): Int {
            return scheduleList[position].uiItemType.type
        }

        override fun getItemCount(): Int {
            return scheduleList.size
        }


        override fun onBindViewHolder(holder: BaseViewHolder<WrapperSchedule>, position: Int) {
            holder.bindHolderData(scheduleList[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<WrapperSchedule> {
            // Each uiItemType value maps to its own layout and holder. Any view type not listed
            // falls through to ScheduleNoneViewHolder.
            if (viewType == ScheduleUiItemType.TYPE_FOR_SCHEDULE_TITLE.type) {
                val binding = ServiceItemHolderScheduleChildTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ScheduleTitleViewHolder(binding)
            } else if (viewType == ScheduleUiItemType.TYPE_FOR_SCHEDULE_DATE.type) {
                val binding = ServiceItemHolderScheduleChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ScheduleDateViewHolder(binding)
            } else if (viewType == ScheduleUiItemType.TYPE_FOR_SCHEDULE_LINE.type) {
                val binding = ServiceItemHolderScheduleChildLineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ScheduleLineViewHolder(binding)
            } else if (viewType == ScheduleUiItemType.TYPE_FOR_SCHEDULE_EMPTY.type) {
                val binding = ServiceItemHolderScheduleChildEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ScheduleEmptyViewHolder(binding)
            }
            val binding = ServiceItemHolderScheduleNoneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ScheduleNoneViewHolder(binding)
        }

        /**
         * Puts the shared spanSizeLookup on any GridLayoutManager this adapter is attached to,
         * matching the assignment made in init.
         */
        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            val layoutManager = recyclerView.layoutManager
            (layoutManager as? GridLayoutManager)?.let {
                it.spanSizeLookup = spanSizeLookup
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        fun bindScheduleList(list: List<WrapperSchedule>?) {
            scheduleList.clear()
            list?.let {
                scheduleList.addAll(it)
            }
            notifyDataSetChanged()
        }

        @SuppressLint("NotifyDataSetChanged")
        fun clearSelected() {
            scheduleList.forEach {
                it.scheduleData?.selected = false
            }
            notifyDataSetChanged()
        }

    }

    private inner class ScheduleDateViewHolder(val binding: ServiceItemHolderScheduleChildBinding) : BaseViewHolder<WrapperSchedule>(binding) {

        override fun bindHolderData(data: WrapperSchedule) {
            data.scheduleData?.let { bindStatus(it) }
            data.scheduleData?.let { bindTime(it) }
            bindClickListener(data)
        }

        @SuppressLint("NotifyDataSetChanged")
        private fun bindClickListener(schedule: WrapperSchedule) {
            binding.root.setOnClickListener {
                // Every status other than 1 ignores the tap. bindStatus shows those statuses as
                // booked.
                if (schedule.scheduleData?.status != 1) { // 已经被预约
                    return@setOnClickListener
                }
                scheduleAdapter.clearSelected()
                schedule.scheduleData?.selected = true
                scheduleAdapter.notifyDataSetChanged()

                // 发出业务时间选择事件
                EventBus.getDefault().post(OrderDateScheduleSelectedEvent(schedule.scheduleData))
            }
        }

        /**
         * 绑定时间状态
         *
         */
        private fun bindStatus(bean: TimeBean) {
            // For status 1, the booked marker is set to INVISIBLE rather than GONE, so it keeps
            // its space. A selected value of null counts as not selected.
            if (bean.status != 1) {
                binding.serviceSvTimeBooked.visibility = View.VISIBLE
                binding.serviceSvTimeSelected.visibility = View.GONE
                binding.serviceSvTimeNormal.visibility = View.GONE
            } else {
                binding.serviceSvTimeBooked.visibility = View.INVISIBLE
                if (bean.selected == true) {
                    binding.serviceSvTimeSelected.visibility = View.VISIBLE
                    binding.serviceSvTimeNormal.visibility = View.GONE
                } else {
                    binding.serviceSvTimeSelected.visibility = View.GONE
                    binding.serviceSvTimeNormal.visibility = View.VISIBLE
                }
            }
        }


        @SuppressLint("SetTextI18n")
        private fun bindTime(bean: TimeBean) {
            // Booked slots use the third text color and open slots the primary one, matching the
            // markers set in bindStatus.
            if (bean.status != 1) { // 已约
                binding.serviceTvTime.setTextColor(AppKit.getColor(R.color.gx_text_third_color))
            } else {
                binding.serviceTvTime.setTextColor(AppKit.getColor(R.color.gx_text_primary_color))
            }
            // The label is start and end joined by a dash. For example, startTime "09:00" and
            // endTime "10:00" give "09:00-10:00".
            binding.serviceTvTime.text = "${bean.startTime}-${bean.endTime}"
        }
    }

    /**
     * 空业务日程holder
     */
    private inner class ScheduleEmptyViewHolder(binding: ServiceItemHolderScheduleChildEmptyBinding) : BaseViewHolder<WrapperSchedule>(binding) {
        /**
         * Binds nothing; the inflated layout alone is shown.
         */
        override fun bindHolderData(data: WrapperSchedule) {
        }

    }

    /**
     * 显示不出任何东西的holder
     *
     */
    private inner class ScheduleNoneViewHolder(binding: ServiceItemHolderScheduleNoneBinding) : BaseViewHolder<WrapperSchedule>(binding) {
        /**
         * Binds nothing; this holder covers view types that onCreateViewHolder does not list.
         */
        override fun bindHolderData(data: WrapperSchedule) {

        }

    }

    /**
     * 分割线的holder
     *
     */
    private inner class ScheduleLineViewHolder(val binding: ServiceItemHolderScheduleChildLineBinding) : BaseViewHolder<WrapperSchedule>(binding) {
        override fun bindHolderData(data: WrapperSchedule) {
            // Sets the divider visible again on every bind.
            binding.root.visibility = View.VISIBLE
        }

    }

    /**
     * 标题的holder
     *
     */
    private inner class ScheduleTitleViewHolder(val binding: ServiceItemHolderScheduleChildTitleBinding) : BaseViewHolder<WrapperSchedule>(binding) {

        override fun bindHolderData(data: WrapperSchedule) {
            // The icon is set only when it is non-null, so a row with no icon keeps whatever image
            // the view already had. A null name clears the text.
            data.uiTitleBean?.icon?.let { binding.serviceIvScheduleIcon.setImageResource(it) }
            binding.serviceTvScheduleName.text = data.uiTitleBean?.name
        }

    }

}
