/*
 * Shows a bottom-sheet dialog where the user records a daily task answer of one of two kinds: a
 * phone-usage check-in or a free-text reflection. The answer is returned as a JsonObject.
 * XinYaRecordTaskSheetHost picks the sheet kind from the task and wraps the matching body in a
 * shared dimmed dialog. Each body seeds its local state from any answer already stored on the
 * task. The check-in body keeps hour and minute in step with two vertical pager wheels, along with
 * a duration mode, a scenario set and an optional note; the reflection body keeps one text value.
 * Nothing is saved or closed here: submitting only calls onSubmit, and removing the sheet is left
 * to the caller through onDismiss.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.google.gson.JsonObject
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF121E29
import com.bribelia.module_business_base.compose_widget.FlowLayout
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_discover.data.models.DailyTask
import com.bribelia.module_func_discover.data.models.XINYA_CHECKIN_SCENARIO_OPTIONS
import com.bribelia.module_func_discover.data.models.XinYaCheckinAnswerPrefill
import com.bribelia.module_func_discover.data.models.XinYaRecordTaskKind
import com.bribelia.module_func_discover.data.models.XinYaTaskAnswerContent
import com.bribelia.module_func_discover.data.models.buildCheckinRecordAnswerJson
import com.bribelia.module_func_discover.data.models.buildReflectionRecordAnswerJson
import com.bribelia.module_func_discover.data.models.inferXinYaRecordTaskKind
import com.bribelia.module_func_discover.data.models.parseCheckinAnswerPrefill
import com.bribelia.module_func_discover.data.models.parseReflectionAnswerPrefill
import com.bribelia.module_func_discover.data.models.shouldShowOtherScenarioInput
import com.bribelia.module_resource.ComposeColors
import com.bribelia.module_resource.R.drawable
import com.hjq.toast.Toaster
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Used both as the general padding and as the corner radius of the sheet's top edges, so changing
 * it reshapes the sheet as well as the spacing.
 */
private val standardSpacing = 16.dp
/**
 * Colors for the wheel's highlight band and for the centered versus off-center digits in
 * TimeWheelColumn.
 */
private val wheelBackgroundColor = Color(0xFFF0F2F5)
private val selectedTextColor = Color(0xFF121E29)
private val unselectedTextColor = Color(0xFFBBBBBB)
private val wheelItemHeight = 34.dp
private val wheelHeight = 160.dp
/**
 * Pads the pager so the first and last pages can still sit in the middle of the wheel: (160 - 34)
 * / 2 = 63dp above and below. The centered 34dp slot then lines up with the highlight band drawn
 * in TimeWheelColumn. Changing wheelItemHeight or wheelHeight keeps the two aligned because both
 * derive from these values.
 */
private val wheelContentPadding = PaddingValues(vertical = (wheelHeight - wheelItemHeight) / 2)

@Composable
fun XinYaRecordTaskSheetHost(
    task: DailyTask.Task,
    onDismiss: () -> Unit,
    onSubmit: (task: DailyTask.Task, taskAnswer: JsonObject) -> Unit,
) {
    // The kind is remembered per taskId and content type, so it is only re-inferred when one of
    // those changes. Other field changes on the same task keep the earlier choice.
    val taskKind = remember(task.taskId, task.taskContent?.type) { inferTaskKind(task) }
    // The when has no else branch, so adding a SheetKind value will not compile until it gets a
    // sheet here.
    when (taskKind) {
        SheetKind.Checkin -> XinYaCheckinRecordSheet(task = task, onDismiss = onDismiss, onSubmit = onSubmit)
        SheetKind.Reflection -> XinYaReflectionRecordSheet(task = task, onDismiss = onDismiss, onSubmit = onSubmit)
    }
}

/** 记录任务弹层的种类：签到 / 反思 */
private enum class SheetKind { Checkin, Reflection }

/**
 * Maps the model's XinYaRecordTaskKind one-to-one onto the private SheetKind. With no else branch,
 * a new model kind must be mapped here before this compiles.
 */
private fun inferTaskKind(task: DailyTask.Task): SheetKind =
    when (task.inferXinYaRecordTaskKind()) {
        XinYaRecordTaskKind.Checkin -> SheetKind.Checkin
        XinYaRecordTaskKind.Reflection -> SheetKind.Reflection
    }

/**
 * Check-in variant: the shared bottom dialog around the check-in body, with both callbacks passed
 * through unchanged.
 */
