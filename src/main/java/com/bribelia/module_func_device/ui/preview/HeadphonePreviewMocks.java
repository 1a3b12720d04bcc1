/*
 * Builds fixed HeadphonePreviewState values for Compose previews, one method per screen state:
 * disconnected, scanning, devices found, connecting, connection failed and connected. The two
 * signal helpers, createWaveform and createBandSeries, are pure functions of a phase argument.
 * connected() calls each helper twice, with phases 0 and 2, so the left and right ears draw curves
 * of the same shape shifted against each other. connectFailed() starts from devicesFound() and
 * changes one field through copy$default, so edits to the device list there carry over. No method
 * writes to a field, so calls can come in any order.
 */
package com.bribelia.module_func_device.ui.preview;

import com.bribelia.module_func_device.data.models.EarState;
import com.bribelia.module_func_device.data.models.EarsState;
import com.bribelia.module_func_device.data.models.EegBandSeries;
import com.bribelia.module_func_device.data.models.ScanDevice;
import com.bribelia.module_func_device.data.models.TodayStatusResponse;
import com.bribelia.module_func_device.ui.uistates.AdviceItem;
import com.bribelia.module_func_device.ui.uistates.ConnectionUiState;
import com.bribelia.module_func_device.ui.uistates.InsightItem;
import com.bribelia.module_func_device.ui.uistates.StageAdviceUiState;
import com.bribelia.module_func_device.ui.uistates.StageTrendUiState;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt__CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * 多状态 Compose 预览用的数据工厂
 * - 提供模拟的连接状态、耳机状态、设备列表等预览数据。
 * - 供 Compose Preview 中模拟不同 UI 状态使用。
 */
@androidx.compose.runtime.internal.StabilityInferred(parameters = 1)
public final class HeadphonePreviewMocks {
    public static final int $stable = 0;
    /**
     * Shared instance; previews reach the factory methods through INSTANCE because the constructor
     * is private.
     */
    @org.jetbrains.annotations.NotNull
    public static final com.bribelia.module_func_device.ui.preview.HeadphonePreviewMocks INSTANCE = new HeadphonePreviewMocks();
    
    private HeadphonePreviewMocks() {
        super();
    }
    
    // Two overlaid sine waves sampled at 160 points over one full period
    public final java.util.List<java.lang.Float> createWaveform(float phase) {
        ArrayList<Float> samples = new ArrayList<>(160);
        for (int i = 0; i < 160; i++) {
            // angle runs from 0 up to just below 2π in steps of 2π/160: i = 40 gives π/2, and i =
            // 160 would equal the start again, so the list ends one step short of repeating.
            float angle = i / 160.0F * 2.0F * 3.1415927F;
            // A 22-amplitude wave with 3 cycles plus a 10-amplitude wave with 7 cycles, both
            // shifted by phase, so samples stay within -32..32; at phase 0, i = 40 gives
            // 22·sin(3π/2) + 10·sin(7π/2) = -22 - 10 = -32.
            samples.add(Float.valueOf((float) Math.sin(3.0F * angle + phase) * 22.0F
                    + (float) Math.sin(angle * 7.0F + phase) * 10.0F));
        }
        return samples;
    }
    
    /**
     * Returns five 11-point series, each a sine around its own baseline: 40±25, 55±15, 30±12,
     * 20±10 and 12±8, so every value is positive and the smallest possible is 4. The extra offsets
     * 1 to 4 added to phase start each band at a different point of its cycle; for example, the
     * first band at i = 0 and phase 0 is exactly 40.
     */
    public final com.bribelia.module_func_device.data.models.EegBandSeries createBandSeries(float phase) {
        ArrayList<Float> firstBand = new ArrayList<>(11);
        for (int i = 0; i < 11; i++) {
            firstBand.add(Float.valueOf((float) Math.sin(i * 0.8F + phase) * 25.0F + 40.0F));
        }
        ArrayList<Float> secondBand = new ArrayList<>(11);
        for (int i = 0; i < 11; i++) {
            secondBand.add(Float.valueOf((float) Math.sin(i * 0.6F + phase + 1.0F) * 15.0F + 55.0F));
        }
        ArrayList<Float> thirdBand = new ArrayList<>(11);
        for (int i = 0; i < 11; i++) {
            thirdBand.add(Float.valueOf((float) Math.sin(i * 1.0F + phase + 2.0F) * 12.0F + 30.0F));
        }
        ArrayList<Float> fourthBand = new ArrayList<>(11);
        for (int i = 0; i < 11; i++) {
            fourthBand.add(Float.valueOf((float) Math.sin(i * 0.9F + phase + 3.0F) * 10.0F + 20.0F));
        }
        ArrayList<Float> fifthBand = new ArrayList<>(11);
        for (int i = 0; i < 11; i++) {
            fifthBand.add(Float.valueOf((float) Math.sin(i * 1.2F + phase + 4.0F) * 8.0F + 12.0F));
        }
        // The lists go to EegBandSeries in the order they were built; reordering them changes
        // which slot each curve fills.
        return new EegBandSeries(firstBand, secondBand, thirdBand, fourthBand, fifthBand);
    }

