/*
 * Shows the screen reached when a free clinic's slots are gone, where the user picks a preferred
 * weekday, a time slot and an optional note for the next event. The page asks
 * FreeClinicalViewModel to load the form on entry. Once freeApplyFullUiData holds the form,
 * ApplyContentBox draws its first three records, keeps the chosen options in local Compose state
 * and passes every change to onSelectionChanged through a LaunchedEffect. That function writes the
 * required choices into the view model's submitMap and sets the file-level validationError.
 * onSubmitClick checks that message, adds the note and calls submitFreeForm, and a successful
 * submit shows a dialog whose dismissal finishes the activity.
 */
package com.bribelia.module_func_home.free_clinical.compose_ui

import android.text.TextUtils
import androidx.activity.compose.LocalActivity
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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.bribelia.module_func_home.free_clinical.compose_widget.ApplyTimeUseDialog
import com.bribelia.module_func_home.free_clinical.compose_widget.BoxItem
import com.bribelia.module_func_home.free_clinical.compose_widget.UnifiedTimeSlotGrid
import com.bribelia.module_func_home.free_clinical.mvvm.viewmodel.FreeClinicalViewModel
import com.bribelia.module_resource.ComposeColors
import com.hjq.toast.Toaster

@Composable
fun FreeMedicalApplyFailPage(
    freeClinicalViewModel: FreeClinicalViewModel
) {

    // Keyed on Unit, so the form load runs once when the page enters composition, not on each
    // recomposition; ApplyContentBox draws nothing until the loaded data arrives.
    LaunchedEffect(Unit) {
        freeClinicalViewModel.fullApplyInfo()
    }

    // The gradient box is drawn first and the Column on top of it, so the gradient sits behind the
    // back button and the top of the form.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ComposeColors.mrColorF6F6F6)
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {

        TopBackgroundBox()

        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            TopBackButton()

            // weight(1f) gives the form all the height left after the back bar and the 60dp bottom
            // bar, which keeps the submit button at the bottom of the screen.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(start = 12.dp, end = 12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                ContentBox(
                    freeClinicalViewModel = freeClinicalViewModel
                )
            }

            FailBottomButton(
                freeClinicalViewModel = freeClinicalViewModel
            )
        }
    }
}

@Composable
fun TopBackgroundBox() {
    // A 375dp vertical gradient with no content, used only as the backdrop behind the upper part
    // of the page.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(375.dp)
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color(0xFFD8FFFD),
                        Color(0xFFF4F3F8),
                    )
                )
            )
    )
}

@Composable
fun TopBackButton() {
    // The click only flips this flag; the next recomposition then reads LocalActivity and finishes
    // the hosting activity, and nothing happens when no activity is provided.
    var finishPage by remember { mutableStateOf(false) }
    if (finishPage) {
        val activity = LocalActivity.current
        activity?.finish()
    }

    Box(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxWidth()
            .height(44.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // A 56x44dp touch target at the start of the bar, larger than the icon it centers.
        Box(
            modifier = Modifier
                .size(
                    width = 56.dp,
                    height = 44.dp
                )
                .clickable { finishPage = true }
                .align(Alignment.CenterStart),
            contentAlignment = Alignment.Center
        ) {
            AsyncImage(
                model = com.bribelia.module_business_base.R.drawable.bbc_icon_back,
                contentDescription = "page back",
                contentScale = ContentScale.Fit
            )
        }
    }
}

@Composable
fun FailBottomButton(
    freeClinicalViewModel: FreeClinicalViewModel
) {
    // A 60dp white bar holding the submit button, placed last in the Column so it sits below the
    // weighted form area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // Same flag-then-finish pattern as TopBackButton, here set when the success dialog is
        // dismissed.
        var finishPage by remember { mutableStateOf(false) }
        if (finishPage) {
            val activity = LocalActivity.current
            activity?.finish()
        }

        var showApplyIncenceDialog by remember { mutableStateOf(false) }
        // Becomes true only from the submit success callback, so the dialog appears after
        // submitFreeForm reports success and never after a validation toast.
        if (showApplyIncenceDialog) {
            // Dismissing sets finishPage as well as hiding the dialog, so closing the dialog also
            // closes the page on the following recomposition.
            ApplyTimeUseDialog(
                title = "提交成功",
                message = "下次义诊活动会第一时间给您发送短信，请您关注短信消息。",
                chooseOtherText = "我知道了",
                visible = true,
                onDismiss = {
                    finishPage = true
                    showApplyIncenceDialog = false
                },
            )
        }

        // onSubmitClick does the validation and the form submission; this button only supplies the
        // callback that opens the dialog.
        TextButton(
            onClick = {
                onSubmitClick(
                    viewModel = freeClinicalViewModel,
                    onSubmitComplete = {
                        showApplyIncenceDialog = true
                    }
                )
            },
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .fillMaxWidth()
                .height(44.dp),
            shape = RoundedCornerShape(36.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = ComposeColors.gxBtnPrimaryColor,
                contentColor = Color.White,
            )
        ) {
            Text(
                text = "提交",
                fontSize = 18.sp
            )
        }
    }
}

