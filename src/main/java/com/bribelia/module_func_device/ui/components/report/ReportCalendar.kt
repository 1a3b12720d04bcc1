/*
 * A collapsible week calendar for reports: a header shows the title of the week on the pager's
 * current page, a horizontal pager shows one row of day cells per week, and a handle bar toggles
 * expansion by tap or vertical drag. ReportCalendar owns the pager state and the expanded flag,
 * and the header, pager and handle bars read and write them. Day taps go up through WeekRow to
 * onDateSelected, and a new selectedDateId coming back moves the pager to the week holding that
 * day. Settled page changes are reported through onPageChange, and the back-to-yesterday action
 * selects the day flagged isYesterday and animates to its week.
 */
package com.bribelia.module_func_device.ui.components.report

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.eltetec.module_theme_mental.*
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_device.R
import com.bribelia.module_func_device.ui.uistates.ReportDay
import com.bribelia.module_func_device.ui.uistates.ReportWeek
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * 报告周日历组件。
 * 包含日历头部、按周横滑分页与展开/收起控制。
 */
@Composable
fun ReportCalendar(
    modifier: Modifier = Modifier,
    weeks: List<ReportWeek>,
    selectedDateId: String,
    onDateSelected: (String) -> Unit = {},
    onPageChange: (Int) -> Unit = {}
) {
    val colors = MaterialTheme.colorScheme
    // With no weeks nothing is drawn, because the pager and the weeks[page] indexing below need at
    // least one week.
    if (weeks.isEmpty()) return
    // Saved across recreation, so a collapsed calendar stays collapsed; it starts expanded.
    val expanded = rememberSaveable { mutableStateOf(true) }
    // Recomputed only when weeks changes; picks the last week containing a day flagged
    // isYesterday, and because indexOfLast yields -1 when none is flagged, that falls back to page
    // 0. With yesterday in the third of four weeks the result is 2.
    val todayPageIndex = remember(weeks) {
        weeks.indexOfLast { week -> week.days.any { it.isYesterday } }.coerceAtLeast(0)
    }

    // initialPage applies only when the state is first created; the page count lambda reads
    // weeks.size.
    val pagerState = rememberPagerState(initialPage = todayPageIndex) { weeks.size }
    val coroutineScope = rememberCoroutineScope()
    val headerTitle = remember(weeks) {
        // derivedStateOf lets the header recompose only when the title actually changes, and
        // getOrNull returns an empty title if the current page lies beyond the list.
        derivedStateOf { weeks.getOrNull(pagerState.currentPage)?.title.orEmpty() }
    }

    // 点击回到昨日：选中昨日日期，翻页到昨日所在周
    val scrollToToday = remember<() -> Unit>(weeks, onDateSelected, coroutineScope, pagerState, todayPageIndex) {
        {
            // Selects the first day flagged isYesterday if there is one; the scroll below runs
            // either way, landing on page 0 when no day is flagged.
            val today = weeks.flatMap { it.days }.firstOrNull { it.isYesterday }
            if (today != null) {
                onDateSelected(today.id)
            }
            // animateScrollToPage suspends, so it is launched in the composition's coroutine scope
            // instead of running inside the click handler.
            coroutineScope.launch { pagerState.animateScrollToPage(todayPageIndex) }
        }
    }

    // 回调当前页
    LaunchedEffect(pagerState) {
        // settledPage changes only once a scroll comes to rest, so pages passed mid-swipe are not
        // reported, and distinctUntilChanged drops repeats; the first emission reports the initial
        // page.
        snapshotFlow { pagerState.settledPage }
            .distinctUntilChanged()
            .collect { onPageChange(it) }
    }

    // 选中日期变化后翻页到对应周
    LaunchedEffect(selectedDateId) {
        // Restarts on every change of selectedDateId and finds the first week containing that id.
        val targetPage = weeks.indexOfFirst { week -> week.days.any { it.id == selectedDateId } }
        // Skips the jump when the id is in no week (-1), when that week is already shown, or while
        // a swipe is running, so it does not fight the user's drag; scrollToPage moves without
        // animation.
        if (targetPage >= 0 && pagerState.currentPage != targetPage && !pagerState.isScrollInProgress) {
            pagerState.scrollToPage(targetPage)
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.colorFFFFFFFF)
    ) {
        // expanded doubles as showBackToYesterday: while expanded the header shows the back button
        // and ignores taps, while collapsed a header tap expands.
        CalendarHeader(
            title = headerTitle.value,
            showBackToYesterday = expanded.value,
            onBackClick = scrollToToday,
            onHeaderClick = { expanded.value = !expanded.value }
        )

        // The two AnimatedVisibility blocks use opposite conditions, so only one handle bar is
        // shown at a time, the collapse handle sitting under the pager.
        AnimatedVisibility(visible = expanded.value) {
            Column {
                // The page count is weeks.size, so weeks[page] is always in range.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxWidth(),
                ) { page ->
                    // 显示当前页
                    WeekRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(57.dp)
                            .padding(horizontal = 16.dp),
                        days = weeks[page].days,
                        onDayClick = onDateSelected
                    )
                }
                // 收起的手柄
                CalendarHandleBar(
                    icon = R.drawable.ic_calendar_collapse,
                    onClick = { expanded.value = false },
                    onExpandChange = { shouldExpand -> expanded.value = shouldExpand }
                )
            }
        }

        AnimatedVisibility(visible = !expanded.value) {
            // 展开的手柄
            CalendarHandleBar(
                icon = R.drawable.ic_calendar_expand,
                onClick = { expanded.value = true },
                onExpandChange = { shouldExpand -> expanded.value = shouldExpand }
            )
        }
    }
}

