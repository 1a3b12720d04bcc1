/*
 * Draws one row that pairs a linear progress bar with a report-progress indicator, and picks
 * between two visual variants based on the skin read from LocalTalkAiSkin. Both inputs are clamped
 * to 0..1 before they reach the child bars, so callers may pass out-of-range values. The compact
 * flag changes the bar's vertical offset, makes the report column clickable and adds a fixed
 * caption under it. The private composables below are previews: one loops a shared progress value
 * up and down, and the others show fixed values and width comparisons.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_func_talk.R
import com.bribelia.module_func_talk.ui.skin.LocalTalkAiSkin
import com.bribelia.module_func_talk.ui.skin.VoiceStatusBarStyle

import kotlinx.coroutines.delay

/**
 * 评估报告进度
 *
 * 由两部分组成：
 * 1. 水平进度条
 * 2. 报告进度
 *
 * Ketchum 皮肤：横向进度条 + 报告图标
 */
@Composable
fun TalkReportProgress(
    modifier: Modifier = Modifier,
    progress: Float,
    reportProgress: Float,
    showLabel: Boolean = false,
    compact: Boolean = false,
    label: String = "基本信息",
    onClick: () -> Unit = {},
) {
    val skin = LocalTalkAiSkin.current
    // Only the KetchumWide status-bar style selects the Ketchum variants, and any other style
    // value falls through to the default bars.
    val useKetchumLayout = skin.voiceStatusBarStyle == VoiceStatusBarStyle.KetchumWide
    // For example, 1.3f becomes 1f and -0.2f becomes 0f, so the child bars only ever receive
    // values in 0..1.
    val clampedProgress = progress.coerceIn(0f, 1f)
    val clampedReportProgress = reportProgress.coerceIn(0f, 1f)

    // Zero spacing means all horizontal gaps come from the explicit spacers: 24dp before the bar,
    // 9dp between the bar and the report column, and 16dp at the end.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(0.dp)
    ) {
        Spacer(modifier = Modifier.width(24.dp))

        // The offset moves only where the bar is drawn, not its measured size, so compact mode
        // lifts the bar closer to the row centre (3dp instead of 8dp). In the Ketchum branch,
        // showLabel and label are not passed on.
        if (useKetchumLayout) {
            // Ketchum 皮肤：横向进度条
            TalkHorProgressBarKetchum(
                modifier = Modifier
                    .weight(weight = 1f)
                    .offset(y = if (compact) 3.dp else 8.dp),
                progress = clampedProgress,
            )
        } else {
            // 默认水平进度条
            TalkHorProgressBar(
                modifier = Modifier
                    .weight(weight = 1f)
                    .offset(y = if (compact) 3.dp else 8.dp),
                progress = clampedProgress,
                showTip = showLabel,
                tipText = label
            )
        }

        Spacer(modifier = Modifier.width(9.dp))

        // 报告进度，compact 时可点击并显示“评估结果”
        Column(
            modifier = if (compact) Modifier.clickable(onClick = onClick) else Modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The column gets a click handler only when compact is true, so in non-compact mode
            // onClick is never wired up.
            if (useKetchumLayout) {
                // When the skin supplies no centre icon (null), the bundled report image is used
                // instead.
                TalkReportProgressBarKetchum(
                    progress = clampedReportProgress,
                    imageRes = skin.reportProgressCenterIconRes ?: R.mipmap.img_ai_talk_report,
                )
            } else {
                TalkReportProgressBar(progress = clampedReportProgress)
            }

            // The caption box is fixed at 40x16dp with 10sp text. Its colour follows the same skin
            // branch as the bars, blue for Ketchum and orange otherwise.
            if (compact) {
                Text(
                    text = "评估结果",
                    modifier = Modifier
                        .width(40.dp)
                        .height(16.dp),
                    color = if (useKetchumLayout) Color(0xFF1769F4) else Color(0xFFFD6734),
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center
                )
            }
        }

        // This trailing space is part of the component, so any outer padding adds to it.
        Spacer(modifier = Modifier.width(16.dp))
    }
}

/**
 * 动态预览：进度条持续增长和消失的效果
 */
