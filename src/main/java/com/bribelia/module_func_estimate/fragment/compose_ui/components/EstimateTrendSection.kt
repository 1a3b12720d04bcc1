/*
 * Draws a trend card. For each week it shows a bottom-aligned group of bars, one bar per paper.
 * Below the bars come a divider, the week labels and color-keyed summary lines. Scores become bar
 * heights through scoreToBarLength, and trendBarColor gives each paper index a color that the
 * summaries reuse. A saved hash of the trend decides whether the bars grow in staggered order or
 * appear at full height: EstimateTrendSection computes changed and passes it to every TrendBar,
 * then stores the hash once the last bar's animation time has passed.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF4E8BD5
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFAFB6BF
import com.eltetec.module_theme_mental.colorFFD6D6D6
import com.eltetec.module_theme_mental.colorFFDA5459
import com.eltetec.module_theme_mental.colorFFF9A44F
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.eltetec.module_theme_mental.normal10
import com.eltetec.module_theme_mental.shape14
import com.eltetec.module_theme_mental.shape2
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_func_estimate.fragment.compose_ui.AssessTrend
import com.bribelia.module_func_estimate.fragment.compose_ui.EstimateV4UiState
import com.bribelia.module_func_estimate.fragment.compose_ui.EstimateV4UiStateParameterProvider
import kotlinx.coroutines.delay

@Composable
fun EstimateTrendSection(modifier: Modifier = Modifier, trend: AssessTrend) {
    val colorScheme = MaterialTheme.colorScheme
    // 记录已播放过动画的数据哈希，数据变化时才重新播放柱状图动画
    val cacheKey = rememberSaveable { mutableStateOf(-1) }
    val key = trend.hashCode()
    // Reading the saved state here subscribes this composition, so the later storeTrendHash call
    // triggers a recomposition in which changed becomes false.
    val changed = readTrendHash(cacheKey) != key

    LaunchedEffect(key) {
        if (!changed) return@LaunchedEffect
        val weekCount = trend.weeks.size
        val paperCount = trend.papers.size
        val totalBars = weekCount * paperCount
        // The wait is the last bar's start delay plus its 600 ms tween, so the hash is saved only
        // after every bar has finished. For example, 3 weeks and 2 papers give 6 bars, last index
        // 5, and 5*80+600 = 1000 ms. With no bars the hash is stored at once.
        val totalDuration = if (totalBars > 0) {
            val lastBarIndex = totalBars - 1
            lastBarIndex * 80 + 600
        } else 0
        // If key changes during this wait, the effect is cancelled before storing, so the newer
        // trend still counts as changed and animates.
        delay(totalDuration.toLong())
        storeTrendHash(cacheKey, key)
    }

    Column(modifier = modifier.fillMaxWidth()) {
        // An empty subtitle passes null as the tag.
        EstimateSectionHeader(
            title = "测评趋势",
            tag = trend.subtitle.toString().takeIf { trend.subtitle.isNotEmpty() }
        )

        Spacer(Modifier.height(10.dp))

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.shape14)
                .background(colorScheme.colorFFFFFFFF)
                .padding(TrendCardPadding)
        ) {
            // 图表区域，固定高度，柱状图底部对齐
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(TrendChartHeight),
                verticalAlignment = Alignment.Bottom
            ) {
                // Each week gets an equal-weight column, and the label row below uses the same
                // weight, so each label sits under its bar group.
                trend.weeks.forEachIndexed { weekIndex, _ ->
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Row(
                            verticalAlignment = Alignment.Bottom,
                            horizontalArrangement = Arrangement.spacedBy(TrendBarSpacing)
                        ) {
                            trend.papers.forEachIndexed { paperIndex, paper ->
                                val color = trendBarColor(paperIndex)
                                // A paper with no score for this week is drawn as score 0, which
                                // TrendBar still shows at its 4 dp minimum.
                                val rawScore = paper.scores.getOrNull(weekIndex) ?: 0
                                // Delays follow week-major order, with index =
                                // papers.size*weekIndex + paperIndex. For example, 2 papers, week
                                // 1, paper 1 gives index 3 and 240 ms. This is the same indexing
                                // that totalDuration uses for its last bar.
                                val delay = (trend.papers.size * weekIndex + paperIndex) * 80L
                                // animate is the inverse of changed. For a new trend, TrendBar
                                // receives false and plays its grow animation. After the hash is
                                // stored, it receives true and snaps to full height.
                                TrendBar(
                                    barLength = scoreToBarLength(rawScore),
                                    color = color,
                                    delayMillis = delay,
                                    animate = !changed
                                )
                            }
                        }
                    }
                }
            }

            Spacer(Modifier.height(4.dp))

            Box(
                Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(colorScheme.colorFFD6D6D6.copy(alpha = 0.6f))
            )

            Spacer(Modifier.height(5.dp))

            Row(modifier = Modifier.fillMaxWidth()) {
                trend.weeks.forEach { week ->
                    Text(
                        modifier = Modifier.weight(1f),
                        text = week,
                        style = MaterialTheme.typography.normal10,
                        textAlign = TextAlign.Center,
                        color = colorScheme.colorFFAFB6BF
                    )
                }
            }
            Column(
                modifier = Modifier.fillMaxWidth()
                    .padding(top = 16.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Summary i takes the same color as paper index i, so the lines read as a legend
                // when summaries follow paper order.
                trend.summaries.forEachIndexed { index, summary ->
                    TrendSummaryRow(color = trendBarColor(index), text = summary)
                }
            }
        }
    }
}

/**
 * Height is the bar length, raised to at least 4, multiplied by a 0 to 1 progress value.
 */
