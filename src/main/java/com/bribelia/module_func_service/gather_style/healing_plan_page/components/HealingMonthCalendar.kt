/*
 * Shows a month calendar inside a modal bottom sheet and reports the date the user picks.
 * HealingMonthCalendar keeps the shown month as a "yyyy-MM" string and asks the view model to load
 * that month whenever it changes. It collects monthCalendarFlow to get that month's records.
 * MonthHeader labels the month and steps it backward or forward, and CalendarGrid lays out a
 * Sunday-first grid. CalendarGrid builds one zero-padded "yyyy-MM-dd" string per cell and compares
 * it by exact string equality against record dates, the selected date and today, and
 * CalendarDayItem draws each cell from those flags. The visible flag and the sheet state are kept
 * in step in both directions, and picking a date reports it before dismissing.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF333333
import com.bribelia.module_business_base.R
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanMonthCalendarResponse
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.viewmodel.HealingPlanViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 疗愈计划月历组件（BottomSheet）
 * 显示当前月份的日历，支持切换月份和选择日期
 * 有记录的日期标记红点
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HealingMonthCalendar(
    visible: Boolean,
    onDismiss: () -> Unit,
    viewModel: HealingPlanViewModel,
    selectedDate: String?,
    onDateSelected: (String) -> Unit
) {
    // skipPartiallyExpanded makes the sheet open straight to its full height instead of stopping
    // half way.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Holds the record list for the last loaded month; every emission from the view model
    // recomposes the grid and its red dots.
    val monthCalendarList by viewModel.monthCalendarFlow.collectAsStateWithLifecycle()
    // Remembered without keys, so this runs once on first composition; a later change to
    // selectedDate does not move the shown month.
    val currentMonth = remember {
        Calendar.getInstance().let { cal ->
            if (selectedDate != null) {
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                try {
                    // A malformed selectedDate throws, is caught and printed, and the calendar
                    // falls back to the current month; a string such as "YYYY-03-15" gives
                    // "YYYY-03".
                    format.parse(selectedDate)?.let { cal.time = it }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(cal.time)
        }
    }
    // Month navigation writes only this state; the remembered start value is just its seed.
    val currentMonthState = remember { mutableStateOf(currentMonth) }

    // 月份变化时加载该月数据
    LaunchedEffect(currentMonthState.value) {
        // Keyed on the month string, so every month change cancels the previous effect and starts
        // a new load. The first composition loads the start month even before the sheet is shown,
        // because this effect sits outside the visible check.
        viewModel.loadMonthCalendar(currentMonthState.value)
    }

    // 监听 visible 变化，控制 sheet 显示
    LaunchedEffect(visible) {
        if (visible) {
            // show and hide suspend while the sheet animates, which is why they run inside an
            // effect.
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }

    // 监听 sheet 状态变化
    LaunchedEffect(sheetState.targetValue) {
        // A swipe or scrim tap moves targetValue to Hidden while visible is still true, so
        // onDismiss lets the parent clear the flag. When the hide came from visible turning false,
        // the check skips a second onDismiss.
        if (sheetState.targetValue == SheetValue.Hidden && visible) {
            onDismiss()
        }
    }

    // The sheet is only composed while visible is true.
    if (visible) {
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomStart = 0.dp, bottomEnd = 0.dp),
            containerColor = Color.White,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(bottom = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // 标题栏
                CalendarTitleBar(onClose = onDismiss)

                // 月份导航栏
                MonthHeader(
                    currentMonth = currentMonthState.value,
                    onPreviousMonth = {
                        val cal = Calendar.getInstance()
                        val format = SimpleDateFormat("yyyy-MM", Locale.getDefault())
                        try {
                            // Parsing "yyyy-MM" gives the first day of that month, and
                            // Calendar.add rolls the year, so month 01 steps back to month 12 of
                            // the previous year.
                            format.parse(currentMonthState.value)?.let {
                                cal.time = it
                                cal.add(Calendar.MONTH, -1)
                                currentMonthState.value = format.format(cal.time)
                            }
                        } catch (e: Exception) { e.printStackTrace() }
                    },
                    onNextMonth = {
                        val cal = Calendar.getInstance()
                        val format = SimpleDateFormat("yyyy-MM", Locale.getDefault())
                        try {
                            // Same rollover going forward: month 12 steps to month 01 of the next
                            // year. A parse failure leaves the month unchanged.
                            format.parse(currentMonthState.value)?.let {
                                cal.time = it
                                cal.add(Calendar.MONTH, 1)
                                currentMonthState.value = format.format(cal.time)
                            }
                        } catch (e: Exception) { e.printStackTrace() }
                    }
                )

                // 日历网格
                CalendarGrid(
                    currentMonth = currentMonthState.value,
                    monthData = monthCalendarList,
                    selectedDate = selectedDate,
                    onDateSelected = { date ->
                        onDateSelected(date)
                        onDismiss()
                    }
                )
            }
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun HealingMonthCalendarPreview() {
    AppTheme {

    }
}

/**
 * 月份导航栏
 */