@Composable
private fun XinYaCheckinRecordSheet(
    task: DailyTask.Task,
    onDismiss: () -> Unit,
    onSubmit: (task: DailyTask.Task, taskAnswer: JsonObject) -> Unit,
) {
    XinYaRecordTaskBottomDialog(onDismiss = onDismiss) {
        XinYaCheckinRecordSheetBody(task = task, onDismiss = onDismiss, onSubmit = onSubmit)
    }
}

/**
 * Reflection variant: the same dialog shell around the reflection body.
 */
@Composable
private fun XinYaReflectionRecordSheet(
    task: DailyTask.Task,
    onDismiss: () -> Unit,
    onSubmit: (task: DailyTask.Task, taskAnswer: JsonObject) -> Unit,
) {
    XinYaRecordTaskBottomDialog(onDismiss = onDismiss) {
        XinYaReflectionRecordSheetBody(task = task, onDismiss = onDismiss, onSubmit = onSubmit)
    }
}

/**
 * Full-window Dialog with the platform default width and system-window fitting both turned off.
 * This lets the backdrop cover the whole window and the Surface sit flush at the bottom. The
 * bodies handle the navigation-bar inset themselves through navigationBarsPadding.
 */
@Composable
private fun XinYaRecordTaskBottomDialog(
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Back presses and the backdrop tap both route to onDismiss. The dialog stays shown for as
    // long as this composable is composed, so the caller must stop composing it to close the
    // sheet.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        )
    ) {
        // The backdrop is placed first and the Surface second, so the sheet is drawn above the
        // dismissing layer.
        Box(modifier = Modifier.fillMaxSize()) {
            // Dimmed backdrop; tapping it dismisses the sheet
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0x80000000))
                    .noRippleClickable { onDismiss() }
            )
            // Bottom-aligned, full-width sheet with only its top corners rounded; content sets its
            // own height.
            Surface(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(topStart = standardSpacing, topEnd = standardSpacing),
                color = Color.White,
                shadowElevation = 8.dp,
            ) {
                content()
            }
        }
    }
}

