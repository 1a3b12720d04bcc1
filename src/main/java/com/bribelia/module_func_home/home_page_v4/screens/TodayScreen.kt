/*
 * Builds the Today tab of the home page from ViewModel state, in two layers. The first TodayScreen
 * overload collects the ViewModel flows and LiveData and tracks a page-visible flag through
 * lifecycle callbacks. It publishes that flag to the exposure and page composition locals, then
 * hands everything to TodayScreenBody. TodayScreenBody maps the state to plain values and wires
 * each callback to a ViewModel call. The second TodayScreen overload and TodayContent take only
 * values and lambdas, so previews can render them without a ViewModel.
 */
package com.bribelia.module_func_home.home_page_v4.screens

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFFF5F5F7
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_base.exposed.PageLifecycleObserver
import com.bribelia.module_base.exposed.trackItemExposure
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_business_base.compose_widget.LocalExposureState
import com.bribelia.module_business_base.compose_widget.PageExposureState
import com.bribelia.module_business_base.config.ConfigCenter
import com.bribelia.module_business_base.config.ConfigItem
import com.bribelia.module_func_home.activity_calendar.mvvm.viewmodel.CalendarViewModel
import com.bribelia.module_func_home.book_store.mvvm.viewmodel.BookStoreViewModel
import com.bribelia.module_func_home.home_page_v3.compose_ui.LocalPageState
import com.bribelia.module_func_home.home_page_v3.compose_ui.PageState
import com.bribelia.module_func_home.home_page_v4.components.TodayActivityCalendar
import com.bribelia.module_func_home.home_page_v4.components.TodayBrainwavePager
import com.bribelia.module_func_home.home_page_v4.components.TodayDeviceSheet
import com.bribelia.module_func_home.home_page_v4.components.TodayEmergencySheet
import com.bribelia.module_func_home.home_page_v4.components.TodayMindIndexHero
import com.bribelia.module_func_home.home_page_v4.components.TodayRecommendList
import com.bribelia.module_func_home.home_page_v4.components.TodayServiceGrid
import com.bribelia.module_func_home.home_page_v4.components.TodaySloganHeader
import com.bribelia.module_func_home.home_page_v4.components.TodaySosButton
import com.bribelia.module_func_home.home_page_v4.data.models.GetEmergencyResponse
import com.bribelia.module_func_home.home_page_v4.mvvm.viewmodel.TodayViewModel
import com.bribelia.module_func_home.home_page_v4.uistates.DeviceStatus
import com.bribelia.module_func_home.home_page_v4.uistates.EmergencySheetState
import com.bribelia.module_func_home.home_page_v4.uistates.MindRing
import com.bribelia.module_func_home.home_page_v4.uistates.TodayUiState
import com.bribelia.module_func_home.home_page_v4.uistates.TodayUiStateParameterProvider

/**
 * HOME V4 · 「今日」Tab 根屏。
 *
 * 以 [hiltViewModel] 取得 [TodayViewModel]，把 StateFlow 分发给纯 UI 的 [TodayScreen]，并提供曝光/页面状态。
 *
 * @param modifier 根视图 Modifier。
 * @param model 今日页 ViewModel（Hilt）。
 * @param calendarViewModel 活动日历 VM。
 * @param bookStoreViewModel 书城 VM，传给活动日历区。
 */
