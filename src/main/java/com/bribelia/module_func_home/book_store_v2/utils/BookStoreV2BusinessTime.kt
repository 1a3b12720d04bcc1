/*
 * Turns a business-hours string such as "09:00-20:00" into an open/closed label and a display
 * text. buildStatusText calls buildStateLabel, which calls isOpenNow, which relies on parseRange.
 * BookStoreV2TimeSelection also uses parseRange on its own. Checks use the system-default local
 * time unless a time is passed to isOpenNow.
 */
package com.bribelia.module_func_home.book_store_v2.utils

import java.time.LocalTime

/**
 * 门店营业时间辅助：负责解析营业时间文案、拼装状态文本、以及判断当前时间是否处于营业时段。
 *
 * 约定输入格式为："HH:mm-HH:mm"，例如 "09:00-20:00"。
 */
object BookStoreV2BusinessTime {

    /**
     * The pattern is matched with find, so surrounding text is allowed. Hours take one or two
     * digits and minutes exactly two.
     */
    private val timeRangePattern = Regex("""(\d{1,2}):(\d{2})\s*-\s*(\d{1,2}):(\d{2})""")

    private const val openLabel = "营业中"

    private const val closedLabel = "休息中"

    /**
     * 将营业时间转为 UI 可直接展示的文本。
     */
    fun buildStatusText(businessHours: String?): String {
        val stateText = buildStateLabel(businessHours)
        // The label is blank only for null or blank input. Unparseable text still yields "休息中
        // <text>".
        return if (stateText.isBlank()) {
            ""
        } else {
            "$stateText $businessHours"
        }
    }

    /**
     * 构造营业状态标签，只负责补充“营业中 / 休息中”。
     */
    fun buildStateLabel(businessHours: String?): String {
        if (businessHours.isNullOrBlank()) {
            return ""
        }

        return if (isOpenNow(businessHours)) {
            openLabel
        } else {
            closedLabel
        }
    }

    /**
     * 判断当前时间是否位于营业时间区间内。
     */
    fun isOpenNow(
        businessHours: String?,
        now: LocalTime = LocalTime.now(),
    ): Boolean {
        val (startTime, endTime) = parseRange(businessHours) ?: return false
        // Start is inclusive and end exclusive, so with 09:00-20:00, 20:00 itself counts as
        // closed.
        return !now.isBefore(startTime) && now.isBefore(endTime)
    }

    /**
     * 解析营业时间区间；格式不符或结束时间不晚于开始时间时返回 null。
     */
    fun parseRange(businessHours: String?): Pair<LocalTime, LocalTime>? {
        if (businessHours == null) {
            return null
        }

        val match = timeRangePattern.find(businessHours) ?: return null
        // Out-of-range values such as 25:00 make LocalTime.of throw, which becomes null. An
        // overnight range like 22:00-02:00 also gives null, so such a store is reported closed.
        return runCatching {
            val values = match.destructured.toList()
            val startTime = LocalTime.of(values[0].toInt(), values[1].toInt())
            val endTime = LocalTime.of(values[2].toInt(), values[3].toInt())
            if (endTime.isAfter(startTime)) startTime to endTime else null
        }.getOrNull()
    }
}
