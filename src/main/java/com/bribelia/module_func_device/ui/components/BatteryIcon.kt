/*
 * Draws a battery glyph whose inner bar grows with a charge percentage. Every coordinate is
 * written on a 16 by 16 design grid and converted to pixels by scaleWidth and scaleHeight, so the
 * shape keeps its proportions at whatever size the canvas gets. BatteryIcon sizes the canvas and
 * hands the DrawScope to drawBatteryLevel, which paints the outlined body, the terminal nub and,
 * only when the level is above zero, the fill bar.
 */
package com.bribelia.module_func_device.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews

@Composable
fun BatteryIcon(modifier: Modifier = Modifier, percent: Int, color: Color) {
    Canvas(modifier = modifier.size(16.dp)) { drawBatteryLevel(percent, color, this) }
}

@DevicePreviews
@Composable
fun BatteryIconPreview() {
    AppTheme { BatteryIcon(percent = 68, color = Color.Blue) }
}

private fun drawBatteryLevel(level: Int, color: Color, drawScope: DrawScope) {
    val w = drawScope.size.width
    val h = drawScope.size.height
    // The stroke is centered on the rectangle's edge, so the body is inset by half the stroke and
    // shrunk by a full stroke to keep the outline inside the grid box.
    val stroke = scaleWidth(w, 0.875f)
    val offset = stroke / 2f
    // The fill runs from grid x 2.67 to 12.67, so level 68 gives a right edge at 2.67 + 10 × 0.68
    // = 9.47 units; levels outside 0..100 are clamped first.
    val fillRight = scaleWidth(w, 2.67f) +
        (scaleWidth(w, 12.67f) - scaleWidth(w, 2.67f)) * (level.coerceIn(0, 100) / 100f)
    with(drawScope) {
        drawRoundRect(
            color = color,
            topLeft = Offset(scaleWidth(w, 0.67f) + offset, scaleHeight(h, 3.33f) + offset),
            size = Size(scaleWidth(w, 14f) - stroke, scaleHeight(h, 9.33f) - stroke),
            cornerRadius = CornerRadius(scaleWidth(w, 1.33f), scaleHeight(h, 1.33f)),
            style = Stroke(stroke),
        )
        // Unstroked nub on the right edge, between grid x 14.67 and 15.34, standing for the
        // battery terminal.
        drawRoundRect(
            color = color,
            topLeft = Offset(scaleWidth(w, 14.67f), scaleHeight(h, 6.33f)),
            size = Size(scaleWidth(w, 0.67f), scaleHeight(h, 3.33f)),
            cornerRadius = CornerRadius(scaleWidth(w, 0.33f), scaleWidth(w, 0.33f)),
        )
        // At zero the bar would have zero width, so it is skipped.
        if (level > 0) {
            drawRoundRect(
                color = color,
                topLeft = Offset(scaleWidth(w, 2.67f), scaleHeight(h, 5.33f)),
                size = Size(fillRight - scaleWidth(w, 2.67f), scaleHeight(h, 5.33f)),
                cornerRadius = CornerRadius(scaleWidth(w, 0.67f), scaleHeight(h, 0.67f)),
            )
        }
    }
}

/**
 * Maps a grid value to pixels, e.g. 0.875 on a 48 px wide canvas gives 2.625 px.
 */
private fun scaleWidth(w: Float, value: Float): Float = value / 16f * w

private fun scaleHeight(h: Float, value: Float): Float = value / 16f * h
