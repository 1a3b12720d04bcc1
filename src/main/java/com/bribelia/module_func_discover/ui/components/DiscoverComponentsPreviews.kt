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

// ==================== 预览 ====================

private fun createPracticeTask(
    isHardDifficulty: Boolean,
    isCompleted: Boolean
) = DailyTask.Task(
    taskType = 5,
    title = "实战",
    themeName = if (isHardDifficulty) "共情与接纳" else "控制情绪",
    growthValue = if (isHardDifficulty) 2 else 1,
    monthGrowthValue = 30,
    isCompleted = isCompleted,
    content =
    DailyTask.Task.TaskContent(
        description = if (isHardDifficulty)
            "从理解他开始。「我很好奇，这个游戏里什么最吸引你？」而不是「你为什么整天就知道打游戏？」"
        else
            "熟记于心：不要对孩子玩手机的行为进行比较式羞辱，如：别人家孩子都在学习，就你整天刷手机！",
        options = if (isHardDifficulty)
            listOf("已完成", "做不到")
        else
            null,
        difficultyLevel = if (isHardDifficulty) "共情与接纳" else "控制情绪"
    )
)

/**
 * The preview covers every pairing of difficulty and completion. The hard tasks carry two options,
 * while the easy ones have null options.
 */
@Composable
@Preview(name = "实战任务", showBackground = true, widthDp = 393, backgroundColor = 0xFFD9F4FF)
fun XinYaV3PracticeTasksSectionPreview() {
    // AppTheme supplies the colour scheme that the chip's onSurfaceVariant tint and text colour
    // read.
    AppTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(32.dp),
            modifier = Modifier
                .padding(16.dp),
        ) {
            XinYaV3PracticeTaskCard(
                onButtonClick = {},
                onDeleteClick = {},
                task = createPracticeTask(false, false),
                onReportClick = { offset -> }
            )

            XinYaV3PracticeTaskCard(
                onButtonClick = {},
                onDeleteClick = {},
                task = createPracticeTask(false, true),
                onReportClick = { offset -> }
            )

            XinYaV3PracticeTaskCard(
                onButtonClick = {},
                onDeleteClick = {},
                task = createPracticeTask(true, false),
                onReportClick = { offset -> }
            )

            XinYaV3PracticeTaskCard(
                onButtonClick = {},
                onDeleteClick = {},
                task = createPracticeTask(true, true),
                onReportClick = { offset -> }
            )
        }
    }
}

@Preview(name = "小考任务区块", widthDp = 393, backgroundColor = 0xFFD9F4FF, showBackground = true)
@Composable
private fun XinYaV3QuizTasksSectionPreview() {
    AppTheme {
        val spacing = AppTheme.spacing
        XinYaV3QuizTasksSection(
            modifier = Modifier.padding(spacing.pagePadding),
            tasks = listOf(
                createSampleTask(withOptions = true),
                createSampleTask(withOptions = false),
            ),
            dailyGrowth = 26,
            dailyProgressWeight = 0.45f,
        )
    }
}

/**
 * The preview pairs a two-option task (taskType 1) with one whose options are null (taskType 2),
 * so both shapes render side by side.
 */
private fun createSampleTask(withOptions: Boolean): DailyTask.Task {
    return DailyTask.Task(
        status = 5,
        content = DailyTask.Task.TaskContent(
            question = "当看见孩子玩手机时，情绪上头，对孩子说，除了玩手机，你什么都不会，以后也是个废人！家长这样做是否正确？",
            options = if (withOptions) listOf("正确", "错误") else null,
            title = "题目一",
        ),
        taskType = if (withOptions) 1 else 2,
        growthValue = 20,
        taskCategory = "小考",
        title = "题目一",
    )
}

