/*
 * Draws a horizontal progress bar with a gradient fill and a percentage label that slides along
 * the bar with the fill. The incoming progress is clamped and animated, and that single animated
 * value drives the fill width, the label text and the label's horizontal position. The outer box
 * records its own measured size in state after layout, and the label offset is computed from that
 * size, so the label stays at the start edge until the first measurement arrives. A status text is
 * added below the bar while isRestoring is true.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.normal10
import com.eltetec.module_theme_mental.semiBold10
import com.eltetec.module_theme_mental.shape45
import com.eltetec.module_theme_mental.shape50
import com.eltetec.module_theme_mental.shape99_0_0_99
import com.bribelia.module_base.compose.DevicePreviews

/**
 * Both colors are used only as the two stops of the fill's horizontal gradient.
 */
val gradientStartColor = Color(0xFF9455F2)
val gradientEndColor = Color(0xFF64D7F0)

@Composable
fun TalkHorProgressBarKetchum(
    modifier: Modifier = Modifier,
    progress: Float,
    isRestoring: Boolean = false
) {
    // Clamping keeps the fill fraction and label position inside the bar, so an input of 1.3
    // animates toward 1.0 and an input of -0.2 animates toward 0.
    val animatedProgress by animateFloatAsState(
        targetValue = progress.coerceIn(0f, 1f),
        animationSpec = tween(
            durationMillis = 400,
            easing = FastOutSlowInEasing
        ), label = "talkHorProgressKetchum"
    )

    // Built from the animated value rather than the target, so the label counts up or down during
    // the 400 ms animation.
    var safeProgress = animatedProgress * 100

    // toInt truncates instead of rounding, so 0.456 gives 45.6 and the label reads "45%".
    var progressBarWidth = safeProgress.toInt().toString() + "%"


    // Width in pixels of the outer box; it stays IntSize.Zero until the first layout pass, and
    // each change recomposes the label offset.
    var barSize by remember { mutableStateOf(IntSize.Zero) }

    val density = LocalDensity.current

    // The track, fill and label are stacked from the top-start corner, so each child's offset is
    // measured from that corner.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                barSize = coordinates.size
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Full-width track drawn first so the fill is painted over it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .clip(MaterialTheme.shapes.shape50)
                .background(Color.White)
        )
        // fillMaxWidth takes the animated fraction directly, so the fill has zero width at 0 and
        // spans the whole track at 1.
        Box(
            modifier = Modifier
                .fillMaxWidth(animatedProgress)
                .height(8.dp)
                .clip(MaterialTheme.shapes.shape99_0_0_99)

                .background(
                    Brush.horizontalGradient(
                        colors = listOf(gradientStartColor, gradientEndColor),
                    )
                )
        )
        val labelWidth = 38.dp
        val labelHeight = 20.dp
        // The label's own width is subtracted so that at progress 1 its right edge meets the bar's
        // right edge. For example, a 300 px bar at density 2 leaves 300 - 76 = 224 px, and
        // progress 0.5 gives 112 px, which is 56 dp.
        val offsetX = if (barSize != IntSize.Zero) {
            val availableWidth = barSize.width - with(density) { labelWidth.toPx() }
            val pixelOffset = animatedProgress * availableWidth
            with(density) { pixelOffset.toDp() }
        } else {
            0.dp
        }
        // The -6 dp shift centres the 20 dp label on the 8 dp track: the label spans -6 to 14 dp,
        // and its centre at 4 dp matches the track's centre.
        Surface(
            modifier = Modifier
                .offset(x = offsetX, y = (-6).dp)
                .size(labelWidth, labelHeight)
                .shadow(
                    elevation = 4.dp,
                    shape = MaterialTheme.shapes.shape45
                ),
            shape = MaterialTheme.shapes.shape45,
            color = Color.Transparent
        ) {
            // Both gradient stops use the same surface color, so the label background is a solid
            // fill.
            Box(
                modifier = Modifier
                    .size(labelWidth, labelHeight)
                    .background(
                        Brush.horizontalGradient(
                            colors = listOf(
                                MaterialTheme.colorScheme.surface,
                                MaterialTheme.colorScheme.surface,
                            ),
                            startX = 0f,
                            endX = Float.POSITIVE_INFINITY
                        ),
                        shape = MaterialTheme.shapes.small
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = progressBarWidth,
                    color = Color(0xFF368AFF),
                    style = MaterialTheme.typography.semiBold10,
                    modifier = Modifier.offset(y = (-0.5).dp) // Small adjustment to center the text
                )
            }
        }
        // “进度恢复中”文本 - 仅在恢复过程中显示
        if (isRestoring) {
            // At 16 dp down this text starts below both the track, which ends at 8 dp, and the
            // label, which ends at 14 dp.
            Text(
                text = "进度恢复中",
                color = MaterialTheme.colorScheme.onTertiaryContainer,
                style = MaterialTheme.typography.normal10,
                modifier = Modifier
                    .offset(y = 16.dp)
                    .padding(start = 0.dp)
            )
        }
    }
}

@DevicePreviews
@Composable
fun TalkHorProgressBarKetchumPreview() = AppTheme {

}
