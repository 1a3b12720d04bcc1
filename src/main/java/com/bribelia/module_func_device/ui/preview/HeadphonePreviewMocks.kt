/*
 * Produces one HeadphonePreviewState for each connection step: scanning, scan timed out, three
 * devices found, connecting, a failed connection based on the found list, disconnected, and
 * connected. createWaveform and createBandSeries build fixed sine data from a phase argument, so
 * the same phase always gives the same curves. The two ears differ only in phase, 0 for the left
 * and 2 for the right. Only connected fills in ears, today's status, rssi and the stage cards. The
 * other states leave those fields at HeadphonePreviewState's defaults.
 */
package com.bribelia.module_func_device.ui.preview

import com.bribelia.module_func_device.data.models.EarState
import com.bribelia.module_func_device.data.models.EarsState
import com.bribelia.module_func_device.data.models.EegBandSeries
import com.bribelia.module_func_device.data.models.ScanDevice
import com.bribelia.module_func_device.data.models.TodayStatusResponse
import com.bribelia.module_func_device.ui.uistates.AdviceItem
import com.bribelia.module_func_device.ui.uistates.ConnectionUiState
import com.bribelia.module_func_device.ui.uistates.InsightItem
import com.bribelia.module_func_device.ui.uistates.StageAdviceUiState
import com.bribelia.module_func_device.ui.uistates.StageTrendUiState
import kotlin.math.sin

/**
 * 多状态 Compose 预览用的数据工厂
 * - 提供模拟的连接状态、耳机状态、设备列表等预览数据。
 * - 供 Compose Preview 中模拟不同 UI 状态使用。
 */
object HeadphonePreviewMocks {

    // Two overlaid sine waves sampled at 160 points over one full period
    fun createWaveform(phase: Float): List<Float> = List(160) { i ->
        val angle = i / 160f * 2f * 3.1415927f
        // The terms run 3 and 7 cycles across the 160 points. Their amplitudes add up to at most
        // 22 + 10 = 32, so every value lies within −32 to 32. At i = 0 with phase 0, both terms
        // are 0.
        sin(3f * angle + phase) * 22f + sin(angle * 7f + phase) * 10f
    }

    /** Five series of 11 points each, staggered so the bands do not peak together. */
    fun createBandSeries(phase: Float): EegBandSeries = EegBandSeries(
        List(11) { sin(it * 0.8f + phase) * 25f + 40f },
        List(11) { sin(it * 0.6f + phase + 1f) * 15f + 55f },
        List(11) { sin(it * 1.0f + phase + 2f) * 12f + 30f },
        List(11) { sin(it * 0.9f + phase + 3f) * 10f + 20f },
        List(11) { sin(it * 1.2f + phase + 4f) * 8f + 12f },
    )

    /**
     * copy keeps the three found devices and adds only the error text.
     */
    fun connectFailed(): HeadphonePreviewState = devicesFound().copy(error = "\u8fde\u63a5\u5931\u8d25")

