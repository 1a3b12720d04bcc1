/*
 * Helpers that strip hidden task IDs from task lists, new-bud task groups and XinYa daily-task
 * buckets. Integer IDs are matched directly, while new-bud IDs are compared as strings.
 */
package com.bribelia.module_func_discover.ui.viewmodels

import com.bribelia.module_func_discover.data.models.DailyTask
import com.bribelia.module_func_discover.data.models.NewBudTaskGroupBean
import com.bribelia.module_func_discover.data.models.XinYaV3DailyTaskBuckets

/**
 * 新芽任务上展示的到访奖励文案。
 */
const val NEW_BUD_VISIT_REWARD_BANNER_TEXT = "今日到访+10"

/**
 * 从任务列表中移除「隐藏」标记集合中的任务。
 */
fun removeTasksById(
    tasks: List<DailyTask.Task>,
    hiddenIds: Set<Int>,
): List<DailyTask.Task> = tasks.filter { it.taskId !in hiddenIds }

/**
 * 从新芽任务组中移除 ID 位于隐藏集合中的任务。
 */
fun filterNewBudTaskGroupsForSlideOutHidden(
    groups: List<NewBudTaskGroupBean?>?,
    hidden: Set<String>,
): List<NewBudTaskGroupBean?>? {
    // With null groups or an empty hidden set, the same list comes back, so null tasks inside the
    // groups are kept too.
    if (groups == null || hidden.isEmpty()) return groups
    return groups.map { g ->
        g?.copy(
            tasks = g.tasks?.filterNotNull()?.filter { it.id?.toString() !in hidden },
        )
    }
}

/**
 * 从各任务分组中移除 ID 位于隐藏集合中的任务。
 */
fun XinYaV3DailyTaskBuckets.withoutTaskIds(hiddenIds: Set<Int>): XinYaV3DailyTaskBuckets =
    if (hiddenIds.isEmpty()) {
        // The same instance is returned, which skips copying five lists.
        this
    } else {
        // Each of the five bucket lists is filtered on its own, and other fields are copied as
        // they are.
        copy(
            learningPending = removeTasksById(learningPending, hiddenIds),
            quizPending = removeTasksById(quizPending, hiddenIds),
            practicePending = removeTasksById(practicePending, hiddenIds),
            recordTasksForUi = removeTasksById(recordTasksForUi, hiddenIds),
            completedNonRecord = removeTasksById(completedNonRecord, hiddenIds),
        )
    }
