/*
 * Renders a titled section of record-type daily tasks, handing the list to
 * XinYaV3TaskBucketSection and building one XinYaV3RecordTaskCard for each task. Each card decides
 * completion with isRecordTaskCompleted, which is true when completedAt is non-blank or the answer
 * holds content. An incomplete card shows a growth-reward column and the 编辑 chip, while a
 * completed card shows only the 修改 chip. Each card reports one root position through onPositioned:
 * the growth column's when incomplete, or the chip's when complete. A preview renders one
 * completed and one incomplete sample task.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF121E29
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_discover.R
import com.bribelia.module_func_discover.data.models.DailyTask
import com.bribelia.module_func_discover.data.models.XinYaTaskAnswerContent
import com.bribelia.module_func_discover.data.models.hasAnswerContentForRecord
import com.bribelia.module_func_discover.data.models.recordTaskCardDetailText

/**
 * 展示**记录**类任务的区块。
 */
@Composable
fun XinYaV3RecordTasksSection(
    modifier: Modifier = Modifier,
    tasks: List<DailyTask.Task>,
    onTaskClick: (DailyTask.Task) -> Unit = {},
    onTaskOffsetClick: (DailyTask.Task, Offset) -> Unit = { _, _ -> },
) {
    // Both card callbacks are closed over the same task, so the section's listeners receive the
    // task with each event; onTaskOffsetClick is reached from layout positioning, not from a tap.
    XinYaV3TaskBucketSection(
        modifier = modifier,
        sectionTitle = "记录任务",
        tasks = tasks,
    ) { task ->
        XinYaV3RecordTaskCard(
            task = task,
            onClick = { onTaskClick(task) },
            onPositioned = { offset -> onTaskOffsetClick(task, offset) },
        )
    }
}

/**
 * Lays out one row: leading icon, a weighted text column that takes the remaining width, an
 * optional growth column, then the action chip.
 */
@Composable
fun XinYaV3RecordTaskCard(
    modifier: Modifier = Modifier,
    task: DailyTask.Task,
    onClick: () -> Unit = {},
    onPositioned: (Offset) -> Unit = {},
) {
    val title = dailyTaskDisplayTitle(task, "记录任务")
    val detail = recordTaskDetailText(task)
    /**
     * 记录任务：
     * - completedAt 非空，或有作答内容 → 已完成，展示「修改」
     * - 否则 → 未完成，展示「编辑」
     */
    val completed = isRecordTaskCompleted(task)


    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = Color.White,
        shadowElevation = 0.dp,
    ) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            XinYaV3DailyTaskTitleLeadingIcon(task, large = true)
            Spacer(Modifier.width(12.dp))
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.colorFF121E29,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // A blank detail string adds neither the spacer nor the second Text, so the card
                // holds only the one-line title; the trimmed text can show up to two lines before
                // ellipsis.
                if (detail.isNotBlank()) {
                    Spacer(Modifier.height(2.dp))
                    Text(
                        text = detail.trim(),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 20.sp,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
            Spacer(Modifier.width(8.dp))
            /**
             * 记录任务未完成态：展示成长值。
             *
             * 说明：
             * - growthValue 有值则优先用；
             * - 否则兜底 growthReward.growthEarned；
             * - 默认 0。
             *
             * UI：在「编辑」按钮左边展示积分图标和 `+xx` 绿色文本（无背景）。
             */
            if (!completed) {
                // growthValue wins even when it is 0; for example, growthValue null with
                // growthEarned 15 shows "+15", and both null shows "+0".
                val growthVal = task.growthValue ?: task.growthReward?.growthEarned ?: 0
                // onGloballyPositioned runs again whenever the layout is placed or moves, so
                // onPositioned can fire many times for the same card, each time with root
                // coordinates.
                Box(
                    modifier = Modifier.onGloballyPositioned { coordinates ->
                        onPositioned(coordinates.positionInRoot())
                    },
                    contentAlignment = Alignment.TopStart,
                ) {
                    XinYaV3RecordTaskGrowthColumn(growth = growthVal)
                }
                Spacer(Modifier.width(8.dp))
            }
            Box(
                modifier = Modifier.onGloballyPositioned {
                    // The check keeps reporting exclusive: for an incomplete task only the growth
                    // box above reports, and for a completed one only this chip box does.
                    if (completed) {
                        onPositioned(it.positionInRoot())
                    }
                },
                contentAlignment = Alignment.TopStart
            ) {
                RecordTaskActionChip(
                    completed = completed,
                    onClick = onClick,
                )
            }
        }
    }
}

