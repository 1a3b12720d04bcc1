/*
 * Renders a profile card with a header, a radar chart, a row of change tiles and an optional
 * analysis panel. The header shows the title, the subtitle and an optional score out of 100.
 * ProfileRadarChart reads theme colours and a text measurer during composition and passes them
 * into drawRadarChart, which runs inside the Canvas draw phase. drawRadarChart draws, in order,
 * four grid rings, the axes, the data polygon and the labels; radarPoint gives the position of
 * each vertex. The preview feeds the card from a ProfileV4UiState supplied by a parameter
 * provider.
 */
package com.bribelia.module_func_profile.compose_ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.color1A4E8BD5
import com.eltetec.module_theme_mental.color1A7D6BEA
import com.eltetec.module_theme_mental.color664E8BD5
import com.eltetec.module_theme_mental.color667D6BEA
import com.eltetec.module_theme_mental.colorFF00C2A1
import com.eltetec.module_theme_mental.colorFF025CBD
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF3A72D9
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFAFB6BF
import com.eltetec.module_theme_mental.colorFFD6D6D6
import com.eltetec.module_theme_mental.colorFFFEB13D
import com.eltetec.module_theme_mental.medium14
import com.eltetec.module_theme_mental.medium16
import com.eltetec.module_theme_mental.normal10
import com.eltetec.module_theme_mental.normal12
import com.eltetec.module_theme_mental.normal14
import com.eltetec.module_theme_mental.normal24
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.bebasFontFamily
import com.bribelia.module_func_profile.compose_ui.uistates.ProfileV4UiState
import com.bribelia.module_func_profile.compose_ui.uistates.ProfileV4UiStateParameterProvider
import com.bribelia.module_func_profile.data.models.DigitalTwinResponse

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.ranges.coerceIn

@Composable
fun ProfileV4RadarCard(
    modifier: Modifier = Modifier,
    score: Int?,
    title: String,
    subtitle: String,
    radar: List<DigitalTwinResponse.RadarItem>,
    deltas: List<DigitalTwinResponse.DeltaItem>,
    analysisTitle: String,
    analysisBody: String,
) {
    val colorScheme = MaterialTheme.colorScheme


    // clip comes before background so the surface colour follows the shape's corners, and padding
    // comes after background so the inset stays inside the coloured area.
    Column(modifier = modifier
        .fillMaxWidth()
        .clip(MaterialTheme.shapes.medium)
        .background(colorScheme.surface)
        .padding(horizontal = 16.dp, vertical = 16.dp)) {
        val mTitle = title
        val mSubtitle = subtitle
        val mScore = score
        Row(
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the text column all width left over after the score row is
            // measured, which pushes the score to the right edge at its natural width.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = mTitle,
                    style = MaterialTheme.typography.medium16,
                    color = colorScheme.colorFF121E29,
                )

                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = mSubtitle,
                    style = MaterialTheme.typography.normal12,
                    color = colorScheme.colorFF6A727B,
                )
            }

            // A null score removes the whole score row, while a score of 0 still shows as "0/100".
            if (mScore != null) {
                Row(verticalAlignment = Alignment.Bottom) {
                    Text(
                        text = mScore.toString(),
                        style = MaterialTheme.typography.normal24
                            .copy(fontFamily = bebasFontFamily),
                        color = colorScheme.colorFF00C2A1,
                    )
                    Text(
                        text = "/100",
                        style = MaterialTheme.typography.bodyMedium.copy(fontSize = 16.sp),
                        color = colorScheme.colorFF6A727B,
                    )
                }
            }
        }


        // 雷达
        Spacer(modifier = Modifier.height(16.dp))
        // filled is false when radar is empty or every score is null, and then only the grid, axes
        // and labels are drawn. For scores [null, 80], filled is true and the null item becomes a
        // vertex at the centre.
        ProfileRadarChart(
            modifier = Modifier.fillMaxWidth(),
            radar = radar,
            filled = radar.any { it.score != null },
        )

        // delta
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Each tile gets weight 1f, so the row's width is split equally among however many
            // deltas arrive, with 8dp between tiles. An empty list leaves an empty row.
            for (item in deltas) {
                ProfileTwinDeltaItem(modifier = Modifier.weight(1f), item = item)
            }
        }

        // analysis
        val analysisBodyText = analysisBody

        // A body that is empty or only whitespace skips both the spacer and the panel, so
        // analysisTitle never appears on its own.
        if (analysisBodyText.isNotBlank()) {
            Spacer(modifier = Modifier.height(16.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(MaterialTheme.shapes.small)
                    .background(
                        Brush.horizontalGradient(
                            listOf(
                                colorScheme.color1A4E8BD5,
                                colorScheme.color1A7D6BEA,
                            )
                        )
                    )
                    .padding(horizontal = 12.dp, vertical = 12.dp)
            ) {
                Text(
                    text = analysisTitle,
                    style = MaterialTheme.typography.medium14,
                    color = colorScheme.colorFF025CBD,
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = analysisBodyText,
                    style = MaterialTheme.typography.normal14.copy(lineHeight = 20.sp),
                    color = colorScheme.colorFF6A727B,
                )
            }
        }

    }

}

