package com.bribelia.module_func_device.data.models

/**
 * 头戴设备左右两侧的信号状态。
 */
data class HeadphoneSignalStates(
    val left: HeadphoneSignalState = HeadphoneSignalState.NORMAL,
    val right: HeadphoneSignalState = HeadphoneSignalState.NORMAL
)