@Preview(showBackground = true, backgroundColor = 0xFFF3F4F5)
@Composable
fun MbtiScaleCardPreview() {
    AppTheme {
        // The positional trues fill exposureEnabled and reportOnce; both callbacks keep their
        // no-op defaults.
        MbtiScaleCard(list = previewScales(), true, true)
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFF3F4F5)
@Composable
fun MbtiScaleCardEmptyPreview() {
    AppTheme {
        MbtiScaleCard(list = emptyList(), true, true)
    }
}

private fun previewScales() = createSampleScales()
private fun createSampleScales() = listOf(
    createScaleData(
        1,
        "MBTI职业性格测试",
        "探索你的性格类型，了解职业倾向",
        12580,
        0
    ),
    createScaleData(2, "抑郁自评量表(SDS)", "科学评估你的情绪状态", 8866, 0),
    createScaleData(3, "焦虑自评量表(SAS)", "了解你的焦虑程度", 6688, 1, "9.9"),
)

/**
 * The score goes into random, and id also builds buriedPointIdentification, so id 2 gives
 * "mbti_2".
 */
private fun createScaleData(
    id: Int,
    title: String,
    subtitle: String,
    score: Int,
    type: Int,
    tag: String = ""
): DiscoverPageBean.PsychologicalAssessment.MbtiScaleData {
    return DiscoverPageBean.PsychologicalAssessment.MbtiScaleData(
        subject1Img = "https://via.placeholder.com/82", // 占位图
        tagText = "",
        measureNum = "",
        evaluationDetail = "",
        evaluationReport = "",
        typeName = null,
        selectedTypeId = "",
        commercialGoodsVo = null,
        minDoorChangeVo = "",
        id = id,
        evaluationName = "",
        options = null,
        isFree = 1,
        enable = 1,
        questionnaireEnableType = type,
        xcxDoorSwitch = 0,
        xcxSubscribeTargetId = 0,
        random = score,
        assessmentCount = 0,
        showShare = 0,
        evaluationId = 1,
        buriedPointIdentification = "mbti_$id",
        xcxRegister = title,
        bussinessType = null,
        isLabelIndex = 1,
        categoryIdFrom = "",
        categoryNameFrom = "",
        typeIdFrom = 1,
        typeNameFrom = title,
        reportGenerateSwitch = 1,
        reportOrderedIdentification = "",
        typeIdTo = 1,
        typeNameTo = subtitle,
        questionOrderIdentification = 15,
        backgroundColorIdentification = title,
        backgroundColorDetail = ""
    )
}

@Preview(
    backgroundColor = 0xFFD9F4FF,
    name = "已完成·学习/小考/实战",
    showBackground = true,
    widthDp = 393
)
@Composable
private fun XinYaV3CompletedTasksSectionPreview() {
    AppTheme {
        // The preview covers the learning, quiz and practice cards; the generic fallback is not
        // shown here.
        XinYaV3CompletedTasksSection(
            tasks = listOf(
                DailyTaskSamples.completedLearning,
                DailyTaskSamples.completedQuizCorrect,
                DailyTaskSamples.completedPracticeIncorrect
            )
        )
    }
}

@DevicePreviews
@Composable
private fun NewSproutTaskCardPreview() {
    val result = NewSproutPreviewSamples.newBudV2TaskResult()
    AppTheme {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFF5F5F5))
                .padding(12.dp)
        ) {
            // Missing sample fields fall back to fixed preview values.
            val name = result.dailyQuoteMessage ?: "自我关怀"
            val todayExp = result.dailyExperience ?: 3
            val expLimit = result.dailyExpLimit ?: 10
            val totalExp = result.totalExperience ?: 50

            NewSproutTaskCard(
                title = "今日目标",
                subtitle = name,
                points = todayExp,
                limit = expLimit,
                total = totalExp,
                groups = NewSproutPreviewSamples.newBudTaskGroups()
            )
        }
    }
}

/**
 * This preview renders `FirstCardContent` in the light theme, not `NewSproutCard`, so no view
 * model is needed.
 */
@Composable
@Preview(showBackground = true,backgroundColor = 0xFFF3F4F5)
fun NewSproutCardPreview() {
    AppTheme {
        FirstCardContent(
            isDarkTheme = false,
        )
    }
}

/**
 * This preview renders `SproutCardContent` in the light theme, without a view model.
 */
@Composable
@Preview(showBackground = true,backgroundColor = 0xFFF3F4F5)
fun SproutCardPreview() {
    AppTheme {
        SproutCardContent(
            isDarkTheme = false,
        )
    }
}

/**
 * Lambdas let code elsewhere in the module render these sample layouts while the composables
 * behind them stay private.
 */
internal val firstCardPreview: @Composable () -> Unit = { FirstCardContent() }

internal val taskCardsPreview: @Composable () -> Unit = { TaskCardsContent() }

@Composable
private fun TaskCardsContent() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        NewSproutTitle(null, "新芽")
        // Sample progress of 20 out of 50 experience at level 2.
        NewSproutProgressCard(exp = 20, expTarget = 50, newTaskCount = 2)
        Spacer(modifier = Modifier.height(12.dp))
        val preview = NewSproutPreviewSamples.newBudV2TaskResult()
        // Grouped layout: groups are supplied and singleTask is null. The ?: defaults apply only
        // when the sample result leaves those fields null.
        NewSproutTaskCard(
            title = "今日目标",
            subtitle = preview.dailyQuoteMessage ?: "自我关怀",
            groups = NewSproutPreviewSamples.newBudTaskGroups(),
            total = preview.totalExperience ?: 50,
            pendingTask = null
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Fallback layout: no task groups, only a single pending task
        NewSproutTaskCard(
            title = "今日目标（单任务回退）",
            subtitle = "自我关怀",
            total = 50,
            groups = null,
            pendingTask = NewBudLoginBean.NewBud.FirstPendingTask(
                code = "86",
                taskMessage = "温水慢慢喝三小口，并对自己说：「我值得被温柔对待。」",
                dailyquotemessage = "自我关怀",
                title = "温水慢喝+心理暗示",
                expEarned = 5,
                completedTime = ""
            )
        )
    }
}

@Composable
private fun FirstCardContent() {
    // Stacks the first, completed and choice cards top to bottom, with 12.dp gaps between them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        NewSproutTitle(null, "新芽")
        NewSproutFirstCard(badgeText = "少年说")
        Spacer(modifier = Modifier.height(12.dp))
        NewSproutCompletedCard()
        Spacer(modifier = Modifier.height(12.dp))
        // Passes a nonzero count. The standalone choice-card preview covers zero.
        NewSproutChoiceCard(days = 10)
    }
}