@DevicePreviews
@Composable
fun ProfileV4RadarCardPreview(
    @PreviewParameter(ProfileV4UiStateParameterProvider::class)
    state: ProfileV4UiState,
) {
    AppTheme {
        ProfileV4RadarCard(
            score = state.twinScore,
            title = state.twinTitle,
            subtitle = state.twinSubtitle,
            radar = state.radar,
            deltas = state.twinDeltas,
            analysisTitle = state.twinAnalysisTitle,
            analysisBody = state.twinAnalysis,
        )
    }
}

/**
 * The height is fixed at 220dp and the width comes from the caller's modifier. MaterialTheme can
 * only be read during composition, so the colours and brush are resolved here rather than inside
 * the Canvas lambda. rememberTextMeasurer keeps one measurer across recompositions.
 */
@Composable
fun ProfileRadarChart(
    modifier: Modifier = Modifier,
    radar: List<DigitalTwinResponse.RadarItem>,
    filled: Boolean = true,
) {
    val colorScheme = MaterialTheme.colorScheme
    val textMeasurer = rememberTextMeasurer()
    val labelStyle = (MaterialTheme.typography.normal10).copy(color = colorScheme.colorFFAFB6BF)
    val gridColor = colorScheme.colorFFD6D6D6
    val polygonColor = colorScheme.colorFF3A72D9
    val fillBrush = Brush.verticalGradient(
        listOf(
            colorScheme.color664E8BD5,
            colorScheme.color667D6BEA
        )
    )

    Canvas(modifier = modifier.height(220.dp)) {
        drawRadarChart(
            radar = radar,
            gridColor = gridColor,
            filled = filled,
            fillBrush = fillBrush,
            polygonColor = polygonColor,
            measurer = textMeasurer,
            style = labelStyle,
        )
    }
}

