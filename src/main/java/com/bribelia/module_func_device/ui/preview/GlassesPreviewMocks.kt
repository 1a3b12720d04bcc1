/*
 * Builds a GlassesPreviewState for each page state: disconnected, scanning, two found devices, a
 * failed connection based on that found list, and connected. Only connected fills in realtime
 * readings, band series, today's status, a seven-point stage trend and advice. The other states
 * leave unset fields at GlassesPreviewState's defaults.
 */
package com.bribelia.module_func_device.ui.preview

import com.bribelia.module_func_device.data.models.GlassesBandSeries
import com.bribelia.module_func_device.data.models.GlassesRealtimeState
import com.bribelia.module_func_device.data.models.ScanDevice
import com.bribelia.module_func_device.data.models.TodayStatusResponse
import com.bribelia.module_func_device.ui.uistates.AdviceItem
import com.bribelia.module_func_device.ui.uistates.ConnectionUiState
import com.bribelia.module_func_device.ui.uistates.InsightItem
import com.bribelia.module_func_device.ui.uistates.StageAdviceUiState
import com.bribelia.module_func_device.ui.uistates.StageTrendUiState
import kotlin.math.sin

/** Preview data of the glasses pages, one state each. */
object GlassesPreviewMocks {

    fun disconnected(): GlassesPreviewState = GlassesPreviewState(
        connection = ConnectionUiState(status = "未连接"),
        realtime = GlassesRealtimeState(),
    )

    fun scanning(): GlassesPreviewState = GlassesPreviewState(connection = ConnectionUiState(scanning = true))

    fun devicesFound(): GlassesPreviewState = GlassesPreviewState(
        connection = ConnectionUiState(scanning = false),
        devices = listOf(
            ScanDevice("AA:BB:CC:DD:EE:FF", "BT-11-BLE", "未连接"),
            ScanDevice("11:22:33:44:55:66", "ND-02-BLE", "未连接"),
        ),
    )

    /**
     * copy keeps both found devices and only adds the error text, so the failed state still shows
     * the list it came from.
     */
    fun connectFailed(): GlassesPreviewState = devicesFound().copy(error = "连接超时，请确认眼镜处于即时模式后重试")

    fun connected(): GlassesPreviewState {
        // 30 个点的波形，第 8 个点留空
        val wave = List(30) { i -> if (i == 7) null else i * 28f / 29f + 40f }
        // Five 11-point sine series with different frequencies and phases, offset so every value
        // stays positive. The first series spans 8 to 28 (18 ± 10), the second 16 to 60, the third
        // 40 to 70, the fourth 18 to 42, and the last 6 to 22.
        val bands = GlassesBandSeries(
            List(11) { sin(it * 0.7f + 5f) * 10f + 18f },
            List(11) { sin(it * 0.8f) * 22f + 38f },
            List(11) { sin(it * 0.6f + 1f) * 15f + 55f },
            List(11) { sin(it * 1.0f + 2f) * 12f + 30f },
            List(11) { sin(it * 1.2f + 4f) * 8f + 14f },
        )
        // Arguments are matched by position to GlassesRealtimeState's constructor. wave and bands
        // are the lists built above.
        val realtime = GlassesRealtimeState(
            true, 0, 72.0, 45.0, 30.0, 68.0, wave, 38.0, 320.0, 420.0, 86, 12.5, -3.2, 12.0, 20.0, 52.0, 36.0, 15.0, bands,
        )
        // Built like the headphone preview's status, but the metrics use emotion and fatigue where
        // the headphone uses anxiety and sensitivity.
        val today = TodayStatusResponse(
            "2026-10-18", true, 34, "flow", "心流巅峰",
            "您的大脑正处于极度清醒与高效的状态。此时思维敏捷，灵感不断，非常适合处理复杂逻辑、攻克难题或进行深度创作。",
            1761000000000L,
            listOf(
                TodayStatusResponse.Metric("focus", "专注值", 10, "low"),
                TodayStatusResponse.Metric("emotion", "情绪状态", 74, "high"),
                TodayStatusResponse.Metric("relaxation", "放松值", 10, "low"),
                TodayStatusResponse.Metric("fatigue", "疲劳度", 67, "good"),
            ),
        )
        // Seven points, which matches the seven-day summary in stageAdvice.
        val stageTrend = StageTrendUiState(
            listOf(52f, 58f, 55f, 63f, 68f, 72f, 70f),
            listOf(
                InsightItem("本阶段状态整体平稳", "各项指标未发现持续异常，趋势方向也显著恶化，保持当前的节奏即可。"),
                InsightItem("今日与阶段基线基本一致", "今日49分，基线中位58分，处于你的正常波动范围内。"),
            ),
        )
        val stageAdvice = StageAdviceUiState(
            "近7天，你的综合分均值49分，整体趋势平稳。出现最多的状态是心流巅峰。",
            listOf(
                AdviceItem("建议一：效率与用脑建议", "当前脑力处于低电量期，建议优先处理机械性、无需深度思考的日常杂事。"),
                AdviceItem("建议二：情绪与休息建议", "近期压力值较高，睡前请提早放下手机，尝试做几组简单的肩颈拉伸。"),
            ),
        )
        // Sets both connected and status. Fields left out, such as devices, keep their defaults.
        return GlassesPreviewState(
            connection = ConnectionUiState(connected = true, status = "已连接"),
            realtime = realtime,
            today = today,
            stageTrend = stageTrend,
            stageAdvice = stageAdvice,
        )
    }
}
