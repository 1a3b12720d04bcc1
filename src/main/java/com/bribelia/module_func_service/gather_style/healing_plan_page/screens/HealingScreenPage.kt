/*
 * Builds the healing plan screen in Compose and supplies fixed sample data and previews for it.
 * HealingScreenPage reads page visibility, week calendar, selected date, unread message and
 * check-in dialog state from HealingPlanViewModel, and the agent config from ConfigCenter. From
 * these it draws a date header, a week strip, the plan list, an optional floating agent button, a
 * month calendar overlay and a check-in dialog. Every date choice goes through
 * viewModel.setSelectedDate. The new selectedDateFlow value then restarts the effect that reloads
 * the week when needed and loads that day's list. The exposure modifier refreshes the list and
 * unread message whenever the page is shown again.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.exposed.PageLifecycleObserver
import com.bribelia.module_base.exposed.trackItemExposure
import com.bribelia.module_business_base.compose_widget.FloatAliAgentButton
import com.bribelia.module_business_base.config.ConfigCenter
import com.bribelia.module_business_base.config.ConfigItem
import com.bribelia.module_func_service.gather_style.healing_plan_page.components.HealingDateHeader
import com.bribelia.module_func_service.gather_style.healing_plan_page.components.HealingMonthCalendar
import com.bribelia.module_func_service.gather_style.healing_plan_page.components.HealingWeekCalendar
import com.bribelia.module_func_service.gather_style.healing_plan_page.dialog.HealingPlanCheckInDialog
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanListResponse
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanWeekCalendarResponse
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.viewmodel.HealingPlanViewModel
import com.bribelia.module_func_statistics.version.Log184
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 治愈计划主页面（Compose）
 *
 * 功能说明：
 * - 顶部日期头部：显示“今日 MM.dd”或选中日期，点击“今”可展开月历。
 * - 周日历：展示所选周的日期，支持点击切换日期。
 * - 内容列表：展示选中日期的计划数据。
 * - 悬浮按钮：智能体配置有效时展示。
 * - 生命周期：页面显示/隐藏时更新可见状态，曝光时刷新列表与未读消息。
 *
 * 组件区块：
 * - [HealingDateHeader]：日期头部。
 * - [HealingWeekCalendar]：周视图日历。
 * - [HealingListContent]：列表主体。
 * - [HealingMonthCalendar]：月历弹层。
 * - [FloatAliAgentButton]：智能体悬浮按钮。
 */
