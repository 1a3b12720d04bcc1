/*
 * Bottom-of-screen pickers for choosing a city, a store, a date with a half-hour time slot, or any
 * entry from a string list, plus the small pieces they share. Each dialog keeps its own pending
 * choice in a wheel picker state or a remembered int and hands it to the caller through callbacks.
 * Most report only when Confirm is pressed; the store list reports on the tap itself. Every report
 * is followed by onDismiss, so the caller can clear its visible flag or stop composing the dialog.
 * TimePickerDialog rebuilds its month, day and time lists each time a TimeWheelPicker reports a
 * new index, and the three focus lambdas at the end draw an outlined band for
 * FWheelPickerFocusVertical.
 */
package com.bribelia.module_func_home.book_store.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.bribelia.module_func_home.activity_calendar.mvvm.response.CalendarActivityInfo
import com.bribelia.module_func_home.book_store.mvvm.viewmodel.BookStoreViewModel
import com.bribelia.module_resource.ComposeColors
import com.bribelia.module_widget_picker.compose_view.FVerticalWheelPicker
import com.bribelia.module_widget_picker.compose_view.rememberFWheelPickerState
import java.util.Calendar
import com.bribelia.module_widget_picker.compose_view.FWheelPickerFocusVertical

// 对话框和列表组件。它们负责选择城市、门店和时间；渲染子项、收集用户确认并回传选项。
@Composable
fun CityDialog(
    selectedIndex: Int = 0,
    selectedResult: (String) -> Unit,
    selectedIndexResult: (Int) -> Unit,
    cityList: List<String>,
    visible: Boolean,
    onDismiss: () -> Unit
) {
    // Returning before any state is created means nothing is composed while hidden, and each
    // showing builds a fresh wheel state from selectedIndex.
    if (!visible) return

    // Clamps the start index into the list. With 3 cities, 7 becomes 2. With an empty list the
    // upper bound is lifted from -1 to 0, so coerceIn gets 0..0 and does not throw on max < min.
    val safeIndex = selectedIndex.coerceIn(0, (cityList.size - 1).coerceAtLeast(0))
    // The wheel keeps its own current index from here on; the dialog reads it only when Confirm is
    // tapped.
    val state = rememberFWheelPickerState(initialIndex = safeIndex)

    // Turning off the platform default width lets the content span the whole window, so the panel
    // below can sit flush at the bottom edge.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)
    ) {
        // 城市滚轮选择器：确认时向父组件回传选中的城市名称及其索引。
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent)
        ) {
            // A 300dp white panel pinned to the bottom center, with the two buttons overlaid on
            // its top corners.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp)
                    .background(Color.White, RoundedCornerShape(16.dp))
                    .align(Alignment.BottomCenter),
                contentAlignment = Alignment.TopStart
            ) {
                // Cancel closes the dialog without calling either result callback.
                Text(
                    text = "取消",
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W500,
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(start = 16.dp, top = 16.dp)
                        .clickable { onDismiss() }
                )
                Text(
                    text = "确认",
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W500,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 16.dp, end = 16.dp)
                        .clickable {
                            // The guard keeps an empty list from being indexed. The dialog still
                            // closes in that case, and neither callback runs.
                            if (cityList.isNotEmpty()) {
                                // The name and its index come from the same snapshot, so the two
                                // callbacks always describe one entry.
                                val idx = state.currentIndexSnapshot
                                selectedResult(cityList[idx])
                                selectedIndexResult(idx)
                            }
                            // The dialog closes after the callbacks have run, on both the empty
                            // and the non-empty path.
                            onDismiss()
                        }
                )
                // The 56dp top padding keeps the wheel below the Cancel and Confirm row.
                Column(
                    modifier = Modifier
                        .padding(top = 56.dp)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,  // 按内容居中
                    horizontalAlignment = Alignment.CenterHorizontally  // 水平居中
                ) {
                    // display and content draw the same text. The centered row is bold, 18sp and
                    // dark, and the rest are grey at 16sp. getOrElse yields an empty label for any
                    // index past the list.
                    FVerticalWheelPicker(
                        modifier = Modifier.fillMaxWidth(),
                        itemCount = cityList.size,
                        state = state,
                        visibleItemCount = 2,
                        itemSize = 48.dp,
                        overlayDisplayDrawable = {},
                        display = { i ->
                            val isSelected = state.currentIndexSnapshot == i
                            Text(
                                text = cityList.getOrElse(i) { "" },
                                color = Color(if (isSelected) 0xFF121E29 else 0xFF999999),
                                fontSize = if (isSelected) 18.sp else 16.sp,
                                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                            )
                        },
                        content = { i ->
                            val isSelected = state.currentIndexSnapshot == i
                            Text(
                                text = cityList.getOrElse(i) { "" },
                                color = Color(if (isSelected) 0xFF121E29 else 0xFF999999),
                                fontSize = if (isSelected) 18.sp else 16.sp,
                                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * Bottom sheet variant of the city picker. Tapping a row only moves the highlight, and the choice
 * is reported when Confirm is pressed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CityListDialog(
    selectedIndex: Int = 0,
    selectedResult: (String) -> Unit,
    selectedIndexResult: (Int) -> Unit,
    cityList: List<String>,
    visible: Boolean,
    onDismiss: () -> Unit
) {
    if (!visible) return

    // The index is remembered without a key, so a new selectedIndex passed while the sheet is open
    // is ignored. It is also not clamped, which is why Confirm checks the range.
    val state = remember { mutableIntStateOf(selectedIndex) }

    val screen = LocalConfiguration.current
    // Caps the sheet at 60% of screen height, e.g. 480dp on an 800dp tall screen.
    val maxSheetHeight = screen.screenHeightDp.dp * 0.6f

    // skipPartiallyExpanded opens the sheet straight to full height. Refusing the Hidden value
    // keeps drags from hiding the sheet, so closing is left to the buttons, which call onDismiss
    // so the caller can clear visible.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.Hidden }
    )
    // Only the top corners are rounded, because the sheet rests on the bottom edge.
    val customShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)

    // With dragHandle set to null no grab bar is drawn above the header row.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = sheetState,
        shape = customShape,
        containerColor = Color.White,
        dragHandle = null
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Transparent)
        ) {
            // 默认填满宽度；高度随内容，但最大为maxSheetHeight
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight() // 先测量实际内容高度
                    .heightIn(max = maxSheetHeight) // 再做上限约束
                    .align(Alignment.BottomCenter), // ModalBottomSheet已经在底部，为保险起见说明位置
                shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
                color = Color.White
            ) {
                // The column stacks a fixed header row above the scrolling list.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // SpaceBetween pushes Cancel to the left edge and Confirm to the right.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Cancel leaves the parent's selection unchanged.
                        Text(
                            text = "取消",
                            color = ComposeColors.gxTextSecondColor,
                            fontSize = 18.sp,
                            modifier = Modifier
                                .clickable { onDismiss() }
                        )
                        // Confirm reports the highlighted city and its index, then closes.
                        Text(
                            text = "确定",
                            color = ComposeColors.gxBtnPrimaryColor,
                            fontSize = 18.sp,
                            modifier = Modifier
                                .clickable {
                                    // Both the empty check and the indices check are needed. The
                                    // remembered index comes straight from the caller and may be
                                    // negative or past the end, in which case nothing is reported
                                    // but the sheet still closes.
                                    if (cityList.isNotEmpty()) {
                                        val idx = state.intValue
                                        if (idx in cityList.indices) {
                                            selectedResult(cityList[idx])
                                            selectedIndexResult(idx)
                                        }
                                    }
                                    onDismiss()
                                }
                        )
                    }
                    // weight with fill = false lets the list take only its content height, yet
                    // shrink inside the heightIn cap. With many cities the header stays visible
                    // and the list scrolls.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f, fill = false) // 让LazyColumn自身非填充，内容有多少高度就是多高
                    ) {
                        // Every row shares one content type, so rows can be reused for one another
                        // while scrolling.
                        itemsIndexed(
                            items = cityList,
                            contentType = { _, _ -> "item" }
                        ) { index, city ->
                            val isSelected = state.intValue == index
                            // A tap only writes the remembered index. The rows that read it
                            // recompose, and the highlight moves to the tapped row.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { state.intValue = index }
                                    .padding(horizontal = 16.dp, vertical = 14.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The highlighted city uses the primary text color, and the others
                                // use the secondary one.
                                Text(
                                    text = city,
                                    color = if (isSelected) ComposeColors.gxTextPrimaryColor
                                    else ComposeColors.gxTextSecondColor,
                                    fontSize = 14.sp
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * 门店选择对话框
 */
@Composable
fun StoreSelectionDialog(
    cityList: List<CalendarActivityInfo.OrganizerInfo>,
    visible: Boolean,
    onDismiss: () -> Unit,
    selectedIndexResult: (Int) -> Unit
) {
    // As with the city dialogs, a hidden dialog composes nothing.
    if (!visible) return

    val screen = LocalConfiguration.current
    // Caps the panel at half the screen height, e.g. 400dp on an 800dp tall screen.
    val maxSheetHeight =( screen.screenHeightDp.dp )/2

    // Full-width dialog with a transparent backdrop box, so the white panel can sit at the bottom.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent)
        ) {
            // 默认填满宽度；高度随内容，但最大为maxSheetHeight
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight() // 先测量实际内容高度
                    .heightIn(max = maxSheetHeight) // 再做上限约束
                    .align(Alignment.BottomCenter), // 对齐到底部
                shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
                color = Color.White
            ) {
                // The column holds the title, the store list, a Cancel row and a bottom spacer, in
                // that order.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // Centered title row above the list.
                    Text(
                        text = "选择门店",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 12.dp),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        color = Color(0xFF121E29),
                        textAlign = TextAlign.Center
                    )
                    // A thin divider separates the title from the list.
                    HorizontalDivider(thickness = 0.5.dp, color = Color(0xFFF6F7F8))
                    // As in CityListDialog, the non-filling weight lets the list scroll inside the
                    // height cap while the title and Cancel stay visible.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f, fill = false)
                            .padding(horizontal = 16.dp)
                    ) {
                        // The items are stores despite the parameter name. A null store name is
                        // shown as an empty line.
                        itemsIndexed(
                            items = cityList,
                            contentType = { _, _ -> "item" }
                        ) { index, store ->
                            Text(
                                text = store.name ?: "",
                                color = ComposeColors.gxTextPrimaryColor,
                                fontSize = 16.sp,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        // There is no confirm step: the tapped row's index is
                                        // reported at once, then the dialog closes. The index
                                        // refers to the list as it was passed in.
                                        selectedIndexResult(index)
                                        onDismiss()
                                    }
                                    .padding(vertical = 12.dp),
                                textAlign = TextAlign.Center
                            )
                            // A divider follows every row, the last one included.
                            HorizontalDivider(thickness = 0.5.dp, color = Color(0xFFF0F1F8))
                        }
                    }
                    // The 8dp band sets the Cancel row apart from the store list.
                    HorizontalDivider(thickness = 8.dp, color = Color(0xFFF6F7F8))
                    // Cancel closes the dialog without reporting an index.
                    Text(
                        text = "取消",
                        color = Color(0xFF121E29),
                        fontSize = 16.sp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onDismiss() }
                            .padding(vertical = 12.dp)
                            .background(Color.White),
                        textAlign = TextAlign.Center
                    )
                    // A thin divider under the Cancel row.
                    HorizontalDivider(thickness = 0.5.dp, color = Color(0xFFF6F7F8))
                    // Bottom spacer below the Cancel row.
                    Spacer(Modifier.height(20.dp))
                }
            }
        }
    }
}

