/*
 * Shows the week calendar over the same previewWeekData in three selection states: 2025-12-01,
 * 2025-12-03 and none. Each preview gets its own private handler that ignores the date.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.components

import androidx.compose.runtime.Composable

/**
 * Each handler takes the date string so it fits onDateSelected, but the body ignores it.
 */
private fun ignoreFirstWeekSelect(date: String) {
    // 预览无需处理，直接吞掉点击事件
}

private fun ignoreSecondWeekSelect(date: String) {
    // 预览无需处理，直接吞掉点击事件
}

private fun ignoreThirdWeekSelect(date: String) {
    // 预览无需处理，直接吞掉点击事件
}

/**
 * 周日历预览（选中 2025-12-01）
 */
@Composable
fun WeekCalendarPreview() {
    HealingWeekCalendar(
        weekData = previewWeekData(),
        selectedDate = "2025-12-01",
        onDateSelected = ::ignoreFirstWeekSelect,
    )
}

/**
 * 周日历预览（选中 2025-12-03）
 */
@Composable
fun WeekCalendarAltPreview() {
    HealingWeekCalendar(
        weekData = previewWeekData(),
        selectedDate = "2025-12-03",
        onDateSelected = ::ignoreSecondWeekSelect,
    )
}

/**
 * 周日历预览（无选中）
 */
@Composable
fun WeekCalendarEmptyPreview() {
    // A null selectedDate covers the case with no chosen day.
    HealingWeekCalendar(
        weekData = previewWeekData(),
        selectedDate = null,
        onDateSelected = ::ignoreThirdWeekSelect,
    )
}
