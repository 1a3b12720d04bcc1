/*
 * Renders the smart-glasses device page as a stateless Compose screen: the caller supplies
 * connection, realtime, today-status, trend and advice state plus callbacks, and GlassesScreen
 * wraps them in a Scaffold with a back-button title bar. Content lays the cards out in a
 * LazyColumn in a fixed order and adds the band chart only while connected. The one piece of state
 * the screen owns is whether the disconnect confirmation dialog is showing. The status card's
 * disconnect action sets it, and onDisconnect runs only after the user confirms.
 */
package com.bribelia.module_func_device.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF333333
import com.eltetec.module_theme_mental.colorFFF3F5F4
import com.eltetec.module_theme_mental.medium18
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.TitleBar
import com.bribelia.module_business_base.dialog.PromptSweetDialog
import com.bribelia.module_func_device.data.models.GlassesRealtimeState
import com.bribelia.module_func_device.data.models.TodayStatusResponse
import com.bribelia.module_func_device.ui.components.CurrentStateCard
import com.bribelia.module_func_device.ui.components.GLASSES_DEFAULT_METRIC_NAMES
import com.bribelia.module_func_device.ui.components.StageAdviceCard
import com.bribelia.module_func_device.ui.components.StageTrendCard
import com.bribelia.module_func_device.ui.components.glasses.GlassesBandsCard
import com.bribelia.module_func_device.ui.components.glasses.GlassesStatusCard
import com.bribelia.module_func_device.ui.preview.GlassesPreviewMocks
import com.bribelia.module_func_device.ui.preview.GlassesPreviewState
import com.bribelia.module_func_device.ui.uistates.ConnectionUiState
import com.bribelia.module_func_device.ui.uistates.StageAdviceUiState
import com.bribelia.module_func_device.ui.uistates.StageTrendUiState
import com.bribelia.module_resource.R

/**
 * Every value shown comes from parameters, so any change in connection or data must arrive as new
 * arguments from the caller. trendPeriodDays is not remembered here. onTrendPeriodChange only
 * reports the chosen range, and the trend card shows a new selection only once the caller passes
 * the updated value back in.
 */
@Composable
fun GlassesScreen(
    connection: ConnectionUiState,
    realtime: GlassesRealtimeState,
    today: TodayStatusResponse?,
    stageTrend: StageTrendUiState,
    stageAdvice: StageAdviceUiState,
    trendPeriodDays: Int,
    onTrendPeriodChange: (Int) -> Unit,
    onBack: () -> Unit,
    onGoConnect: () -> Unit,
    onDisconnect: () -> Unit,
    onViewReport: () -> Unit
) {
    // True from the status card's disconnect tap until the user confirms or dismisses. Setting it
    // recomposes the screen, and that recomposition draws the dialog below.
    var showDisconnectDialog by remember { mutableStateOf(false) }
    val colorScheme = MaterialTheme.colorScheme
    val pageBackground = colorScheme.colorFFF3F5F4

    Scaffold(
        topBar = { TopBar(colorScheme, onBack) },
        containerColor = pageBackground
    ) { padding ->
        Content(
            connection = connection,
            realtime = realtime,
            onGoConnect = onGoConnect,
            today = today,
            stageTrend = stageTrend,
            trendPeriodDays = trendPeriodDays,
            onTrendPeriodDaysChange = onTrendPeriodChange,
            stageAdvice = stageAdvice,
            padding = padding,
            onShowDisconnectDialog = { showDisconnectDialog = true },
        )
    }

    // Confirm clears the flag before calling onDisconnect, so the dialog closes whatever the
    // disconnect then does. Dismissing only clears the flag and leaves the connection untouched.
    if (showDisconnectDialog) {
        PromptSweetDialog(
            title = "断开眼镜连接",
            content = "断开后将停止接收实时数据。",
            confirmText = "断开",
            cancelText = "取消",
            onDismissRequest = { showDisconnectDialog = false },
            onConfirmRequest = {
                showDisconnectDialog = false
                onDisconnect()
            },
        )
    }
}

