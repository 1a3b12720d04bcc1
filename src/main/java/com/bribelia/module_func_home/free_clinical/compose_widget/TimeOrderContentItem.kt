/*
 * Builds the free-clinic booking panel: a horizontal row of dates and, below it, morning,
 * afternoon and evening grids of bookable start times. BoxDateScreen reads the view model's date
 * list and keeps the index of the picked date. It asks the view model for that day's times through
 * freeDayCanApplyTime. TimeOrderContentItem reads the loaded times, turns each schedule into a
 * BoxItem with a section-prefixed id, and hands them to three TimeSection blocks. All three
 * sections share one selectedTime string, so at most one slot across them shows as picked, and
 * that pick is cleared whenever a new time response arrives.
 */
package com.bribelia.module_func_home.free_clinical.compose_widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.bribelia.module_func_home.R
import com.bribelia.module_func_home.free_clinical.mvvm.response.CanApplyTimeResponse
import com.bribelia.module_func_home.free_clinical.mvvm.viewmodel.FreeClinicalViewModel
import com.hjq.toast.Toaster

/**
 * Placeholder shown in place of a section's grid when it has no slots; a null text shows as an
 * empty line of the same 60dp height.
 */
@Composable
private fun EmptyTimeSlot(text: String?) {
    Box(
        modifier = Modifier.fillMaxWidth().height(60.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(text = text.orEmpty(), fontSize = 14.sp, lineHeight = 14.sp, color = Color(0xFF6A727B))
    }
}

/**
 * 横向日期选择；选中日期后加载该日可约时间。
 */
@Composable
fun BoxDateScreen(freeClinicalViewModel: FreeClinicalViewModel) {

    // Date list from the view model, collected only while the lifecycle is active; null until the
    // first response.
    val freeClinicalOrderDateUiDataState = freeClinicalViewModel.freeClinicalOrderDateUiData.collectAsStateWithLifecycle()

    // -1 means no date is picked yet; the two effects below treat any value of 0 or more as an
    // index into the date list.
    var selectedIndex by remember { mutableIntStateOf(-1) }

    // Keyed on both the response and the index, so a tap rebuilds the list with the new selected
    // flag.
    val allItems = remember(freeClinicalOrderDateUiDataState.value, selectedIndex) {
        derivedStateOf {

            val response = freeClinicalOrderDateUiDataState.value
            response?.date?.mapIndexed { index, d ->

                val item = d.freeClinicalDate2BoxItem(
                    d,index
                )

                // Only the one item whose position equals selectedIndex is marked selected; with
                // -1, none is.
                item.isSelected = index == selectedIndex
                item

            } ?: emptyList()

        }
    }

    // Restarts for each new date response and picks a start date only while the user has not
    // picked one, so later reloads keep the current pick.
    LaunchedEffect(freeClinicalOrderDateUiDataState.value) {
        try {
            if (selectedIndex != -1) return@LaunchedEffect

            val dates = freeClinicalOrderDateUiDataState.value?.date ?: return@LaunchedEffect
            if (dates.isEmpty()) return@LaunchedEffect

            // Takes the first date the server flags as selected; if none is flagged, indexOfFirst
            // gives -1 and no times load until the user taps a date.
            selectedIndex = dates.indexOfFirst { it.isSelect == true }

            if (selectedIndex != -1) {
                val dateStr = dates.getOrNull(selectedIndex)?.date ?: return@LaunchedEffect
                // Loads the times for the server-chosen date straight away; the index change above
                // also restarts the effect below.
                freeClinicalViewModel.freeDayCanApplyTime(dateStr)
            }
        } catch (it: Exception) {
            it.printStackTrace()
        }
    }

    // Runs whenever the picked index changes, including taps; tapping the already-picked date sets
    // the same value, so it does not reload.
    LaunchedEffect(selectedIndex) {
        // Skips the initial -1 state, before any date is picked.
        if (selectedIndex < 0) return@LaunchedEffect

        // getOrNull guards against an index left over from a shorter, reloaded date list.
        val dateStr = freeClinicalOrderDateUiDataState.value?.date?.getOrNull(selectedIndex)?.date ?: return@LaunchedEffect
        freeClinicalViewModel.freeDayCanApplyTime(dateStr)
    }

    StatusBoxRow(
        items = allItems.value,
        selectedIndex = selectedIndex,
        onItemSelected = { index -> selectedIndex = index }
    )
}

/**
 * One time-slot cell, 40dp high, filling its grid column; taps are ignored for slots that cannot
 * be booked.
 */
@Composable
fun BoxItemCell(
    item: BoxItem,
    onClick: () -> Unit
) {

  // A slot that cannot be booked keeps grey colors even when it is marked selected; only the bold
  // weight follows isSelected alone.
  val itemStyle = remember(item.isClickable, item.isSelected) {
       BoxItemCellStyle(
           backgroundColor = when {
               !item.isClickable -> Color.White
               item.isSelected -> Color(0xFFE5FAF7)
               else -> Color.White
           },
           strokeColor = when {
               !item.isClickable -> Color(0xFFD6D6D6)
               item.isSelected -> Color(0xFF00D2AF)
               else -> Color(0xFFD6D6D6)
           },
           timeColor = when {
               !item.isClickable -> Color(0xFFCDD0D4)
               item.isSelected -> Color(0xFF00C2A1)
               else -> Color(0xFF121E29)
           },
           fontWeight = if (item.isSelected) FontWeight.Bold else FontWeight.Normal
       )
  }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .clip(RoundedCornerShape(4.dp))
            .border(
                width = 0.5.dp,
                color = itemStyle.strokeColor,
                shape = RoundedCornerShape(4.dp)
            )
            .background(
                color = itemStyle.backgroundColor
            )
            .clickable(
                enabled = item.isClickable,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // With a null titleDesc the cell draws its frame with no text.
        item.titleDesc?.let {
            Text(
                text = it,
                color = itemStyle.timeColor,
                fontSize = 14.sp,
                fontWeight = itemStyle.fontWeight,
                textAlign = TextAlign.Center,
                lineHeight = 14.sp
            )
        }
    }
}

/**
 * Card holding the date row and the three day-part sections; owns the picked time slot's id.
 */
@Composable
fun TimeOrderContentItem( freeClinicalViewModel: FreeClinicalViewModel ) {
    val canApplyTimeResponseUiDataState =
        freeClinicalViewModel.canApplyTimeResponseUiData.collectAsStateWithLifecycle()
    // Holds the globalId of the picked slot, such as "pm_2", or null when no slot is picked.
    var selectedTime by remember { mutableStateOf<String?>(null) }

    val freeClinicalOrderDateUiDataState = freeClinicalViewModel.freeClinicalOrderDateUiData.collectAsStateWithLifecycle()

    // A new time response means a different day was loaded, so the old pick no longer applies.
    LaunchedEffect(canApplyTimeResponseUiDataState.value) {
        selectedTime = null
    }

    // The state is read inside derivedStateOf, so the slot lists are rebuilt whenever the response
    // changes, even without remember keys.
    val timeSlotsState = remember {
        derivedStateOf {

            val response = canApplyTimeResponseUiDataState.value

            // The prefix keeps ids distinct across sections: the first morning slot gets "am_0"
            // and the first afternoon slot "pm_0", so one selectedTime cannot match two cells.
            val am = response?.am?.mapIndexed { index, schedule ->
                canApplyScheduleDate2BoxItem(
                    schedule,index,TimeSlot.AM,"am_$index"
                )
            }

            val pm = response?.pm?.mapIndexed { index, schedule -> canApplyScheduleDate2BoxItem(
                schedule,index,TimeSlot.PM,"pm_$index"
            ) }

            val em = response?.em?.mapIndexed { index, schedule -> canApplyScheduleDate2BoxItem(
                schedule,index,TimeSlot.EM,"em_$index"
            ) }

            // A section whose list is null or empty shows the empty-state text instead of a grid.
            TimeSlots(am, pm, em)
        }
    }

    val currentTimeSlots = timeSlotsState.value

    Column(
        modifier = Modifier
            .padding(start = 12.dp, top = 12.dp, end = 12.dp)
            .fillMaxWidth().clip(RoundedCornerShape(12.dp))
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            modifier = Modifier.padding(start = 12.dp, top = 12.dp),
            text = "可约时间",
            color = Color(0xFF121E29),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold
        )

        Box(
            modifier = Modifier
                .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                .fillMaxWidth()
                .height(60.dp),
            contentAlignment = Alignment.TopStart
        ) {
            BoxDateScreen(freeClinicalViewModel)
        }

        // Tapping the picked slot again clears the pick; tapping any other slot replaces it.
        TimeSection(
            title = "上午",
            icon = R.drawable.icon_am,
            list = currentTimeSlots.am,
            selectedTime = selectedTime,
            onTimeSlotSelected = { globalId -> selectedTime = if (selectedTime == globalId) null else globalId },
            freeClinicalViewModel = freeClinicalViewModel
        )

        TimeSection(
            title = "下午",
            icon = R.drawable.icon_pm,
            list = currentTimeSlots.pm,
            selectedTime = selectedTime,
            onTimeSlotSelected = { globalId -> selectedTime = if (selectedTime == globalId) null else globalId },
            freeClinicalViewModel = freeClinicalViewModel
        )

        TimeSection(
            title = "晚上",
            icon = R.drawable.icon_night,
            list = currentTimeSlots.em,
            selectedTime = selectedTime,
            onTimeSlotSelected = { globalId -> selectedTime = if (selectedTime == globalId) null else globalId },
            freeClinicalViewModel = freeClinicalViewModel
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(14.dp)
        )

    }
}

