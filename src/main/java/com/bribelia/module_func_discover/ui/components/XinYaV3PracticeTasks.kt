/*
 * Renders the practice-task section of the daily task list and the card for each task in it. The
 * section hands layout to XinYaV3TaskBucketSection with a fixed section title and builds one
 * XinYaV3PracticeTaskCard per task. Each card's callbacks are wrapped so the section-level
 * callbacks also receive the task, along with the tapped label or the offset. Each card fills
 * XinYaV3DailyTaskCardScaffold with a title, growth points, body text, an optional replace chip
 * and a footer of answer options.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_discover.data.models.DailyTask

/** 每日任务中的实战任务分区和卡片。 */

// ==================== 实战任务列表 ====================

@Composable
fun XinYaV3PracticeTasksSection(
    modifier: Modifier = Modifier,
    tasks: List<DailyTask.Task>,
    growthValue: Int? = null,
    monthGrowthValue: Float = 0f,
    onButtonClick: (DailyTask.Task, String) -> Unit = { _, _ -> },
    onDeleteClick: (DailyTask.Task) -> Unit = {}, // 点击换一个
    onReportClick: (DailyTask.Task, Offset) -> Unit = { _, _ -> }
) = XinYaV3TaskBucketSection(
    tasks = tasks,
    sectionTitle = "实战任务",
    modifier = modifier,
    animateOnCompletionTaskId = growthValue,
    completionSlideXPx = monthGrowthValue,
) { task ->
    XinYaV3PracticeTaskCard(
        task = task,
        onButtonClick = { label -> onButtonClick(task, label) },
        onDeleteClick = { onDeleteClick(task) },
        onReportClick = { offset -> onReportClick(task, offset) },
    )
}

/**
 * Shows one practice task. onButtonClick gets the label of the tapped footer option and
 * onDeleteClick fires from the replace chip. onReportClick goes to the scaffold as onPositioned,
 * where it may be null.
 */
@Composable
fun XinYaV3PracticeTaskCard(
    modifier: Modifier = Modifier,
    task: DailyTask.Task,
    onButtonClick: (String) -> Unit = {},
    onDeleteClick: () -> Unit = {}, // 点击换一个
    onReportClick: ((Offset) -> Unit)? = null
) {
    val title = dailyTaskDisplayTitle(task, "实战任务")
    val taskDescription = dailyTaskBodyText(task)
    // Points come from growthValue first, then growthReward.growthEarned, else 0; for example,
    // growthValue null and growthEarned 5 shows 5.
    val growth = task.growthValue ?: task.growthReward?.growthEarned ?: 0

    // The replace chip appears only when canReplace is exactly true, so a null canReplace hides it
    // just as false does.
    XinYaV3DailyTaskCardScaffold(
        modifier = modifier,
        leadingIcon = {
            XinYaV3DailyTaskTitleLeadingIcon(
                task = task
            )
        },
        title = title,
        points = growth,
        bodyText = taskDescription,
        headlineRowExtra = {
            // 如果有换一个按钮
            if (task.canReplace == true) PracticeReplaceChip(onClick = onDeleteClick)
        },
        onPositioned = onReportClick,
        footer = {
            XinYaV3QuizOrPracticePendingFooter(
                options = task.taskContentOptionsStrings(),
                spacing = 16.dp,
                onAnswerLabel = onButtonClick
            )
        }
    )
}

// 「换一个」按钮
@Composable
private fun RowScope.PracticeReplaceChip(
    onClick: () -> Unit,
) {
    // Modifier order matters here: the 6dp start padding sits outside the clip and click area,
    // while the inner padding lies inside the rounded, tappable region.
    Row(
        modifier = Modifier
            .padding(start = 6.dp)
            .clip(RoundedCornerShape(4.dp))
            .noRippleClickable { onClick() }
            .padding(horizontal = 4.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description, so the label next to it is what names this control.
        Icon(
            imageVector = Icons.Outlined.Refresh,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
        // This uses the same onSurfaceVariant colour as the icon, so the icon and label read as
        // one chip.
        Text(
            text = "换一个",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
        )
    }
}