@Composable
private fun XinYaCheckinRecordSheetBody(
    task: DailyTask.Task,
    onDismiss: () -> Unit,
    onSubmit: (task: DailyTask.Task, taskAnswer: JsonObject) -> Unit,
) {
    // Parsed once per taskId and stored answer content. When parseCheckinAnswerPrefill returns
    // null, the fallback sets minute 30 and leaves the other fields at XinYaCheckinAnswerPrefill's
    // own defaults.
    val initialAnswer = remember(task.taskId, task.answer?.answerContent) {
        task.parseCheckinAnswerPrefill() ?: XinYaCheckinAnswerPrefill(minute = 30)
    }
    // Every editable value uses the same remember keys as initialAnswer. A new task or a changed
    // stored answer therefore throws away edits and restarts from the prefill.
    var selectedHour by remember(task.taskId, task.answer?.answerContent) { mutableIntStateOf(initialAnswer.hour) }
    var selectedMinute by remember(task.taskId, task.answer?.answerContent) { mutableIntStateOf(initialAnswer.minute) }
    var durationType by remember(task.taskId, task.answer?.answerContent) { mutableIntStateOf(initialAnswer.durationType) }
    // The set lives inside mutableStateOf and is never changed in place. The chips assign a new
    // copy instead, because only assigning a new value makes Compose recompose.
    val selectedScenarios = remember(task.taskId, task.answer?.answerContent) { mutableStateOf(initialAnswer.scenarios.toMutableSet()) }
    var otherContent by remember(task.taskId, task.answer?.answerContent) { mutableStateOf(initialAnswer.otherContent) }
    // Pager states are not keyed on the task, so they survive a task change. The initial page is
    // clamped so an out-of-range prefill cannot start past the last page; for example, hour 30
    // becomes page 23. Page counts of 24 and 60 give values 0–23 and 0–59.
    val hourPagerState = rememberPagerState(initialPage = selectedHour.coerceIn(0, 23), pageCount = { 24 })
    val minutePagerState = rememberPagerState(initialPage = selectedMinute.coerceIn(0, 59), pageCount = { 60 })

    // Keep the selected hour and minute in sync with the settled wheel pages
    LaunchedEffect(hourPagerState, task.taskId, task.answer?.answerContent) {
        // settledPage changes only once a scroll or fling comes to rest, so selectedHour does not
        // track intermediate pages. The flow also emits the current settled page at once. That is
        // why the pager must start on the prefilled hour, or the prefill would be overwritten.
        snapshotFlow { hourPagerState.settledPage }.collect { selectedHour = it }
    }
    LaunchedEffect(minutePagerState, task.taskId, task.answer?.answerContent) {
        // Same as the hour collector: selectedMinute follows the wheel only after it settles.
        snapshotFlow { minutePagerState.settledPage }.collect { selectedMinute = it }
    }
    // Move the wheels to the prefilled time when the task changes
    LaunchedEffect(task.taskId) {
        // Because the pager states outlive a taskId change, this moves both wheels to the new
        // task's prefill. The settledPage collectors then copy those pages into selectedHour and
        // selectedMinute.
        hourPagerState.scrollToPage(initialAnswer.hour.coerceIn(0, 23))
        minutePagerState.scrollToPage(initialAnswer.minute.coerceIn(0, 59))
    }

    // Scrolls vertically so the whole form stays reachable when the keyboard or a short screen
    // leaves less height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = standardSpacing, vertical = standardSpacing)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = "手机使用情况",
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                color = MaterialTheme.colorScheme.colorFF121E29,
            )
            // Closes through the same onDismiss as the backdrop. Unspecified tint keeps the
            // drawable's own colors.
            IconButton(
                onClick = onDismiss,
                modifier = Modifier.size(20.dp),
            ) {
                Icon(
                    painter = painterResource(id = com.bribelia.module_resource.R.drawable.mine_icon_back),
                    contentDescription = "close",
                    tint = Color.Unspecified,
                )
            }
        }
        Spacer(modifier = Modifier.height(standardSpacing))
        Text(
            text = "1. 孩子今天使用手机的时长是?",
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            color = MaterialTheme.colorScheme.colorFF121E29,
        )
        Spacer(modifier = Modifier.height(standardSpacing))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(standardSpacing),
            verticalAlignment = Alignment.Top,
        ) {
            // durationType 1 shows the hour and minute wheels and 2 shows the no-record text. Any
            // other value, for instance from a prefill, highlights neither chip and takes the else
            // branch below.
            DurationToggleChip(
                label = "选择时长",
                selected = durationType == 1,
                modifier = Modifier.weight(1f),
                onClick = { durationType = 1 }
            )
            DurationToggleChip(
                label = "不清楚时长",
                selected = durationType == 2,
                modifier = Modifier.weight(1f),
                onClick = { durationType = 2 }
            )
        }
        Spacer(modifier = Modifier.height(standardSpacing))
        // Switching to type 2 removes the wheels from composition, but their pager states are held
        // above. Switching back shows the last position, and selectedHour and selectedMinute keep
        // their values and are still submitted.
        if (durationType == 1) {
            Row(
                modifier = Modifier.fillMaxWidth().height(wheelHeight),
                horizontalArrangement = Arrangement.spacedBy(standardSpacing, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TimeWheelColumn(state = hourPagerState, label = "小时", modifier = Modifier.weight(1f))
                TimeWheelColumn(state = minutePagerState, label = "分钟", modifier = Modifier.weight(1f))
            }
        } else {
            Box(
                modifier = Modifier.fillMaxWidth().height(120.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "今日无记录",
                    color = Color(0xFF999999),
                    fontSize = 14.sp,
                )
            }
        }
        Spacer(modifier = Modifier.height(standardSpacing))
        Text(
            text = "2. 孩子今天使用手机的情境是?（多选）",
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            color = MaterialTheme.colorScheme.colorFF121E29,
        )
        Spacer(modifier = Modifier.height(standardSpacing))
        FlowLayout(
            Modifier.fillMaxWidth(),
            12.dp,
            12.dp,
        ) {
            // One chip per option; the chip's look and its tap action both depend on whether the
            // option is in the current set.
            XINYA_CHECKIN_SCENARIO_OPTIONS.forEach { option ->
                val selected = option in selectedScenarios.value
                Surface(
                    modifier = Modifier.noRippleClickable {
                        // Copy, toggle and reassign. `selected` was captured when this chip was
                        // composed, so a tap flips the state the user saw.
                        val next = selectedScenarios.value.toMutableSet()
                        if (selected) next.remove(option) else next.add(option)
                        selectedScenarios.value = next
                    },
                    shape = RoundedCornerShape(20.dp),
                    color = if (selected) ComposeColors.mr3CA4FF.copy(alpha = 0.10f) else Color.White,
                    border = BorderStroke(1.dp, if (selected) ComposeColors.mr3CA4FF else Color(0xFFEAEAEA)),
                ) {
                    Text(
                        text = option,
                        modifier = Modifier.padding(horizontal = 18.dp, vertical = 8.dp),
                        color = if (selected) ComposeColors.mr3CA4FF else Color(0xFF333333),
                        fontSize = 12.sp,
                    )
                }
            }
        }
        // Whether the free-text field appears is decided by shouldShowOtherScenarioInput from the
        // current selection, and the same test gates what is submitted.
        if (shouldShowOtherScenarioInput(selectedScenarios.value)) {
            Spacer(modifier = Modifier.height(standardSpacing))
            // An edit that would exceed 50 characters is dropped rather than cut, so pasting
            // longer text leaves the field unchanged. The counter and the limit both use
            // String.length, which counts UTF-16 units.
            OutlinedTextField(
                value = otherContent,
                onValueChange = { if (it.length <= 50) otherContent = it },
                modifier = Modifier.fillMaxWidth().heightIn(min = 102.dp),
                placeholder = {
                    Text(
                        "选择其他，请在此写明具体情况（50个字以内）",
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        color = MaterialTheme.colorScheme.onTertiaryContainer,
                    )
                },
                supportingText = {
                    Text(
                        text = "${otherContent.length}/50",
                        fontSize = 12.sp,
                        textAlign = TextAlign.End,
                        modifier = Modifier.fillMaxWidth(),
                    )
                },
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                maxLines = 3,
                shape = RoundedCornerShape(8.dp),
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = ComposeColors.mrColorF3F3F3,
                    unfocusedContainerColor = ComposeColors.mrColorF3F3F3,
                    disabledContainerColor = ComposeColors.mrColorF3F3F3,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                )
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        // Save is a clickable Box. The check-in sheet does no validation, so an empty scenario set
        // or a zero duration is submitted as is.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(46.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(ComposeColors.mr3CA4FF)
                .noRippleClickable {
                    // When the free-text field is hidden, an empty string replaces otherContent.
                    // Text typed before deselecting stays in state but is not sent. Scenarios are
                    // passed as a list in the set's iteration order.
                    onSubmit(
                        task,
                        buildCheckinRecordAnswerJson(
                            durationType,
                            selectedHour,
                            selectedMinute,
                            selectedScenarios.value.toList(),
                            if (shouldShowOtherScenarioInput(selectedScenarios.value)) otherContent else "",
                        )
                    )
                },
            contentAlignment = Alignment.Center,
        ) {
            Text(text = "保存", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Medium)
        }
    }
}

