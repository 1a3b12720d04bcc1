package com.bribelia.module_func_discover.data.models

/**
 * V3 提交任务成功后的动画提示；[growthEarned] 默认等于 [flyDisplayPoints]。
 */
data class XinYaV3SubmitAnimationHint(
    val taskId: Int,
    val flyDisplayPoints: Int,
    val growthEarned: Int = flyDisplayPoints,
)
