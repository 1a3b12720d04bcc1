/*
 * Logs the versions and settings in each connect response, then passes the response to the device.
 */
package com.bribelia.module_func_device.data.datasource

import cn.ixvidex.ble.data.BleConnectResp
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class DeviceSnapshotCollector(
    private val device: HeadphoneDevice,
) : FlowCollector<BleConnectResp> {
    override suspend fun emit(value: BleConnectResp) = logSnapshot(value)

    private suspend fun logSnapshot(resp: BleConnectResp) {
        Timber.tag("HeadphoneDevice").i(
            "设备快照：硬件版本=%s 软件版本=%s 小端=%s 降噪模式=%s 触摸控制=%s 自动播放=%s",
            resp.hardwareVersion, resp.softwareVersion, resp.isSmallByte,
            resp.noiseModel, resp.enableTouch, resp.isAutoPlay,
        )
        // Logging comes first, so the snapshot is recorded even if onConnectResp throws.
        device.onConnectResp(resp)
    }
}
