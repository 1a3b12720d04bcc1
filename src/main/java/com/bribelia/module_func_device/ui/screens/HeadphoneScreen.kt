/*
 * Renders the headphone status page in Compose as a Scaffold with a title bar, a scrolling list of
 * cards and a bottom report button. All data arrives as parameters, and every action except
 * opening the disconnect dialog is forwarded to a callback. The only local state is a Boolean for
 * the disconnect confirmation dialog. That MutableState is passed down through ScreenContent and
 * buildScreenItems to the status card, whose disconnect action sets it to true, and the dialog's
 * buttons set it back to false. While connection.connected is false, the list leaves out the
 * ear-wave and brainwave cards.
 */
package com.bribelia.module_func_device.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.colorFF333333
import com.eltetec.module_theme_mental.colorFFF3F5F4
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.eltetec.module_theme_mental.medium18
import com.eltetec.module_theme_mental.shape22
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.TitleBar
import com.bribelia.module_business_base.dialog.PromptSweetDialog
import com.bribelia.module_func_device.data.models.EarsState
import com.bribelia.module_func_device.data.models.HeadphoneSignalStates
import com.bribelia.module_func_device.data.models.TodayStatusResponse
import com.bribelia.module_func_device.ui.components.BrainwaveDynamicCard
import com.bribelia.module_func_device.ui.components.CurrentStateCard
import com.bribelia.module_func_device.ui.components.HEADPHONE_DEFAULT_METRIC_NAMES
import com.bribelia.module_func_device.ui.components.StageAdviceCard
import com.bribelia.module_func_device.ui.components.StageTrendCard
import com.bribelia.module_func_device.ui.components.headphone.EarWaveCard
import com.bribelia.module_func_device.ui.components.headphone.HeadphoneStatusCard
import com.bribelia.module_func_device.ui.preview.HeadphonePreviewMocks
import com.bribelia.module_func_device.ui.preview.HeadphonePreviewState
import com.bribelia.module_func_device.ui.uistates.ConnectionUiState
import com.bribelia.module_func_device.ui.uistates.StageAdviceUiState
import com.bribelia.module_func_device.ui.uistates.StageTrendUiState
import com.bribelia.module_resource.R

// ─────────────────────────────────────────────
// Main Screen
// ─────────────────────────────────────────────

@Composable
fun HeadphoneScreen(
    connection: ConnectionUiState,
    ears: EarsState,
    states: HeadphoneSignalStates = HeadphoneSignalStates(),
    rssi: Int?,
    response: TodayStatusResponse?,
    stageTrend: StageTrendUiState,
    stageAdvice: StageAdviceUiState,
    trendPeriod: Int,
    onTrendPeriodChange: (Int) -> Unit,
    onBack: () -> Unit,
    onGoConnect: () -> Unit,
    onDisconnect: () -> Unit,
    onViewReport: () -> Unit,
) {
    // remember keeps the flag across recompositions; a plain mutableStateOf here would be
    // recreated as false on every recomposition, so the dialog could never stay open. It is not
    // rememberSaveable, so it resets to hidden when the composition is recreated.
    val showDisconnectDialog = remember { mutableStateOf(false) }
    val colorScheme = MaterialTheme.colorScheme

    // colorFFF3F5F4 is the page background behind all cards. The bottom bar draws its own white
    // background over it.
    Scaffold(
        topBar = { HeadphoneTopBar(colorScheme, onBack) },
        bottomBar = { BottomActionBar(colorScheme, onViewReport) },
        containerColor = colorScheme.colorFFF3F5F4
    ) { padding ->
        ScreenContent(
            connection = connection,
            ears = ears,
            rssi = rssi,
            onConnect = onGoConnect,
            states = states,
            response = response,
            stageTrend = stageTrend,
            trendPeriod = trendPeriod,
            onTrendPeriodChange = onTrendPeriodChange,
            stageAdvice = stageAdvice,
            dialogVisible = showDisconnectDialog,
            padding = padding,
        )
    }

    // The dialog is emitted after the Scaffold rather than inside a card, so it belongs to the
    // whole page. It shows only while the shared flag is true: cancel just clears the flag, and
    // confirm clears it and then calls onDisconnect.
    if (showDisconnectDialog.isDialogVisible()) {
        PromptSweetDialog(
            title = "断开耳机连接",
            content = "断开后将停止接收脑电数据。",
            confirmText = "断开",
            cancelText = "取消",
            onDismissRequest = { showDisconnectDialog.hideDisconnectDialog() },
            onConfirmRequest = { showDisconnectDialog.confirmDisconnect(onDisconnect) },
        )
    }
}