@DevicePreviews
@Composable
private fun TalkReportProgressDynamicPreview() {
    // The float-specialised state holds one value that both progress and reportProgress read, so
    // the two indicators move in step.
    val progress = remember { mutableFloatStateOf(0f) }
    
            // The Unit key starts this loop once when the preview enters composition, and it is
            // cancelled when the preview leaves, which stops the infinite loop.
            LaunchedEffect(Unit) {
                while (true) {                    // 从0到1的匀速变化（约8秒）
                    // The rise has 101 steps at 80ms each, about 8.08s. With the pauses and the
                    // fall, one full cycle is about 8.08 + 1 + 5.05 + 1 = 15.13s.
                    for (i in 0..100) {
                        progress.floatValue = i / 100f
                        delay(80)
                    }
                    
                    // 在100%暂停1秒
                    delay(1000)
                    
                    // 从1到0的匀速变化（约5秒）
                    for (i in 100 downTo 0) {
                        // The fall has 101 steps at 50ms each, about 5.05s, so it runs faster than
                        // the rise.
                        progress.floatValue = i / 100f
                        delay(50)
                    }
                    
                    // 在0处等待1秒后重新开始
                    delay(1000)
                }            }
            
            AppTheme {
                // The fixed 400x120dp black box gives the preview a stable width, so the weighted
                // bar has a known space to fill.
                Box(
                    modifier = Modifier
                        .size(width = 400.dp, height = 120.dp)
                        .background(Color.Black),
                    contentAlignment = Alignment.Center
                ) {
                    // Reading floatValue here makes this call recompose on every step of the loop.
                    // compact = true shows the caption and the clickable column.
                    TalkReportProgress(
                        modifier = Modifier.fillMaxWidth(),
                        progress = progress.floatValue,
                        reportProgress = progress.floatValue,
                        compact = true,
                        onClick = {}
                    )
                }
            }}

/**
 * 静态预览：100% 进度（水平满）
 */
@Preview(showBackground = true)
@Composable
private fun TalkReportProgressStaticPreview() {
    AppTheme {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 100% 进度（水平满）
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both inputs are at the upper bound, so no clamping takes effect.
                TalkReportProgress(progress = 1f, reportProgress = 1f)
                Text("100%")
            }

            // 带标签显示
            TalkReportProgress(
                progress = 1f,
                reportProgress = 1f,
                showLabel = true,
            )
        }
    }
}

/**
 * 静态预览：带文字标签的 88% 进度
 */
@Preview(showBackground = true)
@Composable
private fun TalkReportProgressWithTextPreview() {
    AppTheme {
        // The first item shows the default label path, because showLabel is true and label keeps
        // its default text.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // 88% 进度
            TalkReportProgress(
                progress = 0.88f,
                reportProgress = 0.88f,
                showLabel = true
            )

            // 不同容器宽度的对比
            Row(
                horizontalArrangement = Arrangement.spacedBy(32.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Row weights 1f and 2f split the width left after the 32dp gap in a 1:2 ratio.
                // Each component's fixed spacers and report column are the same in both, so only
                // the weighted bar grows.
                TalkReportProgress(
                    modifier = Modifier.weight(1f),
                    progress = 0.5f,
                    reportProgress = 0.5f,
                    showLabel = true
                )
                TalkReportProgress(
                    modifier = Modifier.weight(2f),
                    progress = 0.5f,
                    reportProgress = 0.5f,
                    showLabel = true
                )
            }
        }
    }
}

/**
 * Ketchum 皮肤横向进度条预览
 */
@Preview(name = "小智 · 横向Ketchum+竖条", showBackground = true)
@Composable
private fun TalkReportProgressKetchumSkinPreview() {
    // No skin is provided here, so the layout branch follows whatever LocalTalkAiSkin resolves to
    // under AppTheme.
    AppTheme {
        TalkReportProgress(
            progress = 0.88f,
            reportProgress = 0.88f,
        )
    }
}

/**
 * Ketchum 皮肤：含评估结果预览
 */
@Preview(name = "小智 · 含评估结果", showBackground = true)
@Composable
private fun TalkReportProgressKetchumWithTextPreview() {
    AppTheme {
        // showLabel is true and compact is false, so the custom label can reach the default bar
        // and the report column has no caption.
        TalkReportProgress(
            progress = 0.88f,
            reportProgress = 0.88f,
            showLabel = true,
            label = "批次投资产品 88分",
        )
    }
}