/**
 * A centered, fixed 200x44dp primary button placed 54dp below the preceding content; the caller
 * supplies its label and click action.
 */
@Composable
fun BackIndexButtonBox(
    buttonText: String,
    btnClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .padding(top = 54.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopCenter
    ) {
        TextButton(
            onClick = btnClick,
            modifier = Modifier.size(
                width = 200.dp,
                height = 44.dp
            ),
            shape = RoundedCornerShape(36.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = ComposeColors.gxBtnPrimaryColor,
                contentColor = Color.White,
            )
        ) {
            Text(
                text = buttonText,
                fontSize = 18.sp
            )
        }
    }
}

/**
 * Stacks the static sold-out notice above the form and routes form changes into the view model.
 */
@Composable
fun ContentBox(
    freeClinicalViewModel: FreeClinicalViewModel
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FailFaceBox()
        // Both grids run in single-select mode here, so onSelectionChanged gets its real input
        // from the two single-value arguments while the list arguments stay empty. The lambda
        // follows ApplyContentBox's invoke order: the second value is the selected time slot and
        // the third is the selected weekday.
        ApplyContentBox(
            freeClinicalViewModel = freeClinicalViewModel,
            weekMulti = false,
            timeSlotMulti = false
        ) { selectedWeeks, dayTimeValue, weekTimeValue, selectedTimeSlots ->
            // 这里可以处理状态变化
            onSelectionChanged(
                model = freeClinicalViewModel,
                weeks = selectedWeeks,
                dayTimeValue = dayTimeValue,
                weekTimeValue = weekTimeValue,
                timeSlots = selectedTimeSlots
            )
        }
    }
}