    fun connected(): HeadphonePreviewState {
        // One value shared by both ears, so they show the same figure in that field.
        val earLevel = 90
        // Arguments follow EarState's constructor by position, except relaxSeries and bandSeries,
        // which are named. relaxSeries climbs evenly from 18.7 to 58.7 over 30 points, because 29
        // × 40 / 29 = 40.
        val leftEar = EarState(
            "\u5de6\u8033", true, earLevel, true, "\u4f18", false, createWaveform(0f),
            relaxSeries = List(30) { it * 40f / 29f + 18.7f }, bandSeries = createBandSeries(0f),
        )
        // Matches the left ear except that both generators get phase 2, which shifts this ear's
        // waveform and bands. Its relaxSeries runs from 12 to 50, because 12 + 38 = 50.
        val rightEar = EarState(
            "\u53f3\u8033", true, earLevel, true, "\u4f18", false, createWaveform(2f),
            relaxSeries = List(30) { it * 38f / 29f + 12f }, bandSeries = createBandSeries(2f),
        )
        // Built by position like the glasses preview's status, with metric keys focus, anxiety,
        // relaxation and sensitivity.
        val today = TodayStatusResponse(
            "2026-10-18", true, 34, "flow",
            "\u6781\u81f4\u5fc3\u6d41",
            "\u5927\u8111\u9ad8\u901f\u8fd0\u8f6c\u4e14\u8eab\u5fc3\u6781\u5ea6\u653e\u677e\uff0c\u6b63\u5904\u4e8e\u7edd\u4f73\u7684\u5fd8\u6211\u6c89\u6d78\u72b6\u6001\u3002",
            1761000000000L,
            listOf(
                TodayStatusResponse.Metric("focus", "\u4e13\u6ce8\u503c", 10, "low"),
                TodayStatusResponse.Metric("anxiety", "\u7126\u8651\u503c", 74, "high"),
                TodayStatusResponse.Metric("relaxation", "\u653e\u677e\u503c", 67, "good"),
                TodayStatusResponse.Metric("sensitivity", "\u8b66\u89c9\u503c", 37, "low"),
            ),
        )
        // Uses the same seven scores as the glasses preview, so both trend charts render the same
        // curve in previews.
        val stageTrend = StageTrendUiState(
            listOf(52f, 58f, 55f, 63f, 68f, 72f, 70f),
            listOf(
                InsightItem(
                    "\u672c\u9636\u6bb5\u72b6\u6001\u6574\u4f53\u5e73\u7a33",
                    "\u5404\u9879\u6307\u6807\u672a\u53d1\u73b0\u6301\u7eed\u5f02\u5e38\uff0c\u8d8b\u52bf\u65b9\u5411\u4e5f\u663e\u8457\u6076\u5316\uff0c\u4fdd\u6301\u5f53\u524d\u7684\u8282\u594f\u5373\u53ef\u3002",
                ),
                InsightItem(
                    "\u4eca\u65e5\u4e0e\u9636\u6bb5\u57fa\u7ebf\u57fa\u672c\u4e00\u81f4",
                    "\u4eca\u65e549\u5206\uff0c\u57fa\u7ebf\u4e2d\u4f4d58\u5206\uff0c\u5904\u4e8e\u4f60\u7684\u6b63\u5e38\u6ce2\u52a8\u8303\u56f4\u5185\u3002",
                ),
            ),
        )
        // A summary line followed by two advice cards.
        val stageAdvice = StageAdviceUiState(
            "\u8fd17\u5929\uff0c\u4f60\u7684\u7efc\u5408\u5206\u5747\u503c49\u5206\uff0c\u6574\u4f53\u8d8b\u52bf\u5e73\u7a33\u3002\u51fa\u73b0\u6700\u591a\u7684\u72b6\u6001\u662f\u6781\u81f4\u5fc3\u6d41\u3002",
            listOf(
                AdviceItem(
                    "\u5efa\u8bae\u4e00\uff1a\u6548\u7387\u4e0e\u7528\u8111\u5efa\u8bae",
                    "\u5f53\u524d\u8111\u529b\u5904\u4e8e\u4f4e\u7535\u91cf\u671f\uff0c\u5efa\u8bae\u4f18\u5148\u5904\u7406\u673a\u68b0\u6027\u3001\u65e0\u9700\u6df1\u5ea6\u601d\u8003\u7684\u65e5\u5e38\u6742\u4e8b\u3002",
                ),
                AdviceItem(
                    "\u5efa\u8bae\u4e8c\uff1a\u60c5\u7eea\u4e0e\u4f11\u606f\u5efa\u8bae",
                    "\u8fd1\u671f\u538b\u529b\u503c\u8f83\u9ad8\uff0c\u7761\u524d\u8bf7\u63d0\u65e9\u653e\u4e0b\u624b\u673a\uff0c\u5c1d\u8bd5\u505a\u51e0\u7ec4\u7b80\u5355\u7684\u80a9\u9888\u62c9\u4f38\u3002",
                ),
            ),
        )
        // rssi 30 and the 60 passed to EarsState are fixed preview values. Only this factory sets
        // ears, today, rssi and the stage cards.
        return HeadphonePreviewState(
            connection = ConnectionUiState(connected = true, status = "\u5df2\u8fde\u63a5"),
            ears = EarsState(leftEar, rightEar, 60),
            today = today,
            rssi = 30,
            stageTrend = stageTrend,
            stageAdvice = stageAdvice,
        )
    }

    /**
     * One device is listed while connecting is true, so the connecting layout has a row to show.
     */
    fun connecting(): HeadphonePreviewState = HeadphonePreviewState(
        connection = ConnectionUiState(connecting = true),
        devices = listOf(ScanDevice("AA:BB:CC:DD:EE:FF", "\u6211\u7684\u8111\u97f5\u8033\u673a1", "\u8fde\u63a5\u4e2d")),
    )

    /**
     * scanning is false while three devices are present, which gives the list shown once a scan
     * has stopped.
     */
    fun devicesFound(): HeadphonePreviewState = HeadphonePreviewState(
        connection = ConnectionUiState(scanning = false),
        devices = listOf(
            ScanDevice("AA:BB:CC:DD:EE:FF", "\u6211\u7684\u8111\u97f5\u8033\u673a1", "\u672a\u8fde\u63a5"),
            ScanDevice("11:22:33:44:55:66", "\u6211\u7684\u8111\u97f5\u8033\u673a2", "\u672a\u8fde\u63a5"),
            ScanDevice("77:88:99:AA:BB:CC", "\u6211\u7684\u8111\u97f5\u8033\u673a3", "\u672a\u8fde\u63a5"),
        ),
    )

    fun disconnected(): HeadphonePreviewState = HeadphonePreviewState(
        connection = ConnectionUiState(status = "\u672a\u8fde\u63a5"),
    )

    /**
     * Devices are left at their default, so only the timed-out flag distinguishes this state.
     */
    fun scanTimedOut(): HeadphonePreviewState = HeadphonePreviewState(
        connection = ConnectionUiState(scanTimedOut = true),
    )

    /**
     * scanning stays true even though devices are already listed. The second ScanDevice passes a
     * fourth argument, 1, which every other ScanDevice call in this object leaves at its default.
     */
    fun scanning(): HeadphonePreviewState = HeadphonePreviewState(
        connection = ConnectionUiState(scanning = true),
        devices = listOf(
            ScanDevice("AA:BB:CC:DD:EE:FF", "\u8111\u97f5\u8033\u673a", "\u672a\u8fde\u63a5"),
            ScanDevice("11:22:33:44:55:66", "\u8111\u97f5\u8033\u673a", "\u8fde\u63a5\u4e2d", 1),
        ),
    )
}
