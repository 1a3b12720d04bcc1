/*
 * Checks RoomPreHelper's room state against slot times built relative to now, plus the top title
 * and the finish page's row types. at() formats the current time plus an offset the way the server
 * does, in China time and to the minute. The remaining-time checks therefore allow a one-minute
 * range.
 */
package com.bribelia.module_func_room

import com.bribelia.module_func_room.await_page.mvvm.response.RoomStatusBean
import com.bribelia.module_func_room.finish_page.adapter.type.RecommendType
import com.bribelia.module_func_room.finish_page.mvvm.response.RoomFinishRecommendBean
import com.bribelia.module_func_room.helper.RoomPreHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** The waiting room's state as the booked slot passes: waiting, in the room, finished. */
class RoomStatusTest {
    /**
     * One minute in milliseconds, the unit of the remaining times.
     */
    private val minute = 60_000L

    /** A slot's time as the server writes it: China time, to the minute. */
    private fun at(offsetMinutes: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        .apply { timeZone = TimeZone.getTimeZone("Asia/Shanghai") }
        .format(System.currentTimeMillis() + offsetMinutes * minute)

    @Test
    fun roomGoesFromWaitingToFinished() {
        // The slot starts in 10 minutes and ends in 60. Cutting the time down to the minute, plus
        // the time spent running, can leave between 8 and 10 minutes until the start. The length
        // is 60 − 10 = 50 minutes.
        val waiting = RoomPreHelper.calculateRemaining(at(10), at(60))
        assertEquals(1, waiting.roomStatus)
        assertTrue(waiting.remaining in 8 * minute..10 * minute)
        assertEquals("50分钟", waiting.durationText)

        // Started 10 minutes ago and ending in 40, so the status is in-room, with 39 to 40 minutes
        // left until the end.
        val inRoom = RoomPreHelper.calculateRemaining(at(-10), at(40))
        assertEquals(2, inRoom.roomStatus)
        assertTrue(inRoom.remaining in 39 * minute..40 * minute)

        // Ended 10 minutes ago, so the status is finished and the remaining time is clamped to 0.
        val finished = RoomPreHelper.calculateRemaining(at(-60), at(-10))
        assertEquals(0, finished.roomStatus)
        assertEquals(0L, finished.remaining)
    }

    @Test
    fun anOfflineVisitWithoutTopWordsShowsTheDefaultTitle() {
        // An in-room visit (status 2) with onlineState 1 whose timeout words have an empty top
        // list.
        val status = RoomStatusBean(
            "1", "r1", 2, at(-10), at(40), "", "", "", "", "7", null, null, null, null, null, null,
            onlineState = 1, offlineTimeoutWord = RoomStatusBean.OfflineTimeoutWord(bottom = listOf("请前往线下机构"), top = listOf())
        )
        // With no top words, the doctor's side falls back to the default title.
        assertEquals("问诊时间已到", RoomPreHelper.getTopRoomStatus("DOCTOR", status))
    }

    @Test
    fun finishPageRowsFollowTheRecommendationType() {
        // Only the type string varies between beans.
        fun bean(type: String) = RoomFinishRecommendBean(
            "", RoomFinishRecommendBean.Button("", "", 0, ""), "", "", null, "", "", type, "", null
        )
        assertEquals(RecommendType.TUTOR.itemType, bean("TUTOR").itemType)
        assertEquals(RecommendType.GO_APPLY.itemType, bean("GO_APPLY").itemType)
        // An unknown type falls back to the normal row.
        assertEquals(RecommendType.NORMAL.itemType, bean("SOMETHING_NEW").itemType)
    }
}