@Composable
internal fun MonthHeader(
    currentMonth: String,
    onPreviousMonth: () -> Unit,
    onNextMonth: () -> Unit
) {
    // 解析 YYYY-MM 为中文格式
    val displayMonth = remember(currentMonth) {
        // Turns "YYYY-03" into "YYYY年3月"; the month is zero-based in Calendar, hence the +1. A
        // null parse or an exception shows the raw string instead.
        try {
            val format = SimpleDateFormat("yyyy-MM", Locale.getDefault())
            format.parse(currentMonth)?.let { date ->
                val cal = Calendar.getInstance()
                cal.time = date
                "${cal.get(Calendar.YEAR)}年${cal.get(Calendar.MONTH) + 1}月"
            } ?: currentMonth
        } catch (e: Exception) {
            currentMonth
        }
    }

    // A pill-shaped bar with the previous and next arrows pushed to both ends and the label
    // between them.
    Row(
        modifier = Modifier
            .padding(start = 12.dp,top = 0.dp, end = 12.dp, bottom = 12.dp)
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.outlineVariant,
                shape = RoundedCornerShape(100.dp)
            )
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 上一页
        Box(
            modifier = Modifier
                .size(24.dp)
                .clickable { onPreviousMonth() },
            contentAlignment = Alignment.Center
        ) {
            // Coil loads the local drawable by its resource id; the 24dp clickable Box around it
            // is the tap target.
            AsyncImage(
                model = R.drawable.bbc_icon_pre_solid,
                contentDescription = "上一个月",
                contentScale = ContentScale.Fit,
            )
        }

        // 当前月份
        Text(
            text = displayMonth,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            color = MaterialTheme.colorScheme.onSurface
        )

        // 下一页
        Box(
            modifier = Modifier
                .size(24.dp)
                .clickable { onNextMonth() },
            contentAlignment = Alignment.Center
        ) {
            AsyncImage(
                model = R.drawable.bbc_icon_next_solid,
                contentDescription = "下一个月",
                contentScale = ContentScale.Fit,
            )
        }
    }
}

/**
 * 日历网格
 */
@Composable
internal fun CalendarGrid(
    currentMonth: String,
    monthData: List<HealingPlanMonthCalendarResponse>,
    selectedDate: String?,
    onDateSelected: (String) -> Unit
) {
    // 构建该月的日期信息
    val daysInMonth = remember(currentMonth) {
        // Computes the number of leading blank cells, the day count and the month number once per
        // month string.
        val format = SimpleDateFormat("yyyy-MM", Locale.getDefault())
        try {
            val date = format.parse(currentMonth)
            if (date != null) {
                val cal = Calendar.getInstance()
                cal.time = date
                cal.set(Calendar.DAY_OF_MONTH, 1) // 设置为该月的第一天
                // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7.
                val daysOfWeek = cal.get(Calendar.DAY_OF_WEEK) // 获取该月的第一天是星期几
                // Because Sunday is the first column, the blank count is the weekday minus one; a
                // month starting on Wednesday (4) gets 3 blanks.
                val blankDays = if (daysOfWeek == Calendar.SUNDAY) 0 else daysOfWeek - 1 // 计算该月第一天前面需要添加的空白天数（周日为一周第一列）
                // getActualMaximum gives the real length of the month, so a leap-year February has
                // 29 cells.
                val daysInMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH) // 获取该月的天数
                val monthOfYear = cal.get(Calendar.MONTH) + 1 // 获取月份（1-12）
                Triple(blankDays, daysInMonth, monthOfYear) // 返回一个元组，包含空白天数、该月天数和月份
            } else {
                // Fallback when parsing yields null: no blanks and 31 days.
                Triple(0, 31, 1) // 默认值
            }
        } catch (e: Exception) {
            Triple(0, 31, 1) // 默认值
        }
    }

    val (blankDays, totalDays, monthOfYear) = daysInMonth
    // 获取有记录的日期集合
    val recordDates = remember(monthData) { monthData.mapNotNull { it.date }.toSet() }

    // 获取今天的日期
    val today = remember {
        // Computed once for as long as this grid stays composed.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        format.format(Calendar.getInstance().time)
    }

    // 星期标题
    val weekDays = listOf("日", "一", "二", "三", "四", "五", "六")

    // 标记当前选中的日期是否为今天
    val selectedDateIsToday = selectedDate == today

    // The weekday header and the day rows use the same weighted columns, so the labels line up
    // over the days.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 星期行
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) splits the width into seven equal columns.
            weekDays.forEach { day ->
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = day,
                        fontSize = 14.sp,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }
        }
        val totalCells = blankDays + totalDays
        // Ceiling division: 3 blanks + 31 days = 34 cells gives (34+6)/7 = 5 rows, and 6 blanks +
        // 31 days = 37 cells gives 6 rows.
        val rows = (totalCells + 6) / 7 // 向上取整，计算需要多少行来显示所有日期

        // 日期行
        for (row in 0 until rows) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                for (col in 0..6) {
                    // Maps a grid position to a day number; with 3 blanks, cellIndex 3 is day 1.
                    val cellIndex = row * 7 + col
                    val day = cellIndex - blankDays + 1

                    // Cells before day 1 and after the last day are empty weighted boxes, so the
                    // columns stay aligned.
                    if (cellIndex < blankDays || day > totalDays) {
                        // 空白占位
                        Box(
                            modifier = Modifier.weight(1f)
                        )
                    } else {
                        // Builds the cell's date key; month "YYYY-03" and day 5 give "YYYY-03-05",
                        // padded so it matches keys from the same format.
                        val currentDateStr = "$currentMonth-${day.toString().padStart(2, '0')}"
                        val hasRecord = recordDates.contains(currentDateStr)
                        // A null selectedDate never equals a cell string, so no cell is marked
                        // selected.
                        val isSelected = currentDateStr == selectedDate
                        val isToday = currentDateStr == today

                        // Each onClick captures its own cell's date string.
                        CalendarDayItem(
                            day = day,
                            hasRecord = hasRecord,
                            isSelected = isSelected,
                            isToday = isToday,
                            selectedIsToday = selectedDateIsToday,
                            onClick = { onDateSelected(currentDateStr) },
                            modifier = Modifier.weight(1f)
                        )
                    }
                }
            }
        }
    }
}

