// Stand-in for LazyColumnScrollbar (my.nanihadesuka.compose): draws a thumb along the end edge of a
// LazyColumn whose length and position follow the visible share and the scroll position of the list;
// it shows while the list scrolls, or always when alwaysShowScrollbar is set. The thumb cannot be
// dragged, so it keeps the unselected colour.
package my.nanihadesuka.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

data class ScrollbarSettings(
    val alwaysShowScrollbar: Boolean,
    val scrollbarPadding: Dp,
    val thumbThickness: Dp,
    val thumbShape: Shape,
    val thumbMinLength: Float,
    val thumbUnselectedColor: Color,
    val thumbSelectedColor: Color,
)

@Composable
fun LazyColumnScrollbar(
    state: LazyListState,
    modifier: Modifier = Modifier,
    settings: ScrollbarSettings,
    content: @Composable () -> Unit,
) {
    Box(modifier) {
        content()
        val visible = state.layoutInfo.visibleItemsInfo
        val total = state.layoutInfo.totalItemsCount
        if (visible.isEmpty() || visible.size >= total) return@Box
        if (!settings.alwaysShowScrollbar && !state.isScrollInProgress) return@Box
        val first = visible.first()
        val shown = visible.size.toFloat() / total
        val start = (first.index - first.offset.toFloat() / first.size.coerceAtLeast(1)) / total
        val scrolled = (start / (1f - shown)).coerceIn(0f, 1f)
        val length = shown.coerceAtLeast(settings.thumbMinLength).coerceAtMost(1f)
        BoxWithConstraints(
            Modifier
                .align(Alignment.TopEnd)
                .fillMaxHeight()
                .padding(settings.scrollbarPadding)
                .width(settings.thumbThickness)
        ) {
            val top = (scrolled * (1f - length) * constraints.maxHeight).roundToInt()
            Box(
                Modifier
                    .offset { IntOffset(0, top) }
                    .fillMaxWidth()
                    .fillMaxHeight(length)
                    .background(settings.thumbUnselectedColor, settings.thumbShape)
            )
        }
    }
}
