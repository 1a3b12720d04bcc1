package com.bribelia.module_func_device.data.models

/**
 * 双耳聚合态。
 *
 * @property left 左耳展示态。
 * @property right 右耳展示态。
 * @property relaxValidSec 放松度有效数据的秒数。
 */
data class EarsState(
    val left: EarState = EarState("左耳"),
    val right: EarState = EarState("右耳"),
    val relaxValidSec: Int = 0
)
