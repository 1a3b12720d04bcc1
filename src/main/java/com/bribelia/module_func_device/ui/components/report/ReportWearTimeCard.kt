/*
 * Draws a daily wear-time card with a title row, a count-up duration number, and a bar chart of up
 * to 24 wear-level bars that grow in from left to right. The two reveal progress values are
 * computed at the top of the composable and read while the layout is built. The number's progress
 * scales the parsed duration text. The segment progress is spread across the bars so that they
 * fill one after another. `wearColor` maps each `ReportWearLevel` to a theme colour, and the
 * preview feeds the card a full 24-entry day.
 */
package com.bribelia.module_func_device.ui.components.report

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.Image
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
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.color2900D2AF
import com.eltetec.module_theme_mental.color4D00D2AF
import com.eltetec.module_theme_mental.colorFF00D2AF
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFFAFB6BF
import com.eltetec.module_theme_mental.colorFFD6F8F2
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.eltetec.module_theme_mental.medium16
import com.eltetec.module_theme_mental.normal10
import com.eltetec.module_theme_mental.normal12
import com.eltetec.module_theme_mental.normal14
import com.eltetec.module_theme_mental.normal32
import com.eltetec.module_theme_mental.shape2
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.bebasFontFamily
import com.bribelia.module_business_base.compose_widget.pressScaleClickable
import com.bribelia.module_business_base.compose_widget.rememberRevealProgress
import com.bribelia.module_func_device.ui.uistates.ReportWearLevel
import com.bribelia.module_resource.R

import java.util.Locale

import kotlin.math.roundToInt

/** 当日时长数字独立 reveal 时长 */
const val WEAR_VALUE_REVEAL_MS = 800
/** 时段条生长 reveal 时长 */
const val WEAR_SEGMENT_REVEAL_MS = 700

/**
 * 当日佩戴时间卡。
 */
@Composable
fun ReportWearTimeCard(
    modifier: Modifier = Modifier,
    wearDurationValue: String,
    wearDurationUnit: String,
    wearCount: Int,
    wearSegments: List<ReportWearLevel>,
    /**
     * "查看详情" 入口点击回调, 默认空实现.
     */
    onClick: () -> Unit = {},
) {
    val cs = MaterialTheme.colorScheme
    // This is null for text that isn't a plain number (for example "--"). In that case the text is
    // shown unchanged and the count-up is skipped.
    val valueNumber = wearDurationValue.toFloatOrNull()
    // It is keyed on the duration text and read through `.value`, which the lines below use as a
    // multiplier on the parsed number.
    val animatedLabel = rememberRevealProgress(
        key = wearDurationValue,
        durationMs = WEAR_VALUE_REVEAL_MS,
        easing = FastOutSlowInEasing,
    )
    // The value shown is the parsed number times the reveal progress, so it climbs towards the
    // full value as the progress goes up.
    val animatedDisplayValue =
        if (valueNumber == null) {
            wearDurationValue
        } else {
            val scaled = valueNumber * animatedLabel.value
            // The decimal format follows the input: text with a dot keeps one decimal place, and
            // other text is rounded to a whole number. For example, "8.2" at progress 0.5 gives
            // 4.1 and shows "4.1", while "8" at 0.5 gives "4".
            if (wearDurationValue.contains('.')) {
                // `Locale.US` keeps the decimal separator a dot whatever the device locale is.
                // This means the animating text matches the dotted input it started from.
                String.format(Locale.US, "%.1f", scaled)
            } else {
                scaled.roundToInt().toString()
            }
        }
    // This is a separate progress keyed on the segment list. The bars have their own duration and
    // linear easing, apart from the number's animation.
    val animatedSegmentProgress = rememberRevealProgress(
        key = wearSegments,
        durationMs = WEAR_SEGMENT_REVEAL_MS,
        easing = LinearEasing,
    )

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(cs.colorFFFFFFFF)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // ── 标题行 ────────────────────────────────────────────────────
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "当日佩戴时间",
                color = cs.colorFF121E29,
                style = MaterialTheme.typography.medium16,
            )
            // The weighted spacer takes up the free width and pushes the "查看详情" link to the right
            // edge of the title row.
            Spacer(modifier = Modifier.weight(1f))
            // 查看详情入口: 整个 Row 可点击
            Row(
                modifier = Modifier.pressScaleClickable(onClick = onClick),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "查看详情",
                    color = cs.colorFFAFB6BF,
                    style = MaterialTheme.typography.normal14,
                )
                Spacer(modifier = Modifier.width(2.dp))
                // The arrow is decorative next to the text label, so it has no content
                // description.
                Image(
                    modifier = Modifier.size(16.dp),
                    painter = painterResource(R.drawable.mr_icon_right_gray),
                    contentDescription = null,
                )
            }
        }

        // ── 内容区 ────────────────────────────────────────────────────
        Spacer(modifier = Modifier.height(16.dp))
        // Bottom alignment lines up the base of the text column with the base of the bar chart and
        // its time labels.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
        ) {
            // Weight 1 gives this column whatever width is left after the fixed 142dp chart and
            // the 16dp gap.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // 左：hero 数字 + 单位
                Row(verticalAlignment = Alignment.Bottom) {
                    Text(
                        text = animatedDisplayValue,
                        color = cs.colorFF121E29,
                        style = MaterialTheme.typography.normal32
                            .copy(fontFamily = bebasFontFamily),
                    )
                    // The 5dp bottom padding lifts the unit and count text away from the bottom
                    // edge of the taller hero number in the bottom-aligned row.
                    Text(
                        text = "$wearDurationUnit · ${wearCount}次佩戴",
                        modifier = Modifier.padding(bottom = 5.dp),
                        color = cs.colorFF121E29,
                        style = MaterialTheme.typography.normal12,
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = "查看时段与综合分均值",
                    color = cs.colorFFAFB6BF,
                    style = MaterialTheme.typography.normal14,
                )
            }

            Spacer(modifier = Modifier.width(16.dp))

            // The width fits exactly 24 bars: 24 × 4dp plus 23 gaps × 2dp = 96 + 46 = 142dp.
            Column(
                modifier = Modifier.width(142.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // 24 段时间图
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Only the first 24 levels are drawn. The progress is shared out over the bars
                    // actually present, so a shorter list still fills completely. An empty list
                    // draws no bars.
                    val totalSegments = minOf(wearSegments.size, 24)
                    // Each bar fills only during its own slice of the progress. With 24 bars at
                    // progress 0.52, the sum is 12.48. Bars 0–11 clamp to 1, bar 12 gets 0.48
                    // (about 13.4dp tall), and later bars get 0.
                    wearSegments.take(24).forEachIndexed { index, level ->
                        val elementProgress = (
                            animatedSegmentProgress.value * totalSegments - index
                        ).coerceIn(0f, 1f)

                        // This fixed 4×28dp box holds each bar's slot, so the row layout doesn't
                        // shift while the bars grow.
                        Box(
                            modifier = Modifier.size(
                                width = 4.dp,
                                height = 28.dp,
                            ),
                            contentAlignment = Alignment.BottomCenter,
                        ) {
                            // The box is aligned to BottomCenter, so the inner bar grows upward
                            // from the base. It is clipped before the background so the colour
                            // follows the rounded shape.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(28.dp * elementProgress)
                                    .clip(MaterialTheme.shapes.shape2)
                                    .background(wearColor(cs, level)),
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(4.dp))
                // 时间刻度
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "00:00",
                        color = cs.colorFFAFB6BF,
                        style = MaterialTheme.typography.normal10,
                    )
                    // Equal weights on both spacers split the spare width evenly, which places
                    // "12:00" midway between the end labels.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = "12:00",
                        color = cs.colorFFAFB6BF,
                        style = MaterialTheme.typography.normal10,
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = "24:00",
                        color = cs.colorFFAFB6BF,
                        style = MaterialTheme.typography.normal10,
                    )
                }
            }
        }
    }
}