/**
 * A titled block for one part of the day: an icon and title row, then either the slot grid or the
 * empty text.
 */
@Composable
fun TimeSection(
    title: String,
    icon: Int,
    list: List<BoxItem>?,
    selectedTime: String?,
    onTimeSlotSelected: (String) -> Unit,
    emptyText: String? = "暂无可约时间",
    freeClinicalViewModel: FreeClinicalViewModel
) {
    Column(
        modifier = Modifier.padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(start = 12.dp)
                .height(20.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The drawable resource id is passed to Coil as the image model; the title doubles as
            // the content description.
            AsyncImage(
                model = icon,
                contentDescription = title,
                modifier = Modifier.padding(end = 8.dp).size(16.dp),
                contentScale = ContentScale.Crop,
            )

            Text(
                text = title,
                color = Color(0xFF121E29),
                fontSize = 14.sp,
                lineHeight = 14.sp
            )
        }
        Box(
            modifier = Modifier.padding(start = 12.dp, top = 8.dp, end = 12.dp),
            contentAlignment = Alignment.Center,
        ) {
            if (list.isNullOrEmpty()) {
                EmptyTimeSlot(emptyText)
            } else {
                // Three columns per row; only one picked slot is passed in, with no cached
                // multi-select list.
                UnifiedTimeSlotGrid(
                    boxItemList = list,
                    columnCount = 3,
                    selectedTime = selectedTime,
                    onTimeSlotSelected = onTimeSlotSelected,
                    model = freeClinicalViewModel,
                )
            }
        }
    }
}