@Composable
private fun XinYaReflectionRecordSheetBody(
    task: DailyTask.Task,
    onDismiss: () -> Unit,
    onSubmit: (task: DailyTask.Task, taskAnswer: JsonObject) -> Unit,
) {
    // Prefill may be null, in which case the text starts empty.
    val initialAnswer = remember(task.taskId, task.answer?.answerContent) { task.parseReflectionAnswerPrefill() }
    val content = remember(task.taskId, task.answer?.answerContent) { mutableStateOf(initialAnswer?.content.orEmpty()) }
    // Remembered with no keys, so the header shows when the sheet was first composed and does not
    // tick while it stays open. The pattern prints month and day without zero padding, then a
    // quoted literal, then 24-hour HH:mm in a Chinese locale.
    val date = remember { SimpleDateFormat("M月d日' 今天'HH:mm", Locale.CHINA).format(Date()) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = standardSpacing, vertical = standardSpacing)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = "家长反思",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    color = MaterialTheme.colorScheme.colorFF121E29,
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = date,
                    fontSize = 12.sp,
                    color = MaterialTheme.colorScheme.onTertiaryContainer,
                )
            }
            IconButton(
                onClick = onDismiss,
                modifier = Modifier.size(20.dp),
            ) {
                Icon(
                    painter = painterResource(id = com.bribelia.module_resource.R.drawable.mine_icon_back),
                    contentDescription = "close",
                    tint = Color.Unspecified,
                )
            }
        }
        Spacer(modifier = Modifier.height(standardSpacing))
        // Same reject-over-limit rule as the check-in note, here at 1000 characters with up to 12
        // visible lines. The counter shows content.value.length against 1000.
        OutlinedTextField(
            value = content.value,
            onValueChange = { if (it.length <= 1000) content.value = it },
            modifier = Modifier.fillMaxWidth().heightIn(min = 160.dp),
            placeholder = {
                Text(
                    "今天和孩子有哪些互动？当时的亲子对话是什么样？您的情绪状态？孩子做完之后的状态如何？（1000字以内）",
                    fontSize = 12.sp,
                    color = MaterialTheme.colorScheme.onTertiaryContainer,
                )
            },
            supportingText = {
                Text(
                    text = "${content.value.length}/1000",
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.End,
                )
            },
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
            maxLines = 12,
            shape = RoundedCornerShape(8.dp),
            colors = TextFieldDefaults.colors(
                focusedContainerColor = ComposeColors.mrColorF3F3F3,
                unfocusedContainerColor = ComposeColors.mrColorF3F3F3,
                disabledContainerColor = ComposeColors.mrColorF3F3F3,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
            )
        )
        Spacer(modifier = Modifier.height(28.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(46.dp)
                .clip(RoundedCornerShape(50.dp))
                .background(ComposeColors.mr3CA4FF)
                .noRippleClickable {
                    // Whitespace-only text counts as empty and shows a toast instead of
                    // submitting. Non-blank text is sent exactly as typed, including surrounding
                    // spaces.
                    if (content.value.isBlank()) {
                        Toaster.showLong("请输入内容")
                    } else {
                        // The submitted timestamp is formatted at tap time as yyyy-MM-dd HH:mm:ss,
                        // independently of the header date fixed when the sheet opened.
                        val nowTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())
                        onSubmit(task, buildReflectionRecordAnswerJson(content.value, nowTime))
                    }
                },
            contentAlignment = Alignment.Center,
        ) {
            Text(text = "保存", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Medium)
        }
    }
}