/**
 * Each of the four wear levels picks its own colour from the given colour scheme. The colour
 * scheme is passed in, not read here.
 */
@Composable
fun wearColor(cs: ColorScheme, level: ReportWearLevel): Color = when (level) {
    ReportWearLevel.NONE -> cs.colorFFD6F8F2
    ReportWearLevel.LIGHT -> cs.color2900D2AF
    ReportWearLevel.MEDIUM -> cs.color4D00D2AF
    ReportWearLevel.SOLID -> cs.colorFF00D2AF
}

/**
 * The preview uses a decimal duration, so it takes the one-decimal formatting path. It uses
 * exactly 24 levels, so every bar in the chart is filled.
 */
@DevicePreviews
@Composable
fun ReportWearTimeCardPreview() {
    // `AppTheme` wraps the card so that its `MaterialTheme` colour, shape and typography lookups
    // resolve inside the preview.
    AppTheme {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            ReportWearTimeCard(
                wearDurationValue = "8.2",
                wearDurationUnit = "小时",
                wearCount = 3,
                wearSegments = listOf(
                    ReportWearLevel.NONE, ReportWearLevel.LIGHT, ReportWearLevel.MEDIUM,
                    ReportWearLevel.SOLID, ReportWearLevel.LIGHT, ReportWearLevel.MEDIUM,
                    ReportWearLevel.SOLID, ReportWearLevel.LIGHT, ReportWearLevel.NONE,
                    ReportWearLevel.MEDIUM, ReportWearLevel.SOLID, ReportWearLevel.LIGHT,
                    ReportWearLevel.MEDIUM, ReportWearLevel.NONE, ReportWearLevel.LIGHT,
                    ReportWearLevel.MEDIUM, ReportWearLevel.SOLID, ReportWearLevel.LIGHT,
                    ReportWearLevel.MEDIUM, ReportWearLevel.NONE, ReportWearLevel.LIGHT,
                    ReportWearLevel.MEDIUM, ReportWearLevel.SOLID, ReportWearLevel.NONE,
                ),
            )
        }
    }
}
