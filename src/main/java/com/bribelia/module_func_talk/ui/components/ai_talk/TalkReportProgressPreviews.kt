/*
 * Holds composable lambdas that each draw TalkReportProgress centred in a black box 350 dp wide,
 * with fixed progress values and flags. The box heights are 80, 88, 100 and 108 dp. The two skin
 * lambdas reuse the 88 and 108 dp lambdas as content inside a CompositionLocalProvider, so the
 * same bar renders under the skin resolved from a string key.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.bribelia.module_func_talk.ui.skin.LocalTalkAiSkin
import com.bribelia.module_func_talk.ui.skin.TalkAiSkinResolver

/**
 * The numeric suffix matches the box height; the 0.60 progress sits below the 0.80 background
 * fill, so both levels show.
 */
internal val progressPreview80 = @androidx.compose.runtime.Composable {
    Box(
        modifier = Modifier
            .size(width = 350.dp, height = 80.dp)
            .background(Color.Black),
        contentAlignment = Alignment.Center
    ) {
        TalkReportProgress(
            progress = 0.60f,
            backgroundProgress = 0.80f
        )
    }
}

internal val progressPreview100 = @androidx.compose.runtime.Composable {
    Box(
        modifier = Modifier
            .size(width = 350.dp, height = 100.dp)
            .background(Color.Black),
        contentAlignment = Alignment.Center
    ) {
        // The completed state gets an empty onSkip, so its skip callback does nothing.
        TalkReportProgress(
            progress = 0.80f,
            backgroundProgress = 0.90f,
            isCompleted = true,
            onSkip = {}
        )
    }
}

internal val progressPreview88 = @androidx.compose.runtime.Composable {
    Box(
        modifier = Modifier
            .size(width = 350.dp, height = 88.dp)
            .background(Color.Black),
        contentAlignment = Alignment.Center
    ) {
        // Equal progress and backgroundProgress of 0.62 make the two fills coincide, with
        // isPlaying set to false.
        TalkReportProgress(
            progress = 0.62f,
            backgroundProgress = 0.62f,
            isPlaying = false
        )
    }
}

internal val progressPreview108 = @androidx.compose.runtime.Composable {
    Box(
        modifier = Modifier
            .size(width = 350.dp, height = 108.dp)
            .background(Color.Black),
        contentAlignment = Alignment.Center
    ) {
        TalkReportProgress(
            progress = 0.78f,
            backgroundProgress = 0.78f,
            isCompleted = true,
            onSkip = {}
        )
    }
}

/**
 * Any reader of LocalTalkAiSkin inside progressPreview88 gets the resolved skin without it being
 * passed as a parameter.
 */
internal val skinPreview88 = @androidx.compose.runtime.Composable {
    CompositionLocalProvider(
        LocalTalkAiSkin provides TalkAiSkinResolver.resolve("ash_ketchum"),
        content = progressPreview88
    )
}

/**
 * Wraps the completed 108 dp layout in the same way as skinPreview88.
 */
internal val skinPreview108 = @androidx.compose.runtime.Composable {
    CompositionLocalProvider(
        LocalTalkAiSkin provides TalkAiSkinResolver.resolve("ash_ketchum"),
        content = progressPreview108
    )
}