@Composable
fun TodayScreen(
    modifier: Modifier = Modifier,
    model: TodayViewModel = hiltViewModel(),
    calendarViewModel: CalendarViewModel,
    bookStoreViewModel: BookStoreViewModel,
) {
    // Each flow is collected with collectAsStateWithLifecycle, so collection runs only while the
    // lifecycle is at least STARTED, and a change recomposes this function with the new value.
    val state by model.todayUiState.collectAsStateWithLifecycle()
    val emergency by model.emergencySheetState.collectAsStateWithLifecycle()
    val deviceSheetOpen by model.showDeviceSheet.collectAsStateWithLifecycle()
    val refreshing by model.isRefreshing.collectAsStateWithLifecycle()
    // The AI healing config arrives as a nullable item; TodayScreenBody turns it into the
    // showAiHealing flag.
    val aiHealingConfig by ConfigCenter.AppConfigEnum.CONFIG_FOR_AI_HEALING.configFlow.collectAsStateWithLifecycle()

    // 首次进入时加载活动日历
    LaunchedEffect(Unit) { calendarViewModel.requestCalendar() }

    // Reads false until the LiveData emits, so exposure stays off before the first value arrives.
    val composeViewShowState by model.composeViewShowStateLiveData.observeAsState(false)
    // The remembered flag keeps its value across recompositions and starts false, so the page
    // counts as hidden until the resume callback sets it.
    val pageShowState: MutableState<Boolean> = remember { mutableStateOf(false) }
    // The first lambda marks the page visible and the second marks it hidden; both write
    // pageShowState, and the locals below and TodayScreenBody read it.
    PageLifecycleObserver({ onPageResumed(pageShowState) }, { onPagePaused(pageShowState) })
    // Both locals get the same pair of values, the view-shown state and the page-visible flag.
    // Reading the flag here during composition makes a resume or pause recompose the providers.
    CompositionLocalProvider(
        LocalExposureState provides PageExposureState(composeViewShowState, readExposureFlag(pageShowState)),
        LocalPageState provides PageState(composeViewShowState, readExposureFlag(pageShowState))
    ) {
        TodayScreenBody(
            modifier = modifier,
            model = model,
            calendarViewModel = calendarViewModel,
            state = state,
            pageShowState = pageShowState,
            composeViewShown = composeViewShowState,
            emergencySheetState = emergency,
            showDeviceSheet = deviceSheetOpen,
            isRefreshing = refreshing,
            aiHealingConfig = aiHealingConfig,
            bookStoreViewModel = bookStoreViewModel,
        )
    }
}

/**
 * 快照驱动渲染入口（纯 UI）—— 吸顶 Slogan + 可下拉刷新的滚动内容 + 紧急浮层 + 设备弹窗。
 *
 * @param actions 24h 紧急动作列表。
 * @param showAiHealing false 时隐藏 AI 聊愈入口。
 */
@Composable
fun TodayScreen(
    modifier: Modifier = Modifier,
    state: TodayUiState?,
    refreshing: Boolean = false,
    showAiHealing: Boolean = true,
    onRefresh: () -> Unit = {},
    actions: List<GetEmergencyResponse.Action> = emptyList(),
    emergencySheetOpen: Boolean = false,
    onEmergencyClick: () -> Unit = {},
    onEmergencySheetDismiss: () -> Unit = {},
    onHotlineClick: (String?) -> Unit = {},
    onWeComClick: (String?) -> Unit = {},
    onMapAppClick: (String?) -> Unit = {},
    onRingClick: (MindRing) -> Unit = {},
    onDeviceIconClick: (DeviceStatus) -> Unit = {},
    deviceSheetOpen: Boolean = false,
    onDeviceSheetOpen: () -> Unit = {},
    onDeviceSheetDismiss: () -> Unit = {},
    mindContent: @Composable () -> Unit = {},
) {
    // Kept in the outer layout and passed down, so the scroll position survives recomposition of
    // the SwipeRefresh content.
    val scrollState = rememberScrollState()
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.colorFFF5F5F7),
        contentAlignment = Alignment.TopStart
    ) {
        // The header takes its natural height, and the weighted SwipeRefresh fills whatever height
        // is left below it.
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // 吸顶头：Slogan + 24h 紧急按钮
            TodaySloganHeader { sosButtonSection(onEmergencyClick) }
            // 下半段：SwipeRefresh 包住滚动内容（可下拉刷新）
            val swipeRefreshState = rememberSwipeRefreshState(refreshing)
            // The refresh indicator follows the refreshing argument. onRefresh only reports the
            // pull, and the caller must flip refreshing back to false to hide the indicator.
            SwipeRefresh(state = swipeRefreshState, onRefresh = onRefresh, modifier = Modifier.fillMaxWidth().weight(1f)) {
                scrollableContent(scrollState = scrollState, state = state, showAiHealing = showAiHealing, onSosClick = onEmergencyClick, onRingClick = onRingClick, onDetailClick = onDeviceSheetOpen, content = mindContent)
            }
        }
        // 紧急浮层 —— 热线/微信群/地图导航
        TodayEmergencySheet(actions = actions, show = emergencySheetOpen, onDismiss = onEmergencySheetDismiss, onHotlineClick = onHotlineClick, onWecomClick = onWeComClick, onHospitalClick = onMapAppClick)
        // 设备引导弹窗
        TodayDeviceSheet(devices = state?.devices ?: emptyList(), visible = deviceSheetOpen, onDismiss = onDeviceSheetDismiss, onSelect = onDeviceIconClick)
    }
}

