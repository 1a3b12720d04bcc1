/*
 * Produces the dates and half-hour start times offered for an in-store appointment, plus their
 * display strings. buildTimeSlots reads the store's range through
 * BookStoreV2BusinessTime.parseRange. It returns one slot list per given date in the same order,
 * so index i of its result belongs to dates[i].
 */
package com.bribelia.module_func_home.book_store_v2.utils

import java.time.LocalDate
import java.time.LocalTime

/**
 * 到店预约时间选择态辅助：维护星期文案、可预约日期、半小时时间段。
 */
object BookStoreV2TimeSelection {

    private val weekdayNames = arrayOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")

    private val defaultRange = LocalTime.of(9, 0) to LocalTime.of(20, 0)

    fun buildSelectableDates(): List<LocalDate> {
        val today = LocalDate.now()
        // Returns 31 dates: today plus the next 30 days.
        return (0L..30L).map { today.plusDays(it) }
    }

    fun buildTimeSlots(dates: List<LocalDate>, businessHours: String?): List<List<String>> {
        // Missing, malformed or overnight hours fall back to 09:00-20:00.
        val businessRange = BookStoreV2BusinessTime.parseRange(businessHours) ?: defaultRange
        val halfHourSlots = buildHalfHourSlots(businessRange.first, businessRange.second)
        val now = LocalTime.now()
        val today = LocalDate.now()

        return dates.map { date ->
            if (date == today) {
                // Today keeps only slots strictly after now. At exactly 14:30, the 14:30 slot is
                // dropped and 15:00 is kept, and late in the day the list can be empty.
                halfHourSlots.filter { slot ->
                    runCatching { LocalTime.parse(slot) }
                        .getOrNull()
                        ?.isAfter(now) == true
                }
            } else {
                halfHourSlots
            }
        }
    }

    fun formatDateLabel(date: LocalDate): String {
        // dayOfWeek.value runs from 1 (Monday) to 7 (Sunday), hence the minus one. Month and day
        // are not zero-padded.
        return "${date.monthValue}月${date.dayOfMonth}日[${weekdayNames[date.dayOfWeek.value - 1]}]"
    }

    fun formatAppointmentTime(date: LocalDate, time: String): String {
        return "${date.year}年${date.monthValue}月${date.dayOfMonth}日 $time"
    }

    // ── 内部实现 ────────────────────────────────────────────────────────────

    private fun buildHalfHourSlots(startTime: LocalTime, endTime: LocalTime): List<String> {
        var hour = startTime.hour
        var minute = startTime.minute
        // Rounds the start up to the next half hour: 09:10 becomes 09:30, 09:45 becomes 10:00, and
        // 09:00 stays.
        when {
            minute > 30 -> {
                hour += 1
                minute = 0
            }

            minute in 1..30 -> minute = 30
        }

        val slots = mutableListOf<String>()
        // A slot is emitted only if it starts before the end time, so 09:00-20:00 yields 09:00
        // through 19:30, which is 22 slots.
        while (hour < endTime.hour || (hour == endTime.hour && minute < endTime.minute)) {
            slots += String.format("%02d:%02d", hour, minute)
            minute += 30
            if (minute == 60) {
                minute = 0
                hour += 1
            }
        }
        return slots
    }
}
