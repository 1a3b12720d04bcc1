/*
 * Shows a bottom-sheet dialog for picking a date and a time slot, then hands the formatted choice
 * to a callback. BookStoreV2TimeSelectDialog wraps BookStoreV2TimeSelectDialogContent in a
 * full-screen Dialog. There, one animated fraction both fades the scrim and slides the sheet up.
 * The content asks BookStoreV2TimeSelection for the selectable dates and for one slot list per
 * date, and keeps the chosen date index and chosen slot in remembered state. It shows a date
 * column beside a slot column. Confirming joins the date at the selected index with the selected
 * slot through formatAppointmentTime and passes the result to onSelect.
 */
package com.bribelia.module_func_home.book_store_v2.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF000000
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFAFB6BF
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.eltetec.module_theme_mental.shape12_12_0_0
import com.eltetec.module_theme_mental.shape36
import com.eltetec.module_theme_mental.medium16
import com.eltetec.module_theme_mental.medium18
import com.eltetec.module_theme_mental.normal14
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_home.book_store_v2.utils.BookStoreV2TimeSelection

import java.time.LocalDate

/**
 * A tap on the scrim calls onDismiss, while taps inside the sheet are swallowed so they never
 * reach the scrim; the modifier parameter is applied to the sheet Column, not to the Dialog.
 */
@Composable
fun BookStoreV2TimeSelectDialog(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    timeLimit: String? = null,
    onDismiss: () -> Unit = { noOpDismiss() },
    onTimeSelected: (String) -> Unit = { ignoreSelectedTime(it) },
) {
    // Returning early takes the Dialog out of composition, which discards dialogVisible and the
    // animation state, so each new show replays the enter animation from the hidden values.
    if (!visible) return
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
    ) {
        // Starts false so the first frame uses the hidden target (fraction 1); flipping it in
        // LaunchedEffect after that frame makes animateFloatAsState run from 1 to 0 over 250 ms
        // instead of starting at the end value.
        val dialogVisible = remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            setDialogVisible(dialogVisible, true)
        }
        // 1 while hidden, 0 once shown: drives the scrim fade and the sheet slide-in
        val enterFraction = animateFloatAsState(
            targetValue = if (isDialogVisible(dialogVisible)) 0f else 1f,
            animationSpec = tween(250),
            label = "enterFraction",
        )
        // BottomCenter pins the sheet to the bottom edge, and the layer alpha (1 minus the
        // fraction) fades the scrim color in.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer { applyDialogAlpha(enterFraction, this) }
                .background(MaterialTheme.colorScheme.scrim)
                .noRippleClickable { onDismiss() },
            contentAlignment = Alignment.BottomCenter,
        ) {
            // The sheet is shifted down by the fraction times its own height, so at 1 it sits
            // fully below its resting place. The no-op click keeps taps on the sheet from
            // dismissing the dialog.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .graphicsLayer { applySlideTranslation(enterFraction, this) }
                    .clip(MaterialTheme.shapes.shape12_12_0_0)
                    .background(MaterialTheme.colorScheme.surface)
                    .noRippleClickable { noOpClick() },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                BookStoreV2TimeSelectDialogContent(
                    timeLimit = timeLimit,
                    onClose = onDismiss,
                    onSelect = onTimeSelected,
                )
            }
        }
    }
}

/**
 * Works without the Dialog, as the previews show; calling onClose does not change any state here,
 * so hiding is left to whoever owns visibility.
 */
