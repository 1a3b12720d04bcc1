/*
 * Registers the test object on EventBus's default bus so its @Subscribe methods collect
 * AppTabSelectEvent and StatisticsEvent posts. Then it feeds JSON goto payloads to
 * AppGotoHelper.handleGoto. Registering before and unregistering after each test keeps one test's
 * posts out of the next.
 */
package com.bribelia.module_business_base.app_goto

import com.bribelia.module_business_base.eventbus.AppTabSelectEvent
import com.bribelia.module_business_base.eventbus.StatisticsEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppGotoHelperTest {
    private val posted = mutableListOf<Any>()

    @Subscribe
    fun onTab(event: AppTabSelectEvent) { posted += event }

    @Subscribe
    fun onStatistics(event: StatisticsEvent) { posted += event }

    @Before
    fun register() = EventBus.getDefault().register(this)

    @After
    fun unregister() = EventBus.getDefault().unregister(this)

    @Test
    fun gotoPayloadReachesItsHandler() {
        AppGotoHelper.handleGoto("""{"path":"app_tab","params":{"tab_index":2,"tab_sub_index":"1"}}""")

        // tab_index 2 and the string tab_sub_index "1" both arrive as ints, and the third field is
        // false.
        assertEquals(listOf(AppTabSelectEvent(2, 1, false)), posted)
    }

    @Test
    fun eventOfThePayloadIsPostedWithItsDefaults() {
        AppGotoHelper.handleGoto("""{"path":"app_tab","event":{"event_id":"banner_click","attributes":{"n":3}}}""")

        val event = posted.single() as StatisticsEvent
        assertEquals("goto", event.eventType)
        assertEquals("banner_click", event.eventId)
        assertEquals("goto_event_name", event.eventName)
        // Without an event_name or type in the payload, eventName and eventType take
        // "goto_event_name" and "goto". The numeric attribute 3 comes back as the Double 3.0.
        assertEquals(mapOf("n" to 3.0), event.attributesMap)
    }

    @Test
    fun blankEventIdOrNonObjectParamsPostNothing() {
        AppGotoHelper.handleGoto("""{"path":"app_tab","params":[1],"event":{"event_id":" "}}""")

        // With a blank event_id and params given as an array rather than an object, neither event
        // is posted.
        assertTrue(posted.isEmpty())
    }
}
