/*
 * Renders a daily task card: a gradient column holds a header, five task sections fed from the
 * buckets and a "查看更多" button, and two fly-animation hosts are overlaid in the same Box. Position
 * callbacks fill shared state: the root position of the Box, the header position, and a map from
 * task id string to the offset each section reports. A submit hint plays the first host, and when
 * showRewardLineInsteadOfGrowth is set its end stores the task id in rewardPendingTaskId. That
 * starts an effect that animates a shared offset to -4000 px and only then calls onTaskClick. A
 * visit reward hint plays the second host, whose end calls onLearningTaskClick with the hint's
 * task id.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_discover.data.models.DailyTask
import com.bribelia.module_func_discover.data.models.XinYaTaskAnswerContent
import com.bribelia.module_func_discover.data.models.XinYaV3DailyTaskBuckets
import com.bribelia.module_func_discover.data.models.XinYaV3SubmitAnimationHint
import com.bribelia.module_func_discover.ui.viewmodels.XinYaV3VisitRewardAnimationHint

import kotlinx.coroutines.CancellationException

/**
 * Duration of the fly-out tween that runs before onTaskClick is called.
 */
private const val animationDurationMs = 560
/**
 * Distance in pixels of the fly-out; the animation runs from 0 to its negative, so the target is
 * -4000.
 */
private const val flyOffsetPx = 4000f

/**
 * Control points (0.42, 0, 1, 1) give an ease-in curve: slow at first, fastest at the end.
 */
private val easing = CubicBezierEasing(0.42f, 0f, 1f, 1f)

/**
 * V3 每日心芽任务卡：子区块为学习任务、测试题、实践任务、记录任务与已完成任务。
 */
