/*
 * Checks how WrapperDataListHelper fills the sections of a CounselorSubscribeAdapter's
 * wrapperDataList, one section per SubscribeViewHolderType in enum order. Each test feeds date,
 * time, order or comment data through the notify methods and reads the section back, checking its
 * viewHolderType and its payload fields. A section with nothing to show turns into TYPE_FOR_NONE,
 * and the comment row is dropped from the list altogether. Calls on the same section build on each
 * other: a later call that brings only times keeps the calendar that an earlier call set.
 */
package com.bribelia.module_func_service.counselor.activity.subscribe.adapter.helper

import androidx.activity.ComponentActivity
import com.bribelia.module_base.Global
import com.bribelia.module_base.exposed.ExposureManager
import com.bribelia.module_func_service.comment.ServiceTutorCommentListResponse
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.CounselorSubscribeAdapter
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.type.SubscribeViewHolderType
import com.bribelia.module_func_service.counselor.adapter.multi.bean.ScheduleUiItemType
import com.bribelia.module_func_service.counselor.adapter.multi.helper.WrapperTimeHelper
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorHomeResponse
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorOrderInfo
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorTimeInfo
import com.bribelia.module_func_service.doctor.mvvm.response.TimeBean
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The counsellor booking page: its sections follow the dates, times, orders and comments it gets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class WrapperDataListHelperTest {
    /**
     * JUnit makes a new test instance for each test method, so each test starts from a new adapter
     * whose list holds every section.
     */
    private val adapter = CounselorSubscribeAdapter(ExposureManager(Robolectric.buildActivity(ComponentActivity::class.java).get()))
    private val gson = Gson()

    /**
     * Indexes wrapperDataList by the type's position, so it presumes the list still holds every
     * section in enum order. Where a row is dropped, the tests search by viewHolderType instead.
     */
    private fun section(type: SubscribeViewHolderType) = adapter.wrapperDataList[type.position]

    /**
     * Parses one Date per day and marks only the first day is_select. For example, dates(a, b)
     * gives is_select true, false.
     */
    private fun dates(vararg days: String) = days.map {
        gson.fromJson("""{"date":"$it","is_select":${it == days.first()}}""", CounselorHomeResponse.Date::class.java)
    }

    @Test
    fun bookingFollowsTheChosenDayTimesAndOrder() {
        // A fresh adapter has exactly one section per SubscribeViewHolderType entry, listed in
        // declaration order.
        assertEquals(SubscribeViewHolderType.entries, adapter.wrapperDataList.map { it.viewHolderType })

        val days = dates("2024-05-01", "2024-05-02")
        // The chosen date is the second day, although the data marks the first day is_select. The
        // result false, true shows that orderTimeSelect follows the selectDate argument and not
        // the parsed flag.
        WrapperDataListHelper.notifyDateScheduleData(adapter, days, null, "2024-05-02", 1, "中山路 1 号")
        val schedule = section(SubscribeViewHolderType.TYPE_FOR_DATE_SCHEDULE)
        assertEquals(listOf(false, true), schedule.calendarInfoData!!.map { it.orderTimeSelect })
        assertEquals("中山路 1 号", schedule.address)

        // The day's times: morning slots, an empty afternoon, an evening with no list.
        val times = WrapperTimeHelper.buildWrapperData(DoctorTimeInfo(am = listOf(TimeBean("1", "09:00", "10:00")), pm = emptyList()))
        WrapperDataListHelper.notifyDateScheduleData(adapter, scheduleData = times, selectDate = "2024-05-09", onlineState = 0)
        // Takes the suffix after the last underscore of each uiItemType name. The morning gives a
        // title, one row for its one slot and a line. The empty afternoon gives a title, an empty
        // row and a line. The missing evening list gives only a title.
        assertEquals(
            listOf("TITLE", "DATE", "LINE", "TITLE", "EMPTY", "LINE", "TITLE"),
            schedule.wrapperScheduleData!!.map { it.uiItemType.name.substringAfterLast('_') }
        )
        assertEquals(listOf(false, true), schedule.calendarInfoData!!.map { it.orderTimeSelect })
        assertEquals(SubscribeViewHolderType.TYPE_FOR_DATE_SCHEDULE, schedule.viewHolderType)

        // Each order carries only consult_type_id. After notifyOrderData, the first order comes
        // out selected and the rest unselected.
        val orders = listOf("5", "6").map { gson.fromJson("""{"consult_type_id":"$it"}""", CounselorOrderInfo.SelectData::class.java) }
        WrapperDataListHelper.notifyOrderData(adapter, orders)
        val order = section(SubscribeViewHolderType.TYPE_FOR_CONSULT_ORDER)
        assertEquals(listOf(true, false), order.consultOrderData!!.map { it.itemSelected })
        assertEquals(SubscribeViewHolderType.TYPE_FOR_CONSULT_ORDER, order.viewHolderType)
    }

    @Test
    fun sectionsWithNothingToShowAreHidden() {
        // An empty day list with a null onlineState hides the schedule section instead of removing
        // it, so section() still finds it at its position.
        WrapperDataListHelper.notifyDateScheduleData(adapter, emptyList(), onlineState = null)
        assertEquals(SubscribeViewHolderType.TYPE_FOR_NONE, section(SubscribeViewHolderType.TYPE_FOR_DATE_SCHEDULE).viewHolderType)
        // An order given by the entry leaves no order to pick.
        WrapperDataListHelper.notifyOrderData(adapter, null)
        // Null orders hide the order section in the same way.
        assertEquals(SubscribeViewHolderType.TYPE_FOR_NONE, section(SubscribeViewHolderType.TYPE_FOR_CONSULT_ORDER).viewHolderType)
        // No times at all: each of the three periods says so.
        assertEquals(3, WrapperTimeHelper.buildWrapperData(null).count { it.uiItemType == ScheduleUiItemType.TYPE_FOR_SCHEDULE_EMPTY })
    }

    @Test
    fun ordersGivenAgainAfterNoneAreShown() {
        // An empty order list hides the section first, so the next call must bring a hidden
        // section back.
        WrapperDataListHelper.notifyOrderData(adapter, emptyList())
        val orders = listOf(gson.fromJson("""{"consult_type_id":"5"}""", CounselorOrderInfo.SelectData::class.java))
        WrapperDataListHelper.notifyOrderData(adapter, orders)
        // A non-empty list restores the order type and stores a list equal to the one passed in.
        assertEquals(SubscribeViewHolderType.TYPE_FOR_CONSULT_ORDER, section(SubscribeViewHolderType.TYPE_FOR_CONSULT_ORDER).viewHolderType)
        assertEquals(orders, section(SubscribeViewHolderType.TYPE_FOR_CONSULT_ORDER).consultOrderData)
    }

    @Test
    fun daysThatComeAfterTheTimesAreShown() {
        // Comments are off, so their row is out; the times of no day come before the days.
        WrapperDataListHelper.notifyTutorCommentData(adapter, null, "7", false)
        // Times built from null arrive before any days exist.
        WrapperDataListHelper.notifyDateScheduleData(adapter, scheduleData = WrapperTimeHelper.buildWrapperData(null), onlineState = 0)
        val days = dates("2024-05-01", "2024-05-02")
        WrapperDataListHelper.notifyDateScheduleData(adapter, days, null, "2024-05-01", 0)
        // Turning comments off removes their row from the list entirely, while every other section
        // keeps its type. This includes the schedule, which was given days only after its times.
        assertEquals(SubscribeViewHolderType.entries - SubscribeViewHolderType.TYPE_FOR_TUTOR_COMMENT, adapter.wrapperDataList.map { it.viewHolderType })
        // Searches by type rather than section(): with the comment row gone, the list is one
        // shorter than the enum.
        assertEquals(days, adapter.wrapperDataList.single { it.viewHolderType == SubscribeViewHolderType.TYPE_FOR_DATE_SCHEDULE }.calendarInfoData)
    }

    @Test
    fun commentsComeBackInTheirPlace() {
        val comments = gson.fromJson("""{"current_page":1,"last_page":1,"per_page":10}""", ServiceTutorCommentListResponse::class.java)
        WrapperDataListHelper.notifyTutorCommentData(adapter, null, "7", false)
        // The comment row is removed, not hidden, so itemCount drops by one.
        assertEquals(SubscribeViewHolderType.entries.size - 1, adapter.itemCount)

        // Turning comments back on with a response restores the row at its own position and fills
        // in its data and tutor id.
        WrapperDataListHelper.notifyTutorCommentData(adapter, comments, "7", true)
        val row = section(SubscribeViewHolderType.TYPE_FOR_TUTOR_COMMENT)
        assertEquals(SubscribeViewHolderType.TYPE_FOR_TUTOR_COMMENT, row.viewHolderType)
        assertEquals(comments, row.commentInfoData)
        assertEquals("7", row.tutorId)
    }
}
