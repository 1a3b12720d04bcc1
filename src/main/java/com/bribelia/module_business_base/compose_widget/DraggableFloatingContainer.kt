/*
 * Wraps content in a box that the user can drag anywhere inside its parent's bounds. The parent
 * constraints are converted to pixels, and the child's size is tracked once it is laid out.
 * Offsets live in remembered float state. A launched effect re-clamps them whenever the parent or
 * child size changes, and on the first real size it places a child with no initial X at the right
 * edge. Drag gestures move and clamp the offset, and when a drag ends the child can snap to the
 * nearer horizontal edge.
 */
package com.bribelia.module_business_base.compose_widget

import android.annotation.SuppressLint
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun DraggableFloatingContainer(
    modifier: Modifier = Modifier,
    initialOffsetX: Float? = null,
    initialOffsetY: Float? = null,
    snapToEdge: Boolean = true,
    content: @Composable () -> Unit
) {
    // Offsets are pixels from the parent's top-left corner; a null initial value starts at 0.
    var offsetX by remember { mutableFloatStateOf(initialOffsetX ?: 0f) }
    var offsetY by remember { mutableFloatStateOf(initialOffsetY ?: 0f) }

    val density = LocalDensity.current

    BoxWithConstraints() {
        with(density) {
            val parentWidth = maxWidth.toPx()
            val parentHeight = maxHeight.toPx()

            // Zero until onGloballyPositioned reports the first size, so any clamping before then
            // uses the whole parent size as the limit.
            var childWidth by remember { mutableIntStateOf(0) }
            var childHeight by remember { mutableIntStateOf(0) }

            val isXUsingDefault = initialOffsetX == null

            // Lets the first-placement branch run only once; later size changes only clamp.
            var offsetCorrected by
                remember { mutableStateOf(false) }
            // Keeps the offset inside the parent; on the first measured size a missing
            // initial X places the child at the right edge.
            LaunchedEffect(parentWidth, parentHeight, childWidth, childHeight) {

                // Kept at least 0, so a child larger than the parent is pinned at 0 and coerceIn
                // never gets an empty range, which would throw.
                val maxOffsetX = (parentWidth - childWidth).coerceAtLeast(0f)
                val maxOffsetY = (parentHeight - childHeight).coerceAtLeast(0f)

                if (!offsetCorrected &&
                    childWidth > 0 &&
                    childHeight > 0
                ) {
                    offsetX = if (!isXUsingDefault) {
                        offsetX.coerceIn(0f, maxOffsetX)
                    } else {
                        // For example, with a parent 1080px wide and a child 200px wide, X becomes
                        // 880, flush with the right edge.
                        maxOffsetX
                    }
                    offsetY = offsetY.coerceIn(0f, maxOffsetY)
                    offsetCorrected = true
                } else {
                    offsetX = offsetX.coerceIn(0f, maxOffsetX)
                    offsetY = offsetY.coerceIn(0f, maxOffsetY)
                }
            }

            Box(
                modifier = modifier
                    .onGloballyPositioned {
                        childWidth = it.size.width
                        childHeight = it.size.height
                    }
                    .offset { IntOffset(offsetX.roundToInt(), offsetY.roundToInt()) }
                    .pointerInput(parentWidth, parentHeight, childWidth, childHeight, snapToEdge) {
                        detectDragGestures(
                            onDrag = { change, dragAmount ->
                                change.consume()
                                val maxOffsetX = (parentWidth - childWidth).coerceAtLeast(0f)
                                val maxOffsetY = (parentHeight - childHeight).coerceAtLeast(0f)
                                offsetX = (offsetX + dragAmount.x).coerceIn(0f, maxOffsetX)
                                offsetY = (offsetY + dragAmount.y).coerceIn(0f, maxOffsetY)
                            },
                            onDragEnd = {
                                // Snap to whichever horizontal edge the child's center is closer to
                                if (snapToEdge) {
                                    val maxOffsetX = (parentWidth - childWidth).coerceAtLeast(0f)
                                    val leftBoundary = 0f
                                    val rightBoundary = maxOffsetX

                                    // The child's centre decides the side. With parent 1080 and
                                    // child 200, offsetX 300 gives centre 400 < 540, so it snaps
                                    // to 0; offsetX 500 gives centre 600, so it snaps to 880.
                                    offsetX =
                                        if (offsetX + childWidth / 2f < parentWidth / 2f) leftBoundary else rightBoundary
                                    offsetX = offsetX.coerceIn(0f, maxOffsetX)
                                }
                            }
                        )
                    }
            ) {
                // The content is drawn inside the moved box, so it follows both the drag offset
                // and the snap.
                content()
            }
        }
    }
}