@Composable
private fun ScreenContent(
    connection: ConnectionUiState,
    ears: EarsState,
    rssi: Int?,
    onConnect: () -> Unit,
    states: HeadphoneSignalStates,
    response: TodayStatusResponse?,
    stageTrend: StageTrendUiState,
    trendPeriod: Int,
    onTrendPeriodChange: (Int) -> Unit,
    stageAdvice: StageAdviceUiState,
    dialogVisible: MutableState<Boolean>,
    padding: androidx.compose.foundation.layout.PaddingValues,
) {
    // The Scaffold padding keeps the list clear of the top and bottom bars. contentPadding then
    // adds 16dp around the whole list, and spacedBy puts 16dp between cards but not before the
    // first one or after the last.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding),
        contentPadding = androidx.compose.foundation.layout.PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // buildScreenItems is a plain LazyListScope extension, not a composable; it only registers
        // items, and each card is composed lazily when it scrolls into view.
        buildScreenItems(
            connection = connection,
            ears = ears,
            rssi = rssi,
            onConnect = onConnect,
            dialogVisible = dialogVisible,
            states = states,
            response = response,
            stageTrend = stageTrend,
            trendPeriod = trendPeriod,
            onTrendPeriodChange = onTrendPeriodChange,
            stageAdvice = stageAdvice,
        )
    }
}

private fun androidx.compose.foundation.lazy.LazyListScope.buildScreenItems(
    connection: ConnectionUiState,
    ears: EarsState,
    rssi: Int?,
    onConnect: () -> Unit,
    dialogVisible: MutableState<Boolean>,
    states: HeadphoneSignalStates,
    response: TodayStatusResponse?,
    stageTrend: StageTrendUiState,
    trendPeriod: Int,
    onTrendPeriodChange: (Int) -> Unit,
    stageAdvice: StageAdviceUiState,
) {
    // The item order is fixed. When disconnected the list holds four cards: status, current state,
    // trend and advice. When connected, the ear-wave card is inserted second and the brainwave
    // card fourth, giving six.
    item { StatusCardItem(connection, ears, rssi, onConnect, dialogVisible) }
    // 耳机未连接时不显示脑电相关内容
    if (connection.connected) {
        item { EarWaveItem(ears, states) }
    }
    // This card is always added. It receives the connection so it can switch to the disconnected
    // description itself instead of being removed.
    item { CurrentStateItem(connection, response) }
    // 耳机未连接时不展示脑电动态卡片
    if (connection.connected) {
        item { BrainwaveItem(ears, states) }
    }
    // trendPeriod is read-only here; the card reports a new range through onTrendPeriodChange, and
    // the selection only changes once the caller passes the new value back in.
    item { StageTrendItem(stageTrend, trendPeriod, onTrendPeriodChange) }
    item { StageAdviceItem(stageAdvice) }
}

// ─────────────────────────────────────────────
// Top Bar
// ─────────────────────────────────────────────

@Composable
private fun HeadphoneTopBar(
    colorScheme: ColorScheme,
    onBack: () -> Unit,
) {
    // TitleBar takes slot lambdas, with the title centered and the back button at the start.
    TitleBar(
        centerContent = { HeadphoneTitleText(colorScheme) },
        startContent = { BackIconButton(onBack, colorScheme) }
    )
}

@Composable
private fun HeadphoneTitleText(colorScheme: ColorScheme) {
    val typography = MaterialTheme.typography
    Text(
        text = "智能耳机",
        color = colorScheme.colorFF333333,
        style = typography.medium18
    )
}

@Composable
private fun BackIconButton(onClick: () -> Unit, colorScheme: ColorScheme) {
    // The IconButton is sized to 44dp so the touch area is larger than the 24dp icon it wraps.
    IconButton(
        onClick = onClick,
        modifier = Modifier.size(44.dp)
    ) {
        BackIcon(colorScheme)
    }
}

@Composable
private fun BackIcon(colorScheme: ColorScheme) {
    Icon(
        painter = painterResource(id = R.drawable.mr_icon_page_back_black),
        contentDescription = "返回",
        modifier = Modifier.size(24.dp),
        tint = colorScheme.colorFF333333
    )
}

// ─────────────────────────────────────────────
// Bottom Action Bar
// ─────────────────────────────────────────────

@Composable
private fun BottomActionBar(
    colorScheme: ColorScheme,
    onClick: () -> Unit,
) {
    // padding(16.dp, 12.dp) means 16dp horizontal and 12dp vertical, so with the 44dp button the
    // bar is 68dp tall. The white background covers the grey Scaffold container behind it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorScheme.colorFFFFFFFF)
            .padding(16.dp, 12.dp)
    ) {
        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            shape = MaterialTheme.shapes.shape22,
        ) {
            // The button label is a ShimmerText with baseAlpha 0.3f instead of a plain Text.
            com.bribelia.module_func_device.ui.components.ShimmerText(
                text = "查看脑力压力报告",
                baseAlpha = 0.3f
            )
        }
    }
}

/**
 * This preview renders on a 360 by 1800 dp canvas, so more of the lazy list is composed than a
 * phone-sized preview would show.
 */