@Composable
fun FailFaceBox() {
    // A static notice with an icon, a bold headline and a centered two-line explanation; it reads
    // no state.
    Column(
        modifier = Modifier
            .padding(top = 22.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AsyncImage(
            model = com.bribelia.module_resource.R.drawable.mr_fail_face,
            contentDescription = "page fail",
            contentScale = ContentScale.Fit,
            modifier = Modifier.size(64.dp)
        )

        Text(
            modifier = Modifier
                .padding(top = 12.dp)
                .align(Alignment.CenterHorizontally),
            text = "号源已抢光",
            color = ComposeColors.gxTextPrimaryColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )

        Text(
            modifier = Modifier
                .padding(top = 12.dp)
                .align(Alignment.CenterHorizontally),
            text = "填写您通常方便的时间\n下次义诊活动第一时间短信通知您～",
            color = ComposeColors.mr121E29,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )

    }
}

/**
 * Draws the form from the first three records of freeApplyFullUiData: record 0 as a 4-column
 * weekday grid, record 1 as a 2-column time slot grid, and record 2 as a label plus a text field
 * using its placeholder. weekMulti and timeSlotMulti choose, per grid, between a toggled single id
 * and a list of ids. function receives (weekday list, single time slot, single weekday, time slot
 * list) after every change.
 */
@Composable
fun ApplyContentBox(
    freeClinicalViewModel: FreeClinicalViewModel,
    weekMulti: Boolean = true,
    timeSlotMulti: Boolean = false,
    function: ((List<String>, String?, String?, List<String>) -> Unit)? = null
) {

    // These states are remembered before the early returns below, so they are created even while
    // the data is still null and keep their values across later recompositions.
    val weekSelections = remember { mutableStateOf<List<String>>(emptyList()) }
    val selectedTimeSlot = remember { mutableStateOf<String?>(null) }
    val selectedWeek = remember { mutableStateOf<String?>(null) }
    val timeSlotSelections = remember { mutableStateOf<List<String>>(emptyList()) }

    // Collecting with lifecycle awareness makes new form data trigger recomposition; until the
    // data is non-null with at least three records, the function returns and draws nothing.
    val applyInfoResponse = freeClinicalViewModel.freeApplyFullUiData.collectAsStateWithLifecycle().value
    if (applyInfoResponse == null) {
        return
    }
    val applyInfoResponseRecordList = applyInfoResponse.form
    if (applyInfoResponseRecordList == null) {
        return
    }
    if (applyInfoResponseRecordList.size < 3) {
        return
    }

    val firstRecord = applyInfoResponseRecordList[0]
    val secondRecord = applyInfoResponseRecordList[1]
    val thirdRecord = applyInfoResponseRecordList[2]

    val titleEntity_1 = firstRecord.title
    val titleEntity_2 = secondRecord.title
    val titleEntity_3 = thirdRecord.title
    val titleEntity_3_content = thirdRecord.placeholder

    // remember has no key here, so each option list is built once, from the form seen on the first
    // composition that passes the guards, and later form updates do not rebuild it. Each BoxItem's
    // id is its position: the third option gets id 2 and globalId "2", and the server-side id goes
    // to leftDesc.
    val firstRecordValueList = remember {
        firstRecord.value?.mapIndexed { index, item ->
            BoxItem(
                id = index,
                globalId = index.toString(),
                titleDesc = item.name,
                leftDesc = item.id
            )
        } ?: emptyList()
    }

    val secondRecordValueList = remember {
        secondRecord.value?.mapIndexed { index, item ->
            BoxItem(
                id = index,
                globalId = index.toString(),
                titleDesc = item.name,
                leftDesc = item.id
            )
        } ?: emptyList()
    }

    // Reading the states here subscribes this composable to them. Using them as keys restarts the
    // effect whenever any selection changes. It also runs once at first composition with empty
    // selections, which sets the initial validation message.
    LaunchedEffect(
        getWeekSelections(weekSelections),
        getSelectedTimeSlot(selectedTimeSlot),
        getSelectedWeek(selectedWeek),
        getTimeSlotSelections(timeSlotSelections)
    ) {
        // The argument order is weekday list, time slot, weekday, time slot list, so receivers
        // must map the values by position.
        function?.invoke(
            getWeekSelections(weekSelections),
            getSelectedTimeSlot(selectedTimeSlot),
            getSelectedWeek(selectedWeek),
            getTimeSlotSelections(timeSlotSelections)
        )
    }

    Column(
        modifier = Modifier
            .padding(top = 24.dp)
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(12.dp)),
        verticalArrangement = Arrangement.Top
    ) {

        // 星期列表 - 可能多选
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "* ",
                color = Color(0xFFFF3636),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = "${titleEntity_1}${if (weekMulti) "（可多选）" else ""}",
                color = Color(0xFF121E29),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 16.sp
            )
        }
        Box(
            modifier = Modifier
                .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                .fillMaxWidth()
        ) {
            // In single mode the grid gets the current weekday id and the toggle handler; in multi
            // mode it gets the selected list and onSlotSelected instead. onTimeSlotSelected is
            // passed in both modes, but onWeekSingleSelect ignores calls while weekMulti is true.
            UnifiedTimeSlotGrid(
                boxItemList = firstRecordValueList,
                columnCount = 4,
                selectedTime = if (!weekMulti) getSelectedWeek(selectedWeek) else null,
                onTimeSlotSelected = { itemId ->
                    onWeekSingleSelect(
                        multi = weekMulti,
                        state = selectedWeek,
                        itemId = itemId,
                        items = firstRecordValueList
                    )
                },
                cachedItems = if (weekMulti) getWeekSelections(weekSelections) else null,
                onSlotSelected = if (!weekMulti) null else { itemId, isSelected ->
                    onWeekMultiSelect(
                        multi = weekMulti,
                        state = weekSelections,
                        itemId = itemId,
                        isSelected = isSelected,
                        items = firstRecordValueList
                    )
                }
            )
        }

        // 时间段 - 单选
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 28.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "* ",
                color = Color(0xFFFF3636),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = "${titleEntity_2}${if (timeSlotMulti) "（可多选）" else ""}",
                color = Color(0xFF121E29),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 16.sp
            )
        }
        Box(
            modifier = Modifier
                .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                .fillMaxWidth()
        ) {
            // Same wiring as the weekday grid, driven by timeSlotMulti and the time slot states.
            UnifiedTimeSlotGrid(
                boxItemList = secondRecordValueList,
                columnCount = 2,
                selectedTime = if (!timeSlotMulti) getSelectedTimeSlot(selectedTimeSlot) else null,
                onTimeSlotSelected = { itemId ->
                    onTimeSlotSingleSelect(
                        multi = timeSlotMulti,
                        state = selectedTimeSlot,
                        itemId = itemId,
                        items = secondRecordValueList
                    )
                },
                cachedItems = if (timeSlotMulti) getTimeSlotSelections(timeSlotSelections) else null,
                onSlotSelected = if (!timeSlotMulti) null else { itemId, isSelected ->
                    onTimeSlotMultiSelect(
                        multi = timeSlotMulti,
                        state = timeSlotSelections,
                        itemId = itemId,
                        isSelected = isSelected,
                        items = secondRecordValueList
                    )
                }
            )
        }

        // 补充说明 - 输入框
        Text(
            text = "$titleEntity_3",
            modifier = Modifier.padding(start = 16.dp, top = 28.dp),
            color = Color(0xFF121E29),
            fontSize = 14.sp,
            lineHeight = 14.sp
        )

        // 填写目标
        EditScreen("$titleEntity_3_content", freeClinicalViewModel)

        Spacer(
            modifier = Modifier
                .height(16.dp)
                .fillMaxWidth()
        )

    }
}