@Composable
fun BookStoreV2TimeSelectDialogContent(
    modifier: Modifier = Modifier,
    timeLimit: String? = null,
    onClose: () -> Unit = { noOpClose() },
    onSelect: (String) -> Unit = { ignoreTimeSelection(it) },
) {
    // Built once for the life of this composable and not rebuilt when timeLimit changes, while
    // timeSlots are rebuilt from these same dates on every new timeLimit.
    val dates = remember { BookStoreV2TimeSelection.buildSelectableDates() }
    // Expected to hold one list per entry of dates, matched by index; a shorter result is
    // tolerated because every lookup is bounds-checked.
    val timeSlots = remember(timeLimit) {
        BookStoreV2TimeSelection.buildTimeSlots(dates, timeLimit)
    }
    // Index into dates, starting at the first date; it is not reset when timeSlots change.
    val selectedDateIndex = remember { mutableIntStateOf(0) }
    // Null means no slot is chosen, which disables the confirm button.
    val selectedTime = remember { mutableStateOf<String?>(null) }
    // derivedStateOf reads selectedDateIndex, so the slot list recomputes when the index changes,
    // and remember(timeSlots) replaces it when new slot lists arrive.
    val slotState = remember(timeSlots) {
        derivedStateOf {
            getSlotsForSelectedDate(timeSlots, selectedDateIndex)
        }
    }
    val dateListState = rememberLazyListState()
    val timeListState = rememberLazyListState()

    // A new date preselects its first slot and scrolls the time list back to the top
    LaunchedEffect(getSelectedIndex(selectedDateIndex), timeSlots) {
        // A date with no slots yields null from firstOrNull, which clears any earlier selection
        // and keeps confirm disabled.
        val index = getSelectedIndex(selectedDateIndex)
        setSelectedTime(
            selectedTime,
            timeSlots.getOrNull(index).orEmpty().firstOrNull(),
        )
        timeListState.scrollToItem(0)
    }

    // Fixed 472 dp sheet: a 54 dp header, the weighted list row taking the remaining height, then
    // the confirm area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(472.dp)
            .background(MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(54.dp),
        ) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = "选择到店时间",
                style = MaterialTheme.typography.medium16,
                color = MaterialTheme.colorScheme.colorFF000000,
            )
            // In the dialog, onClose is the same onDismiss that the scrim uses.
            Icon(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp)
                    .size(24.dp)
                    .clickable(onClick = onClose),
                imageVector = Icons.Filled.Close,
                contentDescription = "关闭",
                tint = MaterialTheme.colorScheme.colorFF121E29,
            )
        }
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Width comes before fillMaxSize, so the date column stays 128 dp wide and only
            // stretches to the full height.
            LazyColumn(
                modifier = Modifier
                    .width(128.dp)
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background),
                state = dateListState,
            ) {
                addDateItems(dates, selectedDateIndex, this)
            }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, end = 16.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // An empty list for the chosen date, including an index past the end of timeSlots,
                // shows a no-slots-left message instead of the slot list.
                if (getSlotList(slotState).isEmpty()) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = "当天已无可预约时段",
                            style = MaterialTheme.typography.normal14,
                            color = MaterialTheme.colorScheme.colorFF6A727B,
                        )
                    }
                } else {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = timeListState,
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        addTimeItems(slotState, selectedTime, this)
                    }
                }
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 5.dp, end = 16.dp, bottom = 16.dp)
                .navigationBarsPadding(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The button reacts only while a slot is selected; the grey background marks the
            // disabled state.
            val canSelect = getSelectedTime(selectedTime) != null
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .clip(MaterialTheme.shapes.shape36)
                    .background(
                        if (canSelect) {
                            MaterialTheme.colorScheme.primary
                        } else {
                            MaterialTheme.colorScheme.colorFFAFB6BF
                        },
                    )
                    .clickable(enabled = canSelect, onClick = {
                        confirmSelection(dates, onSelect, selectedTime, selectedDateIndex)
                    }),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "确定",
                    style = MaterialTheme.typography.medium18,
                    color = MaterialTheme.colorScheme.colorFFFFFFFF,
                )
            }
        }
    }
}

/**
 * Returns the lists at the selected index or an empty list when it is out of range; for example,
 * index 3 with only 2 lists gives empty.
 */
private fun getSlotsForSelectedDate(
    slotsByDate: List<List<String>>,
    index: MutableIntState,
): List<String> {
    val current = getSelectedIndex(index)
    return if (current in slotsByDate.indices) slotsByDate[current] else emptyList()
}

private fun getSlotList(state: State<List<String>>): List<String> = state.value

private fun addDateItems(
    dates: List<LocalDate>,
    selectedDateIndex: MutableIntState,
    scope: LazyListScope,
) {
    // Rows are keyed by the date text, so dates must not repeat or LazyColumn rejects the
    // duplicate key.
    scope.items(
        count = dates.size,
        key = { index -> formatDateItem(index, dates[index]) },
    ) { index ->
        dateItemContent(
            dates = dates,
            selectedDateIndex = selectedDateIndex,
            index = index,
        )
    }
}

/**
 * The key is the date's ISO-8601 text, in yyyy-MM-dd form.
 */
private fun formatDateItem(
    index: Int,
    date: LocalDate,
): String = date.toString()

/**
 * The selected row takes the surface color so it merges with the slot panel beside it. Tapping
 * sets the index, which recomputes the slot list and runs the effect that preselects that date's
 * first slot. The label is the raw ISO date text.
 */
@Composable
private fun dateItemContent(
    dates: List<LocalDate>,
    selectedDateIndex: MutableIntState,
    index: Int,
) {
    val selected = getSelectedIndex(selectedDateIndex) == index
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(54.dp)
            .background(
                if (selected) {
                    MaterialTheme.colorScheme.surface
                } else {
                    MaterialTheme.colorScheme.background
                },
            )
            .clickable { setSelectedIndex(selectedDateIndex, index) },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = dates[index].toString(),
            style = MaterialTheme.typography.normal14,
            color = MaterialTheme.colorScheme.colorFF000000,
        )
    }
}

