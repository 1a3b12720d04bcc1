package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep

/** V3 入口页展示模型。 */
@Keep
data class XinYaEntryV3Ui(
    val bean: XinYaEntryBean,
    val taskBuckets: XinYaV3DailyTaskBuckets?,
    val dailyExpLimit: Int = 0,
    val dailyExperience: Int = 0,
    val totalExperience: Int = 0,
)
