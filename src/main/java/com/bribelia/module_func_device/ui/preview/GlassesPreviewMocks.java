/*
 * Builds fixed GlassesPreviewState values for each connection stage: disconnected, scanning,
 * devices found, connect failed and connected. connectFailed starts from devicesFound and replaces
 * only the error message. connected fills in the realtime readings, five sine-shaped band series,
 * today's status, the stage trend and the advice. Every call builds new objects, so the callers
 * share no state.
 */
package com.bribelia.module_func_device.ui.preview;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_device.data.models.GlassesBandSeries;
import com.bribelia.module_func_device.data.models.GlassesRealtimeState;
import com.bribelia.module_func_device.data.models.ScanDevice;
import com.bribelia.module_func_device.data.models.TodayStatusResponse;
import com.bribelia.module_func_device.ui.uistates.AdviceItem;
import com.bribelia.module_func_device.ui.uistates.ConnectionUiState;
import com.bribelia.module_func_device.ui.uistates.InsightItem;
import com.bribelia.module_func_device.ui.uistates.StageAdviceUiState;
import com.bribelia.module_func_device.ui.uistates.StageTrendUiState;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt__CollectionsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class GlassesPreviewMocks {
    public static final int $stable = 0;
    @NotNull
    public static final GlassesPreviewMocks INSTANCE = new GlassesPreviewMocks();

    @NotNull
    public final GlassesPreviewState disconnected() {
        // State mask 122 sets bits 1, 3, 4, 5 and 6, so only the connection (argument 0) and the
        // realtime state (argument 2) are supplied. Connection mask 63 defaults the first six
        // arguments and keeps false and "未连接". Realtime mask 524287 is 2^19 - 1, which defaults
        // all 19 of its arguments.
        return new GlassesPreviewState(new ConnectionUiState(false, false, false, false, false, null, false, "未连接", 63, null), null, new GlassesRealtimeState(false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 524287, null), null, null, null, null, 122, null);
    }

    @NotNull
    public final GlassesPreviewState scanning() {
        // State mask 126 defaults everything except the connection. Connection mask 251 clears
        // only bit 2, so only the third argument, true, is kept.
        return new GlassesPreviewState(new ConnectionUiState(false, false, true, false, false, null, false, null, 251, null), null, null, null, null, null, null, 126, null);
    }

    @NotNull
    public final GlassesPreviewState devicesFound() {
        // State mask 124 keeps arguments 0 and 1, the connection and the two scanned devices.
        // ScanDevice mask 8 defaults each device's fourth argument.
        return new GlassesPreviewState(new ConnectionUiState(false, false, false, false, false, null, false, null, 251, null), CollectionsKt__CollectionsKt.listOf(new ScanDevice[]{new ScanDevice("AA:BB:CC:DD:EE:FF", "BT-11-BLE", "未连接", null, 8, null), new ScanDevice("11:22:33:44:55:66", "ND-02-BLE", "未连接", null, 8, null)}), null, null, null, null, null, 124, null);
    }

    @NotNull
    public final GlassesPreviewState connectFailed() {
        // Copy mask 63 keeps the first six fields from devicesFound and sets only the seventh, the
        // error message.
        return GlassesPreviewState.copy$default(devicesFound(), null, null, null, null, null, null, "连接超时，请确认眼镜处于即时模式后重试", 63, null);
    }

    @NotNull
    public final GlassesPreviewState connected() {
        // Mask 63 keeps only the seventh argument, true, and the status text "已连接".
        ConnectionUiState connectionUiState = new ConnectionUiState(false, false, false, false, false, null, true, "已连接", 63, null);
        // 30 个点的波形，第 8 个点留空
        ArrayList<Float> waveValues = new ArrayList<>(30);
        for (int i = 0; i < 30; i++) {
            // The wave rises linearly from 40 to 68, since 29 × 28 / 29 + 40 = 68, and index 7 is
            // null so the chart shows a gap.
            waveValues.add(i == 7 ? null : Float.valueOf(i * 28.0f / 29.0f + 40.0f));
        }
        // Each band holds 11 samples of a shifted, scaled sine. This band stays within 8 to 28,
        // and at i = 0 its value is sin(5) × 10 + 18 ≈ 8.4.
        ArrayList<Float> firstBand = new ArrayList<>(11);
        for (int i = 0; i < 11; i++) {
            firstBand.add(Float.valueOf((float) Math.sin(i * 0.7f + 5.0f) * 10.0f + 18.0f));
        }
        // This band stays within 16 to 60, centered on 38.
        ArrayList<Float> secondBand = new ArrayList<>(11);
        for (int i = 0; i < 11; i++) {
            secondBand.add(Float.valueOf((float) Math.sin(i * 0.8f) * 22.0f + 38.0f));
        }
        // This band stays within 40 to 70, centered on 55.
        ArrayList<Float> thirdBand = new ArrayList<>(11);
        for (int i = 0; i < 11; i++) {
            thirdBand.add(Float.valueOf((float) Math.sin(i * 0.6f + 1.0f) * 15.0f + 55.0f));
        }
        // This band stays within 18 to 42, centered on 30.
        ArrayList<Float> fourthBand = new ArrayList<>(11);
        for (int i = 0; i < 11; i++) {
            fourthBand.add(Float.valueOf((float) Math.sin(i * 1.0f + 2.0f) * 12.0f + 30.0f));
        }
        // This band stays within 6 to 22, centered on 14.
        ArrayList<Float> fifthBand = new ArrayList<>(11);
        for (int i = 0; i < 11; i++) {
            fifthBand.add(Float.valueOf((float) Math.sin(i * 1.2f + 4.0f) * 8.0f + 14.0f));
        }
        // Every realtime argument is given here, so nothing defaults. The five band lists are
        // passed in order as the band series.
        GlassesRealtimeState realtimeState = new GlassesRealtimeState(true, 0, 72.0, 45.0, 30.0, 68.0, waveValues, 38.0, 320.0, 420.0, 86, Double.valueOf(12.5d), Double.valueOf(-3.2d), Double.valueOf(12.0d), 20.0, 52.0, 36.0, 15.0, new GlassesBandSeries(firstBand, secondBand, thirdBand, fourthBand, fifthBand));
        TodayStatusResponse todayStatusResponse = new TodayStatusResponse("2026-10-18", Boolean.TRUE, 34, "flow", "心流巅峰", "您的大脑正处于极度清醒与高效的状态。此时思维敏捷，灵感不断，非常适合处理复杂逻辑、攻克难题或进行深度创作。", 1761000000000L, CollectionsKt__CollectionsKt.listOf(new TodayStatusResponse.Metric[]{new TodayStatusResponse.Metric("focus", "专注值", 10, "low", null, 16, null), new TodayStatusResponse.Metric("emotion", "情绪状态", 74, "high", null, 16, null), new TodayStatusResponse.Metric("relaxation", "放松值", 10, "low", null, 16, null), new TodayStatusResponse.Metric("fatigue", "疲劳度", 67, "good", null, 16, null)}));
        // The trend holds seven scores from 52 to 72, followed by two insight items.
        StageTrendUiState stageTrendUiState = new StageTrendUiState(CollectionsKt__CollectionsKt.listOf(new Float[]{Float.valueOf(52.0f), Float.valueOf(58.0f), Float.valueOf(55.0f), Float.valueOf(63.0f), Float.valueOf(68.0f), Float.valueOf(72.0f), Float.valueOf(70.0f)}), CollectionsKt__CollectionsKt.listOf(new InsightItem[]{new InsightItem("本阶段状态整体平稳", "各项指标未发现持续异常，趋势方向也显著恶化，保持当前的节奏即可。"), new InsightItem("今日与阶段基线基本一致", "今日49分，基线中位58分，处于你的正常波动范围内。")}));
        StageAdviceUiState stageAdviceUiState = new StageAdviceUiState("近7天，你的综合分均值49分，整体趋势平稳。出现最多的状态是心流巅峰。", CollectionsKt__CollectionsKt.listOf(new AdviceItem[]{new AdviceItem("建议一：效率与用脑建议", "当前脑力处于低电量期，建议优先处理机械性、无需深度思考的日常杂事。"), new AdviceItem("建议二：情绪与休息建议", "近期压力值较高，睡前请提早放下手机，尝试做几组简单的肩颈拉伸。")}));
        // Mask 66 sets bits 1 and 6, so the device list and the error message take their defaults
        // and every other section is filled.
        return new GlassesPreviewState(connectionUiState, null, realtimeState, todayStatusResponse, stageTrendUiState, stageAdviceUiState, null, 66, null);
    }
}