    /**
     * Builds on a fresh devicesFound() call, so any change to that device list or its connection
     * flags also shows up in the failure state.
     */
    @NotNull
    public final HeadphonePreviewState connectFailed() {
        // Device list state with only the error text replaced
        return HeadphonePreviewState.copy$default(devicesFound(), null, null, "\u8fde\u63a5\u5931\u8d25", null, null,
                null, null, null, 251, null);
    }

    /**
     * Fullest state: both ears filled in, a today-status response with four metrics, a score of
     * 30, a seven-point stage trend with two insights and stage advice with two items.
     */
    @NotNull
    public final HeadphonePreviewState connected() {
        ConnectionUiState connection = new ConnectionUiState(false, false, false, false, false, null, true,
                "\u5df2\u8fde\u63a5", 63, null);
        // Both ears share this level value.
        Integer earLevel = 90;
        // The left ear uses phase 0 for its waveform and band series and the right ear uses phase
        // 2, so the two ears look alike but are shifted.
        List<Float> leftWaveform = createWaveform(0.0F);
        ArrayList<Float> leftTrend = new ArrayList<>(30);
        // Linearly rising trend over 30 points
        for (int i = 0; i < 30; i++) {
            // i = 0 gives 18.7 and i = 29 gives 40 + 18.7 = 58.7; dividing by 29, the last index,
            // makes the line end exactly 40 above its start.
            leftTrend.add(Float.valueOf(i * 40.0F / 29.0F + 18.7F));
        }
        EegBandSeries leftBands = createBandSeries(0.0F);
        EarState leftEar = new EarState("\u5de6\u8033", true, earLevel, true, "\u4f18", false, leftWaveform, null,
                leftTrend, leftBands, 160, null);
        List<Float> rightWaveform = createWaveform(2.0F);
        ArrayList<Float> rightTrend = new ArrayList<>(30);
        for (int i = 0; i < 30; i++) {
            // Same shape as the left trend but running from 12 up to 50, so the right ear's line
            // sits lower and rises less steeply.
            rightTrend.add(Float.valueOf(i * 38.0F / 29.0F + 12.0F));
        }
        EegBandSeries rightBands = createBandSeries(2.0F);
        EarState rightEar = new EarState("\u53f3\u8033", true, earLevel, true, "\u4f18", false, rightWaveform, null,
                rightTrend, rightBands, 160, null);
        EarsState ears = new EarsState(leftEar, rightEar, 60);
        // Four metrics, each with a key, a label string, an integer value and a level word; the
        // level words (low, high, good, low) are set by hand and are not computed from the values.
        TodayStatusResponse todayStatus = new TodayStatusResponse("2026-10-18", Boolean.TRUE, 34, "flow",
                "\u6781\u81f4\u5fc3\u6d41",
                "\u5927\u8111\u9ad8\u901f\u8fd0\u8f6c\u4e14\u8eab\u5fc3\u6781\u5ea6\u653e\u677e\uff0c\u6b63\u5904\u4e8e\u7edd\u4f73\u7684\u5fd8\u6211\u6c89\u6d78\u72b6\u6001\u3002",
                1761000000000L,
                CollectionsKt__CollectionsKt.listOf(new TodayStatusResponse.Metric[]{new TodayStatusResponse.Metric("focus",
                "\u4e13\u6ce8\u503c", Integer.valueOf(10), "low", null, 16, null),
                new TodayStatusResponse.Metric("anxiety", "\u7126\u8651\u503c", Integer.valueOf(74), "high", null, 16,
                null),
                new TodayStatusResponse.Metric("relaxation", "\u653e\u677e\u503c", Integer.valueOf(67), "good", null,
                16, null),
                new TodayStatusResponse.Metric("sensitivity", "\u8b66\u89c9\u503c", Integer.valueOf(37), "low", null,
                16, null)}));
        Integer scoreValue = 30;
        // Seven trend points rising from 52 to 72, with small dips at the third and seventh
        // points.
        StageTrendUiState stageTrend = new StageTrendUiState(CollectionsKt__CollectionsKt.listOf(new Float[]{Float.valueOf(52.0F),
                Float.valueOf(58.0F), Float.valueOf(55.0F), Float.valueOf(63.0F), Float.valueOf(68.0F),
                Float.valueOf(72.0F), Float.valueOf(70.0F)}),
                CollectionsKt__CollectionsKt.listOf(new InsightItem[]{new InsightItem("\u672c\u9636\u6bb5\u72b6\u6001\u6574\u4f53\u5e73\u7a33",
                "\u5404\u9879\u6307\u6807\u672a\u53d1\u73b0\u6301\u7eed\u5f02\u5e38\uff0c\u8d8b\u52bf\u65b9\u5411\u4e5f\u663e\u8457\u6076\u5316\uff0c\u4fdd\u6301\u5f53\u524d\u7684\u8282\u594f\u5373\u53ef\u3002"),
                new InsightItem("\u4eca\u65e5\u4e0e\u9636\u6bb5\u57fa\u7ebf\u57fa\u672c\u4e00\u81f4",
                "\u4eca\u65e549\u5206\uff0c\u57fa\u7ebf\u4e2d\u4f4d58\u5206\uff0c\u5904\u4e8e\u4f60\u7684\u6b63\u5e38\u6ce2\u52a8\u8303\u56f4\u5185\u3002")}));
        StageAdviceUiState stageAdvice = new StageAdviceUiState("\u8fd17\u5929\uff0c\u4f60\u7684\u7efc\u5408\u5206\u5747\u503c49\u5206\uff0c\u6574\u4f53\u8d8b\u52bf\u5e73\u7a33\u3002\u51fa\u73b0\u6700\u591a\u7684\u72b6\u6001\u662f\u6781\u81f4\u5fc3\u6d41\u3002",
                CollectionsKt__CollectionsKt.listOf(new AdviceItem[]{new AdviceItem("\u5efa\u8bae\u4e00\uff1a\u6548\u7387\u4e0e\u7528\u8111\u5efa\u8bae",
                "\u5f53\u524d\u8111\u529b\u5904\u4e8e\u4f4e\u7535\u91cf\u671f\uff0c\u5efa\u8bae\u4f18\u5148\u5904\u7406\u673a\u68b0\u6027\u3001\u65e0\u9700\u6df1\u5ea6\u601d\u8003\u7684\u65e5\u5e38\u6742\u4e8b\u3002"),
                new AdviceItem("\u5efa\u8bae\u4e8c\uff1a\u60c5\u7eea\u4e0e\u4f11\u606f\u5efa\u8bae",
                "\u8fd1\u671f\u538b\u529b\u503c\u8f83\u9ad8\uff0c\u7761\u524d\u8bf7\u63d0\u65e9\u653e\u4e0b\u624b\u673a\uff0c\u5c1d\u8bd5\u505a\u51e0\u7ec4\u7b80\u5355\u7684\u80a9\u9888\u62c9\u4f38\u3002")}));
        return new HeadphonePreviewState(connection, null, null, ears, todayStatus, scoreValue, stageTrend, stageAdvice,
                6, null);
    }