@DevicePreviews
@Preview(name = "整页 360×2200", widthDp = 360, heightDp = 1800, showBackground = true)
@Composable
fun HeadphoneScreenDisconnectedPreview() {
    // states is not passed, so the HeadphoneSignalStates() default applies. trendPeriod is fixed
    // at 7, and every callback is a no-op.
    val state = HeadphonePreviewMocks.disconnected()
    com.eltetec.module_theme_mental.AppTheme {
        HeadphoneScreen(
            connection = state.connection,
            ears = state.ears,
            rssi = state.rssi,
            response = state.today,
            stageTrend = state.stageTrend,
            stageAdvice = state.stageAdvice,
            trendPeriod = 7,
            onTrendPeriodChange = {},
            onBack = {},
            onGoConnect = {},
            onDisconnect = {},
            onViewReport = {},
        )
    }
}

@DevicePreviews
@Composable
fun HeadphoneScreenPreview() {
    // The connected mock makes connection.connected true, so this preview shows all six cards,
    // including the ear-wave and brainwave cards.
    val state = HeadphonePreviewMocks.connected()
    com.eltetec.module_theme_mental.AppTheme {
        HeadphoneScreen(
            connection = state.connection,
            ears = state.ears,
            rssi = state.rssi,
            response = state.today,
            stageTrend = state.stageTrend,
            stageAdvice = state.stageAdvice,
            trendPeriod = 7,
            onTrendPeriodChange = {},
            onBack = {},
            onGoConnect = {},
            onDisconnect = {},
            onViewReport = {},
        )
    }
}

// ─────────────────────────────────────────────
// State Helpers
// ─────────────────────────────────────────────

private fun MutableState<Boolean>.showDisconnectDialog() {
    // Setting value on the MutableState triggers recomposition of HeadphoneScreen, which then
    // reads the flag and draws the dialog.
    value = true
}

/**
 * Hiding only clears the flag and does not touch the connection.
 */
private fun MutableState<Boolean>.hideDisconnectDialog() {
    value = false
}

/**
 * The flag is cleared before onDisconnect runs, so the dialog is already scheduled to close when
 * the caller starts disconnecting.
 */
private fun MutableState<Boolean>.confirmDisconnect(onDisconnect: () -> Unit) {
    value = false
    onDisconnect()
}

/**
 * Reads value during composition, so HeadphoneScreen recomposes whenever the flag changes.
 */
private fun MutableState<Boolean>.isDialogVisible(): Boolean {
    return value
}

// ─────────────────────────────────────────────
// Lazy Item Scope Components
// ─────────────────────────────────────────────

@Composable
private fun LazyItemScope.StatusCardItem(
    connection: ConnectionUiState,
    ears: EarsState,
    rssi: Int?,
    onConnect: () -> Unit,
    dialogVisible: MutableState<Boolean>,
) {
    // Each ear's battery is read separately from EarsState. The card's disconnect action only
    // opens the confirmation dialog, and the actual onDisconnect is called only from the dialog's
    // confirm button.
    HeadphoneStatusCard(
        connected = connection.connected,
        leftBattery = ears.left.battery,
        rightBattery = ears.right.battery,
        rssi = rssi,
        onConnect = onConnect,
        onDisconnect = { dialogVisible.showDisconnectDialog() }
    )
}

@Composable
private fun LazyItemScope.EarWaveItem(
    ears: EarsState,
    states: HeadphoneSignalStates,
) {
    // The card receives both ears' raw state together with their signal states from
    // HeadphoneSignalStates, matched left to left and right to right.
    EarWaveCard(
        left = ears.left,
        right = ears.right,
        leftSignal = states.left,
        rightSignal = states.right,
    )
}

@Composable
private fun LazyItemScope.CurrentStateItem(
    connection: ConnectionUiState,
    response: TodayStatusResponse?,
) {
    // The headphone-specific default metric names and the wear prompt are supplied here, so the
    // shared CurrentStateCard can show them when connected is false or response is null.
    CurrentStateCard(
        connected = connection.connected,
        response = response,
        defaultMetricNames = HEADPHONE_DEFAULT_METRIC_NAMES,
        disconnectedDesc = "请正确佩戴耳机后重新测量。"
    )
}

@Composable
private fun LazyItemScope.BrainwaveItem(
    ears: EarsState,
    states: HeadphoneSignalStates,
) {
    // Each ear's band series is paired with its worn flag and its signal state, so the card can
    // treat the two ears independently.
    BrainwaveDynamicCard(
        leftSeries = ears.left.bandSeries,
        leftWorn = ears.left.worn,
        rightSeries = ears.right.bandSeries,
        rightWorn = ears.right.worn,
        leftState = states.left,
        rightState = states.right,
    )
}

@Composable
private fun LazyItemScope.StageTrendItem(
    stageTrend: StageTrendUiState,
    trendPeriod: Int,
    onTrendPeriodChange: (Int) -> Unit,
) {
    StageTrendCard(
        trend = stageTrend,
        selectedDays = trendPeriod,
        onRangeSelected = onTrendPeriodChange
    )
}

@Composable
private fun LazyItemScope.StageAdviceItem(
    stageAdvice: StageAdviceUiState,
) {
    // The advice state is forwarded unchanged; this is the last item in the list, whatever the
    // connection state.
    StageAdviceCard(advice = stageAdvice)
}
