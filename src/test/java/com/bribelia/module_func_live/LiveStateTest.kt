/*
 * Checks LiveHomeDetailBean's state helpers: the status codes 1, 2 and 4 and null map to their
 * LiveState values, and being live or a playback depends on both the status and the matching URL.
 */
package com.bribelia.module_func_live

import com.bribelia.module_func_live.live_page.mvvm.response.LiveHomeDetailBean
import com.bribelia.module_func_live.live_page.mvvm.response.LiveState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A live task's state from its task_status, and what the room can play in it. */
class LiveStateTest {
    /**
     * Positional constructor: the status goes in the sixteenth argument, flv in the third and
     * playback in the twentieth; the rest are filler.
     */
    private fun detail(status: String?, flv: String? = null, playback: String? = null) = LiveHomeDetailBean(
        null, null, flv, null, null, null, null, null, "0", null, null, null, null, 1, null,
        status, null, null, null, playback
    )

    @Test
    fun statusCodesMapToStates() {
        assertEquals(LiveState.STATE_FOR_NOT_START, detail("1").liveState())
        assertEquals(LiveState.STATE_FOR_LIVING, detail("2").liveState())
        assertEquals(LiveState.STATE_FOR_ORDERING, detail("4").liveState())
        assertEquals(LiveState.STATE_FOR_UNKNOWN, detail(null).liveState())
    }

    @Test
    fun onlyAStreamOrARecordingIsPlayable() {
        assertTrue(detail("2", flv = "https://live/x.flv").isLiving())
        // Status 2 without an flv URL is not live.
        assertFalse(detail("2").isLiving())
        assertTrue(detail("6", playback = "https://vod/x.mp4").isPlayBack())
        // The same recording under status 4 is not a playback, so the status counts as well as the
        // URL.
        assertFalse(detail("4", playback = "https://vod/x.mp4").isPlayBack())
    }
}