/**
 * 时间选择对话框
 */
@Composable
fun TimePickerDialog(
    viewModel: BookStoreViewModel,
    onDismiss: () -> Unit,
    onTimeSelected: (String) -> Unit
) {

    // The Calendar is read on every recomposition, so "now" is re-evaluated whenever a selection
    // changes. MONTH is zero-based, hence the +1.
    val calendar = Calendar.getInstance()
    val currentYear = calendar.get(Calendar.YEAR)
    val currentMonth = calendar.get(Calendar.MONTH) + 1
    val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
    val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
    val currentMinute = calendar.get(Calendar.MINUTE)

    // Year, month and day start at today and live across recompositions. Each is changed only
    // through its wheel's onSelected callback.
    var selectedYear by remember { mutableIntStateOf(currentYear) }
    var selectedMonth by remember { mutableIntStateOf(currentMonth) }
    var selectedDay by remember { mutableIntStateOf(currentDay) }
    // Stays empty until the effect below or the time wheel's first report fills it.
    var selectedTime by remember { mutableStateOf("") }

    // 动态生成年、月、日列表
    val yearList = (currentYear..currentYear + 10).toList()
    // In the current year the months start at the current month, e.g. 9..12 when the current month
    // is 9. In later years all twelve are offered. The year list covers the current year plus the
    // next ten, 11 entries in all.
    val monthList = if (selectedYear == currentYear) (currentMonth..12).toList()
    else (1..12).toList()
    // The days and the half-hour slots come from the view model. Both receive the selected date
    // and today's values, so they can change as the selection moves.
    val dayList = viewModel.getDaysInMonth(
        selectedYear, selectedMonth,
        currentYear, currentMonth, currentDay
    )

    // 动态生成半小时时间选项
    val timeList = viewModel.getHalfHours(
        currentHour, currentMinute,
        selectedYear, selectedMonth, selectedDay,
        currentYear, currentMonth, currentDay
    )
    // Keyed on the time list, so the effect runs again whenever the list's contents change. If the
    // held time is unset or absent from the new list, it moves to the first slot, or to "23:30"
    // when the list is empty.
    LaunchedEffect(timeList) {
        if (selectedTime.isEmpty() || !timeList.contains(selectedTime)) {
            selectedTime = timeList.firstOrNull() ?: "23:30"
        }
    }

    // No visible flag here: the dialog exists for as long as the caller composes it.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false
        )
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp)
                    .background(Color.White, RoundedCornerShape(16.dp))
                    .align(Alignment.BottomCenter),
                contentAlignment = Alignment.TopStart
            ) {
                // Cancel closes without calling onTimeSelected.
                DialogTextButton(
                    text = "取消",
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.onSecondaryContainer,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.W500
                    ),
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp)
                        .align(Alignment.TopStart),
                    onClick = onDismiss
                )
                // Confirm formats year, 年, month, 月, day, 日, a space and the slot. Numbers are not
                // zero-padded, so month 5 gives "5月".
                DialogTextButton(
                    text = "确认",
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.W500
                    ),
                    modifier = Modifier
                        .padding(top = 16.dp, end = 16.dp)
                        .align(Alignment.TopEnd),
                    onClick = {
                        onTimeSelected("${selectedYear}年${selectedMonth}月${selectedDay}日 $selectedTime")
                        onDismiss()
                    }
                )

                // Four wheels of equal weight share the row, in the order year, month, day, time.
                Row(
                    modifier = Modifier
                        .padding(top = 56.dp)
                        .fillMaxSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // 年
                    TimeWheelPicker(
                        dataList = yearList.map { "$it" + "年" },
                        modifier = Modifier.weight(1f),
                        onSelected = { index ->
                            yearList.getOrNull(index)?.let { selectedYear = it }
                        }
                    )
                    // 月
                    TimeWheelPicker(
                        dataList = monthList.map { "$it" + "月" },
                        modifier = Modifier.weight(1f),
                        onSelected = { index ->
                            monthList.getOrNull(index)?.let { selectedMonth = it }
                        }
                    )
                    // 日
                    TimeWheelPicker(
                        dataList = dayList.map { "$it" + "日" },
                        modifier = Modifier.weight(1f),
                        onSelected = { index ->
                            dayList.getOrNull(index)?.let { selectedDay = it }
                        }
                    )
                    // 时间（半小时粒度）
                    TimeWheelPicker(
                        dataList = timeList,
                        modifier = Modifier.weight(1f),
                        onSelected = { index ->
                            selectedTime = timeList.getOrElse(index) { "" }
                        }
                    )
                }
            }
        }
    }
}

