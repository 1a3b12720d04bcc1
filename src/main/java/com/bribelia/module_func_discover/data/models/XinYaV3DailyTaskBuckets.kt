package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep

/**
 * V3 每日任务分组：待学习、待测验、待练习、界面展示的记录类任务及已完成的非记录任务。
 */
@Keep
data class XinYaV3DailyTaskBuckets(
    val learningPending: List<DailyTask.Task>,
    val quizPending: List<DailyTask.Task>,
    val practicePending: List<DailyTask.Task>,
    val recordTasksForUi: List<DailyTask.Task>,
    val completedNonRecord: List<DailyTask.Task>
)
