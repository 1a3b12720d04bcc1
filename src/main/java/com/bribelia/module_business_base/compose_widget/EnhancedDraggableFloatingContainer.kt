/*
 * Draws content inside a box that the user can drag within its parent, keeping the position as
 * pixel offsets clamped between the padding and the far edges. BoxWithConstraints supplies the
 * parent size, and onGloballyPositioned writes the box's measured size back into state. Each
 * recomposition then recomputes the right and bottom limits from those sizes. A LaunchedEffect
 * keyed on the sizes places the box once both measurements are nonzero and re-clamps it after
 * later changes. Drag gestures move and clamp the offsets, and on release the box can snap to the
 * nearer side or stay locked to the right edge when anchorWhenSettled is set.
 */
package com.bribelia.module_business_base.compose_widget

import android.annotation.SuppressLint
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn

/**
 * 增强型可拖动悬浮容器组件
 *
 * 用于在Android应用中创建一个可拖动的悬浮容器，支持自定义宽度和内边距。
 *
 * @param modifier 修饰符
 * @param initialOffsetX 初始X坐标
 * @param initialOffsetY 初始Y坐标
 * @param width 容器宽度（可选）
 * @param padding 内边距
 * @param anchorWhenSettled 是否在停靠后锁定位置
 * @param snapToEdges 是否自动吸附到左右边缘
 * @param content 容器内容
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun EnhancedDraggableFloatingContainer(
    modifier: Modifier = Modifier,
    initialOffsetX: Float? = null,
    initialOffsetY: Float? = null,
    width: Float? = null,          // 如果不传就自适应
    padding: Dp = 0.dp,
    anchorWhenSettled: Boolean = false, // 是否在停靠后锁定位置
    snapToEdges: Boolean = true, // 是否自动吸附到左右边缘
    content: @Composable () -> Unit
) {
    // Density converts the parent size and padding from dp to px, and turns the pixel width
    // argument back into dp for the Box.
    val density = LocalDensity.current

    // 状态
    val offsetX = remember { mutableFloatStateOf(initialOffsetX ?: 0f) }

    // These are plain accessors over the state objects; reading through them during composition
    // still subscribes that scope to changes.
    fun readOffsetXRaw(state: MutableFloatState): Float = state.floatValue
    fun writeOffsetXRaw(state: MutableFloatState, value: Float) { state.floatValue = value }

    // Offsets are pixels from the parent's top-left corner; a null Y starts at 0 and is pushed
    // down to the padding once the box has been measured.
    val offsetY = remember { mutableFloatStateOf(initialOffsetY ?: 0f) }

    fun readOffsetYRaw(state: MutableFloatState): Float = state.floatValue
    fun writeOffsetYRaw(state: MutableFloatState, value: Float) { state.floatValue = value }

    BoxWithConstraints {
        val parentWidth = maxWidth
        val parentHeight = maxHeight

        with(density) {
            val parentWidthPx = parentWidth.toPx()
            val parentHeightPx = parentHeight.toPx()
            val paddingPx = padding.toPx()

            // The box's measured size in pixels stays 0 until the first layout pass reports it,
            // and the first placement below waits for that.
            val widthPx = remember { mutableIntStateOf(0) }
            fun readWidthPx(state: MutableIntState): Int = state.intValue
            fun writeWidthPx(state: MutableIntState, value: Int) { state.intValue = value }

            val heightPx = remember { mutableIntStateOf(0) }

            fun readHeightPx(state: MutableIntState): Int = state.intValue
            fun writeHeightPx(state: MutableIntState, value: Int) { state.intValue = value }

            // A given width argument, in pixels, takes precedence over the measured width when
            // computing the right limit.
            val containerWidth = (width ?: readWidthPx(widthPx).toFloat()).coerceAtLeast(0f)
            val roundedContainerWidth = containerWidth.roundToInt()

            // ✅ 停靠后是否锁定位置（未传初始X时默认停靠在右侧）
            val isSettledOnEdge = remember { mutableStateOf(initialOffsetX == null) }
            fun isSettledOnEdge(state: MutableState<Boolean>): Boolean = state.value
            fun setSettledOnEdge(state: MutableState<Boolean>, value: Boolean) { state.value = value }

            // This is the largest X that keeps padding on the right, e.g. parent 1080 px, box 200
            // px and padding 16 px give 864. If the box is too wide, the limit falls back to
            // paddingPx so coerceIn always gets a non-empty range.
            val rightEdge = (parentWidthPx - containerWidth - paddingPx)
                .coerceAtLeast(paddingPx)
            // This is the same limit vertically from the measured height, so it equals parent
            // height minus padding until the first measurement arrives.
            val bottomEdge = (parentHeightPx - readHeightPx(heightPx) - paddingPx)
                .coerceAtLeast(paddingPx)

            // ✅ 每次重组都直接计算X
            val currentOffsetX = if (anchorWhenSettled && isSettledOnEdge(isSettledOnEdge))
                // While anchored, the stored X is ignored and the box follows the right edge, so
                // it stays docked when the parent or box width changes.
                rightEdge
            else
                readOffsetXRaw(offsetX).coerceIn(paddingPx, rightEdge)

            // ✅ 默认靠边
            val isDefaultPositionOnEdge = initialOffsetX == null

            // ✅ 只在尺寸或边界变化时更新实际状态
            val isInitialized = remember { mutableStateOf(false) }
            fun isInitialized(state: MutableState<Boolean>): Boolean = state.value
            fun setInitialized(state: MutableState<Boolean>, value: Boolean) { state.value = value }
            // The effect relaunches whenever a key changes; the measured height is read here
            // during composition, so a new measurement causes recomposition and a fresh run.
            LaunchedEffect(parentWidthPx, parentHeightPx, roundedContainerWidth, readHeightPx(heightPx), paddingPx) {
                // First placement waits for a real size so rightEdge and bottomEdge are not
                // derived from zero dimensions.
                if (!isInitialized(isInitialized) && roundedContainerWidth > 0 && readHeightPx(heightPx) > 0) {
                    val initialX = if (isDefaultPositionOnEdge)
                        // With no initial X the box starts docked on the right; a supplied X is
                        // only clamped.
                        rightEdge
                    else
                        readOffsetXRaw(offsetX).coerceIn(paddingPx, rightEdge)
                    writeOffsetXRaw(offsetX, initialX)
                    writeOffsetYRaw(offsetY,
                        readOffsetYRaw(offsetY).coerceIn(paddingPx, bottomEdge)
                    )
                    // After this, only the clamping branch runs, so later size changes never send
                    // a user-placed box back to the right edge.
                    setInitialized(isInitialized, true)
                } else {
                    // Update Y position and X position if not settled
                    if (!anchorWhenSettled || !isSettledOnEdge(isSettledOnEdge)) {
                        // An anchored box needs no stored X update because currentOffsetX already
                        // tracks rightEdge.
                        writeOffsetXRaw(offsetX, readOffsetXRaw(offsetX).coerceIn(paddingPx, rightEdge))
                    }
                    writeOffsetYRaw(offsetY, readOffsetYRaw(offsetY).coerceIn(paddingPx, bottomEdge))
                }
            }

            Box(
                modifier = modifier
                    .then(if (width != null) Modifier.width(width.toDp()) else Modifier)
                    .onGloballyPositioned { cords ->
                        writeWidthPx(widthPx, cords.size.width)
                        writeHeightPx(heightPx, cords.size.height)
                    }
                    .offset {
                        // X is the value captured at composition, while Y is read here during
                        // placement, so a vertical-only change can move the box without
                        // recomposing.
                        IntOffset(
                            currentOffsetX.roundToInt(),
                            readOffsetYRaw(offsetY).roundToInt()
                        )
                    }
                    .pointerInput(parentWidthPx, parentHeightPx, roundedContainerWidth, readHeightPx(heightPx), paddingPx, snapToEdges) {
                        // The keys restart the gesture detector when bounds change, so its lambdas
                        // see the current rightEdge, bottomEdge and containerWidth instead of
                        // stale captured values.
                        detectDragGestures(
                            onDrag = { change, dragAmount ->
                                change.consume()
                                writeOffsetXRaw(
                                    offsetX,
                                    ((if (anchorWhenSettled && isSettledOnEdge(isSettledOnEdge)) rightEdge else readOffsetXRaw(offsetX)) + dragAmount.x)
                                        .coerceIn(paddingPx, rightEdge)
                                )
                                writeOffsetYRaw(offsetY,
                                    (readOffsetYRaw(offsetY) + dragAmount.y)
                                        .coerceIn(paddingPx, bottomEdge)
                                )
                                // 拖动时解除锁定
                                if (anchorWhenSettled) {
                                    // While anchored, the drag above starts from rightEdge, so the
                                    // box does not jump to an old stored X. Clearing the anchor
                                    // then lets the stored X drive the position.
                                    setSettledOnEdge(isSettledOnEdge, false)
                                }
                            },
                            onDragEnd = {
                                val currentX = if (anchorWhenSettled && isSettledOnEdge(isSettledOnEdge)) rightEdge else readOffsetXRaw(offsetX)
                                // 拖动结束后
                                if (snapToEdges) {
                                    // 自动吸附到左右边缘
                                    val shouldStickToRight = currentX + (containerWidth / 2f) >= (parentWidthPx / 2f)
                                    // The snap compares the box centre with the parent centre,
                                    // e.g. parent 1080 px, box 200 px and X 400 give a centre of
                                    // 500, below 540, so the box goes to the left padding.
                                    val targetX = if (shouldStickToRight) rightEdge else paddingPx
                                    writeOffsetXRaw(offsetX, targetX.coerceIn(paddingPx, rightEdge))
                                    // Snapping right re-anchors the box, and snapping left leaves
                                    // it free.
                                    if (anchorWhenSettled) setSettledOnEdge(isSettledOnEdge, targetX == rightEdge)
                                } else if (anchorWhenSettled) {
                                    // 不吸边，但仍然根据当前位置是否在最右侧来锁定
                                    val atRight = currentX >= (rightEdge - 1f) // 允许细微误差
                                    // Landing within one pixel of the right edge counts as docked,
                                    // which absorbs float error from accumulated drag deltas.
                                    setSettledOnEdge(isSettledOnEdge, atRight)
                                }
                            }
                        )
                    }
            ) {
                // The content is laid out inside the moving box, and its size is what
                // onGloballyPositioned reports when no width is given.
                content()
            }
        }
    }
}