/**
 * 头部组件，包含日历标题
 * @param showBackToYesterday 是否展示回到昨天
 * @param onBackClick 回到昨天的点击事件
 * @param onHeaderClick 展开/收起的点击事件
 */
@Composable
private fun CalendarHeader(
    title: String,
    showBackToYesterday: Boolean,
    onBackClick: () -> Unit,
    onHeaderClick: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography
    val shape = MaterialTheme.shapes

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .noRippleClickable {
                // Because this runs only when the back button is hidden, that is when collapsed, a
                // header tap can only expand the calendar.
                if (!showBackToYesterday) {
                    onHeaderClick()
                }
            }
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = colors.colorFF121E29,
            style = typography.medium16,
        )

        // The weighted spacer pushes the back button to the end of the row.
        Spacer(modifier = Modifier.weight(1f))

        if (showBackToYesterday) {
            Box(
                modifier = Modifier
                    .clip(shape.shape99)
                    .border(1.dp, colors.colorFFD6D6D6, shape.shape99)
                    .noRippleClickable(onClick = onBackClick)
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "回到昨日",
                    color = colors.colorFF6A727B,
                    style = typography.normal12,
                )
            }
        }
    }
}

/**
 * 周中的一天
 */
@Composable
private fun DayCell(
    modifier: Modifier = Modifier,
    day: ReportDay,
    onClick: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography
    val shape = MaterialTheme.shapes

    Column(
        modifier = modifier
            .noRippleClickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // 周几
        Text(
            text = day.weekdayCn,
            color = colors.colorFF6A727B,
            style = typography.normal12,
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Days that are not selectable or have an empty id draw a blank 28dp square, keeping cell
        // height equal; WeekRow applies the same test before forwarding clicks.
        if (day.isSelectable && day.id.isNotEmpty()) {
            // Yesterday shows a fixed label instead of its day number.
            val label = if (day.isYesterday) "昨" else day.dayOfMonth.toString()
            if (day.isSelected) {
                // 选中状态是有个圆角背景
                Box(
                    modifier = Modifier
                        .size(28.dp)
                        .clip(shape.small)
                        .background(colors.primary),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = label,
                        color = Color.White,
                        style = typography.medium14
                    )
                }
            } else {
                Box(
                    modifier = Modifier.size(28.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = label,
                        color = if (day.hasReport == false) {
                            colors.colorFFAFB6BF
                        } else {
                            colors.colorFF3C454E
                        },
                        style = if (day.isYesterday) typography.medium12 else typography.normal14,
                    )
                }
            }
        } else {
            Spacer(modifier = Modifier.size(28.dp))
        }
    }
}

