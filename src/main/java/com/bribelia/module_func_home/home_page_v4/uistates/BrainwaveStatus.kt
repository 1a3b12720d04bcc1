package com.bribelia.module_func_home.home_page_v4.uistates

import com.bribelia.module_func_device.data.models.HeadphoneSignalStates

/** 脑波状态：是否连接、页面列表与信号。 */
data class BrainwaveStatus(
    val connected: Boolean = false,
    val pages: List<BrainwavePage> = emptyList(),
    val signals: HeadphoneSignalStates = HeadphoneSignalStates(),
)