/**
 * 下方滚动内容（纯 UI）—— 服务卡片、心灵指数、脑波、[content] 插槽、今日推荐。
 *
 * @param showAiHealing false 时从服务卡片与推荐中去掉 AI 聊愈。
 * @param onSosClick 「24h紧急」服务卡片点击。
 * @param onRingClick 心灵指数环点击。
 * @param onDetailClick 心灵指数区按钮点击。
 * @param content 心灵指数之后的插槽内容。
 */
@Composable
fun TodayContent(
    modifier: Modifier = Modifier,
    state: TodayUiState,
    showAiHealing: Boolean = true,
    onSosClick: () -> Unit,
    onRingClick: (MindRing) -> Unit,
    onDetailClick: () -> Unit = {},
    content: @Composable () -> Unit = {},
) {
    // Both lists can drop the AI healing entry. Service cards are removed by entryKey ==
    // aiHealingKey, while recommendations are removed by name == aiHealingTitle. A service card
    // with emergencyKey calls onSosClick instead of navigating, and any other card or
    // recommendation with an empty goto does nothing on click.
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Spacer(Modifier.height(12.dp))

        // [服务卡片区]
        TodayServiceGrid(
            services = if (showAiHealing) state.serviceGrid else state.serviceGrid.filter { it.entryKey != aiHealingKey },
            onServiceClick = { item -> if(item.entryKey == emergencyKey) onSosClick() else if(item.goto.isNotEmpty()) AppGotoHelper.handleGoto(item.goto) },
        )
        // The spacers fix the vertical rhythm: 12 dp above the grid, 16 dp between sections, and
        // 22 dp before the recommendations.
        Spacer(Modifier.height(16.dp))

        // [心灵健康指数区]
        TodayMindIndexHero(
            overall = state.mindOverall, hasData = state.mindHasData,
            trend = state.mindTrend, trendPercent = state.mindTrendPercent,
            subtitle = state.mindSubtitle, percentText = state.mindPercentText,
            rings = state.rings, onRingClick = onRingClick, onConnectClick = onDetailClick,
        )
        // The pager and its leading spacer are both skipped when there are no pages, so an empty
        // brainwave section leaves no 16 dp gap.
        if (state.brainwave.pages.isNotEmpty()) {
            Spacer(Modifier.height(16.dp))
            TodayBrainwavePager(brainwave = state.brainwave)
        }

        Spacer(Modifier.height(16.dp))

        // The slot sits between the mind index and the recommendations; the ViewModel path fills
        // it with the activity calendar, and it is empty by default.
        content()

        Spacer(Modifier.height(22.dp))

        // [今日推荐] —— 据 goto 分发去向
        TodayRecommendList(recs = if (showAiHealing) state.todayRecs else state.todayRecs.filter { it.name != aiHealingTitle }, showAll = false, onClick = { rec -> if(rec.goto.isNotEmpty()) AppGotoHelper.handleGoto(rec.goto) })
    }
}

/**
 * A service card with this entryKey opens the emergency flow through onSosClick rather than
 * through AppGotoHelper.
 */
const val emergencyKey = "emergency_24h"

/**
 * When showAiHealing is false, service cards with this entryKey are filtered out of the grid.
 */
const val aiHealingKey = "ai_healing"

/**
 * Recommendations are matched on their display name, not on a key, so a rec is hidden only when
 * its name equals this text exactly.
 */
const val aiHealingTitle = "AI聊愈"

// ==================== Previews ====================

@DevicePreviews
@Preview(name = "整页 360×2200", widthDp = 360, heightDp = 1800, showBackground = true)
@Composable
fun TodayScreenPreview(
    @PreviewParameter(TodayUiStateParameterProvider::class) todayUiState: TodayUiState,
) {
    // Only state is passed, so all callbacks are no-ops, refreshing is false, and both sheets stay
    // closed. Each preview shows the layout for one parameter-provided state.
    AppTheme {
        TodayScreen(
            state = todayUiState
        )
    }
}

/**
 * The page-visible flag is set to true through writeExposureFlag, which is the same place the
 * pause path writes false.
 */
private fun onPageResumed(flag: MutableState<Boolean>) { writeExposureFlag(flag, true) }

