/*
 * Renders the completed-tasks bucket of a daily task list. The public section hands its tasks to
 * XinYaV3TaskBucketSection under a fixed title and, for each task, picks one of four private card
 * composables by the numeric taskType. Every card is a full-width white rounded Surface whose
 * no-ripple click reports its own task, with a title from dailyTaskDisplayTitle and an optional
 * body from dailyTaskBodyText. The quiz and practice cards also ask
 * completedTaskAnswerMatchesCorrect whether the answer matched. The quiz card turns that result
 * into a selection line and a result line through the two private text helpers.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_discover.data.models.DailyTask
import com.bribelia.module_func_discover.data.models.answerContentSubmittedText
import com.bribelia.module_func_discover.data.models.completedTaskAnswerMatchesCorrect

/**
 * Caller-facing entry point. onItemClick defaults to a no-op, so the cards stay tappable but
 * nothing happens unless a handler is supplied.
 */
@Composable
fun XinYaV3CompletedTasksSection(
    modifier: Modifier = Modifier,
    tasks: List<DailyTask.Task>,
    onItemClick: (DailyTask.Task) -> Unit = {}
) {
    // The bucket section receives the list unchanged and calls the trailing lambda once per task.
    // This file decides only how a single completed task looks, not how the list is laid out or
    // ordered.
    XinYaV3TaskBucketSection(
        modifier = modifier,
        sectionTitle = "已完成",
        tasks = tasks
    ) { task ->
        // 10 = learning, 20 = quiz, 30 = practice
        when (task.taskType) {
            // Each branch wraps onItemClick in a fresh lambda bound to that task, so a card never
            // needs to know the caller's callback type. Any taskType outside 10, 20 and 30,
            // including codes added later, falls through to the generic card instead of failing.
            10 -> XinYaV3CompletedLearningCard(task = task) { onItemClick(task) }
            20 -> XinYaV3CompletedQuizCard(task = task) { onItemClick(task) }
            30 -> XinYaV3CompletedPracticeCard(task = task) { onItemClick(task) }
            else -> XinYaV3CompletedGenericCard(task = task) { onItemClick(task) }
        }
    }
}

/**
 * Learning variant: a leading icon, a title of up to two lines, a fixed status label and an
 * optional indented body. It has no answer or result section.
 */
@Composable
private fun XinYaV3CompletedLearningCard(
    task: DailyTask.Task,
    onClick: () -> Unit
) {
    // The second argument differs per card type and is the only per-type input to the shared title
    // helper.
    val title = dailyTaskDisplayTitle(task, "学习任务")
    val body = dailyTaskBodyText(task)

    // noRippleClickable makes the whole card the tap target without the material ripple. Zero
    // shadow elevation keeps the card flat on its background.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .noRippleClickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        color = Color.White,
        shadowElevation = 0.dp
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                XinYaV3DailyTaskTitleLeadingIcon(task)
                Spacer(modifier = Modifier.width(8.dp))
                // weight(1f) lets the title take the leftover row width, which keeps the trailing
                // status label pinned to the end even when the title wraps.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.colorFF121E29,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    maxLines = 2
                )
                Text(
                    text = "已学会",
                    color = xinYaDailyTaskGrowthGreen,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // A blank body drops both the text and its spacer, so a title-only card has no empty
            // gap under it.
            if (body.isNotBlank()) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = body,
                    modifier = Modifier.padding(start = 24.dp),
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 20.sp
                )
            }
        }
    }
}

/**
 * Quiz variant: title, optional body, the user's chosen answer in a tinted box and a centred
 * result line. When the answer is known to be wrong and an explanation exists, it adds a divider
 * and the explanation.
 */
