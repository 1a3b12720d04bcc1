/*
 * Builds and updates the row list behind DoctorNewHomeAdapter. generateListData creates one
 * DoctorWrapperBean per DoctorViewType, and each notify method finds the bean of one type in the
 * adapter's wrapperDataList, writes new data into it in place and refreshes that row. Because the
 * beans are changed in place, the adapter's list holds the state. That list must exist before any
 * notify call: each notify uses first(), which throws NoSuchElementException when no bean of its
 * type is present. Rows are refreshed by the enum's index rather than by the found bean's
 * position, so the two must line up.
 */
package com.bribelia.module_func_service.doctor.adapter.multi.helper

import com.bribelia.module_func_service.counselor.adapter.multi.bean.WrapperSchedule
import com.bribelia.module_func_service.doctor.adapter.multi.DoctorNewHomeAdapter
import com.bribelia.module_func_service.doctor.adapter.multi.bean.DoctorWrapperBean
import com.bribelia.module_func_service.doctor.adapter.multi.type.DoctorViewType
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorDetailDateInfo
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorDetailInfo
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorOrderCheckInfo

object DoctorWrapperDataListHelper {
    fun newList() = arrayListOf<DoctorWrapperBean>()

    fun generateListData(): MutableList<DoctorWrapperBean> {
        // The lazy list is forced on the first add and again at return, so an empty DoctorViewType
        // gives an empty list rather than a failure. Otherwise the beans follow enum declaration
        // order, so the third entry becomes element 2.
        val lazyList = lazy { newList() }
        DoctorViewType.entries.forEach { type ->
            lazyList.value.add(
                DoctorWrapperBean(type)
            )
        }
        return lazyList.value
    }

    /**
     *  刷新headerDataList Banner数据
     */
    fun notifyDoctorBannerData(
        doctorNewHomeAdapter: DoctorNewHomeAdapter,
        info: DoctorDetailInfo? = null
    ) {
        val notifyList = mutableListOf<DoctorWrapperBean>()
        //查找到对应类型的List
        doctorNewHomeAdapter.wrapperDataList.forEach {
            if (it.uiType == DoctorViewType.TYPE_FOR_BANNER) {
                notifyList.add(it)
            }
        }
        // A null info is written too, which clears any earlier banner data before the row is
        // rebound.
        notifyList.first().apply {
            bannerData = info
        }
        doctorNewHomeAdapter.notifyItemChanged(DoctorViewType.TYPE_FOR_BANNER.index)
    }

    /**
     *  刷新headerDataList 日期&时刻 数据
     */
    fun notifyDoctorDateScheduleData(
        doctorNewHomeAdapter: DoctorNewHomeAdapter,
        calendarInfoList: List<DoctorDetailDateInfo>? = null,
        scheduleList: List<WrapperSchedule>? = null
    ) {
        val notifyList = mutableListOf<DoctorWrapperBean>()
        //查找到对应类型的List
        doctorNewHomeAdapter.wrapperDataList.forEach {
            if (it.uiType == DoctorViewType.TYPE_FOR_DATE_AND_SCHEDULE) {
                notifyList.add(it)
            }
        }
        notifyList.first().apply {
            // Null or empty lists leave the earlier calendar or schedule data in place, so a
            // caller can update one list without passing the other.
            if (!calendarInfoList.isNullOrEmpty()) {
                calendarInfoData = calendarInfoList
            }
            if (!scheduleList.isNullOrEmpty()) {
                wrapperScheduleData = scheduleList
            }
        }
        doctorNewHomeAdapter.notifyItemChanged(DoctorViewType.TYPE_FOR_DATE_AND_SCHEDULE.index)
    }

    /**
     *  刷新headerDataList 权益Flag 数据
     */
    fun notifyDoctorEquityData(
        doctorNewHomeAdapter: DoctorNewHomeAdapter,
        goodsList: List<DoctorOrderCheckInfo.GoodsItem>? = null,
        toBuy: Boolean? = true,
        equityItem: DoctorOrderCheckInfo.GoodsItem.Item? = null,
    ) {
        val notifyList = mutableListOf<DoctorWrapperBean>()
        //查找到对应类型的List
        doctorNewHomeAdapter.wrapperDataList.forEach {
            if (it.uiType == DoctorViewType.TYPE_FOR_EQUITY) {
                notifyList.add(it)
            }
        }
        notifyList.first().apply {
            // Only null skips an assignment here, so an empty goodsList still replaces the current
            // list. toBuy defaults to true, so leaving it out sets isToBuy to true, while passing
            // null explicitly keeps the current value.
            goodsList?.let {
                equityGoodsList = it
            }
            toBuy?.let {
                this.isToBuy = it
            }
            equityItem?.let {
                selectedEquityItem = it
            }

        }
        doctorNewHomeAdapter.notifyItemChanged(DoctorViewType.TYPE_FOR_EQUITY.index)
    }

    /**
     *  刷新headerDataList 问诊介绍 数据
     */
    fun notifyDoctorIntroData(
        doctorNewHomeAdapter: DoctorNewHomeAdapter,
        info: DoctorDetailInfo? = null
    ) {
        val notifyList = mutableListOf<DoctorWrapperBean>()
        //查找到对应类型的List
        doctorNewHomeAdapter.wrapperDataList.forEach {
            if (it.uiType == DoctorViewType.TYPE_FOR_INTRO) {
                notifyList.add(it)
            }
        }
        // A null info keeps the previous intro data, but the row is still refreshed below.
        notifyList.first().apply {
            info?.let {
                headerIntroData = it
            }
        }
        doctorNewHomeAdapter.notifyItemChanged(DoctorViewType.TYPE_FOR_INTRO.index)
    }
}