// 主页面（对外暴露）
@Composable
fun HealingScreenPage(
    modifier: Modifier = Modifier,
    viewModel: HealingPlanViewModel,
) {
    //页面可见
    val isPageShowLiveData = viewModel.composeViewShowStateLiveData
    // Until the LiveData emits, the page counts as hidden (false). This value gates exposure
    // tracking and the floating button's visibility.
    val isPageShow by isPageShowLiveData.observeAsState(false)
    // Set only by the lifecycle observer below. It is remembered, so it survives recomposition but
    // restarts at false if this composable leaves and re-enters composition.
    val isComposeViewShown = remember { mutableStateOf(false) }

    // 获取屏幕高度
    val configuration = LocalConfiguration.current
    // Example: a screen 800dp tall at density 2.75 gives (800 − 320) = 480dp, which is 1320px. The
    // value is passed as bottomOffset to the floating button.
    val screenHeightDp = configuration.screenHeightDp.dp
    val density = LocalDensity.current
    // 屏幕高度减去 320.dp 后转换为像素，传给悬浮按钮
    val headerOffsetPx = with(density) { (screenHeightDp - 320.dp).toPx() }

    //智能体小卡片
    val aliFloatUnreadMessage by viewModel.aliFloatUnreadMessage.collectAsStateWithLifecycle()
    // The collected config is nullable. The button block further down checks it for null before
    // calling configValid().
    val aliAgentTodoConfig by ConfigCenter.AppConfigEnum.CONFIG_FOR_ALI_AGENT_TODO.configFlow.collectAsStateWithLifecycle()

    //周历
    val weekCalendarState by viewModel.weekCalendarFlow.collectAsStateWithLifecycle()
    // A null value means no date has been chosen yet. The header and the first effect both treat
    // that case as today.
    val selectedDateState by viewModel.selectedDateFlow.collectAsStateWithLifecycle()

    // Owned locally, not by the view model: the header's onClick sets it to true, and the month
    // calendar's onDismiss sets it back to false.
    val isMonthCalendarExpansion = remember { mutableStateOf(false) }
    // While this is non-null the check-in dialog is composed. It goes away only when
    // checkInDialogUiFlow emits null.
    val dialogUiState by viewModel.checkInDialogUiFlow.collectAsStateWithLifecycle()


// 获取今天的日期字符串（yyyy-MM-dd格式）

    val today = remember { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()) }
    // The date is formatted once and remembered for as long as this composable stays in
    // composition. A new format is made only when the screen enters composition again.
    val selectedDate = selectedDateState
    // This is plain string equality, so it matches only when the view model stores dates in the
    // same yyyy-MM-dd pattern used for today.
    val isTodaySelected = selectedDate == today

    // 根据是否选择今天决定显示内容
    val dateString = remember(selectedDate, isTodaySelected) {
        // The null branch and the today branch give the same "今日 MM.dd" text. Any other date keeps
        // its year and swaps dashes for dots, so yyyy-MM-dd becomes yyyy.MM.dd.
        if (selectedDate == null) {
            // 首次进入，显示今天
            "今日 ${
                SimpleDateFormat(
                    "MM.dd",
                    Locale.getDefault()
                ).format(Date())
            }"
        } else if (isTodaySelected) {
            // 选择了今天，显示"今日"
            "今日 ${
                SimpleDateFormat(
                    "MM.dd",
                    Locale.getDefault()
                ).format(Date())
            }"
        } else {
            // 选择了其他日期，显示选中的日期
            selectedDate?.replace("-", ".") ?: ""
        }
    }


    // Flips isComposeViewShown on visibility changes. That flag is used as the exposure tracker's
    // active switch and as the floating button's exposeOnce input.
    PageLifecycleObserver(
        onPageVisible = {
            // 页面显示时标记为可见
            isComposeViewShown.value = true
        },
        onPageInvisible = {
            isComposeViewShown.value = false
        }
    )

    // 首次进入时加载今日所在周的周历
    LaunchedEffect(Unit) {
        // Keyed on Unit, so it runs once per entry into composition. It loads the week that
        // contains today, whatever date might already be selected.
        viewModel.loadWeekCalendar(today)

        // 如果没有选中日期，设置今日为选中日期
        if (selectedDateState == null) {
            // selectedDateState here is the value captured at first composition. An existing
            // selection is kept, and only a null one is replaced with today.
            viewModel.setSelectedDate(today)
        }
    }

    // 选中日期变化时：周历中不包含该日期则重新加载周历，并加载当日计划列表
    LaunchedEffect(selectedDate) {
        // Restarts whenever the selected date changes. If the selection is null, nothing is
        // loaded.
        selectedDateState?.let { date ->
            val calendarData = weekCalendarState
            // This checks the week data held at the moment the effect starts, not data that a
            // reload might bring later.
            val containsDate = calendarData.any { it.date == date }

            // 若周日历中不包含选中日期，重新加载周历
            if (!containsDate && calendarData.isNotEmpty()) {
                // The week is reloaded only when week data already exists but lacks the date, for
                // example after picking a day in another week from the month calendar. While the
                // week list is still empty, the initial load from the first effect is left to fill
                // it.
                viewModel.loadWeekCalendar(date)
            }

            // 加载当日计划列表
            viewModel.loadHealingPlanList(date)
        }
    }


    // 曝光时刷新当日列表并加载智能体未读消息
    val baizhuExposureModifier = modifier
        .fillMaxSize()
        .trackItemExposure(
            enable = isPageShow,
            active = isComposeViewShown.value,
            onShow = { duration ->
                viewModel.refreshCurrentDateList()
                viewModel.loadAliFloatUnreadMessage()
            }
        )

    // The Box carries the exposure modifier, which runs only while isPageShow and
    // isComposeViewShown are both true. Its onShow callback refreshes the current day's list and
    // reloads the unread message. Children are drawn in order, so the floating button is drawn
    // above the column.
    Box(
        modifier = baizhuExposureModifier,
        contentAlignment = Alignment.TopStart
    ) {
        // 主内容列
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {


            // 日期头部
            HealingDateHeader(
                dateText = dateString,
                isToday = isTodaySelected,
                onTodayClick = {
                    // 点击时跳转到今天而不是展开月历
                    viewModel.setSelectedDate(today)
                },
                onClick = {
                    // 点击"今"时展开月历
                    isMonthCalendarExpansion.value = true

                    // 埋点：计划页面日期点击
                    Log184.todayPlanDateClick()
                }
            )


            //周历
            HealingWeekCalendar(
                weekData = weekCalendarState,
                selectedDate = selectedDateState,
                onDateSelected = { dateString ->
                    // 点击周历中的日期时，更新选中日期
                    viewModel.setSelectedDate( dateString)

                    // 百灵鸟：点击周历中日期，上报今日计划周历点击
                    Log184.todayPlanWeekDateClick()
                }
            )


            // 列表内容
            HealingListContent(
                viewModel = viewModel,
                modifier = Modifier.weight(1f) // 使用weight填充剩余空间
                    .fillMaxSize(),
                planId = selectedDateState
            )


        }

        // The delegated aliAgentTodoConfig cannot be smart-cast, so it is copied into a local val.
        // That lets the null check below cover the configValid() call.
        val currentConfig = aliAgentTodoConfig

        // 配置有效时显示智能体悬浮按钮
        if (currentConfig != null && currentConfig.configValid()) {
            // The button's visibility follows isPageShow, and its exposure follows the lifecycle
            // flag. The unread message read from the view model is its input text.
            FloatAliAgentButton(
                visible = isPageShow,
                exposeOnce = isComposeViewShown.value,
                input = aliFloatUnreadMessage,
                bottomOffset = headerOffsetPx,
                onClick = {
                    viewModel.onAliFloatClick()
                }
            )
        }

    }



    // 月历弹层
    HealingMonthCalendar(
        visible = isMonthCalendarExpansion.value,
        onDismiss = {
            isMonthCalendarExpansion.value = false
        },
        viewModel = viewModel,
        selectedDate = selectedDateState,
        onDateSelected = { dateString ->
            // 更新选中的日期
            viewModel.setSelectedDate(dateString)
        }
    )

    // 打卡弹窗
    dialogUiState?.let { uiState ->
        key(uiState.taskDailyId) {
            // Wrapped in key(taskDailyId), so a new task id throws away the dialog's internal
            // state instead of reusing it. The start button only refreshes the current day's list.
            // Clearing the dialog is left to dismissHealingCheckInDialog.
            HealingPlanCheckInDialog(
                title = uiState.title,
                subtitle = uiState.practiceDurationText,
                buttonText = uiState.confirmButtonText,
                onStartClick = {
                    viewModel.refreshCurrentDateList()
                },
                onDismiss = {
                    viewModel.dismissHealingCheckInDialog()
                }
            )
        }
    }
}

