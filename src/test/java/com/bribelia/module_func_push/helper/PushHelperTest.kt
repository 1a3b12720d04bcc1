/*
 * Feeds push payloads, built as JSON strings, to PushHelper and PushNoticeCardSource. It checks
 * which payloads open the home page and what a notice card takes from them. message() varies only
 * after_open. The navigation test prepares the router's context and route table first, then polls
 * the main looper, because the home page starts asynchronously.
 */
package com.bribelia.module_func_push.helper

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_func_push.bean.CustomMessage
import com.bribelia.module_func_push.notice.model.NoticeCardStyle
import com.bribelia.module_func_push.notice.source.PushNoticeCardSource
import com.therouter.setContext
import com.therouter.router.asyncInitRouteMap
import eltetec.user.android.com.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushHelperTest {
    /**
     * The goto that both tests expect to come through unchanged.
     */
    private val goto = """{"path":"course_home","params":{"course_id":"12"}}"""

    /**
     * custom holds goto as a quoted JSON string rather than a nested object, so body.custom is
     * read back as a string. The voice msg_type with a button text is what the card test expects
     * to map to the calling style.
     */
    private fun message(afterOpen: String) = """{"agoo_msg_id":"m-1","display_type":"notification",
        "body":{"after_open":"$afterOpen","custom":${org.json.JSONObject.quote(goto)},"title":"新课程","text":"来听课"},
        "extra":{"msg_type":"voice","button_text":"接听"}}"""

    @Test
    fun customMessageOpensTheHomePageWithItsGoto() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // What the router does at the app's start: its context, the app's route table.
        setContext(app)
        // Loads the route table in the background, which is why the start is polled for below.
        asyncInitRouteMap(app)

        // A go_custom payload is taken over by the helper.
        assertTrue(PushHelper.handleCustomMessageNavigation(message("go_custom")))
        // Polls for up to 10 s, idling the main looper and sleeping 5 ms between tries until an
        // activity is started.
        val end = System.currentTimeMillis() + 10_000
        var started = shadowOf(app).nextStartedActivity
        while (started == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
            started = shadowOf(app).nextStartedActivity
        }
        assertEquals(HomeActivity::class.java.name, started.component!!.className)
        // The whole message travels as a serializable extra, its custom goto intact.
        val sent = started.getSerializableExtra("notification_custom_message") as CustomMessage
        assertEquals(goto, sent.body!!.custom)

        // A go_app payload and input that is not JSON are both declined with false rather than
        // throwing. Neither starts anything.
        assertFalse(PushHelper.handleCustomMessageNavigation(message("go_app")))
        assertFalse(PushHelper.handleCustomMessageNavigation("not json"))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun pushNoticeCardCarriesTheGotoOfItsPayload() {
        // agoo_msg_id becomes the card's id, body.text its content and extra.button_text its
        // button.
        val card = PushNoticeCardSource().parse(message("go_custom"))!!
        assertEquals("m-1", card.uniqueId)
        assertEquals(goto, card.goto)
        assertEquals("来听课", card.content)
        assertEquals(NoticeCardStyle.CALLING, card.cardStyle)
        assertEquals("接听", card.buttonText)
    }
}
