package com.bribelia.module_func_service.match_tutor.mvvm.vm

import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_base.Global
import com.bribelia.module_func_login.LocalApi
import com.bribelia.module_func_service.match_tutor.adapter.ItemMatchTutorBottomViewBinder
import com.bribelia.module_func_service.match_tutor.adapter.ItemMatchTutorEmptyViewBinder
import com.bribelia.module_func_service.match_tutor.adapter.ItemMatchTutorTitleViewBinder
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Matching counsellors to a consult order: the trouble tags, the filters and the tutors found. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class ServiceMatchTutorViewModelTest {
    private val api = LocalApi().apply {
        data["matchtags/type/1"] = """[{"id":1,"title":"困扰类型","option_type":1,"children":[{"id":11,"title":"焦虑"},{"id":12,"title":"失眠"}]}]"""
        data["matchtags/type/2"] = """[{"id":2,"title":"期望","option_type":2,"children":[{"id":21,"title":"倾听"}],"value":[21]}]"""
        data["typetags/type/all"] = """[{"type":"region","tags":[{"id":310,"name":"上海"}]},
            {"type":"online_state","tags":[{"id":0,"name":"线上"},{"id":1,"name":"到店"}]}]"""
        data["match/order-rules"] = """[{"value":1,"label":"综合排序","is_selected":true}]"""
        data["match/tutor-list"] = """{"tutor_list":[{},{}],"full_tutor_list":[{}]}"""
        data["match/tutor"] = """{"consult_type_id":9,"tutor_ids":[3,4]}"""
    }
    private val model = ServiceMatchTutorViewModel(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = api.close()

    /** The body of the last tutor-list request ("METHOD /path body"). */
    private fun lastListRequest() =
        Gson().fromJson(api.requests.last { it.contains("match/tutor-list") }.split(" ", limit = 3)[2], JsonObject::class.java)

    private fun listRequests() = api.requests.count { it.contains("match/tutor-list") }

    @Test
    fun troublesPickedNarrowTheMatch() {
        model.initRequest("5", "o1", listOf(3))
        api.await { model.filterTroubleLeftItems.size == 2 && model.tabLiveData.value != null && listRequests() == 1 }

        // The required tag has no choice yet; the optional one keeps the order's earlier choice.
        assertEquals(false, model.troubleEnableLiveData.value)
        var toast = ""
        model.onTroubleConfirm { toast = it }
        assertEquals("请选择困扰类型", toast)

        val anxiety = model.filterTroubleLeftItems[0].children[0]
        val sleep = model.filterTroubleLeftItems[0].children[1]
        model.changeTrouble(anxiety)
        model.changeTrouble(sleep)
        // Single choice: the second pick replaces the first.
        assertEquals(listOf(false, true), listOf(anxiety.uiSelected, sleep.uiSelected))
        assertEquals(true, model.troubleEnableLiveData.value)

        model.onTroubleConfirm { toast = "again" }
        api.await { listRequests() == 2 && model.contentItems.isNotEmpty() }
        val request = lastListRequest()
        assertEquals("[12,21]", request.get("match_tags").toString())
        assertEquals("[3]", request.get("tutor_ids").toString())
        assertFalse(request.has("date"))

        assertEquals(
            listOf(ItemMatchTutorTitleViewBinder.UiState("为你匹配到2位咨询师"), ItemMatchTutorTitleViewBinder.UiState("以下咨询师当前约满")),
            model.contentItems.filterIsInstance<ItemMatchTutorTitleViewBinder.UiState>()
        )
        assertEquals(6, model.contentItems.size)
        assertTrue(model.contentItems.last() is ItemMatchTutorBottomViewBinder.UiState)
    }

    @Test
    fun anOrderWithoutTutorsIsMatchedFirst() {
        api.data["match/tutor-list"] = """{"tutor_list":[],"full_tutor_list":[]}"""
        model.initRequest(null, "o2", emptyList())
        api.await { model.contentItems.isNotEmpty() && model.filterRegionItems.isNotEmpty() }
        assertTrue(api.requests.any { it.contains("/match/tutor ") && it.endsWith("""{"order_id":"o2"}""") })
        assertEquals("[3,4]", lastListRequest().get("tutor_ids").toString())
        assertEquals("9", lastListRequest().get("consult_type_id").asString)

        // Nothing found: the empty row names the filters; a visit in store asks for a region.
        var noChoose = -1
        model.changeOnlineState(model.filterOnlineStateItems[1]) { _, _, n -> noChoose = n }
        assertEquals(1, noChoose)
        assertEquals(1, model.onlineState)
        model.changeRegion(model.filterRegionItems[0]) { _, _ -> }
        model.changeDate(model.calendarItems[1])
        api.await { listRequests() == 4 && model.contentItems.firstOrNull().let { it is ItemMatchTutorEmptyViewBinder.UiState && it.regionName.isNotEmpty() && it.ymd.isNotEmpty() } }
        val empty = model.contentItems.first() as ItemMatchTutorEmptyViewBinder.UiState
        assertEquals("上海", empty.regionName)
        assertEquals(model.calendarItems[1].date, empty.ymd)
        assertEquals(310, lastListRequest().get("region").asInt)
    }
}
