package com.bribelia.module_func_device.data.models

/**
 * 耳机设备配置。
 */
data class HeadphoneConfig(
    val noiseModel: Int = 0,
    val enableTouch: Boolean = false,
    val isAutoPlay: Boolean = false
)