@Composable
fun XinYaV3TaskCard(
    modifier: Modifier = Modifier,
    taskCompletion: Int = 0,
    rightPartNum: Int = 0,
    /** 剩余有效期文案 */
    remainTimeDay: String = "(剩余0天有效期)",
    remainingTimeText: String = "0",
    buckets: XinYaV3DailyTaskBuckets,
    submitAnimationHint: XinYaV3SubmitAnimationHint? = null,
    visitRewardAnimationHint: XinYaV3VisitRewardAnimationHint? = null,
    /** 为 true 时，提交动画结束后对该任务播放飞出动画。 */
    showRewardLineInsteadOfGrowth: Boolean = false,
    onTaskClick: (taskId: Int) -> Unit = {},
    onVideoClick: () -> Unit = {},
    onLearningTaskClick: (taskId: Int) -> Unit = {},
    onLearningSubmitAnswer: (task: DailyTask.Task, raw: String) -> Unit = { _, _ -> },
    onQuizSubmitAnswer: (task: DailyTask.Task, raw: String) -> Unit = { _, _ -> },
    onPracticeSubmitAnswer: (task: DailyTask.Task, raw: String) -> Unit = { _, _ -> },
    onWordCardTaskCompleted: (DailyTask.Task) -> Unit = {},
    /** 点击记录任务卡片。 */
    onRecordTaskClick: (DailyTask.Task) -> Unit = {},
    /** 点击已完成任务卡。 */
    onCompletedTaskClick: (DailyTask.Task) -> Unit = {},
    onCheckInMoreClick: () -> Unit = {},
) {
    // Keys are taskId.toString(), written by the section callbacks below and read to find the
    // submit target; entries are only added or overwritten here.
    val seedElementMap = remember { mutableStateMapOf<String, Offset>() }
    // Root position of the outer Box, used as the origin of both fly animations.
    val flyBottomStartOffset = remember { mutableStateOf(Offset.Zero) }
    // Offset.Zero means the header has not reported a position yet, and both fly animations stay
    // hidden until it has.
    val headerOffsetState = remember { mutableStateOf(Offset.Zero) }
    // Non-null while a task's fly-out is pending; it is the key of the LaunchedEffect below.
    val rewardPendingTaskId = remember { mutableStateOf<Int?>(null) }
    // Shared fly-out offset passed to the pending sections; 0 is the rest position.
    val animatableOffset = remember { Animatable(0f) }

    // 待领取的任务先向上飞出，动画结束后回调并复位
    LaunchedEffect(rewardPendingTaskId.value) {
        val id = rewardPendingTaskId.value ?: return@LaunchedEffect
        // Snapping first makes every run start from rest, even after an interrupted run.
        animatableOffset.snapTo(0f)
        try {
            animatableOffset.animateTo(
                targetValue = -flyOffsetPx,
                animationSpec = tween(durationMillis = animationDurationMs, easing = easing),
            )
        } catch (e: CancellationException) {
            animatableOffset.snapTo(0f)
            rewardPendingTaskId.value = null
            throw e
        }
        // onTaskClick is reached only after the full 560 ms animation has finished; clearing the
        // id afterwards relaunches the effect, which exits on null.
        onTaskClick(id)
        rewardPendingTaskId.value = null
        animatableOffset.snapTo(0f)
    }

    val submitTaskKey = submitAnimationHint?.taskId?.toString()
    // Example: hint taskId 301 with map entry "301" → (120, 800) gives (120, 800); with no hint or
    // no entry the result is Offset.Zero.
    val submitSeedOffset =
        submitTaskKey?.let { key ->
            seedElementMap[key] ?: Offset.Zero
        } ?: Offset.Zero
    // Example: with the header measured, growthEarned 5 and no seed offset gives false, so the
    // host waits; growthEarned 0 gives true without a seed offset.
    val showPointsFlySplit =
        submitAnimationHint != null &&
            headerOffsetState.value != Offset.Zero &&
            (submitAnimationHint.growthEarned <= 0 ||
                submitSeedOffset != Offset.Zero)

    // The visit reward animation needs only a hint and a measured header.
    val rewardLineFlySplit =
        visitRewardAnimationHint != null && headerOffsetState.value != Offset.Zero

    // The Box is the shared parent, so the fly hosts drawn after the Column sit on top of it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                flyBottomStartOffset.value = coordinates.positionInRoot()
            },
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(
                    Brush.verticalGradient(
                        colors = listOf(Color(0xFFD9F4FF), Color(0xFFCCF0FF)),
                    ),
                )
                .noRippleClickable { },
            verticalArrangement = Arrangement.Top,
        ) {
            // The header reports its position through onPositioned; this is the overCheckTarget of
            // both fly hosts.
            XinYaTaskCardHeader(
                progress = taskCompletion,
                goal = rightPartNum,
                remainingText = remainTimeDay,
                score = remainingTimeText,
                onPositioned = { headerOffsetState.value = it },
            )
            // The learning, quiz and practice sections each get the same pending id and animation
            // value under different parameter names. Reading animatableOffset.value here makes the
            // card recompose on every frame of the fly-out.
            XinYaV3LearningTasksSection(
                tasks = buckets.learningPending,
                growthReward = rewardPendingTaskId.value,
                sectionTotalGrowth = animatableOffset.value,
                onTaskActionClick = onLearningSubmitAnswer,
                onTaskAutoDismissOffset = { task, offset ->
                    task.taskId?.let { seedElementMap[it.toString()] = offset }
                },
            )
            XinYaV3QuizTasksSection(
                tasks = buckets.quizPending,
                dailyGrowth = rewardPendingTaskId.value,
                dailyProgressWeight = animatableOffset.value,
                onLabelChange = onQuizSubmitAnswer,
                onOffsetChange = { task, offset ->
                    task.taskId?.let { seedElementMap[it.toString()] = offset }
                },
            )
            XinYaV3PracticeTasksSection(
                tasks = buckets.practicePending,
                growthValue = rewardPendingTaskId.value,
                monthGrowthValue = animatableOffset.value,
                onButtonClick = onPracticeSubmitAnswer,
                onDeleteClick = onWordCardTaskCompleted,
                onReportClick = { task, offset ->
                    task.taskId?.let { seedElementMap[it.toString()] = offset }
                },
            )
            // The record section reports offsets into the same map but gets no pending id or
            // fly-out value.
            XinYaV3RecordTasksSection(
                tasks = buckets.recordTasksForUi,
                onTaskClick = onRecordTaskClick,
                onTaskOffsetClick = { task, offset ->
                    task.taskId?.let { seedElementMap[it.toString()] = offset }
                },
            )
            // This section reports no offsets, so a submit hint for one of its tasks falls back to
            // Offset.Zero.
            XinYaV3CompletedTasksSection(
                tasks = buckets.completedNonRecord,
                onItemClick = onCompletedTaskClick,
            )
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .padding(bottom = 16.dp)
                    .height(40.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(Color(0xCCFFFFFF))
                    .clickable { onCheckInMoreClick() },
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "查看更多",
                    color = Color(0xFF3CA4FF),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }

        // The animation key is the hinted task id, and pointsTarget is the seed offset checked in
        // showPointsFlySplit.
        XinYaPointsFlyAnimationHost(
            show = showPointsFlySplit,
            animationKey = submitAnimationHint?.taskId,
            pointsGain = submitAnimationHint?.growthEarned ?: 0,
            displayPoints = submitAnimationHint?.flyDisplayPoints ?: 0,
            origin = flyBottomStartOffset.value,
            overCheckTarget = headerOffsetState.value,
            pointsTarget = submitSeedOffset,
            onAnimationEnd = {
                if (showRewardLineInsteadOfGrowth) {
                    // Setting the id here is what starts the fly-out effect; onVideoClick below
                    // runs whether or not the flag is set.
                    submitAnimationHint?.taskId?.let { rewardPendingTaskId.value = it }
                }
                onVideoClick()
            },
        )

        // No points are shown and pointsTarget is Zero, so this host is given only the header
        // target and the banner text, which defaults to "超额打卡".
        XinYaPointsFlyAnimationHost(
            show = rewardLineFlySplit,
            animationKey = visitRewardAnimationHint?.taskId,
            pointsGain = 0,
            displayPoints = 0,
            origin = flyBottomStartOffset.value,
            overCheckTarget = headerOffsetState.value,
            pointsTarget = Offset.Zero,
            overCheckText = visitRewardAnimationHint?.bannerText ?: "超额打卡",
            onAnimationEnd = { onRewardBannerEnd(visitRewardAnimationHint, onLearningTaskClick) },
        )
    }
}

