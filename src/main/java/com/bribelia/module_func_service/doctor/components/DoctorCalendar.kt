/*
 * Renders an appointment picker: a horizontal strip of date cards above the morning, afternoon and
 * evening time slots for one day. DoctorCalendar takes the date list and the slot info from the
 * caller, builds DateItem cards in a LazyRow, and builds three TimeSection blocks that lay out
 * TimeSlotItem cells three to a row. Selection state lives in the data itself (orderTimeSelect on
 * dates, selected on slots). These composables only read that state and report taps through
 * onDateSelected and onTimeSelected, so the caller must update the data and recompose to show a
 * new selection. Dates with count 0 and slots with status 0 are drawn greyed, and their taps never
 * reach the callbacks.
 */
package com.bribelia.module_func_service.doctor.components

import android.annotation.SuppressLint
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_service.R
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorDetailDateInfo
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorTimeInfo
import com.bribelia.module_func_service.doctor.mvvm.response.TimeBean

/**
 * Draws one date card. A full date wins over selection: a card with count 0 that is also flagged
 * selected gets the full colours, not the selected ones. Only a count of exactly 0 counts as full,
 * so any other count, including a negative one, is shown as a remaining number.
 */
@SuppressLint("InvalidColorHexValue")
@Composable
fun DateItem(dateInfo: DoctorDetailDateInfo, onClick: () -> Unit) {
    val isFull = dateInfo.count == 0
    // Comparing with true treats a null flag as unselected.
    val isSelected = dateInfo.orderTimeSelect == true
    val bgColor = when {
        isFull -> Color(0xfff4f5f9)
        isSelected -> Color(0x1a00d2af)
        else -> Color(0xfff4f5f9)
    }
    val textColor = when {
        isFull -> MaterialTheme.colorScheme.onTertiaryContainer
        isSelected -> MaterialTheme.colorScheme.primary
        else -> MaterialTheme.colorScheme.onPrimaryContainer
    }
    val countColor =
        if (isFull) MaterialTheme.colorScheme.onTertiaryContainer else MaterialTheme.colorScheme.primary
    // For example, count 0 gives "(约满)" and count 20 gives "(余20)".
    val countText = if (isFull) "(约满)" else "(余${dateInfo.count})"
    // The whole card is the tap target and always calls onClick; filtering full dates is left to
    // DoctorCalendar.
    Column(
        modifier = Modifier
            .width(80.dp)
            .height(61.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(bgColor)
            .noRippleClickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null md or week renders as empty text rather than failing.
        Text(
            text = dateInfo.md ?: "",
            color = textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
        )
        Spacer(modifier = Modifier.height(2.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = dateInfo.week ?: "",
                color = textColor,
                fontSize = 12.sp,
            )
            Text(
                text = countText,
                color = countColor,
                fontSize = 12.sp,
            )
        }
    }
}

/**
 * Draws nothing only when there are no dates and no slot info. If just one of the two is present,
 * the title is drawn with that part alone.
 */
@Composable
fun DoctorCalendar(
    list: List<DoctorDetailDateInfo>?,
    info: DoctorTimeInfo?,
    onDateSelected: (String) -> Unit,
    onTimeSelected: (TimeBean) -> Unit,
) {
    if (list.isNullOrEmpty() && info == null) return
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "可约时间",
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        if (!list.isNullOrEmpty()) {
            val listState = rememberLazyListState()
            // Keyed on list, so the index is recomputed only when a different list is passed in;
            // it is -1 when no date is flagged selected.
            val selectedIndex = remember(list) {
                list.indexOfFirst { it.orderTimeSelect == true }
            }
            // Bring the selected date into view.
            LaunchedEffect(selectedIndex) {
                // The effect restarts only when selectedIndex changes, and the scroll is instant,
                // not animated. With the selected card at index 3, the row jumps so card 3 is
                // first visible. The -1 guard keeps it still when nothing is selected.
                if (selectedIndex >= 0 && listState.firstVisibleItemIndex != selectedIndex) {
                    listState.scrollToItem(selectedIndex)
                }
            }
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                state = listState,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // No key is given, so cards are tracked by position in the list.
                items(list) { dateInfo ->
                    DateItem(dateInfo) {
                        // Taps on full dates are dropped, and so are taps on dates whose date
                        // string is null.
                        if (dateInfo.count != 0) {
                            dateInfo.date?.let(onDateSelected)
                        }
                    }
                }
            }
        }
        // Once info exists, all three sections are always drawn, even empty ones, which show their
        // own placeholder.
        if (info != null) Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .background(Color.White),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TimeSection(
                    title = "上午",
                    iconRes = R.drawable.service_icon_am,
                    times = info.am,
                    onTimeSelected = onTimeSelected
                )
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                        .height(1.dp)
                        .background(Color(0xffeeeeee))
                )
                TimeSection(
                    title = "下午",
                    iconRes = R.drawable.service_icon_pm,
                    times = info.pm,
                    onTimeSelected = onTimeSelected
                )
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                        .height(1.dp)
                        .background(Color(0xffeeeeee))
                )
                TimeSection(
                    title = "晚上",
                    iconRes = R.drawable.service_icon_em,
                    times = info.em,
                    onTimeSelected = onTimeSelected
                )
            }
        }
    }
}

