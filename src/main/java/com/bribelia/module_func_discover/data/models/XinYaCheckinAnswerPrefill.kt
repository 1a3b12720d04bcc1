package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep

/**
 * 日常打卡 - 回答问题预填充数据
 */
@Keep
data class XinYaCheckinAnswerPrefill(
    /** 时长类型 */
    val durationType: Int = 1,
    /** 小时 */
    val hour: Int = 0,
    /** 分钟 */
    val minute: Int = 0,
    /** 场景 key 集合 */
    val scenarios: Set<String> = emptySet(),
    /** 其他场景描述 */
    val otherContent: String = ""
)