/**
 * Does nothing when the hint is null, e.g. when it was cleared before the animation ended.
 */
private fun onRewardBannerEnd(
    hint: XinYaV3VisitRewardAnimationHint?,
    onTaskClick: (Int) -> Unit,
) {
    if (hint != null) {
        onTaskClick(hint.taskId)
    }
}

@Composable
@Preview(
    showBackground = true,
    widthDp = 393,
    heightDp = 2000,
    backgroundColor = 0xFFF3F4F5,
    name = "心芽V3 TaskCard·全区块",
)
/**
 * Uses the sample buckets and no hints, so neither fly animation shows.
 */
fun XinYaV3TaskCardPreview() {
    AppTheme {
        XinYaV3TaskCard(
            taskCompletion = 65,
            rightPartNum = 666,
            remainTimeDay = "(剩余0天有效期)",
            remainingTimeText = "5",
            buckets = sampleXinYaV3BucketsForPreview(),
        )
    }
}

@Composable
@Preview(
    showBackground = true,
    widthDp = 393,
    heightDp = 2000,
    backgroundColor = 0xFFF3F4F5,
    name = "心芽V3 TaskCard·记录任务+完成任务",
)
/**
 * Same buckets as the preview above; only the header values differ.
 */
fun XinYaV3TaskCardCompletePreview() {
    AppTheme {
        XinYaV3TaskCard(
            taskCompletion = 67,
            rightPartNum = 2026,
            remainTimeDay = "(剩余1天有效期)",
            remainingTimeText = "8",
            buckets = sampleXinYaV3BucketsForPreview(),
        )
    }
}

/** 预览用任务；未传 id 时与 type 相同。 */
private fun previewTask(
    type: Int,
    title: String,
    completedAt: String? = null,
    content: String? = null,
    id: Int = type,
    isWordCard: Boolean? = null,
    answerText: String? = null,
    answerCorrect: Int? = null,
    analysis: String? = null,
    detail: String? = null,
    options: List<String>? = null,
): DailyTask.Task {
    // The answer is null only when both text and correctness are null; answerCorrect = 0 alone
    // gives an Answer with null text and 0.
    val answer =
        if (answerText == null && answerCorrect == null) {
            null
        } else {
            DailyTask.Task.Answer(
                answerText?.let { XinYaTaskAnswerContent.Text(it) },
                answerCorrect,
                null,
            )
        }
    // A null content becomes an empty string; title is also passed into the content.
    val taskContent = DailyTask.Task.TaskContent(
        content ?: "",
        null,
        analysis,
        null,
        options,
        title,
        detail,
        null,
    )
    // Arguments are positional, so their order must follow the DailyTask.Task constructor; id and
    // type are passed next to each other, and title is passed twice.
    return DailyTask.Task(
        answer,
        null,
        isWordCard,
        completedAt,
        null,
        null,
        5,
        null,
        null,
        taskContent,
        id,
        type,
        title,
        title,
        null,
    )
}

