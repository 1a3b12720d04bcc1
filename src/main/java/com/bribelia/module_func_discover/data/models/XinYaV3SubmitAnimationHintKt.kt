/*
 * Builds a submit animation hint from a daily task: null without a taskId, and growth falls back
 * to growthReward, then 0.
 */
package com.bribelia.module_func_discover.data.models

fun DailyTask.Task.toSubmitAnimationHint(): XinYaV3SubmitAnimationHint? {
    val id = taskId ?: return null
    val growth = growthValue ?: growthReward?.growthEarned ?: 0
    return XinYaV3SubmitAnimationHint(taskId = id, flyDisplayPoints = growth)
}
