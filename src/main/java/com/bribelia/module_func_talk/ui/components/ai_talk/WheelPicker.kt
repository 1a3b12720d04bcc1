/*
 * Shows a vertical scrolling wheel that snaps each item to its centre row, fading and tilting
 * items by their distance from that row. The list state and its SnapperLayoutInfo are shared by
 * the fling behaviour, the settle handler and the per-item alpha and rotation helpers. When a
 * scroll ends, the settled index goes through the caller's indexMapping, which may start an
 * animated scroll to another index. WheelTextPicker fills the wheel with one line of text per
 * string.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dev.chrisbanes.snapper.ExperimentalSnapperApi
import dev.chrisbanes.snapper.SnapperLayoutInfo
import dev.chrisbanes.snapper.rememberLazyListSnapperLayoutInfo
import dev.chrisbanes.snapper.rememberSnapperFlingBehavior
import kotlin.math.abs
import kotlin.math.absoluteValue

@OptIn(ExperimentalSnapperApi::class)
@Composable
fun WheelPicker(
    modifier: Modifier = Modifier,
    startIndex: Int = 0,
    count: Int,
    itemSize: Dp = 40.dp,
    visibleItemsCount: Int = 5,
    indexMapping: (Int) -> Int? = { null },
    content: @Composable LazyItemScope.(index: Int) -> Unit,
) {
    // With the vertical content padding below, the first visible item sits in the centre row, so
    // startIndex starts out selected.
    val listState = rememberLazyListState(
        initialFirstVisibleItemIndex = startIndex,
        initialFirstVisibleItemScrollOffset = 0,
    )
    val layoutInfo = rememberLazyListSnapperLayoutInfo(listState)
    
    // Once scrolling stops, let the caller remap the settled index and scroll there if it asks to.
    LaunchedEffect(listState, count) {
        snapshotFlow { listState.isScrollInProgress }.collect { isSnapping ->
            if (!isSnapping && count > 0) {
                // Falls back to startIndex only when no item is visible.
                val snapIndex = findSnapIndex(layoutInfo, listState) ?: startIndex
                // The index is clamped to 0..count-1 first, and a null result means the settled
                // item is kept.
                val targetIndex = indexMapping(snapIndex.coerceIn(0, count - 1))
                
                if (targetIndex != null) {
                    // Scrolling to an item as the first visible one centres it because of the
                    // padding. This scroll also ends, so the mapping runs again on the new index
                    // and must return null there to stop.
                    listState.animateScrollToItem(index = targetIndex)
                }
            }
        }
    }
    
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        LazyColumn(
            modifier = Modifier.height(itemSize * visibleItemsCount),
            state = listState,
            contentPadding = PaddingValues(vertical = itemSize * (visibleItemsCount - 1) / 2),
            flingBehavior = rememberSnapperFlingBehavior(lazyListState = listState),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            items(count) { index ->
                val rotationX = calculateWheelRotationX(layoutInfo, index, itemSize)
                val alpha = calculateWheelAlpha(layoutInfo, index, itemSize)
                
                Box(
                    modifier = Modifier
                        .height(itemSize)
                        .alpha(alpha)
                        .graphicsLayer {
                            this.rotationX = rotationX
                        }
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    content(index)
                }
            }
        }
    }
}

/**
 * Passes items.size as count; an empty list shows no rows, and the settle handler then skips the
 * mapping.
 */
@Composable
fun WheelTextPicker(
    modifier: Modifier = Modifier,
    items: List<String>,
    startIndex: Int,
    itemSize: Dp = 40.dp,
    visibleItemsCount: Int = 5,
    indexMapping: (Int) -> Int? = { null },
) {
    WheelPicker(
        modifier = modifier,
        startIndex = startIndex,
        count = items.size,
        itemSize = itemSize,
        visibleItemsCount = visibleItemsCount,
        indexMapping = indexMapping,
    ) { index ->
        Text(
            text = items[index],
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

// Uses the snapper's current item; otherwise the visible item closest to the viewport centre.
@OptIn(ExperimentalSnapperApi::class)
private fun findSnapIndex(
    info: SnapperLayoutInfo,
    state: LazyListState,
): Int? {
    info.currentItem?.let { item ->
        return if (item.offset < -item.size / 2) item.index + 1 else item.index
    }
    
    val layoutInfo = state.layoutInfo
    val visibleItems = layoutInfo.visibleItemsInfo
    
    if (visibleItems.isEmpty()) return null
    
    // Item offsets and this centre share viewport coordinates, so the smallest gap between an
    // item's midpoint and this value picks the nearest row.
    val center = layoutInfo.viewportStartOffset + layoutInfo.viewportSize.height / 2
    
    val closestItem = visibleItems.minByOrNull { item ->
        abs(item.offset + item.size / 2 - center)
    }
    
    return closestItem?.index
}

@OptIn(ExperimentalSnapperApi::class)
@Composable
private fun calculateWheelAlpha(
    layoutInfo: SnapperLayoutInfo,
    index: Int,
    itemSize: Dp
): Float {
    val distanceToSnap = layoutInfo.distanceToIndexSnap(index).absoluteValue
    val progress = distanceToSnap / LocalDensity.current.run { itemSize.toPx() }
    // Alpha falls linearly over one item of distance, then stays at the floor. Progress 0 gives 1,
    // 0.5 gives 0.7, 1 gives 0.4, and anything farther gives 0.3.
    val alpha = if (progress <= 1) {
        1 - progress * 0.6f
    } else {
        0.3f
    }
    return alpha.coerceIn(0.3f, 1f)
}

@OptIn(ExperimentalSnapperApi::class)
@Composable
private fun calculateWheelRotationX(
    layoutInfo: SnapperLayoutInfo,
    index: Int,
    itemSize: Dp
): Float {
    val distanceToSnap = layoutInfo.distanceToIndexSnap(index)
    val progress = distanceToSnap / LocalDensity.current.run { itemSize.toPx() }
    // Each item of distance adds -15 degrees of tilt, so an item two rows away from the snap point
    // is turned -30 degrees.
    val r = progress * -15f
    // A zero itemSize can turn the division into 0/0, which yields NaN, and this keeps that item
    // flat.
    return if (r.isNaN()) 0f else r
}
