package com.bribelia.module_func_device.data.models

import com.bribelia.module_func_device.data.datasource.DeviceKind

/**
 * 设备摘要项。
 *
 * @property kind 设备类别。
 * @property connected 当前是否已连接。
 * @property signalQuality 信号质量文本标签，未携带时为空。
 */
data class DeviceSummary(
    val kind: DeviceKind,
    val connected: Boolean,
    val signalQuality: String? = null
)