/*-----------------------------------------  初始化更改星期 多选 状态 ------------------------------------------*/
private fun onWeekMultiSelect(
    multi: Boolean,
    state: MutableState<List<String>>,
    itemId: String,
    isSelected: Boolean,
    items: List<BoxItem>
) {
    // Adding uses list plus, which appends even an id that is already present; removing uses list
    // minus, which drops only the first occurrence. For example, ["0"] becomes ["0", "2"] when "2"
    // is selected, and then ["2"] when "0" is deselected. Writing a new list into the state is
    // what triggers recomposition and the LaunchedEffect.
    if (multi) {
        val currentList = getWeekSelections(state)
        setWeekSelections(
            state, if (isSelected) {
                currentList + itemId
            } else {
                currentList - itemId
            }
        )

        // 当前所有选中
        val selectedIds = getWeekSelections(state)
        // Maps each selected id back to its option name by comparing it with BoxItem.id as a
        // string, skipping ids with no match; the result feeds only the log line.
        val selectTitles = selectedIds.mapNotNull { id ->
            items.firstOrNull { it.id.toString() == id }?.titleDesc
        }
        println("选中的星期（多选）: $selectTitles")
    }
}

/**
 * A plain read of the state; when called during composition, it registers the caller as a reader,
 * so later writes recompose that caller.
 */
private fun getWeekSelections(state: MutableState<List<String>>): List<String> {
    return state.value
}

private fun setWeekSelections(
    state: MutableState<List<String>>,
    list: List<String>
) {
    state.value = list
}

/*-----------------------------------------  初始化更改星期 单选 状态 ------------------------------------------*/
private fun onWeekSingleSelect(
    multi: Boolean,
    state: MutableState<String?>,
    itemId: String,
    items: List<BoxItem>
) {
    // Tapping the selected weekday clears it, and tapping any other weekday replaces it: with "1"
    // selected, tapping "1" gives null and tapping "3" gives "3".
    if (!multi) {
        val currentSelected = getSelectedWeek(state)
        setSelectedWeek(
            state,
            if (currentSelected == itemId) null else itemId
        )

        val selectedId = getSelectedWeek(state)
        val selectTitles = if (selectedId != null) {
            items.firstOrNull { it.id.toString() == selectedId }?.titleDesc
        } else {
            null
        }

        println("选中的星期（单选）: $selectTitles")
    }
}

private fun getSelectedWeek(state: MutableState<String?>): String? {
    return state.value
}

/**
 * mutableStateOf uses structural equality by default, so writing a value equal to the current one
 * causes no recomposition and does not restart the effect.
 */