@Composable
private fun TrendBar(
    modifier: Modifier = Modifier,
    barLength: Int,
    color: Color,
    delayMillis: Long = 0L,
    animate: Boolean = false
) {
    // Progress starts at 0, so a bar first composed with animate false is empty until its delay
    // ends.
    val animProgress = remember { Animatable(0f) }

    // The effect restarts whenever animate flips, so the switch to true after the hash is stored
    // snaps the bar to full height.
    LaunchedEffect(animate) {
        if (animate) {
            animProgress.snapTo(1f)
        } else {
            // Resetting to 0 before the delay makes each replay grow from empty, even if the bar
            // was already full.
            animProgress.snapTo(0f)
            delay(delayMillis)
            animProgress.animateTo(1f, animationSpec = tween(600, easing = FastOutSlowInEasing))
        }
    }
    // Lengths below 4 are raised to 4 so that zero or tiny scores still show a stub. For example,
    // score 2 maps to length 2, which is drawn at 4 dp.
    val barLengthNew = if (barLength < 4) 4 else barLength
    Box(
        modifier = modifier.width(8.dp)
            .height((barLengthNew * animProgress.value).dp)
            .clip(MaterialTheme.shapes.shape2)
            .background(color)
    )
}

/**
 * Draws a 10 dp swatch in the given color, then text that takes the remaining width and wraps when
 * long.
 */
@Composable
private fun TrendSummaryRow(modifier: Modifier = Modifier, color: Color, text: String) {
    val colorScheme = MaterialTheme.colorScheme
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(10.dp)
                .clip(MaterialTheme.shapes.shape2)
                .background(color)
        )
        Spacer(Modifier.width(8.dp))
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            style = MaterialTheme.typography.bodySmall,
            color = colorScheme.colorFF6A727B
        )
    }
}

/**
 * 根据测评卷序号返回趋势图柱状颜色。
 * 按序号循环使用三种配色（红、橙、蓝），区分不同卷子的数据。
 */
@Composable
private fun trendBarColor(paperIndex: Int): Color {
    val colorScheme = MaterialTheme.colorScheme
    // Index 3 wraps back to the first color, so a fourth paper shares the first paper's color.
    return when (paperIndex % 3) {
        0 -> colorScheme.colorFFDA5459
        1 -> colorScheme.colorFFF9A44F
        else -> colorScheme.colorFF4E8BD5
    }
}

// ── @Preview ─────────────────────────────────────────────────────────────────

@DevicePreviews
@Composable
private fun EstimateTrendSectionPreview(
    @PreviewParameter(EstimateV4UiStateParameterProvider::class) state: EstimateV4UiState
) {
    AppTheme {
        EstimateTrendSection(trend = state.trend)
    }
}

/**
 * The hash helpers read and write through the MutableState itself, so a write made inside the
 * effect recomposes anything that read it.
 */
private fun readTrendHash(state: MutableState<Int>): Int = state.value

private fun storeTrendHash(state: MutableState<Int>, hash: Int) {
    state.value = hash
}
// ── 常量 ──────────────────────────────────────────────────────────────────────
private val TrendCardPadding = 16.dp
private val TrendBarSpacing = 8.dp
/**
 * Matches the 140 maximum from scoreToBarLength, so a full-score bar fills the chart height
 * exactly.
 */
private val TrendChartHeight = 140.dp

/**
 * 分数 (0-100) 映射为柱状图高度 (dp)，范围 0-140dp。
 * 公式：dp = (scoreOutOf100 * 140 / 100).coerceIn(0, 140)
 */
private fun scoreToBarLength(scoreOutOf100: Int): Int {
    // The multiplication comes before the division, so integer division drops only the final
    // fraction. For example, 50 gives 7000/100 = 70, and 1 gives 140/100 = 1. Negative scores
    // clamp to 0 and scores above 100 clamp to 140.
    return (scoreOutOf100 * 140 / 100).coerceIn(0, 140)
}