/**
 * Grid of slot cells that can run in single-pick mode (selectedTime) or multi-pick mode
 * (cachedItems with onSlotSelected); it never scrolls, so its height is worked out to fit every
 * row.
 */
@Composable
fun UnifiedTimeSlotGrid(
    boxItemList: List<BoxItem>,
    columnCount: Int,
    selectedTime: String?,
    onTimeSlotSelected: (String) -> Unit,
    model: FreeClinicalViewModel? = null,
    cachedItems: List<String>? = null,
    onSlotSelected: ((String, Boolean) -> Unit)? = null,
    gridSmallStyle: Boolean = false
) {

    // rows is the ceiling of size / columnCount, so columnCount must be above zero. Example: 7
    // slots in 3 columns give (7 + 2) / 3 = 3 rows and a height of 3 * 40 + 2 * 12 + 10 = 154dp,
    // using the 40dp cell height and 12dp spacing.
    val gridConfig = remember(boxItemList.size, columnCount) {
        val rows = (boxItemList.size + columnCount - 1) / columnCount
        val gridHeight = if (rows > 0) (rows * 40 + (rows - 1) * 12 + 10).dp else 0.dp
        LayoutConfig(rows, gridHeight)
    }

    // The fixed height and disabled scrolling make the grid lay out all cells at once inside its
    // parent column.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columnCount),
        modifier = Modifier
            .fillMaxWidth()
            .height(gridConfig.height),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        userScrollEnabled = false
    ) {
        // Lazy grid keys must be unique, so two slots with the same globalId, title and
        // clickability in one list would fail.
        items(
            count = boxItemList.size,
            key = { index -> boxItemList[index].let {  "${it.globalId}_${it.titleDesc}_${it.isClickable}" } },
            itemContent = { index ->
                val item = boxItemList[index]
                val id = item.globalId.orEmpty()
                // The picked slot (selectedTime) or the picked slots (cachedItems) show as selected.
                val picked = item.globalId != null && (id == selectedTime || cachedItems?.contains(id) == true)
                BoxItemCell(
                    item = if (picked) item.copy(isSelected = true) else item,
                    // Reports the slot (a multi-select grid also whether it is now picked) and gives
                    // the model the slot's first doctor and template.
                    onClick = TimeSlotClickAction(item, onSlotSelected != null, onSlotSelected, id, picked, onTimeSlotSelected, model)
                )
            }
        )
    }
}

