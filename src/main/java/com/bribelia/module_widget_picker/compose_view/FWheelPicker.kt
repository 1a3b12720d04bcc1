/*
 * Builds a vertical wheel picker from a LazyColumn. Vertical padding of visibleItemCount rows lets
 * the first and last items reach the centre row, and snap flinging brings a row to rest there.
 * FWheelPickerState reads the list's scroll position to find the focused index. The composable
 * writes the count and the row size into the state on each composition, and an effect copies the
 * live index into currentIndex whenever scrolling stops. Rows are drawn through the display lambda
 * with a DisplayScope receiver, whose Content calls the content lambda, so a display can wrap or
 * restyle the content.
 */
package com.bribelia.module_widget_picker.compose_view

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Default colour of the lines that the focus composables draw.
 */
private val DefaultOutlineColor = Color(0x33000000)

/**
 * A vertical wheel: [itemCount] rows of [itemSize], [visibleItemCount] of them above and below
 * the focus row. A fling comes to rest with a row in focus. [focus] is drawn over the focus row,
 * [overlayDisplayDrawable] over the whole wheel; each row is drawn by [display], which by default
 * draws [content] dimmed and smaller away from the focus.
 */
@Composable
fun FVerticalWheelPicker(
    modifier: Modifier = Modifier,
    itemCount: Int,
    state: FWheelPickerState = rememberFWheelPickerState(),
    itemSize: Dp = 35.dp,
    visibleItemCount: Int = 2,
    userScrollEnabled: Boolean = true,
    focus: @Composable () -> Unit = WheelPickerDefaultContent.verticalFocusLambda,
    overlayDisplayDrawable: @Composable () -> Unit = WheelPickerDefaultContent.emptyLambda,
    display: @Composable FWheelPickerDisplayScope.(index: Int) -> Unit = WheelPickerDefaultContent.wheelDisplayLambda,
    content: @Composable FWheelPickerContentScope.(index: Int) -> Unit = WheelPickerDefaultContent.contentScopeLambda,
) {
    // Written on every composition, so the state clamps its live index to the current item count.
    state.count = itemCount
    // Pixel height of one row. The state compares the first item's scroll offset with half of this
    // to pick the focused row.
    state.itemSizePx = with(LocalDensity.current) { itemSize.roundToPx() }
    // Padding on each side lets item 0 and the last item sit in the centre row; for example, 35 dp
    // rows with 2 visible give 70 dp.
    val padding = itemSize * visibleItemCount
    // Kept across recompositions for the same state; only its content lambda is swapped.
    val displayScope = remember(state) { DisplayScope(state) }
    // Reassigned on every composition, so rows composed afterwards call the latest content lambda.
    displayScope.content = content

    LaunchedEffect(state) {
        // Pairing the scrolling flag with the live index syncs currentIndex both when a scroll
        // ends and when the index changes while the wheel is idle.
        snapshotFlow { state.isScrollInProgress to state.currentIndexSnapshot }
            .collect { (scrolling, _) -> if (!scrolling) state.syncCurrentIndex() }
    }

    // The height fits visibleItemCount rows on each side of the focus row; 2 visible rows at 35 dp
    // give 5 rows, 175 dp.
    Box(modifier = modifier.height(itemSize * (visibleItemCount * 2 + 1)), contentAlignment = Alignment.Center) {
        // The focus box is composed before the list, so in the centre row the list's rows are
        // drawn over it.
        Box(Modifier.fillMaxWidth().height(itemSize), contentAlignment = Alignment.Center) { focus() }
        // Snap flinging stops a row at the start of the padded content, which is the focus row.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state.lazyListState,
            contentPadding = PaddingValues(vertical = padding),
            horizontalAlignment = Alignment.CenterHorizontally,
            flingBehavior = rememberSnapFlingBehavior(state.lazyListState),
            userScrollEnabled = userScrollEnabled,
        ) {
            // Every row has the same fixed height, and the state's offset arithmetic relies on
            // that.
            items(itemCount) { index ->
                Box(Modifier.fillMaxWidth().height(itemSize), contentAlignment = Alignment.Center) {
                    // display runs with the shared DisplayScope as its receiver, which gives it
                    // the state and Content.
                    displayScope.display(index)
                }
            }
        }
        // Composed last, so it is drawn over both the rows and the focus.
        overlayDisplayDrawable()
    }
}

/**
 * Links the display lambda to the content lambda: Content(index) calls the current content with
 * this scope, whose state is the picker's state.
 */
private class DisplayScope(override val state: FWheelPickerState) : FWheelPickerDisplayScope {
    /**
     * Empty until the picker assigns it during composition.
     */
    var content: @Composable FWheelPickerContentScope.(index: Int) -> Unit = {}

    @Composable
    override fun Content(index: Int) {
        content(index)
    }
}

/**
 * Draws the row's content, full size and opaque in focus, smaller and faded elsewhere.
 */
@Composable
fun FWheelPickerDisplayScope.DefaultWheelPickerDisplay(index: Int) {
    // Compares with the live index, so the focus styling follows the wheel while it turns, not
    // only when it rests.
    val focused = index == state.currentIndexSnapshot
    // Scale animates between 1 and 0.8, while the alpha below switches at once.
    val scale by animateFloatAsState(if (focused) 1f else 0.8f, label = "wheelScale")
    Box(
        Modifier.graphicsLayer {
            alpha = if (focused) 1f else 0.3f
            // scale is read inside the layer block, so its animation frames update the layer
            // without recomposing the row.
            scaleX = scale
            scaleY = scale
        }
    ) {
        Content(index)
    }
}

/**
 * A line above and below the focus row of a vertical wheel.
 */
@Composable
fun FWheelPickerFocusVertical(
    modifier: Modifier = Modifier,
    outlineWidth: Dp = 1.dp,
    outlineColor: Color = DefaultOutlineColor,
) {
    // Filling its box, this puts one line on the top edge and one on the bottom edge.
    Column(modifier.fillMaxSize()) {
        Spacer(Modifier.fillMaxWidth().height(outlineWidth).background(outlineColor))
        // Takes all the height between the two lines.
        Spacer(Modifier.weight(1f))
        Spacer(Modifier.fillMaxWidth().height(outlineWidth).background(outlineColor))
    }
}

/**
 * A line left and right of the focus column of a horizontal wheel.
 */
@Composable
fun FWheelPickerFocusHorizontal(
    modifier: Modifier = Modifier,
    outlineWidth: Dp = 1.dp,
    outlineColor: Color = DefaultOutlineColor,
) {
    // Filling its box, this puts one line on the left edge and one on the right edge.
    Row(modifier.fillMaxSize()) {
        Spacer(Modifier.fillMaxHeight().width(outlineWidth).background(outlineColor))
        Spacer(Modifier.weight(1f))
        Spacer(Modifier.fillMaxHeight().width(outlineWidth).background(outlineColor))
    }
}