// ============ 预览区 ============

/**
 * 创建示例数据用于预览
 */
internal fun createPreviewHealingPlan(): HealingPlanListResponse = createSampleHealingPlanList()

/**
 * Both preview helpers pass straight through to the public sample builders. The sample plan holds
 * two courses with identical content, plus one practice, one tutor, one doctor and an empty poll
 * list.
 */
internal fun createPreviewWeekCalendar(): List<HealingPlanWeekCalendarResponse> =
    createSampleWeekData()

/**
 * 创建示例治愈计划数据
 */
fun createSampleHealingPlanList(): HealingPlanListResponse {
    // 创建示例打卡项
    val practices = listOf(
        HealingPlanListResponse.PracticeItem(
            101,
            "0123睡眠康复营1班-周老师",
            1001,
            "0123睡眠康复营1班-周老师",
            null,
            10001,
            0,
            1,
            0,
            0,
            9001,
            15,
            "成人正念练习打卡任务",
            null,
            null,
            1,
            1,
            1
        )
    )

// 创建课程章节示例
    val sectionItemsForCourse1 = listOf(
        HealingPlanListResponse.CourseItem.ChapterItem(
            1,
            "第一章：注意力基础训练",
            1,
            1,
            0,
            80,
            null,
            null,
            2,
            0,
            "video",
            null, null, null, null, null, null,
            null, null, null, null, null, null
        ),
        HealingPlanListResponse.CourseItem.ChapterItem(
            2,
            "第二章：专注力提升",
            1,
            2,
            0,
            0,
            null,
            null,
            0,
            0,
            "audio",
            null, null, null, null, null, null,
            null, null, null, null, null, null
        )
    )

    // 创建课程示例
    val courses = listOf(

        HealingPlanListResponse.CourseItem(
            courseId = 1,
            courseType = 2,
            className = "ADHD 注意力训练班",
            classId = 101,
            studentId = 1001,
            userId = 2001,
            courseTitle = "注意力训练课程",
            chapters = sectionItemsForCourse1
        )
        ,
        HealingPlanListResponse.CourseItem(
            courseId = 1,
            courseType = 2,
            className = "ADHD 注意力训练班",
            classId = 101,
            studentId = 1001,
            userId = 2001,
            courseTitle = "注意力训练课程",
            chapters = listOf(
                HealingPlanListResponse.CourseItem.ChapterItem(
                    1,
                    "第一章：注意力基础训练",
                    1,
                    1,
                    0,
                    80,
                    null,
                    null,
                    2,
                    0,
                    "video",
                    null, null, null, null, null, null,
                    null, null, null, null, null, null
                ),
                HealingPlanListResponse.CourseItem.ChapterItem(
                    2,
                    "第二章：专注力提升",
                    1,
                    2,
                    0,
                    0,
                    null,
                    null,
                    0,
                    0,
                    "audio",
                    null, null, null, null, null, null,
                    null, null, null, null, null, null
                )
            )
        )
    )

// 创建导师示例
    val tutors = listOf(
        HealingPlanListResponse.TutorItem(
            1,
            "room_001",
            2001,
            3001,
            "张小明",
            1,
            "心理咨询",
            "李老师",
            null,
            "资深心理咨询师，擅长儿童心理辅导",
            "10次",
            "2025-12-03 14:00",
            "2025-12-03 15:00",
            "2025-12-03",
            "14:00",
            "15:00",
            0,
            null,
            null,
            null,
            null,
            "心理咨询师",
            null,
            null,
            1,
            null
        )
    )

    // 创建医生示例
    val doctors = listOf(
        HealingPlanListResponse.DoctorItem(
            1,
            "room_002",
            2001,
            4001,
            "张小明",
            "儿科",
            "王医生",
            null,
            "主任医师，擅长儿童发育评估",
            "主任医师",
            "5次",
            "16:00",
            "17:00",
            "2025-12-03 16:00",
            "2025-12-03 17:00",
            "2025-12-03",
            0,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            1,
            null,
            null
        )
    )

// 创建万点投票示例
    val wanDianPolls = listOf<HealingPlanListResponse.WanDianPoll>() // 空列表

// 返回完整的治愈计划数据
    return HealingPlanListResponse(
        courses,
        practices,
        tutors,
        doctors,
        wanDianPolls
    )
}