/**
 * The derived slot list is read when the list content is built, so the time list is rebuilt
 * whenever the selected date changes. Slot strings serve as keys, so one date's list must not
 * contain the same slot twice.
 */
private fun addTimeItems(
    slotState: State<List<String>>,
    selectedTime: MutableState<String?>,
    scope: LazyListScope,
) {
    val slots = getSlotList(slotState)
    scope.items(
        count = slots.size,
        key = { index -> timeItemKey(index, slots[index]) },
    ) { index ->
        timeItemContent(
            slots = slots,
            selectedTime = selectedTime,
            index = index,
        )
    }
}

private fun timeItemKey(index: Int, time: String): String = time

@Composable
private fun timeItemContent(
    slots: List<String>,
    selectedTime: MutableState<String?>,
    index: Int,
) {
    // Selection is matched by slot text, not by position, so a highlight survives only while
    // selectedTime equals this slot's string.
    val time = slots[index]
    val selected = getSelectedTime(selectedTime) == time
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .clip(MaterialTheme.shapes.shape36)
            .background(
                if (selected) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.background
                },
            )
            .clickable { setSelectedTime(selectedTime, time) },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = time,
            style = MaterialTheme.typography.normal14,
            color = if (selected) {
                MaterialTheme.colorScheme.colorFFFFFFFF
            } else {
                MaterialTheme.colorScheme.colorFF000000
            },
        )
    }
}

/**
 * Returns without calling onSelect when no slot is chosen or the index lies outside dates. It does
 * not close the dialog either.
 */
private fun confirmSelection(
    dates: List<LocalDate>,
    onSelect: (String) -> Unit,
    selectedTime: MutableState<String?>,
    selectedDateIndex: MutableIntState,
) {
    val time = getSelectedTime(selectedTime) ?: return
    val selectedDate = dates.getOrNull(getSelectedIndex(selectedDateIndex)) ?: return
    onSelect(BookStoreV2TimeSelection.formatAppointmentTime(selectedDate, time))
}

/**
 * For example, fraction 0.25 gives alpha 0.75, so the scrim is three quarters of the way in.
 */
private fun applyDialogAlpha(
    enterFraction: State<Float>,
    scope: GraphicsLayerScope,
) {
    scope.alpha = 1f - getEnterFraction(enterFraction)
}

/**
 * Uses the layer's measured height; at fraction 0.25 with the 472 dp sheet, the sheet sits 118 dp
 * below its resting place.
 */
private fun applySlideTranslation(
    enterFraction: State<Float>,
    scope: GraphicsLayerScope,
) {
    scope.translationY = getEnterFraction(enterFraction) * scope.size.height
}

/**
 * Plain accessors over the state objects; reads made through them inside composition, a graphics
 * layer or derivedStateOf are still tracked like direct .value reads.
 */
private fun getSelectedIndex(state: MutableIntState): Int = state.intValue

private fun setSelectedIndex(state: MutableIntState, value: Int) {
    state.intValue = value
}

private fun getSelectedTime(state: MutableState<String?>): String? = state.value

private fun setSelectedTime(state: MutableState<String?>, value: String?) {
    state.value = value
}

private fun isDialogVisible(state: MutableState<Boolean>): Boolean = state.value

private fun setDialogVisible(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun getEnterFraction(state: State<Float>): Float = state.value

/**
 * Do-nothing defaults for callers that pass no callbacks, also used by the previews.
 */
private fun noOpDismiss() = Unit

private fun noOpClick() = Unit

private fun noOpClose() = Unit

private fun ignoreSelectedTime(time: String) = Unit

private fun ignoreTimeSelection(time: String) = Unit

/**
 * Renders the content alone, with timeLimit null.
 */
@DevicePreviews
@Composable
private fun BookStoreV2TimeSelectDialogPreview() {
    AppTheme {
        BookStoreV2TimeSelectDialogContent(
            timeLimit = null,
            onClose = ::noOpClose,
            onSelect = ::ignoreTimeSelection,
        )
    }
}

/**
 * Renders the content with a JSON timeLimit string, which buildTimeSlots receives unchanged.
 */
@DevicePreviews
@Composable
private fun BookStoreV2TimeSelectDialogNoHoursPreview() {
    AppTheme {
        BookStoreV2TimeSelectDialogContent(
            timeLimit = "[{\"afterTime\":true,\"openHour\":\"08:00\",\"closeHour\":\"19:00\",\"gapWeek\":[]}]",
            onClose = ::noOpClose,
            onSelect = ::ignoreTimeSelection,
        )
    }
}