/**
 * Selected chips get the solid blue fill with white text. Unselected chips use the same blue at
 * alpha 0x1A (about 10%) with the theme's muted text color.
 */
@Composable
private fun DurationToggleChip(
    label: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .height(32.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(if (selected) Color(0xFF3CA4FF) else Color(0x1A3CA4FF))
            .noRippleClickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = label,
            color = if (selected) Color.White else MaterialTheme.colorScheme.onTertiaryContainer,
            fontSize = 14.sp,
        )
    }
}

/**
 * One wheel column: a fixed-height box whose width is clamped to 100–160dp within the weight it is
 * given.
 */
@Composable
private fun TimeWheelColumn(
    state: PagerState,
    label: String,
    modifier: Modifier = Modifier,
) {
    // The highlight band is drawn before the pager, so digits scroll over it.
    Box(
        modifier = modifier
            .height(wheelHeight)
            .widthIn(min = 100.dp, max = 160.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Highlight band behind the centered row
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .padding(horizontal = 2.dp)
                .height(wheelItemHeight)
                .clip(RoundedCornerShape(8.dp))
                .background(wheelBackgroundColor)
        )

        // A fixed page size equal to wheelItemHeight, plus the symmetric padding, keeps the
        // current page centered over the band. Paging snaps, so only whole values can settle.
        VerticalPager(
            state = state,
            modifier = Modifier.fillMaxSize(),
            contentPadding = wheelContentPadding,
            pageSize = PageSize.Fixed(wheelItemHeight),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) { page ->
            val isSelected = page == state.currentPage
            // isSelected follows currentPage, which moves during a drag. The emphasis can shift to
            // a new digit before settledPage updates the selected value.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(wheelItemHeight),
                contentAlignment = Alignment.TopStart,
            ) {
                // Pads single digits to two places, so page 7 reads "07".
                Text(
                    text = page.toString().padStart(2, '0'),
                    modifier = Modifier.align(Alignment.Center),
                    color = if (isSelected) selectedTextColor else unselectedTextColor,
                    fontSize = if (isSelected) 18.sp else 16.sp,
                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                )
                // The unit label is drawn only beside the centered value, pinned to the row's end
                // with extra end padding.
                if (isSelected) {
                    Text(
                        text = label,
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = standardSpacing),
                        color = selectedTextColor,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
        }
    }
}

/**
 * Previews compose the bodies directly inside a static backdrop, without the Dialog window.
 */
@Preview(name = "记录弹窗·手机使用", showBackground = true, widthDp = 393, heightDp = 852, backgroundColor = 0xFF333333)
@Composable
private fun XinYaRecordTaskSheetHostPreviewCheckin() {
    XinYaRecordSheetPreviewBackdrop {
        val task = createPreviewTask(type = "checkin")
        XinYaCheckinRecordSheetBody(
            task = task,
            onDismiss = {},
            onSubmit = { _, _ -> },
        )
    }
}

@Preview(name = "记录弹窗·手机使用(回填)", showBackground = true, widthDp = 393, heightDp = 852, backgroundColor = 0xFF333333)
@Composable
private fun XinYaRecordTaskSheetHostPreviewCheckinPrefill() {
    // Raw stored-answer JSON for the prefilled check-in preview. It holds durationType, a
    // two-string duration, a scenario list and otherContent, and is parsed by
    // parseCheckinAnswerPrefill.
    val answerContent = "{\"durationType\":1,\"duration\":[\"09\",\"30\"],\"scenarios\":[\"吃饭时\",\"其他\"],\"otherContent\":\"临时\"}"
    XinYaRecordSheetPreviewBackdrop {
        val task = createPreviewTask(type = "checkin", answerContent = answerContent)
        XinYaCheckinRecordSheetBody(
            task = task,
            onDismiss = {},
            onSubmit = { _, _ -> },
        )
    }
}

@Preview(name = "记录弹窗·家长反思", showBackground = true, widthDp = 393, heightDp = 852, backgroundColor = 0xFF333333)
@Composable
private fun XinYaRecordTaskSheetHostPreviewReflection() {
    XinYaRecordSheetPreviewBackdrop {
        val task = createPreviewTask(type = "reflection")
        XinYaReflectionRecordSheetBody(
            task = task,
            onDismiss = {},
            onSubmit = { _, _ -> },
        )
    }
}

@Preview(name = "记录弹窗·家长反思(回填)", showBackground = true, widthDp = 393, heightDp = 852, backgroundColor = 0xFF333333)
@Composable
private fun XinYaRecordTaskSheetHostPreviewReflectionPrefill() {
    // Raw stored-answer JSON for the prefilled reflection preview, with content and currentDate
    // fields.
    val answerContent = "{\"content\":\"预览已填内容\",\"currentDate\":\"2026-01-01 12:00:00\"}"
    XinYaRecordSheetPreviewBackdrop {
        val task = createPreviewTask(type = "reflection", answerContent = answerContent)
        XinYaReflectionRecordSheetBody(
            task = task,
            onDismiss = {},
            onSubmit = { _, _ -> },
        )
    }
}

/**
 * Copies the dialog Surface's shape, color and elevation inside AppTheme, so previews look like
 * the live sheet without opening a window.
 */
@Composable
private fun XinYaRecordSheetPreviewBackdrop(content: @Composable () -> Unit) {
    AppTheme {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF333333)),
            contentAlignment = Alignment.TopStart,
        ) {
            Surface(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(topStart = standardSpacing, topEnd = standardSpacing),
                color = Color.White,
                shadowElevation = 8.dp,
            ) {
                content()
            }
        }
    }
}

/**
 * Builds a preview task with positional constructor arguments. type is passed as the last
 * TaskContent argument. Any value other than "checkin" gets the reflection titles and id.
 */
private fun createPreviewTask(
    type: String,
    answerContent: String? = null,
): DailyTask.Task {
    val answer = if (answerContent != null) {
        // Wraps the raw JSON string in XinYaTaskAnswerContent.Text so the prefill parsers receive
        // it as stored answer content.
        DailyTask.Task.Answer(XinYaTaskAnswerContent.Text(answerContent), null, null)
    } else {
        null
    }
    val taskContent = DailyTask.Task.TaskContent(
        if (type == "checkin") "记录今天孩子手机使用情况" else "点击编辑记录今天的心得体会",
        null,
        null,
        null,
        null,
        if (type == "checkin") "手机使用情况" else "家长今日反思",
        null,
        type,
    )
    return DailyTask.Task(
        answer,
        null,
        null,
        null,
        null,
        null,
        5,
        null,
        null,
        taskContent,
        if (type == "checkin") 9001 else 9002,
        40,
        "记录",
        if (type == "checkin") "手机使用情况" else "家长今日反思",
        null,
    )
}
