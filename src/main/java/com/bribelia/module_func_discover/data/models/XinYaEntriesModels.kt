/*
 * Derives the V3 entry display from course info. Each day's task list is flattened into one list,
 * and the tasks are split into buckets by task type and completion. Predicates over those buckets
 * and over the entry rows then decide three things: whether the V3 title shows, which status text
 * the entry gets, and whether the legacy card replaces the V3 rows.
 */
package com.bribelia.module_func_discover.data.models

// ---------------------------------------------------------------------------
// 心芽入口列表 V3 - 每日任务分桶
// ---------------------------------------------------------------------------

/**
 * 展平并按类型拆分课程信息中的所有任务。
 */
fun XinYaEntryCourseInfo?.toXinYaV3DailyTaskBuckets(): XinYaV3DailyTaskBuckets =
    this.flattenDailyTasks().partitionXinYaV3DailyTaskBuckets()

/**
 * A null receiver, null day entries and null tasks are all dropped. Days keep their order, and
 * tasks keep their order within each day.
 */
fun XinYaEntryCourseInfo?.flattenDailyTasks(): List<DailyTask.Task> = (this?.dailyTasks ?: emptyList())
    .flatMap { it?.tasks.orEmpty().filterNotNull() }

/** 按 [taskType] 分桶；记录类（40）始终单列，其余已完成任务不区分类型归入已完成，未知类型忽略。 */
internal fun List<DailyTask.Task>.partitionXinYaV3DailyTaskBuckets(): XinYaV3DailyTaskBuckets {
    val learn = mutableListOf<DailyTask.Task>()
    val quiz = mutableListOf<DailyTask.Task>()
    val prac = mutableListOf<DailyTask.Task>()
    val rec = mutableListOf<DailyTask.Task>()
    val done = mutableListOf<DailyTask.Task>()
    this.forEach { t ->
        val ty = t.taskType ?: return@forEach
        // Type 40 is checked before completion, so record tasks stay in the record bucket even
        // when they are done. Tasks with a null type were already skipped.
        if (ty == 40) {
            rec += t
            return@forEach
        }
        // A blank completedAt counts as not done. For example, "" or "  " sends the task on to
        // type routing.
        val completed = t.completedAt?.takeIf { it.isNotBlank() } != null
        if (completed) {
            done += t
            return@forEach
        }
        // Only pending tasks of types 10, 20 and 30 are kept. A pending type-50 task is dropped,
        // but a completed type-50 task was already added to done.
        when (ty) {
            10 -> learn += t
            20 -> quiz += t
            30 -> prac += t
            else -> {}
        }
    }
    return XinYaV3DailyTaskBuckets(
        learningPending = learn,
        quizPending = quiz,
        practicePending = prac,
        recordTasksForUi = rec,
        completedNonRecord = done
    )
}

/** V3 行是否无待办/记录行项 */
fun XinYaEntryV3Ui.hasNoV3TasksToShow(): Boolean =
    taskBuckets == null || taskBuckets.isAllTaskBucketsEmpty()

/**
 * A bucket set holding only completed tasks is not empty, so a row like that still counts as
 * having tasks to show.
 */
fun XinYaV3DailyTaskBuckets.isAllTaskBucketsEmpty(): Boolean =
    learningPending.isEmpty() &&
        quizPending.isEmpty() &&
        practicePending.isEmpty() &&
        recordTasksForUi.isEmpty() &&
        completedNonRecord.isEmpty()

/**
 * 存在带课程信息且报名 id 大于 0 的行时展示 V3 标题。
 */
fun List<XinYaEntryV3Ui>?.shouldShowXinYaV3Title(): Boolean {
    return this?.any {
        // A null enrollmentId is treated as 0, which fails the check.
        it.bean.courseInfo != null && (it.bean.enrollmentId ?: 0L) > 0L
    } ?: false
}

/**
 * 入口状态展示：取首个 v3 行的阶段对应的状态文本。
 */
fun xinYaV3EntryStatusText(allTasks: List<XinYaEntryV3Ui>?): String {
    // This takes the first row whose version equals "v3", ignoring case. If there is no such row
    // or the list is null, a null phase reaches getEntryStatus and yields the fallback label.
    return allTasks?.find { item ->
        item.bean.version.equals("v3", true)
    }?.bean?.phase.let(XinYaEntriesData.Companion::getEntryStatus)
}

/** 列表为空或所有行都无任务可展示时显示旧版新芽卡片。 */
fun List<XinYaEntryV3Ui>?.shouldShowLegacyNewSproutCard(): Boolean {
    // A null or empty list means the legacy card shows. Otherwise every row must have null or
    // all-empty buckets; all() is true only then.
    if (this.isNullOrEmpty()) return true
    return this.all { it.hasNoV3TasksToShow() }
}
