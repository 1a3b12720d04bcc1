/*
 * Draws a white rounded card that states what share of people the user has surpassed, followed by
 * a grey summary paragraph. The percentage does not appear at its final value at once. A reveal
 * progress, remembered against the current inputs, scales it each time the number is drawn, so it
 * counts up as the progress advances. Apart from that progress the card keeps no state, and its
 * preview renders it inside AppTheme with sample values.
 */
package com.bribelia.module_func_device.ui.components.report

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFFF3636
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.eltetec.module_theme_mental.medium16
import com.eltetec.module_theme_mental.normal14
import com.eltetec.module_theme_mental.normal30
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.bebasFontFamily
import com.bribelia.module_business_base.compose_widget.rememberRevealProgress

import kotlin.math.roundToInt

/**
 * Length in milliseconds of the reveal that drives the count-up of the percentage.
 */
private const val revealDurationMillis = 800

/**
 * 报告综合情况卡片。
 *
 * 百分比数字随揭示进度动画增长。
 */
@Composable
fun ReportComprehensiveCard(
    modifier: Modifier = Modifier,
    percent: Int,
    summaryText: String
) {
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography
    // The key is the pair of percent and summary text, so a change to either one gives
    // rememberRevealProgress a new key. The 800 ms duration and FastOutSlowInEasing shape how the
    // progress moves.
    val revealProgress = rememberRevealProgress(
        key = percent to summaryText,
        durationMs = revealDurationMillis,
        easing = FastOutSlowInEasing,
    )

    // Clip comes before background so the white fill takes the medium shape's corners, and padding
    // comes after it so the inner spacing lies inside the white area. The top inset is 10 dp,
    // against 16 dp on the other sides.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(colors.colorFFFFFFFF)
            .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "您已超越",
                color = colors.colorFF121E29,
                style = typography.medium16
            )
            Spacer(Modifier.width(4.dp))
            // Shows percent times the current progress, rounded to the nearest integer. With
            // percent 80, a progress of 0.5 reads 40% and a progress of 1 reads 80%.
            Text(
                text = "${(percent * revealProgress.value).roundToInt()}%",
                color = colors.colorFFFF3636,
                style = typography.normal30.copy(fontFamily = bebasFontFamily)
            )
            Spacer(Modifier.width(4.dp))
            Text(
                text = "的人群",
                color = colors.colorFF121E29,
                style = typography.medium16
            )
        }

        Text(
            text = summaryText,
            color = colors.colorFF6A727B,
            style = typography.normal14.copy(lineHeight = 20.sp)
        )
    }
}

@DevicePreviews
@Composable
fun ReportComprehensiveCardPreview() {
    AppTheme {
        ReportComprehensiveCard(
            percent = 80,
            summaryText = "您近期的免疫水平处于中上水平。"
        )
    }
}
