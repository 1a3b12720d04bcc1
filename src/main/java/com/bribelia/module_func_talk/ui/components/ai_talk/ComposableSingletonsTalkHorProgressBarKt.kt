/*
 * Renders two demos of TalkHorProgressBar inside black boxes, exposed through the two lambdas: one
 * fixed at 0.56 with its tip shown, one animated. The animated demo keeps a remembered float state
 * and hands it to ProgressAnimation from a LaunchedEffect. That loop writes new values through
 * updateProgress, so the label and bar that read floatValue recompose on each step.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal val lambda_Preview_StaticProgress: @Composable () -> Unit = {
    staticProgressDemo()
}

internal val lambda_Preview_AnimatedProgress: @Composable () -> Unit = {
    animatedProgressDemo()
}

internal fun updateProgress(progressState: MutableFloatState, progress: Float) {
    progressState.floatValue = progress
}

@Composable
private fun staticProgressDemo() {
    Box(
        modifier = Modifier
            .size(width = 300.dp, height = 100.dp)
            .background(color = Color.Black),
        contentAlignment = Alignment.Center
    ) {
        TalkHorProgressBar(
            progress = 0.56f,
            showTip = true
        )
    }
}

@Composable
private fun animatedProgressDemo() {
    // remember keeps one state object across recompositions; without it each recomposition would
    // reset progress to 0.
    val progressState = remember { mutableFloatStateOf(0f) }

    // Keyed on Unit, the effect starts once on entering composition and is cancelled on leaving,
    // which is the only way the endless loop stops.
    LaunchedEffect(Unit) {
        ProgressAnimation(progressState)
    }

    Box(
        modifier = Modifier
            .size(width = 320.dp, height = 120.dp)
            .background(Color.Black),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The percentage is truncated, so 0.567 shows as 56%.
            Text(
                text = "动态进度: ${(progressState.floatValue * 100).toInt()}%",
                color = Color.White,
                style = MaterialTheme.typography.bodySmall
            )

            TalkHorProgressBar(
                progress = progressState.floatValue,
                showTip = progressState.floatValue < 0.5f,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
    }
}