private fun setSelectedWeek(
    state: MutableState<String?>,
    string: String?,
) {
    state.value = string
}

/*-----------------------------------------  初始化更改时间段 多选 状态 ------------------------------------------*/
private fun onTimeSlotMultiSelect(
    multi: Boolean,
    state: MutableState<List<String>>,
    itemId: String,
    isSelected: Boolean,
    items: List<BoxItem>
) {
    // Same add/remove rule as onWeekMultiSelect, applied to the time slot list.
    if (multi) {
        val currentList = getTimeSlotSelections(state)
        setTimeSlotSelections(
            state, if (isSelected) {
                currentList + itemId
            } else {
                currentList - itemId
            }
        )

        val selectedIds = getTimeSlotSelections(state)
        val selectedTitles = selectedIds.mapNotNull { id ->
            items.firstOrNull { it.id.toString() == id }?.titleDesc
        }

        println("选中的时间段（多选）: $selectedTitles")
    }
}

private fun getTimeSlotSelections(state: MutableState<List<String>>): List<String> {
    return state.value
}

private fun setTimeSlotSelections(
    state: MutableState<List<String>>,
    list: List<String>
) {
    state.value = list
}

/*-----------------------------------------  初始化更改时间段 单选 状态 ------------------------------------------*/
private fun onTimeSlotSingleSelect(
    multi: Boolean,
    state: MutableState<String?>,
    itemId: String,
    items: List<BoxItem>
) {
    // Same toggle rule as onWeekSingleSelect: tapping the current slot again clears the selection
    // to null.
    if (!multi) {
        val currentSelected = getSelectedTimeSlot(state)
        setSelectedTimeSlot(
            state, if (currentSelected == itemId) null else itemId
        )

        val selectedId = getSelectedTimeSlot(state)
        val selectedTitle = if (selectedId != null) {
            items.firstOrNull { it.id.toString() == selectedId }?.titleDesc
        } else {
            null
        }

        println("选中的时间段（单选）: $selectedTitle")
    }
}

private fun getSelectedTimeSlot(state: MutableState<String?>): String? {
    return state.value
}

private fun setSelectedTimeSlot(
    state: MutableState<String?>,
    string: String?,
) {
    state.value = string
}

/*-----------------------------------------  星期和时间段选择改变的回调 ------------------------------------------*/
var validationError = "请选择就诊时间"

/**
 * Called from ApplyContentBox's LaunchedEffect after each selection change. It copies the option
 * ids of required records 0 and 1 into model.submitMap and updates validationError, which
 * onSubmitClick reads. Because validationError is declared at file level, every instance of the
 * page shares it, and it keeps its value until this function runs again.
 */
private fun onSelectionChanged(
    model: FreeClinicalViewModel,
    weeks: List<String>, // 多选的星期
    dayTimeValue: String?, // 单选的时间段
    weekTimeValue: String?, // 单选的星期
    timeSlots: List<String> // 多选的时间段
) {
    println("星期单选: $weekTimeValue, 时间段单选: $dayTimeValue")

    // Reads the flow's current value directly instead of a collected state; with the same guards
    // as ApplyContentBox, nothing is written while fewer than three records exist.
    val applyInfoResponse = model.freeApplyFullUiData.value
    if (applyInfoResponse == null) {
        return
    }
    val applyInfoResponseRecordList = applyInfoResponse.form
    if (applyInfoResponseRecordList == null) {
        return
    }
    if (applyInfoResponseRecordList.size < 3) {
        return
    }

    // 星期和时间段取选中项，未选时取第一项
    val weekValueId =
        applyInfoResponseRecordList[0].value?.get(weekTimeValue?.toInt() ?: 0)?.id
    // Each selection is the option's index as a string, parsed back with toInt(). With no
    // selection, index 0 is used, so a required field gets the first option's id: weekday "2"
    // yields value[2].id, and null yields value[0].id. This expects a numeric index within range,
    // and a non-empty option list when nothing is selected.
    val timeValueId =
        applyInfoResponseRecordList[1].value?.get(dayTimeValue?.toInt() ?: 0)?.id

    // 填充空余字段
    val firstRecord = applyInfoResponseRecordList[0]
    // Only records with must == true are written, and a null must counts as not required. A null
    // key or id is stored as an empty string, and each call overwrites the earlier entry for that
    // key.
    if (firstRecord.must == true) {
        model.submitMap.put(firstRecord.key ?: "", weekValueId ?: "")
    }

    // 填充空余字段
    val secondRecord = applyInfoResponseRecordList[1]
    if (secondRecord.must == true) {
        model.submitMap.put(secondRecord.key ?: "", timeValueId ?: "")
    }

    // 判断必填字段
    if (weekTimeValue?.isNotEmpty() == true) {
        // Only the single-select values are checked. A weekday and a slot together clear the
        // message, a weekday without a slot asks for the slot, and a missing weekday asks for the
        // time whatever the slot. The first-option fallback written above does not count as a
        // choice here.
        if (dayTimeValue?.isNotEmpty() == true) {
            validationError = ""
        } else {
            validationError = "请选择就诊时间段"
        }
    } else {
        validationError = "请选择就诊时间"
    }

}

