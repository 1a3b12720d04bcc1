package com.bribelia.module_func_service.gather_style.todo_page.adapter.helper

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.Global
import com.bribelia.module_base.ktextention.dpToPx
import com.bribelia.module_func_login.LocalApi
import com.bribelia.module_func_service.gather_style.mvvm.response.ToDoInfo
import com.bribelia.module_func_service.gather_style.todo_page.adapter.bean.CornerRadioBean
import com.bribelia.module_func_service.gather_style.todo_page.adapter.bean.ToDoUiBean
import com.bribelia.module_func_service.gather_style.todo_page.adapter.type.ToDoPageUiType
import com.bribelia.module_func_service.gather_style.todo_page.mvvm.viewmodel.ToDoViewModel
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The to-do tab: the server's to-do lists become the rows of the tab, section by section. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class ToDoWrapperDataHelperTest {
    /**
     * A new API per test instance, closed after each test.
     */
    private val api = LocalApi()

    @After
    fun stop() = api.close()

    /**
     * Lists the group titles in row order, which gives the order of the sections.
     */
    private fun titles(list: List<ToDoUiBean>) =
        list.filter { it.toDoPageUiType == ToDoPageUiType.TYPE_FOR_GROUP_TITLE }.map { it.groupTitleBean }

    @Test
    fun toDoListBecomesOrdersAppointmentsAndCourses() {
        // The answer holds three orders (two of order type 1 with opposite match_tag, one of type
        // 2), appointments of types 3, 1 and 2, and courses of types 4 and 1.
        api.data["user-service/to-do"] = """{
            "public_consult":[
              {"order_id":"o1","package_title":"咨询 3次","pay_at":"2024-05-01","order_type":1,"match_tag":true},
              {"order_id":"o2","package_title":"视频问诊","pay_at":"2024-05-02","order_type":2,"match_tag":false},
              {"order_id":"o3","package_title":"咨询 1次","order_type":1,"match_tag":false}],
            "apply":[{"type":3},{"type":1},{"type":2}],
            "course_data":[{"course_type":"4"},{"course_type":"1"}]}"""
        val model = ToDoViewModel(ApplicationProvider.getApplicationContext())
        model.toDoList()
        api.await { model.toDoLiveData.value != null }

        val list = ToDoWrapperDataHelper.buildUiList(model.toDoLiveData.value)
        assertEquals(listOf("我的订单", "我的预约", "训练营"), titles(list))
        val orders = list.mapNotNull { it.orderTutorMatchBean }
        // Order o1 (type 1, match_tag true) continues its match, and o2 (type 2) offers to book.
        // Order o3 (type 1, match_tag false) offers to match now.
        assertEquals(listOf("继续匹配", "立即预约", "立即匹配"), orders.map { it.matchButton })
        assertEquals(listOf("咨询 3次", "预约您的问诊医师", "咨询 1次"), orders.map { it.matchMainTitle })
        // For the type 2 order, a fixed main title replaces the package title, which moves to the
        // subtitle.
        assertEquals("视频问诊", orders[1].matchSubTitle)
        // Three orders join into one rounded block.
        val r = 12f.dpToPx().toFloat()
        assertEquals(
            listOf(CornerRadioBean(r, r, 0f, 0f), CornerRadioBean(0f, 0f, 0f, 0f), CornerRadioBean(0f, 0f, r, r)),
            orders.map { it.cornerRadio }
        )
        // Only counsellor (1) and doctor (2) appointments make rows.
        assertEquals(
            listOf(ToDoPageUiType.TYPE_FOR_GROUP_SUBSCRIBE_TUTOR, ToDoPageUiType.TYPE_FOR_GROUP_SUBSCRIBE_DOCTOR),
            list.filter { it.groupApply != null }.map { it.toDoPageUiType }
        )
        // Course type "4" becomes the ADHD course row and "1" a plain course row, in input order.
        assertEquals(
            listOf(ToDoPageUiType.TYPE_FOR_GROUP_COURSE_ADHD, ToDoPageUiType.TYPE_FOR_GROUP_COURSE),
            list.filter { it.groupCourseBean != null }.map { it.toDoPageUiType }
        )
    }

    @Test
    fun nothingToDoShowsTheServiceEntries() {
        // College courses alone are shown, not the service entries.
        val info = Gson().fromJson("""{"eltetec_college":[{"course_type":"1"}]}""", ToDoInfo::class.java)
        // Data with nothing but college courses does not count as empty, while null does.
        assertFalse(ToDoWrapperDataHelper.isAllEmpty(info))
        assertTrue(ToDoWrapperDataHelper.isAllEmpty(null))

        // The placeholder list starts with the no-data picture row. The service entries that
        // follow carry main titles.
        val list = ToDoWrapperDataHelper.buildEmptyList()
        assertEquals(ToDoPageUiType.TYPE_FOR_NO_DATA_PIC_HOLDER, list[0].toDoPageUiType)
        val entries = list.mapNotNull { it.noDataItemHolderBean?.mainTitle }
        // The doctor entry appears only when AppKit.isBribeLia() holds, so the expected list
        // follows that flag.
        val expected = if (AppKit.isBribeLia()) listOf("心理咨询", "医生问诊", "心理评测") else listOf("心理咨询", "心理评测")
        assertEquals(expected, entries)
    }

    @Test
    fun aSingleOrderHasAllCorners() {
        val info = Gson().fromJson("""{"public_consult":[{"order_id":"o1","order_type":1}]}""", ToDoInfo::class.java)
        val order = ToDoWrapperDataHelper.buildUiList(info).mapNotNull { it.orderTutorMatchBean }.single()
        val r = 12f.dpToPx().toFloat()
        // A lone order is both first and last, so all four corners get r.
        assertEquals(CornerRadioBean(r, r, r, r), order.cornerRadio)
        // An order of type 1 with no package title and no match_tag gets the default match prompt
        // as its subtitle.
        assertEquals("点击立即匹配，为您精准推荐咨询师", order.matchSubTitle)
    }

    @Test
    fun aCountdownADayAwayKeepsItsWholeHours() {
        // The to-do card's "距离问诊开始还有" countdown to a start 30 hours away.
        val start = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            .format(Date(System.currentTimeMillis() + 30 * 3600_000L + 30_000L))
        val ticks = mutableListOf<String>()
        val job = TimeUtils.startCountdownTimer(start, onTick = { ticks += it }, onFinish = {})
        // Polls up to 500 times, about 5 seconds in all, sleeping 10 ms and draining the main
        // looper each time, until the first tick arrives.
        repeat(500) { if (ticks.isEmpty()) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        // Cancels the countdown so it does not keep ticking after the test.
        job.cancel()
        // The tick list is the failure message, so a wrong first tick shows every value received.
        assertTrue(ticks.toString(), ticks.first().startsWith("30:"))
    }
}