/**
 * 时间选择轮子组件
 */
@Composable
fun TimeWheelPicker(
    modifier: Modifier = Modifier,
    dataList: List<String>,
    onSelected: (Int) -> Unit
) {
    // With an empty list nothing is drawn and onSelected is never called, so the caller keeps its
    // previous value.
    if (dataList.isEmpty()) return
    // 列表长度变化时重建滚轮状态
    key(dataList.size) {
        // The caller's modifier, such as a weight, is applied to this outer box.
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // The wheel always starts at index 0, not at the caller's current value. The
            // surrounding key on the list size discards this state whenever the size changes, e.g.
            // when the month list shrinks from 12 to 4, so the wheel restarts at the top.
            val wheelPickerState = rememberFWheelPickerState(0)
            // Runs on first composition and after every index change. Index 0 is therefore
            // reported as soon as the wheel appears or is rebuilt, which resets the caller's field
            // to the first entry. The range check keeps a stale index from reaching onSelected.
            LaunchedEffect(wheelPickerState.currentIndexSnapshot) {
                if (wheelPickerState.currentIndexSnapshot in dataList.indices) {
                    onSelected(wheelPickerState.currentIndexSnapshot)
                }
            }
            // Two visible items of 48dp each, with an empty overlay.
            FVerticalWheelPicker(
                modifier = Modifier.fillMaxWidth(),
                itemCount = dataList.size,
                state = wheelPickerState,
                visibleItemCount = 2,
                itemSize = 48.dp,
                overlayDisplayDrawable = {},
                display = { i ->
                    if (wheelPickerState.currentIndexSnapshot == i) {
                        // The centered entry uses the onPrimaryContainer color at 18sp.
                        Text(
                            dataList.getOrElse(i) { "" },
                            style = TextStyle(
                                color = MaterialTheme.colorScheme.onPrimaryContainer,
                                fontSize = 18.sp,
                                fontWeight = FontWeight.W500
                            )
                        )
                    } else {
                        // The other entries are drawn at half opacity in the onTertiaryContainer
                        // color at 16sp.
                        Box(
                            Modifier.alpha(.5f),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                dataList.getOrElse(i) { "" },
                                style = TextStyle(
                                    color = MaterialTheme.colorScheme.onTertiaryContainer,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Normal
                                )
                            )
                        }
                    }
                },
                content = { i ->
                    if (wheelPickerState.currentIndexSnapshot == i) {
                        // Same styling as display, for the content slot.
                        Text(
                            dataList.getOrElse(i) { "" },
                            style = TextStyle(
                                color = MaterialTheme.colorScheme.onPrimaryContainer,
                                fontSize = 18.sp,
                                fontWeight = FontWeight.W500
                            )
                        )
                    } else {
                        // Same faded styling as the off-center display entries.
                        Box(
                            Modifier.alpha(.5f),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                dataList.getOrElse(i) { "" },
                                style = TextStyle(
                                    color = MaterialTheme.colorScheme.onTertiaryContainer,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Normal
                                )
                            )
                        }
                    }
                }
            )
        }
    }
}



