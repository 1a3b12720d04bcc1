/*
 * Builds a metric card showing a label, the value (or "--" when it is null), an optional level
 * badge, and a segmented scale bar with low/high captions at its ends. MetricTile places
 * MetricLevelBadge next to the value and MetricScaleBar between the captions. The bar draws the
 * segmentColors as equal parts and, only for a non-null value, overlays a ValueIndicator triangle.
 * The triangle is shifted sideways from the bar's center in proportion to the value clamped to
 * 0–100. Nothing is stored; every piece is recomputed from the parameters on each composition.
 */
package com.bribelia.module_func_device.ui.components

import android.annotation.SuppressLint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF00C2A1
import com.eltetec.module_theme_mental.colorFF333333
import com.eltetec.module_theme_mental.colorFF4DD4BD
import com.eltetec.module_theme_mental.colorFF99E6DA
import com.eltetec.module_theme_mental.colorFFAFB6BF
import com.eltetec.module_theme_mental.colorFFDBF6F2
import com.eltetec.module_theme_mental.colorFFF7F8FA
import com.eltetec.module_theme_mental.colorFFFF3126
import com.eltetec.module_theme_mental.color2600D2AF
import com.eltetec.module_theme_mental.medium10
import com.eltetec.module_theme_mental.medium14
import com.eltetec.module_theme_mental.normal10
import com.eltetec.module_theme_mental.normal24
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.bebasFontFamily
import com.bribelia.module_func_device.ui.uistates.MetricLevel

/**
 * 带刻度条的指标卡。
 * 数值传 null 时按 -- 展示，不绘制指示标。
 */
@Composable
fun MetricTile(
    modifier: Modifier = Modifier,
    value: Int?,
    label: String,
    level: MetricLevel? = null
) {
    // The clip comes before the background so the fill follows the small shape's corners, and the
    // padding comes after so the padded area is filled as well.
    Column(
        modifier = modifier
            .clip(MaterialTheme.shapes.small)
            .background(MaterialTheme.colorScheme.colorFFF7F8FA)
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = label,
            color = MaterialTheme.colorScheme.colorFF121E29,
            style = MaterialTheme.typography.medium14
        )
        Spacer(Modifier.height(4.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Only null becomes "--"; values outside 0–100 are printed as given even though the
            // indicator position clamps them.
            Text(
                text = value?.toString() ?: "--",
                color = MaterialTheme.colorScheme.colorFF121E29,
                style = MaterialTheme.typography.normal24
                    .copy(fontFamily = bebasFontFamily)
            )
            // The spacer sits inside the check so no 6dp gap is left when there is no badge.
            if (level != null) {
                Spacer(Modifier.width(6.dp))
                MetricLevelBadge(level)
            }
        }
        Spacer(Modifier.height(6.dp))
        // 在刻度条两端增加低/高的描述
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = "低",
                color = MaterialTheme.colorScheme.colorFFAFB6BF,
                style = MaterialTheme.typography.normal10
            )
            Spacer(Modifier.width(6.dp))
            // weight(1f) gives the bar all row width left after the two captions and the two 6dp
            // spacers. Within the 11dp height, the 4dp bar sits at the bottom and the 4dp triangle
            // just above it, leaving 3dp unused at the top.
            MetricScaleBar(
                modifier = Modifier
                    .weight(1f)
                    .height(11.dp),
                value = value
            )
            Spacer(Modifier.width(6.dp))
            Text(
                text = "高",
                color = MaterialTheme.colorScheme.colorFFAFB6BF,
                style = MaterialTheme.typography.normal10
            )
        }
    }
}

@DevicePreviews
@Composable
fun MetricTilePreview() {
    AppTheme { MetricTile(value = 60, label = "Label", level = MetricLevel.GOOD) }
}

@Composable
private fun MetricLevelBadge(level: MetricLevel) {
    val colorScheme = MaterialTheme.colorScheme
    // The when covers GOOD, LOW and HIGH. LOW and HIGH share the red text and a 15%-alpha red
    // background, and differ only in their wording.
    val (text, textColor, bgColor) = when (level) {
        MetricLevel.GOOD -> Triple("良好", colorScheme.colorFF00C2A1, colorScheme.color2600D2AF)
        MetricLevel.LOW -> Triple("偏低", colorScheme.colorFFFF3126, colorScheme.colorFFFF3126.copy(alpha = 0.15f))
        MetricLevel.HIGH -> Triple("偏高", colorScheme.colorFFFF3126, colorScheme.colorFFFF3126.copy(alpha = 0.15f))
    }
    Box(
        modifier = Modifier
            .clip(MaterialTheme.shapes.extraSmall)
            .background(bgColor)
            .padding(horizontal = 6.dp, vertical = 1.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = text,
            color = textColor,
            style = MaterialTheme.typography.medium10
        )
    }
}

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun MetricScaleBar(modifier: Modifier = Modifier, value: Int?) {
    val colorScheme = MaterialTheme.colorScheme
    val barHeight = 4.dp
    val indicatorWidth = 8.dp
    val indicatorHeight = 4.dp
    // BoxWithConstraints supplies maxWidth, which the indicator offset below needs in order to
    // scale its position to the actual bar width.
    BoxWithConstraints(modifier = modifier) {
        val barModifier = Modifier
            .fillMaxWidth()
            .height(barHeight)
            .align(Alignment.BottomCenter)
        Row(
            modifier = barModifier,
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Each segment gets weight 1f with 2dp gaps, so four colors give four equal parts. For
            // example, a 106dp bar yields segments of (106 − 6) / 4 = 25dp.
            segmentColors().forEach { color ->
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .background(color)
                )
            }
        }
        if (value != null) {
            // Clamping keeps the triangle over the bar: 60 gives 0.6, 150 gives 1.0 and −5 gives
            // 0.0. The indicator is aligned BottomCenter, so the x offset moves it from the center
            // by (maxWidth − 8dp) × (fraction − 0.5). With a 108dp bar and a value of 60, that is
            // 100 × 0.1 = 10dp to the right. The extremes land its edges exactly on the bar ends.
            // A y of −barHeight lifts it so its tip rests on the bar's top.
            val fraction = (value.coerceIn(0, 100)).toFloat() / 100f
            // 使用 offset 在任意位置绘制等腰三角形
            ValueIndicator(
                modifier = Modifier
                    .size(width = indicatorWidth, height = indicatorHeight)
                    .align(Alignment.BottomCenter)
                    .offset(x = (maxWidth - indicatorWidth) * (fraction - 0.5f), y = -barHeight),
                color = colorScheme.colorFF333333
            )
        }
    }
}

/** 位置指示标（顶向下的等腰三角形） */
@Composable
private fun ValueIndicator(color: Color, modifier: Modifier = Modifier) {
    Canvas(modifier = modifier) {
        val w = size.width
        val h = size.height
        // The path runs from the top-left to the top-right corner and down to the bottom middle,
        // so the tip points down. Its size comes from the caller's 8×4dp modifier.
        val path = Path().apply {
            moveTo(0f, 0f)
            lineTo(w, 0f)
            lineTo(w / 2f, h)
            close()
        }
        drawPath(path, color)
    }
}

/** 分段色：浅青 → 中青 → 主色 */
@Composable
private fun segmentColors(): List<Color> {
    val colorScheme = MaterialTheme.colorScheme
    // The list order sets the segments left to right, from lightest to the main color, and the
    // list length sets how many segments the bar has.
    return listOf(
        colorScheme.colorFFDBF6F2,
        colorScheme.colorFF99E6DA,
        colorScheme.colorFF4DD4BD,
        colorScheme.colorFF00C2A1
    )
}
