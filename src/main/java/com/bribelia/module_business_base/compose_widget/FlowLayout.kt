/*
 * Arranges child composables left to right, wrapping to a new row when the next child would pass
 * the maximum width, and stops after maxLines rows. The measure policy first measures every child,
 * then walks them in order and records an (x, y) position for each kept child, grouped by row. It
 * then places children through one index that follows that same order, so children after the last
 * kept row are measured but never placed.
 */
package com.bribelia.module_business_base.compose_widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun FlowLayout(
    modifier: Modifier = Modifier,
    horizontalSpacing: Dp = 0.dp,
    verticalSpacing: Dp = 0.dp,
    maxLines: Int = Int.MAX_VALUE,
    content: @Composable () -> Unit
) {
    val density = LocalDensity.current
    // Spacings are turned into whole pixels once here, so the remembered measure policy is rebuilt
    // only when these pixel values or maxLines change.
    val hSpacing = density.run { horizontalSpacing.roundToPx() }
    val vSpacing = density.run { verticalSpacing.roundToPx() }

    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = remember(maxLines, vSpacing, hSpacing) {
            object : MeasurePolicy {
                override fun MeasureScope.measure(
                    measurables: List<Measurable>,
                    constraints: Constraints
                ): MeasureResult {
                    if (measurables.isEmpty()) {
                        return layout(constraints.minWidth, constraints.minHeight) {}
                    }

                    // Setting the minimum width to zero lets each child keep its own natural width
                    // instead of being stretched to the row's minimum.
                    val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0)) }
                    val rows = mutableListOf<List<Pair<Int, Int>>>()
                    var currentRow = mutableListOf<Pair<Int, Int>>()
                    var currentX = 0
                    var currentY = 0
                    var lineCount = 0
                    var contentHeight = 0
                    var maxHeightInRow = 0

                    // 构建行布局
                    for (placeable in placeables) {
                        // A row never wraps before its first child, so a child wider than maxWidth
                        // still gets a row of its own. Example: with maxWidth 100, hSpacing 10 and
                        // widths 40, 40, 40, the first two go at x 0 and 50, then 100 + 40 > 100
                        // moves the third to a new row.
                        if (currentX + placeable.width > constraints.maxWidth
                            && currentRow.isNotEmpty()
                        ) {
                            rows.add(currentRow)
                            lineCount++

                            if (lineCount >= maxLines) break

                            // 开始新行
                            currentRow = mutableListOf()
                            currentY += maxHeightInRow + vSpacing
                            currentX = 0
                            maxHeightInRow = 0
                        }

                        currentRow.add(Pair(currentX, currentY))
                        currentX += placeable.width + hSpacing
                        maxHeightInRow = maxOf(maxHeightInRow, placeable.height)
                        // Holds the bottom edge of the current row; after a maxLines break it
                        // still holds the bottom of the last kept row.
                        contentHeight = currentY + maxHeightInRow
                    }

                    if (currentRow.isNotEmpty() && lineCount < maxLines) {
                        rows.add(currentRow)
                    }

                    // 计算实际高度
                    val totalHeight = if (rows.isNotEmpty()) contentHeight + vSpacing else 0

                    return layout(constraints.maxWidth, totalHeight) {
                        var index = 0
                        rows.forEach { row ->
                            row.forEach { (x, y) ->
                                if (index < placeables.size) {
                                    placeables[index++].place(x, y)
                                }
                            }
                        }
                    }
                }
            }
        }
    )
}