/**
 * Passes straight through to recordTaskCardDetailText, so the card's detail text follows whatever
 * that model helper returns.
 */
fun recordTaskDetailText(task: DailyTask.Task): String = recordTaskCardDetailText(task)

/**
 * A completedAt that is empty or whitespace counts as missing; for example, a null completedAt
 * with answer content still yields true, and the card shows 修改.
 */
fun isRecordTaskCompleted(task: DailyTask.Task): Boolean =
    !task.completedAt.isNullOrBlank() || hasAnswerContentForRecord(task.answer)

@Composable
private fun XinYaV3RecordTaskGrowthColumn(growth: Int) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AsyncImage(
            model = R.drawable.ic_xinya_score,
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            contentScale = ContentScale.Fit,
        )
        Spacer(Modifier.height(2.dp))
        Text(
            text = "+" + growth.toString(),
            color = xinYaDailyTaskGrowthGreen,
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

@Composable
private fun RecordTaskActionChip(completed: Boolean, onClick: () -> Unit) {
    // Only the label changes with completion; the background image, size and click handling are
    // the same in both states.
    val txt = if (completed) "修改" else "编辑"
    // The 40dp square is clipped to 12dp corners before the click modifier is added, and taps are
    // forwarded unchanged to the card's onClick.
    val modifier = Modifier
        .size(40.dp)
        .clip(RoundedCornerShape(12.dp))
        .noRippleClickable(onClick = { onClick() })
    Box (modifier= modifier, contentAlignment = Alignment.Center) {

        // FillBounds stretches the button image to the full 40dp box, and the label is drawn on
        // top of it, centred.
        Image(
            painter = painterResource(id = R.drawable.task_edit_btn),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        Text(
            text = txt,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal
        )
    }
}


/**
 * Previews the section at 393dp width on a light blue background inside the app theme.
 */
@Composable
@Preview(backgroundColor = 0xFFD9F4FF, name = "记录任务", showBackground = true, widthDp = 393)
private fun XinYaV3RecordTasksSectionPreview() {
    AppTheme {
        Column(Modifier.padding(24.dp)) {
            XinYaV3RecordTasksSection(
                tasks = listOf(
                    sampleRecordTask(true),
                    sampleRecordTask(false),
                )
            )
        }
    }
}

/**
 * Builds a task with the positional constructor. The completed sample sets both an answer text and
 * a completedAt value, so isRecordTaskCompleted is true through either branch. The incomplete
 * sample sets neither, so its card shows the growth column.
 */
private fun sampleRecordTask(completed: Boolean): DailyTask.Task =
    DailyTask.Task(
        if (completed) {
            DailyTask.Task.Answer(
                XinYaTaskAnswerContent.Text("今天骂了孩子，觉得很内疚，以后一定要控制好自己的情绪，好好和孩子沟…"),
                null,
                null,
            )
        } else null,
        null,
        null,
        if (completed) "2026-04-01T10:00:00Z" else null,
        null,
        null,
        5,
        null,
        null,
        DailyTask.Task.TaskContent(
            if (completed) "点击编辑记录今天的心得体会" else "记录今天孩子手机使用情况",
            null,
            null,
            null,
            null,
            if (completed) "家长今日反思" else "手机使用情况",
            null,
            null,
        ),
        if (completed) 2 else 1,
        40,
        "记录",
        if (completed) "家长今日反思" else "手机使用情况",
        null,
    )