/**
 * 通用滚轮选择对话框
 */
@Composable
fun WheelPickerDialog(
    dataList: List<String>,
    selectedIndex: Int = 0,
    onDismiss: () -> Unit,
    onConfirm: (Int) -> Unit
) {
    // The start index is passed to the wheel without clamping. This dialog also has no visible
    // flag, so it lives as long as the caller composes it.
    val state = rememberFWheelPickerState(initialIndex = selectedIndex)
    // Full-width dialog with a transparent backdrop box holding the bottom panel.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false, decorFitsSystemWindows = false
        )
    ) {
        // 滚轮弹窗：把 String 列表投影成可滚动选项，确认时只返回用户选中的索引。
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent)
        ) {
            // A 300dp rounded white panel at the bottom, laid out like CityDialog.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp)
                    .background(Color.White, RoundedCornerShape(16.dp))
                    .align(Alignment.BottomCenter),
                contentAlignment = Alignment.TopStart
            ) {
                // Cancel closes without calling onConfirm.
                DialogTextButton(
                    text = "取消",
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.onSecondaryContainer,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.W500
                    ),
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp)
                        .align(Alignment.TopStart),
                    onClick = onDismiss
                )
                // Confirm returns only the wheel's current index. Mapping it back to dataList is
                // left to the caller, then the dialog closes.
                DialogTextButton(
                    text = "确认",
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.W500
                    ),
                    modifier = Modifier
                        .padding(top = 16.dp, end = 16.dp)
                        .align(Alignment.TopEnd),
                    onClick = {
                        onConfirm.invoke(state.currentIndexSnapshot)
                        onDismiss.invoke()
                    }
                )
                // The 56dp top padding keeps the wheel clear of the button row.
                Column(
                    modifier = Modifier
                        .padding(top = 56.dp) // 间距56
                        .fillMaxSize(), // 占满整个区域
                    verticalArrangement = Arrangement.Center, // 垂直居中
                    horizontalAlignment = Alignment.CenterHorizontally // 水平居中
                ) {
                    // Both slots delegate to WheelPickerItem, so the selected look is defined in
                    // one place.
                    FVerticalWheelPicker(
                        modifier = Modifier.fillMaxWidth(),
                        itemCount = dataList.size,
                        state = state,
                        visibleItemCount = 2,
                        itemSize = 48.dp,
                        overlayDisplayDrawable = {},
                        display = { i ->
                            WheelPickerItem(text = dataList.getOrElse(i) { "" }, selected = state.currentIndexSnapshot == i)
                        },
                        content = { i ->
                            WheelPickerItem(text = dataList.getOrElse(i) { "" }, selected = state.currentIndexSnapshot == i)
                        }
                    )
                }
            }
        }
    }
}
/**
 * Draws one wheel entry: bold 18sp dark text when selected, otherwise 16sp text at half opacity.
 */
