/*
 * Builds a Shape outline: a rounded rectangle with a small downward triangle attached below its
 * bottom edge. Every Dp setting is converted to pixels on each call using the given density. The
 * arrow is placed relative to the right edge whatever the layoutDirection is.
 */
package com.bribelia.module_func_talk.ui.components.ai_report

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class BubbleShape(
    private val cornerRadius: Dp = 26.dp,
    private val arrowWidth: Dp = 12.dp,
    private val arrowHeight: Dp = 6.dp,
    private val arrowEndInset: Dp = 32.dp,
) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val radius = with(density) { cornerRadius.toPx() }
        val arrowWidth = with(density) { arrowWidth.toPx() }
        val arrowHeight = with(density) { arrowHeight.toPx() }
        val arrowEndInset = with(density) { arrowEndInset.toPx() }
        // Rounded body above a downward-pointing arrow placed near the end edge
        val path = Path().apply {
            // The body stops arrowHeight above the bottom so that the arrow fits inside the given
            // size.
            addRoundRect(RoundRect(0f, 0f, size.width, size.height - arrowHeight, CornerRadius(radius)))

            // The arrow's base is centered arrowEndInset from the right edge. With defaults,
            // density 1 and width 200, the base runs from x=162 to x=174 and the tip is at x=168.
            moveTo(
                x = size.width - arrowEndInset - arrowWidth / 2,
                y = size.height - arrowHeight
            )

            lineTo(
                x = size.width - arrowEndInset,
                y = size.height
            )

            lineTo(
                x = size.width - arrowEndInset + arrowWidth / 2,
                y = size.height - arrowHeight
            )

            // Closing the path returns to the first base point, so the triangle's top edge lies on
            // the body's bottom edge and the two fill as one bubble.
            close()
        }

        return Outline.Generic(path)
    }
}
