package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribelia.module_func_discover.data.models.NewBudLoginBean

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
        NewSproutProgressCard(currentExp = 20, targetExp = 50, level = 2)
        Spacer(modifier = Modifier.height(12.dp))
        val preview = NewSproutPreviewSamples.newBudV2TaskResult()
        // Grouped layout: groups are supplied and singleTask is null. The ?: defaults apply only
        // when the sample result leaves those fields null.
        NewSproutTaskCard(
            title = "今日目标",
            mainContent = preview.dailyQuoteMessage ?: "自我关怀",
            groups = NewSproutPreviewSamples.newBudTaskGroups(),
            experience = preview.totalExperience ?: 50,
            singleTask = null
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Fallback layout: no task groups, only a single pending task
        NewSproutTaskCard(
            title = "今日目标（单任务回退）",
            mainContent = "自我关怀",
            experience = 50,
            groups = null,
            singleTask = NewBudLoginBean.NewBud.FirstPendingTask(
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
        NewSproutFirstCard(slogan = "少年说")
        Spacer(modifier = Modifier.height(12.dp))
        NewSproutCompletedCard()
        Spacer(modifier = Modifier.height(12.dp))
        // Passes a nonzero count. The standalone choice-card preview covers zero.
        NewSproutChoiceCard(remainingCount = 10)
    }
}