/*-----------------------------------------  EditText ------------------------------------------*/
@Composable
fun EditScreen(
    hintDesc: String,
    freeClinicalViewModel: FreeClinicalViewModel
) {
    var inputText by remember { mutableStateOf("") }

    // This assignment runs on every recomposition, so submitHolderText follows the text after each
    // keystroke; onSubmitClick reads the note from the view model, not from this state.
    freeClinicalViewModel.submitHolderText = inputText

    CustomEditText(
        hintDesc = hintDesc,
        value = inputText,
        onValueChange = { newText ->
            inputText = newText
        },
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    )
}

/**
 * A stateless field that shows value and reports edits through onValueChange, so the caller owns
 * the text state, as EditScreen does.
 */
@Composable
fun CustomEditText(
    hintDesc: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(Color(0xFFF6F6F6))
    ) {
        // The hint is drawn under the input only while value is empty. innerTextField has to be
        // invoked inside decorationBox for the typed text and the cursor to appear.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 12.dp),
            textStyle = TextStyle(
                color = Color.Black,
                fontSize = 13.sp
            ),
            singleLine = true,
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // 显示placeholder
                    if (value.isEmpty()) {
                        Text(
                            text = hintDesc,
                            color = Color(0xFFCDD0D4),
                            fontSize = 13.sp
                        )
                    }
                    // 显示实际的输入框内容
                    innerTextField()
                }
            }
        )
    }
}

// extension FreeMedicalApplyFailPage
/*-----------------------------------------  extension ------------------------------------------*/
private fun onSubmitClick(
    viewModel: FreeClinicalViewModel,
    onSubmitComplete: (() -> Unit)?
) {
    // TextUtils.isEmpty is true for null or "". Any pending message from onSelectionChanged is
    // therefore shown as a toast and stops the submit before anything is added or sent.
    if (!TextUtils.isEmpty(validationError)) {
        Toaster.showShort(validationError)
        return
    }

    // submitMap belongs to the view model, so the entries written by earlier selection changes and
    // earlier submits are all sent together in the body below.
    val applyInfoResponse = viewModel.freeApplyFullUiData.value
    if (applyInfoResponse != null) {
        val applyInfoResponseRecordList = applyInfoResponse.form
        if (applyInfoResponseRecordList != null) {
            if (applyInfoResponseRecordList.size >= 3) {
                // 填充空余字段
                val thirdRecord = applyInfoResponseRecordList.get(2)
                // The note goes under the third record's key only when it is non-empty, and an
                // empty note leaves any entry submitMap already holds for that key. Unlike records
                // 0 and 1, this record's must flag is not checked.
                if (!TextUtils.isEmpty(viewModel.submitHolderText)) {
                    viewModel.submitMap.put(
                        thirdRecord.key ?: "",
                        viewModel.submitHolderText
                    )
                }
            }
        }
    }

    // 提交
    viewModel.submitFreeForm(
        body = viewModel.submitMap,
        successBlock = { onSubmitSuccess(onSubmitComplete) },
    )
}

/**
 * Runs as submitFreeForm's successBlock; in FailBottomButton the callback opens the confirmation
 * dialog, and a null callback does nothing.
 */
private fun onSubmitSuccess(
    onSubmitComplete: (() -> Unit)?
) {
    onSubmitComplete?.invoke()
}