/**
 * Each day gets weight 1, so all days of a week share the row width equally.
 */
@Composable
private fun WeekRow(
    modifier: Modifier = Modifier,
    days: List<ReportDay>,
    onDayClick: (String) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        days.forEach { day ->
            DayCell(
                modifier = Modifier.weight(1f),
                day = day
            ) {
                // Taps on blank cells are dropped here, so onDayClick only ever receives a
                // non-empty id of a selectable day.
                if (day.isSelectable && day.id.isNotEmpty()) {
                    onDayClick(day.id)
                }
            }
        }
    }
}

// 累计拖拽偏移，超过阈值时切换展开/收起状态并清零
private fun onDragDelta(
    dragThreshold: Float,
    onExpandChange: (Boolean) -> Unit,
    offsetY: MutableState<Float>,
    delta: Float
) {
    // Deltas add up until they pass the threshold. At 48px, deltas of -20, -20 and -10 reach -50,
    // which is below -48, so the calendar collapses and the total resets to 0; upward drags
    // collapse, downward drags expand.
    offsetY.value = offsetY.value + delta
    if (offsetY.value < -dragThreshold) {
        onExpandChange(false)
        // Resetting after each switch means a long drag fires once per threshold crossed, not on
        // every later delta.
        offsetY.value = 0f
    } else if (offsetY.value > dragThreshold) {
        onExpandChange(true)
        offsetY.value = 0f
    }
}

@Composable
private fun CalendarHandleBar(
    modifier: Modifier = Modifier,
    icon: Int,
    onClick: () -> Unit,
    onExpandChange: (Boolean) -> Unit,
) {
    // Converting 24dp to pixels keeps the drag distance the same in physical size on every screen
    // density.
    val dragThreshold = with(LocalDensity.current) { 24.dp.toPx() }
    // Each handle bar keeps its own total, cleared when a drag stops so short unfinished drags do
    // not add up across gestures.
    val offsetY = remember { mutableStateOf(0f) }
    val draggableState =
        rememberDraggableState { delta -> onDragDelta(dragThreshold, onExpandChange, offsetY, delta) }

    // Tap and vertical drag are both detected over the whole 20dp-high bar, not only over the
    // icon.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(20.dp)
            // 处理范围为整个Box
            .noRippleClickable(onClick = onClick)
            .draggable(
                state = draggableState,
                orientation = Orientation.Vertical,
                onDragStopped = { offsetY.value = 0f }),
        contentAlignment = Alignment.Center
    ) {
        // The icon is decorative, so it has no content description.
        Image(
            painter = painterResource(icon), contentDescription = null,
            modifier = Modifier.size(50.dp, 16.dp)
        )
    }
}

@DevicePreviews
@Composable
fun ReportCalendarPreview() {
    AppTheme {
        // The selected id matches the last sample day, which is also the one flagged as yesterday.
        ReportCalendar(weeks = previewWeeks(), selectedDateId = "2026-11-03")
    }
}

private fun previewWeeks(): List<ReportWeek> {
    return sampleWeeks()
}

private fun sampleWeeks(): List<ReportWeek> {
    // One week of seven selectable days, some without reports to show the grey number and the last
    // flagged as yesterday and selected.
    val week1 = listOf(
        ReportDay("2026-10-28", 28, "三", isSelectable = true, hasReport = true),
        ReportDay("2026-10-29", 29, "四", isSelectable = true, hasReport = false),
        ReportDay("2026-10-30", 30, "五", isSelectable = true, hasReport = true),
        ReportDay("2026-10-31", 31, "六", isSelectable = true, hasReport = false),
        ReportDay("2026-11-01", 1, "日", isSelectable = true, hasReport = true),
        ReportDay("2026-11-02", 2, "一", isSelectable = true, hasReport = true),
        ReportDay("2026-11-03", 3, "二", isYesterday = true, isSelectable = true, isSelected = true, hasReport = true),
    )
    // A single week, so the preview pager has one page and the header shows its title.
    return listOf(
        ReportWeek("2026年11月", week1),
    )
}
