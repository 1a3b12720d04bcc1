/*
 * Shows a countdown until the AI talk assessment ends, as mm:ss text in a half-transparent black
 * box with small rounded corners. The remaining seconds are saveable state, and a LaunchedEffect
 * keyed on that state runs once per tick. Each run waits one second, counts down by one and, on
 * reaching zero, calls onTimeout.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF000000
import com.bribelia.module_base.compose.DevicePreviews

import kotlinx.coroutines.delay

/**
 * 显示 AI 对话测评结束前的倒计时
 *
 * @param seconds 倒计时时长（单位：秒）
 */
@Composable
fun AiTalkCountDownTip(
    modifier: Modifier = Modifier,
    seconds: Int = 5 * 60, // 倒计时时长（单位：秒）
    onTimeout: () -> Unit = {},
) {
    // Keying on seconds resets the count when the caller passes a new duration. A negative
    // duration becomes 0, so the effect returns at once and onTimeout is never called.
    var remainingSeconds by rememberSaveable(seconds) {
        mutableStateOf(seconds.coerceAtLeast(0))
    }

    // 倒计时：每次剩余秒数变化后重新启动，等待 1 秒再减一
    LaunchedEffect(remainingSeconds) {
        if (remainingSeconds <= 0) return@LaunchedEffect
        delay(1000L)
        if (remainingSeconds - 1 <= 0) {
            remainingSeconds = 0
            onTimeout()
        } else {
            remainingSeconds = remainingSeconds - 1
        }
    }

    // 简单处理分割
    val minute = (remainingSeconds / 60).coerceAtLeast(0)
    val sec = (remainingSeconds % 60).coerceAtLeast(0)
    // For example, 125 seconds gives minute 2 and sec 5, which shows as 02:05.
    val displayTime = String.format("距离测评结束时间剩余：%02d:%02d", minute, sec)

    Box(
        modifier = modifier
            .wrapContentSize()
            .background(
                color = MaterialTheme.colorScheme.colorFF000000.copy(alpha = 0.5f),
                shape = MaterialTheme.shapes.small
            ),

        contentAlignment = Alignment.Center
    ) {
        Text(
            text = displayTime,
            modifier = Modifier
                .wrapContentSize()
                .padding(horizontal = 8.dp, vertical = 8.dp),
            color = MaterialTheme.colorScheme.surface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@DevicePreviews
@Composable
fun AiTalkCountDownTipPreview() {
    AppTheme {
        // Uses the default 5 * 60 seconds, so the preview shows 05:00.
        AiTalkCountDownTip(onTimeout = {})
    }
}