/**
 * Buckets are built in the order learning, quiz, practice, record, completed, which the
 * constructor call at the end follows.
 */
private fun sampleXinYaV3BucketsForPreview(): XinYaV3DailyTaskBuckets {
    // Both learning tasks leave id at its default, the type, so both have id 10 and would write
    // the same "10" key into seedElementMap.
    val learning = listOf(
        previewTask(
            10,
            "家长不要做",
            content = "熟记于心：不要对孩子玩手机的行为进行比较式羞辱。",
        ),
        previewTask(
            10,
            "家长要做",
            content = "每天留出 15 分钟与孩子进行无手机陪伴的倾听。",
        ),
    )
    val quiz = listOf(
        previewTask(
            20,
            "题目一",
            content = "当看见孩子玩手机时，情绪上头，对孩子说，除了玩手机，你什么都不会，以后也是个废人！家长这样做是否正确？",
            options = listOf("正确", "错误"),
        ),
    )
    val practice = listOf(
        previewTask(
            30,
            "控制情绪",
            content = "熟记于心：不要对孩子玩手机的行为进行比较式羞辱，如：别人家孩子都在学习，就你整天刷手机！",
            id = 301,
            isWordCard = true,
        ),
        previewTask(
            30,
            "共情与接纳",
            content = "从理解他开始。「我很好奇，这个游戏里什么最吸引你？」而不是「你为什么整天就知道打游戏？」",
            id = 302,
            isWordCard = false,
            options = listOf("能做到", "做不到"),
        ),
    )
    // Task 402 already has completedAt and answer text, yet it sits in the record bucket, so the
    // record section is shown with both a blank entry and a filled one.
    val record = listOf(
        previewTask(
            40,
            "手机使用情况",
            content = "记录今天孩子手机使用情况",
            id = 401,
        ),
        previewTask(
            40,
            "家长今日反思",
            completedAt = "2026-04-01T10:00:00Z",
            content = "点击编辑记录今天的心得体会",
            id = 402,
            answerText = "今天骂了孩子，觉得很内疚，以后一定要控制好自己的情绪，好好和孩子沟…",
        ),
    )
    // Tasks 210 and 211 differ only in answerCorrect (1 against 0), and 211 also has analysis
    // text, so the completed section is shown with both answer states.
    val completed = listOf(
        previewTask(
            10,
            "家长不要做",
            completedAt = "2026-03-28T10:00:00Z",
            content = "熟记于心：不要对孩子玩手机的行为进行比较式羞辱。",
            id = 110,
        ),
        previewTask(
            20,
            "题目二",
            completedAt = "2026-03-28T10:00:00Z",
            content = "当看见孩子玩手机时，情绪上头训斥孩子，家长这样做是否正确？",
            id = 210,
            answerText = "错误",
            answerCorrect = 1,
        ),
        previewTask(
            20,
            "题目三",
            completedAt = "2026-03-28T10:00:00Z",
            content = "另一道情景判断题题干占位。",
            id = 211,
            answerText = "错误",
            answerCorrect = 0,
            analysis = "解析占位：正确做法是耐心沟通，避免贴标签式羞辱。",
        ),
        previewTask(
            30,
            "客观了解孩子成瘾程度",
            completedAt = "2026-03-28T10:00:00Z",
            content = "观察孩子每天玩手机的时长、戒断反应、是否影响饮食、睡眠等",
            id = 310,
        ),
        previewTask(
            30,
            "肯定动机",
            completedAt = "2026-03-28T10:00:00Z",
            content = "承认游戏带来的积极价值。「游戏能给你带来成就感/放松/朋友，这很正常，也很重要。」",
            id = 311,
            answerCorrect = 0,
        ),
    )
    // Arguments are positional, matching the learning, quiz, practice, record and completed
    // buckets read by the card.
    return XinYaV3DailyTaskBuckets(learning, quiz, practice, record, completed)
}