/**
 * Draws a header row with icon and title, then the slots in rows of three. A null or empty list
 * shows a fixed placeholder line instead.
 */
@Composable
fun TimeSection(
    title: String,
    iconRes: Int,
    times: List<TimeBean>?,
    onTimeSelected: (TimeBean) -> Unit,
) {
    Row(
        modifier = Modifier.padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.padding(end = 4.dp),
            tint = Color.Unspecified
        )
        Text(
            text = title,
            color = Color(0xff333333),
            fontSize = 14.sp
        )
    }
    if (!times.isNullOrEmpty()) {
        // chunked(3) splits, for example, 5 slots into rows of 3 and 2, and weight(1f) gives every
        // cell a third of the row width.
        times.chunked(3).forEach { rowItems ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The slot card wraps its text and sits at the top start of its weighted cell, so
                // it does not stretch to the cell width.
                rowItems.forEach { timeBean ->
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        TimeSlotItem(timeBean) {
                            // Only status 0 is dropped here; any other status is passed to
                            // onTimeSelected, even though TimeSlotItem draws every status other
                            // than 1 as unavailable.
                            if (timeBean.status != 0) {
                                onTimeSelected(timeBean)
                            }
                        }
                    }
                }
                // Pads short rows with empty weighted spacers, so a row of 2 gets 1 spacer and its
                // cards stay aligned with the full rows above.
                repeat(3 - rowItems.size) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    } else {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(35.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "暂无可约时间",
                color = Color(0xff999999),
                fontSize = 13.sp
            )
        }
    }
}

/**
 * Only status 1 is drawn as available, and unavailability wins over the selected flag. Unlike
 * DateItem, this uses a rippled clickable, and it always fires onClick, leaving filtering to
 * TimeSection.
 */
@Composable
fun TimeSlotItem(timeBean: TimeBean, onClick: () -> Unit) {
    val isAvailable = timeBean.status == 1
    val isSelected = timeBean.selected == true

    val bgColor = when {
        !isAvailable -> Color(0xfff5f5f5)
        isSelected -> Color(0xffe5faf7)
        else -> Color.White
    }
    val borderColor = when {
        !isAvailable -> Color(0xfff5f5f5)
        isSelected -> Color(0xffe5faf7)
        else -> Color(0xffd6d6d6)
    }
    val textColor = when {
        !isAvailable -> MaterialTheme.colorScheme.onTertiaryContainer
        isSelected -> MaterialTheme.colorScheme.primary
        else -> MaterialTheme.colorScheme.onSecondaryContainer
    }
    Box(
        modifier = Modifier
            .height(40.dp)
            .background(bgColor, RoundedCornerShape(4.dp))
            .border(0.5.dp, borderColor, RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // Shows the range as start-end, for example "13:30-14:30".
        Text(
            text = "${timeBean.startTime}-${timeBean.endTime}",
            color = textColor,
            fontSize = 14.sp
        )
    }
}

/**
 * Fixed data for the design preview. The date list has two full cards, one with 20 left, and one
 * selected with 2 left. The morning list is empty, so the placeholder shows. The afternoon's three
 * slots fill one row, and the evening's two slots get one padding spacer.
 */
@Preview(showBackground = true, backgroundColor = 0xfff6f6f6)
@Composable
fun DoctorCalendarPreview() {
    val mockDateList = listOf(
        DoctorDetailDateInfo("2026-11-15", "11-15", "周一", false, 0),
        DoctorDetailDateInfo("2026-11-16", "11-16", "周二", false, 0),
        DoctorDetailDateInfo("2026-11-17", "11-17", "周三", false, 20),
        DoctorDetailDateInfo("2026-11-18", "11-18", "周四", true, 2)
    )

    val mockTimeInfo = DoctorTimeInfo(
        am = listOf(),
        pm = listOf(
            TimeBean(id = "1", startTime = "13:30", endTime = "14:30", status = 1, selected = false),
            TimeBean(id = "2", startTime = "14:30", endTime = "15:30", status = 1, selected = true),
            TimeBean(id = "3", startTime = "15:30", endTime = "16:30", status = 1, selected = false),
        ),
        em = listOf(
            TimeBean(id = "4", startTime = "19:30", endTime = "20:30", status = 1, selected = false),
            TimeBean(id = "5", startTime = "20:30", endTime = "21:30", status = 1, selected = false),
        )
    )

    DoctorCalendar(
        list = mockDateList,
        info = mockTimeInfo,
        onDateSelected = {},
        onTimeSelected = {}
    )
}
