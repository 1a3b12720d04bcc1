/*
 * Shows the date header in its two states, today and a past date; each one is wired to a private
 * empty handler, so a tap does nothing.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.components

import androidx.compose.runtime.Composable

/**
 * 空点击回调 - 用于未携带行为的预览场景
 */
private fun emptyTodayClick() {
    // 空回调：用于预览中无需实际执行行为的场景
}

/**
 * 空点击回调 - 用于未携带行为的预览场景
 */
private fun emptyPastClick() {
    // 空回调：用于预览中无需实际执行行为的场景
}

/**
 * 今日样式日期头部预览
 */
@Composable
fun TodayDateHeaderPreview() {
    // Today variant: isToday is true and the label carries its own 今日 prefix.
    HealingDateHeader(
        dateText = "今日 11.12",
        isToday = true,
        onTodayClick = ::emptyTodayClick
    )
}

/**
 * 非今日样式日期头部预览
 */
@Composable
fun PastDateHeaderPreview() {
    // Past variant uses a full year.month.day label with isToday set to false.
    HealingDateHeader(
        dateText = "2025.02.12",
        isToday = false,
        onTodayClick = ::emptyPastClick
    )
}
