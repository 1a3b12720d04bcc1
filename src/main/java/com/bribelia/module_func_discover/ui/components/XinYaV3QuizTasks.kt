package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_func_discover.data.models.DailyTask

/**
 * V3 题目任务待完成卡。
 *
 * [task] 为待作答的一题；[onLabelChange] 接收底栏回传的选项文本；
 * [onOffsetChange] 接收卡片位置。
 */
@Composable
fun XinYaV3QuizTaskPendingCard(
    modifier: Modifier = Modifier,
    task: DailyTask.Task,
    onLabelChange: (String) -> Unit = {},
    onOffsetChange: ((Offset) -> Unit)? = null,
) {
    val displayTitle = dailyTaskDisplayTitle(task, "题目")
    val body = dailyTaskBodyText(task)
    // Prefers growthValue, then growthReward's growthEarned, then 0, so the card always gets a
    // non-null number.
    val growth = task.growthValue ?: task.growthReward?.growthEarned ?: 0
    XinYaV3DailyTaskCardScaffold(
        modifier = modifier,
        leadingIcon = { XinYaV3DailyTaskTitleLeadingIcon(task = task) },
        title = displayTitle,
        points = growth,
        bodyText = body,
        onPositioned = onOffsetChange,
    ) {
        // The option row's height and spacing are fixed here for quiz cards rather than taken from
        // the caller.
        XinYaV3QuizOrPracticePendingFooter(
            options = task.taskContentOptionsStrings(),
            spacing = 16.dp,
            onAnswerLabel = onLabelChange,
        )
    }
}

/**
 * V3 小考任务区块。
 *
 * [tasks] 为要展示的题目；
 * [onLabelChange] / [onOffsetChange] 透传到每张题目卡；
 * [dailyGrowth] 与 [dailyProgressWeight] 交给区块容器。
 */
@Composable
fun XinYaV3QuizTasksSection(
    modifier: Modifier = Modifier,
    tasks: List<DailyTask.Task>,
    dailyGrowth: Int? = null,
    dailyProgressWeight: Float = 0f,
    onLabelChange: (DailyTask.Task, String) -> Unit = { _, _ -> },
    onOffsetChange: (DailyTask.Task, Offset) -> Unit = { _, _ -> },
) {
    // The card callbacks carry no task, so each is wrapped to pass along the task it came from.
    // dailyGrowth goes in as animateOnCompletionTaskId and may stay null.
    XinYaV3TaskBucketSection(
        modifier = modifier,
        sectionTitle = "小考任务",
        tasks = tasks,
        animateOnCompletionTaskId = dailyGrowth,
        completionSlideXPx = dailyProgressWeight,
    ) { task ->
        XinYaV3QuizTaskPendingCard(
            task = task,
            onLabelChange = { label -> onLabelChange(task, label) },
            onOffsetChange = { offset -> onOffsetChange(task, offset) },
        )
    }
}