    /**
     * Lists one device and sets the fifth ConnectionUiState flag, where scanning() sets the third.
     */
    @NotNull
    public final HeadphonePreviewState connecting() {
        return new HeadphonePreviewState(new ConnectionUiState(false, false, false, false, true, null, false, null, 239,
                null),
                CollectionsKt.listOf(new ScanDevice("AA:BB:CC:DD:EE:FF", "\u6211\u7684\u8111\u97f5\u8033\u673a1",
                "\u8fde\u63a5\u4e2d", null, 8, null)), null, null, null, null, null, null, 252, null);
    }

    @NotNull
    public final HeadphonePreviewState devicesFound() {
        // Three devices with distinct addresses, all given the same status text.
        return new HeadphonePreviewState(new ConnectionUiState(false, false, false, false, false, null, false, null,
                251, null),
                CollectionsKt__CollectionsKt.listOf(new ScanDevice[]{new ScanDevice("AA:BB:CC:DD:EE:FF",
                "\u6211\u7684\u8111\u97f5\u8033\u673a1", "\u672a\u8fde\u63a5", null, 8, null),
                new ScanDevice("11:22:33:44:55:66", "\u6211\u7684\u8111\u97f5\u8033\u673a2", "\u672a\u8fde\u63a5", null,
                8, null),
                new ScanDevice("77:88:99:AA:BB:CC", "\u6211\u7684\u8111\u97f5\u8033\u673a3", "\u672a\u8fde\u63a5", null,
                8, null)}), null, null, null, null, null, null, 252, null);
    }

    @NotNull
    public final HeadphonePreviewState disconnected() {
        // Ears, stage trend and stage advice are passed as objects built mostly from nulls and
        // zero, while the device list, today status and score are null.
        return new HeadphonePreviewState(new ConnectionUiState(false, false, false, false, false, null, false,
                "\u672a\u8fde\u63a5", 63, null), null, null, new EarsState(null, null, 0, 7, null), null, null,
                new StageTrendUiState(null, null, 3, null), new StageAdviceUiState(null, null, 3, null), 54, null);
    }

    @NotNull
    public final HeadphonePreviewState scanning() {
        // The second device uses a four-argument ScanDevice constructor with an extra value of 1,
        // and it has a different status text from the first device.
        return new HeadphonePreviewState(new ConnectionUiState(false, false, true, false, false, null, false, null, 251,
                null),
                CollectionsKt__CollectionsKt.listOf(new ScanDevice[]{new ScanDevice("AA:BB:CC:DD:EE:FF",
                "\u8111\u97f5\u8033\u673a", "\u672a\u8fde\u63a5", null, 8, null),
                new ScanDevice("11:22:33:44:55:66", "\u8111\u97f5\u8033\u673a", "\u8fde\u63a5\u4e2d",
                Integer.valueOf(1))}), null, null, null, null, null, null, 252, null);
    }
}
