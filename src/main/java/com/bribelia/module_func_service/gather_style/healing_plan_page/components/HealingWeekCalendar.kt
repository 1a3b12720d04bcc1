/*
 * Draws a row of day cells for one week and reports which date the user taps. The caller owns the
 * selection. It passes selectedDate in and gets the tapped date string back through
 * onDateSelected, and it must pass that value back in for the highlight to move.
 * HealingWeekCalendar compares each item's date with selectedDate and hands a selected flag to
 * WeekDayItem. WeekDayItem uses that flag to pick its colours and shows the weekday label, the day
 * of month and an optional task dot. The preview functions render the same sample week with the
 * first day selected, a middle day selected and nothing selected.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanWeekCalendarResponse

/**
 * 一周日期横向选择条，有任务的日期下方显示圆点
 */
@Composable
fun HealingWeekCalendar(
    weekData: List<HealingPlanWeekCalendarResponse>,
    selectedDate: String?,
    onDateSelected: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Every cell gets weight(1f), so the width left after the spacers is split equally among the
    // days.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 12.dp, end = 12.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        //循环生成日期项
        for (i in weekData.indices) {
            // Gaps go only between cells, so n items give n-1 gaps. For example, seven days give
            // six 10dp gaps.
            if (i > 0) Spacer(modifier = Modifier.width(10.dp))

            val data = weekData[i]
            // This is a plain string equality check, so selectedDate must use the same format as
            // the item dates. If both values are null, the item also counts as selected.
            val isSelected = data.date == selectedDate

            // An item whose date is null does nothing when tapped, because onClick only calls back
            // with a non-null date.
            WeekDayItem(
                response = data,
                selected = isSelected,
                onClick = {
                    data.date?.let { onDateSelected(it) }
                },
                modifier = Modifier.weight(1f)
            )
        }
    }
}

@Composable
fun WeekDayItem(
    response: HealingPlanWeekCalendarResponse,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the exact value 1 shows a dot; 0, null or any other value hides it.
    val hasDot = response.hasTask == 1
    // The clip comes before background and clickable, so both the fill and the touch area use the
    // rounded 8dp corners.
    Box(
        modifier = modifier
            .size(width = 41.dp, height = 62.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(
                color = when {
                    // A selected cell is filled with primary, so its text and dot switch to
                    // onPrimary to stay readable.
                    selected -> MaterialTheme.colorScheme.primary
                    else -> MaterialTheme.colorScheme.surface
                }
            )
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null label shows as empty text, so the cell keeps its layout.
            val weekText = response.label ?: ""
            Text(
                text = weekText,
                modifier = Modifier
                    .padding(top = 5.dp),
                color = if (selected) {
                    MaterialTheme.colorScheme.onPrimary
                } else {
                    MaterialTheme.colorScheme.onTertiaryContainer
                },
                fontSize = 14.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
            )
            // Takes the third dash-separated part of the date, so "2025-12-03" shows "03" with its
            // leading zero. A null date, or one with fewer than three parts, shows nothing.
            val dayText = response.date?.split("-")?.getOrNull(2) ?: ""
            Text(
                text = dayText,
                modifier = Modifier
                    .padding(top = 6.dp),
                color = when {
                    selected -> MaterialTheme.colorScheme.onPrimary
                    else -> MaterialTheme.colorScheme.onSecondaryContainer
                },
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
            //底部圆点
            if (hasDot) {
                // The spacer and dot are added only for days with tasks. The box keeps its fixed
                // 62dp height either way, so cells without a dot just leave blank space at the
                // bottom.
                Spacer(modifier = Modifier.height(4.dp))
                Box(
                    modifier = Modifier
                        .size(6.dp)
                        .clip(CircleShape)
                        .background(
                            color = if (selected) {
                                MaterialTheme.colorScheme.onPrimary
                            } else {
                                // An unselected dot uses primary so it stands out against the
                                // surface background. A selected dot uses onPrimary, which
                                // contrasts with the primary fill.
                                MaterialTheme.colorScheme.primary
                            }
                        )
                )
            }
        }
    }
}

// -----------------------------------------------------------------------------
// Preview: 展示 UI 效果
// -----------------------------------------------------------------------------

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun HealingWeekCalendarPreview() {
    AppTheme {
        // remember keeps the same sample list across recompositions instead of rebuilding it each
        // time.
        val previewData = remember { previewWeekData() }
        HealingWeekCalendar(
            weekData = previewData,
            selectedDate = "2025-12-01",
            onDateSelected = {}
        )
    }
}

/**
 * Selects a middle day whose hasTask is 1, to show the onPrimary dot on a highlighted cell.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun HealingWeekCalendarSelectedPreview() {
    AppTheme {
        val previewData = remember { previewWeekData() }
        HealingWeekCalendar(
            weekData = previewData,
            selectedDate = "2025-12-03",
            onDateSelected = {}
        )
    }
}

/**
 * With a null selection no cell is highlighted, because every sample date is non-null.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun HealingWeekCalendarNoSelectionPreview() {
    AppTheme {
        val previewData = remember { previewWeekData() }
        HealingWeekCalendar(
            weekData = previewData,
            selectedDate = null,
            onDateSelected = {}
        )
    }
}

// Preview: 提供一周的示例数据，部分 hasTask 为 1
fun previewWeekData(): List<HealingPlanWeekCalendarResponse> {
    // Seven consecutive dates whose hasTask alternates 1, 0 starting with 1. The first, third,
    // fifth and seventh days show a dot.
    return listOf(
        HealingPlanWeekCalendarResponse(date = "2025-12-01", label = "日", hasTask = 1),
        HealingPlanWeekCalendarResponse(date = "2025-12-02", label = "一", hasTask = 0),
        HealingPlanWeekCalendarResponse(date = "2025-12-03", label = "二", hasTask = 1),
        HealingPlanWeekCalendarResponse(date = "2025-12-04", label = "三", hasTask = 0),
        HealingPlanWeekCalendarResponse(date = "2025-12-05", label = "四", hasTask = 1),
        HealingPlanWeekCalendarResponse(date = "2025-12-06", label = "五", hasTask = 0),
        HealingPlanWeekCalendarResponse(date = "2025-12-07", label = "六", hasTask = 1)
    )
}
