/*
 * Draws a daily experience bar in Compose: a rounded translucent track, a yellow fill whose width
 * follows an animated exp/maxExp fraction, and a centered "exp/maxExp" label. The fraction is
 * computed, then animated, then used as the fill width.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF121E29
import com.bribelia.module_base.compose.DevicePreviews

import kotlin.ranges.coerceIn

/**
 * NewSprout 日经验值进度条
 *
 * @param exp 当前日经验值
 * @param maxExp 日经验值上限
 */
@Composable
fun NewSproutDailyExpProgressBar(
    modifier: Modifier = Modifier,
    exp: Int,
    maxExp: Int
) {
    // Clamping keeps the fill inside the track, and a zero or negative maxExp gives 0 instead of
    // dividing by zero; for example 30/100 gives 0.3 and 150/100 gives 1.0.
    val progress = if (maxExp > 0) (exp.toFloat() / maxExp).coerceIn(0f, 1f) else 0f
    // Each new target animates from the current value over 450 ms, so the fill slides rather than
    // jumps when exp changes.
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(durationMillis = 450, easing = FastOutSlowInEasing),
        label = "daily_exp_progress"
    )
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(12.dp)
            .clip(RoundedCornerShape(100.dp))
            .background(Color(0xB3FFFFFF)),
        contentAlignment = Alignment.CenterStart
    ) {
        // Padding comes before fillMaxWidth, so the fraction applies to the width left after 2 dp
        // per side; 0.3 on a 200 dp track gives 58.8 dp.
        Box(
            modifier = Modifier
                .padding(horizontal = 2.dp)
                .fillMaxWidth(animatedProgress)
                .height(8.dp)
                .clip(RoundedCornerShape(100.dp))
                .background(Color(0xFFFFCE40))
        )
        // The label uses the raw values, so it can read 150/100 while the fill is full.
        Text(
            text = "$exp/$maxExp",
            modifier = Modifier.align(Alignment.Center),
            color = MaterialTheme.colorScheme.colorFF121E29,
            fontSize = 9.sp,
            fontWeight = FontWeight.Normal
        )
    }
}

@DevicePreviews
@Composable
fun NewSproutDailyExpProgressBarPreview() {
    AppTheme(false) {
        // With 30 of 100, the preview shows the fill at 30 percent.
        NewSproutDailyExpProgressBar(exp = 30, maxExp = 100)
    }
}