private fun DrawScope.drawRadarChart(
    radar: List<DigitalTwinResponse.RadarItem>,
    gridColor: Color,
    filled: Boolean,
    fillBrush: Brush,
    polygonColor: Color,
    measurer: TextMeasurer,
    style: TextStyle,
) {
    // Returning early on an empty list also prevents the division by zero that would otherwise
    // occur when computing step.
    if (radar.isEmpty()) return
    val center = Offset(size.width / 2f, size.height / 2f)
    // A 24dp margin is reserved for labels, which sit 16dp beyond the outer ring. On a 1000x660px
    // canvas at density 3, the radius is 330 - 72 = 258px.
    val radius = min(size.width, size.height) / 2f - 24.dp.toPx()
    val count = radar.size
    // The angle is split evenly among the items. With 5 items, step is 72 degrees and item 0 sits
    // at the angle given by start.
    val step = (2 * PI) / count
    val start = -PI / 2

    // grid lines
    for (level in 1..4) {
        // Levels 1 to 4 give rings at 25%, 50%, 75% and 100% of the radius. With a radius of
        // 258px, that is about 64.5, 129, 193.5 and 258px.
        val r = radius * level / 4f
        val path = Path()
        for (i in 0 until count) {
            val pointOffset = radarPoint(start, step, center, i, r)
            // The first vertex starts the path and the rest extend it. close() then joins the last
            // vertex back to the first to form the polygon.
            if (i == 0) path.moveTo(pointOffset.x, pointOffset.y) else path.lineTo(pointOffset.x, pointOffset.y)
        }
        path.close()
        drawPath(path = path, color = gridColor, style = Stroke(width = 1.dp.toPx()))
    }

    // axis
    for (i in 0 until count) {
        val pointOffset = radarPoint(start, step, center, i, radius)
        drawLine(gridColor, center, pointOffset, strokeWidth = 1.dp.toPx())
    }

    // 填充（传入数据）
    if (filled) {
        val path = Path()
        radar.forEachIndexed { index, item ->
            val value = (item.score ?: 0).toFloat()/100f
            val r = radius * value.coerceIn(0f, 1f)
            val pointOffset = radarPoint(start, step, center, index, r)
            if (index == 0) path.moveTo(pointOffset.x, pointOffset.y) else path.lineTo(pointOffset.x, pointOffset.y)
        }
        path.close()
        // The fill is painted before the outline so the 1.5dp stroke stays visible on top of the
        // gradient.
        drawPath(path, fillBrush)
        drawPath(path, polygonColor, style = Stroke(width = 1.5.dp.toPx()))
    }


    // labels
    for (i in 0 until count) {
        // The label is centred on a point 16dp outside the outer ring by subtracting half of its
        // measured width and height. Measuring and drawing use the same style, so the offsets
        // match the drawn text. A null name draws nothing visible.
        val pointOffset = radarPoint(start, step, center, i, radius + 16.dp.toPx())
        val name = radar[i].name.orEmpty()
        val layout = measurer.measure(name, style)
        drawText(
            textMeasurer = measurer,
            text = name,
            topLeft = Offset(pointOffset.x - layout.size.width / 2f, pointOffset.y - layout.size.height / 2f),
            style = style,
        )
    }
}

/**
 * The angle is start plus step times index. Screen y grows downward, so with start = -PI/2, index
 * 0 is directly above the centre and larger indices move clockwise. With step = PI/2, index 1 is
 * at angle 0, which is to the right of the centre.
 */
fun radarPoint(start: Double, step: Double, center: Offset, index: Int, radius: Float): Offset {
    val angle: Double = start + step * index

    return Offset(
        x = center.x + (radius * cos(angle)).toFloat(),
        y = center.y + (radius * sin(angle)).toFloat()
    )
}

/**
 * Each tile has a fixed 70dp height with its content centred. The border uses the same small shape
 * as the clip so the outline follows the rounded corners.
 */
@Composable
fun ProfileTwinDeltaItem(modifier: Modifier = Modifier, item: DigitalTwinResponse.DeltaItem) {
    val colorScheme = MaterialTheme.colorScheme
    val value = item.percent
    Column(
        modifier = modifier
            .height(70.dp)
            .clip(MaterialTheme.shapes.small)
            .background(colorScheme.surface)
            .border(1.dp, colorScheme.colorFFD6D6D6, MaterialTheme.shapes.small),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // formatPercent turns null into "-" and adds a "+" only for positive values.
        Text(
            text = value.formatPercent(),
            style = MaterialTheme.typography.normal24.copy(fontFamily = bebasFontFamily),
            color = when {
                // Colour depends on the sign: null uses the grey text colour, zero and positive
                // values share one colour, and negatives use another. A value of 0 is therefore
                // coloured like a gain.
                value == null -> colorScheme.colorFF6A727B
                value >= 0 -> colorScheme.colorFF00C2A1
                else -> colorScheme.colorFFFEB13D

            },
        )
        Text(
            text = item.name.orEmpty(),
            style = MaterialTheme.typography.normal12,
            color = colorScheme.colorFF6A727B,
        )
    }
}

/**
 * Examples: null gives "-", 5 gives "+5%", 0 gives "0%", and -3 gives "-3%". The minus sign comes
 * from the number's own string form.
 */
fun Int?.formatPercent(): String =
    when {
        this == null -> "-"
        this > 0 -> "+$this%"
        else -> "$this%"
    }