/**
 * Maps one server time schedule to a grid cell: status "1" marks it bookable, its start time
 * becomes the label, and the raw schedule is kept for the click handler.
 */
fun canApplyScheduleDate2BoxItem(timeSchedule: CanApplyTimeResponse.TimeSchedule, i: Int, timeSlot: TimeSlot, globalId: String): BoxItem{
    return BoxItem(
        id = i,
        globalId = globalId,
        timeSlot = timeSlot,
        isClickable = timeSchedule.status == "1",
        titleDesc = timeSchedule.startTime,
        originTimeSchedule = timeSchedule
    )
}

/**
 * Horizontally scrolling row of date boxes, 8dp apart; a tap reports the box's position in the
 * list, not its id.
 */
@Composable
fun StatusBoxRow(
    items: List<BoxItem>,
    selectedIndex: Int?,
    onItemSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .height(60.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Keys combine id and title, so two dates with the same pair in one list would clash.
        items(
            count = items.size,
            key = { index -> "${items[index].id}_${items[index].titleDesc}" }
        ) { index ->
            StatusBox(
                item = items[index],
                onClick = { onItemSelected(index) }
            )
        }
    }
}

/**
 * One 80 by 60dp date box showing the date title and, beneath it, a subtitle followed by the
 * bracketed leftDesc text.
 */
@Composable
fun StatusBox(
    item: BoxItem,
    onClick: () -> Unit
) {
    // The tinted background needs the date to be both bookable and selected, while the title and
    // subtitle colors follow isSelected alone.
    val colors = remember(item.isClickable, item.isSelected) {
        StatusBoxColors(
            background = when {
                !item.isClickable -> Color(0xFFF6F6F6)
                item.isSelected -> Color(0x1A00D2AF)
                else -> Color(0xFFF6F6F6)
            },
            titleText = if (item.isSelected) Color(0xFF00C2A1) else Color(0xFF121E29),
            subText = if (item.isSelected) Color(0xFF00C2A1) else Color(0xFF6A727B),
            leftText = when {
                item.isClickable -> Color(0xFF00C2A1)
                else -> Color(0xFF6A727B)
            }
        )
    }

    // Two styled runs in one Text: the subtitle, then leftDesc in parentheses, green when the date
    // is bookable and grey otherwise.
    val spannableText = remember(item.subTitleDesc, item.leftDesc, colors) {
        buildAnnotatedString {
            withStyle(style = SpanStyle(color = colors.subText, fontSize = 12.sp)) {
                append(item.subTitleDesc.toString())
            }
            withStyle(
                style = SpanStyle(
                    color = colors.leftText,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                )
            ) {
                append("(${item.leftDesc})")
            }
        }
    }

    // Clicks are enabled only for bookable dates; the same flag is checked again inside the
    // handler.
    Box(
        modifier = Modifier
            .size(80.dp, 60.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(
                colors.background
            )
            .clickable(
                enabled = item.isClickable,
                onClick = {
                    if (item.isClickable) {
                        onClick()
                    } else {
                        Toaster.showShort("这个约满了,不能点击了")
                    }
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.titleDesc.toString(),
                color = colors.titleText,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 14.sp
            )
            Text(
                modifier = Modifier.padding(top = 2.dp),
                text = spannableText,
                fontWeight = FontWeight.Normal,
                lineHeight = 12.sp
            )
        }
    }
}
