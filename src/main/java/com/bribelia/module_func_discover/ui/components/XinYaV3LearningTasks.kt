/*
 * Renders the "learning task" section of a daily-task screen. Each task becomes a pending card
 * built on the shared daily-task card scaffold, with a rounded "learned" button under its body.
 * The section composable hands each task to XinYaV3TaskBucketSection and wraps the card callbacks
 * so the parent learns which task was clicked or positioned. The preview builds one hand-made
 * sample task inside AppTheme.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF3CA4FF
import com.eltetec.module_theme_mental.colorFFDFF0FF
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_discover.R
import com.bribelia.module_func_discover.data.models.DailyTask

/**
 * The click handler passes this label to onCompleteClick, so callers can tell which action was
 * taken by the string they receive.
 */
const val XIN_YA_LEARNING_COMPLETE_BUTTON_TEXT = "已学会"

@Composable
fun XinYaV3LearningTaskPendingCard(
    modifier: Modifier = Modifier,
    task: DailyTask.Task,
    onCompleteClick: (String) -> Unit = {},
    onAutoDismissOffset: ((Offset) -> Unit)? = null,
) {
    val title = dailyTaskDisplayTitle(task, fallback = "学习任务")
    val body = dailyTaskBodyText(task)
    // The first non-null value wins. For example, if growthValue is null and
    // growthReward.growthEarned is 3, the card shows 3. If both are missing it shows 0.
    val growth = task.growthValue ?: task.growthReward?.growthEarned ?: 0

    // onAutoDismissOffset is forwarded as onPositioned, so it stays null unless a caller supplies
    // it.
    XinYaV3DailyTaskCardScaffold(
        title = title,
        points = growth,
        bodyText = body,
        modifier = modifier,
        leadingIcon = { XinYaV3DailyTaskTitleLeadingIcon(task) },
        onPositioned = onAutoDismissOffset,
    ) {
        // The 41dp corner radius matches the 41dp height, so the button is clipped to a full pill
        // shape. The background is drawn after the clip so it follows the rounded outline.
        Box(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth()
                .height(41.dp)
                .clip(RoundedCornerShape(41.dp))
                .background(MaterialTheme.colorScheme.colorFFDFF0FF)
                .noRippleClickable { onCompleteClick(XIN_YA_LEARNING_COMPLETE_BUTTON_TEXT) },
            contentAlignment = Alignment.Center,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Image(
                    painter = painterResource(R.drawable.icon_task_checked),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp),
                    contentScale = ContentScale.Fit,
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "已学会",
                    color = MaterialTheme.colorScheme.colorFF3CA4FF,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}

@Composable
fun XinYaV3LearningTasksSection(
    modifier: Modifier = Modifier,
    tasks: List<DailyTask.Task>,
    growthReward: Int? = null,
    sectionTotalGrowth: Float = 0f,
    onTaskActionClick: (DailyTask.Task, String) -> Unit = { _, _ -> },
    onTaskAutoDismissOffset: (DailyTask.Task, Offset) -> Unit = { _, _ -> },
) {
    // growthReward and sectionTotalGrowth are passed unchanged into the bucket section's animation
    // parameters.
    XinYaV3TaskBucketSection(
        sectionTitle = "学习任务",
        tasks = tasks,
        modifier = modifier,
        animateOnCompletionTaskId = growthReward,
        completionSlideXPx = sectionTotalGrowth,
    ) { task ->
        XinYaV3LearningTaskPendingCard(
            task = task,
            onCompleteClick = { label -> onTaskActionClick(task, label) },
            onAutoDismissOffset = { offset -> onTaskAutoDismissOffset(task, offset) },
        )
    }
}

@Preview(name = "学习任务区块", showBackground = true, widthDp = 393, backgroundColor = 0xFFD9F4FF)
@Composable
private fun XinYaV3LearningTasksSectionPreview() {
    AppTheme {
        // The sample uses isTiyan = false, so the preview shows the "家长要做" variant of the labels.
        XinYaV3LearningTasksSection(tasks = listOf(sampleParentTask(isTiyan = false)))
    }
}

/**
 * The Task is built by position, and the order must match DailyTask.Task's constructor. isTiyan
 * only switches the three label strings between "家长不要做" and "家长要做"; every other field is the same
 * in both cases.
 */
private fun sampleParentTask(isTiyan: Boolean) = DailyTask.Task(
    null, null, null, null, null, null, 5, null, null,
    DailyTask.Task.TaskContent(
        "熟记于心：不要对孩子玩手机的行为进行比较式羞辱，避免伤害亲子关系。",
        null, null, null, null,
        if (isTiyan) {
            "家长不要做"
        } else {
            "家长要做"
        },
        null, null,
    ),
    1, 10,
    if (isTiyan) {
        "家长不要做"
    } else {
        "家长要做"
    },
    if (isTiyan) {
        "家长不要做"
    } else {
        "家长要做"
    },
    null,
)