/**
 * 日历日期项（带红点标记）
 */
@Composable
private fun CalendarDayItem(
    day: Int,
    hasRecord: Boolean,
    isSelected: Boolean,
    isToday: Boolean,
    selectedIsToday: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // 背景：选中（浅色） > 今日（实心） > 无
    val backgroundColor = when {
        // Selection wins over today. selectedIsToday keeps today from getting a solid fill
        // whenever the selected date is today.
        isSelected -> Color(0xFFE5FAF7) // 选中：浅色背景 + 主色边框
        isToday && !selectedIsToday -> MaterialTheme.colorScheme.primary // 今日：实心主色（仅当选中日期不是今天时）
        else -> Color.Transparent // 无背景
    }

    // 文字颜色：选中（主色文字） > 今日（onPrimary 文字） > 默认
    val textColor = when {
        // Text colour follows the same order: primary when selected, onPrimary on today's solid
        // fill, otherwise onSurface.
        isSelected -> MaterialTheme.colorScheme.primary // 选中：主色文字
        isToday && !selectedIsToday && !isSelected -> MaterialTheme.colorScheme.onPrimary // 今日：onPrimary 文字
        else -> MaterialTheme.colorScheme.onSurface // 默认文字
    }

    // 边框（仅选中时显示）
    val borderColor = if (isSelected) MaterialTheme.colorScheme.primary else Color.Transparent
    // The 40dp outer box is the tap target, and the 28dp circle inside it carries the decoration.
    Box(
        modifier = modifier
            .padding(4.dp)
            .size(40.dp)
            .noRippleClickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // 日期数字区域
            Box(
                modifier = Modifier
                    .size(28.dp)
                    .then(
                        if (isSelected) {
                            // A selected day gets a light fill clipped to a circle plus a 1dp
                            // primary ring.
                            Modifier
                                .clip(CircleShape)
                                .background(backgroundColor)
                                .border(
                                    width = 1.dp,
                                    color = borderColor,
                                    shape = CircleShape
                                )
                        } else if (isToday && !selectedIsToday) {
                            // Today, when it is not the selected date, gets a solid primary circle
                            // with no ring.
                            Modifier
                                .clip(CircleShape)
                                .background(backgroundColor)
                        } else {
                            // Every other day has no decoration.
                            Modifier
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                // fillMaxWidth with centred text keeps one- and two-digit days centred in the
                // circle.
                Text(
                    text = day.toString(),
                    color = textColor,
                    fontSize = 14.sp,
                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            // 间距
            Spacer(modifier = Modifier.height(2.dp))

            // 红点/占位空间
            Box(
                modifier = Modifier.size(4.dp)
            ) {
                // The 4dp box is always laid out, so days with and without a dot keep the same
                // height.
                if (hasRecord) {
                    Box(
                        modifier = Modifier
                            .size(4.dp)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.primary)
                    )
                }
            }
        }
    }
}

/**
 * 标题栏
 */
@Composable
internal fun CalendarTitleBar(onClose: () -> Unit) {
    // The title is centred on the full width and the close icon is pinned to the end, so the title
    // stays centred whatever the icon's width.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // 标题居中
        Text(
            text = "我的疗愈日历",
            modifier = Modifier.align(Alignment.Center),
            color = MaterialTheme.colorScheme.colorFF333333,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )

        // 关闭按钮
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "关闭",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .size(24.dp)
                .clickable { onClose() },
            tint = MaterialTheme.colorScheme.colorFF333333
        )
    }
}
