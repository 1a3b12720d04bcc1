/*
 * Parses JSON through the Gson from GsonHelper.getAppParserGson into CommonResponse<Item>, then
 * checks success, the data, the message and errorHasHandleInParse. The test class subscribes
 * itself to the default EventBus before each test, so the exit and update events the parser posts
 * land in events. Unregistering and resetting hasUserLogin afterwards keeps the tests apart. Codes
 * 1023 and 1002 are handled while parsing, and code 96789 posts an update event.
 */
package com.bribelia.module_net

import com.bribelia.module_base.AppKit
import com.bribelia.module_net.gson_parser.GsonHelper
import com.bribelia.module_net.gson_parser.event.ParserErrorExitAppEvent
import com.bribelia.module_net.gson_parser.event.ParserUpdateAppEvent
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * The app parser reads the {code, message, data} envelope, lets server codes act before data is
 * read, and tolerates a field of the wrong type.
 */
class ResponseEnvelopeTest {

    /**
     * All parameters have defaults, so count stays 0 when its value cannot be read.
     */
    data class Item(val name: String? = null, val count: Int = 0)

    /**
     * The anonymous TypeToken subclass keeps the generic argument Item at runtime.
     */
    private val type = object : TypeToken<CommonResponse<Item>>() {}.type
    /**
     * Filled by the subscriber methods. EventBus delivers on the posting thread by default, so
     * events are already here when parse returns.
     */
    private val events = mutableListOf<Any>()

    @Subscribe
    fun onExit(e: ParserErrorExitAppEvent) {
        events += e
    }

    @Subscribe
    fun onUpdate(e: ParserUpdateAppEvent) {
        events += e
    }

    @Before
    fun register() = EventBus.getDefault().register(this)

    @After
    fun unregister() {
        EventBus.getDefault().unregister(this)
        // Restores the login flag that the logout test sets.
        AppKit.hasUserLogin = false
    }

    private fun parse(json: String): CommonResponse<Item> = GsonHelper.getAppParserGson().fromJson(json, type)

    @Test
    fun successEnvelopeCarriesData() {
        val r = parse("""{"code":0,"message":"ok","data":{"name":"a","count":3}}""")
        assertTrue(r.success())
        assertEquals(Item("a", 3), r.responseData())
        // A success leaves errorHasHandleInParse false.
        assertFalse(r.errorHasHandleInParse())
    }

    @Test
    fun fieldOfWrongTypeKeepsTheRestOfTheData() {
        val r = parse("""{"code":0,"message":"ok","data":{"name":"a","count":"many"}}""")
        assertEquals("a", r.data?.name)
        // The string many cannot be read as an Int, so count falls back to 0 while name is still
        // read.
        assertEquals(0, r.data?.count)
    }

    @Test
    fun businessErrorIsNotSuccess() {
        val r = parse("""{"code":500,"message":"busy","data":null}""")
        assertFalse(r.success())
        assertEquals("busy", r.responseMsg())
        // An ordinary error code such as 500 is left to the caller: it is neither success nor
        // handled in parse.
        assertFalse(r.errorHasHandleInParse())
    }

    @Test
    fun logoutCodeIsHandledInParseAndSkipsData() {
        // Logged in, so the logout code posts one ParserErrorExitAppEvent with code 1023, and data
        // is not read.
        AppKit.hasUserLogin = true
        val r = parse("""{"code":1023,"message":"logged out","data":{"name":"a"}}""")
        assertTrue(r.errorHasHandleInParse())
        assertNull(r.data)
        assertEquals(1023, (events.single() as ParserErrorExitAppEvent).code)
    }

    @Test
    fun logoutCodeWithoutLoginPostsNothing() {
        // With hasUserLogin false, code 1002 is still handled in parse, but no event is posted.
        val r = parse("""{"code":1002,"message":"","data":null}""")
        assertTrue(r.errorHasHandleInParse())
        assertTrue(events.isEmpty())
    }

    @Test
    fun updateCodePostsUpdateEvent() {
        parse("""{"code":96789,"message":"","data":null}""")
        // single() also proves that exactly one event was posted.
        assertTrue(events.single() is ParserUpdateAppEvent)
    }
}
