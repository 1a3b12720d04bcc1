/*
 * Shows a time-picker bubble: a white arrow above a rounded card holding three wheels, for day,
 * hour and minute. SelectTimeTip builds fixed option lists for 31 days from today, 24 hours and
 * the minutes 00 and 30. It seeds one index state per wheel from selectedMillis and hands those
 * states to TimeWheelPickers, where each wheel writes its settled index back. An effect keyed on
 * the three indices turns the chosen day, hour and minute into epoch millis in the system zone and
 * reports them through onSelected. A preview wires the picker to a long state and prints the
 * reported time.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.eltetec.module_theme_mental.AppTheme
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

/**
 * Maps java.time's ISO day numbers, Monday as 1 through Sunday as 7, to the weekday label shown
 * after the date in the day wheel.
 */
private fun chineseWeekday(date: LocalDate): String {
    return when (date.dayOfWeek.value) {
        1 -> "周一"
        2 -> "周二"
        3 -> "周三"
        4 -> "周四"
        5 -> "周五"
        6 -> "周六"
        7 -> "周日"
        else -> ""
    }
}

/**
 * 顶部带三角箭头的气泡卡片，内含日期、小时和分钟三个[WheelTextPicker]滚轮，用于选择时间。
 *
 * 日期可选范围为今天起的 31 天，分钟可选 00 或 30。
 *
 * @param modifier 作用于根容器的修饰符
 * @param selectedMillis epoch millis 形式的初始选中时间，为 0 时默认选中 22 点；不在可选日期内时默认选中次日
 * @param onSelected 当选中时间发生变化时触发，参数为用户选中时间的 epoch millis
 */
@Composable
fun SelectTimeTip(
    modifier: Modifier = Modifier,
    selectedMillis: Long,
    onSelected: (Long) -> Unit
) {
    // Computed once when the picker enters composition: index 0 is that day and index 30 is thirty
    // days later. The list does not move forward if the picker stays on screen past midnight.
    val dayOptions = remember {
        val today = LocalDate.now()
        List(31) { DayOption(today.plusDays(it.toLong()), it == 0) }
    }
    val hourOptions = remember { (0..23).toList() }
    val minuteOptions = remember { listOf(0, 30) }

    // Remembered without a key, so only the selectedMillis seen on first composition seeds the
    // wheels. Later values passed in, such as those the preview feeds back from onSelected, do not
    // move them.
    val calendar = remember {
        Calendar.getInstance().apply { timeInMillis = selectedMillis }
    }
    // Matches on year plus day of year, both in the default time zone. A time outside the 31-day
    // window yields -1 and falls back to index 1, tomorrow; selectedMillis of 0 lands in 1970 and
    // so also selects tomorrow.
    val selectedDayIndex = remember {
        mutableIntStateOf(
            dayOptions.indexOfFirst {
                it.date.dayOfYear == calendar.get(Calendar.DAY_OF_YEAR)
                        && it.date.year == calendar.get(Calendar.YEAR)
            }.takeIf { it >= 0 } ?: 1
        )
    }
    // The hour doubles as the index because hourOptions runs 0 to 23 in order, e.g. 14:45 selects
    // index 14.
    val selectedHourIndex = remember {
        mutableIntStateOf(
            if (selectedMillis == 0L) 22 else calendar.get(Calendar.HOUR_OF_DAY)
        )
    }
    // 分钟不足 15 选 00，否则选 30
    val selectedMinuteIndex = remember {
        // A selectedMillis of 0 counts as minute 0. Minutes are never rounded up into the next
        // hour: 50 maps to index 1, so 14:50 becomes 14:30.
        mutableIntStateOf(
            if ((if (selectedMillis == 0L) 0 else calendar.get(Calendar.MINUTE)) < 15) 0 else 1
        )
    }

    // Also runs on first composition, so onSelected fires at once with the seeded time before any
    // scrolling; selectedMillis of 0 therefore reports tomorrow at 22:00. Each index change
    // cancels and restarts the effect.
    LaunchedEffect(
        selectedDayIndex.intValue,
        selectedHourIndex.intValue,
        selectedMinuteIndex.intValue
    ) {
        val date = dayOptions[selectedDayIndex.intValue].date
        val hour = hourOptions[selectedHourIndex.intValue]
        val minute = minuteOptions[selectedMinuteIndex.intValue]
        // Places the time on the chosen calendar date in the device's default zone, e.g. day index
        // 1 with hour 22 and minute 30 gives tomorrow 22:30 local time as epoch millis.
        val millis = date.atTime(hour, minute)
            .atZone(ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli()
        onSelected(millis)
    }

    // Built once from dayOptions. The pattern prints month and day without leading zeros, followed
    // by the today marker for the first entry and the chineseWeekday label for the rest.
    val dayItems = remember {
        dayOptions.map {
            val formatter = DateTimeFormatter.ofPattern("M月d日")
            if (it.isToday) {
                "${it.date.format(formatter)} 今天"
            } else {
                "${it.date.format(formatter)} ${chineseWeekday(it.date)}"
            }
        }
    }
    // Two-digit labels, e.g. 7 becomes "07". Label positions match hourOptions and minuteOptions,
    // so one wheel index serves both lists.
    val hourItems = remember { hourOptions.map { "%02d".format(it) } }
    val minuteItems = remember { minuteOptions.map { "%02d".format(it) } }

    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The 19 by 10 dp arrow sits centred above the card because the Column centres its
        // children horizontally.
        Canvas(modifier = Modifier.size(width = 19.dp, height = 10.dp)) {
            drawPointer()
        }
        Surface(
            modifier = Modifier.size(width = 280.dp, height = 216.dp),
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.surface,
            shadowElevation = 10.dp
        ) {
            // Five 40 dp rows plus 8 dp padding above and below give 5 × 40 + 2 × 8 = 216 dp, the
            // card's height, so the wheels fill it exactly.
            TimeWheelPickers(
                itemHeight = 40.dp,
                verticalPadding = 8.dp,
                dayLabels = dayItems,
                visibleCount = 5,
                hourLabels = hourItems,
                minuteLabels = minuteItems,
                dayIndex = selectedDayIndex,
                hourIndex = selectedHourIndex,
                minuteIndex = selectedMinuteIndex
            )
        }
    }
}