@Composable
fun WheelPickerItem(text: String, selected: Boolean) {
    // Selection is decided by the caller by comparing the wheel's current index with the entry
    // index.
    if (selected) {
        Text(
            text,
            style = TextStyle(
                color = Color(0xFF121E29),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        )
    } else {
        // The alpha sits on a wrapper box, so the fade applies to the whole entry.
        Box(modifier = Modifier.alpha(.5f), contentAlignment = Alignment.TopStart) {
            Text(
                text,
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onTertiaryContainer,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }
    }
}

/**
 * 可点击的文字按钮
 */
@Composable
fun DialogTextButton(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // clickable is chained after the caller's modifier, so padding passed in lies outside the tap
    // area. For example, Cancel with 16dp start padding responds only on the text itself.
    Box(modifier = modifier.clickable(onClick = onClick)) {
        Text(text, style = style)
    }
}

/**
 * Dialogs ui for book store
 *
 */

val focusWheelPickerOutlinedLambda = @Composable {
	// Focus band for the wheel with a 0.5dp outline in the theme's outline color.
	FWheelPickerFocusVertical(
		outlineWidth = 0.5.dp,
		outlineColor = MaterialTheme.colorScheme.outline
	);
};
/**
 * Same 0.5dp outlined focus band as the lambda above.
 */
val focusWheelPickerSecondLambda = @Composable {
	FWheelPickerFocusVertical(
		outlineWidth = 0.5.dp,
		outlineColor = MaterialTheme.colorScheme.outline
	);
};
/**
 * A third lambda with the identical 0.5dp outlined focus band.
 */
val focusWheelPickerFirstLambda = @Composable {
	FWheelPickerFocusVertical(
		outlineWidth = 0.5.dp,
		outlineColor = MaterialTheme.colorScheme.outline
	);
};
