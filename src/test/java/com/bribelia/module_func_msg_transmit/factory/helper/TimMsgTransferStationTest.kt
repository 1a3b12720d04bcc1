/*
 * Feeds IM custom-message content into TimMsgTransferStation.transformGxMessage and checks where
 * it ends up. Live-end content posts a LiveRoomEvent on the default EventBus, which this test
 * instance receives while it is registered. The callback passed to the station is counted in
 * matched. A type with no processor reaches neither the callback nor the bus, and content that
 * fails to parse is reported by a toast naming the type.
 */
package com.bribelia.module_func_msg_transmit.factory.helper

import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_base.Global
import com.bribelia.module_business_base.eventbus.LiveEventType
import com.bribelia.module_business_base.eventbus.LiveRoomEvent
import com.bribelia.module_func_msg_transmit.factory.process_center.MsgForLiveEnd
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** IM custom messages reach the processor of their content type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class TimMsgTransferStationTest {
    /**
     * Each LiveRoomEvent received, written as "<event type> <task id>", e.g. "LIVE_END t9".
     */
    private val posted = mutableListOf<String>()
    /**
     * How many times the station called back; it stays 0 for a type that has no processor.
     */
    private var matched = 0

    @Subscribe
    fun onLiveRoom(event: LiveRoomEvent) {
        posted += "${event.liveEventType} ${event.taskId}"
    }

    @Before
    fun listen() {
        Toaster.init(ApplicationProvider.getApplicationContext())
        // Registering in @Before and unregistering in @After keeps this test instance from
        // collecting events posted by later tests.
        EventBus.getDefault().register(this)
    }

    @After
    fun stop() = EventBus.getDefault().unregister(this)

    /** The type goes in both type fields: the station builds its GxMessage from its arguments by position. */
    private fun receive(type: String, content: String) = TimMsgTransferStation.transformGxMessage(
        fromUid = "7", gxMsgContentType = type, gxMsgType = type, gxMsgContentDataJsonString = content.toByteArray()
    ) { matched++ }

    @Test
    fun liveEndReachesTheLiveRoom() {
        // The task_id inside params becomes the event's taskId.
        receive(LiveEventType.LIVE_END.value, """{"params":{"task_id":"t9"}}""")
        assertEquals(listOf("LIVE_END t9"), posted)
        assertEquals(1, matched)
        // A lookup by type finds MsgForLiveEnd as the processor for live_end.
        assertEquals(MsgForLiveEnd, TimCustomMsgConstraint.searchMsgPreload("live_end")?.msgProcess)
    }

    @Test
    fun unknownTypesAreDroppedAndBadContentIsReported() {
        receive("no_such_type", """{"params":{"task_id":"t9"}}""")
        assertEquals(0, matched)

        // The type is the same but the content is not JSON, so no event is posted and the toast
        // names the type.
        receive(LiveEventType.LIVE_END.value, "{not json")
        assertTrue(posted.isEmpty())
        assertEquals("live_end消息结构解析出错,请检查字段是否合规", ShadowToast.getTextOfLatestToast())
    }
}