/**
 * 在画布中绘制尖角朝上的白色三角形箭头。
 */
private fun DrawScope.drawPointer() {
    // Apex at the top centre and base along the bottom edge, so the point faces up.
    val path = Path().apply {
        moveTo(size.width / 2, 0f)
        lineTo(0f, size.height)
        lineTo(size.width, size.height)
        close()
    }
    // Always white, while the card uses the theme's surface colour; the two only blend where that
    // surface is white.
    drawPath(path, color = Color.White)
}

/**
 * 日期和时间[WheelTextPicker]的容器，在中间绘制选中高亮条，并在顶部和底部渲染渐变覆盖区域。
 */
@Composable
private fun TimeWheelPickers(
    itemHeight: Dp,
    verticalPadding: Dp,
    dayLabels: List<String>,
    visibleCount: Int,
    hourLabels: List<String>,
    minuteLabels: List<String>,
    dayIndex: MutableIntState,
    hourIndex: MutableIntState,
    minuteIndex: MutableIntState,
) {
    // Children draw in order: the highlight bar first, the wheels over it, then the two fades on
    // top. This lets the fades dim text near the edges without covering the middle row.
    Box(modifier = Modifier.fillMaxSize()) {
        // Centred in the 216 dp box, it spans 88 to 128 dp. Counting the 8 dp top padding, that is
        // the third of five 40 dp rows, so it sits behind the selected item.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .height(itemHeight)
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color(0xFFF6F7F8))
        )

        // The 280 dp width, less 16 dp side padding and two 16 dp gaps, leaves 216 dp. Split
        // 2:1:1, that gives the day wheel 108 dp and each time wheel 54 dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = verticalPadding),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            WheelTextPicker(
                modifier = Modifier.weight(2f),
                items = dayLabels,
                startIndex = dayIndex.intValue,
                itemSize = itemHeight,
                visibleItemsCount = visibleCount,
                // The settled index is taken over; returning null leaves the wheel where it stopped.
                indexMapping = { dayIndex.intValue = it; null }
            )
            WheelTextPicker(
                modifier = Modifier.weight(1f),
                items = hourLabels,
                startIndex = hourIndex.intValue,
                itemSize = itemHeight,
                visibleItemsCount = visibleCount,
                // The settled index is taken over; returning null leaves the wheel where it stopped.
                indexMapping = { hourIndex.intValue = it; null }
            )
            WheelTextPicker(
                modifier = Modifier.weight(1f),
                items = minuteLabels,
                startIndex = minuteIndex.intValue,
                itemSize = itemHeight,
                visibleItemsCount = visibleCount,
                // The settled index is taken over; returning null leaves the wheel where it stopped.
                indexMapping = { minuteIndex.intValue = it; null }
            )
        }

        // With no align it sits at the top. Its 48 dp equals the 8 dp padding plus the first 40 dp
        // row, so that row fades from opaque white at the edge to clear.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = 17.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(Color.White, Color.White.copy(alpha = 0f))
                    )
                )
        )
        // Mirrors the top fade at the bottom edge: clear at its top and opaque white at the card
        // edge.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = 17.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(Color.White.copy(alpha = 0f), Color.White)
                    )
                )
        )
    }
}

/**
 * Preview-only entry in a 400 by 300 dp frame, seeded with the current time.
 */
@Preview(
    device = "spec:width=400dp,height=300dp",
    showBackground = true
)
@Composable
fun SelectTimeTipInteractivePreview() {
    // The picker reports into this state and the label re-reads it, so scrolling in interactive
    // preview updates the printed time.
    val state = remember { mutableLongStateOf(System.currentTimeMillis()) }
    AppTheme {
        SelectTimeTipPreviewContent(state)
    }
}

@Composable
private fun SelectTimeTipPreviewContent(state: MutableLongState) {
    Column(
        modifier = Modifier
            .size(400.dp, 300.dp)
            .background(color = Color.Black.copy(alpha = 0.1f)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Formats in the default locale and zone. Right after launch it already shows the
        // wheel-adjusted time, minutes set to 00 or 30, because the first effect run reports at
        // once.
        Text(
            text = "选中时间: ${
                SimpleDateFormat(
                    "MM-dd HH:mm",
                    Locale.getDefault()
                ).format(state.longValue)
            }",
            color = Color.White,
            modifier = Modifier.padding(top = 16.dp)
        )
        SelectTimeTip(
            selectedMillis = state.longValue,
            onSelected = { millis -> state.longValue = millis }
        )
    }
}

/** One day of the reminder picker; isToday marks the first. */
data class DayOption(val date: LocalDate, val isToday: Boolean)
