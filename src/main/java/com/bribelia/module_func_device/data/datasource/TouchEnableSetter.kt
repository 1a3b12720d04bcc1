/*
 * Suspends while sending the touch-enable flag through the earphone API service.
 */
package com.bribelia.module_func_device.data.datasource

import cn.ixvidex.ble.manager.BleEarphoneApiService

/** 设触摸使能指令。 */
internal suspend fun touchEnableSetter(api: BleEarphoneApiService, enable: Boolean) {
    api.setEnableTouch(enable)
}