/**
 * 创建示例周数据
 */
fun createSampleWeekData(): List<HealingPlanWeekCalendarResponse> {
    // There are seven consecutive entries, each made of a yyyy-MM-dd date, a weekday label running
    // from 日 to 六, and a third field that alternates 1 and 0, starting at 1.
    return listOf(
        HealingPlanWeekCalendarResponse("2025-12-01", "日", 1),
        HealingPlanWeekCalendarResponse("2025-12-02", "一", 0),
        HealingPlanWeekCalendarResponse("2025-12-03", "二", 1),
        HealingPlanWeekCalendarResponse("2025-12-04", "三", 0),
        HealingPlanWeekCalendarResponse("2025-12-05", "四", 1),
        HealingPlanWeekCalendarResponse("2025-12-06", "五", 0),
        HealingPlanWeekCalendarResponse("2025-12-07", "六", 1)
    )
}

/**
 * The previews draw the singletons' sample screen with fixed data, so they render without a view
 * model or config flow.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0xFFF4F3F8)
fun HealingPreviewPage() {
    // Composes without a view model. The list, header and calendars come from the sample content
    // drawn first, and the agent button is added by hand on top of it.
    AppTheme {
        val weekCalendar = createPreviewWeekCalendar()
        val aliFloatUnreadMessage = "有新的运动计划哦"
        // The config is built in place. Its keyName holds a JSON string and its status is 1, and
        // configValid() decides whether the button block below is drawn.
        val aliAgentConfig = ConfigItem(
            keyName = """
        {"hierarchy": 2,
            "show_status": 1,
            "jump_url": "https://im.example/h5_im/index.html#/?ai",
            "icon": "https://files.example/normal/icon.png",
            "content": "今日待办提醒"}
    """.trimIndent(),
            status = 1,
            title = null
        )

        val dateString = "2025.12.18"
        val currentHealingPlan = createPreviewHealingPlan()

        // 展示带有数据的版本
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // The sample content is drawn first inside the Box, so the floating button added
            // afterwards sits above it.
            ComposableSingletonsHealingScreenPageKt.`lambda-4`()


            // 智能体入口：直接复用浮动智能体按钮组件
            if (aliAgentConfig.configValid()) {

                // Held in remembered state so the text stays the same across preview
                // recompositions. It is passed to the button through .value.
                val unreadMessage = remember {
                    mutableStateOf(aliFloatUnreadMessage)
                }
                val currentAliConfig = remember {
                    mutableStateOf(aliAgentConfig)
                }

                // In the preview the button gets visible = false, exposeOnce = true, no bottom
                // offset and a click that does nothing, so no navigation or logging runs.
                FloatAliAgentButton(
                    visible = false,
                    exposeOnce = true,
                    input = unreadMessage.value,
                    bottomOffset = null,
                    onClick = {

                    }
                )
            }
        }
    }
}


/**
 * This has the same structure as the previous preview, with the same config and sample content. It
 * builds no week or plan sample and sets only a short date string.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0xFFF4F3F8)
fun HealingPreviewPageNoSelection() {
    AppTheme {
        val dateString = "12.16"

        val aliFloatUnreadMessage = "有新的运动计划哦"
        // The config is identical to the first preview's, so configValid() gives the same answer
        // in both previews.
        val aliAgentConfig = ConfigItem(
            keyName = """
        {"hierarchy": 2,
            "show_status": 1,
            "jump_url": "https://im.example/h5_im/index.html#/?ai",
            "icon": "https://files.example/normal/icon.png",
            "content": "今日待办提醒"}
    """.trimIndent(),
            status = 1,
            title = null
        )

        // 展示带有数据的版本
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // This is the same sample content as in the first preview, drawn before the button so
            // the button is layered on top.
            ComposableSingletonsHealingScreenPageKt.`lambda-4`()


            // 智能体入口：直接复用浮动智能体按钮组件
            if (aliAgentConfig.configValid()) {

                val unreadMessage = remember {
                    mutableStateOf(aliFloatUnreadMessage)
                }
                val currentAliConfig = remember {
                    mutableStateOf(aliAgentConfig)
                }

                // The button inputs match the first preview's: hidden, exposeOnce set, no offset
                // and an empty click handler.
                FloatAliAgentButton(
                    visible = false,
                    exposeOnce = true,
                    input = unreadMessage.value,
                    bottomOffset = null,
                    onClick = {

                    }
                )
            }
        }
    }
}