/**
 * The Scaffold padding is applied as a modifier so the list starts below the top bar.
 * contentPadding adds a 16dp inset around the cards, and spacedBy puts 16dp between them.
 */
@Composable
private fun Content(
    connection: ConnectionUiState,
    realtime: GlassesRealtimeState,
    onGoConnect: () -> Unit,
    today: TodayStatusResponse?,
    stageTrend: StageTrendUiState,
    trendPeriodDays: Int,
    onTrendPeriodDaysChange: (Int) -> Unit,
    stageAdvice: StageAdviceUiState,
    padding: PaddingValues,
    onShowDisconnectDialog: () -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The card's disconnect action goes to onShowDisconnectDialog, not onDisconnect, so a tap
        // here never drops the connection without confirmation. Connect goes straight to
        // onGoConnect.
        item {
            GlassesStatusCard(
                connected = connection.connected,
                battery = realtime.battery,
                signal = realtime.signal,
                onConnect = onGoConnect,
                onDisconnect = onShowDisconnectDialog,
            )
        }
        // today may be null and is passed as-is, together with the connection flag, the glasses
        // metric names and the text the card shows when disconnected.
        item {
            CurrentStateCard(
                connected = connection.connected,
                response = today,
                defaultMetricNames = GLASSES_DEFAULT_METRIC_NAMES,
                disconnectedDesc = "请正确佩戴智能眼镜后重新测量。",
            )
        }
        // When disconnected, this item is left out entirely, so the trend card moves up from
        // fourth to third place in the list.
        if (connection.connected) {
            item { GlassesBandsCard(series = realtime.bandSeries) }
        }
        item {
            StageTrendCard(
                trend = stageTrend,
                selectedDays = trendPeriodDays,
                onRangeSelected = onTrendPeriodDaysChange,
            )
        }
        item { StageAdviceCard(advice = stageAdvice) }
    }
}

/**
 * Uses the scheme passed in by GlassesScreen. The 44dp button gives a larger touch target than the
 * 24dp icon it holds.
 */
@Composable
private fun TopBar(
    colorScheme: ColorScheme,
    onBack: () -> Unit
) {
    TitleBar(
        startContent = {
            IconButton(
                onClick = onBack,
                modifier = Modifier.size(44.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.mr_icon_page_back_black),
                    contentDescription = "返回",
                    modifier = Modifier.size(24.dp),
                    tint = colorScheme.colorFF333333,
                )
            }
        },
        centerContent = {
            Text(
                text = "智能眼镜",
                color = colorScheme.colorFF333333,
                style = MaterialTheme.typography.medium18,
            )
        }
    )
}

/**
 * The preview passes empty callbacks and a fixed 7-day period, so the buttons and the range
 * selector do nothing here.
 */
@DevicePreviews
@Composable
fun GlassesScreenDisconnectedPreview() {
    val state = GlassesPreviewMocks.disconnected()
    AppTheme {
        GlassesScreen(
            connection = state.connection,
            realtime = state.realtime,
            today = state.today,
            stageTrend = state.stageTrend,
            stageAdvice = state.stageAdvice,
            trendPeriodDays = 7,
            onTrendPeriodChange = {},
            onBack = {},
            onGoConnect = {},
            onDisconnect = {},
            onViewReport = {},
        )
    }
}

/**
 * Wired the same way as the disconnected preview but built from the connected mock, so the band
 * chart item is also rendered.
 */
@DevicePreviews
@Composable
fun GlassesScreenPreview() {
    val state = GlassesPreviewMocks.connected()
    AppTheme {
        GlassesScreen(
            connection = state.connection,
            realtime = state.realtime,
            today = state.today,
            stageTrend = state.stageTrend,
            stageAdvice = state.stageAdvice,
            trendPeriodDays = 7,
            onTrendPeriodChange = {},
            onBack = {},
            onGoConnect = {},
            onDisconnect = {},
            onViewReport = {},
        )
    }
}