@Composable
private fun XinYaV3CompletedQuizCard(
    task: DailyTask.Task,
    onClick: () -> Unit
) {
    val title = dailyTaskDisplayTitle(task, "题目")
    val body = dailyTaskBodyText(task)
    val isCorrect = completedTaskAnswerMatchesCorrect(task)
    val selectedAnswer = selectedAnswerText(task)
    val resultText = answerResultText(isCorrect)
    // takeIf turns a blank explanation into null, so later checks only need to look for null.
    val explanation = task.taskContent?.explanation?.takeIf { it.isNotBlank() }
    // The comparison is against false rather than a negation, so an unknown result (null) never
    // opens the explanation block. Only a confirmed wrong answer with a non-blank explanation
    // does.
    val showExplanation = isCorrect == false && !explanation.isNullOrBlank()

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .noRippleClickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        color = Color.White,
        shadowElevation = 0.dp
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                XinYaV3DailyTaskTitleLeadingIcon(task)
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.colorFF121E29,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1
                )
            }
            if (body.isNotBlank()) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = body,
                    modifier = Modifier.padding(start = 24.dp),
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 20.sp
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            // Modifier order matters here: the outer start padding is applied before clip and
            // background, so the grey box itself is indented 24dp. The second padding is inside
            // the background and spaces the text from the box edges.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(Color(0xFFF0F2F5))
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = selectedAnswer,
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 22.sp
                )
            }
            Spacer(modifier = Modifier.height(14.dp))
            Text(
                text = resultText,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
            // Smart casting does not carry through the separate Boolean, so explanation is still
            // nullable inside this block, which is why orEmpty is used below.
            if (showExplanation) {
                Spacer(modifier = Modifier.height(10.dp))
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    color = Color(0xFFE8EAED)
                )
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = "问题解析：",
                    modifier = Modifier.padding(start = 20.dp),
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 22.sp
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = explanation.orEmpty(),
                    modifier = Modifier.padding(start = 20.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 22.sp
                )
            }
        }
    }
}

/**
 * Practice variant: title row with a status label and optional body. A confirmed wrong answer
 * appends a centred pair of messages split by a divider. A correct or unknown result shows nothing
 * beyond the body.
 */
@Composable
private fun XinYaV3CompletedPracticeCard(
    task: DailyTask.Task,
    onClick: () -> Unit
) {
    val title = dailyTaskDisplayTitle(task, "实战任务")
    val body = dailyTaskBodyText(task)
    val growthDelta = task.growthValue ?: task.growthReward?.growthEarned
    val isCorrect = completedTaskAnswerMatchesCorrect(task)
    // A null match result counts as not incorrect here, so the failure messages appear only for an
    // explicit false.
    val isIncorrect = isCorrect == false

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .noRippleClickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        color = Color.White,
        shadowElevation = 0.dp
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                XinYaV3DailyTaskTitleLeadingIcon(task)
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.colorFF121E29,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1
                )
                Text(
                    text = "已完成",
                    color = xinYaDailyTaskGrowthGreen,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            if (body.isNotBlank()) {
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = body,
                    modifier = Modifier.padding(start = 24.dp),
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 20.sp
                )
            }
            if (isIncorrect) {
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = "\uD83D\uDE2D 做不到~ 好遗憾！",
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(16.dp))
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    color = Color(0xFFE8EAED)
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = "别灰心～接下来会为您推荐更合适的任务",
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp
                )
            }
        }
    }
}

/**
 * Builds the "your choice" line. A submitted answer text from answerContentSubmittedText takes
 * priority and is shown verbatim after the prefix. Otherwise the integer answer.isCorrect picks a
 * correct or wrong label, e.g. no submitted text and isCorrect = 1 gives the correct label. A
 * missing answer or any other value gives a dash.
 */
private fun selectedAnswerText(task: DailyTask.Task): String {
    answerContentSubmittedText(task.answer)?.let { return "你的选择：$it" }
    return when (task.answer?.isCorrect) {
        1 -> "你的选择：正确"
        0 -> "你的选择：错误"
        else -> "你的选择：—"
    }
}

/**
 * Maps the three-state match result to the centred result line: a success message for true, a
 * failure message for false and a neutral submitted label for null. The when is exhaustive over
 * Boolean?, so no else branch is needed.
 */
private fun answerResultText(isCorrect: Boolean?): String =
    when (isCorrect) {
        true -> "\uD83C\uDF89 答对了～ 你真棒！"
        false -> "\uD83D\uDE2D 答错了～ 好遗憾！"
        null -> "已提交"
    }

/**
 * Fallback card for unrecognised task types. It has no leading icon, status label, weight or line
 * limit, and its body is not indented, so the title may wrap freely.
 */
@Composable
private fun XinYaV3CompletedGenericCard(
    task: DailyTask.Task,
    onClick: () -> Unit
) {
    val title = dailyTaskDisplayTitle(task, "任务")
    val body = dailyTaskBodyText(task)

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .noRippleClickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        color = Color.White,
        shadowElevation = 0.dp
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.colorFF121E29,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
            if (body.isNotBlank()) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = body,
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                )
            }
        }
    }
}