private fun onPagePaused(flag: MutableState<Boolean>) { writeExposureFlag(flag, false) }

@Composable
private fun TodayScreenBody(
    modifier: Modifier,
    model: TodayViewModel,
    calendarViewModel: CalendarViewModel,
    state: TodayUiState?,
    pageShowState: MutableState<Boolean>,
    composeViewShown: Boolean,
    emergencySheetState: EmergencySheetState?,
    showDeviceSheet: Boolean,
    isRefreshing: Boolean,
    aiHealingConfig: ConfigItem?,
    bookStoreViewModel: BookStoreViewModel,
) {
    // AI healing is shown only when a config item exists and reports itself valid; a null config
    // hides it.
    val pageShown = readExposureFlag(pageShowState); val showAiHealing = aiHealingConfig != null && aiHealingConfig.configValid()
    // The exposure lambda ignores its argument and asks the ViewModel to load home data, gated by
    // the view-shown and page-visible values. The emergency sheet counts as open whenever
    // emergencySheetState is non-null, so the click only calls loadEmergency and the sheet appears
    // once that state is emitted. Refresh reloads both the home data and the calendar.
    TodayScreen(
        modifier = modifier.trackItemExposure(composeViewShown, pageShown, { _ -> model.loadHome() }),
        state = state, refreshing = isRefreshing, showAiHealing = showAiHealing,
        onRefresh = { model.refresh(); calendarViewModel.requestCalendar() },
        actions = emergencySheetState?.actions ?: emptyList(), emergencySheetOpen = emergencySheetState != null, onEmergencyClick = { model.loadEmergency() }, onEmergencySheetDismiss = { model.dismissEmergencySheet() },
        onHotlineClick = { model.onHotlineClick(it) }, onWeComClick = { model.onWeComClick(it) }, onMapAppClick = { model.toMapApp(it) }, onRingClick = { model.onRingClick(it) }, onDeviceIconClick = { model.onDeviceIconClick(it) },
        deviceSheetOpen = showDeviceSheet,
        onDeviceSheetOpen = { model.openDeviceSheet() },
        onDeviceSheetDismiss = { model.dismissDeviceSheet() },
        mindContent = { activityCalendarSection(calendarViewModel, bookStoreViewModel) },
    )
}

/**
 * Reading value inside composition subscribes the caller to the flag, which is what makes pause
 * and resume trigger recomposition.
 */
private fun readExposureFlag(flag: MutableState<Boolean>): Boolean = flag.value

private fun writeExposureFlag(flag: MutableState<Boolean>, value: Boolean) { flag.value = value }

/** 吸顶头中的 24h 紧急按钮 */
@Composable
private fun sosButtonSection(onEmergencyClick: () -> Unit) {
    // Passes the emergency click straight to the button in the header slot.
    TodaySosButton(onClick = onEmergencyClick)
}

/** 下半段滚动内容区（被 [SwipeRefresh] 包裹） */
@Composable
private fun scrollableContent(
    scrollState: ScrollState,
    state: TodayUiState?,
    showAiHealing: Boolean,
    onSosClick: () -> Unit,
    onRingClick: (MindRing) -> Unit,
    onDetailClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Padding comes after verticalScroll, so the 16 dp horizontal inset scrolls together with the
    // content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
    ) {
        // With a null state nothing but the trailing spacer renders, so the area stays blank until
        // the first state arrives.
        state?.let { stateValue -> TodayContent(state = stateValue, showAiHealing = showAiHealing, onSosClick = onSosClick, onRingClick = onRingClick, onDetailClick = onDetailClick, content = content) }
        // A fixed 24 dp gap always ends the scroll area, even when state is null.
        Spacer(Modifier.height(24.dp))
    }
}


/**
 * 活动日历区：挂载 [TodayActivityCalendar]，选中月份后按该月重新加载日历。
 */
@Composable
private fun activityCalendarSection(calendarViewModel: CalendarViewModel, bookStoreViewModel: BookStoreViewModel) {
    // The picked value is parsed to an Int and sent as cityId; a value that is not a number gives
    // a null cityId in the request.
    TodayActivityCalendar(
        calendarViewModel = calendarViewModel, bookStoreViewModel = bookStoreViewModel,
        citySelectedBlock = { picked -> calendarViewModel.requestCalendar(cityId = picked.toIntOrNull()) },
    )
}
