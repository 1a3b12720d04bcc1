/*
 * Assembles the month calendar from three pieces stacked in a padded column: title bar, month
 * header and grid. They are fed fixed December 2025 dates. Every callback points at a private
 * function that does nothing, so closing, paging months or picking a day leaves the preview
 * unchanged.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanMonthCalendarResponse

/**
 * 月历预览
 * 展示月历组件
 */

/**
 * 空点击回调 - 用于预览场景
 */
private fun noOpMonthAction() {
    // 空回调：用于预览中无需实际执行行为的场景
}

/**
 * 空点击回调 - 用于预览场景
 */
private fun noOpDateAction() {
    // 空回调：用于预览中无需实际执行行为的场景
}

/**
 * 空点击回调 - 月份变化用于预览场景
 */
private fun noOpMonthChange() {
    // 空回调：用于预览中无需实际执行行为的场景
}

/**
 * 预览日期选择，暂不处理选中状态
 */
private fun ignoreSelectedDate(date: String) {
    // 预览无需处理选中逻辑
}

@Composable
fun MonthCalendarPreview() {
    // Six response entries, each holding only a date string, so every other field keeps its
    // default. All of them lie in the same month that is passed as currentMonth below.
    val sampleDates = listOf(
        HealingPlanMonthCalendarResponse(date = "2025-12-01"),
        HealingPlanMonthCalendarResponse(date = "2025-12-05"),
        HealingPlanMonthCalendarResponse(date = "2025-12-10"),
        HealingPlanMonthCalendarResponse(date = "2025-12-15"),
        HealingPlanMonthCalendarResponse(date = "2025-12-20"),
        HealingPlanMonthCalendarResponse(date = "2025-12-25")
    )

    // MonthHeader and CalendarGrid both receive the same year-month value, "2025-12". The
    // selectedDate "2025-12-15" is one of the sample dates, so the selection lands on a day that
    // has data.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 日历标题栏
        CalendarTitleBar(onClose = ::noOpMonthAction)
        
        // 月份导航栏
        MonthHeader(
            currentMonth = "2025-12",
            onPreviousMonth = ::noOpMonthChange,
            onNextMonth = ::noOpDateAction
        )
        
        // 月历网格
        CalendarGrid(
            currentMonth = "2025-12",
            monthData = sampleDates,
            selectedDate = "2025-12-15",
            onDateSelected = ::ignoreSelectedDate
        )
    }
}
