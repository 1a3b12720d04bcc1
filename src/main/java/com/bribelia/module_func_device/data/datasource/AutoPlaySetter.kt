/*
 * Suspends while sending the auto-play flag through the earphone API service.
 */
package com.bribelia.module_func_device.data.datasource

import cn.ixvidex.ble.manager.BleEarphoneApiService

/** 设自动播放指令。 */
internal suspend fun autoPlaySetter(api: BleEarphoneApiService, autoPlay: Boolean) {
    api.setAutoPlay(autoPlay)
}
